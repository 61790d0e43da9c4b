package com.fenvatia.cydjsj.im.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 聊天消息列表：滚到顶部时通知加载更早的消息
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnDropDownListener {
        void onDropDown();
    }

    private OnDropDownListener onDropDownListener;
    private boolean loading;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnDropDownListener(OnDropDownListener listener) {
        onDropDownListener = listener;
    }

    /**
     * 加载更早的消息完成后调用
     */
    public void onDropDownComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 0 && totalItemCount > 0 && !loading && onDropDownListener != null
                && getChildCount() > 0 && getChildAt(0).getTop() >= getPaddingTop()) {
            loading = true;
            onDropDownListener.onDropDown();
        }
    }
}

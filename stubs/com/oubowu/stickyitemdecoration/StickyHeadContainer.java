// Replacement for StickyItemDecoration (not served): the frame over a RecyclerView that holds the sticky head view; the decoration tells it which head to show and how far to push it up.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {
    private DataCallback dataCallback;

    public interface DataCallback {
        void onDataChange(int position);
    }

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    void onDataChange(int position) {
        if (dataCallback != null) {
            dataCallback.onDataChange(position);
        }
    }

    int getChildHeight() {
        return getChildCount() > 0 ? getChildAt(0).getHeight() : getHeight();
    }

    public void scrollChild(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    public void reset() {
        scrollChild(0);
    }
}

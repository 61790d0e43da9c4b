/*
 * Builds, on first need, a popup whose list holds a single menu option for a long-pressed image in
 * a web view. The caller stores the image address with setImageUrl. A tap on the option passes its
 * row position and that stored address to the listener given at construction, then closes the
 * popup.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;

import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;

public class WebviewLongClickMenuOptionPopup extends BaseLazyPopupWindow {
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    private OnMenuOptionListener menuListener;
    /**
     * Read only when an option is tapped, so a value set after the popup is built still reaches
     * the listener. It stays null if never set.
     */
    private String imageUrl;

    public WebviewLongClickMenuOptionPopup(Context context, OnMenuOptionListener listener) {
        super( context );
        this.menuListener = listener;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById( R.layout.popup_webview_long_click_menu_option );
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated( contentView );
        ButterKnife.bind( this, contentView );
        rvMenu.setLayoutManager( new LinearLayoutManager( getContext() ) );
        // With one option in the list, the position reported to the listener is always 0.
        OptionAdapter adapter = new OptionAdapter( Arrays.asList( "保存图片" ) );
        adapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is not checked for null, so a tap with no listener throws.
                menuListener.onMenuOptionClick( position, imageUrl );
                // Runs after the listener returns.
                dismiss();
            }
        } );
        rvMenu.setAdapter( adapter );
    }

    class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public OptionAdapter(List<String> lists) {
            super( R.layout.item_webview_long_click_menu_option, lists );
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            setTitleText( helper, item );
        }

        protected void setTitleText(BaseViewHolder helper, String item) {
            helper.setText( R.id.tv_title, item );
        }
    }

    /**
     * position indexes the option list above.
     */
    public interface OnMenuOptionListener {
        void onMenuOptionClick(int position, String imageUrl);
    }

}

/*
 * Connects a NaviOrderPopup to its views. The constructor looks up five required views under the
 * given source and stores them in the popup's fields. It routes clicks on the close icon and on
 * both address rows to the popup's single onClick. The three clickable views are also kept here,
 * so unbind can later detach their listeners; unbind may run only once.
 */
package com.milarel.passenger.common.popup.windmill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.milarel.passenger.R;

public class NaviOrderPopup_ViewBinding implements Unbinder {
    /**
     * Popup that receives the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private NaviOrderPopup target;

    private View viewIvClose;
    private View viewLlStartAddress;
    private View viewLlEndAddress;

    public NaviOrderPopup_ViewBinding(NaviOrderPopup target, View source) {
        this.target = target;

        View view;
        // Throws if the layout under source lacks this id, and castView throws if the view is not
        // an ImageView, so a layout mismatch fails at binding time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // The debouncing listener drops a rapid repeated tap, so one tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_start_address, "field 'llStartAddress' and method 'onClick'");
        target.llStartAddress = Utils.castView(view, R.id.ll_start_address, "field 'llStartAddress'", BLLinearLayout.class);
        viewLlStartAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onClick'");
        target.llEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'llEndAddress'", BLLinearLayout.class);
        viewLlEndAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NaviOrderPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llStartAddress = null;
        target.llEndAddress = null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewLlStartAddress.setOnClickListener(null);
        viewLlStartAddress = null;
        viewLlEndAddress.setOnClickListener(null);
        viewLlEndAddress = null;
    }
}

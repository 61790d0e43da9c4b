/*
 * Connects a PickOptionPopup to its layout. The two option rows and the cancel row are each found
 * by id, stored in the popup's fields and given a debouncing listener. That listener forwards the
 * tap to the popup's onClick, where the view id picks the action. Each view is also kept here so
 * unbind can detach it.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class PickOptionPopup_ViewBinding implements Unbinder {
    private PickOptionPopup target;

    private View viewTvOption1;
    private View viewTvOption2;
    private View viewTvCancel;

    public PickOptionPopup_ViewBinding(final PickOptionPopup target, View source) {
        this.target = target;

        View view;
        // A view whose id is absent or whose type is wrong fails here, with the quoted field and
        // method names in the message.
        view = Utils.findRequiredView(source, R.id.tv_option1, "field 'tvOption1' and method 'onClick'");
        target.tvOption1 = Utils.castView(view, R.id.tv_option1, "field 'tvOption1'", TextView.class);
        viewTvOption1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_option2, "field 'tvOption2' and method 'onClick'");
        target.tvOption2 = Utils.castView(view, R.id.tv_option2, "field 'tvOption2'", TextView.class);
        viewTvOption2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the target and all three listeners. The stored views are used without null checks, so
     * this is meant to run once.
     */
    @Override
    public void unbind() {

        this.target = null;

        this.viewTvOption1.setOnClickListener(null);
        this.viewTvOption1 = null;
        this.viewTvOption2.setOnClickListener(null);
        this.viewTvOption2 = null;
        this.viewTvCancel.setOnClickListener(null);
        this.viewTvCancel = null;
    }
}

/*
 * Binds the views of a CancelWindmillOrderPopup, routes clicks from six of them to its onClick,
 * and undoes both in unbind. The constructor looks up each required view in source, casts it,
 * stores it in the target's field, and keeps a private reference to every clickable view. unbind
 * works once: it drops the target reference, nulls the target's view fields and then detaches the
 * listeners through the saved references. A second call throws IllegalStateException.
 */
package com.milarel.passenger.common.popup.windmill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class CancelWindmillOrderPopup_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    private CancelWindmillOrderPopup target;

    /**
     * Saved so unbind can remove the listener after the target's field has been nulled.
     */
    private View viewIvClose;

    private View viewTvCancel;

    private View viewTvNocancel;

    private View viewLlAddthankfeePassenger;

    private View viewLlAgainrelesePassenger;

    private View viewLlAgainreleseDriver;

    public CancelWindmillOrderPopup_ViewBinding(final CancelWindmillOrderPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has another type, so the layout must contain every id bound here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddSchedulingFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_add_scheduling_fee_tip, "field 'tvAddSchedulingFeeTip'", TextView.class);
        // The description names both the field and the method, so a lookup failure shows which
        // binding needs this view.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks and passes the tapped view to
        // target.onClick, whose switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", BLTextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nocancel, "field 'tvNocancel' and method 'onClick'");
        target.tvNocancel = Utils.castView(view, R.id.tv_nocancel, "field 'tvNocancel'", BLTextView.class);
        viewTvNocancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_cancel, tv_title, tv_add_scheduling_fee_tip, ll_passenger and ll_driver get no click
        // listener, so no view reference is saved for them.
        target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_addthankfee_passenger, "field 'llAddthankfeePassenger' and method 'onClick'");
        target.llAddthankfeePassenger = Utils.castView(view, R.id.ll_addthankfee_passenger, "field 'llAddthankfeePassenger'", BLLinearLayout.class);
        viewLlAddthankfeePassenger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_againrelese_passenger, "field 'llAgainrelesePassenger' and method 'onClick'");
        target.llAgainrelesePassenger = Utils.castView(view, R.id.ll_againrelese_passenger, "field 'llAgainrelesePassenger'", BLLinearLayout.class);
        viewLlAgainrelesePassenger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llPassenger = Utils.findRequiredViewAsType(source, R.id.ll_passenger, "field 'llPassenger'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_againrelese_driver, "field 'llAgainreleseDriver' and method 'onClick'");
        target.llAgainreleseDriver = Utils.castView(view, R.id.ll_againrelese_driver, "field 'llAgainreleseDriver'", BLLinearLayout.class);
        viewLlAgainreleseDriver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local, so the fields can still be nulled after this.target is
        // cleared.
        CancelWindmillOrderPopup target = this.target;
        if (target == null) {
            // Reached on a second unbind call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the remaining steps, which also makes any later unbind call throw.
        this.target = null;

        target.tvTitle = null;
        target.tvAddSchedulingFeeTip = null;
        target.ivClose = null;
        target.tvCancel = null;
        target.tvNocancel = null;
        target.llCancel = null;
        target.llAddthankfeePassenger = null;
        target.llAgainrelesePassenger = null;
        target.llPassenger = null;
        target.llAgainreleseDriver = null;
        target.llDriver = null;

        // Listeners are removed through the saved views, because the target's fields were nulled
        // above.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvNocancel.setOnClickListener(null);
        viewTvNocancel = null;
        viewLlAddthankfeePassenger.setOnClickListener(null);
        viewLlAddthankfeePassenger = null;
        viewLlAgainrelesePassenger.setOnClickListener(null);
        viewLlAgainrelesePassenger = null;
        viewLlAgainreleseDriver.setOnClickListener(null);
        viewLlAgainreleseDriver = null;
    }
}

/*
 * Binds the four TextViews of a ChooseNaviWayPopup, routes each one's clicks to its onClick, and
 * reverses both in unbind. The constructor stores each view in the target and in a private field,
 * so unbind can detach the listeners after the target's fields are nulled. unbind may run once and
 * throws IllegalStateException on a repeat.
 */
package com.milarel.passenger.common.popup.windmill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class ChooseNaviWayPopup_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeat unbind is detected.
     */
    private ChooseNaviWayPopup target;

    private View viewTvGaode;

    private View viewTvBaidu;

    private View viewTvTengxun;

    private View viewTvCancel;

    public ChooseNaviWayPopup_ViewBinding(final ChooseNaviWayPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, and
        // castView fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_gaode, "field 'tvGaode' and method 'onClick'");
        target.tvGaode = Utils.castView(view, R.id.tv_gaode, "field 'tvGaode'", TextView.class);
        viewTvGaode = view;
        // Suppresses rapid repeat clicks and passes the tapped view to onClick, which switches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_baidu, "field 'tvBaidu' and method 'onClick'");
        target.tvBaidu = Utils.castView(view, R.id.tv_baidu, "field 'tvBaidu'", TextView.class);
        viewTvBaidu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tengxun, "field 'tvTengxun' and method 'onClick'");
        target.tvTengxun = Utils.castView(view, R.id.tv_tengxun, "field 'tvTengxun'", TextView.class);
        viewTvTengxun = view;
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

    @Override
    @CallSuper
    public void unbind() {
        ChooseNaviWayPopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, which also makes any later unbind call throw.
        this.target = null;

        target.tvGaode = null;
        target.tvBaidu = null;
        target.tvTengxun = null;
        target.tvCancel = null;

        // Goes through the saved views, because the target's fields are already null.
        viewTvGaode.setOnClickListener(null);
        viewTvGaode = null;
        viewTvBaidu.setOnClickListener(null);
        viewTvBaidu = null;
        viewTvTengxun.setOnClickListener(null);
        viewTvTengxun = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}

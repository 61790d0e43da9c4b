/*
 * Abstract base holding the coupons screen's views and child bindings as public final fields: the
 * coupon id edit box, the exchange button, and the included list and title bar bindings. The
 * constructor passes the root and field count to ViewDataBinding and registers each child binding
 * with setContainedBinding as soon as it is stored. The view model slot is protected so a subclass
 * can set it.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.coupons.CouponsActivityViewModel;

public abstract class CouponsBindingBase extends ViewDataBinding {
    public final AppCompatEditText etCouponId;
    public final RefreshRecyclerBinding smartRefreshRecyclerView;
    public final TitleBarBinding titleBar;
    public final BLTextView tvExchange;
    protected CouponsActivityViewModel viewModel;

    protected CouponsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatEditText etCouponId, RefreshRecyclerBinding smartRefreshRecyclerView, TitleBarBinding titleBar, BLTextView tvExchange) {
        super(bindingComponent, root, localFieldCount);
        this.etCouponId = etCouponId;
        this.smartRefreshRecyclerView = smartRefreshRecyclerView;
        setContainedBinding(this.smartRefreshRecyclerView);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvExchange = tvExchange;
    }
}

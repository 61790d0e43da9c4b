/*
 * Gives typed access to the edit-route screen's input field, address and time texts, four dot
 * views, action button and the included title bar binding. EditRouteBindingImpl builds it from its
 * mapped view array.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class EditRouteBindingBase extends ViewDataBinding {
    public final EditText etRouteName;
    public final TitleBarBinding includedTitlebar;
    public final BLTextView tvAddEditRoute;
    public final TextView tvDepartureTime;
    public final TextView tvEndAddress;
    public final TextView tvStartAddress;
    public final BLView vDot1;
    public final BLView vDot2;
    public final BLView vDot3;
    public final BLView vDot4;

    protected EditRouteBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etRouteName
        , TitleBarBinding includedTitlebar
        , BLTextView tvAddEditRoute
        , TextView tvDepartureTime
        , TextView tvEndAddress
        , TextView tvStartAddress
        , BLView vDot1
        , BLView vDot2
        , BLView vDot3
        , BLView vDot4
    ) {
        // Each view arrives already cast, and the constructor only stores it without running any
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.etRouteName = etRouteName;
        this.includedTitlebar = includedTitlebar;
        // The title bar is the only binding among the fields, so only it is registered as a child.
        // The other fields are plain views.
        setContainedBinding(this.includedTitlebar);
        this.tvAddEditRoute = tvAddEditRoute;
        this.tvDepartureTime = tvDepartureTime;
        this.tvEndAddress = tvEndAddress;
        this.tvStartAddress = tvStartAddress;
        this.vDot1 = vDot1;
        this.vDot2 = vDot2;
        this.vDot3 = vDot3;
        this.vDot4 = vDot4;
    }
}

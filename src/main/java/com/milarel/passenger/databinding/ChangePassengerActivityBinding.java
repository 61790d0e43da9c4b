/*
 * Holds typed references to one layout's views and to a view model. The views are two XEditText
 * inputs with their icons, an arrow, a tip, a divider view, a history label, a list, and an
 * included title bar. A subclass resolves each view from the inflated tree and passes it in. The
 * constructor stores the views and attaches the title bar as a child binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;

public abstract class ChangePassengerActivityBinding extends ViewDataBinding {
    @NonNull
    public final XEditText etName;
    @NonNull
    public final XEditText etPhone;
    @NonNull
    public final ImageView ivName;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivRightArrow;
    /**
     * Only nullable handle. It is registered as a child binding in the constructor.
     */
    @Nullable
    public final TitleBarBinding includedTitleBar;
    @NonNull
    public final TextView tvHistoryPassenger;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View vLine;
    protected com.milarel.passenger.module.journey.ChangePassengerActivityViewModel mViewModel;

    /**
     * Order differs from field order, and the subclass passes views by position. Swapping the two
     * XEditText or the three ImageView arguments would compile yet cross-wire them.
     */
    protected ChangePassengerActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        XEditText etName, XEditText etPhone, ImageView ivName, ImageView ivPhone,
        ImageView ivRightArrow, RecyclerView recyclerView, TitleBarBinding includedTitleBar,
        TextView tvHistoryPassenger, TextView tvTip, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivName = ivName;
        this.ivPhone = ivPhone;
        this.ivRightArrow = ivRightArrow;
        this.recyclerView = recyclerView;
        this.includedTitleBar = includedTitleBar;
        // Links the title bar to this binding so its changes arrive in the subclass's
        // onFieldChange as local field 0.
        setContainedBinding(this.includedTitleBar);
        this.tvHistoryPassenger = tvHistoryPassenger;
        this.tvTip = tvTip;
        this.vLine = vLine;
    }
}

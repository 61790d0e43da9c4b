/*
 * Declares the views of a card layout as public final fields, all assigned once in the
 * constructor. The layout has ConstraintLayouts, LinearLayouts, a RecyclerView, a ShadowLayout,
 * text views, a BLTextView, BLView dividers and a plain View. The included title bar is held as
 * its own TitleBarBinding and linked to this binding as a contained binding. Subclasses do the
 * view lookup and call the constructor with the local field count.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class OrderCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clOuter;
    @NonNull
    public final ConstraintLayout clInner;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ShadowLayout shadowLayout;
    // The included title bar's binding; unlike the other 15 fields it is marked @Nullable.
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final BLTextView btnAction;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final BLView vDivider1;
    @NonNull
    public final BLView vDivider2;
    // A separate child view kept as its own field; it is not the root passed to the constructor.
    @NonNull
    public final View vRoot;

    protected OrderCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout clOuter
            , @NonNull ConstraintLayout clInner
            , @NonNull LinearLayout llFirst
            , @NonNull LinearLayout llSecond
            , @NonNull LinearLayout llThird
            , @NonNull RecyclerView rvList
            , @NonNull ShadowLayout shadowLayout
            , @Nullable TitleBarBinding titleBar
            , @NonNull TextView tvFirst
            , @NonNull TextView tvSecond
            , @NonNull TextView tvThird
            , @NonNull BLTextView btnAction
            , @NonNull TextView tvFourth
            , @NonNull BLView vDivider1
            , @NonNull BLView vDivider2
            , @NonNull View vRoot
    ) {
        // The local field count from the subclass tells ViewDataBinding how many observed fields
        // to track.
        super(bindingComponent, root, localFieldCount);
        this.clOuter = clOuter;
        this.clInner = clInner;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.rvList = rvList;
        this.shadowLayout = shadowLayout;
        this.titleBar = titleBar;
        // Makes this binding the container of the title bar binding as soon as the field is set.
        setContainedBinding(this.titleBar);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.btnAction = btnAction;
        this.tvFourth = tvFourth;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vRoot = vRoot;
    }
}

/*
 * Holds fixed references to the views of a chartered-car screen layout, plus a protected slot for
 * a CharteredCarFragmentVM. A concrete subclass looks the views up and hands them to the single
 * constructor. The constructor first passes the binding component, root and local field count to
 * ViewDataBinding, then stores every view in a final field. Because the fields are set once and
 * never reassigned, callers can read them directly once construction has finished.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.milarel.passenger.module.charteredcar.CharteredCarFragmentVM;

public abstract class CharteredCarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFilter;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clBottomBar;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final BLRadioButton rbFirst;
    @NonNull
    public final BLRadioButton rbSecond;
    @NonNull
    public final BLRadioButton rbThird;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final BLRadioGroup radioGroup;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final RecyclerView rvThird;
    @NonNull
    public final RecyclerView rvFourth;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final BLView vFirst;
    @NonNull
    public final BLView vSecond;
    @NonNull
    public final BLView vThird;
    @NonNull
    public final BLView vFourth;
    /**
     * Only declared here: nothing in this class assigns or reads it, so it stays null unless a
     * subclass sets it.
     */
    protected CharteredCarFragmentVM viewModel;

    /**
     * Views arrive by position. A subclass that swaps two arguments of the same type, such as
     * rbFirst and rbSecond or tvFirst and tvFifth, still compiles and runs, but binds those fields
     * to the wrong views.
     */
    protected CharteredCarBaseBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clBottomBar, @NonNull NestedScrollView nestedScroll, @NonNull BLRadioButton rbFirst, @NonNull BLRadioButton rbSecond, @NonNull BLRadioButton rbThird, @NonNull RecyclerView rvFirst,
                                      @NonNull BLRadioGroup radioGroup, @NonNull RecyclerView rvSecond, @NonNull RecyclerView rvThird, @NonNull RecyclerView rvFourth, @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull TextView tvFourth, @NonNull TextView tvFifth, @NonNull BLView vFirst, @NonNull BLView vSecond, @NonNull BLView vThird,@NonNull BLView vFourth) {
        // Java requires this call first; _localFieldCount tells ViewDataBinding how many
        // observable local fields to track for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFilter = clFilter;
        this.clContent = clContent;
        this.clBottomBar = clBottomBar;
        this.nestedScroll = nestedScroll;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.rvFirst = rvFirst;
        this.radioGroup = radioGroup;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.rvFourth = rvFourth;
        this.smartRefresh = smartRefresh;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.vFirst = vFirst;
        this.vSecond = vSecond;
        this.vThird = vThird;
        this.vFourth = vFourth;
    }
}

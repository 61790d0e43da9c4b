/*
 * Base binding for SpecialLineFragmentViewModel's layout, exposing seventeen views as public final
 * fields. They cover the line panel with its start and end address rows, the searched-line
 * records, the historical ride records and the popular routes. A subclass takes each view from its
 * binding array and passes them in the fixed parameter order. The constructor sets up
 * ViewDataBinding first, then stores each view once.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.zx.SpecialLineFragmentViewModel;

public abstract class SpecialLineBinding extends ViewDataBinding {

    // variables.
    public final ConstraintLayout clHistoricalRideRecordsTitle;
    public final ConstraintLayout clSearchedLineRecord;
    public final FrameLayout flSwitch;
    public final ImageView ivClearHistoricalRideRecords;
    public final ImageView ivSwitch;
    public final LinearLayout llEndAddress;
    public final BLLinearLayout llHistoricalRideRecordsContent;
    public final BLLinearLayout llLinePanel;
    public final LinearLayout llSeeMoreRoutes;
    public final LinearLayout llStartAddress;
    public final RecyclerView rvHistoricalRideRecords;
    public final RecyclerView rvPopularRoutes;
    public final RecyclerView rvSearchedLineRecord;
    public final TextView tvClearSearchedLineRecord;
    public final TextView tvEndAddress;
    public final BLTextView tvSearchLine;
    public final TextView tvStartAddress;
    /**
     * Written by SpecialLineBindingImpl.setViewModel; protected so only subclasses and this
     * package can reach it.
     */
    protected SpecialLineFragmentViewModel viewModel;

    // constructor.
    protected SpecialLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , ConstraintLayout clHistoricalRideRecordsTitle
        , ConstraintLayout clSearchedLineRecord
        , FrameLayout flSwitch
        , ImageView ivClearHistoricalRideRecords
        , ImageView ivSwitch
        , LinearLayout llEndAddress
        , BLLinearLayout llHistoricalRideRecordsContent
        , BLLinearLayout llLinePanel
        , LinearLayout llSeeMoreRoutes
        , LinearLayout llStartAddress
        , RecyclerView rvHistoricalRideRecords
        , RecyclerView rvPopularRoutes
        , RecyclerView rvSearchedLineRecord
        , TextView tvClearSearchedLineRecord
        , TextView tvEndAddress
        , BLTextView tvSearchLine
        , TextView tvStartAddress
    ) {
        // ViewDataBinding must be set up before the view fields are stored.
        super(bindingComponent, root_view, localFieldCount);
        this.clHistoricalRideRecordsTitle = clHistoricalRideRecordsTitle;
        this.clSearchedLineRecord = clSearchedLineRecord;
        this.flSwitch = flSwitch;
        this.ivClearHistoricalRideRecords = ivClearHistoricalRideRecords;
        this.ivSwitch = ivSwitch;
        this.llEndAddress = llEndAddress;
        this.llHistoricalRideRecordsContent = llHistoricalRideRecordsContent;
        this.llLinePanel = llLinePanel;
        this.llSeeMoreRoutes = llSeeMoreRoutes;
        this.llStartAddress = llStartAddress;
        this.rvHistoricalRideRecords = rvHistoricalRideRecords;
        this.rvPopularRoutes = rvPopularRoutes;
        this.rvSearchedLineRecord = rvSearchedLineRecord;
        this.tvClearSearchedLineRecord = tvClearSearchedLineRecord;
        this.tvEndAddress = tvEndAddress;
        this.tvSearchLine = tvSearchLine;
        this.tvStartAddress = tvStartAddress;
    }
}

package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PickAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCompanyAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHomeAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPickCity;
    @NonNull
    public final android.widget.ImageView ivCompany;
    @NonNull
    public final android.widget.ImageView ivHome;
    @NonNull
    public final com.noober.background.view.BLLinearLayout layoutCommonAddress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchAddress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSite;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView btnBack;
    @NonNull
    public final android.widget.TextView tvCityName;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvEndAddress;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvStartAddress;
    @NonNull
    public final android.widget.TextView tvSiteTip;
    @NonNull
    public final android.view.View vLeftLine;
    @NonNull
    public final android.view.View vRightLine;
    @NonNull
    public final com.xw.repo.XEditText etSearch;

    @Nullable
    protected com.milarel.passenger.module.settings.address.PickAddressActivityViewModel viewModel;

    protected PickAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutCompanyAddress_, androidx.constraintlayout.widget.ConstraintLayout layoutHomeAddress_, androidx.constraintlayout.widget.ConstraintLayout layoutPickCity_, android.widget.ImageView ivCompany_, android.widget.ImageView ivHome_, com.noober.background.view.BLLinearLayout layoutCommonAddress_, androidx.recyclerview.widget.RecyclerView rvSearchAddress_, androidx.recyclerview.widget.RecyclerView rvSite_, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout_, android.widget.TextView btnBack_, android.widget.TextView tvCityName_, android.widget.TextView tvCompany_, android.widget.TextView tvEndAddress_, android.widget.TextView tvHome_, android.widget.TextView tvStartAddress_, android.widget.TextView tvSiteTip_, android.view.View vLeftLine_, android.view.View vRightLine_, com.xw.repo.XEditText etSearch_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCompanyAddress = layoutCompanyAddress_;
        this.layoutHomeAddress = layoutHomeAddress_;
        this.layoutPickCity = layoutPickCity_;
        this.ivCompany = ivCompany_;
        this.ivHome = ivHome_;
        this.layoutCommonAddress = layoutCommonAddress_;
        this.rvSearchAddress = rvSearchAddress_;
        this.rvSite = rvSite_;
        this.refreshLayout = refreshLayout_;
        this.btnBack = btnBack_;
        this.tvCityName = tvCityName_;
        this.tvCompany = tvCompany_;
        this.tvEndAddress = tvEndAddress_;
        this.tvHome = tvHome_;
        this.tvStartAddress = tvStartAddress_;
        this.tvSiteTip = tvSiteTip_;
        this.vLeftLine = vLeftLine_;
        this.vRightLine = vRightLine_;
        this.etSearch = etSearch_;
    }

    public abstract void setViewModel(@Nullable com.milarel.passenger.module.settings.address.PickAddressActivityViewModel viewModel);

    @Nullable
    public com.milarel.passenger.module.settings.address.PickAddressActivityViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    protected com.milarel.passenger.data.entity.SearchAddressItemBean homeAddress;

    @Nullable
    protected com.milarel.passenger.data.entity.SearchAddressItemBean companyAddress;

    public abstract void setHomeAddress(@Nullable com.milarel.passenger.data.entity.SearchAddressItemBean homeAddress);

    public abstract void setCompanyAddress(@Nullable com.milarel.passenger.data.entity.SearchAddressItemBean companyAddress);

    @Nullable
    public com.milarel.passenger.data.entity.SearchAddressItemBean getHomeAddress() {
        return homeAddress;
    }

    @Nullable
    public com.milarel.passenger.data.entity.SearchAddressItemBean getCompanyAddress() {
        return companyAddress;
    }
}

/*
 * Requests the user's coupon pages and code redemptions from DataRepository and publishes each
 * result on its own SingleLiveEvent for the coupons screen to observe.
 */
package com.milarel.passenger.module.coupons;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.MyCouponListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CouponsActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * Two events for the same data let the screen tell a replace of page 1 from an append of a
     * later page.
     */
    public SingleLiveEvent<CYBaseLiveData<MyCouponListBean>> listLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<MyCouponListBean>> moreLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<Object>> exchangeLiveData = new SingleLiveEvent<>();

    public CouponsActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void fetchCoupons(int pageNum, int pageSize) {
        model.myCouponList(pageNum, pageSize).subscribe(new CYBaseSubscriber<MyCouponListBean, ApiResult<MyCouponListBean>, BaseViewModel>(listLiveData) {
        });
    }

    /**
     * Same request as fetchCoupons; only the target event differs, so the screen appends the
     * results.
     */
    public void loadMoreCoupons(int pageNum, int pageSize) {
        model.myCouponList(pageNum, pageSize).subscribe(new CYBaseSubscriber<MyCouponListBean, ApiResult<MyCouponListBean>, BaseViewModel>(moreLiveData) {
        });
    }

    public void exchangeCoupon(String code) {
        // Unlike the two list requests, this subscriber also receives the view model itself.
        model.exchange(code).subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(exchangeLiveData, this) {
        });
    }

}

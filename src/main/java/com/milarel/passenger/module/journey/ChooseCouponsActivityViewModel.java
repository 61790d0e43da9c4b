/*
 * Fetches pages of available coupons from the repository for ChooseCouponsActivity. Both load
 * methods make the same repository call and differ only in where the result is delivered:
 * couponListLiveData receives a first page that replaces the list, and moreCouponListLiveData
 * receives a page to append. This split lets the activity tell the two cases apart.
 */
package com.milarel.passenger.module.journey;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AvailableCouponListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 选择优惠券页面
 */
public class ChooseCouponsActivityViewModel extends BaseViewModel<DataRepository> {

  /*可用优惠券列表结果*/
  public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<AvailableCouponListBean>> couponListLiveData
          = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

  /*更多可用优惠券列表结果*/
  public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<AvailableCouponListBean>> moreCouponListLiveData
          = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

  public ChooseCouponsActivityViewModel(Application application, DataRepository repository) {
    super(application, repository);
  }

  /**
   * 描述：查询可用优惠券列表
   */
  public void loadCouponList(int pageIndex, int pazeSize, int smallId, String orderId, double amount, String lineId, long dateTime) {
    // Nothing is returned to the caller; the subscriber publishes the result or the error into
    // couponListLiveData.
    model.getAvailableCouponList(pageIndex, pazeSize, smallId, orderId, amount, lineId, dateTime)
            .subscribe(new CYBaseSubscriber<AvailableCouponListBean, ApiResult<AvailableCouponListBean>, BaseViewModel>(couponListLiveData) {

            });
  }

  /**
   * 描述：查询更多可用优惠券列表
   */
  public void loadMoreCouponList(int pageIndex, int pazeSize, int smallId, String orderId, double amount, String lineId, long dateTime) {
    // Makes the same request as loadCouponList, but sends the result to moreCouponListLiveData and
    // also passes this view model to the subscriber.
    model.getAvailableCouponList(pageIndex, pazeSize, smallId, orderId, amount, lineId, dateTime)
            .subscribe(new CYBaseSubscriber<AvailableCouponListBean, ApiResult<AvailableCouponListBean>, BaseViewModel>(moreCouponListLiveData, this) {

            });
  }

}

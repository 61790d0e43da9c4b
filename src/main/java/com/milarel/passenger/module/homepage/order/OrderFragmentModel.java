/*
 * Backs the itinerary tab: it pages through the user's trips, fetches one order's detail and
 * deletes an order. Each result is published on a SingleLiveEvent, so each value is handed to its
 * observer once. Refresh and load-more results go to separate events, and loadingFinished tells
 * the two apart, with true for a refresh and false for load more. A successful delete starts a
 * refresh, so the list reloads through the same path.
 */
package com.milarel.passenger.module.homepage.order;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ItineraryListBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OrderFragmentModel extends BaseViewModel<DataRepository> {

    /**
     * Carries 1 whenever a refresh fails, whether by exception or by a custom failure; a failed
     * load more posts nothing here.
     */
    public SingleLiveEvent<Integer> loadErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ItineraryListBean> refreshItineraryList = new SingleLiveEvent();
    public SingleLiveEvent<ItineraryListBean> loadMoreItineraryList = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> loadingFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<QueryDetailBean>> orderDetail = new SingleLiveEvent<>();

    public OrderFragmentModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 加载我的行程列表，refresh 为 true 时刷新，否则加载更多
     */
    public void loadItineraries(final boolean refresh) {
        if (refresh) {
            c();
        } else {
            d();
        }
        // K is sent with a fixed count of 20 and is read only after the branch above has run.
        addSubscribe(model.myItineraryList(K, 20)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ItineraryListBean, ApiResult<ItineraryListBean>, BaseViewModel>(OrderFragmentModel.this, new SimpleHttpCallBack<ItineraryListBean, ApiResult<ItineraryListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ItineraryListBean> result) {
                        // Each callback calls super first, so the base callback's handling runs
                        // before the events here are set.
                        super.onSuccess(result);
                        if (refresh) {
                            refreshItineraryList.setValue(result.getData());
                        } else {
                            loadMoreItineraryList.setValue(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refresh) {
                            loadErrorEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onCustomizeFail(ApiResult<ItineraryListBean> apiResult) {
                        super.onCustomizeFail(apiResult);
                        if (refresh) {
                            loadErrorEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onComplete posts on both paths, and the boolean tells observers which
                        // kind of load ended.
                        super.onComplete();
                        if (refresh) {
                            loadingFinished.setValue(true);
                        } else {
                            loadingFinished.setValue(false);
                        }
                    }
                }, true, false) {
                }));
    }

    /**
     * 没有更多数据：页码退回当前页
     */
    public void onNoMoreData() {
        f();
    }

    /**
     * 订单详情
     */
    public void loadOrderDetail(String orderId) {
        // The subscriber is given orderDetail and delivers the detail result through it.
        model.queryDetail(orderId).subscribe(new CYBaseSubscriber<QueryDetailBean, ApiResult<QueryDetailBean>, BaseViewModel>(orderDetail, OrderFragmentModel.this, true) {
        });
    }

    public void deleteOrder(String orderId) {
        addSubscribe(model.deleteOrder(orderId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(OrderFragmentModel.this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        ToastUtils.show("成功删除订单！");
                        // After a delete the list reloads through the refresh path, which posts to
                        // refreshItineraryList and then sets loadingFinished to true.
                        loadItineraries(true);
                    }
                }, true, true) {
                }));
    }
}

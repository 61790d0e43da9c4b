/*
 * Drives the screen for a released carpool order: it fetches the order, pages through matching
 * driver trips, invites a driver, lists thank amounts, updates the thank amount and cancels the
 * order. Each call is an RxJava request added with addSubscribe whose result is posted on a
 * single-shot live event for the activity. matchTripList is shared by refresh, load-more, invite
 * marking and the activity's reads through getMatchTripList. The instance registers on EventBus in
 * its constructor and unregisters in onCleared; through it a sort-rule change is stored for the
 * next load, a finish event closes the page, and push updates reload the matches subject to
 * matchOrderId and the lastUpdateTime throttle.
 */
package com.milarel.passenger.module.windmill.order;

import android.app.Application;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.windmill.CancelOrderBean;
import com.milarel.passenger.data.entity.windmill.DriverInfoBean;
import com.milarel.passenger.data.entity.windmill.GetReleaseOrder;
import com.milarel.passenger.data.entity.windmill.GetTripMatchListBean;
import com.milarel.passenger.data.entity.windmill.MatchTripInfoBean;
import com.milarel.passenger.data.entity.windmill.MatchTripListBean;
import com.milarel.passenger.data.entity.windmill.ThankAmountListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 呼叫风车
 */
public class CallingWindmillActivityVM extends BaseViewModel<DataRepository> {
    /**
     * Last release order fetched; fetched again after the thank amount changes.
     */
    private GetReleaseOrder releaseOrder;
    public SingleLiveEvent<Boolean> loadFinishedData = new SingleLiveEvent<>();
    /**
     * One list instance that a refresh replaces and load-more pages append to; invite marking
     * changes its items in place.
     */
    private List<MatchTripListBean> matchTripList;
    public SingleLiveEvent<List<MatchTripListBean>> matchTripListData = new SingleLiveEvent<>();
    /**
     * Posts 1 when a refresh returns no trips or any load fails, and 0 when a refresh returns
     * trips.
     */
    public SingleLiveEvent<Integer> emptyStateData = new SingleLiveEvent<>();
    public SingleLiveEvent<GetReleaseOrder> releaseOrderData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MatchTripListBean>> matchTripUpdateData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Integer>> showListData = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> sortRuleData = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> loadMoreErrorData = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> cancelOrderData = new SingleLiveEvent<>();
    /**
     * Sort rule sent with each match-trip request; starts at 1 and is replaced by
     * ChooseSortRuleEvent.
     */
    private int sortRule = 1;
    /**
     * Throttle for push-driven reloads: 0 reloads on every push, -1 ignores pushes, and any other
     * value is a millisecond timestamp compared with the current time.
     */
    private long lastUpdateTime;
    /**
     * Order id a push event must carry to trigger a reload.
     */
    private String matchOrderId;

    public CallingWindmillActivityVM(Application application, DataRepository repository) {
        super(application, repository);
        // Registered here so the @Subscribe methods below receive events; onCleared unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    public List<MatchTripListBean> getMatchTripList() {
        return matchTripList;
    }

    public GetReleaseOrder getReleaseOrder2() {
        return releaseOrder;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMatchOrderId(String orderId) {
        this.matchOrderId = orderId;
    }

    /**
     * 获取发布的订单信息
     */
    public void loadReleaseOrder(String orderId) {
        addSubscribe(model.getReleaseOrder(orderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<GetReleaseOrder, ApiResult<GetReleaseOrder>, BaseViewModel>(
                        this, new SimpleHttpCallBack<GetReleaseOrder, ApiResult<GetReleaseOrder>>(
                        ) {
                    @Override
                    public void onSuccess(ApiResult<GetReleaseOrder> result) {
                        super.onSuccess(result);

                        releaseOrder = result.getData();
                        releaseOrderData.setValue(releaseOrder);
                    }
                }, true, true) {
                }));
    }

    /**
     * The refresh flag chooses whether c() or d() runs first, whether the result replaces or
     * extends the list, and is passed as the subscriber's last argument and on to
     * loadFinishedData.
     */
    public void loadMatchTrips(final String orderId, final boolean refresh) {
        if (refresh) {
            c();
        } else {
            d();
        }

        // sortRule is read when the request is built, so a new rule takes effect on the next load.
        addSubscribe(model.getTripMatchList(orderId, K, 20, sortRule)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<GetTripMatchListBean, ApiResult<GetTripMatchListBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<GetTripMatchListBean, ApiResult<GetTripMatchListBean>>(
                        ) {
                    @Override
                    public void onSuccess(ApiResult<GetTripMatchListBean> result) {
                        super.onSuccess(result);
                        GetTripMatchListBean matchListBean = result.getData();
                        if (refresh) {
                            matchTripList = matchListBean.getMatchTripList();
                            matchTripListData.setValue(matchTripList);

                            if (ObjectUtils.isEmpty(matchTripList)) {
                                emptyStateData.setValue(1);
                            } else {
                                emptyStateData.setValue(0);
                            }
                        } else {
                            // A later page is appended into the list a refresh set earlier, and
                            // the whole list is posted again rather than only the new page.
                            if (ObjectUtils.isNotEmpty(matchListBean.getMatchTripList())) {
                                matchTripList.addAll(matchListBean.getMatchTripList());
                                matchTripListData.setValue(matchTripList);
                            } else {
                                // An empty later page calls f() and posts loadMoreErrorData 1
                                // instead of posting the list.
                                f();
                                loadMoreErrorData.setValue(1);
                            }
                        }
                    }

                    @Override
                    public void onFail(ApiResult<GetTripMatchListBean> result) {
                        super.onFail(result);
                        if (!refresh) {
                            f();
                        }
                        // Both failure paths post empty state 1, for a refresh and a load-more
                        // alike.
                        emptyStateData.setValue(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!refresh) {
                            f();
                        }
                        emptyStateData.setValue(1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Posts the refresh flag so the observer can tell whether a refresh or a
                        // load-more ended.
                        loadFinishedData.setValue(refresh);
                    }
                }, true, refresh) {
                }));
    }

    /**
     * 发送邀请
     */
    public void inviteDriver(String driverId, final String thisTripId) {
        addSubscribe(model.inviteDriverGo(driverId, thisTripId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>(
                        ) {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        // With no list loaded there is nothing to mark, so the confirmation toast
                        // is skipped as well.
                        if (ObjectUtils.isEmpty(matchTripList)) {
                            return;
                        }

                        ToastUtils.show("已将您的邀请发送给车主");

                        // Trips are matched by trip id, not driver id; every trip whose id equals
                        // thisTripId is marked, and the same list instance is then posted on
                        // matchTripUpdateData.
                        for (MatchTripListBean trip :
                                matchTripList) {
                            MatchTripInfoBean thisMTInfo = trip.getMatchTripInfo();
                            if (TextUtils.equals(thisTripId, thisMTInfo.getTripId())) {
                                DriverInfoBean driverInfo = trip.getDriverInfo();
                                driverInfo.setIsInvite("Y");
                                driverInfo.setNeedUpdateInviteStatus(true);//设置标记，表示已邀请该车主
                            }
                        }

                        matchTripUpdateData.setValue(matchTripList);
                    }
                }, true, true) {
                }));
    }

    public void loadThankAmountList() {
        addSubscribe(model.getThankAmountList()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ThankAmountListBean, ApiResult<ThankAmountListBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<ThankAmountListBean, ApiResult<ThankAmountListBean>>(
                        ) {
                    @Override
                    public void onSuccess(ApiResult<ThankAmountListBean> result) {
                        super.onSuccess(result);
                        ThankAmountListBean thankAmountListBean = result.getData();

                        // Only the show list is forwarded to the activity.
                        List<Integer> showList = thankAmountListBean.getShowList();
                        showListData.setValue(showList);
                    }
                }, true, true) {
                }));
    }

    public void cancelOrder(String orderId) {
        addSubscribe(model.cancelWindmillOrder(orderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CancelOrderBean, ApiResult<CancelOrderBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<CancelOrderBean, ApiResult<CancelOrderBean>>(
                        ) {
                    @Override
                    public void onSuccess(ApiResult<CancelOrderBean> result) {
                        super.onSuccess(result);

                        // Posted before finish() so observers hear of the cancel first.
                        cancelOrderData.setValue(null);

                        finish();
                    }
                }, true, true) {
                }));
    }

    public void updateThankAmount2(final String orderId, double thankAmount) {
        addSubscribe(model.updateThankAmount(orderId, thankAmount)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>(
                        ) {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);

                        // Reloads the release order so releaseOrderData carries the new thank
                        // amount.
                        loadReleaseOrder(orderId);
                    }
                }, true, true) {
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseSortRuleEvent(PassengerEvents.ChooseSortRuleEvent event) {
        // Only records the rule and echoes it; the reload is left to the next loadMatchTrips call.
        sortRule = event.getSortType();
        sortRuleData.setValue(sortRule);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishWindmillPageEvent(PassengerEvents.FinishWindmillPageEvent event) {
        // Only page type 1 closes this screen; other page types are ignored here.
        if (event.getPageType() == 1) {
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCallingWindmillOrderDataEvent(PassengerEvents.UpdateCallingWindmillOrderDataEvent event) {
        String eventOrderId = event.getPushBean().getMatchOrderId();
        // lastUpdateTime is changed only through setLastUpdateTime. With a timestamp 4,999 ms old,
        // integer division gives 4 and the push is skipped; at 5,200 ms it gives 5 and the list
        // reloads.
        if (lastUpdateTime == 0) {
            reloadIfCurrentOrder(eventOrderId);
        } else if (lastUpdateTime != -1) {
            if ((System.currentTimeMillis() - lastUpdateTime) / 1000 >= 5) {
                reloadIfCurrentOrder(eventOrderId);
            }
        }
    }

    private void reloadIfCurrentOrder(final String eventOrderId) {
        // TextUtils.equals accepts nulls and treats two nulls as equal; a match triggers a refresh
        // load, which replaces the whole list.
        if (TextUtils.equals(matchOrderId, eventOrderId)) {
            loadMatchTrips(eventOrderId, true);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Balances the register in the constructor so the bus no longer delivers events to this
        // view model once it is cleared.
        EventBus.getDefault().unregister(this);
    }
}

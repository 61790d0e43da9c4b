/*
 * Loads the common route list for a page type and deletes routes, reporting results through two
 * single-shot live events the activity observes. Each request is added with addSubscribe and
 * passed through RxUtils.schedulersTransformer. A successful delete posts an EventBus event and
 * reloads the list with the page type stored by setPageType.
 */
package com.milarel.passenger.module.windmill.commonroute;

import android.app.Application;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;
import com.milarel.passenger.data.entity.windmill.GetCarpoolRouteListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;

public class CommonRouteActivityVM extends BaseViewModel<DataRepository> {
    /**
     * Used only by the reload after a delete; the activity sets it in initData, otherwise it stays
     * 0.
     */
    private int pageType;
    public SingleLiveEvent<List<CarpoolRouteListBean>> routeListData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshFinishedData = new SingleLiveEvent<>();
    /**
     * Kept so the activity can map row positions back to routes; replaced on each successful load.
     */
    private List<CarpoolRouteListBean> routeList;

    public CommonRouteActivityVM(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public List<CarpoolRouteListBean> getRouteList() {
        return routeList;
    }

    /**
     * Uses the page type passed in, not the stored field, so a load works even before setPageType
     * has run.
     */
    public void loadRouteList(int pageType) {
        addSubscribe(model.getCarpoolRouteList(pageType)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<GetCarpoolRouteListBean, ApiResult<GetCarpoolRouteListBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<GetCarpoolRouteListBean, ApiResult<GetCarpoolRouteListBean>>(
                        ) {
                    @Override
                    public void onSuccess(ApiResult<GetCarpoolRouteListBean> result) {
                        super.onSuccess(result);
                        GetCarpoolRouteListBean routeListBean = result.getData();


                        // The field is set before the value is posted, so an observer calling
                        // getRouteList() sees the same list it was handed.
                        routeList = routeListBean.getCarpoolRouteList();
                        routeListData.setValue(routeList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // Tells the activity to end the pull-to-refresh animation.
                        refreshFinishedData.setValue(true);
                    }
                }, true, true) {
                }));
    }

    /**
     * Nothing is removed locally; on success other screens get DeleteCommonRouteEvent and the list
     * shown is rebuilt from a fresh load.
     */
    public void deleteRoute(String routeId) {
        addSubscribe(model.deleteCarpoolRoute(routeId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>(
                        ) {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);


                        //通知常用路线已删除
                        EventBus.getDefault().post(new PassengerEvents.DeleteCommonRouteEvent());

                        //重新加载数据
                        loadRouteList(pageType);
                    }
                }, true, true) {
                }));
    }

}

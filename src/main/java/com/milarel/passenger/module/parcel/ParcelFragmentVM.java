/*
 * Loads two things for the parcel home page through the data repository: the list of parcel lines
 * and a list of ads. Both requests go through the mvvmhabit scheduler transformer, and their
 * results reach observers through single-fire live events. A successful line request stores its
 * show list in a field, read back with getParcelLines, and then fires loadingState with true. When
 * the request completes, the caller's isShowLoading flag is echoed on refreshEvent. Observers
 * should call getParcelLines only after loadingState fires, because the field is null until the
 * first success.
 */
package com.milarel.passenger.module.parcel;

import android.app.Application;

import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AdListBean;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.ParcelIndexLineListBean;
import com.milarel.passenger.data.entity.ParcelIndexLineListItemBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ParcelFragmentVM extends CYBaseViewModel {
    /**
     * Null until the first successful line response. Each success replaces the whole list; items
     * are never merged.
     */
    private List<ParcelIndexLineListItemBean> parcelLines;

    /**
     * Set only to true, in the line-list success path; nothing in this class posts false.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> loadingState = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<AdListItemBean>> adListData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public ParcelFragmentVM(Application application) {
        super(application);
    }

    public List<ParcelIndexLineListItemBean> getParcelLines() {
        return parcelLines;
    }

    /**
     * 广告列表
     */
    public void loadAdList(String adCode, String linkId, int adPositionType) {
        addSubscribe(((DataRepository) model).getAdList(adCode, linkId, adPositionType)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AdListBean, ApiResult<AdListBean>, BaseViewModel>(this, new SimpleHttpCallBack<AdListBean, ApiResult<AdListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AdListBean> data) {
                        super.onSuccess(data);
                        // The server's ad list is passed to observers unchanged, whatever
                        // getAdList returns.
                        List<AdListItemBean> adList = data.getData().getAdList();
                        adListData.setValue(adList);
                    }
                }, false, false) {
                }));
    }

    /**
     * 包裹首页线路列表
     */
    public void loadParcelLines(String cityId, boolean isShowLoading) {
        // The same flag picks between the two base-class calls here and is sent again through
        // refreshEvent on completion, so both ends of the request see the same value.
        if (isShowLoading) {
            c();
        } else {
            d();
        }
        addSubscribe(((DataRepository) this.model).getParcelIndexLineList(cityId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ParcelIndexLineListBean, ApiResult<ParcelIndexLineListBean>, BaseViewModel>(this, new SimpleHttpCallBack<ParcelIndexLineListBean, ApiResult<ParcelIndexLineListBean>>() {

                    @Override
                    public void onSuccess(ApiResult<ParcelIndexLineListBean> response) {
                        super.onSuccess(response);
                        // The cached list is replaced before loadingState fires, so an observer
                        // that calls getParcelLines in response sees the new data.
                        parcelLines = response.getData().getShowList();
                        loadingState.setValue(true);
                    }

                    @Override
                    public void onFail(ApiResult<ParcelIndexLineListBean> response) {
                        super.onFail(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // isShowLoading is an effectively final parameter captured by the
                        // anonymous callback, so the refresh event carries the value given when
                        // the request started.
                        ParcelFragmentVM.this.refreshEvent.setValue(isShowLoading);
                    }
                }, false, true) {
                }));
    }
}

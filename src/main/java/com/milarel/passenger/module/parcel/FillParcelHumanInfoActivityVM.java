/*
 * Holds the parcel contact form's state (search parameters, saved-address list and selected site)
 * and runs the repository requests that read, save and delete saved addresses. Each request goes
 * through addSubscribe with the RxUtils schedulers transformer and a CYBaseSubscriber3 whose
 * onSuccess updates state. List loads and site changes reach the activity through the two
 * SingleLiveEvent fields. The instance registers with the default EventBus when built and
 * unregisters in onCleared, so it receives pick-address events while alive.
 */
package com.milarel.passenger.module.parcel;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ParcelSearchAddressBean;
import com.milarel.passenger.data.entity.ParcelSearchAddressItemBean;
import com.milarel.passenger.data.entity.SiteListItemBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FillParcelHumanInfoActivityVM extends CYBaseViewModel {

    /**
     * Set to true after each successful list load; the activity builds or refreshes its history
     * list when it fires.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> listLoaded = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Fired with no value when a pick-address event replaces selectedSite.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Object> siteUpdated = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    /**
     * These three are kept so deleteAddress can repeat the last search; the setters must run
     * before a delete, or the reload sends nulls and type 0.
     */
    private String lineId;
    private int type;
    private String startParcelAreaId;
    private List<ParcelSearchAddressItemBean> searchAddressList;
    /**
     * Null until the activity or a pick-address event supplies a site; onRightClick refuses to
     * save while it is empty.
     */
    private SiteListItemBean selectedSite;

    public FillParcelHumanInfoActivityVM(Application application) {
        super(application);
        // Registering here pairs with the unregister in onCleared; without it
        // onResponsePickAddressEvent never runs.
        EventBus.getDefault().register(this);
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStartParcelAreaId(String startParcelAreaId) {
        this.startParcelAreaId = startParcelAreaId;
    }

    public List<ParcelSearchAddressItemBean> getSearchAddressList() {
        return searchAddressList;
    }

    public SiteListItemBean getSelectedSite() {
        return selectedSite;
    }

    public void setSelectedSite(SiteListItemBean selectedSite) {
        this.selectedSite = selectedSite;
    }

    public void searchAddress(String lineId, int type, String startParcelAreaId) {
        addSubscribe(((DataRepository)model).getParcelSearchAddressList(lineId, type, startParcelAreaId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
        .subscribeWith(new CYBaseSubscriber3<ParcelSearchAddressBean, ApiResult<ParcelSearchAddressBean>, BaseViewModel>(
                        this, new SimpleHttpCallBack<ParcelSearchAddressBean, ApiResult<ParcelSearchAddressBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ParcelSearchAddressBean> resultApiResult) {
                        super.onSuccess(resultApiResult);
                        // The list is stored before listLoaded fires because the activity's
                        // observer reads it through getSearchAddressList.
                        searchAddressList = resultApiResult.getData().getShowList();
                        listLoaded.setValue(true);
                    }
                }, true, true) {}));
    }

    public void saveAddress(final int type, final String parcelAreaId, final double longitude, final double latitude, final String siteId, final String address, final String simpleAddress, final String userName, final String phone) {
        addSubscribe(((DataRepository)model).saveParcelSearchAddress(type, longitude, latitude, siteId, address, simpleAddress, userName, phone).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> resultApiResult) {
                        super.onSuccess(resultApiResult);
                        // The event is posted before finish() so subscribers get the type and the
                        // saved contact, built from the same arguments sent to the repository.
                        EventBus.getDefault().post(new PassengerEvents.ActivityResultByFillParcelHumanInfoActivityEvent(type, new ParcelSearchAddressItemBean(parcelAreaId, latitude, longitude, address, simpleAddress, siteId, userName, phone)));
                        finish();
                    }
                }, true, true) {}));
    }

    public void deleteAddress(String id) {
        addSubscribe(((DataRepository)model).deleteParcelSearchAddress(id).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> resultApiResult) {
                        super.onSuccess(resultApiResult);
                        ToastUtils.show(R.string.successfully_deleted);
                        // Repeating the search with the stored parameters makes listLoaded fire
                        // again, and the activity then swaps the new list into its adapter.
                        searchAddress(lineId, type, startParcelAreaId);
                    }
                }, true, true) {}));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        // Only business 8 with a non-empty site and type 19 or 20 is taken, matching what the
        // activity sends to PickAddressActivity; other events are ignored.
        if (event.getTypeOfBusiness() != 8) return;
        SiteListItemBean siteListItemBean = event.getSiteAddress();
        if (ObjectUtils.isEmpty(siteListItemBean)) return;

        switch (event.getType()) {
            case 19://发货人
            case 20://收货人
                selectedSite = siteListItemBean;
                siteUpdated.call();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }
}

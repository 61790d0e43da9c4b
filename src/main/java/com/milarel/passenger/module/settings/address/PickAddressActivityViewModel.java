/*
 * Runs the network calls behind an address and site picking screen. Each search or load method
 * sends one DataRepository request through the mvvmhabit schedulers transformer and registers it
 * with addSubscribe. It then publishes the response to one of five SingleLiveEvent fields that the
 * screen observes. The addressType set by setAddressType chooses between the general and the
 * parcel site endpoints, so it must be set before loadSiteList or loadSitesByAddress. The two list
 * loaders call c() or d() first, pass the inherited field b and 20 to the repository, and post
 * their refresh flag to refreshEvent on completion. Saving a searched address publishes nothing
 * and instead finishes the screen.
 */
package com.milarel.passenger.module.settings.address;

import android.app.Application;

import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.SearchAddressListBean;
import com.milarel.passenger.data.entity.ServiceByAreaBean;
import com.milarel.passenger.data.entity.SiteListBean;
import com.milarel.passenger.data.entity.ZxRequestSite;
import com.milarel.passenger.data.source.http.PagingApiResult;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class PickAddressActivityViewModel extends CYBaseViewModel {

    /**
     * Set only through setAddressType and 0 until then. loadSiteList compares it with 6 and
     * loadSitesByAddress with 8 to pick an endpoint.
     */
    private int addressType;
    /**
     * Receives the whole ApiResult of searchAddress, envelope included, not just its data.
     */
    public SingleLiveEvent<ApiResult<SearchAddressListBean>> searchAddressResult = new SingleLiveEvent<>();
    /**
     * Receives pages from loadSiteList for both of its endpoints; on success each page carries the
     * refresh flag the call was made with.
     */
    public SingleLiveEvent<PagingApiResult<SiteListBean>> siteListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiResult<ServiceByAreaBean>> serviceAreaResult = new SingleLiveEvent<>();
    /**
     * Receives pages from loadNearbySites only, so that list can be observed apart from
     * siteListResult.
     */
    public SingleLiveEvent<PagingApiResult<SiteListBean>> nearbySiteListResult = new SingleLiveEvent<>();
    /**
     * Receives the single result of loadSitesByAddress, whichever of its three endpoints answered.
     */
    public SingleLiveEvent<ApiResult<SiteListBean>> siteResult = new SingleLiveEvent<>();

    public PickAddressActivityViewModel(Application application) {
        super(application);
    }

    /**
     * The keyword is sent as given, with no trimming or empty check, and the success result is
     * published unchanged.
     */
    public void searchAddress(String content) {
        addSubscribe(model.getSearchAddressList(content)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<SearchAddressListBean, ApiResult<SearchAddressListBean>, BaseViewModel>(this, new SimpleHttpCallBack<SearchAddressListBean, ApiResult<SearchAddressListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<SearchAddressListBean> result) {
                        super.onSuccess(result);
                        searchAddressResult.setValue(result);
                    }
                }, true, false) {
                })
        );
    }

    /**
     * Stores a picked location with its adcode, area id and search text. On success it may post an
     * event and then closes the screen.
     */
    public void saveSearchAddress2(double latitude, double longitude, String adcode, String areaId, String searchAsr) {
        addSubscribe(model.saveSearchAddress(latitude, longitude, adcode, areaId, searchAsr)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);

                        // The save event is posted only when the application's last status equals
                        // 5. For any other status the save is silent and the screen just closes.
                        if (AppApplication.getInstance().getLastStatus() == 5) {
                            EventBus.getDefault().post(new PassengerEvents.SearchAddressSavedEvent());
                        }

                        // The outer-class qualifier reaches the view model from inside the
                        // anonymous callback. The optional EventBus post is issued before this
                        // finish() call.
                        PickAddressActivityViewModel.this.finish();
                    }
                }, false, true) {
                })
        );
    }

    /**
     * Must be called before the site loaders, because they read addressType when the request is
     * built, not when the answer arrives.
     */
    public void setAddressType(int addressType) {

        this.addressType = addressType;
    }

    /**
     * Loads sites for a line near a destination. refresh decides whether c() or d() runs first,
     * and the same flag is copied onto a successful page and posted to refreshEvent on completion.
     */
    public void loadSiteList(String lineId, double destLon, double destLat, int type, String siteKeyWord, boolean refresh) {
        if (refresh) {
            c();
        } else {
            d();
        }

        // Only type 6 uses getSiteList. Every other value, including the default 0, uses
        // getParcelSiteList with the same arguments.
        if (addressType == 6) {
            // Field b is read here, after c() or d() has run.
            addSubscribe(model.getSiteList(lineId, destLon, destLat, type, siteKeyWord, b, 20)
                    .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                    .subscribeWith(new CYBaseSubscriber3<SiteListBean, PagingApiResult<SiteListBean>, BaseViewModel>(this, new SimpleHttpCallBack() {
                        // The callback is raw-typed, so onFail and onSuccess get a plain ApiResult
                        // and cast it to PagingApiResult. A result of any other class would throw
                        // ClassCastException.
                        @Override
                        public void onFail(ApiResult result) {
                            // This calls the callback's own b method below, not the view model's
                            // field b; Java keeps method and field names apart.
                            b((PagingApiResult) result);
                        }

                        @Override
                        public void onSuccess(ApiResult result) {
                            a((PagingApiResult) result);
                        }

                        // Success path: the base handling runs, the call's refresh flag is stamped
                        // on the page, and the page is published to siteListResult.
                        public void a(PagingApiResult<SiteListBean> result) {
                            super.onSuccess(result);
                            result.setRefresh(refresh);
                            siteListResult.setValue(result);
                        }

                        // Failure path: the base handling runs, the flag is set, and then f() runs
                        // on the view model. Nothing is set on siteListResult.
                        public void b(PagingApiResult<SiteListBean> result) {
                            super.onFail(result);
                            result.setRefresh(refresh);
                            PickAddressActivityViewModel.this.f();
                        }

                        // Transport errors skip b and go straight to f(), so f() runs for both
                        // kinds of failure.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            PickAddressActivityViewModel.this.f();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // RxJava does not call onComplete after onError, so on the error path
                            // only f() runs and refreshEvent is not posted.
                            PickAddressActivityViewModel.this.refreshEvent.setValue(refresh);
                        }
                    }, true, false) {
                    })
            );
        } else {
            // Same request shape against the parcel endpoint; successful pages still go to
            // siteListResult.
            addSubscribe(model.getParcelSiteList(lineId, destLon, destLat, type, siteKeyWord, b, 20)
                    .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                    .subscribeWith(new CYBaseSubscriber3<SiteListBean, PagingApiResult<SiteListBean>, BaseViewModel>(this, new SimpleHttpCallBack() {
                        @Override
                        public void onFail(ApiResult result) {
                            b((PagingApiResult) result);
                        }

                        @Override
                        public void onSuccess(ApiResult result) {
                            a((PagingApiResult) result);
                        }

                        public void a(PagingApiResult<SiteListBean> result) {
                            super.onSuccess(result);
                            result.setRefresh(refresh);
                            siteListResult.setValue(result);
                        }

                        // Unlike the branch above, this failure handler does not touch the result
                        // before running f().
                        public void b(PagingApiResult<SiteListBean> result) {
                            super.onFail(result);
                            PickAddressActivityViewModel.this.f();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            PickAddressActivityViewModel.this.f();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            PickAddressActivityViewModel.this.refreshEvent.setValue(refresh);
                        }
                    }, true, false) {
                    })
            );
        }
    }

    /**
     * Nearby lookup that ignores addressType. It passes "0" first and puts lineId after type,
     * followed by the special-area and area ids; pages go to nearbySiteListResult.
     */
    public void loadNearbySites(double destLon, double destLat, int type, String lineId, String startSpecialAreaId, String areaId, boolean refresh) {
        if (refresh) {
            c();
        } else {
            d();
        }

        // This nine-argument getSiteList overload is also the one used by the free branch of
        // loadSitesByAddress.
        addSubscribe(model.getSiteList("0", destLon, destLat, type, lineId, startSpecialAreaId, areaId, b, 20)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<SiteListBean, PagingApiResult<SiteListBean>, BaseViewModel>(this, new SimpleHttpCallBack() {
                    @Override
                    public void onFail(ApiResult result) {
                        b((PagingApiResult) result);
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        a((PagingApiResult) result);
                    }

                    public void a(PagingApiResult<SiteListBean> result) {
                        super.onSuccess(result);
                        result.setRefresh(refresh);
                        nearbySiteListResult.setValue(result);
                    }

                    // On failure nothing is set on nearbySiteListResult; only f() runs after the
                    // base handling.
                    public void b(PagingApiResult<SiteListBean> result) {
                        super.onFail(result);
                        PickAddressActivityViewModel.this.f();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PickAddressActivityViewModel.this.f();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        PickAddressActivityViewModel.this.refreshEvent.setValue(refresh);
                    }
                }, true, false) {
                })
        );
    }

    /**
     * Finds sites for one searched address from its coordinates plus the line and type in
     * requestSiteItem, passing 1 and 20. All three branches publish to siteResult. Both arguments
     * are dereferenced on every path, so neither may be null.
     */
    public void loadSitesByAddress(SearchAddressItemBean bean, ZxRequestSite requestSiteItem) {
        // Type 8 goes to the parcel endpoint. Otherwise the current order's isFreeUpAndDown flag,
        // read from AppApplication at call time, picks the line-bound or the free endpoint.
        if (addressType == 8) {
            // In every branch a request type of 0 sends an empty string in the special-area slot;
            // any other type sends the request's start special-area id.
            addSubscribe(model.getParcelSiteList(
                            requestSiteItem.getLineId(),
                            bean.getLongitude(),
                            bean.getLatitude(),
                            requestSiteItem.getType(),
                            requestSiteItem.getType() == 0 ? "" : requestSiteItem.getStartSpecialAreaId(),
                            1, 20)
                            .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                            .subscribeWith(new CYBaseSubscriber3<SiteListBean, ApiResult<SiteListBean>, BaseViewModel>(this, new SimpleHttpCallBack<SiteListBean, ApiResult<SiteListBean>>() {
                                @Override
                                public void onSuccess(ApiResult<SiteListBean> result) {
                                    super.onSuccess(result);
                                    siteResult.setValue(result);
                                }
                            }, true, false) {
                            })
            );
        } else if (!AppApplication.getInstance().getCurrentOrder().isFreeUpAndDown()) {
            // Reached when addressType is not 8 and the current order is not free up-and-down. The
            // line id comes from the request item.
            addSubscribe(model.getSiteList(
                            requestSiteItem.getLineId(),
                            bean.getLongitude(),
                            bean.getLatitude(),
                            requestSiteItem.getType(),
                            requestSiteItem.getType() == 0 ? "" : requestSiteItem.getStartSpecialAreaId(),
                            1, 20)
                            .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                            .subscribeWith(new CYBaseSubscriber3<SiteListBean, ApiResult<SiteListBean>, BaseViewModel>(this, new SimpleHttpCallBack<SiteListBean, ApiResult<SiteListBean>>() {
                                @Override
                                public void onSuccess(ApiResult<SiteListBean> result) {
                                    super.onSuccess(result);
                                    siteResult.setValue(result);
                                }
                            }, true, false) {
                            })
            );
        } else {
            // Free branch: "0" replaces the line id. After the special-area value it sends the
            // address's own area id, then "0", then 1 and 20.
            addSubscribe(model.getSiteList(
                            "0",
                            bean.getLongitude(),
                            bean.getLatitude(),
                            requestSiteItem.getType(),
                            requestSiteItem.getType() == 0 ? "" : requestSiteItem.getStartSpecialAreaId(),
                            bean.getAreaId(), "0",
                            1, 20)
                            .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                            .subscribeWith(new CYBaseSubscriber3<SiteListBean, ApiResult<SiteListBean>, BaseViewModel>(this, new SimpleHttpCallBack<SiteListBean, ApiResult<SiteListBean>>() {
                                @Override
                                public void onSuccess(ApiResult<SiteListBean> result) {
                                    super.onSuccess(result);
                                    siteResult.setValue(result);
                                }
                            }, true, false) {
                            })
            );
        }
    }

    /**
     * 通过区域获取服务
     */
    public void loadServiceByArea(String areaName) {
        // Looks up the services for a named area and publishes the full result to
        // serviceAreaResult. It is the only loader that passes true for both subscriber flags.
        addSubscribe(model.getServiceByArea(areaName)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ServiceByAreaBean, ApiResult<ServiceByAreaBean>, BaseViewModel>(this, new SimpleHttpCallBack<ServiceByAreaBean, ApiResult<ServiceByAreaBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ServiceByAreaBean> result) {
                        super.onSuccess(result);
                        serviceAreaResult.setValue(result);
                    }
                }, true, true) {
                })
        );
    }
}

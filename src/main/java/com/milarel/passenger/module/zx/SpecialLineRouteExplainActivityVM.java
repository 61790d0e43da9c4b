/*
 * Loads a special line's explanation for its activity. createBundle packs the line id, a(Bundle)
 * unpacks it into lineId, and loadLineExplain fetches the details from the repository and posts a
 * successful result to resultLiveData. a(Bundle) must run before loadLineExplain, or the request
 * goes out with a null id.
 */
package com.milarel.passenger.module.zx;

import android.app.Application;
import android.os.Bundle;

import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.specialline.LineExplainBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SpecialLineRouteExplainActivityVM extends CYBaseViewModel {

    private String lineId;
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<LineExplainBean>> resultLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public static Bundle createBundle(String lineId) {
        Bundle bundle = new Bundle();
        bundle.putString("PARM_LINE_ID", lineId);
        return bundle;
    }

    public SpecialLineRouteExplainActivityVM(Application application) {
        super(application);
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        // Reads the same key that createBundle writes; a missing key gives an empty id rather than
        // null.
        lineId = bundle.getString("PARM_LINE_ID", "");
    }

    /**
     * 线路详情
     */
    public void loadLineExplain() {
        // The request goes through the shared schedulers transformer and is registered through
        // addSubscribe, which ties it to this view model's subscriptions.
        addSubscribe(((DataRepository)model).getLineExplain(lineId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<LineExplainBean, ApiResult<LineExplainBean>, BaseViewModel>(this, new SimpleHttpCallBack<LineExplainBean, ApiResult<LineExplainBean>>() {

                    @Override
                    public void onSuccess(ApiResult<LineExplainBean> result) {
                        super.onSuccess(result);
                        // Only successful results reach the activity; this class never posts
                        // failures to resultLiveData.
                        resultLiveData.setValue(result);
                    }
                }, true, true) {
                }));
    }
}

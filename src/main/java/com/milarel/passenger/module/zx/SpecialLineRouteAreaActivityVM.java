/*
 * Holds the route-area screen's type and start area, read from arguments built by buildArguments,
 * and loads the line name list for them plus a keyword. Each successful response is flattened into
 * cityList and announced through hasResult. Type also picks the title and hint strings. From
 * construction until onCleared the view model listens on EventBus, and it calls finish() when a
 * PickSpecialLineRouteAreaEvent arrives.
 */
package com.milarel.passenger.module.zx;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.milarel.passenger.R;
import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.specialline.LineNameListCityListBean;
import com.milarel.passenger.data.entity.specialline.LineNameShowListBean;
import com.milarel.passenger.data.entity.specialline.LineNameShowListItemBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialLineRouteAreaActivityVM extends CYBaseViewModel {
    /**
     * Fires once per successful response with whether any city came back.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> hasResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public int getType() {
        return type;
    }

    public String getStartAreaName() {
        return startAreaName;
    }

    /**
     * Both stay 0 and null until a(Bundle) runs; after it, a missing key gives 0 and an empty
     * string.
     */
    private int type;
    private String startAreaName;

    private List<LineNameListCityListBean> cityList = new ArrayList<>();

    public SpecialLineRouteAreaActivityVM(@NonNull Application application) {
        super(application);

        // This registration must be matched by the unregister in onCleared, or the bus keeps a
        // reference to this instance and can still deliver pick events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The keys here must match those read in a(Bundle); for example, buildArguments(2, name)
     * yields type 2, the route_search title and the end-name hint.
     */
    public static Bundle buildArguments(int type, String startAreaName) {
        Bundle arguments = new Bundle();
        arguments.putInt("PARM_TYPE", type);
        arguments.putString("PARM_STARTAREANAME", startAreaName);
        return arguments;
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        type = bundle.getInt("PARM_TYPE", 0);
        startAreaName = bundle.getString("PARM_STARTAREANAME", "");
    }

    public List<LineNameListCityListBean> getCityList3() {
        return cityList;
    }

    public void searchLines(String keyword) {
        addSubscribe(((DataRepository) model)
                .getLineNameList(type, startAreaName, keyword)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<LineNameShowListBean, ApiResult<LineNameShowListBean>, BaseViewModel>(this, new SimpleHttpCallBack<LineNameShowListBean, ApiResult<LineNameShowListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<LineNameShowListBean> model) {
                        super.onSuccess(model);
                        LineNameShowListBean data = model.getData();
                        cityList.clear();
                        // Every show item's city list is appended in order to the list cleared
                        // just above, so items with 1 and 4 cities give 5 entries.
                        for (LineNameShowListItemBean item : data.getShowList()) {
                            for (LineNameListCityListBean cityName : item.getCityList()) {
                                cityList.add(cityName);
                            }
                        }
                        hasResult.setValue(ObjectUtils.isNotEmpty(cityList));
                    }
                }, true, true) {
                }));
    }

    public String getSearchTitle() {
        // Types 1 and 2 share the route_search title and 3 gets the all-lines title; any other
        // value, including the default 0, gives an empty title.
        switch (type) {
            case 1:
            case 2:
                return ResourceUtils2.getString(R.string.route_search);
            case 3:
                return ResourceUtils2.getString(R.string.All_lines);
            default:
                return "";
        }
    }

    public String getSearchHint() {
        // There is one hint per type from 1 to 3; any other type gets an empty hint.
        switch (type) {
            case 1:
                return ResourceUtils2.getString(R.string.enter_the_line_start_name);
            case 2:
                return ResourceUtils2.getString(R.string.enter_the_line_end_name);
            case 3:
                return ResourceUtils2.getString(R.string.please_enter_a_line_keyword_to_search_for_the_line);
            default:
                return "";
        }
    }

    /**
     * Runs on the main thread for each posted pick event and calls finish() on this view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickSpecialLineRouteAreaEvent(PassengerEvents.PickSpecialLineRouteAreaEvent event) {
        finish();
    }
}

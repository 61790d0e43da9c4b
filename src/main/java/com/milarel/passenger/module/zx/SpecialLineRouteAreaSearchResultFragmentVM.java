/*
 * Runs the route-area keyword search for the fragment. It remembers the type, fetches the line
 * name list for type, start area and keyword, and flattens every show item's cities into one list.
 * It then reports through hasResult whether that list has entries. The fragment reads the list
 * through getCityList4 and the type through getType.
 */
package com.milarel.passenger.module.zx;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.specialline.LineNameListCityListBean;
import com.milarel.passenger.data.entity.specialline.LineNameShowListBean;
import com.milarel.passenger.data.entity.specialline.LineNameShowListItemBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SpecialLineRouteAreaSearchResultFragmentVM extends CYBaseViewModel {
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> hasResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    private List<LineNameListCityListBean> cityList = new ArrayList<>();
    /**
     * Stored before the request is sent, so getType reflects the latest search even before its
     * response arrives.
     */
    private int type;

    public SpecialLineRouteAreaSearchResultFragmentVM(@NonNull Application application) {
        super(application);
    }

    public int getType() {
        return type;
    }

    public List<LineNameListCityListBean> getCityList4() {
        return cityList;
    }

    public void searchLines(int type, String startAreaName, String keyword) {
        this.type = type;
        addSubscribe(((DataRepository) model)
                .getLineNameList(type, startAreaName, keyword)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<LineNameShowListBean, ApiResult<LineNameShowListBean>, BaseViewModel>(this, new SimpleHttpCallBack<LineNameShowListBean, ApiResult<LineNameShowListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<LineNameShowListBean> model) {
                        super.onSuccess(model);
                        List<LineNameShowListItemBean> data = model.getData().getShowList();

                        // Cleared before refilling so cities from earlier keywords do not remain;
                        // with show items of 2 and 0 cities, the list ends with 2 entries and
                        // hasResult is true.
                        cityList.clear();
                        for (LineNameShowListItemBean item : data) {
                            for (LineNameListCityListBean cityName : item.getCityList())
                                cityList.add(cityName);
                        }
                        hasResult.setValue(ObjectUtils.isNotEmpty(cityList));
                    }
                }, true, false) {
                }));
    }
}

/*
 * Fetches the city line list for a start area, type and keyword through DataRepository and
 * flattens the response into one list that the fragment reads through getCityList2. Each
 * successful response clears and refills that list, then sets hasResult to whether it holds any
 * entry. That value is the fragment's cue to redraw or to show the empty state.
 */
package com.milarel.passenger.module.zx;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.CityLineCityListBean;
import com.milarel.passenger.data.entity.CityLineShowItemListBean;
import com.milarel.passenger.data.entity.CityLineShowListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SpecialLineListSearchResultFragmentVM extends CYBaseViewModel {

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> hasResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * getCityList2 returns this same list instance, so the adapter sees whatever the last response
     * left here.
     */
    private List<CityLineCityListBean> cityList = new ArrayList<>();

    public SpecialLineListSearchResultFragmentVM(@NonNull Application application) {
        super(application);
    }

    public List<CityLineCityListBean> getCityList2() {
        return cityList;
    }

    public void loadCityLines(String startAreaName, int type, String keyword) {
        // addSubscribe ties the request to this view model; setValue below must run on the main
        // thread, which the scheduler transformer provides for the result.
        addSubscribe(((DataRepository) model)
                .getCityLineList(startAreaName, type, keyword)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CityLineShowListBean, ApiResult<CityLineShowListBean>, BaseViewModel>(this, new SimpleHttpCallBack<CityLineShowListBean, ApiResult<CityLineShowListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CityLineShowListBean> model) {
                        super.onSuccess(model);
                        List<CityLineShowItemListBean> cityList1 = model.getData().getShowList();
                        // Clearing first keeps one search's cities from piling onto the last; each
                        // show item's cities are appended in order, so items with 2 and 3 cities
                        // give 5 entries.
                        cityList.clear();
                        for (int i = 0; i < cityList1.size(); i++) {
                            List<CityLineCityListBean> cityLineCityListBeans = cityList1.get(i).getCityList();
                            for (CityLineCityListBean cityLineCityListBean : cityLineCityListBeans) {
                                cityList.add(cityLineCityListBean);
                            }
                        }
                        // An empty list, for example when every show item has no cities, sets
                        // false and the fragment shows the empty state.
                        hasResult.setValue(ObjectUtils.isNotEmpty(cityList));
                    }
                }, true, false) {
                }));
    }
}

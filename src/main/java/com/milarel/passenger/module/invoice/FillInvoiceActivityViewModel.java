/*
 * Backs the invoice form with three single-delivery LiveData events that FillInvoiceActivity
 * observes: the submit result, the last-used invoice details and a parsed province list.
 * submitInvoice2 and requestLastInvoiceInfo forward to DataRepository calls and put their outcome
 * into submitResult and lastInvoiceInfo. loadProvincesCommand runs emitProvinces inside an
 * Observable while a progress dialog is shown. emitProvinces reads the bundled province.json
 * asset, builds nested Province, City and County objects and pushes them into provinceData. The
 * jsonBeans, cityNames and areaNames fields are rebuilt on every emitProvinces run and hold the
 * same data as flat name lists.
 */
package com.milarel.passenger.module.invoice;

import android.app.Application;

import com.google.gson.Gson;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.JsonBean;
import com.milarel.passenger.data.entity.LastInvoiceInfoBean;
import com.milarel.passenger.data.entity.pickview.City;
import com.milarel.passenger.data.entity.pickview.County;
import com.milarel.passenger.data.entity.pickview.Province;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.dortanor.utils.util.ResourceUtils;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class FillInvoiceActivityViewModel extends BaseViewModel<DataRepository> {
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<Province>> provinceData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> submitResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<LastInvoiceInfoBean> lastInvoiceInfo = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Parsed province.json entries from the latest emitProvinces run, replaced as a whole each
     * time.
     */
    private ArrayList<JsonBean> jsonBeans = new ArrayList<>();
    /**
     * cityNames.get(i) lists the city names of the i-th province, in file order.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    /**
     * areaNames.get(i).get(j) lists the areas of city j in province i. A city with no areas holds
     * a single empty string, so every inner list has at least one element.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();

    public FillInvoiceActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void submitInvoice2(String orderIds, int titleType, String title, String taxNo, String companyAddress,
                               String companyPhone, String depositBank, String bankAccount, String email, String isDefault) {
        // titleType, title, taxNo and email come straight from the form. The subscriber is given
        // submitResult and this view model, and the activity's CYBaseObserver reacts to whatever
        // lands in submitResult.
        model.submitInvoice(orderIds, titleType, title, taxNo, companyAddress, companyPhone, depositBank, bankAccount, email, isDefault)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(submitResult, this) {
                });
    }

    public void requestLastInvoiceInfo() {
        // addSubscribe registers the request with this view model, and schedulersTransformer sets
        // the threads the request and its callback run on.
        addSubscribe(model.getLastInvoiceInfo()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<LastInvoiceInfoBean, ApiResult<LastInvoiceInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<LastInvoiceInfoBean, ApiResult<LastInvoiceInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<LastInvoiceInfoBean> lastInvoiceInfoBean) {
                        // After the base handling, only the payload from getData is posted, so
                        // observers receive the LastInvoiceInfoBean itself rather than the
                        // ApiResult wrapper.
                        super.onSuccess(lastInvoiceInfoBean);
                        lastInvoiceInfo.setValue(lastInvoiceInfoBean.getData());
                    }
                }, true, true) {
                }));
    }

    /**
     * 初始化城市选择数据
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand loadProvincesCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Parsing runs inside Observable.create so the asset read and JSON work follow the
            // schedulers set by schedulersTransformer. bindToLifecycle ties the stream to the
            // lifecycle provider.
            Observable.create(new ObservableOnSubscribe<List<Province>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Province>> emitter) throws Exception {
                    emitProvinces(emitter);
                }
            }).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                    .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new Observer<List<Province>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The dialog opened here is closed in both onError and onComplete, so
                            // either ending of the stream removes it.
                            showDialog();
                        }

                        @Override
                        public void onNext(List<Province> provinces) {
                            provinceData.setValue(provinces);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });

        }
    });

    private void emitProvinces(ObservableEmitter<List<Province>> emitter) {
        // Both lists are cleared first so a repeated run rebuilds them instead of appending a
        // second copy.
        cityNames.clear();
        areaNames.clear();
        String cityData = ResourceUtils.readAssets2String("province.json");
        ArrayList<JsonBean> jsonBean = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(cityData);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // Each array element is turned back into a JSON string and mapped to a JsonBean
                // with Gson, keeping file order.
                JsonBean entity = gson.fromJson(jsonObject.toString(), JsonBean.class);
                jsonBean.add(entity);
            }
        } catch (Exception e) {
            // A parse error is sent to the observer, whose onError closes the progress dialog.
            emitter.onError(e);
            emitter.onComplete();
        }
        jsonBeans = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityName = new ArrayList<>();
            ArrayList<ArrayList<String>> areaName = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                cityName.add(jsonBean.get(i).getCityList().get(j).getName());
                ArrayList<String> areaCityName = new ArrayList<>();
                // Example: a province with city A having areas x and y, and city B having a null
                // or empty area list, gives cityNames [A, B] and areaNames [[x, y], [""]].
                if (jsonBean.get(i).getCityList().get(j).getArea() == null || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    areaCityName.add("");
                } else {
                    areaCityName.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                areaName.add(areaCityName);
            }
            cityNames.add(cityName);
            areaNames.add(areaName);
        }
        List<Province> provinceList = new ArrayList<>();

        for (JsonBean jb : jsonBeans) {
            Province province = new Province();
            province.setName(jb.getName());
            List<JsonBean.CityBean> cityList = jb.getCityList();
            List<City> citys = new ArrayList<>();
            for (JsonBean.CityBean cityBean : cityList) {
                City city = new City();
                city.setName(cityBean.getName());
                // Unlike areaNames, a city without areas gets an empty county list here rather
                // than one blank entry, so in the example above city B has zero counties.
                List<String> area = cityBean.getArea() == null ? new ArrayList<String>() : cityBean.getArea();
                List<County> counties = new ArrayList<>();
                for (String s : area) {
                    County county = new County();
                    county.setName(s);
                    counties.add(county);
                }
                city.setCounties(counties);
                citys.add(city);
            }
            province.setCitys(citys);
            provinceList.add(province);
        }
        // The full list is emitted once and the stream then completes, which closes the dialog.
        emitter.onNext(provinceList);
        emitter.onComplete();
    }
}

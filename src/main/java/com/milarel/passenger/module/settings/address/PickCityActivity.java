/*
 * City picker. start() puts the caller's fromType and product id in a bundle, and b() reads both
 * keys from the bundle it is given. initData() builds the indexed list, wires cancel and search,
 * labels the located city, then requests the areas under that id. When the result arrives, every
 * city is appended to cityList, the located city becomes tappable if it is listed, and the list
 * goes to both the adapter and the hidden search fragment. A pick from the list, the search
 * results or the located-city label posts ResponsePickCityEvent with the city and fromType and
 * closes the screen.
 */
package com.milarel.passenger.module.settings.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xw.repo.XEditText;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.AreaByBigTypeBean;
import com.milarel.passenger.data.entity.AreaByBigTypeItemBean;
import com.milarel.passenger.data.entity.CitysBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.PickCityBinding;
import com.milarel.passenger.module.settings.address.adapter.CityListAdapter;
import com.dortanor.amap.LocationHelper;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;

import org.greenrobot.eventbus.EventBus;

public class PickCityActivity extends BaseActivity {

    /**
     * Read from the FROMTYPE key and passed back unchanged in every ResponsePickCityEvent.
     */
    private int fromType;
    /**
     * Read from PARM_BIG_TYPE_ID and sent, as a string, as the parent id of the area request.
     */
    private int bigTypeId;

    /**
     * Filled only by the area observer, which appends to it; the same list instance is given to
     * the adapter and to the search fragment.
     */
    private List<CitysBean> cityList = new ArrayList<>();

    private CityListAdapter cityAdapter;
    /**
     * Found in the layout by o(), so it is null until o() has run; filterCities and loadCityList
     * both use it.
     */
    private PickCitySearchResultFragment searchResultFragment;

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * The keys written here must match the ones b() reads.
     */
    public static void start(Activity activity, int fromType, int productId) {
        Intent intent = new Intent(activity, PickCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("FROMTYPE", fromType);
        bundle.putInt("PARM_BIG_TYPE_ID", productId);

        intent.putExtras(bundle);
        activity.startActivity(intent, bundle);
    }

    public PickCityActivityViewModel obtainViewModel() {
        // Goes through AppViewModelFactory because PickCityActivityViewModel's constructor also
        // takes a DataRepository; ViewModelProviders returns one instance per activity.
        return ViewModelProviders.of(PickCityActivity.this, AppViewModelFactory.getInstance(getApplication())).get(PickCityActivityViewModel.class);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Bundle.getInt gives 0 for a missing key.
        fromType = savedInstanceState.getInt("FROMTYPE");
        bigTypeId = savedInstanceState.getInt("PARM_BIG_TYPE_ID");
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter and, through o(), the search fragment must both exist before the area
        // request below can answer.
        initRecyclerView();

        o();

        // 初始化当前定位城市
        ((PickCityBinding) binding).tvLocCity.setText(String.format("当前定位城市未开通：%s", LocationHelper.getInstance().getLocation().getCity()));

        // 获取城市列表
        ((PickCityActivityViewModel) viewModel).loadAreaByBigType(String.valueOf(bigTypeId), "");
    }

    /**
     * Sets up the indexed list with sticky headers off, compare mode 2 and a linear layout, then
     * attaches CityListAdapter, whose row taps post the pick and close.
     */
    private void initRecyclerView() {
        ((PickCityBinding) binding).cityIndexLayout.setStickyEnable(false);
        ((PickCityBinding) binding).cityIndexLayout.setCompareMode(2);
        ((PickCityBinding) binding).cityIndexLayout.setLayoutManager(new LinearLayoutManager(this));
        ((PickCityBinding) binding).cityIndexLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.color_4D82FF));
        cityAdapter = new CityListAdapter(this);
        ((PickCityBinding) binding).cityIndexLayout.setAdapter(cityAdapter);

        cityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CitysBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CitysBean entity) {
                EventBus.getDefault().post(new PassengerEvents.ResponsePickCityEvent(entity, fromType));
                finish();
            }
        });
    }

    /**
     * Wires cancel to finish() and sends every edit of the search box through filterCities. It
     * also finds the search fragment, hides it, and gives it a pick listener.
     */
    @Override
    public void o() {
        ((PickCityBinding) binding).tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((PickCityBinding) binding).searchEditText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, clearing included, so an emptied box brings the indexed list
                // back.
                String str = editable.toString();
                filterCities(str);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        searchResultFragment = (PickCitySearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        // Hidden at start, so the indexed list shows until a keyword is typed.
        getSupportFragmentManager().beginTransaction().hide(searchResultFragment).commit();
        searchResultFragment.setListener(new PickCitySearchResultFragment.CityClickListener() {
            @Override
            public void onCityClick(int pos, CitysBean cityBean) {
                EventBus.getDefault().post(new PassengerEvents.ResponsePickCityEvent(cityBean, fromType));
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((PickCityActivityViewModel) viewModel).areaByBigTypeResult.observe(this, new CYBaseObserver<CYBaseLiveData<AreaByBigTypeBean>>() {
            // Flattens the groups from getShowList into cityList and checks each city name against
            // the located city. On a match the label shows the matched name, is marked selected,
            // and becomes a shortcut that picks that city.
            @Override
            protected void onSuccess(CYBaseLiveData<AreaByBigTypeBean> mode) {
                List<AreaByBigTypeItemBean> list = mode.getData().getShowList();

                /**
                 * 查找定位城市是否在开通城市列表中。
                 */
                String city = LocationHelper.getInstance().getLocation().getCity();

                // Every city is appended whether or not it matches, so cityList holds all cities
                // of all groups in their given order.
                for (int i = 0; i < list.size(); i++) {
                    List<CitysBean> citysBeans = list.get(i).getCitys();
                    for (CitysBean citysBean : citysBeans) {
                        // TextUtils.equals compares exact text and also treats two nulls as equal.
                        if (TextUtils.equals(city, citysBean.getAreaName())) {
                            ((PickCityBinding) PickCityActivity.this.binding).tvLocCity.setText(String.format("当前定位城市：%s", citysBean.getAreaName()));

                            ((PickCityBinding) PickCityActivity.this.binding).ivLoc.setSelected(true);
                            ((PickCityBinding) PickCityActivity.this.binding).tvLocCity.setSelected(true);
                            ((PickCityBinding) PickCityActivity.this.binding).tvLocCity.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EventBus.getDefault().post(new PassengerEvents.ResponsePickCityEvent(citysBean, fromType));
                                    finish();
                                }
                            });
                        }
                        cityList.add(citysBean);
                    }
                }

                // Called once after the loop, so the adapter gets the complete list in one call.
                loadCityList();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_settings_address_act_pickcity;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    private void loadCityList() {
        // An empty list leaves both the adapter and the search fragment untouched.
        if (ObjectUtils.isNotEmpty(cityList)) {
            cityAdapter.setDatas(cityList, new IndexableAdapter.IndexCallback<CitysBean>() {
                @Override
                public void onFinished(List<EntityWrapper<CitysBean>> result) {
                    // The search fragment gets the list only after the adapter has finished
                    // indexing it.
                    searchResultFragment.showCities(cityList);
                }
            });
        }
    }

    /**
     * 关键字过滤城市
     *
     * @param key 搜索关键字
     */
    private void filterCities(String key) {
        // Whitespace-only input counts as empty. The fragment is shown or hidden only when its
        // state would change, while its filterCities runs for every key, the empty one too.
        if (key.trim().length() > 0) {
            //true表示隐藏
            if (searchResultFragment.isHidden()) {
                ((PickCityBinding) binding).cityIndexLayout.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(searchResultFragment).commit();
            }
        } else if (!searchResultFragment.isHidden()) {
            ((PickCityBinding) binding).cityIndexLayout.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().hide(searchResultFragment).commit();
        }
        searchResultFragment.filterCities(key);
    }
}

/*
 * Lets the user pick a brand, then a model, then a colour, and returns all three to the caller as
 * the activity result. initData builds the indexed brand list and asks the view model for the car
 * list. The carListData observer flattens the brand groups into that list and fills the hot-brand
 * grid. Tapping a brand in either place stores selectedBrand and requests its models, and the
 * model list that comes back builds the model popup. Choosing a model stores selectedModel and
 * opens the colour popup, and choosing a colour calls returnResult, which reads both stored
 * selections.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.popup.windmill.PickCarColorPopup;
import com.milarel.passenger.common.popup.windmill.PickCarNamePopup;
import com.milarel.passenger.data.entity.windmill.AllCarBean;
import com.milarel.passenger.data.entity.windmill.AllCarItemBean;
import com.milarel.passenger.data.entity.windmill.CarColorBean;
import com.milarel.passenger.data.entity.windmill.CarListBean;
import com.milarel.passenger.data.entity.windmill.CarModelListBean;
import com.milarel.passenger.data.entity.windmill.CarModelListItemBean;
import com.milarel.passenger.databinding.HotIndexBinding;
import com.milarel.passenger.module.windmill.carowner.brand.BrandIndexAdapter;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.zhouyou.http.model.ApiResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.yokeyword.indexablerv.IndexableAdapter;

// 汽车品牌
public class ChooseCarBrandModelNumberActivity extends BaseActivity<HotIndexBinding, ChooseCarBrandModelNumberActivityVM> {
    /**
     * Created by initBrandAdapter; showCarList rebuilds it if it is still null, so setDatas always
     * has a target.
     */
    private BrandIndexAdapter adapter;
    /**
     * Replaced each time a model list arrives; while it is showing, brand taps from both the
     * indexed list and the hot grid are ignored.
     */
    private PickCarNamePopup carNamePopup;
    private PickCarColorPopup carColorPopup;
    /**
     * Set by a tap in the indexed list or the hot grid, and read by returnResult as the brand part
     * of the result.
     */
    private AllCarItemBean selectedBrand;
    /**
     * Set only when a non-null model is chosen in the model popup, just before the colour popup
     * opens.
     */
    private CarModelListItemBean selectedModel;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * Goes through the app factory so the view model is built with its repository;
     * ViewModelProviders returns the same instance for this activity across configuration changes.
     */
    public ChooseCarBrandModelNumberActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(ChooseCarBrandModelNumberActivityVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_choosecarbrandmodelnumber;
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle(R.string.choose_car_type);
        // The back button finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no extras.
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is built before the request starts so the list observer has somewhere to put
        // the data.
        initBrandAdapter();
        // No brand filter is given; null is passed straight through to the repository call.
        viewModel.loadCarList(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.carListData.observe(this, new Observer<ApiResult<CarListBean>>() {
            @Override
            public void onChanged(ApiResult<CarListBean> carListDataApiResult) {
                showCarList(carListDataApiResult);
            }

            // Brands arrive grouped, so each group's brand list is appended into one flat list for
            // the indexed adapter; two groups of 3 and 2 brands give 5 rows.
            public void showCarList(ApiResult<CarListBean> listApiResult) {
                if (adapter == null) {
                    initBrandAdapter();
                }
                CarListBean carListBean = listApiResult.getData();
                List<AllCarBean> list = carListBean.getCarList();
                List<AllCarItemBean> alls = new ArrayList<>();
                for (AllCarBean allCarBean : list) {
                    alls.addAll(allCarBean.getBrand());
                }
                adapter.setDatas(alls);

                // 显示热门品牌
                List<AllCarItemBean> hotCarArray = carListBean.getHotCarList();
                // The hot section's visibility follows the full grouped list, not the hot list;
                // showHotBrands itself returns early when the hot list is null or empty.
                if (list.size() > 0) {
                    binding.llHot.setVisibility(View.VISIBLE);
                    showHotBrands(hotCarArray);
                }
            }
        });

        viewModel.carModelListData.observe(this, new Observer<ApiResult<CarModelListBean>>() {
            @Override
            public void onChanged(ApiResult<CarModelListBean> carModelListBeanApiResult) {
                showCarModelList(carModelListBeanApiResult);
            }

            // Runs only after a successful response; an empty payload builds no popup and leaves
            // the previous carNamePopup reference as it was.
            public void showCarModelList(ApiResult<CarModelListBean> resultCarModelListBean) {
                CarModelListBean carModelListBean = resultCarModelListBean.getData();
                if (ObjectUtils.isNotEmpty(carModelListBean)) {
                    // A new popup is built for every model list, so models from an earlier brand
                    // never carry over.
                    PickCarNamePopup.CarNamePopupBuilder carNamePopupBuilder = new PickCarNamePopup.CarNamePopupBuilder(B());
                    carNamePopupBuilder.setModels(carModelListBean.getCarModelList());
                    carNamePopup = carNamePopupBuilder.build();
                    carNamePopup.d(false);
                    carNamePopup.l(true);
                    carNamePopup.i(true);
                    carNamePopup.i(Gravity.TOP | Gravity.RIGHT);
                    carNamePopup.g(true);
                    carNamePopup.setOnListPopupItemClickListener(new PickCarNamePopup.OnModelSelectedListener() {
                        @Override
                        public void onModelSelected(CarModelListItemBean carModelListItemBean) {
                            // A null selection is ignored, leaving selectedModel unchanged and no
                            // colour popup opened.
                            if (carModelListItemBean != null) {
                                selectedModel = carModelListItemBean;
                                showColorPopup();
                            }
                        }
                    });
                    carNamePopup.b(binding.titleBar.titleBar);
                }
            }
        });
    }

    /**
     * Sets up the indexed brand list; the click handler registered here is the list's path into
     * model loading.
     */
    private void initBrandAdapter() {
        binding.indexLayout.setLayoutManager(new LinearLayoutManager(getApplicationContext()));//设置布局管理器
        binding.indexLayout.setOverlayStyle_MaterialDesign(ResourceUtils2.getColor(R.color.colorAccent));//设置大标题效果
        adapter = new BrandIndexAdapter(getApplicationContext());
        binding.indexLayout.setAdapter(adapter);//设置适配器
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AllCarItemBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AllCarItemBean entity) {
                // Ignoring taps while the model popup is up keeps a second model request from
                // replacing the popup mid-choice.
                if (carNamePopup != null && carNamePopup.isShowing()) return;
                selectedBrand = entity;
                List<AllCarItemBean> datas = adapter.getItems();
                // Only the tapped item, matched by reference, is flagged selected; every other
                // item is cleared, then the whole list is redrawn.
                for (AllCarItemBean data : datas) {
                    data.setSelected(data == entity);
                }
                adapter.notifyDataSetChanged();
                // The brand name is the request key; the answer comes back through the
                // carModelListData observer.
                viewModel.loadCarModelList(entity.getBrand());
            }
        });

    }

    /**
     * Fills the hot-brand grid with four fixed-width tags per row and wires each tag to the same
     * model request as the indexed list.
     */
    private void showHotBrands(List<AllCarItemBean> customTags40) {
        if (ObjectUtils.isEmpty(customTags40)) return;
        final LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // 每行4个：减去3个10dp间距和两侧15dp边距
        int childWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10) * 3
                - ConvertUtils.dp2px(15) * 2) / 4;
        binding.tagFlowLayout.setAdapter(new TagAdapter<AllCarItemBean>(customTags40) {
            @Override
            public View getView(FlowLayout parent, int position, AllCarItemBean s) {
                TextView tv = (TextView) inflater.inflate(R.layout.pickcar_hot_brand_tagflow_item,
                        binding.tagFlowLayout, false);
                tv.setText(s.getBrand());
                // Each tag is childWidth wide and 30dp tall; on a 1080px screen at 3px per dp that
                // is (1080 - 90 - 90) / 4 = 225px.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(childWidth, ConvertUtils.dp2px(30));
                // Only the first tag of each row gets no left gap: positions 0, 4 and 8 give
                // (position + 1) % 4 == 1, while position 5 gives 2 and gets the 10dp margin.
                if ((position + 1) % 4 != 1) {
                    marginLayoutParams.leftMargin = ConvertUtils.dp2px(10);
                }
                // Tags from position 4 on sit in the second row or later and get a 10dp top gap;
                // the first four do not.
                if (position + 1 > 4) {
                    marginLayoutParams.topMargin = ConvertUtils.dp2px(10);
                }

                tv.setLayoutParams(marginLayoutParams);
                return tv;
            }

        });

        // Unlike a list tap, a hot-tag tap changes no item's selected flag in the indexed list,
        // and it returns true in every case to consume the click.
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AllCarItemBean entity = customTags40.get(position);
                if (ObjectUtils.isNotEmpty(entity)) {
                    if (carNamePopup != null && carNamePopup.isShowing()) return true;
                    selectedBrand = entity;
                    viewModel.loadCarModelList(entity.getBrand());
                }
                return true;
            }
        });
    }

    /**
     * Builds the colour popup with twelve fixed colours whose ids run 0 to 11 in the order added;
     * the guard stops a second popup while one is showing.
     */
    private void showColorPopup() {
        if (carColorPopup != null && carColorPopup.isShowing()) return;
        PickCarColorPopup.CarColorPopupBuilder colorsPopupBuilder = new PickCarColorPopup.CarColorPopupBuilder(B());
        colorsPopupBuilder.addColor(new CarColorBean(0, R.drawable.ic_color_circle_twelve_black, "黑色"));
        colorsPopupBuilder.addColor(new CarColorBean(1, R.drawable.ic_color_circle_twelve_silver, "银色"));
        colorsPopupBuilder.addColor(new CarColorBean(2, R.drawable.ic_color_circle_twelve_gray, "灰色"));
        colorsPopupBuilder.addColor(new CarColorBean(3, R.drawable.ic_color_circle_twelve_white, "白色"));
        colorsPopupBuilder.addColor(new CarColorBean(4, R.drawable.ic_color_circle_twelve_red, "红色"));
        colorsPopupBuilder.addColor(new CarColorBean(5, R.drawable.ic_color_circle_twelve_golden, "金色（米/香槟）"));
        colorsPopupBuilder.addColor(new CarColorBean(6, R.drawable.ic_color_circle_twelve_blue, "蓝色"));
        colorsPopupBuilder.addColor(new CarColorBean(7, R.drawable.ic_color_circle_twelve_brown, "棕色（褐/咖啡）"));
        colorsPopupBuilder.addColor(new CarColorBean(8, R.drawable.ic_color_circle_twelve_purple, "紫色"));
        colorsPopupBuilder.addColor(new CarColorBean(9, R.drawable.ic_color_circle_twelve_green, "绿色"));
        colorsPopupBuilder.addColor(new CarColorBean(10, R.drawable.ic_color_circle_twelve_pink, "粉色"));
        colorsPopupBuilder.addColor(new CarColorBean(11, R.drawable.ic_color_circle_twelve_yellow, "黄色"));
        carColorPopup = colorsPopupBuilder.build();
        carColorPopup.d(false);
        carColorPopup.l(true);
        carColorPopup.i(Gravity.TOP | Gravity.RIGHT);
        carColorPopup.g(true);
        carColorPopup.setOnListPopupItemClickListener(new PickCarColorPopup.OnColorSelectedListener() {
            @Override
            public void onColorSelected(CarColorBean carColorBean) {
                // Choosing any colour ends the flow at once.
                returnResult(carColorBean);
            }
        });
        carColorPopup.b(binding.titleBar.titleBar);
    }

    /**
     * Both popups are dismissed and cleared before finishing so neither is left attached when the
     * activity closes. The three selections travel as Serializable values keyed by their class
     * names, inside one Bundle stored under Bundle's class name, so the caller must unwrap with
     * those same keys.
     */
    void returnResult(CarColorBean carColorBean) {
        if (carColorPopup != null && carColorPopup.isShowing()) {
            carColorPopup.dismiss();
            carColorPopup = null;
        }
        if (carNamePopup != null && carNamePopup.isShowing()) {
            carNamePopup.dismiss();
            carNamePopup = null;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AllCarItemBean.class.getName(), selectedBrand);
        bundle.putSerializable(CarModelListItemBean.class.getName(), selectedModel);
        bundle.putSerializable(CarColorBean.class.getName(), carColorBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

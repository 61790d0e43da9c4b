/*
 * Shows the help center: a title bar whose right icon calls customer service, a row of question
 * category tabs, and a pull-to-refresh list of the questions in the selected tab. initData wires
 * up the load-state view, the list and the refresh layout, then asks the view model for channel 1.
 * The answer comes back through questionListEvent, which rebuilds the tabs and the indicator and
 * shows the first tab. Tab clicks move the indicator through indicatorHelper and swap the list
 * contents through showQuestions, with no ViewPager involved. tabs, items and adapter are shared
 * by the observer, the indicator adapter and showQuestions.
 */
package com.milarel.passenger.module.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.flexibleadapter.ServiceQuestionTabItem;
import com.milarel.passenger.common.margicindicator.HomePagerTitleView;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.entity.ServiceQuestionItemBean;
import com.milarel.passenger.data.entity.ServiceQuestionTabBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.HelpBaseBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.homepage.service.ServiceQuestionTabFragment;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HelpActivity extends BaseActivity<HelpBaseBinding, HelpActivityViewModel> {
    /**
     * Created in initData; the call icon and onDestroy both rely on it, so initData must run
     * first.
     */
    private HomePageDialogs serviceHelper;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * Backing list for adapter; showQuestions clears and refills it each time a tab is shown.
     */
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
    private LoadService loadService;
    /**
     * Categories from the latest successful response, cleared and refilled on every success and
     * read by position from the indicator adapter and the title clicks.
     */
    private List<ServiceQuestionTabBean> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Moves the indicator's selection and runs its animation by hand, since no ViewPager is
     * attached.
     */
    private FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public HelpActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public HelpActivityViewModel obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HelpActivityViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the slide animation for the opening transition before the base class builds the
        // content.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the slide animation replaces the default closing transition.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    }

    @Override
    protected void s() {
        super.s();
        // Left button closes the screen, the right call icon starts the customer service call, and
        // title clicks do nothing.
        binding.titleBar.titleBar.setTitle(R.string.help_center);
        binding.titleBar.titleBar.setRightIcon(R.drawable.call);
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
                serviceHelper.callCustomerService();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters here: serviceHelper, loadService and adapter must all exist before the
        // first request, because its result is handled through loadService and adapter.
        serviceHelper = new HomePageDialogs(this);
        initLoadSir();
        initRecyclerView();
        //初始化SmartRefreshLayout
        binding.refreshLayout.refreshLayout.setEnableAutoLoadMore(true);
        // Loading more is turned off, so only pull-to-refresh starts a request, and each refresh
        // reloads channel 1 from scratch.
        binding.refreshLayout.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.requestQuestionList(1);
            }
        });
        viewModel.requestQuestionList(1);
    }

    private void initLoadSir() {
        // Wraps the list area in the load-state view; a reload first shows the loading state and
        // then repeats the channel 1 request.
        loadService = LoadSir.getDefault().register(binding.refreshLayout.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                viewModel.requestQuestionList(1);
            }
        });
    }


    private void initRecyclerView() {

        // The adapter is built on items itself, and showQuestions later pushes that same list
        // through updateDataSet.
        adapter = new FlexibleAdapter(items);
        adapter.setAnimationOnForwardScrolling(true);
        binding.refreshLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.refreshLayout.recyclerView.setAdapter(adapter);
        binding.refreshLayout.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.questionListEvent.observe(this, new CYBaseObserver<CYBaseLiveData<ServiceQuestionBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ServiceQuestionBean> cyBaseLiveData) {
                // finishRefresh is called on both success and error so the pull-to-refresh spinner
                // always stops.
                binding.refreshLayout.refreshLayout.finishRefresh();
                final ServiceQuestionBean questionBean = cyBaseLiveData.getData();
                // Tabs are replaced, not appended, so a refresh that returns 3 categories leaves
                // exactly 3 tabs.
                tabs.clear();
                for (ServiceQuestionTabBean questionTabBean : questionBean.getShowList()) {

                    tabs.add(questionTabBean);
                    fragments.add(ServiceQuestionTabFragment.newInstance(questionTabBean));

                }
                // With no categories, the success state, the indicator and the list stay as they
                // were.
                if (tabs.size() > 0) {
                    loadService.showSuccess();
                    //初始化tab
                    initMagicIndicator();
                    showQuestions(tabs.get(0).getQuestionList());
                    indicatorHelper.handlePageSelected(0);

                }

            }

            @Override
            protected void onError(CYBaseLiveData<ServiceQuestionBean> CYBaseLiveData) {
                super.onError(CYBaseLiveData);
                binding.refreshLayout.refreshLayout.finishRefresh();
            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Titles are collected once and captured by the adapter below for both adjust mode and
        // per-title weights, so they follow the tabs order.
        String[] tabTitles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            tabTitles[i] = tabs.get(i).getSecondText();
        }
        commonNavigator.setAdjustMode(HomePagerTitleView.isAdjustMode(this, tabTitles));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomePagerTitleView simplePagerTitleView = new HomePagerTitleView(context);
                simplePagerTitleView.setText(tabs.get(index).getSecondText());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_7F5D6494));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_5D6494));
                simplePagerTitleView.setTextSize(ConvertUtils.sp2px(14.0f));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click first moves the indicator to this index and then replaces the
                        // list with that tab's questions; index is fixed when the title view is
                        // built.
                        indicatorHelper.handlePageSelected(index);
                        showQuestions(tabs.get(index).getQuestionList());
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_5D6494));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Weights are recomputed from the captured titles on each call and then indexed by
                // tab position.
                return HomePagerTitleView.getTitleWeights(context, tabTitles)[index];
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);


        // Attached after setNavigator so the helper drives the navigator just installed; selection
        // changes animate for 300 ms with an overshooting curve.
        indicatorHelper.attachMagicIndicator(binding.magicIndicator);
        indicatorHelper.setInterpolator(new OvershootInterpolator(2.0f));
        indicatorHelper.setDuration(300);
    }

    public void showQuestions(List<ServiceQuestionItemBean> datas) {

        // Rebuilds the list for one tab. Each question becomes an item whose id is p plus its
        // position and which holds this activity, and only the last item hides its divider; for 3
        // questions the ids are p0, p1 and p2, and p2 alone has no divider. An empty list clears
        // the list view.
        items.clear();
        for (int i = 0; i < datas.size(); i++) {
            final ServiceQuestionItemBean bean = datas.get(i);
            ServiceQuestionTabItem item = new ServiceQuestionTabItem("p" + i);
            item.setActivity(HelpActivity.this);
            item.setItem(bean);
            item.setHideDivider(i == datas.size() - 1);
            items.add(item);
        }
        adapter.updateDataSet(items);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialogs serviceHelper still holds once the activity is destroyed.
        serviceHelper.dismissDialogs();
    }
}

/*
 * Shows the customer-service screen: a tab strip of question categories above one shared question
 * list, plus an icon that starts a customer-service call through HomePageDialogs. initData wires
 * the load-state wrapper and the list, then asks the view model for questions. The observer in
 * initViewObservable receives the result, rebuilds the tab data, builds the indicator and shows
 * the first tab's questions. Tab clicks move the indicator, record the tab text and swap the list
 * contents. Item clicks open the details screen with that text and the chosen question.
 */
package com.milarel.passenger.module.homepage.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.ServiceFragmentBinding;
import com.milarel.passenger.common.flexibleadapter.ServiceQuestionTabItem;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.margicindicator.HomePagerTitleView;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.entity.ServiceQuestionItemBean;
import com.milarel.passenger.data.entity.ServiceQuestionTabBean;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.dortanor.utils.util.ConvertUtils;
import com.zhouyou.http.model.ApiResult;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ServiceFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener {

    /**
     * Backing list handed to the adapter; setQuestionItems clears and refills it in place, then
     * passes it back through updateDataSet.
     */
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>();
    /**
     * Tab beans from the last successful load, in display order. Both the indicator adapter and
     * the tab click handler index into it, so position i on the strip is tabs.get(i).
     */
    private List<ServiceQuestionTabBean> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * Drives the indicator's selection animation. It is attached to the MagicIndicator in
     * initMagicIndicator, and handlePageSelected moves the line after that.
     */
    private FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();
    /**
     * Load-state wrapper around the title bar root. It is created in initLoadSir and used by the
     * observer, which calls showSuccess on every result.
     */
    private LoadService loadService;
    private HomePageDialogs dialogs;
    /**
     * Text of the currently selected tab, sent to the details screen as the "secondText" extra. It
     * is set to the first tab when the indicator is built and updated on each tab click.
     */
    private String selectedSecondText;

    /**
     * Creates the fragment with an empty arguments bundle; no parameters are passed.
     */
    public static ServiceFragment newInstance() {
        Bundle args = new Bundle();
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * Gets the view model from ViewModelProviders, scoped to this fragment and built by the app
     * factory, so repeated calls during the fragment's lifetime return the same instance.
     */
    public ServiceFragmentViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ServiceFragmentViewModel.class);
    }

    /**
     * Id of the data-binding variable that the base class binds the view model to.
     */
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_service;
    }


    /**
     * Order matters. loadService must exist before the observer calls showSuccess, and the adapter
     * must exist before setQuestionItems runs; only then is the request started. Pull refresh and
     * load-more are disabled, so the reload listener in initLoadSir is the only way to request the
     * questions again.
     */
    @Override
    public void initData() {
        super.initData();
        initLoadSir();
        initRecyclerView();
        dialogs = new HomePageDialogs(getContext());

        ((ServiceFragmentBinding) binding).ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.callCustomerService();
            }
        });

        ((ServiceFragmentBinding) binding).titleBar.refreshLayout.setEnableLoadMore(false);
        ((ServiceFragmentBinding) binding).titleBar.refreshLayout.setEnableRefresh(false);
        ((ServiceFragmentViewModel) viewModel).loadQuestions(1);

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((ServiceFragmentViewModel) viewModel).questionListEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // LiveData hands over a raw Object here, which is cast to the result type the view
                // model posts.
                handleQuestionResult((ApiResult<ServiceQuestionBean>) o);
            }

            // The refresh indicator is finished first, whatever the outcome. A non-200 code only
            // switches the wrapper to the content state and keeps the previous tabs and list. On
            // success the tab list is rebuilt. With at least one tab, the indicator is built, the
            // first tab's questions are shown and index 0 is selected. With zero tabs, the strip
            // and the list are not rebuilt.
            public void handleQuestionResult(ApiResult<ServiceQuestionBean> result) {
                ((ServiceFragmentBinding) binding).titleBar.refreshLayout.finishRefresh();
                if (result.getCode() != 200) {
                    loadService.showSuccess();
                    return;
                }
                ServiceQuestionBean bean = result.getData();

                tabs.clear();
                for (ServiceQuestionTabBean tabBean : bean.getShowList()) {
                    tabs.add(tabBean);
                    fragments.add(ServiceQuestionTabFragment.newInstance(tabBean));
                }

                if (tabs.size() > 0) {
                    initMagicIndicator();
                    setQuestionItems(tabs.get(0).getQuestionList());
                    navigatorHelper.handlePageSelected(0);
                }
                loadService.showSuccess();
            }
        });
    }


    /**
     * Wraps the title bar root in LoadSir. Tapping the reload state shows the loading callback and
     * repeats the request with question id 1; the result comes back through the same observer.
     */
    private void initLoadSir() {
        loadService = LoadSir.getDefault().register(((ServiceFragmentBinding) binding).titleBar.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadService.showCallback(LoadingCallback.class);
                ((ServiceFragmentViewModel) viewModel).loadQuestions(1);
            }
        });
    }

    /**
     * The adapter shares the items list and receives this fragment as its listener, which is how
     * onItemClick gets row clicks.
     */
    private void initRecyclerView() {
        adapter = new FlexibleAdapter<>(items, this);
        adapter.setAnimationOnForwardScrolling(true);
        ((ServiceFragmentBinding) binding).titleBar.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(j));
        ((ServiceFragmentBinding) binding).titleBar.recyclerView.setAdapter(adapter);
        ((ServiceFragmentBinding) binding).titleBar.recyclerView.setHasFixedSize(true); //Size of RV will not change
    }

    /**
     * Builds a new navigator from the current tabs each time it runs. It reads tabs.get(0), so it
     * is called only when tabs is non-empty. titles is final so that getTitleWeight can still read
     * it after this method returns.
     */
    private void initMagicIndicator() {
        CommonNavigator navigatorTabs = new CommonNavigator(j);
        final String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i).getSecondText();
        }
        selectedSecondText = tabs.get(0).getSecondText();
        navigatorTabs.setAdjustMode(HomePagerTitleView.shouldAdjustMode(j, titles));
        navigatorTabs.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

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
                simplePagerTitleView.setTextSize(ConvertUtils.sp2px(14));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects the tab on the indicator, then stores its text before swapping
                        // the list, so a later item click sends this tab's label.
                        navigatorHelper.handlePageSelected(index);
                        selectedSecondText = tabs.get(index).getSecondText();
                        setQuestionItems(tabs.get(index).getQuestionList());
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(getResources().getColor(R.color.color_5D6494));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Recomputes the weight array from the same titles on each call and returns the
                // entry for this index.
                return HomePagerTitleView.getTitleWeights(context, titles)[index];
            }
        });
        ((ServiceFragmentBinding) binding).magicIndicator.setNavigator(navigatorTabs);
        navigatorHelper.attachMagicIndicator(((ServiceFragmentBinding) binding).magicIndicator);
        // Overshoot with tension 2 over 300 ms: the indicator line slightly passes the tapped tab
        // before it settles.
        navigatorHelper.setInterpolator(new OvershootInterpolator(2));
        navigatorHelper.setDuration(300);
    }

    /**
     * Replaces the visible questions with the given list, giving each row the id "p" plus its
     * index. Only the last row hides its divider: for three questions, p0 and p1 show it and p2
     * does not. An empty list leaves the screen's list empty.
     */
    public void setQuestionItems(List<ServiceQuestionItemBean> list) {
        items.clear();
        for (int i = 0; i < list.size(); i++) {
            ServiceQuestionItemBean itemBean = list.get(i);
            ServiceQuestionTabItem item = new ServiceQuestionTabItem("p" + i);
            item.setActivity(j);
            item.setItem(itemBean);
            item.setHideDivider(i == list.size() - 1);
            items.add(item);
        }
        adapter.updateDataSet(items);
    }

    /**
     * Only question rows open the details screen. The two extra keys match what
     * ServiceQuestionDetailsActivity.initParam reads. Returning false tells FlexibleAdapter not to
     * activate the clicked item.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible abstractFlexibleItem = adapter.getItem(position);
        if (abstractFlexibleItem instanceof ServiceQuestionTabItem) {
            ServiceQuestionItemBean itemBean = ((ServiceQuestionTabItem) abstractFlexibleItem).getItem();

            Intent intent = new Intent(getActivity(), ServiceQuestionDetailsActivity.class);
            intent.putExtra("secondText", selectedSecondText);
            intent.putExtra(ServiceQuestionItemBean.class.getSimpleName(), itemBean);
            startActivity(intent);
        }
        return false;
    }

}

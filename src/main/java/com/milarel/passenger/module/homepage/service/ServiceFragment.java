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
import eu.davidea.flexibleadapter.a.e;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ServiceFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener {

    private ArrayList<eu.davidea.flexibleadapter.a.a_2> items = new ArrayList<eu.davidea.flexibleadapter.a.a_2>();
    private List<ServiceQuestionTabBean> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FlexibleAdapter<eu.davidea.flexibleadapter.a.a_2> adapter;
    private FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();
    private LoadService loadService;
    private HomePageDialogs dialogs;
    private String selectedSecondText;

    public static ServiceFragment newInstance() {
        Bundle args = new Bundle();
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModel f() {
        return obtainViewModel();
    }

    public ServiceFragmentViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ServiceFragmentViewModel.class);
    }

    @Override
    public int c() {
        return 4;
    }

    @Override
    public int a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_service;
    }


    @Override
    public void e() {
        super.e();
        initLoadSir();
        initRecyclerView();
        dialogs = new HomePageDialogs(getContext());

        ((ServiceFragmentBinding) f_3).ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.callCustomerService();
            }
        });

        ((ServiceFragmentBinding) f_3).titleBar.refreshLayout.b(false);
        ((ServiceFragmentBinding) f_3).titleBar.refreshLayout.c(false);
        ((ServiceFragmentViewModel) g_3).loadQuestions(1);

    }


    @Override
    public void h() {
        super.h();
        ((ServiceFragmentViewModel) g_3).questionListEvent.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleQuestionResult((ApiResult<ServiceQuestionBean>) o);
            }

            public void handleQuestionResult(ApiResult<ServiceQuestionBean> result) {
                ((ServiceFragmentBinding) f_3).titleBar.refreshLayout.e();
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
                    navigatorHelper.a(0);
                }
                loadService.showSuccess();
            }
        });
    }


    private void initLoadSir() {
        loadService = LoadSir.getDefault().register(((ServiceFragmentBinding) f_3).titleBar.g(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadService.showCallback(LoadingCallback.class);
                ((ServiceFragmentViewModel) g_3).loadQuestions(1);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new FlexibleAdapter<>(items, this);
        adapter.c(true);
        ((ServiceFragmentBinding) f_3).titleBar.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(j));
        ((ServiceFragmentBinding) f_3).titleBar.recyclerView.setAdapter(adapter);
        ((ServiceFragmentBinding) f_3).titleBar.recyclerView.setHasFixedSize(true); //Size of RV will not change
    }

    private void initMagicIndicator() {
        CommonNavigator navigatorTabs = new CommonNavigator(j);
        final String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i).getSecondText();
        }
        selectedSecondText = tabs.get(0).getSecondText();
        navigatorTabs.setAdjustMode(HomePagerTitleView.shouldAdjustMode(j, titles));
        navigatorTabs.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a_2() {

            @Override
            public int a() {
                return tabs.size();
            }

            @Override
            public d a(Context context, final int index) {
                HomePagerTitleView simplePagerTitleView = new HomePagerTitleView(context);
                simplePagerTitleView.setText(tabs.get(index).getSecondText());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_7F5D6494));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_5D6494));
                simplePagerTitleView.setTextSize(ConvertUtils.sp2px(14));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigatorHelper.a(index);
                        selectedSecondText = tabs.get(index).getSecondText();
                        setQuestionItems(tabs.get(index).getQuestionList());
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2 a(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(getResources().getColor(R.color.color_5D6494));
                return indicator;
            }

            @Override
            public float b(Context context, int index) {
                return HomePagerTitleView.getTitleWeights(context, titles)[index];
            }
        });
        ((ServiceFragmentBinding) f_3).magicIndicator.setNavigator(navigatorTabs);
        navigatorHelper.attachMagicIndicator(((ServiceFragmentBinding) f_3).magicIndicator);
        navigatorHelper.setInterpolator(new OvershootInterpolator(2));
        navigatorHelper.b(300);
    }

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
        adapter.a(items);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        e abstractFlexibleItem = adapter.f(position);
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

/*
 * Shows the questions of a single tab in its own list. newInstance stores the tab bean in the
 * arguments bundle, and initData reads it back. initRecyclerView then turns each question into a
 * row and hands the rows to a FlexibleAdapter. Unlike the shared list in ServiceFragment, no row
 * here hides its divider, and this class defines no item-click handling.
 */
package com.milarel.passenger.module.homepage.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.ServiceQuestionBinding;
import com.milarel.passenger.common.flexibleadapter.ServiceQuestionTabItem;
import com.milarel.passenger.data.entity.ServiceQuestionItemBean;
import com.milarel.passenger.data.entity.ServiceQuestionTabBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ServiceQuestionTabFragment extends BaseFragment {

    /**
     * Row list owned by this fragment and shared with the adapter; it is rebuilt in place in
     * initRecyclerView.
     */
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>();
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;

    /**
     * The bean is stored with putSerializable under the class's simple name, which is the key
     * initData uses to read it back.
     */
    public static ServiceQuestionTabFragment newInstance(ServiceQuestionTabBean bean) {
        Bundle args = new Bundle();
        args.putSerializable(ServiceQuestionTabBean.class.getSimpleName(), bean);
        ServiceQuestionTabFragment fragment = new ServiceQuestionTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public ServiceQuestionTabFragmentModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ServiceQuestionTabFragmentModel.class);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_service_frag_servicequestiontab;
    }

    /**
     * Tab data read from the arguments in initData; it is null before that call.
     */
    private ServiceQuestionTabBean tabBean;

    @Override
    public void initData() {
        super.initData();
        // Must run before initRecyclerView, which reads the question list from tabBean.
        tabBean = (ServiceQuestionTabBean) getArguments().getSerializable(ServiceQuestionTabBean.class.getSimpleName());
        initRecyclerView();

    }

    private void initRecyclerView() {
        adapter = new FlexibleAdapter<>(items, this);
        adapter.setAnimationOnForwardScrolling(true);
        ((ServiceQuestionBinding) binding).includedRecycler.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(j));
        ((ServiceQuestionBinding) binding).includedRecycler.recyclerView.setAdapter(adapter);
        ((ServiceQuestionBinding) binding).includedRecycler.recyclerView.setHasFixedSize(true); //Size of RV will not change

        // Clearing first keeps rows from doubling if the list is built again on the same instance.
        // Row ids are "p" plus the index, so the first question gets "p0".
        items.clear();
        List<ServiceQuestionItemBean> list = tabBean.getQuestionList();
        for (int i = 0; i < list.size(); i++) {
            ServiceQuestionItemBean itemBean = list.get(i);
            ServiceQuestionTabItem item = new ServiceQuestionTabItem("p" + i);
            item.setActivity(j);
            item.setItem(itemBean);
            items.add(item);
        }
        adapter.updateDataSet(items);
    }
}

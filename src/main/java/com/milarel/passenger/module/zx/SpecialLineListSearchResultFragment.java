/*
 * Shows the results of a city line search inside a host view. A caller passes start area, type and
 * keyword to searchLines, and the view model fetches the data and flattens it into one city list.
 * Its hasResult event then drives the view: true fills a lazily built CityLinePickAdapter and
 * shows the content, and false swaps in the SenaryCallback empty state that initLoadSir lays out.
 */
package com.milarel.passenger.module.zx;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.callback.SenaryCallback;
import com.milarel.passenger.databinding.CityIndexBinding;
import com.milarel.passenger.module.zx.adapter.CityLinePickAdapter;
import com.dortanor.utils.util.ConvertUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SpecialLineListSearchResultFragment extends BaseFragment<CityIndexBinding, SpecialLineListSearchResultFragmentVM> {

    private CityLinePickAdapter adapter;
    private LoadService loadService;

    @Override
    public void initData() {
        super.initData();
        // initLoadSir assigns loadService, and the hasResult observer uses that field, so it has
        // to be set before the first result is delivered.
        initLoadSir();
    }

    private void initLoadSir() {
        // Registering on the binding's root wraps the whole fragment view, so the empty state
        // replaces all of it; the reload listener is empty, so tapping the empty state does
        // nothing.
        loadService = LoadSir.getDefault().register(binding.getRoot(), new Callback.OnReloadListener() {

            @Override
            public void onReload(View v) {
            }
        });

        // The Transport runs against the SenaryCallback's view, which is cast to ConstraintLayout;
        // the ConstraintSet sides used are 1 left, 2 right, 3 top and 4 bottom, 0 is the parent
        // and -2 is wrap_content.
        loadService.setCallBack(SenaryCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ConstraintSet constraintSet = new ConstraintSet();
                 /* 设置imageView的宽高 */
                constraintSet.constrainWidth(R.id.iv_emtpy, ConvertUtils.dp2px(150f));
                constraintSet.constrainHeight(R.id.iv_emtpy, ConvertUtils.dp2px(150f));
                // The image is 150dp square, its top sits 60dp below the parent's top, and it is
                // pinned left and right to the parent so it is centred horizontally.
                constraintSet.connect(R.id.iv_emtpy, 3, 0, 3, ConvertUtils.dp2px(60f));
                constraintSet.connect(R.id.iv_emtpy, 1, 0, 1);
                constraintSet.connect(R.id.iv_emtpy, 2, 0, 2);
                constraintSet.constrainWidth(R.id.tv_empty, -2);
                constraintSet.constrainHeight(R.id.tv_empty, -2);
                // The text wraps its content, hangs from the image's bottom and is centred the
                // same way.
                constraintSet.connect(R.id.tv_empty, 3, R.id.iv_emtpy, 4);
                constraintSet.connect(R.id.tv_empty, 1, 0, 1);
                constraintSet.connect(R.id.tv_empty, 2, 0, 2);
                constraintSet.applyTo((ConstraintLayout) view);
            }
        });
        // Start in the content state so the list area is not covered before any search runs.
        loadService.showSuccess();
    }

    /**
     * Argument order is start area, type, keyword, while the route-area fragment's searchLines
     * takes type first, so callers must not swap them.
     */
    public void searchLines(String startAreaName, int type, String keyword) {
        viewModel.loadCityLines(startAreaName, type, keyword);
    }

    private void refreshAdapter() {
        // The list setup and adapter are created only on the first non-empty result; later calls
        // only hand the adapter the view model's current list.
        if (adapter == null) {
            binding.cityIndexLayout.setCompareMode(2);
            binding.cityIndexLayout.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
            adapter = new CityLinePickAdapter(AppApplication.getInstance().getApplicationContext(), 1);
            binding.cityIndexLayout.setAdapter(adapter);
        }
        adapter.setDatas(viewModel.getCityList2());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.hasResult.observe(this, new Observer<Boolean>()  {
            @Override
            public void onChanged(@Nullable Boolean hasData) {
                // hasData tells whether the flattened list has entries: true redraws the rows and
                // then shows content, and false shows the empty state while the old rows stay in
                // the adapter.
                if (hasData) {
                    refreshAdapter();
                    loadService.showSuccess();
                } else
                    loadService.showCallback(SenaryCallback.class);
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_special_line_list_search_result;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}

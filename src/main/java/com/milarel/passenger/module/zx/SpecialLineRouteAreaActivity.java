/*
 * Lets the user pick a route area from a full list and narrow it by typing. initData loads the
 * unfiltered list with an empty keyword and hides an embedded
 * SpecialLineRouteAreaSearchResultFragment. The view model's hasResult event either fills the full
 * list or shows an empty state. Typing a non-blank keyword hides the full list and passes type,
 * start area and keyword to the fragment, and clearing it brings the full list back. Type and
 * start area come from the view model, which reads them from the screen's arguments.
 */
package com.milarel.passenger.module.zx;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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
import com.milarel.passenger.common.callback.SenaryCallback;
import com.milarel.passenger.databinding.CitySearchBindingBase;
import com.milarel.passenger.module.zx.adapter.RouteAreaPickAdapter;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SpecialLineRouteAreaActivity extends BaseActivity<CitySearchBindingBase, SpecialLineRouteAreaActivityVM> {

    private RouteAreaPickAdapter adapter;
    private SpecialLineRouteAreaSearchResultFragment searchFragment;
    private LoadService loadService;

    @Override
    protected void s() {
        super.s();

         /* 设置导航栏 */
        binding.titlebar.titleBar.setTitle(viewModel.getSearchTitle());
        // Only the left button acts, by finishing the activity; the title set above comes from
        // getSearchTitle and is empty for any type other than 1, 2 or 3.
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View title) {
                finish();
            }

            @Override
            public void onTitleClick(View title) {
            }

            @Override
            public void onRightClick(View title) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initLoadSir();

        // o() attaches the search-box watcher, whose onKeywordChanged dereferences searchFragment;
        // that field is only assigned a few lines below, so no text may be set on the box in
        // between.
        o();

        binding.etSearch.setHint(viewModel.getSearchHint());

        // An empty keyword asks for the unfiltered list that fills llContent.
        viewModel.searchLines("");

        // The fragment is declared in the layout, so it is found by id and not created here;
        // hiding it at start leaves llContent as the shown list until a keyword is typed.
        searchFragment = (SpecialLineRouteAreaSearchResultFragment) getSupportFragmentManager()
                .findFragmentById(R.id.search_fragment);
        getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();

    }

    @Override
    protected void o() {
        super.o();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon shows only while the text is fully empty, and isEmpty does not trim, so
                // a query of spaces hides the icon while onKeywordChanged still treats it as blank
                // and keeps the full list.
                if (ObjectUtils.isEmpty(s.toString()))
                    binding.ivSearch.setVisibility(View.VISIBLE);
                else
                    binding.ivSearch.setVisibility(View.GONE);

                onKeywordChanged(s.toString());
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.hasResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasResult) {
                // true switches to content and then fills the adapter; false shows the empty state
                // over llContent.
                if (hasResult) {
                    loadService.showSuccess();
                    refreshAdapter();
                } else
                    loadService.showCallback(SenaryCallback.class);
            }
        });
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle b) {
        return R.layout.act_specialline_routearea;
    }


    private void initLoadSir() {
        // Registered on llContent and not on the whole root, so the empty state replaces only that
        // view.
        loadService = LoadSir.getDefault().register(binding.llContent, new Callback.OnReloadListener() {

            @Override
            public void onReload(View v) {
            }
        });

        // Same empty-state layout as the fragments use: a 150dp image 60dp below the top and
        // centred, with wrap-content text under it; the callback view must be a ConstraintLayout
        // for the cast.
        loadService.setCallBack(SenaryCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ConstraintSet constraintSet = new ConstraintSet();
                 /* 设置imageView的宽高 */
                constraintSet.constrainWidth(R.id.iv_emtpy, ConvertUtils.dp2px(150f));
                constraintSet.constrainHeight(R.id.iv_emtpy, ConvertUtils.dp2px(150f));
                constraintSet.connect(R.id.iv_emtpy, 3, 0, 3, ConvertUtils.dp2px(60f));
                constraintSet.connect(R.id.iv_emtpy, 1, 0, 1);
                constraintSet.connect(R.id.iv_emtpy, 2, 0, 2);
                constraintSet.constrainWidth(R.id.tv_empty, -2);
                constraintSet.constrainHeight(R.id.tv_empty, -2);
                constraintSet.connect(R.id.tv_empty, 3, R.id.iv_emtpy, 4);
                constraintSet.connect(R.id.tv_empty, 1, 0, 1);
                constraintSet.connect(R.id.tv_empty, 2, 0, 2);
                constraintSet.applyTo((ConstraintLayout) view);
            }
        });
        loadService.showSuccess();
    }


    private void refreshAdapter() {
        // The list setup runs only on the first non-empty result; the adapter captures the view
        // model's type at that moment, and later calls only pass in the refreshed list.
        if (adapter == null) {
            binding.cityIndexLayout.setStickyEnable(false);
            binding.cityIndexLayout.setCompareMode(2);
            binding.cityIndexLayout.setLayoutManager(new LinearLayoutManager(this));
            binding.cityIndexLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.color_4D82FF));
            adapter = new RouteAreaPickAdapter(this, viewModel.getType());
            binding.cityIndexLayout.setAdapter(adapter);
        }
        adapter.setDatas(viewModel.getCityList3(), null);
    }

    private void onKeywordChanged(String keyword) {
        // Blankness is judged after trimming, so " a " starts a search but "   " does not.
        if (keyword.trim().length() > 0) {
            // The isHidden checks skip transactions that would change nothing, and they keep
            // llContent hidden while the fragment is shown and visible while it is hidden.
            if (searchFragment.isHidden()) {
                binding.llContent.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction()
                        .show(searchFragment)
                        .commit();
            }

            // Every non-blank change sends a new request, one per text change, in the fragment's
            // order: type, start area, keyword.
            searchFragment.searchLines(viewModel.getType(), viewModel.getStartAreaName(), keyword);
        } else {
            if (!searchFragment.isHidden()) {
                binding.llContent.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction()
                        .hide(searchFragment)
                        .commit();
            }
        }
    }
}

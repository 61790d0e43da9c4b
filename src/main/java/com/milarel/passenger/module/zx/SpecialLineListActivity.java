/*
 * Lists every special line for an area in an indexable list, with a search box that swaps the list
 * for a search-result fragment. initData starts loadCityLines with an empty keyword, attaches the
 * text listener through o() and hides the fragment. The hasCityLines observer then shows either
 * the no-line tip or the list and binds the view model's list to the adapter. Non-blank text shows
 * the fragment and forwards each keyword to it; blank text hides it and shows the list again.
 */
package com.milarel.passenger.module.zx;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xw.repo.XEditText;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.CityLineCityListBean;
import com.milarel.passenger.databinding.SearchCityBindingBase;
import com.milarel.passenger.module.zx.adapter.CityLinePickAdapter;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;

public class SpecialLineListActivity extends BaseActivity {

    private CityLinePickAdapter cityLineAdapter;
    /**
     * Stays 0 in this class and is passed unchanged to the fragment's searchLines.
     */
    private int searchType = 0;
    private SpecialLineListSearchResultFragment searchResultFragment;

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * The factory-built view model comes from ViewModelProviders, so the activity gets back the
     * same instance after a configuration change.
     */
    public SpecialLineListActivityVM createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SpecialLineListActivityVM.class);
    }

    @Override
    protected void s() {
        // Sets the "All lines" title; only the left button acts, and it closes the screen.
        super.s();
        ((SearchCityBindingBase) this.binding).includedTitlebar.titleBar.setTitle(R.string.All_lines);
        ((SearchCityBindingBase) this.binding).includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        ((SearchCityBindingBase) this.binding).etSearch.setHint(ResourceUtils2.getString(R.string.please_enter_a_line_keyword_to_search_for_the_line));
        ((SpecialLineListActivityVM) this.viewModel).loadCityLines(((SpecialLineListActivityVM) this.viewModel).getAreaId(), 0, "");
        o();
        // The fragment comes from the layout by id and is hidden at once so the full list shows
        // first. searchLines relies on this field being non-null.
        this.searchResultFragment = (SpecialLineListSearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        getSupportFragmentManager().beginTransaction().hide(this.searchResultFragment).commit();
    }

    /**
     * Configures the index layout and creates the adapter on the first non-empty result only;
     * every later call just re-sends the data.
     */
    private void initAdapter() {
        if (this.cityLineAdapter == null) {
            ((SearchCityBindingBase) this.binding).cityIndexLayout.setStickyEnable(false);
            ((SearchCityBindingBase) this.binding).cityIndexLayout.setCompareMode(2);
            ((SearchCityBindingBase) this.binding).cityIndexLayout.setLayoutManager(new LinearLayoutManager(this));
            ((SearchCityBindingBase) this.binding).cityIndexLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.color_4D82FF));
            this.cityLineAdapter = new CityLinePickAdapter(this, 1);
            ((SearchCityBindingBase) this.binding).cityIndexLayout.setAdapter(this.cityLineAdapter);
            this.cityLineAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityLineCityListBean>() {
                @Override
                public void onItemClick(View v, int originalPosition, int currentPosition, CityLineCityListBean entity) {
                }
            });
        }
        // Passes the view model's own list. The view model clears and refills that same instance
        // on each load, so this call re-indexes the current contents.
        this.cityLineAdapter.setDatas(((SpecialLineListActivityVM) this.viewModel).getCityLineList2(), new IndexableAdapter.IndexCallback<CityLineCityListBean>() {
            @Override
            public void onFinished(List<EntityWrapper<CityLineCityListBean>> indexItems) {
            }
        });
    }

    @Override
    protected void o() {
        super.o();
        ((SearchCityBindingBase) this.binding).etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke starts a new search.
                String keyword = s.toString();
                searchLines(keyword);
            }
        });
    }

    private void searchLines(String keyword) {
        // Whitespace-only text counts as empty: "  " hides the fragment, while " bus" searches
        // with the untrimmed " bus". The fragment is shown only while hidden, which avoids a
        // transaction on every keystroke.
        if (keyword.trim().length() > 0) {
            if (this.searchResultFragment.isHidden()) {
                ((SearchCityBindingBase) this.binding).flContent.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(this.searchResultFragment).commit();
            }
            this.searchResultFragment.searchLines(((SpecialLineListActivityVM) this.viewModel).getAreaId(), this.searchType, keyword);
        } else if (!this.searchResultFragment.isHidden()) {
            ((SearchCityBindingBase) this.binding).flContent.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().hide(this.searchResultFragment).commit();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((SpecialLineListActivityVM) this.viewModel).hasCityLines.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasCityLines) {
                // The value comes from ObjectUtils.isNotEmpty in the view model, so it is true or
                // false, never null.
                toggleListVisibility(hasCityLines);
            }

            public void toggleListVisibility(Boolean hasCityLines) {
                // Because initAdapter is called here, the adapter is built only once there are
                // lines to show.
                if (hasCityLines) {
                    ((SearchCityBindingBase) SpecialLineListActivity.this.binding).tvTipNoLine.setVisibility(View.GONE);
                    ((SearchCityBindingBase) SpecialLineListActivity.this.binding).cityIndexLayout.setVisibility(View.VISIBLE);
                    SpecialLineListActivity.this.initAdapter();
                    return;
                }
                ((SearchCityBindingBase) SpecialLineListActivity.this.binding).cityIndexLayout.setVisibility(View.GONE);
                ((SearchCityBindingBase) SpecialLineListActivity.this.binding).tvTipNoLine.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_zx_act_speciallinelist;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}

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
import com.milarel.passenger.databinding.ModuleZxActSpeciallinelistBinding;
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
    private int searchType = 0;
    private SpecialLineListSearchResultFragment searchResultFragment;

    @Override
    public BaseViewModel r() {
        return createViewModel();
    }

    public SpecialLineListActivityVM createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SpecialLineListActivityVM.class);
    }

    @Override
    protected void s() {
        super.s();
        ((ModuleZxActSpeciallinelistBinding) this.v).includedTitlebar.titleBar.setTitle(R.string.All_lines);
        ((ModuleZxActSpeciallinelistBinding) this.v).includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void n() {
        super.n();
        ((ModuleZxActSpeciallinelistBinding) this.v).etSearch.setHint(ResourceUtils2.getString(R.string.please_enter_a_line_keyword_to_search_for_the_line));
        ((SpecialLineListActivityVM) this.w).loadCityLines(((SpecialLineListActivityVM) this.w).getAreaId(), 0, "");
        o();
        this.searchResultFragment = (SpecialLineListSearchResultFragment) j().findFragmentById(R.id.search_fragment);
        j().beginTransaction().b(this.searchResultFragment).c();
    }

    private void initAdapter() {
        if (this.cityLineAdapter == null) {
            ((ModuleZxActSpeciallinelistBinding) this.v).cityIndexLayout.a(false);
            ((ModuleZxActSpeciallinelistBinding) this.v).cityIndexLayout.setCompareMode(2);
            ((ModuleZxActSpeciallinelistBinding) this.v).cityIndexLayout.setLayoutManager(new LinearLayoutManager(this));
            ((ModuleZxActSpeciallinelistBinding) this.v).cityIndexLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.color_4D82FF));
            this.cityLineAdapter = new CityLinePickAdapter(this, 1);
            ((ModuleZxActSpeciallinelistBinding) this.v).cityIndexLayout.setAdapter(this.cityLineAdapter);
            this.cityLineAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityLineCityListBean>() {
                @Override
                public void onItemClick(View v, int originalPosition, int currentPosition, CityLineCityListBean entity) {
                }
            });
        }
        this.cityLineAdapter.setDatas(((SpecialLineListActivityVM) this.w).getCityLineList2(), new IndexableAdapter.IndexCallback<CityLineCityListBean>() {
            @Override
            public void onFinished(List<EntityWrapper<CityLineCityListBean>> indexItems) {
            }
        });
    }

    @Override
    protected void o() {
        super.o();
        ((ModuleZxActSpeciallinelistBinding) this.v).etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void b(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void a(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                searchLines(keyword);
            }
        });
    }

    private void searchLines(String keyword) {
        if (keyword.trim().length() > 0) {
            if (this.searchResultFragment.isHidden()) {
                ((ModuleZxActSpeciallinelistBinding) this.v).flContent.setVisibility(View.GONE);
                j().beginTransaction().c(this.searchResultFragment).c();
            }
            this.searchResultFragment.search(((SpecialLineListActivityVM) this.w).getAreaId(), this.searchType, keyword);
        } else if (!this.searchResultFragment.isHidden()) {
            ((ModuleZxActSpeciallinelistBinding) this.v).flContent.setVisibility(View.VISIBLE);
            j().beginTransaction().b(this.searchResultFragment).c();
        }
    }

    @Override
    public void p() {
        super.p();
        ((SpecialLineListActivityVM) this.w).hasCityLines.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasCityLines) {
                toggleListVisibility(hasCityLines);
            }

            public void toggleListVisibility(Boolean hasCityLines) {
                if (hasCityLines) {
                    ((ModuleZxActSpeciallinelistBinding) SpecialLineListActivity.this.v).tvTipNoLine.setVisibility(View.GONE);
                    ((ModuleZxActSpeciallinelistBinding) SpecialLineListActivity.this.v).cityIndexLayout.setVisibility(View.VISIBLE);
                    SpecialLineListActivity.this.initAdapter();
                    return;
                }
                ((ModuleZxActSpeciallinelistBinding) SpecialLineListActivity.this.v).cityIndexLayout.setVisibility(View.GONE);
                ((ModuleZxActSpeciallinelistBinding) SpecialLineListActivity.this.v).tvTipNoLine.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int a(Bundle bundle) {
        return R.layout.module_zx_act_speciallinelist;
    }

    @Override
    public int l() {
        return 4;
    }
}

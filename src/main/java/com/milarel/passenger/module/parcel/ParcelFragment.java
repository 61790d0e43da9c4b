package com.milarel.passenger.module.parcel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.util.image.ImageLoader;
import com.milarel.passenger.common.itemdecoration.SpacingItemDecoration;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.ParcelIndexLineListItemBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.databinding.RefreshListBinding;
import com.milarel.passenger.module.parcel.adapter.ParcelLineItemAdapter;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

public class ParcelFragment extends me.goldze.mvvmhabit.base.a_2<RefreshListBinding, ParcelFragmentVM> {

    private ParcelLineItemAdapter lineAdapter;

    @Override
    public int a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_parcel_frag;
    }

    @Override
    public void e() {
        super.e();
        g();
    }

    @Override
    protected void g() {
        super.g();
        ((RefreshListBinding) f_3).smartRefreshLayout.a(new e() {
            @Override
            public void a(j refreshLayout) {
            }

            @Override
            public void b(j refreshLayout) {
                loadCurrentOrder();
            }
        });
    }

    @Override
    public void h() {
        super.h();
        //广告
        g_3.adListData.a(this, new Observer<List<AdListItemBean>>() {
            @Override
            public void onChanged(List<AdListItemBean> ads) {
                if (ObjectUtils.isNotEmpty(ads)) {
                    String picUrl = ads.get(0).getPicUrl();
                    if (ObjectUtils.isNotEmpty(picUrl)) {
                        ImageLoader.load(AppApplication.getInstance().getApplicationContext(), picUrl, ((RefreshListBinding) f_3).ivAdvImg);
                        ((RefreshListBinding) f_3).ivAdvImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //快递线路列表
        g_3.loadingState.a(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoaded) {
                if (isLoaded) {
                    setupLineList();
                }
            }
        });
        //刷新控件
        g_3.refreshEvent.a(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBegin) {
                if (isBegin) {
                    ((RefreshListBinding) f_3).smartRefreshLayout.e();
                } else {
                    ((RefreshListBinding) f_3).smartRefreshLayout.f();
                }
            }
        });
    }

    //设置快递线路列表显示
    private void setupLineList() {
        if (lineAdapter == null) {
            ((RefreshListBinding) f_3).recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
            ((RefreshListBinding) f_3).recyclerView.addItemDecoration(new SpacingItemDecoration(10));
            ((RefreshListBinding) f_3).recyclerView.setNestedScrollingEnabled(false);
            lineAdapter = new ParcelLineItemAdapter(R.layout.item_adapter_parcel_home_line, g_3.getParcelLines());
            lineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!AppApplication.getInstance().isLoggedIn()) {
                        AppApplication.getInstance().gotoLogin();
                        return;
                    }
                    ParcelIndexLineListItemBean itemBean = g_3.getParcelLines().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("PARM_LINE_ID", itemBean.getLineId());
                    bundle.putInt("PARM_PAGE_TYPE", 0);
                    a(ParcelReadyCallActivity.class, bundle);
                }
            });
            ((RefreshListBinding) f_3).recyclerView.setAdapter(lineAdapter);
        } else {
            lineAdapter.setNewData(g_3.getParcelLines());
        }
    }

    @Override
    public int c() {
        return 4;
    }

    public void loadCurrentOrder() {
        AppCurrentOrderData currentOrderData = AppApplication.getInstance().getCurrentOrder();
        if (currentOrderData != null && ObjectUtils.isNotEmpty(currentOrderData.getStartAreaId())) {
            //请求广告
            g_3.loadAdList(AppApplication.getInstance().getCurrentCity().getAreaId(), "MEMBER_INDEX_APP", 8);
            //请求线路列表
            g_3.loadParcelLines(currentOrderData.getStartAreaId(), true);
        }
    }
}

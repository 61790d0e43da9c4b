package com.milarel.passenger.module.zx;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milarel.passenger.R;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.data.entity.specialline.LineExplainBean;
import com.milarel.passenger.databinding.LineDetailBindingBase;
import com.milarel.passenger.module.zx.adapter.RouteImageListAdapter;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;
import com.zrq.spanbuilder.b_2;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SpecialLineRouteExplainActivity extends BaseActivity<LineDetailBindingBase, SpecialLineRouteExplainActivityVM> {

    private RouteImageListAdapter imageAdapter;

    @Override
    public void n() {
        super.n();
        w.loadLineExplain();
        o();
    }

    @Override
    public void p() {
        super.p();

        w.resultLiveData.a(this, new Observer<ApiResult<LineExplainBean>>() {
            @Override
            public void onChanged(ApiResult<LineExplainBean> objectBaseEntity) {
                showLineExplain(objectBaseEntity);
            }

            private void showLineExplain(ApiResult<LineExplainBean> objectBaseEntity) {
                LineExplainBean bean = objectBaseEntity.getData();
                v.tvStartAreaName.setText(bean.getStartAreaName());
                v.tvEndAreaName.setText(bean.getEndAreaName());
                if (ObjectUtils.isNotEmpty(bean.getRemark())) {
                    v.tvRemark.setText(bean.getRemark());
                    v.tvRemark.setSelected(true);
                    v.tvRemark.setVisibility(View.VISIBLE);
                } else {
                    v.tvRemark.setVisibility(View.GONE);
                }
                v.tvPrice.setText(new b_2.a_2()
                        .a("¥")
                        .a(12).b(ResourceUtils2.getColor(R.color.color_FA6060))
                        .a(ResourceUtils2.formatAmount(bean.getLowestAmount()))
                        .a(20).b(ResourceUtils2.getColor(R.color.color_FA6060))
                        .a(" 起")
                        .a(12).b(ResourceUtils2.getColor(R.color.color_5D6494))
                        .a()
                );
                v.tvLineName.setText(String.format("线路名称：%s-%s", bean.getStartAreaName(), bean.getEndAreaName()));
                v.tvLineTime.setText(String.format("运营时间：%s-%s", bean.getBeginTime(), bean.getEndTime()));
                v.tvDelayTimeInterval.setText(String.format("预定时间：最早可预定当前时间%d分钟后出发的订单", bean.getDelayTimeInterval()));
                if (ObjectUtils.isNotEmpty(bean.getDescription())) {
                    v.tvLineDescTitle.setVisibility(View.VISIBLE);
                    v.tvLineDesc.setText(bean.getDescription());
                    v.tvLineDesc.setVisibility(View.VISIBLE);
                }
                List<String> imageUrls = bean.getSitePicUrlList();
                if (ObjectUtils.isNotEmpty(imageUrls)){
                    v.tvLineImageTitle.setVisibility(View.VISIBLE);
                    v.rvLineImage.setLayoutManager(new LinearLayoutManager(B()));
                    v.rvLineImage.addItemDecoration(new SpaceItemDecoration(12));
                    imageAdapter = new RouteImageListAdapter(imageUrls);
                    v.rvLineImage.setAdapter(imageAdapter);
                }

            }
        });
    }


    @Override
    protected void o() {
        super.o();
        v.tvGoToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void s() {
        super.s();
        v.titlebar.titleBar.setTitle(R.string.line_description);                //设置标题
        v.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public int a(Bundle bundle) {
        return R.layout.act_special_line_route_explain;
    }

    @Override
    public int l() {
        return 4;
    }
}

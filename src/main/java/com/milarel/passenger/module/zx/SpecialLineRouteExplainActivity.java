/*
 * Shows a special line's explanation screen. It asks its view model to load the line details, then
 * fills the layout with the start and end areas, price, line name, operating hours, booking lead
 * time, an optional remark and description, and site photos. Loading starts in initData, but
 * nothing is drawn until resultLiveData delivers a result to the observer set up in
 * initViewObservable. The bottom button and the title bar's left button both close the screen.
 */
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
import com.zrq.spanbuilder.Spans;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SpecialLineRouteExplainActivity extends BaseActivity<LineDetailBindingBase, SpecialLineRouteExplainActivityVM> {

    /**
     * Stays null until a result arrives with a non-empty photo list.
     */
    private RouteImageListAdapter imageAdapter;

    @Override
    public void initData() {
        super.initData();
        // Only starts the request; the result arrives later through resultLiveData, so no view is
        // filled here.
        viewModel.loadLineExplain();
        // Calling o() here is what attaches the bottom button's click listener.
        o();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each result posted by the view model's success callback is drawn through
        // showLineExplain.
        viewModel.resultLiveData.observe(this, new Observer<ApiResult<LineExplainBean>>() {
            @Override
            public void onChanged(ApiResult<LineExplainBean> objectBaseEntity) {
                showLineExplain(objectBaseEntity);
            }

            private void showLineExplain(ApiResult<LineExplainBean> objectBaseEntity) {
                // Assumes the result carries data; every field below is read from this one bean.
                LineExplainBean bean = objectBaseEntity.getData();
                binding.tvStartAreaName.setText(bean.getStartAreaName());
                binding.tvEndAreaName.setText(bean.getEndAreaName());
                // An empty remark hides the view instead of leaving a blank line.
                if (ObjectUtils.isNotEmpty(bean.getRemark())) {
                    binding.tvRemark.setText(bean.getRemark());
                    binding.tvRemark.setSelected(true);
                    binding.tvRemark.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRemark.setVisibility(View.GONE);
                }
                // The price is built from three styled spans: a size-12 currency sign and the
                // size-20 formatted lowest amount, both in the same red, then a size-12 " 起"
                // suffix in a second color.
                binding.tvPrice.setText(new Spans.Builder()
                        .text("¥")
                        .size(12).color(ResourceUtils2.getColor(R.color.color_FA6060))
                        .text(ResourceUtils2.formatAmount(bean.getLowestAmount()))
                        .size(20).color(ResourceUtils2.getColor(R.color.color_FA6060))
                        .text(" 起")
                        .size(12).color(ResourceUtils2.getColor(R.color.color_5D6494))
                        .build()
                );
                binding.tvLineName.setText(String.format("线路名称：%s-%s", bean.getStartAreaName(), bean.getEndAreaName()));
                binding.tvLineTime.setText(String.format("运营时间：%s-%s", bean.getBeginTime(), bean.getEndTime()));
                // %d needs getDelayTimeInterval to return an integral number; any other type makes
                // String.format throw.
                binding.tvDelayTimeInterval.setText(String.format("预定时间：最早可预定当前时间%d分钟后出发的订单", bean.getDelayTimeInterval()));
                // The description title and text are only ever made visible here; an empty
                // description leaves them as the layout set them.
                if (ObjectUtils.isNotEmpty(bean.getDescription())) {
                    binding.tvLineDescTitle.setVisibility(View.VISIBLE);
                    binding.tvLineDesc.setText(bean.getDescription());
                    binding.tvLineDesc.setVisibility(View.VISIBLE);
                }
                List<String> imageUrls = bean.getSitePicUrlList();
                // Each non-empty photo list gets a vertical layout manager, a spacing of 12 and a
                // new adapter over the returned URLs.
                if (ObjectUtils.isNotEmpty(imageUrls)){
                    binding.tvLineImageTitle.setVisibility(View.VISIBLE);
                    binding.rvLineImage.setLayoutManager(new LinearLayoutManager(B()));
                    binding.rvLineImage.addItemDecoration(new SpaceItemDecoration(12));
                    imageAdapter = new RouteImageListAdapter(imageUrls);
                    binding.rvLineImage.setAdapter(imageAdapter);
                }

            }
        });
    }


    @Override
    protected void o() {
        super.o();
        // The bottom order button does nothing except close this screen.
        binding.tvGoToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void s() {
        super.s();
        binding.titlebar.titleBar.setTitle(R.string.line_description);                //设置标题
        // Only the left title bar button does anything, closing the screen; title and right clicks
        // are ignored.
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public int initContentView(Bundle bundle) {
        return R.layout.act_special_line_route_explain;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}

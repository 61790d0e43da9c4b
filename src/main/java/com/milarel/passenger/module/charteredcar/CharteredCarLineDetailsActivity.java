/*
 * Shows the details of one chartered-car line and lets the passenger move on to booking it. The
 * launch bundle supplies the order data in b(), and initData then asks the view model for that
 * line's info. The observer fills in the picture, the name, the description and the cancellation
 * rules. A toggle expands or collapses the description from its 10-line preview, and the bottom
 * button passes the same order data on to CharteredCarReadyCallActivity.
 */
package com.milarel.passenger.module.charteredcar;

import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.data.entity.CharteredLineInfoBean;
import com.milarel.passenger.data.entity.app.SaveCharteredCarOrderData;
import com.milarel.passenger.databinding.ItemsListBinding;
import com.milarel.passenger.module.charteredcar.adapter.CancelRuleListAdapter;
import com.milarel.passenger.utils.image.ImageLoader;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CharteredCarLineDetailsActivity extends BaseActivity<ItemsListBinding, CharteredCarLineDetailsActivityVM> {

    /**
     * Read from the launch bundle in b(). It supplies the line id for loading and is passed
     * unchanged to the next screen.
     */
    private SaveCharteredCarOrderData orderData;
    /**
     * Starts false, which means the description is in its collapsed 10-line state. Each click on
     * contentLayout flips it.
     */
    private boolean expanded;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // By the time the window has focus the text has been laid out, so a description under 10
        // lines has nothing to reveal and the toggle is hidden.
        if (hasFocus) {
            if (binding.textSecond.getLineCount() < 10) {
                binding.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_charteredcarlinedetails;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        // Uses the same key that the forward button writes, so the next screen reads the order the
        // same way.
        orderData = (SaveCharteredCarOrderData) bundle.getParcelable("PARM_SAVECHARTEREDCARORDERDATA");
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle(R.string.Line_details);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Needs orderData from b(), so b() must run before initData.
        viewModel.loadLineInfo(orderData.getLineId());

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first click (expanded false) removes the ellipsis and line limit to show the
                // full text with the up arrow. The next click restores 10 lines ending in an
                // ellipsis.
                if (expanded) {
                    binding.textSecond.setEllipsize(TextUtils.TruncateAt.END);
                    binding.textSecond.setLines(10);
                    binding.imageFirst.setBackgroundResource(R.drawable.drop_down);
                } else {
                    binding.textSecond.setEllipsize(null);
                    binding.textSecond.setSingleLine(false);
                    binding.imageFirst.setBackgroundResource(R.drawable.drop_up);
                }
                expanded = !expanded;
            }
        });

        // The forward button listener is attached only once initData reaches this call.
        this.o();
    }

    @Override
    protected void o() {
        super.o();

        binding.buttonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_SAVECHARTEREDCARORDERDATA", orderData);
                startActivity(CharteredCarReadyCallActivity.class, bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.lineInfoData.observe(this, new Observer<CharteredLineInfoBean>() {
            @Override
            public void onChanged(CharteredLineInfoBean charteredLineInfoBean) {
                //绑定行程信息
                bindLineInfo(charteredLineInfoBean);
            }

            private void bindLineInfo(CharteredLineInfoBean data) {
                ImageLoader.loadImage(AppApplication.getInstance().getApplicationContext(), data.getPicUrl(), 0, binding.imageSecond);
                binding.textThird.setText(data.getLineName());
                binding.textSecond.setText(data.getExplain());
                // Posting defers the check until textSecond has a Layout for the text just set.
                // Before that, getLayout could still describe the old content.
                binding.textSecond.post(() -> updateExpandButton());
                // The cancellation-rules heading and list are filled only when the list is
                // non-empty. Otherwise textFirst keeps its layout-default visibility.
                if (ObjectUtils.isNotEmpty(data.getCancelRuleList())) {
                    binding.textFirst.setVisibility(View.VISIBLE);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(B(), LinearLayoutManager.VERTICAL, false));
                    binding.recyclerView.addItemDecoration(new SpaceItemDecoration(5));
                    CancelRuleListAdapter adapter = new CancelRuleListAdapter();
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setNewData(data.getCancelRuleList());
                }
            }
        });
    }

    private void updateExpandButton() {
        Layout textViewLayout = binding.textSecond.getLayout();
        int lines = binding.textSecond.getLineCount();
        // Only the last visible line can carry the END ellipsis. For example, a 25-line
        // description collapsed to 10 lines gives a count above zero on line index 9, so the
        // toggle is shown.
        int ellipsisCount = textViewLayout.getEllipsisCount(lines - 1);
        if (ellipsisCount > 0) {
            // 省略字数大于0表示有隐藏内容
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }
}

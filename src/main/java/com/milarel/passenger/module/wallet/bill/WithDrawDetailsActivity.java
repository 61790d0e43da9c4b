/*
 * Read-only screen for a single withdrawal record. It takes the record id from the launch bundle,
 * asks WithDrawDetailsActivityVM to load that record, binds the returned item to the layout, and
 * then styles the status line. The status code chooses the text color, the icon and the text, and
 * reveals the extra rows that apply to that status.
 */
package com.milarel.passenger.module.wallet.bill;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.windmill.WithdrawDetailItemBean;
import com.milarel.passenger.databinding.ActivityBaseBinding;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 提现详情
 */
public class WithDrawDetailsActivity extends BaseActivity<ActivityBaseBinding, WithDrawDetailsActivityVM> {

    /**
     * Id of the record to show. It is read in b() and used by initData.
     */
    private long recordId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_withdrawdetails;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public WithDrawDetailsActivityVM initViewModel() {
        return obtainViewModel();
    }

    public WithDrawDetailsActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WithDrawDetailsActivityVM.class);
    }

    /**
     * Bundle.getLong returns 0 when the key is absent, so a missing extra loads record 0.
     */
    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        recordId = bundle.getLong("PARM_RECORD_ID");
    }

    @Override
    protected void s() {
        super.s();
        binding.titleInclude.titleBar.setTitle(R.string.review_details);
        binding.titleInclude.titleBar.setOnTitleBarListener(new TitleBarListener() {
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

    /**
     * Starts the load. The observer set in initViewObservable fills the screen.
     */
    @Override
    public void initData() {
        super.initData();
        //获取提现详情
        viewModel.loadWithdrawDetail(recordId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Binds the item to the layout first, then adjusts status styling and optional rows.
        viewModel.withdrawDetailResult.observe(this, new Observer<WithdrawDetailItemBean>() {
            @Override
            public void onChanged(@Nullable WithdrawDetailItemBean data) {
                binding.setItem(data);

                updateStatusView(data);
            }
        });
    }

    /**
     * 更新状态
     */
    public void updateStatusView(WithdrawDetailItemBean response) {
        // Stays empty for any status outside 0 to 5, which leaves the status text blank. A null
        // item returns before any view is touched.
        String content = "";
        if (ObjectUtils.isEmpty(response)) {
            return;
        }
        // Status 0 means waiting for review, 1, 4 and 5 mean waiting for payment with the review
        // time shown, 2 means rejected, and 3 means paid out with the arrival and review rows
        // shown. Rows are only ever made visible here, never hidden again.
        switch (response.getStatus()) {

            case 0:
                binding.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                binding.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.underreview));
                content = "待审核";
                break;
            case 1:
                binding.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                binding.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.underreview));
                content = "待打款";
                binding.auditPassedTitle.setVisibility(View.VISIBLE);
                binding.tvReviewTime.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_FA6060));
                binding.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.failure));
                // The remark row and its title appear only when a remark is present.
                if (ObjectUtils.isNotEmpty(response.getRemark())) {
                    binding.remarkText.setText(response.getRemark());
                    binding.remarkText.setVisibility(View.VISIBLE);
                    binding.remarkTitle.setVisibility(View.VISIBLE);
                }
                content = "审核未通过";
                break;
            case 3:
                binding.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_5D6494));
                binding.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.schedule));
                binding.arrivedTitle.setVisibility(View.VISIBLE);
                binding.tvAccountName.setVisibility(View.VISIBLE);
                binding.auditPassedTitle.setVisibility(View.VISIBLE);
                binding.tvReviewTime.setVisibility(View.VISIBLE);
                content = "已到账";
                break;
            case 4:
            case 5:
                binding.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                binding.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.underreview));
                content = "待打款";
                binding.auditPassedTitle.setVisibility(View.VISIBLE);
                binding.tvReviewTime.setVisibility(View.VISIBLE);
                break;
        }
        binding.statusText.setText(content);
    }
}

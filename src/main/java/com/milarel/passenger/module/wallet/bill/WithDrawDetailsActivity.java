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
import com.milarel.passenger.util.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 提现详情
 */
public class WithDrawDetailsActivity extends BaseActivity<ActivityBaseBinding, WithDrawDetailsActivityVM> {

    private long recordId;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.act_withdrawdetails;
    }

    @Override
    public int l() {
        return 4;
    }

    @Override
    public WithDrawDetailsActivityVM r() {
        return obtainViewModel();
    }

    public WithDrawDetailsActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WithDrawDetailsActivityVM.class);
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        recordId = bundle.getLong("PARM_RECORD_ID");
    }

    @Override
    protected void s() {
        super.s();
        v.titleInclude.titleBar.setTitle(R.string.review_details);
        v.titleInclude.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void n() {
        super.n();
        //获取提现详情
        w.loadWithdrawDetail(recordId);
    }

    @Override
    public void p() {
        super.p();

        w.withdrawDetailResult.a(this, new Observer<WithdrawDetailItemBean>() {
            @Override
            public void onChanged(@Nullable WithdrawDetailItemBean data) {
                v.setBean(data);

                updateStatusView(data);
            }
        });
    }

    /**
     * 更新状态
     */
    public void updateStatusView(WithdrawDetailItemBean response) {
        String content = "";
        if (ObjectUtils.isEmpty(response)) {
            return;
        }
        switch (response.getStatus()) {

            case 0:
                v.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                v.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.underreview));
                content = "待审核";
                break;
            case 1:
                v.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                v.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.underreview));
                content = "待打款";
                v.auditPassedTitle.setVisibility(View.VISIBLE);
                v.auditPassedContent.setVisibility(View.VISIBLE);
                break;
            case 2:
                v.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_FA6060));
                v.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.failure));
                if (ObjectUtils.isNotEmpty(response.getRemark())) {
                    v.remarkText.setText(response.getRemark());
                    v.remarkText.setVisibility(View.VISIBLE);
                    v.remarkTitle.setVisibility(View.VISIBLE);
                }
                content = "审核未通过";
                break;
            case 3:
                v.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_5D6494));
                v.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.schedule));
                v.arrivedTitle.setVisibility(View.VISIBLE);
                v.arrivedContent.setVisibility(View.VISIBLE);
                v.auditPassedTitle.setVisibility(View.VISIBLE);
                v.auditPassedContent.setVisibility(View.VISIBLE);
                content = "已到账";
                break;
            case 4:
            case 5:
                v.statusText.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                v.statusIcon.setBackground(ResourceUtils2.getDrawable(R.drawable.underreview));
                content = "待打款";
                v.auditPassedTitle.setVisibility(View.VISIBLE);
                v.auditPassedContent.setVisibility(View.VISIBLE);
                break;
        }
        v.statusText.setText(content);
    }
}

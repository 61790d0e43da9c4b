/*
 * Binds withdrawal records to list rows. Each row shows a title built from the amount, the
 * creation time as a date string, and a status label whose text and colour come from a numeric
 * status code.
 */
package com.milarel.passenger.module.wallet.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.windmill.WithdrawListItemBean;

import java.util.List;

import org.joda.time.DateTime;

/**
 * describe: 提现记录  列表
 */

public class WithDrawRecordAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so every item in the data list must be a WithdrawListItemBean or
        // this cast throws ClassCastException.
        bindItem(helper, (WithdrawListItemBean) item);
    }

    public WithDrawRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, WithdrawListItemBean bean) {
        helper.setText(R.id.tv_title, "提现" + ResourceUtils2.formatMoney(bean.getAmount()) + "元");
        // createdTime is read as epoch milliseconds and formatted in the device's default time
        // zone.
        helper.setText(R.id.tv_date, new DateTime().withMillis(bean.getCreatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
        TextView tvStatus = helper.getView(R.id.tv_status);
        bindStatus(tvStatus, bean.getStatus());
    }

    /**
     * Maps status codes: 0 is awaiting review, and 1, 4 and 5 are awaiting payment, all in blue. 2
     * is rejected in red, and 3 is credited. Any other code sets no colour and passes null text.
     */
    private void bindStatus(TextView tvStatus, int status) {
        String statusTxt = null;
        switch (status) {
            case 0:
                statusTxt = "待审核";
                tvStatus.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                break;
            case 1:
                statusTxt = "待打款";
                tvStatus.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                break;
            case 2:
                statusTxt = "审核未通过";
                tvStatus.setTextColor(ResourceUtils2.getColor(R.color.color_FA6060));
                break;
            case 3:
                statusTxt = "已到账";
                tvStatus.setTextColor(ResourceUtils2.getColor(R.color.color_5D6494));
                break;
            case 4:
                statusTxt = "待打款";
                tvStatus.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                break;
            case 5:
                statusTxt = "待打款";
                tvStatus.setTextColor(ResourceUtils2.getColor(R.color.color_4D82FF));
                break;
        }
        tvStatus.setText(statusTxt);
    }
}

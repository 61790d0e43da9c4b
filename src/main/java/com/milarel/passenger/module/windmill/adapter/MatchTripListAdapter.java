/*
 * Shows matched trips in one layout that serves two kinds of item. Items with release type 1 show
 * a driver's avatar, car and invite button, and hide the price. All other items show a passenger's
 * avatar, trip count, price and seat info, and hide the button. Both kinds then share the
 * road-percentage badge and the address rows, and the space left for those rows is worked out from
 * the screen width. After a tap, a partial refresh with payload 899 updates only the invite
 * button, without rebinding the row.
 */
package com.milarel.passenger.module.windmill.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.data.entity.windmill.DriverInfoBean;
import com.milarel.passenger.data.entity.windmill.MatchTripInfoBean;
import com.milarel.passenger.data.entity.windmill.MatchTripListBean;
import com.milarel.passenger.data.entity.windmill.DriverInfoBean;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.dortanor.utils.util.SizeUtils;

import java.util.List;

import org.joda.time.DateTime;

/**
 * @desc 匹配出行列表
 */

public class MatchTripListAdapter extends BaseQuickAdapter<MatchTripListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MatchTripListBean item) {
        bindMatchTrip(helper, item);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, MatchTripListBean item, List<Object> payloads) {
        // The base adapter calls this when a row is notified with payloads; a notify without
        // payloads goes to convert.
        bindPayloadUpdates(helper, item, payloads);
    }

    public MatchTripListAdapter(int layoutResId, List<MatchTripListBean> data) {
        super(layoutResId, data);
    }

    protected void bindPayloadUpdates(BaseViewHolder helper, MatchTripListBean item, List<Object> payloads) {
        // Any payload value other than 899 is skipped, and each payload is cast to Integer, so a
        // payload of any other type throws ClassCastException.
        super.convertPayloads(helper, item, payloads);
        for (Object e : payloads) {
            if ((Integer) e == 899) {
                //更新邀请状态
                if (item.getReleaseType() == 1) {
                    DriverInfoBean driverInfo = item.getDriverInfo();
                    TextView statusTv = helper.getView(R.id.tv_status);
                    // Only the exact string "Y" counts as invited. It disables the button and
                    // shows "已邀请"; any other value enables it with "请他接我". The same check is in
                    // bindMatchTrip, so both paths must be changed together.
                    if (driverInfo.getIsInvite().equals("Y")) {
                        statusTv.setEnabled(false);
                        statusTv.setText("已邀请");
                    } else {
                        statusTv.setEnabled(true);
                        statusTv.setText("请他接我");
                    }
                }
            }
        }
    }


    /**
     * Binds every view in the row. Each branch sets both the price and status visibility, because
     * one row layout is reused for both kinds of item.
     */
    protected void bindMatchTrip(BaseViewHolder helper, MatchTripListBean item) {

        MatchTripInfoBean matchTripInfo = item.getMatchTripInfo();
        if (item.getReleaseType() == 1) {
            DriverInfoBean driverInfo = item.getDriverInfo();

            //init avatar
            ImageView iconIv = helper.getView(R.id.iv_headportrait);
            // R.drawable.driver is passed as the placeholder for the driver's head image, and the
            // passenger branch passes R.drawable.passenger.
            ImageLoader.loadWithPlaceholder(AppApplication.getInstance().getApplicationContext(), driverInfo.getHeadImg(), R.drawable.driver, iconIv);

            helper.setText(R.id.tv_title, driverInfo.getCarModel() + "-" + driverInfo.getCarColor());
            helper.setText(R.id.tv_driver_name, driverInfo.getNickName());
            helper.setVisible(R.id.tv_driver_name, true);

            // A count of zero shows the first-order string; any other count shows the number with
            // "单", for example 12 gives "12单".
            if (driverInfo.getOrderNum() == 0) {
                helper.setText(R.id.tv_order_num, ResourceUtils2.getString(R.string.first_order));
            } else {
                helper.setText(R.id.tv_order_num, driverInfo.getOrderNum() + "单");
            }
            helper.setText(R.id.tv_star_score, driverInfo.getOrderGrade() + "");

            TextView statusTv = helper.getView(R.id.tv_status);
            if (driverInfo.getIsInvite().equals("Y")) {
                statusTv.setEnabled(false);
                statusTv.setText("已邀请");
            } else {
                statusTv.setEnabled(true);
                statusTv.setText("请他接我");
            }

            helper.setVisible(R.id.tv_price, false);
            helper.setVisible(R.id.tv_status, true);
            // Driver rows show only the departure time with " 出发", while passenger rows add the
            // seat info below.
            helper.setText(R.id.tv_time, ResourceUtils2.formatDateTime(new DateTime(matchTripInfo.getDepartureTime())) + " 出发");
            // The activity gets this tap through the adapter's child-click listener and, after the
            // invite succeeds, it can refresh the row with payload 899.
            helper.addOnClickListener(R.id.tv_status);

        } else {
            // The passenger's details come back as a DriverInfoBean, the same type used for the
            // driver.
            DriverInfoBean memberInfo = item.getMemberInfo();

            //init avatar
            ImageView iconIv = helper.getView(R.id.iv_headportrait);
            ImageLoader.loadWithPlaceholder(AppApplication.getInstance().getApplicationContext(), memberInfo.getHeadImg(), R.drawable.passenger, iconIv);

            helper.setText(R.id.tv_title, memberInfo.getNickName());
            helper.setVisible(R.id.tv_driver_name, false);
            helper.setText(R.id.tv_star_score, memberInfo.getOrderGrade() + "");
            // Zero trips shows the first-time string; otherwise, for example, 3 gives "出行3次".
            if (memberInfo.getOrderNum() == 0) {
                helper.setText(R.id.tv_order_num, ResourceUtils2.getString(R.string.first_time_travel));
            } else {
                helper.setText(R.id.tv_order_num, "出行" + memberInfo.getOrderNum() + "次");
            }
            // The passenger's amount goes through ResourceUtils2.formatPrice, and the price view
            // is the click target for this kind of row.
            helper.setText(R.id.tv_price, ResourceUtils2.formatPrice(matchTripInfo.getActualAmount()));
            helper.setVisible(R.id.tv_price, true);
            helper.setVisible(R.id.tv_status, false);

            StringBuilder departTimeAndPeopleNumStrBuilder = new StringBuilder(ResourceUtils2.formatDateTime(new DateTime(matchTripInfo.getDepartureTime())));
            // A shared ride ("Y") adds the "拼座" segment, giving "<time> · 拼座 · 2人"; any other
            // value gives "<time> · 2人".
            if (matchTripInfo.getIsSpell().equals("Y")) {
                departTimeAndPeopleNumStrBuilder.append(" · 拼座 · ");
                departTimeAndPeopleNumStrBuilder.append(matchTripInfo.getPeopleNum() + "人");
            } else {
                departTimeAndPeopleNumStrBuilder.append(" · ");
                departTimeAndPeopleNumStrBuilder.append(matchTripInfo.getPeopleNum() + "人");
            }
            helper.setText(R.id.tv_time, departTimeAndPeopleNumStrBuilder.toString());

            helper.addOnClickListener(R.id.tv_price);

        }

        // The road percentage is drawn before the road layout is measured below, so the text is
        // already set when its width is read.
        helper.setText(R.id.tv_road_level,matchTripInfo.getRoadPercent()+"%");

        LinearLayout roadLV = helper.getView(R.id.ll_road_level);

        TextView startLocationTV = helper.getView(R.id.tv_start_address);
        TextView endLocationTV = helper.getView(R.id.tv_end_address);
        TextView startLocationDistanceTv = helper.getView(R.id.tv_start_address_distance);
        TextView endLocationDistanceTv = helper.getView(R.id.tv_end_address_distance);

        String startLoc = matchTripInfo.getStartAddress();
        String endLoc = matchTripInfo.getEndAddress();
        // Distances are shown as the raw value with "km" after it, for example 2.5 gives "2.5km".
        String startDistance = matchTripInfo.getStartDistance()+"km";
        String endDistance = matchTripInfo.getEndDistance()+"km";
        //剩余可用于地址和距离的宽度
        int layoutWidth = ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(96)-SizeUtils.getMeasuredWidth(roadLV);

        // Width left = screen width − 96dp − width of the road badge. For example, a 1080px screen
        // at density 3 loses 288px, and with a 150px badge that leaves 642px, which is passed for
        // both the start and the end line.
        ResourceUtils2.layoutAddressWithDistance(layoutWidth,startLocationTV,startLocationDistanceTv,startLoc,startDistance);
        ResourceUtils2.layoutAddressWithDistance(layoutWidth,endLocationTV,endLocationDistanceTv,endLoc,endDistance);


    }

}

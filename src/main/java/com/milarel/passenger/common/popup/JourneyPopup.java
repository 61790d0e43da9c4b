package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allen.library.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.GridSpaceItemDecoration;
import com.milarel.passenger.common.popup.adapter.PopupGridAdapter;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The journey under way (a driver took the order, until the destination): the state of the trip,
 * the driver and the car, the amount so far, and actions (call or message the driver, cancel,
 * change the destination, alarm, share).
 */
public class JourneyPopup extends BaseBusinessPopup implements View.OnClickListener {

    TextView tvJourneyTip;
    CircleImageView ivPortrait;
    LinearLayout llInfoTop;
    SimpleRatingBar simpleRatingBar;
    TextView tvStarScore;
    TextView tvOrderNum;
    LinearLayout llInfoBottom;
    TextView tvPrice;
    TextView tvTitle;
    TextView tvCarTypeOrCompany;
    TextView tvDriverName;
    TextView tvWaitDriverTip;
    FrameLayout flInfoBottom;
    RecyclerView recyclerView;
    LinearLayout llRoot;

    private final ArrayList<PopupGridItemBean> gridItems = new ArrayList<>();
    private BaseQuickAdapter gridAdapter;
    private boolean onBoard;

    public JourneyPopup(Context context) {
        super(context);
    }

    @Override
    public String getPopupName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean canHandleOrder(QueryDetailOrderBean order) {
        int status = order.getOrderStatus();
        int bigTypeId = order.getBigTypeId();
        if (status == 1) return order.getPayStatus() == 1;
        if (status == 51) return bigTypeId != 6 && bigTypeId != 7 && bigTypeId != 8;
        return status >= 11 && status < 51 || status == 81;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_journey);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        layoutPopupViews((ConstraintLayout) view, true, true);
        ButterKnife.bind(this, view);
        llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (top != oldTop || bottom != oldBottom) {
                    EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(3));
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext()));
        gridAdapter = new PopupGridAdapter(R.layout.item_popup_grid, gridItems);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                onAction(gridItems.get(position).getDataType());
            }
        });
        recyclerView.setAdapter(gridAdapter);
        onDataChanged();
    }

    /** Shows the current order again (its state changed). */
    @Override
    public void onDataChanged() {
        if (tvTitle == null) return;
        QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        QueryDetailDriverBean driver = AppApplication.getInstance().getCurrentOrder().getDriver();
        if (order == null) return;
        int status = order.getOrderStatus();
        tvJourneyTip.setText(tipOf(order));
        tvWaitDriverTip.setVisibility(status == 31 && order.getFreeWaitTime() > 0 ? View.VISIBLE : View.GONE);
        tvWaitDriverTip.setText("司机免费等待" + order.getFreeWaitTime() + "分钟，超时将收取等待费");
        boolean hasDriver = driver != null && status != 1;
        llInfoTop.setVisibility(hasDriver ? View.VISIBLE : View.GONE);
        llInfoBottom.setVisibility(hasDriver ? View.VISIBLE : View.GONE);
        if (hasDriver) {
            ImageLoader.loadImage(getContext(), driver.getHeadPortrait(), R.drawable.driver, ivPortrait);
            tvTitle.setText(driver.getPlateNo());
            tvCarTypeOrCompany.setText(driver.getCarColor() + "-" + driver.getCarModelType());
            tvDriverName.setText(driver.getNickName());
            simpleRatingBar.setRating((float) driver.getScore());
            tvStarScore.setText(String.valueOf(driver.getScore()));
            tvOrderNum.setText(driver.getOrderNumber() + "单");
        }
        onBoard = status >= 41;
        tvPrice.setVisibility(onBoard ? View.VISIBLE : View.GONE);
        tvPrice.setText(formatPrice(order.getTotalAmount()));
        gridItems.clear();
        gridItems.addAll(PopupGridAdapter.fromIndices(onBoard ? new int[]{0, 1, 5, 8} : new int[]{1, 2, 4, 3}));
        gridAdapter.notifyDataSetChanged();
    }

    private String tipOf(QueryDetailOrderBean order) {
        switch (order.getOrderStatus()) {
            case 1:
                return ResourceUtils2.getString(R.string.the_platform_has_arranged_a_driver_for_you_please_start_at_the_agreed_time_to_avoid_delay);
            case 11:
            case 12:
            case 21:
                return "司机已接单，正在赶来";
            case 31:
                return "司机已到达上车点，请尽快上车";
            case 41:
                return ResourceUtils2.getString(R.string.at_the_beginning_of_the_trip_please_fasten_your_seat_belt_and_pay_attention_to_the_safety_of_the_trip);
            case 51:
                return ResourceUtils2.getString(R.string.end_of_the_trip);
            default:
                return ResourceUtils2.getString(R.string.during_the_trip);
        }
    }

    private void onAction(int dataType) {
        switch (dataType) {
            case 0:
                EventBus.getDefault().post(new PassengerEvents.GoAkeyAlarmEvent());
                break;
            case 1:
                QueryDetailDriverBean driver = AppApplication.getInstance().getCurrentOrder().getDriver();
                if (driver != null) postNoticeEvent(driver.getPhone());
                break;
            case 2:
                EventBus.getDefault().post(new PassengerEvents.GoSendMsgEvent());
                break;
            case 3:
                openHelp();
                break;
            case 4:
                EventBus.getDefault().post(new PassengerEvents.ShowCancelOrderEvent());
                break;
            case 5:
                EventBus.getDefault().post(new PassengerEvents.GoModifyDestinationEvent());
                break;
            case 8:
                EventBus.getDefault().post(new PassengerEvents.ShowShareJourneyEvent());
                break;
            default:
                break;
        }
    }

    /** The price: the detail of the amount so far. */
    @Override
    public void onClick(View view) {
        QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        EventBus.getDefault().post(new PassengerEvents.GoCostDetailEvent(order.getBigTypeId(), order.getOrderId(), order.getOrderStatus(), order.getCouponMemberId()));
    }

    /** A new destination picked during the trip (PickAddressActivity, type 14): send it to the order. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        final SearchAddressItemBean address = event.getNonSiteAddress();
        if (event.getType() != 14 || address == null) return;
        final QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        requestUpdateEndAddress(order.getOrderId(), address.getLatitude(), address.getLongitude(), address.getSimpleAddress(),
                address.getDetailAddress(), address.getAreaId(), new ResultCallback<Object>() {
                    @Override
                    public void onResult(ApiResult<Object> result) {
                        if (result.getCode() == 200) {
                            order.setEndLatitude(address.getLatitude());
                            order.setEndLongitude(address.getLongitude());
                            order.setEndAddress(address.getSimpleAddress());
                            order.setEndAddressDetail(address.getDetailAddress());
                            ToastUtils.show("终点已修改");
                            onDataChanged();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError2(Throwable t) {
                    }

                    @Override
                    public void onComplete2() {
                    }
                });
    }

    @Override
    protected void onLocateClick() {
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(3));
    }
}

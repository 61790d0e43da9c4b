package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.utils.ResourceUtils2;
import com.zhouyou.http.model.ApiResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Calling a car: the order waits for a driver to accept. Shows how long it has waited and the
 * dispatch fee added; the passenger can add a fee (ShowSchedulingFeeEvent, then UpdateSchedulingFeeEvent)
 * or cancel (ShowCancelCallingEvent asks first). When the wait reaches the order's dispatch time it offers to call
 * again (ShowReCallingEvent) and counts the new wait. It closes by itself only when forced (the order moved on).
 */
public class CallingPopup extends BaseBusinessPopup implements View.OnClickListener {

    private final BasePopupWindow.d dismissListener;
    private boolean forceClose;
    private TextView tvTime;
    private TextView tvTip;
    private double dispatchAmount;

    public CallingPopup(Context context, BasePopupWindow.d dismissListener) {
        super(context);
        this.dismissListener = dismissListener;
        a(new BasePopupWindow.d() {
            @Override
            public boolean onBeforeDismiss() {
                if (forceClose) return true;
                EventBus.getDefault().post(new PassengerEvents.ShowCancelCallingEvent());
                return false;
            }

            @Override
            public void onDismiss() {
                if (CallingPopup.this.dismissListener != null) CallingPopup.this.dismissListener.onDismiss();
            }
        });
    }

    @Override
    public String getPopupName() {
        return getClass().getSimpleName();
    }

    /** When set, the popup closes without asking (the order was accepted or cancelled). */
    public void setForceClose(boolean forceClose) {
        this.forceClose = forceClose;
    }

    @Override
    public boolean canHandleOrder(QueryDetailOrderBean order) {
        // 仍在呼叫页（selectedTab 2）且订单待应答；取消呼叫后回到待呼叫页时关闭
        return AppApplication.getInstance().getSelectedTab() == 2 && order != null
                && order.getOrderStatus() == 1 && order.getPayStatus() != 1;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_calling);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        layoutPopupViews((ConstraintLayout) view, true, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("正在为您呼叫附近司机");
        tvTime = view.findViewById(R.id.tv_time);
        tvTip = view.findViewById(R.id.tv_tip);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_add_scheduling_fee_tip).setOnClickListener(this);
        QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        dispatchAmount = order == null ? 0 : order.getDispatchAmount();
        showDispatchAmount();
        long waited = order == null || order.getCreatedTime() <= 0 ? 0 : Math.max(0, (System.currentTimeMillis() - order.getCreatedTime()) / 1000);
        tvTime.setText("已等待" + ResourceUtils2.formatWaitTime(waited));
        startCountdown(waited, new TickListener() {
            @Override
            public void onTick(long seconds) {
                tvTime.setText("已等待" + ResourceUtils2.formatWaitTime(seconds));
                // 等到派单时间仍无司机应答：询问重新呼叫（重新叫车即重新推单），这一轮等待从头计时
                int dispatchTime = AppApplication.getInstance().getCurrentOrder().getShowDispatchTime();
                if (dispatchTime > 0 && seconds >= dispatchTime) {
                    EventBus.getDefault().post(new PassengerEvents.ShowReCallingEvent());
                    startCountdown(0, this);
                }
            }
        });
    }

    private void showDispatchAmount() {
        tvTip.setText(dispatchAmount > 0 ? "已加调度费" + ResourceUtils2.formatMoneyPlain(dispatchAmount) + "元" : "加调度费，司机接单更快");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            EventBus.getDefault().post(new PassengerEvents.ShowCancelCallingEvent());
        } else {
            EventBus.getDefault().post(new PassengerEvents.ShowSchedulingFeeEvent());
        }
    }

    /** The passenger set a dispatch fee (yuan) in the dialog: add it to the order. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSchedulingFeeEvent(PassengerEvents.UpdateSchedulingFeeEvent event) {
        final double amount;
        try {
            amount = Double.parseDouble(event.getFee());
        } catch (Exception e) {
            ToastUtils.show("请输入正确的调度费");
            return;
        }
        if (amount <= 0) {
            ToastUtils.show("请输入正确的调度费");
            return;
        }
        QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        requestAddDispatchAmount(order.getOrderId(), amount, new ResultCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> result) {
                if (result.getCode() == 200) {
                    dispatchAmount += amount;
                    showDispatchAmount();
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
}

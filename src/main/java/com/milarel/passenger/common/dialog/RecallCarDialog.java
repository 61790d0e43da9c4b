/*
 * Dialog that lets the user call a car again or hand the decision back to the caller. show starts
 * a 5-second countdown on the confirm button; when it reaches zero, the current order is cancelled
 * with a driver-wait timeout reason and the dialog closes. The confirm button repushes the current
 * order and closes on code 200. The cancel button passes this dialog to RecallListener.onRecall.
 * Both requests read the order id from the application's current order.
 */
package com.milarel.passenger.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class RecallCarDialog extends OrderActionDialog {

    /**
     * Countdown length in seconds. The label shows countdownSeconds minus the tick, so ticks 0 to
     * 5 display 5s down to 0s.
     */
    private int countdownSeconds = 5;
    private RecallListener listener;
    private Disposable disposable;
    TextView cancelView;
    TextView confirmView;
    TextView contentView;

    public RecallCarDialog(Context context, RecallListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Inflates the recall layout and keeps the content, cancel and confirm views that b and show
     * use later.
     */
    @Override
    public View a() {
        a(0.7f);
        a(new com.flyco.a.a.a_2());
        View inflate = View.inflate(b, R.layout.app_dialog_base_layout_recallingcar, null);
        contentView = inflate.findViewById(R.id.app_dialog_tv_content);
        cancelView = inflate.findViewById(R.id.app_dialog_tv_cancel);
        confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
        return inflate;
    }

    /**
     * Listeners are attached only to views that a found; a missing view is skipped without error.
     */
    @Override
    public void b() {
        if (cancelView != null) {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The dialog does not dismiss itself here; the listener receives it and
                        // decides what to do.
                        listener.onRecall(RecallCarDialog.this);
                    }
                }
            });
        }

        if (confirmView != null) {
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    repush(AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId(), new RequestCallback<Object>() {
                        @Override
                        public void onSuccess(ApiResult<Object> result) {
                            ToastUtils.show(result.getMsg());
                            // The server message is shown whatever the code. Only code 200 closes
                            // the dialog, so on any other code the countdown keeps running.
                            if (result.getCode() == 200) {
                                dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // A failure shows a retry toast and leaves the dialog open with its
                            // countdown still running.
                            ToastUtils.show("呼叫失败，请重试！");
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            });
        }
    }

    @Override
    public void show() {
        super.show();
        // Starts from 0, so the first tick, about one second after show, displays 5s and the sixth
        // tick displays 0s and triggers the cancel.
        startCountdown(0, new TickListener() {
            @Override
            public void onTick(long time) {
                confirmView.setText("重新叫车(" + (countdownSeconds - time) + "s)");
                if (countdownSeconds - time == 0) {
                    // Both outcomes dismiss, which stops the countdown. onFinish shows the
                    // order-cancelled toast only when the request completes without error.
                    cancelOrder(AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId(), "等待司机超时", new RequestCallback<Object>() {
                        @Override
                        public void onSuccess(ApiResult<Object> result) {
                            dismiss();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            dismiss();
                        }

                        @Override
                        public void onFinish() {
                            ToastUtils.show("订单已取消");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // super.dismiss disposes the inherited countdown, repush and cancel streams before the
        // local field is checked.
        super.dismiss();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public interface RecallListener {
        void onRecall(RecallCarDialog dialog);
    }
}

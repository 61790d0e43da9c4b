/*
 * Turns payment outcomes into toasts: the a and b callbacks pass through to onPaySuccess,
 * onPayFailed and onPayCancel, which show the matching message.
 */
package com.milarel.passenger.common.payment;

import com.hjq.toast.ToastUtils;
import com.xgr.easypay.b.a_2;

public class PaymentResultToast implements a_2 {

    @Override
    public void a() {
        onPaySuccess();
    }

    public void onPaySuccess() {
        ToastUtils.show("支付成功");
    }

    @Override
    public void a(int payMethod, String info) {
        onPayFailed(payMethod, info);
    }

    public void onPayFailed(int payMethod, String info) {
        // Pay method 1000 shows the info text it receives; every other method shows the generic
        // failure text.
        if (payMethod == 1000) {
            ToastUtils.show(info);
        } else {
            ToastUtils.show("支付失败");
        }
    }

    @Override
    public void b() {
        onPayCancel();
    }

    public void onPayCancel() {
        ToastUtils.show("支付取消");
    }
}

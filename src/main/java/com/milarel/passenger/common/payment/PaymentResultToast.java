package com.milarel.passenger.common.payment;

import com.hjq.toast.ToastUtils;
import com.xgr.easypay.b.a_2;

public class PaymentResultToast implements a_2 {

    @Override
    public void a() {
        ToastUtils.show("支付成功");
    }

    @Override
    public void a(int payMethod, String info) {
        if (payMethod == 1000) {
            ToastUtils.show(info);
        } else {
            ToastUtils.show("支付失败");
        }
    }

    @Override
    public void b() {
        ToastUtils.show("支付取消");
    }
}

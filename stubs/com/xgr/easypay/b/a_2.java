// Replacement for EasyPay (not served): IPayCallback under the callers' ProGuard name: a() success,
// a(code, message) failure, b() cancelled.
package com.xgr.easypay.b;

public interface a_2 {
    void a();

    void a(int code, String message);

    void b();
}

/*
 * Callback contract for one request whose result T wraps data R: start, next, success or failure,
 * custom failure, error and completion.
 */
package com.milarel.passenger.data.source.http.callback;

import com.zhouyou.http.model.ApiResult;

public interface BaseHttpCallBack<R, T extends ApiResult<R>> {
    void onStart();

    void onSuccess(T t);

    void onFail(T t);

    void onCustomizeFail(T t);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}

/*
 * Gives every BaseHttpCallBack method an empty body, so a caller can subclass it, often
 * anonymously, and override only the steps it needs. Such a subclass also lets CYBaseSubscriber3
 * log the data type.
 */
package com.milarel.passenger.data.source.http.callback;

import com.zhouyou.http.model.ApiResult;

public class SimpleHttpCallBack<R, T extends ApiResult<R>> implements BaseHttpCallBack<R, T> {
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onFail(T t) {

    }

    @Override
    public void onCustomizeFail(T t) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

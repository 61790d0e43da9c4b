/*
 * LiveData observer that turns each emitted CYBaseLiveData into a step by its code: 0 calls
 * onStart, 200 calls onSuccess, and anything else calls onError, which toasts the message by
 * default. onComplete follows every emission, including the start one.
 */
package com.milarel.passenger.data.source.http.service;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;

/**
 * 返回值Observer封装
 **/
public abstract class CYBaseObserver<T extends CYBaseLiveData> implements Observer<T> {
    @Override
    public void onChanged(T data) {
        switch (data.getCode()) {
            case ApiStatusCode.CODE_0:
                onStart();
                break;
            case ApiStatusCode.CODE_200:
                onSuccess(data);
                break;
            default:
                onError(data);
                break;
        }
        onComplete();
    }

    protected abstract void onSuccess(T data);

    protected void onError(T data) {
        ToastUtils.show(data.getMessage());
    }

    protected void onStart() {

    }

    protected void onComplete() {

    }
}

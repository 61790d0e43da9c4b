/*
 * Uses the same code dispatch as CYBaseObserver but has no onComplete step. It carries a value of
 * type O, given at construction, that subclasses read through getType.
 */
package com.milarel.passenger.data.source.http.service;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;

/**
 * 返回值Observer封装
 **/
public abstract class CYBaseObserver2<T extends CYBaseLiveData, O> implements Observer<T> {
    /**
     * Set only in the constructor and never replaced, so it is null if null was passed.
     */
    private O type;

    public CYBaseObserver2(O type) {
        this.type = type;
    }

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
    }

    protected abstract void onSuccess(T data);

    protected void onError(T data) {
        ToastUtils.show(data.getMessage());
    }

    protected O getType() {
        return type;
    }

    protected void onStart() {

    }
}

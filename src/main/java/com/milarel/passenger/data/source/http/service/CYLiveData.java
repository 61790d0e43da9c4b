package com.milarel.passenger.data.source.http.service;

/**
 * 经 LiveData 发给页面的一条结果：数据和是否成功
 */
public class CYLiveData<T> {

    private final T data;
    private final boolean success;

    public CYLiveData(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}

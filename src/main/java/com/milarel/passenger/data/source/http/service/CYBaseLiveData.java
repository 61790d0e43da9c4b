package com.milarel.passenger.data.source.http.service;

/**
 * 接口返回值经LiveData传给界面：状态码、提示信息、数据
 */
public class CYBaseLiveData<T> {
    private int code;
    private String message;
    private T data;

    public CYBaseLiveData(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

package com.milarel.passenger.data.source.http;

import com.zhouyou.http.model.ApiResult;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 支持分页的请求结构
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PagingApiResult<T> extends ApiResult<T> {

    /**
     * 是否请求刷新（刷新数据和加载下页公用一个请求）
     */
    private boolean isRefresh;

}

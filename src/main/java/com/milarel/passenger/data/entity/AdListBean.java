package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 广告列表
 */
@Data
public class AdListBean {
    private List<AdListItemBean> adList;
}

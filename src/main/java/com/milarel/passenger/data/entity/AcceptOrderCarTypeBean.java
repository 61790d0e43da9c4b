package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 可选车型
 */
@Data
public class AcceptOrderCarTypeBean {
    // 可接单车型
    private List<AcceptOrderCarTypeItemBean> carTypeList;
}

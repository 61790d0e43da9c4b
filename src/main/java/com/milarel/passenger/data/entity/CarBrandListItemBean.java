package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 包车车型分类
 */
@Data
public class CarBrandListItemBean {
    // 车型分类名称
    private String carTypeName;
    private List<CarBrandListISubtemBean> carBrandList;
}

package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 专线城市分组
 */
@Data
public class CityLineShowItemListBean {
    private List<CityLineCityListBean> cityList;
}

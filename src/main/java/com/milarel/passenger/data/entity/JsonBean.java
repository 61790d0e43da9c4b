package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 省市区（assets 中的 json）
 */
@Data
public class JsonBean {
    private String name;
    private List<CityBean> cityList;

    @Data
    public static class CityBean {
        private String name;
        private List<String> area;
    }
}

package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 省市区（assets/province.json 的一项：{"name":省,"city":[{"name":市,"area":[区县]}]}）
 */
@Data
public class JsonBean {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Data
    public static class CityBean {
        private String name;
        private List<String> area;
    }
}

/*
 * One group of cities sharing firstChar, with its LineNameListCityListBean entries in cityList;
 * accessors come from Lombok.
 */
package com.milarel.passenger.data.entity.specialline;

import java.util.List;

import lombok.Data;

@Data
public class LineNameShowListItemBean {

    /**
     * firstChar : string
     * cityList : [{"firstChar":"string","cityName":"string","cityId":"string","areaNameList":["string"]}]
     */

    private String firstChar;
    private List<LineNameListCityListBean> cityList;

}

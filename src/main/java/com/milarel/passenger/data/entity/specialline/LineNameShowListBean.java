/*
 * Top-level wrapper whose showList holds LineNameShowListItemBean groups, each with an initial
 * letter and its cities.
 */
package com.milarel.passenger.data.entity.specialline;

import java.util.List;

import lombok.Data;

@Data
public class LineNameShowListBean {

    /**
     * showList : [{"firstChar":"string","cityList":[{"firstChar":"string","cityName":"string","cityId":"string","areaNameList":["string"]}]}]
     */

    private List<LineNameShowListItemBean> showList;
}

/*
 * Wraps showList, a list of CityLineListItemBean entries; Lombok generates the accessors plus
 * equals, hashCode and toString.
 */
package com.milarel.passenger.data.entity.specialline;

import com.milarel.passenger.data.entity.CityLineListItemBean;

import java.util.List;

import lombok.Data;

@Data
public class HotLineListBean {

    /**
     * showList : [{"lineId":"string","startAreaName":"string","startAreaId":"string","destAreaName":"string","destAreaId":"string"}]
     */

    private List<CityLineListItemBean> showList;

}

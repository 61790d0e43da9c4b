package com.milarel.passenger.data.entity.specialline;

import java.util.List;

import lombok.Data;

/**
 * Line details. Numeric fields keep 0 when unset, and the times are strings.
 */
@Data
public class LineExplainBean {

    /**
     * delayTimeInterval : 0   //延迟发车
     * description : string      //描述
     * remark : string           //备注
     * startAreaName : string
     * beginTime : string         //起始时间
     * endTime : string           //结束时间
     * lowestAmount : 0           //最低金额
     * endAreaName : string
     * sitePicUrlList : ["string"]    //图片地址数组
     */

    private long delayTimeInterval;
    private String description;
    private String remark;
    private String startAreaName;
    private String beginTime;
    private String endTime;
    /**
     * Kept as a double, so an amount such as 12.5 keeps its fraction.
     */
    private double lowestAmount;
    private String endAreaName;
    private List<String> sitePicUrlList;

}

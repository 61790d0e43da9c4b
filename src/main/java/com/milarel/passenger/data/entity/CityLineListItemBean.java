package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 城市专线
 */
@Data
public class CityLineListItemBean {
    private String lineId;
    private String startAreaName;
    private String endAreaName;
    // <2 可用
    private int status;
    // 返程线路
    private List<LineItemBean> backLineList;
    // 0-去程 1-返程（本地切换）
    private int curLineType;
}

package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 包车线路详情
 */
@Data
public class CharteredLineInfoBean {
    private String lineName;
    private String picUrl;
    private String explain;
    // 取消规则
    private List<String> cancelRuleList;
}

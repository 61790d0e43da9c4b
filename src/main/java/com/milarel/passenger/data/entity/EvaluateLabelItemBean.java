package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 评价标签分组
 */
@Data
public class EvaluateLabelItemBean {
    // 评价标签
    private List<String> labelList;
}

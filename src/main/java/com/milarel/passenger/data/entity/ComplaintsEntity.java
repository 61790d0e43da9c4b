package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 投诉/取消原因选项
 */
@Data
public class ComplaintsEntity {
    private String title;
}

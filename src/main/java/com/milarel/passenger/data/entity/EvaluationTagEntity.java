package com.milarel.passenger.data.entity;

import lombok.Data;

/**
 * 评价标签
 */
@Data
public class EvaluationTagEntity {
    private String name;

    public EvaluationTagEntity(String name) {
        this.name = name;
    }
}

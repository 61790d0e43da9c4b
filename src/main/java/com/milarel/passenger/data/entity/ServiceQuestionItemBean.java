package com.milarel.passenger.data.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * 常见问题
 */
@Data
public class ServiceQuestionItemBean implements Serializable {
    private String title;
    private String answer;
}

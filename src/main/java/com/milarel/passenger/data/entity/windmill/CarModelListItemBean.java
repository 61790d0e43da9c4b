package com.milarel.passenger.data.entity.windmill;

import java.io.Serializable;
import lombok.Data;

/**
 * 车型
 */
@Data
public class CarModelListItemBean implements Serializable {
    // 车型
    private String model;
}

package com.milarel.passenger.data.entity.pickview;

import lombok.Data;

/**
 * 区县
 */
@Data
public class County {
    private String name;
}

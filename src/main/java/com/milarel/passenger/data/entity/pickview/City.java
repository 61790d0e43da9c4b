package com.milarel.passenger.data.entity.pickview;

import java.util.List;
import lombok.Data;

/**
 * 市
 */
@Data
public class City {
    private String name;
    private List<County> counties;
}

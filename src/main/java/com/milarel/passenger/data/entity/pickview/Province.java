package com.milarel.passenger.data.entity.pickview;

import java.util.List;
import lombok.Data;

/**
 * 省
 */
@Data
public class Province {
    private String name;
    private List<City> citys;
}

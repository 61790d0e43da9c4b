package com.milarel.passenger.data.entity.windmill;

import java.util.List;
import lombok.Data;

/**
 * 感谢费
 */
@Data
public class ThankAmountListBean {
    // 感谢费档位
    private List<Integer> showList;
}

package com.milarel.passenger.data.entity.windmill;

import java.util.List;
import lombok.Data;

/**
 * 车辆品牌分组
 */
@Data
public class AllCarBean {
    // 首字母
    private String letter;
    // 品牌
    private List<AllCarItemBean> brand;
}

package com.milarel.passenger.data;

import java.util.List;
import lombok.Data;

/**
 * 银行列表分组
 */
@Data
public class BankListItemsBean {
    // 该字母下的银行
    private List<BankListItemBean> bank;
}

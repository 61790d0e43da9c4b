package com.milarel.passenger.data;

import java.util.List;
import lombok.Data;

/**
 * 银行列表
 */
@Data
public class BankListBean {
    // 按首字母分组的银行
    private List<BankListItemsBean> bankList;
}

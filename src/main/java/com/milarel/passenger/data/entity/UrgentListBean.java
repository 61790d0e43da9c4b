package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 紧急联系人列表
 */
@Data
public class UrgentListBean {
    private List<UrgentListItemBean> showList;

    /** 紧急联系人，与乘车人同形 */
    public static class UrgentListItemBean extends PassengersItemBean {
    }
}

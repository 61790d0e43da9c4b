package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 字符串列表
 */
@Data
public class StringListBean {
    private List<String> showList;
}

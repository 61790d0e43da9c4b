package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 常用语
 */
@Data
public class ChatMessageBean {
    // 常用语
    private List<String> showList;
}

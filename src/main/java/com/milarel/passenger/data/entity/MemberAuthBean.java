package com.milarel.passenger.data.entity;

import java.util.List;
import lombok.Data;

/**
 * 会员权益
 */
@Data
public class MemberAuthBean {
    private List<String> authList;
}

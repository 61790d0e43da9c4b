package com.milarel.passenger.data.entity.windmill;

import java.util.List;
import lombok.Data;

/**
 * 顺风车车主信息
 */
@Data
public class CarpoolDriverInfoBean {
    private CarpoolDriverBean carpoolDriver;
    private EvaluateBean evaluate;

    @Data
    public static class CarpoolDriverBean {
        private String phone;
        private double orderIncome; // 接单收入
        private int orderNum; // 接单数
        private double orderGrade; // 评分
        private String plateNo;
        private String carModel;
        private String carColor;
        private String carImg;
    }

    @Data
    public static class EvaluateBean {
        private List<GetCancelReasonListBean.ShowListBean.CancelReasonListBean> evaluates; // 乘客评价
    }
}

package com.milarel.passenger.data.entity.windmill;

import java.util.List;
import lombok.Data;

/**
 * 顺风车取消原因
 */
@Data
public class GetCancelReasonListBean {
    private List<ShowListBean> showList;

    @Data
    public static class ShowListBean {
        private String secondText; // 分类
        private List<CancelReasonListBean> cancelReasonList;

        @Data
        public static class CancelReasonListBean {
            private String content;
        }
    }
}

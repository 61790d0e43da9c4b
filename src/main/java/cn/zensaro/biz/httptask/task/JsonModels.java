package cn.zensaro.biz.httptask.task;

import java.util.ArrayList;
import java.util.List;

/**
 * 已读同步消息的 JSON 载荷
 */
public class JsonModels {

    /**
     * 会话已读位置更新：target 为会话对象 uid / 群 id，type 3 单聊 4 群聊，mTime 为已读到的时间
     */
    public static class ReadCntUpdateEntity {
        public long target;
        public int type;
        public long mTime;

        @Override
        public String toString() {
            return "ReadCntUpdateEntity{target=" + target + ", type=" + type + ", mTime=" + mTime + "}";
        }
    }

    /**
     * 消息回执：对方已读的消息 id
     */
    public static class ReadReceiptEntity {
        public long target;
        public int type;
        private List<Long> msgIds = new ArrayList<>();

        public List<Long> getMsgIds() {
            return msgIds;
        }

        public void setMsgIds(List<Long> msgIds) {
            this.msgIds = msgIds == null ? new ArrayList<>() : new ArrayList<>(msgIds);
        }

        public void addToMsgIdList(List<Long> ids) {
            for (Long id : ids) {
                if (!msgIds.contains(id)) msgIds.add(id);
            }
        }

        @Override
        public String toString() {
            return "ReadReceiptEntity{target=" + target + ", type=" + type + ", msgIds=" + msgIds + "}";
        }
    }
}

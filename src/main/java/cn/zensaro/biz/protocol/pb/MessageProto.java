package cn.zensaro.biz.protocol.pb;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步下发的消息
 */
public class MessageProto {

    /**
     * 消息载荷（字节）
     */
    public static class Payload {
        private final byte[] bytes;

        public Payload(byte[] bytes) {
            this.bytes = bytes;
        }

        public String toStringUtf8() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public static class Message2 {
        private final long fromUid;
        private final Payload payload;
        private final long time;
        private final List<Long> msgIdList;

        public Message2(long fromUid, String payload, long time, List<Long> msgIdList) {
            this.fromUid = fromUid;
            this.payload = new Payload(payload.getBytes(StandardCharsets.UTF_8));
            this.time = time;
            this.msgIdList = msgIdList == null ? new ArrayList<>() : msgIdList;
        }

        public long getFromUid() {
            return fromUid;
        }

        public Payload getPayload() {
            return payload;
        }

        public long getTime() {
            return time;
        }

        public List<Long> getMsgIdList() {
            return msgIdList;
        }
    }
}

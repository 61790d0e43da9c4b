/*
 * Applies a batch of read-receipt sync messages to stored conversation messages. apply() merges
 * the batch so that each target holds one entity collecting the message ids received for it.
 * dispatch() then marks those ids on the target's ConversationMessage and uses the shared SyncTask
 * counter so the caller's callback runs once, after the last target. Messages from the current
 * user are skipped, and dispatch() with nothing merged finishes immediately with code 0.
 * Single-conversation targets first need a username lookup whose status becomes that target's
 * result, while group and other targets are completed inside dispatch().
 */
package cn.zensaro.biz.read.sync;

import cn.zensaro.biz.httptask.task.JsonModels;
import cn.zensaro.biz.model.ConversationMessage;
import cn.zensaro.biz.protocol.pb.MessageProto;
import cn.zensaro.biz.store.ConversationStore;
import cn.zensaro.biz.utils.UserInfoHelper;
import cn.zensaro.common.log.Logger;
import cn.zensaro.common.util.JsonUtil;
import cn.zensaro.core.session.UserSession;
import cn.jpush.im.api.BasicCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptSyncTask extends SyncTask {
    /**
     * Filled by the static initializer: index 0 prefixes the per-entity log, 1 is the own-message
     * warning, 2 prefixes the merged-map log and 3 is the description sent with code 0.
     */
    private static final String[] strings;
    private static final String TAG = ReceiptSyncTask.class.getSimpleName();

    /**
     * Keyed by target id. The first entity seen for a target is the one kept, and later ids are
     * added to it, so apply() changes entities parsed earlier in the same batch.
     */
    private Map<Long, JsonModels.ReadReceiptEntity> pendingReceipts = new HashMap<>();

    // XOR-decodes the log and callback messages
    static {
        // Four slots are filled in order: stage -1 fills slot 0, stages 0 and 1 fill slots 1 and
        // 2, and stage 2 fills slot 3 and then publishes the array.
        String[] decodedStrings = new String[4];
        String encoded = "";
        int stage = -1;
        int slot = 0;
        nextString:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int decodeNow;
            if (length <= 1) {
                pos = 0;
                decodeNow = 1;
            } else {
                pos = 0;
                decodeNow = 0;
            }
            while (true) {
                if (decodeNow != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        int key;
                        // The key depends only on the character position modulo 5.
                        switch (keyIndex % 5) {
                            case 0:
                                key = 38;
                                break;
                            case 1:
                                key = 99;
                                break;
                            case 2:
                                key = 86;
                                break;
                            case 3:
                                key = 104;
                                break;
                            default:
                                key = 62;
                                break;
                        }
                        chars[pos] = (char) (ch ^ key);
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    decodeNow = 0;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            decodedStrings[slot] = decoded;
                            encoded = "";
                            stage = 1;
                            slot = 2;
                            continue nextString;
                        case 1:
                            decodedStrings[slot] = decoded;
                            slot = 3;
                            encoded = "";
                            stage = 2;
                            continue nextString;
                        case 2:
                            decodedStrings[slot] = decoded;
                            strings = decodedStrings;
                            break nextString;
                        default:
                            decodedStrings[slot] = decoded;
                            encoded = "";
                            stage = 0;
                            slot = 1;
                            continue nextString;
                    }
                }
                decodeNow = 1;
            }
        }
    }


    public ReceiptSyncTask(List<MessageProto.Message2> items) {
        super(items);
    }


    @Override
    public final void apply() {
        for (MessageProto.Message2 item : items) {
            // A receipt carried by the current user's own message is dropped with a warning.
            if (UserSession.getMyUid() == item.getFromUid()) {
                Logger.warn(TAG, strings[1]);
                continue;
            }
            JsonModels.ReadReceiptEntity entity = JsonUtil.fromJson(
                    item.getPayload().toStringUtf8(), JsonModels.ReadReceiptEntity.class);
            // The acknowledged ids are taken from the carrying message's id list.
            entity.setMsgIds(item.getMsgIdList());
            JsonModels.ReadReceiptEntity oldEntity = pendingReceipts.get(entity.target);
            Logger.debug(TAG, strings[0] + entity);
            // Receipts are merged, not replaced, and no time is compared. Example: for target 9, a
            // first message with ids [1,2] is stored, and a second with [3] has its ids passed to
            // addToMsgIdList on that stored entity.
            if (oldEntity == null) {
                pendingReceipts.put(entity.target, entity);
            } else {
                oldEntity.addToMsgIdList(entity.getMsgIds());
            }
        }
        Logger.debug(TAG, strings[2] + pendingReceipts);
    }


    @Override
    public final void dispatch(BasicCallback callback) {
        if (pendingReceipts.isEmpty()) {
            finish(callback, 0, strings[3]);
            return;
        }
        // Set before the loop because group and unknown-type targets count down synchronously;
        // otherwise they would decrement from 0 and the task would never finish.
        pendingTargets = pendingReceipts.size();
        for (final JsonModels.ReadReceiptEntity entity : pendingReceipts.values()) {
            // Captured by the anonymous callback below to find the target's app key.
            final Long targetId = entity.target;
            // 3: single conversation, 4: group conversation
            if (3 == entity.type) {
                UserInfoHelper.getUserInfo(entity.target, new UserInfoHelper.ResultCallback() {
                    @Override
                    public final void gotResult(int status, String desc, List<String> data) {
                        // Ids are marked only when the lookup succeeded with at least one
                        // username. The first name and the target's app key select the single
                        // conversation, and a missing conversation is skipped.
                        if (status == 0 && !data.isEmpty()) {
                            String targetName = data.get(0);
                            String targetAppKey = UserInfoHelper.getAppKey(targetId);
                            ConversationMessage cm = ConversationStore.getInstance().getSingleConversationMessage(targetName, targetAppKey);
                            if (cm != null) {
                                cm.markReceipts(entity.getMsgIds());
                            }
                        }
                        // Reached on every path of the callback, so the lookup's status, failure
                        // included, becomes this target's result.
                        finishTarget(callback, status, desc);
                    }
                });
            } else if (4 == entity.type) {
                // Group conversation messages are fetched by the numeric target id directly, with
                // no lookup.
                ConversationMessage cm = ConversationStore.getInstance().getGroupConversationMessage(entity.target);
                if (cm != null) {
                    cm.markReceipts(entity.getMsgIds());
                }
                finishTarget(callback, 0, strings[3]);
            } else {
                // Unknown types count as done with code 0.
                finishTarget(callback, 0, strings[3]);
            }
        }
    }

}

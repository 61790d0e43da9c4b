/*
 * Turns a batch of read-count sync messages into conversation updates in two steps. apply() folds
 * the batch into one update per target, and dispatch() passes those updates to ConversationStore
 * and reports completion through the inherited finish and finishTarget counting. apply() must run
 * before dispatch(), because dispatch() only reads the map that apply() fills; dispatch() with
 * nothing merged finishes at once with code 0. Messages sent by the current user are skipped. For
 * type 3 targets the store update and the count-down happen inside the user lookup's callback,
 * while type 4 and other types are counted down inside dispatch() itself.
 */
package cn.zensaro.biz.read.sync;

import cn.zensaro.biz.httptask.task.JsonModels;
import cn.zensaro.biz.protocol.pb.MessageProto;
import cn.zensaro.biz.store.ConversationStore;
import cn.zensaro.biz.utils.UserInfoHelper;
import cn.zensaro.common.log.Logger;
import cn.zensaro.common.util.JsonUtil;
import cn.zensaro.core.session.UserSession;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadCntSyncTask extends SyncTask {
    /**
     * Filled by the static initializer: index 0 prefixes the per-entity log, 1 is the own-message
     * warning, 2 prefixes the merged-map log, 3 prefixes the per-dispatch log and 4 is the
     * description passed with code 0.
     */
    private static final String[] strings;
    private static final String TAG = ReadCntSyncTask.class.getSimpleName();

    /**
     * Holds one pending update per target id, the one with the latest message time; only apply()
     * writes it and only dispatch() reads it.
     */
    private Map<Long, JsonModels.ReadCntUpdateEntity> pendingUpdates = new HashMap<>();

    // XOR-decodes the log and callback messages
    static {
        // Slots are filled in a fixed order: the first pass (stage -1) writes slot 0, stages 0 to
        // 3 write slots 1 to 4, and the array is published to strings only after the last slot is
        // set.
        String[] decodedStrings = new String[5];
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
                        // The key depends only on the character position modulo 5, so positions 0
                        // and 5 use the same key.
                        switch (keyIndex % 5) {
                            case 0:
                                key = 42;
                                break;
                            case 1:
                                key = 14;
                                break;
                            case 2:
                                key = 99;
                                break;
                            case 3:
                                key = 4;
                                break;
                            default:
                                key = 73;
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
                            encoded = "";
                            stage = 2;
                            slot = 3;
                            continue nextString;
                        case 2:
                            decodedStrings[slot] = decoded;
                            encoded = "";
                            stage = 3;
                            slot = 4;
                            continue nextString;
                        case 3:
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


    public ReadCntSyncTask(List<MessageProto.Message2> items) {
        super(items);
    }


    @Override
    public final void apply() {
        for (MessageProto.Message2 item : items) {
            // Messages whose sender is the current user are dropped with a warning instead of
            // being merged.
            if (UserSession.getMyUid() == item.getFromUid()) {
                Logger.warn(TAG, strings[1]);
                continue;
            }
            JsonModels.ReadCntUpdateEntity entity = JsonUtil.fromJson(
                    item.getPayload().toStringUtf8(), JsonModels.ReadCntUpdateEntity.class);
            // The entity's time is taken from the carrying message, not from the payload, so the
            // comparison below orders by message time.
            entity.mTime = item.getTime();
            JsonModels.ReadCntUpdateEntity oldEntity = pendingUpdates.get(entity.target);
            Logger.debug(TAG, strings[0] + entity);
            // Keeps the newest update per target, and on equal times the entity seen first stays.
            // Example: target 7 arriving with times 100 then 90 keeps 100, and 100 then 100 keeps
            // the first.
            if (oldEntity != null && oldEntity.mTime >= entity.mTime) {
                // a newer update for this target is already pending
            } else {
                pendingUpdates.put(entity.target, entity);
            }
        }
        Logger.debug(TAG, strings[2] + pendingUpdates);
    }


    @Override
    public final void dispatch(BasicCallback callback) {
        if (pendingUpdates.isEmpty()) {
            finish(callback, 0, strings[4]);
            return;
        }
        // The counter must be set before the loop because group and unknown-type targets call
        // finishTarget synchronously; set afterwards, those calls would decrement from 0 and
        // finish would never be reached.
        pendingTargets = pendingUpdates.size();
        for (JsonModels.ReadCntUpdateEntity item : pendingUpdates.values()) {
            Logger.debug(TAG, strings[3] + item);
            switch (item.type) {
                case 3:
                    // single conversation
                    UserInfoHelper.getUserInfo(item.target, new UserInfoHelper.ResultCallback(false) {
                        @Override
                        public final void gotResult(int status, String desc, List<String> usernames) {
                            if (usernames != null && !usernames.isEmpty()) {
                                String userName = usernames.get(0);
                                String userAppKey = UserInfoHelper.getAppKey(item.target);
                                if (ConversationStore.getInstance().find(
                                        ConversationType.single, userName, userAppKey) != null) {
                                    // Hands the update's message time to the store for this
                                    // conversation.
                                    ConversationStore.getInstance().update(ConversationType.single, userName, userAppKey, item.mTime);
                                }
                            }
                            finishTarget(callback, status, desc);
                        }
                    });
                    break;
                case 4:
                    // group conversation
                    String groupId = String.valueOf(item.target);
                    if (ConversationStore.getInstance().find(ConversationType.group, groupId, "") != null) {
                        ConversationStore.getInstance().update(ConversationType.group, groupId, "", item.mTime);
                    }
                    // A group target never fails the task and always counts down with code 0.
                    finishTarget(callback, 0, strings[4]);
                    break;
                default:
                    // Unknown types are still counted down with code 0 so that the last target can
                    // finish the task.
                    finishTarget(callback, 0, strings[4]);
            }
        }
    }

}

/*
 * Base class for a two-step sync over one batch of messages. Subclasses merge items in apply(). In
 * dispatch() they set pendingTargets and then call finishTarget once per target, or call finish
 * directly when nothing is pending. finish reports the whole batch to MessageStore as handled
 * before it invokes the callback.
 */
package cn.zensaro.biz.read.sync;

import cn.zensaro.biz.protocol.pb.MessageProto;
import cn.zensaro.biz.store.MessageStore;
import cn.zensaro.biz.utils.CallbackHelper;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

public abstract class SyncTask {
    List<MessageProto.Message2> items;
    /**
     * Number of targets still outstanding. Subclasses set it before any finishTarget call, and
     * only finishTarget decrements it.
     */
    int pendingTargets;
    private int resultCode;
    private String resultDesc;

    SyncTask(List<MessageProto.Message2> items) {
        this.items = items;
    }

    public abstract void apply();

    public abstract void dispatch(BasicCallback callback);

    public final void finish(BasicCallback callback, int code, String desc) {
        MessageStore.getInstance().onMessagesHandled(0L, items);
        CallbackHelper.doCallback(callback, code, desc);
    }

    /** One target is handled; the last one finishes the task, with the first failure if there was one. */
    final synchronized void finishTarget(BasicCallback callback, int code, String desc) {
        if (resultCode == 0) {
            resultCode = code;
            resultDesc = desc;
        }
        if (--pendingTargets == 0) {
            finish(callback, resultCode, resultDesc);
        }
    }
}

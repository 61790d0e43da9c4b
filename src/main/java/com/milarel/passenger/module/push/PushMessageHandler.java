/*
 * Parses JPush custom-message JSON into a PushBean and dispatches it by push type as a global
 * dialog, an EventBus event, or both. The app start time must be set and at least 3000 ms old
 * before handling; otherwise the message is rescheduled 8 seconds later on the main thread and the
 * whole check runs again, which can repeat several times. Each bean's unique id is stored before
 * dispatch, so a later message with the same id is dropped.
 */
package com.milarel.passenger.module.push;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.dialog.GlobalDialogActivity;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.database.bean.PushEntity;
import com.milarel.passenger.data.entity.app.PushBean;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送消息处理
 *
 */
public class PushMessageHandler {

    /**
     * 处理推送下来的自定义消息
     */
    public void handlePushMessage(Context context, String message) {
        if (null == context || TextUtils.isEmpty(message)) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        long appStartTime = AppApplication.getInstance().getStartTime();
        // Example: start time 10,000 and now 12,500 gives 2,500 ms, below 3,000, so the else
        // branch delays; a start time of 0 also delays.
        if (0 != appStartTime && currentTime - appStartTime >= 3000) {
            PushBean bean = null;
            try {
                bean = new Gson().fromJson(message, PushBean.class);
            } catch (Exception e) {
                LogUtils.i(e.getMessage());
            }

            LogUtils.e("收到后台推送: " + message);

            // A failed parse leaves bean null, which is treated as empty and ends handling here.
            if (ObjectUtils.isEmpty(bean) || PushEntity.hasPushId(bean.getUniquelyId())) {
                return;
            }
            // 保存推送 ID
            PushEntity.insertPushId(bean);

            int pushType = bean.getPushType();
            Activity topActivity = ActivityUtils.getTopActivity();
            // Push types other than 20 to 24 match no case and do nothing, although their id has
            // already been saved.
            switch (pushType) {
                case 20:
                case 21:
                case 22:
                    GlobalDialogActivity.startDialog(topActivity, bean);
                    // 没有 break，继续发送下面的事件
                case 23:
                    EventBus.getDefault().post(new PassengerEvents.TipWindmillOrderExpiredEvent(bean));
                    break;
                case 24:
                    EventBus.getDefault().post(new PassengerEvents.UpdateCallingWindmillOrderDataEvent(bean));
                    break;
            }
        } else {
            // 启动时间未就绪或不足 3 秒时，延迟 8 秒后重试
            Observable.just(message)
                    .delay(8, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // retry reruns handlePushMessage with the captured context and
                            // message, which hold the same text as the emitted value.
                            retry((String) o);
                        }

                        public void retry(String retryMsg) throws Exception {
                            handlePushMessage(context, message);
                        }
                    });
        }
    }

}

package com.milarel.passenger.data.database.bean;

import android.content.SharedPreferences;

import com.dortanor.utils.util.Utils;
import com.milarel.passenger.data.entity.app.PushBean;

import java.util.HashSet;
import java.util.Set;

/**
 * 已处理过的推送 id，用来去重（保存在本地）
 */
public class PushEntity {

    private static final String SP_NAME = "push_entity";
    private static final String KEY_IDS = "pushIds";

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, 0);
    }

    public static synchronized boolean hasPushId(long uniquelyId) {
        return sp().getStringSet(KEY_IDS, new HashSet<String>()).contains(String.valueOf(uniquelyId));
    }

    public static synchronized void insertPushId(PushBean bean) {
        Set<String> ids = new HashSet<>(sp().getStringSet(KEY_IDS, new HashSet<String>()));
        ids.add(String.valueOf(bean.getUniquelyId()));
        sp().edit().putStringSet(KEY_IDS, ids).apply();
    }
}

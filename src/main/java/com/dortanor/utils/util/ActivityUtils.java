package com.dortanor.utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Queries on the stack of activities that Utils keeps. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The activity on top, or null. */
    public static Activity getTopActivity() {
        Utils.getApp();
        for (int i = Utils.ACTIVITY_LIST.size() - 1; i >= 0; i--) {
            Activity activity = Utils.ACTIVITY_LIST.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        Utils.getApp();
        for (Activity activity : Utils.ACTIVITY_LIST) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) return true;
        }
        return false;
    }

    /** Whether the activity behind the context is still alive (not finishing, not destroyed). */
    public static boolean isActivityExits(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return false;
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}

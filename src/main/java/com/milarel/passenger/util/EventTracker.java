package com.milarel.passenger.util;

import android.content.Context;
import android.util.Log;

/** Records a user action (an event id such as "czc_hjczc") for the app's statistics. */
public final class EventTracker {

    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event: " + eventId);
    }

    public static void trackEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void track(Context context, String eventId) {
        onEvent(context, eventId);
    }
}

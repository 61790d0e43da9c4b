package com.milarel.passenger.utils;

import org.joda.time.DateTime;

/** Strings, amounts and departure times for publishing a carpool trip (same rules as ResourceUtils2). */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static String getString(int resId) {
        return ResourceUtils2.getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return ResourceUtils2.getString(resId, args);
    }

    public static String formatAmount(Object amount) {
        return ResourceUtils2.formatAmount(amount);
    }

    public static String formatDepartureTime(DateTime time) {
        return ResourceUtils2.formatDepartureTime(time);
    }

    public static DateTime alignDepartureTime(DateTime time) {
        return ResourceUtils2.alignDepartureTime(time);
    }
}

package com.milarel.passenger.utils;

/** Strings and amounts for the order-cancelled popup (same rules as ResourceUtils2). */
public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(int resId) {
        return ResourceUtils2.getString(resId);
    }

    public static String getFormatString(int resId, Object[] args) {
        return ResourceUtils2.getString(resId, args);
    }

    public static String formatMoney(Object amount) {
        return ResourceUtils2.formatMoney(amount);
    }
}

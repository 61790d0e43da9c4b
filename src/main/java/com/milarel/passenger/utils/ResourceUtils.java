package com.milarel.passenger.utils;

/** Strings and amounts for the cancel screens (same rules as ResourceUtils2). */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return ResourceUtils2.getString(resId);
    }

    public static String formatAmount(Object amount) {
        return ResourceUtils2.formatAmount(amount);
    }
}

package com.milarel.passenger.util;

import com.milarel.passenger.utils.ResourceUtils2;

/** Departure times and amounts of the special-line popup (same rules as ResourceUtils2). */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static String formatDateTime(Object time) {
        return ResourceUtils2.formatDateTime(time);
    }

    public static String formatAmount(Object amount) {
        return ResourceUtils2.formatAmount(amount);
    }
}

package com.milarel.passenger.util;

import com.milarel.passenger.utils.ResourceUtils2;

/** Pick-up time of a chartered car (same rules as ResourceUtils2). */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    public static String formatDateTime(Object time) {
        return ResourceUtils2.formatDateTime(time);
    }
}

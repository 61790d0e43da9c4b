package com.dortanor.utils.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time formatting. */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public static String millis2String(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}

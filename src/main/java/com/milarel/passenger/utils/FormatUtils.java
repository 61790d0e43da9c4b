package com.milarel.passenger.utils;

/** Texts of the map bubbles. */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** Kilometres with one decimal. */
    public static String formatDistance(float kilometers) {
        return ResourceUtils2.formatDecimal(kilometers, 1);
    }

    /** "mm:ss" of a wait in seconds. */
    public static String formatWaitTime(long seconds) {
        return ResourceUtils2.formatWaitTime(seconds);
    }
}

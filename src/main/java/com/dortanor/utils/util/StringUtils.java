package com.dortanor.utils.util;

/** String helpers. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text without any whitespace (phone numbers picked from contacts). */
    public static String clearSpace(String str) {
        return str == null ? "" : str.replaceAll("\\s", "");
    }

    public static String join(String separator, Iterable<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items == null) return "";
        for (Object item : items) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }
}

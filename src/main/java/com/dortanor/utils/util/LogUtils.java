package com.dortanor.utils.util;

import android.util.Log;

/** Log facade: the contents are joined into one message under the tag of the calling class. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(tag(), message(contents));
    }

    public static void i(Object... contents) {
        Log.i(tag(), message(contents));
    }

    public static void e(Object... contents) {
        Log.e(tag(), message(contents));
    }

    private static String tag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String name = trace.length > 2 ? trace[2].getClassName() : "LogUtils";
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }

    private static String message(Object... contents) {
        if (contents == null) return "null";
        if (contents.length == 1) return toString(contents[0]);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            sb.append("args[").append(i).append("] = ").append(toString(contents[i])).append('\n');
        }
        return sb.toString();
    }

    private static String toString(Object o) {
        if (o instanceof Throwable) return Log.getStackTraceString((Throwable) o);
        return String.valueOf(o);
    }
}

/*
 * Holds one compile-time switch, DEBUG, which is set to false.
 */
package com.milarel.passenger;

public final class AppConfig {
    public static final boolean DEBUG = false;
}

/*
 * Numeric codes compared against server response codes, plus Y and N flag strings.
 */
package com.milarel.passenger.data.source.http.service;

/**
 * code码
 */
public class ApiStatusCode {
    /**
     * Treated as success by CYBaseSubscriber3 and both observers, while CODE_0 marks the start
     * step in the observers.
     */
    public final static int CODE_200 = 200;

    public final static int CODE_500 = 500;
    public final static int CODE_501 = 501;
    public final static int CODE_0 = 0;
    public final static int CODE_4001 = 4001;
    public final static int CODE_4006 = 4006;
    public static final int CODE_7030 = 7030;
    public final static int CODE_9000 = 9000;
    public final static int CODE_4010 = 4010;
    public final static int CODE_7031 = 7031;

    public final static String Y = "Y";
    public final static String N = "N";
}

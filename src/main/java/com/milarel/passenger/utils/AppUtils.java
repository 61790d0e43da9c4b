package com.milarel.passenger.utils;

/** Strings and advert urls of the "my" page (same rules as ResourceUtils2). */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getString(int resId) {
        return ResourceUtils2.getString(resId);
    }

    public static String buildUrl(String url, String phone) {
        return ResourceUtils2.buildUrlWithPhone(url, phone);
    }

    public static String buildUrl(String url, String memberId, String companyId) {
        return ResourceUtils2.buildInviteUrl(url, memberId, companyId);
    }
}

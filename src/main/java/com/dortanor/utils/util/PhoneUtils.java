package com.dortanor.utils.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Phone helpers. */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** Opens the dialer with the number filled in. */
    public static void toCallPhoneActivity(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

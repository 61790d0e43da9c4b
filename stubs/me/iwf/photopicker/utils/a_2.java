// Replacement for PhotoPicker (donglua, not served): utils.AndroidLifecycleUtils under the callers' obfuscated name; a(context) canLoadImage, false once its activity is finishing or destroyed.
package me.iwf.photopicker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class a_2 {

    public static boolean a(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}

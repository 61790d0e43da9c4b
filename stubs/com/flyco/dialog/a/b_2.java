// Replacement for FlycoDialog (not served): utils.StatusBarUtils under the callers' obfuscated name; a(context) is the status bar height.
package com.flyco.dialog.a;

import android.content.Context;

public class b_2 {

    public static int a(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

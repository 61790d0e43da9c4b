// Replacement for jaaksi PickerView (not served): util.Util under the callers' obfuscated name; a(context, dp) is dip2px.
package org.jaaksi.pickerview.e;

import android.content.Context;

public class b_2 {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

// Replacement for update-app (WVector, not served): the download progress dialog helper under the callers' obfuscated name; a(context, title, cancelable, constraint) shows it, a(percent) sets the progress, a() dismisses it.
package com.vector.update_app.b;

import android.app.ProgressDialog;
import android.content.Context;

public class d {

    private static ProgressDialog dialog;

    public static void a(Context context, String title, boolean cancelable, boolean constraint) {
        a();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMax(100);
        dialog.setCancelable(cancelable && !constraint);
        dialog.show();
    }

    public static void a(int percent) {
        if (dialog != null) {
            dialog.setProgress(percent);
        }
    }

    public static void a() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

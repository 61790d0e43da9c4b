// Replacement for RxImagePicker (qingmei2, not served): entity.Result under the callers' obfuscated name; a() getUri, the picture taken.
package com.qingmei2.rximagepicker.b;

import android.net.Uri;

public class b_2 {

    private final Uri uri;

    public b_2(Uri uri) {
        this.uri = uri;
    }

    public Uri a() {
        return uri;
    }
}

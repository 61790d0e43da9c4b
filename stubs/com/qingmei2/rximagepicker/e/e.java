// Replacement for RxImagePicker (qingmei2, not served): the default picker under the callers' obfuscated name; a(activity) openCamera is a plain stand-in for the phone's camera that takes no photo (an empty Observable).
package com.qingmei2.rximagepicker.e;

import android.app.Activity;

import io.reactivex.Observable;

public interface e {
    Observable<com.qingmei2.rximagepicker.b.b_2> a(Activity activity);
}

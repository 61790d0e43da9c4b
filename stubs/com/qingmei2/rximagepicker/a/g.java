// Replacement for RxImagePicker (qingmei2, not served): RxImagePicker under the callers' obfuscated name; g.a_6.a() (Companion.create()) gives the default picker.
package com.qingmei2.rximagepicker.a;

public class g {

    public static class a_6 {
        public static com.qingmei2.rximagepicker.e.e a() {
            return activity -> io.reactivex.Observable.empty();
        }
    }
}

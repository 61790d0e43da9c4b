// Replacement for Android-PickerView (Bigkoo, not served): listener.CustomListener under the callers' obfuscated name; a(view) customLayout, handed the inflated custom layout.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface a_2 {
    void a(View v);
}

// Replacement for Android-PickerView (Bigkoo, not served): listener.OnTimeSelectListener under the callers' obfuscated name; a(date, view) onTimeSelect.
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface e {
    void a(Date date, View v);
}

// Replacement for BackgroundLibrary (not served): the view is its base view; layouts set no bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Replacement for BackgroundLibrary (not served): the view is its base view; layouts set no bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

public class BLRadioButton extends AppCompatRadioButton {

    public BLRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

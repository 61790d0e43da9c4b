// Replacement for ShadowLayout (com.magicsoft.mylibrary, a local module of the original app, not served): a plain container for the air-bubble layout.
package com.magicsoft.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

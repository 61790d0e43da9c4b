package com.dortanor.titlebar;

import android.view.View;

/** Variant of TitleBarListener that tells a click on the right text apart from one on the right icon. */
public interface OnTitleBarListener extends TitleBarListener {

    @Override
    default void onTitleClick(View v) {
    }

    void onRightTextClick(View v);
}

// Replacement for ViewAnimator (florent37, not served): ViewAnimator.animate(views) starts an AnimationBuilder.
package com.github.florent37.viewanimator;

import android.view.View;

public class ViewAnimator {

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }
}

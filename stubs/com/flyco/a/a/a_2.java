// Replacement for FlycoAnimation (not served): the BounceEnter show animation under the callers' obfuscated name.
package com.flyco.a.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class a_2 {

    public void playOn(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1.05f, 0.95f, 1),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1.05f, 0.95f, 1));
        set.setDuration(500);
        set.start();
    }
}

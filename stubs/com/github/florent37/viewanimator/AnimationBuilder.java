// Replacement for ViewAnimator (florent37, not served): AnimationBuilder runs real property animators; callers' obfuscated members: b(float...) translationY, a(long) duration, a(Stop) onStop, c() start.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private AnimationListener.b_3 stopListener;

    AnimationBuilder(View[] views) {
        this.views = views;
    }

    /** translationY */
    public AnimationBuilder b(float... y) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, y));
        }
        return this;
    }

    /** duration */
    public AnimationBuilder a(long duration) {
        this.duration = duration;
        return this;
    }

    /** onStop */
    public AnimationBuilder a(AnimationListener.b_3 stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    /** start */
    public void c() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (stopListener != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stopListener.a();
                }
            });
        }
        set.start();
    }
}

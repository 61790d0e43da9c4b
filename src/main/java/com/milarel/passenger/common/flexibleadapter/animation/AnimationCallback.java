/*
 * Declares one callback method for signalling that an animation has finished.
 */
package com.milarel.passenger.common.flexibleadapter.animation;

public interface AnimationCallback {
    void onAnimationEnd();
}

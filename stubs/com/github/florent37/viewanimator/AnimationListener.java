// Replacement for ViewAnimator (florent37, not served): AnimationListener; b_3 is the callers' obfuscated name of AnimationListener.Stop (a() = onStop).
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface b_3 {
        void a();
    }
}

// Replacement for MagicIndicator (not served): drives MagicIndicators without a ViewPager; selecting a page slides the indicator there over the set duration.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private ValueAnimator scrollAnimator;
    private int lastSelectedIndex;
    private int duration = 150;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (lastSelectedIndex == selectedIndex) {
            return;
        }
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageSelected(selectedIndex);
        }
        if (smooth) {
            scrollAnimator = ValueAnimator.ofFloat(lastSelectedIndex, selectedIndex);
            scrollAnimator.setDuration(duration);
            scrollAnimator.setInterpolator(interpolator);
            scrollAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                int position = (int) Math.floor(value);
                dispatchPageScrolled(position, value - position);
            });
            scrollAnimator.start();
        } else {
            dispatchPageScrolled(selectedIndex, 0);
        }
        lastSelectedIndex = selectedIndex;
    }

    private void dispatchPageScrolled(int position, float offset) {
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageScrolled(position, offset, 0);
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new AccelerateDecelerateInterpolator() : interpolator;
    }
}

package com.milarel.passenger.common.adapter;

import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

/** Car types away from the centre shrink and fade. */
public class CarTypeTransformer implements DiscreteScrollItemTransformer {

    private final float minScale;
    private final float minAlpha;

    private CarTypeTransformer(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.abs(position);
        float scale = minScale + (1f - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(minAlpha + (1f - minAlpha) * closeness);
    }

    public static class Builder {

        private float minScale = 0.8f;
        private float minAlpha = 0.5f;

        public CarTypeTransformer build() {
            return new CarTypeTransformer(minScale, minAlpha);
        }
    }
}

// Replacement for BackgroundLibrary (not served): DrawableCreator.Builder builds a real GradientDrawable, or a StateListDrawable when state drawables are set.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {

    public static class Builder {
        private float[] radii;
        private float strokeWidth;
        private Integer strokeColor;
        private Integer solidColor;
        private Drawable enabledDrawable;
        private Drawable unEnabledDrawable;

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        public Builder setCornersRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setEnabledDrawable(Drawable drawable) {
            this.enabledDrawable = drawable;
            return this;
        }

        public Builder setUnEnabledDrawable(Drawable drawable) {
            this.unEnabledDrawable = drawable;
            return this;
        }

        public Drawable build() {
            if (enabledDrawable != null || unEnabledDrawable != null) {
                StateListDrawable states = new StateListDrawable();
                if (enabledDrawable != null) {
                    states.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);
                }
                if (unEnabledDrawable != null) {
                    states.addState(new int[]{-android.R.attr.state_enabled}, unEnabledDrawable);
                }
                return states;
            }
            GradientDrawable shape = new GradientDrawable();
            if (radii != null) {
                shape.setCornerRadii(radii);
            }
            if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (strokeColor != null) {
                shape.setStroke((int) strokeWidth, strokeColor);
            }
            return shape;
        }
    }
}

/*
 * Sets a view's scale and rotation pivot along one axis: at its start, middle or far edge, or at a
 * fixed pixel offset. Each alignment constant builds a PivotApplier with a fixed axis and code.
 * applyPivot reads the child's current size when it is called, so edge and centre pivots follow
 * the size the view has at that moment.
 */
package com.yarolegovich.discretescrollview.pivot;

import android.view.View;

public class PivotApplier {

    public static enum HorizontalAlignment {

        LEFT {
            @Override
            public PivotApplier toPivot() {
                return new PivotApplier(0, 0);
            }

        },

        CENTER {
            @Override
            public PivotApplier toPivot() {
                return new PivotApplier(0, -1);
            }

        },

        RIGHT {
            @Override
            public PivotApplier toPivot() {
                return new PivotApplier(0, -2);
            }

        };

        public abstract PivotApplier toPivot();
    }

    public static enum VerticalAlignment {

        TOP {
            @Override
            public PivotApplier toPivot() {
                return new PivotApplier(1, 0);
            }

        },

        CENTER {
            @Override
            public PivotApplier toPivot() {
                return new PivotApplier(1, -1);
            }

        },

        BOTTOM {
            @Override
            public PivotApplier toPivot() {
                return new PivotApplier(1, -2);
            }

        };

        public abstract PivotApplier toPivot();
    }

    private int axis;
    private int value;

    // axis: 0 = X, 1 = Y; value: -1 centers the pivot, -2 puts it on the far edge, otherwise an absolute offset
    public PivotApplier(int axis, int value) {
        this.axis = axis;
        this.value = value;
    }

    public void applyPivot(View child) {
        // For example, CENTER on a child 200 pixels wide gives pivotX 100, and RIGHT gives 200.
        // LEFT passes 0 to the default branch, which gives pivotX 0. An axis other than 0 or 1
        // changes nothing.
        if (axis == 0) {
            switch (value) {
                case -2: child.setPivotX(child.getWidth()); break;
                case -1: child.setPivotX(child.getWidth() * 0.5f); break;
                // Any other value, including a positive one, is taken as an absolute pixel offset
                // from the view's start.
                default: child.setPivotX(value);
            }
        } else if (axis == 1) {
            switch (value) {
                case -2: child.setPivotY(child.getHeight()); break;
                case -1: child.setPivotY(child.getHeight() * 0.5f); break;
                default: child.setPivotY(value);
            }
        }
    }
}

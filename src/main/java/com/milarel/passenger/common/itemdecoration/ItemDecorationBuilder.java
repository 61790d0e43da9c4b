package com.milarel.passenger.common.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Builders of item decorations. */
public final class ItemDecorationBuilder {

    private ItemDecorationBuilder() {
    }

    /**
     * Dividers of a grid (or a vertical list, one column): horizontal ones between rows (their size is a
     * height), vertical ones between columns (a width); the colours are colour resources.
     */
    public static class DividerBuilder {

        private final Context context;
        private int horizontalColor = android.R.color.transparent;
        private int verticalColor = android.R.color.transparent;
        private int horizontalSize;
        private int verticalSize;
        private boolean showLastLine;

        public DividerBuilder(Context context) {
            this.context = context;
        }

        public DividerBuilder horizontalColor(int colorRes) {
            horizontalColor = colorRes;
            return this;
        }

        public DividerBuilder setHorizontalColor(int colorRes) {
            return horizontalColor(colorRes);
        }

        public DividerBuilder setHorizontalDividerColor(int colorRes) {
            return horizontalColor(colorRes);
        }

        public DividerBuilder verticalColor(int colorRes) {
            verticalColor = colorRes;
            return this;
        }

        public DividerBuilder setVerticalColor(int colorRes) {
            return verticalColor(colorRes);
        }

        public DividerBuilder setVerticalDividerColor(int colorRes) {
            return verticalColor(colorRes);
        }

        public DividerBuilder horizontalSize(int px) {
            horizontalSize = px;
            return this;
        }

        public DividerBuilder horizontalSpace(int px) {
            return horizontalSize(px);
        }

        public DividerBuilder setHorizontalSize(int px) {
            return horizontalSize(px);
        }

        public DividerBuilder setHorizontalSpan(int px) {
            return horizontalSize(px);
        }

        public DividerBuilder setHorizontalDividerSize(int px) {
            return horizontalSize(px);
        }

        public DividerBuilder setHorizontalDividerHeight(int px) {
            return horizontalSize(px);
        }

        public DividerBuilder verticalSize(int px) {
            verticalSize = px;
            return this;
        }

        public DividerBuilder verticalSpace(int px) {
            return verticalSize(px);
        }

        public DividerBuilder setVerticalSize(int px) {
            return verticalSize(px);
        }

        public DividerBuilder setVerticalSpan(int px) {
            return verticalSize(px);
        }

        public DividerBuilder setVerticalDividerSize(int px) {
            return verticalSize(px);
        }

        public DividerBuilder setVerticalDividerWidth(int px) {
            return verticalSize(px);
        }

        /** Also a horizontal divider under the last row. */
        public DividerBuilder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public RecyclerView.ItemDecoration build() {
            return new GridDivider(ContextCompat.getColor(context, horizontalColor), ContextCompat.getColor(context, verticalColor),
                    horizontalSize, verticalSize, showLastLine);
        }
    }

    private static class GridDivider extends RecyclerView.ItemDecoration {

        private final Paint horizontalPaint = new Paint();
        private final Paint verticalPaint = new Paint();
        private final int horizontalSize;
        private final int verticalSize;
        private final boolean showLastLine;

        GridDivider(int horizontalColor, int verticalColor, int horizontalSize, int verticalSize, boolean showLastLine) {
            horizontalPaint.setColor(horizontalColor);
            verticalPaint.setColor(verticalColor);
            this.horizontalSize = horizontalSize;
            this.verticalSize = verticalSize;
            this.showLastLine = showLastLine;
        }

        private static int spanCount(RecyclerView parent) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) return;
            int spanCount = spanCount(parent);
            int column = position % spanCount;
            int itemCount = state.getItemCount();
            boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
            outRect.left = column * verticalSize / spanCount;
            outRect.right = verticalSize - (column + 1) * verticalSize / spanCount;
            outRect.bottom = lastRow && !showLastLine ? 0 : horizontalSize;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                Rect offsets = new Rect();
                getItemOffsets(offsets, child, parent, state);
                int bottom = child.getBottom() + lp.bottomMargin;
                if (offsets.bottom > 0) {
                    c.drawRect(child.getLeft() - offsets.left, bottom, child.getRight() + offsets.right, bottom + offsets.bottom, horizontalPaint);
                }
                if (offsets.right > 0) {
                    int right = child.getRight() + lp.rightMargin;
                    c.drawRect(right, child.getTop(), right + offsets.right, bottom, verticalPaint);
                }
            }
        }
    }
}

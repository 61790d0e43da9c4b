package com.milarel.passenger.common.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Thin grey lines between the cells of a grid. */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR = android.R.color.darker_gray;

    private final RecyclerView.ItemDecoration divider;

    public GridItemDecoration(Context context) {
        divider = new ItemDecorationBuilder.DividerBuilder(context).horizontalColor(COLOR).verticalColor(COLOR).horizontalSize(1).verticalSize(1).build();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        divider.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        divider.onDraw(c, parent, state);
    }
}

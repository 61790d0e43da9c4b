package com.milarel.passenger.common.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 10dp gaps between the cells of a grid. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView.ItemDecoration divider;

    public GridSpaceItemDecoration(Context context) {
        int gap = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        divider = new ItemDecorationBuilder.DividerBuilder(context).horizontalSize(gap).verticalSize(gap).build();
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

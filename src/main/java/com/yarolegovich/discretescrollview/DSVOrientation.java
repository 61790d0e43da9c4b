package com.yarolegovich.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

/** Direction in which a DiscreteScrollView scrolls. */
public enum DSVOrientation {

    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}

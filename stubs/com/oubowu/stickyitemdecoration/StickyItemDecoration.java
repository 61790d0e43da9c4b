// Replacement for StickyItemDecoration (not served): keeps the last item of the head view type above the first visible item shown in a StickyHeadContainer, pushed up by the next head.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeadContainer container;
    private final int stickyHeadType;
    private OnStickyChangeListener listener;
    private int stickyPosition = -1;
    private RecyclerView.Adapter observed;

    public StickyItemDecoration(StickyHeadContainer container, int stickyHeadType) {
        this.container = container;
        this.stickyHeadType = stickyHeadType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null && adapter != observed) { // as the library: new data, the head is shown again
            observed = adapter;
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    stickyPosition = -1;
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    stickyPosition = -1;
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    stickyPosition = -1;
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    stickyPosition = -1;
                }
            });
        }
        int first = parent.getChildCount() == 0 ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(parent.getChildAt(0));
        int head = RecyclerView.NO_POSITION;
        for (int i = first; adapter != null && i >= 0 && i < adapter.getItemCount(); i--) {
            if (adapter.getItemViewType(i) == stickyHeadType) {
                head = i;
                break;
            }
        }
        if (head == RecyclerView.NO_POSITION) {
            stickyPosition = -1;
            if (listener != null) {
                listener.onInVisible();
            }
            return;
        }
        if (head != stickyPosition) {
            stickyPosition = head;
            container.onDataChange(head);
        }
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == stickyHeadType) {
                offset = Math.min(0, child.getTop() - container.getChildHeight());
                break;
            }
        }
        if (listener != null) {
            listener.onScrollable(offset);
        }
    }
}

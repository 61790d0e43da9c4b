package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that always comes to rest with one item in the centre (the current item); the items can be
 * transformed by their distance from the centre, and listeners hear when the current item changes
 * (also when the data set changes).
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int currentItem = NO_POSITION;
    private int transitionTimeMillis = 150;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // new data: the first item is the current one
            currentItem = NO_POSITION;
            scrollToPosition(0);
            post(() -> {
                if (getAdapter() != null && getAdapter().getItemCount() > 0) setCurrent(0);
            });
        }
    };

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyTransformation();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) updateCurrentItem();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /** How long the move to another item takes. */
    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformation();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem == NO_POSITION ? 0 : currentItem;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) getAdapter().unregisterAdapterDataObserver(dataObserver);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        View child = layoutManager.findViewByPosition(position);
        if (child == null) {
            super.smoothScrollToPosition(position);
            return;
        }
        int delta = layoutManager.getOrientation() == HORIZONTAL
                ? (child.getLeft() + child.getRight()) / 2 - getWidth() / 2
                : (child.getTop() + child.getBottom()) / 2 - getHeight() / 2;
        if (layoutManager.getOrientation() == HORIZONTAL) smoothScrollBy(delta, 0, null, transitionTimeMillis);
        else smoothScrollBy(0, delta, null, transitionTimeMillis);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // room before the first and after the last item, so that each can come to the centre
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
            int side = horizontal ? (getWidth() - child.getWidth()) / 2 : (getHeight() - child.getHeight()) / 2;
            side = Math.max(0, side);
            if (horizontal && getPaddingLeft() != side) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
            } else if (!horizontal && getPaddingTop() != side) {
                setPadding(getPaddingLeft(), side, getPaddingRight(), side);
            }
        }
        applyTransformation();
    }

    private View centerChild() {
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void updateCurrentItem() {
        View child = centerChild();
        if (child != null) setCurrent(getChildAdapterPosition(child));
    }

    @SuppressWarnings("unchecked")
    private void setCurrent(int position) {
        if (position == NO_POSITION || position == currentItem) return;
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void applyTransformation() {
        if (transformer == null) return;
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            if (size == 0) continue;
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, (childCenter - center) / size)));
        }
    }
}

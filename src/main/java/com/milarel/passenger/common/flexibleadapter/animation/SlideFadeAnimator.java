/*
 * Item animator for a RecyclerView that slides rows by a quarter of their height while fading
 * them. On removal a row moves down and fades to transparent. On addition, preAnimateAddImpl first
 * puts the row in that same lowered, transparent state, and animateAddImpl then brings it back to
 * rest. Durations and end listeners come from the superclass.
 */
package com.milarel.passenger.common.flexibleadapter.animation;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

public class SlideFadeAnimator extends FlexibleItemAnimator {

    public SlideFadeAnimator() {
    }

    public SlideFadeAnimator(Interpolator interpolator) {
        this.mInterpolator = interpolator;
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder, int position) {
        ViewCompat.animate(holder.itemView)
                .translationY(holder.itemView.getHeight() * 0.25f)
                .alpha(0f).setDuration(getRemoveDuration()).setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();
    }

    @Override
    protected boolean preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // The offset comes from the row's current height: a 200 px row starts 50 px lower.
        holder.itemView.setTranslationY(holder.itemView.getHeight() * 0.25f);
        holder.itemView.setAlpha(0f);
        return true;
    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder, int position) {
        ViewCompat.animate(holder.itemView)
                .translationY(0).alpha(1).setDuration(getAddDuration()).setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }
}

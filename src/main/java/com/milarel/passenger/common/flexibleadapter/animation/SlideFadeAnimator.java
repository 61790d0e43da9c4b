package com.milarel.passenger.common.flexibleadapter.animation;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.a_2;

public class SlideFadeAnimator extends a_2 {

    public SlideFadeAnimator() {
    }

    public SlideFadeAnimator(Interpolator interpolator) {
        this.a = interpolator;
    }

    @Override
    protected void a(final RecyclerView.w holder, int position) {
        ViewCompat.animate(holder.itemView)
                .translationY(holder.itemView.getHeight() * 0.25f)
                .alpha(0f).setDuration(g()).setInterpolator(a)
                .setListener(new c_2(holder))
                .start();
    }

    @Override
    protected boolean c(RecyclerView.w holder) {
        holder.itemView.setTranslationY(holder.itemView.getHeight() * 0.25f);
        holder.itemView.setAlpha(0f);
        return true;
    }

    @Override
    protected void b(RecyclerView.w holder, int position) {
        ViewCompat.animate(holder.itemView)
                .translationY(0).alpha(1).setDuration(f()).setInterpolator(a)
                .setListener(new b_2(holder))
                .start();
    }
}

/*
 * Supplies the guide pager with three full-image pages, one per drawable in images, inflating an
 * item layout for each position and removing that view when the pager discards the page.
 */
package com.milarel.passenger.module.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.milarel.passenger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：引导adapter
 */
public class GuidePagerAdapter extends PagerAdapter {
    /**
     * Drawable resource ids in page order; its size is the page count.
     */
    private List<Integer> images = new ArrayList<>();

    public GuidePagerAdapter() {
        images.add(R.drawable.load1);
        images.add(R.drawable.load2);
        images.add(R.drawable.load3);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, because instantiateItem returns the view
        // itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.modules_guide_item_guide, null);
        ImageView imageView = view.findViewById(R.id.iv_img);
        imageView.setImageResource(images.get(position));
        // The view was inflated with no parent, so it has to be added to the container here before
        // it is returned.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

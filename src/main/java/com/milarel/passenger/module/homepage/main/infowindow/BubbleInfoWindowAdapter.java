/*
 * Supplies AMap marker info windows by inflating a fresh bubble layout on each request and passing
 * the new binding to a subclass hook to fill in. The style given to the constructor decides the
 * layout: 0 gives the small layout and any other value gives the big one. The small binding from
 * the latest call stays in a field so callers can reach it through getSmallBubbleBinding.
 */
package com.milarel.passenger.module.homepage.main.infowindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.milarel.passenger.R;
import com.milarel.passenger.databinding.BubbleBaseBinding;
import com.milarel.passenger.databinding.ChatBubbleBaseBinding;

public abstract class BubbleInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Context context;
    private ChatBubbleBaseBinding smallBubbleBinding;
    private BubbleBaseBinding bigBubbleBinding;
    private int bubbleStyle;// 气泡样式 0-小 1-大

    public BubbleInfoWindowAdapter(Context context, int bubbleStyle) {
        this.context = context;
        this.bubbleStyle = bubbleStyle;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Any style other than 0 falls through to the big layout, so 1 and every other value
        // behave the same.
        if (bubbleStyle == 0) {
            // A new binding is inflated on every call and replaces the one stored before.
            smallBubbleBinding = createSmallBubbleBinding(context);
            bindSmallBubble(marker, smallBubbleBinding);
            return smallBubbleBinding.getRoot();
        }
        bigBubbleBinding = createBigBubbleBinding(context);
        bindBigBubble(marker, bigBubbleBinding);
        return bigBubbleBinding.getRoot();
    }

    /**
     * Null until getInfoWindow has run with the small style; after that, the binding of the most
     * recent small window.
     */
    public ChatBubbleBaseBinding getSmallBubbleBinding() {
        return smallBubbleBinding;
    }

    private ChatBubbleBaseBinding createSmallBubbleBinding(Context context) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.marker_small_bubbles, null, false);
    }

    private BubbleBaseBinding createBigBubbleBinding(Context context) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.marker_big_bubbles, null, false);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Both hooks are empty by default, so without an override the inflated layout is returned
     * unfilled.
     */
    protected void bindBigBubble(Marker marker, BubbleBaseBinding binding) {
    }

    protected void bindSmallBubble(Marker marker, ChatBubbleBaseBinding binding) {
    }
}

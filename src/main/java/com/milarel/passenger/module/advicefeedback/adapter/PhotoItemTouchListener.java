package com.milarel.passenger.module.advicefeedback.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on a cell of the photo grid tells the listener which cell it was. */
public class PhotoItemTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnPhotoItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnPhotoItemClickListener listener;
    private final GestureDetector gestureDetector;

    public PhotoItemTouchListener(Context context, OnPhotoItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

// Replacement for LoadSir (not served): a page state (loading, empty, error...) whose layout LoadService swaps in for the target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public interface OnReloadListener {
        void onReload(View v);
    }

    public Callback() {
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The state's view, inflated once from onCreateView(); a click on it asks the OnReloadListener to reload. */
    public View getRootView() {
        if (rootView == null) {
            rootView = onCreateRootView(context);
            rootView.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    protected View onCreateRootView(Context context) {
        return LayoutInflater.from(context).inflate(onCreateView(), null);
    }

    protected abstract int onCreateView();
}

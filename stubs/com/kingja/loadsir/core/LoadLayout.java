// Replacement for LoadSir (not served): the frame that takes the target view's place and shows one state's view at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    LoadLayout(Context context, Callback.OnReloadListener onReloadListener, List<Callback> prototypes) {
        super(context);
        this.onReloadListener = onReloadListener;
        for (Callback prototype : prototypes) {
            obtain(prototype.getClass());
        }
    }

    void setSuccessCallback(SuccessCallback callback) {
        callbacks.put(SuccessCallback.class, callback);
    }

    /** One instance of each state per layout (made from its class), as LoadSir copies its callbacks per service. */
    private Callback obtain(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("The Callback (" + callbackClass.getSimpleName() + ") is nonexistent.", e);
            }
            callback.setCallback(getContext(), onReloadListener);
            callbacks.put(callbackClass, callback);
        }
        return callback;
    }

    void showCallback(Class<? extends Callback> callbackClass) {
        if (callbackClass == currentCallback) {
            return;
        }
        View view = obtain(callbackClass).getRootView();
        removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentCallback = callbackClass;
    }

    Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    void setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        if (transport != null) {
            transport.order(getContext(), obtain(callbackClass).getRootView());
        }
    }
}

// Replacement for LoadSir (not served): the success state, which shows the registered target view itself.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {
    private final View successView;

    public SuccessCallback(View successView) {
        this.successView = successView;
    }

    @Override
    protected View onCreateRootView(Context context) {
        return successView;
    }

    @Override
    public View getRootView() {
        return successView;
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}

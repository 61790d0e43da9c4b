// Replacement for LoadSir (not served): changes a state's view (texts, images, layout) after it is inflated.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}

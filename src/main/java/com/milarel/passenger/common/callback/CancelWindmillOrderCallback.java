/*
 * LoadSir state page whose onCreateView hands back the uicallback_cancelwindmillorder layout
 * resource for display.
 */
package com.milarel.passenger.common.callback;

import com.kingja.loadsir.callback.Callback;
import com.milarel.passenger.R;

/**
 * 定义页面的默认layout
 *
 */

public class CancelWindmillOrderCallback extends Callback {
    @Override protected int onCreateView() {
        return R.layout.uicallback_cancelwindmillorder;
    }

}

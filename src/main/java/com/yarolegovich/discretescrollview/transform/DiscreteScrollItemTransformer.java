package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Changes an item by its distance from the centre: position 0 is centred, -1 / 1 one item before / after. */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}

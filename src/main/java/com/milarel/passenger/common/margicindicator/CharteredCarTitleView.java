package com.milarel.passenger.common.margicindicator;

import android.content.Context;
import android.util.TypedValue;

/** Tab title of the car types of a chartered car: a smaller HomePagerTitleView. */
public class CharteredCarTitleView extends HomePagerTitleView {

    public CharteredCarTitleView(Context context) {
        super(context);
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }
}

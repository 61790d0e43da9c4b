/*
 * Binds the seven-day popup's list and cancel row by id. Only the cancel row gets a debouncing
 * listener, which forwards taps to the popup's onClick, and that row is kept so unbind can remove
 * the listener.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class PickSevenDayDatePopup_ViewBinding implements Unbinder {
    private PickSevenDayDatePopup target;

    private View viewTvCancel;

    public PickSevenDayDatePopup_ViewBinding(final PickSevenDayDatePopup target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls the target and detaches the cancel listener; the list field on the popup stays
     * assigned.
     */
    @Override
    public void unbind() {

        this.target = null;

        this.viewTvCancel.setOnClickListener(null);
        this.viewTvCancel = null;
    }
}

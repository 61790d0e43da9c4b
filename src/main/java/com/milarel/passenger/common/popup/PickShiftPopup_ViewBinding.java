/*
 * Connects a PickShiftPopup to its layout, finding nine views by id and writing them into the
 * popup's fields. Five of them get a debouncing listener that forwards the tap to the popup's
 * onClick, which dispatches on view id: the date row, the close icon, the previous and next
 * arrows, and the confirm button. Those five views are also kept here so unbind can detach them.
 * The date label, grid, toggle and empty view are plain assignments.
 */
package com.milarel.passenger.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.widget.ToogleButton;

public class PickShiftPopup_ViewBinding implements Unbinder {
    private PickShiftPopup target;

    private View viewLlChooseDate;
    private View viewIvClose;
    private View viewTvPreDay;
    private View viewTvNextDay;
    private View viewTvSure;

    /**
     * Every lookup is required. An absent id or a view of another type fails with the quoted field
     * and method names in the message, so the layout must contain all nine ids.
     */
    public PickShiftPopup_ViewBinding(final PickShiftPopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");
        target.llChooseDate = Utils.castView(view, R.id.ll_choose_date, "field 'llChooseDate'", LinearLayout.class);
        viewLlChooseDate = view;
        // Each listener ignores repeat taps inside the debounce window and otherwise calls onClick
        // with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pre_day, "field 'tvPreDay' and method 'onClick'");
        target.tvPreDay = Utils.castView(view, R.id.tv_pre_day, "field 'tvPreDay'", TextView.class);
        // The popup disables the arrows at the ends of the window. A disabled view dispatches no
        // clicks, so this listener is not reached there.
        viewTvPreDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onClick'");
        target.tvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'tvNextDay'", TextView.class);
        viewTvNextDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", BLTextView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toogleBtn = Utils.findRequiredViewAsType(source, R.id.toogleBtn, "field 'toogleBtn'", ToogleButton.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    /**
     * Clears the target and the five listeners in the order they were set; the view fields on the
     * popup stay assigned. The stored views are used without null checks, so this runs once per
     * binding.
     */
    @Override
    public void unbind() {

        this.target = null;

        this.viewLlChooseDate.setOnClickListener(null);
        this.viewLlChooseDate = null;
        this.viewIvClose.setOnClickListener(null);
        this.viewIvClose = null;
        this.viewTvPreDay.setOnClickListener(null);
        this.viewTvPreDay = null;
        this.viewTvNextDay.setOnClickListener(null);
        this.viewTvNextDay = null;
        this.viewTvSure.setOnClickListener(null);
        this.viewTvSure = null;
    }
}

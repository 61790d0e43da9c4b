/*
 * Binds a WindmillChooseSortRulePopup to its layout. The constructor finds five required text
 * views under the source view, stores each in the matching field of the popup, and sends clicks on
 * all five to the popup's onClick. Each clickable view is also kept here, so unbind can remove its
 * listener later. unbind clears the popup's fields and the listeners, and may be called only once.
 */
package com.milarel.passenger.common.popup.windmill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public class WindmillChooseSortRulePopup_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private WindmillChooseSortRulePopup target;

    private View viewOption1;
    private View viewOption2;
    private View viewOption3;
    private View viewOption4;
    private View viewCancel;

    public WindmillChooseSortRulePopup_ViewBinding(WindmillChooseSortRulePopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and castView throws if
        // the view is not a TextView, so a mismatch shows up as soon as the popup is bound.
        view = Utils.findRequiredView(source, R.id.tv_option1, "field 'tvOption1' and method 'onClick'");
        target.tvOption1 = Utils.castView(view, R.id.tv_option1, "field 'tvOption1'", TextView.class);
        viewOption1 = view;
        // The debouncing listener ignores a rapid second tap, so one tap yields one onClick and
        // one dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_option2, "field 'tvOption2' and method 'onClick'");
        target.tvOption2 = Utils.castView(view, R.id.tv_option2, "field 'tvOption2'", TextView.class);
        viewOption2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_option3, "field 'tvOption3' and method 'onClick'");
        target.tvOption3 = Utils.castView(view, R.id.tv_option3, "field 'tvOption3'", TextView.class);
        viewOption3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_option4, "field 'tvOption4' and method 'onClick'");
        target.tvOption4 = Utils.castView(view, R.id.tv_option4, "field 'tvOption4'", TextView.class);
        viewOption4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WindmillChooseSortRulePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes a repeated call fail at the null check.
        this.target = null;

        target.tvOption1 = null;
        target.tvOption2 = null;
        target.tvOption3 = null;
        target.tvOption4 = null;
        target.tvCancel = null;

        // Removing the listeners cuts the views' link to the popup's onClick, so a tap after
        // unbind does nothing.
        viewOption1.setOnClickListener(null);
        viewOption1 = null;
        viewOption2.setOnClickListener(null);
        viewOption2 = null;
        viewOption3.setOnClickListener(null);
        viewOption3 = null;
        viewOption4.setOnClickListener(null);
        viewOption4 = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}

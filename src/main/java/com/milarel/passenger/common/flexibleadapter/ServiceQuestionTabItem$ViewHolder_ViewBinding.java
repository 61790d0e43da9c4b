/*
 * Attaches the title view and divider of a ServiceQuestionTabItem row to its ViewHolder fields,
 * and releases them in unbind.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;

public final class ServiceQuestionTabItem$ViewHolder_ViewBinding implements Unbinder {
    private ServiceQuestionTabItem.ViewHolder target;

    public ServiceQuestionTabItem$ViewHolder_ViewBinding(ServiceQuestionTabItem.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view at tv_title that is not a TextView, makes the lookup throw.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    public void unbind() {
        ServiceQuestionTabItem.ViewHolder target = this.target;
        // Nulling target first means any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.vLine = null;
    }
}

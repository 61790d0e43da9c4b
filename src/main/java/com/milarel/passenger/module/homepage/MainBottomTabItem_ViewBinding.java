/*
 * Binding class that ButterKnife pairs with MainBottomTabItem by name. The constructor finds the
 * three views by id in source and assigns them to the item's fields, failing if one is missing or
 * of the wrong type. unbind clears those fields.
 */
package com.milarel.passenger.module.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public class MainBottomTabItem_ViewBinding implements Unbinder {
    private MainBottomTabItem target;

    public MainBottomTabItem_ViewBinding(MainBottomTabItem target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.vMsg = Utils.findRequiredViewAsType(source, R.id.v_msg, "field 'vMsg'", BLView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        MainBottomTabItem target = this.target;
        // Since target is nulled below, a second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.vMsg = null;
        target.tvText = null;
    }
}

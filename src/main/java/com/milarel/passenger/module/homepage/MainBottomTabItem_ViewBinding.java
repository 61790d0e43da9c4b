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

        target.ivIcon = Utils.a(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.vMsg = Utils.a(source, R.id.v_msg, "field 'vMsg'", BLView.class);
        target.tvText = Utils.a(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }
}

package com.milarel.passenger.widget;

import android.content.Context;

import com.milarel.passenger.data.entity.common.CommonListStringBean;

/** 改签规则: the rules for changing a special-line ticket. */
public class RebookRuleDialog extends NoticeListDialog {

    public RebookRuleDialog(Context context, CommonListStringBean rules) {
        super(context, "改签规则");
        if (rules != null) addSection(null, rules.getShowList());
    }
}

/*
 * Shows a popup with a text field that starts out holding the message passed to the constructor.
 * Both the close icon and the confirm button just dismiss the popup.
 */
package com.milarel.passenger.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.dortanor.utils.util.ObjectUtils;

import razerdp.basepopup.BaseLazyPopupWindow;

/**
 * the home page leaveMessage popup
 */
@Deprecated
public class LeaveMessagePopup extends BaseLazyPopupWindow {

    private String message;

    public LeaveMessagePopup(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public View onCreateContentView() {
        // As a lazy popup, the content view is built here when the popup is first needed, not in
        // the constructor. For that reason message is kept in a field until now.
        View contentView = createPopupById(R.layout.module_homepage_leavemessage);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        EditText editText = contentView.findViewById(R.id.editText);
        // A null or empty message leaves the field with whatever the layout sets.
        if (ObjectUtils.isNotEmpty(message)) editText.setText(message);
        BLTextView tv_confirm = contentView.findViewById(R.id.tv_confirm);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return contentView;
    }

    @Override
    protected Animator onCreateShowAnimator() {
        // Uses the library's built-in show animation.
        return buildShowAnimator();
    }
}

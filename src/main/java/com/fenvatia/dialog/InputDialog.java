package com.fenvatia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Dialog with one text field, a cancel and a confirm button; the listener gets the text. */
public class InputDialog extends Dialog implements View.OnClickListener {

    public interface InputListener {
        void onCancel(InputDialog dialog);

        void onConfirm(InputDialog dialog, String text);
    }

    private final InputListener listener;
    private final EditText input;
    private final TextView cancelView;

    public InputDialog(Context context, InputListener listener) {
        super(context);
        this.listener = listener;
        int pad = DialogViews.dp(context, 20);
        LinearLayout card = DialogViews.card(context);
        input = new EditText(context);
        input.setSingleLine(true);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inputParams.setMargins(pad, pad, pad, pad);
        cancelView = DialogViews.button(context, this);
        cancelView.setTextColor(0xFF5D6494);
        cancelView.setText("取消");
        TextView confirmView = DialogViews.button(context, this);
        confirmView.setText("确定");
        LinearLayout buttons = new LinearLayout(context);
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, DialogViews.dp(context, 50), 1);
        buttons.addView(cancelView, weight);
        buttons.addView(DialogViews.line(context, true));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(weight));
        card.addView(input, inputParams);
        card.addView(DialogViews.line(context, false));
        card.addView(buttons);
        DialogViews.setContent(this, card);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            dismiss();
        } else if (v == cancelView) {
            listener.onCancel(this);
        } else {
            listener.onConfirm(this, input.getText().toString().trim());
        }
    }
}

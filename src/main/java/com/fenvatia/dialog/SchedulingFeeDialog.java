package com.fenvatia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Asks for a dispatch (scheduling) fee in yuan that the passenger adds to the order. */
public class SchedulingFeeDialog extends Dialog implements View.OnClickListener {

    public interface SchedulingFeeListener {
        void onConfirm(SchedulingFeeDialog dialog, String fee);

        void onCancel(SchedulingFeeDialog dialog);
    }

    private final SchedulingFeeListener listener;
    private final EditText feeInput;
    private final TextView cancelView;

    public SchedulingFeeDialog(Context context, SchedulingFeeListener listener) {
        super(context);
        this.listener = listener;
        int pad = DialogViews.dp(context, 20);
        LinearLayout card = DialogViews.card(context);
        TextView title = DialogViews.text(context, 17, 0xFF222222, Gravity.CENTER);
        title.setText("添加调度费");
        title.setPadding(pad, pad, pad, 0);
        feeInput = new EditText(context);
        feeInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        feeInput.setHint("请输入调度费（元）");
        feeInput.setSingleLine(true);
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
        card.addView(title);
        card.addView(feeInput, inputParams);
        card.addView(DialogViews.line(context, false));
        card.addView(buttons);
        DialogViews.setContent(this, card);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) return;
        if (v == cancelView) {
            listener.onCancel(this);
        } else {
            listener.onConfirm(this, feeInput.getText().toString().trim());
        }
    }
}

package com.fenvatia.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Confirm dialog: an optional title, a message, a negative and a positive button.
 * Types: 0 title + message + two buttons, 1 message + two buttons, 2 title + message + one button,
 * 3 message + one (positive) button. The setters return the dialog, for chaining; the colour
 * setters take colour resources, the size setters sp. A FlycoDialog BaseDialog, 80% of the screen wide.
 */
public class ConfirmDialog extends com.flyco.dialog.b.a.a_2 implements View.OnClickListener {

    /** Button clicks. Implement one of the three pairs of names; each forwards to the next. */
    public interface ConfirmDialogListener {

        default void onNegativeClick(ConfirmDialog dialog) {
            onCancel(dialog);
        }

        default void onPositiveClick(ConfirmDialog dialog) {
            onConfirm(dialog);
        }

        default void onCancel(ConfirmDialog dialog) {
            onCancelClick(dialog);
        }

        default void onConfirm(ConfirmDialog dialog) {
            onConfirmClick(dialog);
        }

        default void onCancelClick(ConfirmDialog dialog) {
        }

        default void onConfirmClick(ConfirmDialog dialog) {
        }
    }

    private final ConfirmDialogListener listener;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView negativeView;
    private final TextView positiveView;
    private final View buttonLine;
    private final LinearLayout card;
    private int type;

    public ConfirmDialog(Context context, ConfirmDialogListener listener) {
        this(context, 1, listener);
    }

    public ConfirmDialog(Context context, int type, ConfirmDialogListener listener) {
        super(context);
        this.listener = listener;
        int pad = DialogViews.dp(context, 20);
        card = DialogViews.card(context);
        titleView = DialogViews.text(context, 17, 0xFF222222, Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, 0);
        contentView = DialogViews.text(context, 15, 0xFF5D6494, Gravity.CENTER);
        contentView.setPadding(pad, pad, pad, pad);
        contentView.setMinHeight(DialogViews.dp(context, 80));
        negativeView = DialogViews.button(context, this);
        negativeView.setTextColor(0xFF5D6494);
        negativeView.setText("取消");
        positiveView = DialogViews.button(context, this);
        positiveView.setText("确定");
        buttonLine = DialogViews.line(context, true);
        LinearLayout buttons = new LinearLayout(context);
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, DialogViews.dp(context, 50), 1);
        buttons.addView(negativeView, weight);
        buttons.addView(buttonLine);
        buttons.addView(positiveView, new LinearLayout.LayoutParams(weight));
        card.addView(titleView);
        card.addView(contentView);
        card.addView(DialogViews.line(context, false));
        card.addView(buttons);
        a(0.8f);
        setType(type);
    }

    /** The content view (BaseDialog's onCreateView). */
    @Override
    public View a() {
        return card;
    }

    /** Nothing to set before showing (BaseDialog's setUiBeforShow). */
    @Override
    public void b() {
    }

    public ConfirmDialog setType(int type) {
        this.type = type;
        titleView.setVisibility(type == 0 || type == 2 ? View.VISIBLE : View.GONE);
        int negative = type == 0 || type == 1 ? View.VISIBLE : View.GONE;
        negativeView.setVisibility(negative);
        buttonLine.setVisibility(negative);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            dismiss();
        } else if (v == negativeView) {
            listener.onNegativeClick(this);
        } else {
            listener.onPositiveClick(this);
        }
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public ConfirmDialog setTitleText(CharSequence text) {
        titleView.setText(text);
        if (!TextUtils.isEmpty(text) && type != 0 && type != 2) titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setContentText(CharSequence text) {
        contentView.setText(text);
        return this;
    }

    public ConfirmDialog setContent(CharSequence text) {
        return setContentText(text);
    }

    public ConfirmDialog setMessage(CharSequence text) {
        return setContentText(text);
    }

    public ConfirmDialog setPositiveText(CharSequence text) {
        positiveView.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmText(CharSequence text) {
        return setPositiveText(text);
    }

    public ConfirmDialog setNegativeText(CharSequence text) {
        negativeView.setText(text);
        return this;
    }

    public ConfirmDialog setCancelText(CharSequence text) {
        return setNegativeText(text);
    }

    public ConfirmDialog setTitleColor(int colorRes) {
        titleView.setTextColor(color(colorRes));
        return this;
    }

    public ConfirmDialog setContentColor(int colorRes) {
        contentView.setTextColor(color(colorRes));
        return this;
    }

    public ConfirmDialog setMessageColor(int colorRes) {
        return setContentColor(colorRes);
    }

    public ConfirmDialog setPositiveColor(int colorRes) {
        positiveView.setTextColor(color(colorRes));
        return this;
    }

    public ConfirmDialog setConfirmColor(int colorRes) {
        return setPositiveColor(colorRes);
    }

    public ConfirmDialog setConfirmTextColor(int colorRes) {
        return setPositiveColor(colorRes);
    }

    public ConfirmDialog setNegativeColor(int colorRes) {
        negativeView.setTextColor(color(colorRes));
        return this;
    }

    public ConfirmDialog setCancelColor(int colorRes) {
        return setNegativeColor(colorRes);
    }

    public ConfirmDialog setCancelTextColor(int colorRes) {
        return setNegativeColor(colorRes);
    }

    public ConfirmDialog setTitleSize(float sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ConfirmDialog setContentSize(float sp) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ConfirmDialog setMessageTextSize(float sp) {
        return setContentSize(sp);
    }

    public ConfirmDialog setPositiveSize(float sp) {
        positiveView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ConfirmDialog setConfirmSize(float sp) {
        return setPositiveSize(sp);
    }

    public ConfirmDialog setConfirmTextSize(float sp) {
        return setPositiveSize(sp);
    }

    public ConfirmDialog setNegativeSize(float sp) {
        negativeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ConfirmDialog setCancelSize(float sp) {
        return setNegativeSize(sp);
    }

    public ConfirmDialog setCancelTextSize(float sp) {
        return setNegativeSize(sp);
    }
}

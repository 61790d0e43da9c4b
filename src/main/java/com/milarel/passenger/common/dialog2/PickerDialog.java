/*
 * Shows a picker's content view inside a dialog anchored to the bottom of the screen, with a
 * title, a subtitle, a cancel icon and a confirm button. Builder copies the header texts, the
 * cancelable flag and the listener into a new instance. a(picker) then inflates
 * R.layout.app_pickerdialog, fills the header texts, inserts the LinearLayout from picker.d() and
 * creates the Dialog, and a() shows it. a(picker) must run before a() or getDialog(), because the
 * dialog field is null until then. Neither button closes the dialog itself; each hands the picker
 * and the dialog to the OnButtonClickListener.
 */
package com.milarel.passenger.common.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milarel.passenger.R;
import com.dortanor.utils.util.ObjectUtils;

import org.jaaksi.pickerview.c.c_2;

/**
 * 说明：picker 对话框
 */

public class PickerDialog implements c_2 {

    /**
     * These header values are set only by Builder.build() and are read once, when a(picker) builds
     * the views.
     */
    private String title;
    private String subTitle;
    private String confirmText;
    private boolean cancelable;
    /**
     * Assigned in a(picker), and passed to the listener by both button callbacks.
     */
    private org.jaaksi.pickerview.d.a_2 picker;
    private Dialog dialog;
    private OnButtonClickListener listener;
    private TextView titleView;
    private TextView subTitleView;
    private ImageView cancelView;
    private TextView confirmView;

    public PickerDialog(OnButtonClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void a(org.jaaksi.pickerview.d.a_2 picker) {
        this.picker = picker;
        LinearLayout contentView = picker.d();
        // 扩展标题、取消等按钮
        Context context = contentView.getContext();
        LinearLayout dialogContentView = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.app_pickerdialog, null);
        titleView = dialogContentView.findViewById(R.id.tv_title);
        subTitleView = dialogContentView.findViewById(R.id.tv_sub_title);
        cancelView = dialogContentView.findViewById(R.id.iv_cancel);
        confirmView = dialogContentView.findViewById(R.id.tv_confirm);
        // Title and confirm text replace the layout's own text only when non-empty; a null or
        // empty value keeps what R.layout.app_pickerdialog defines.
        if (ObjectUtils.isNotEmpty(title)) {
            titleView.setText(title);
        }
        if (ObjectUtils.isNotEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        // The subtitle is made visible only when it has text; otherwise its visibility stays as
        // the layout sets it.
        if (ObjectUtils.isNotEmpty(subTitle)) {
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(View.VISIBLE);
        }
        // Inserts the picker view at child index 2, after the layout's first two children; the
        // inflated layout must already hold at least two children or addView throws
        // IndexOutOfBoundsException.
        dialogContentView.addView(contentView, 2);
        dialog = new Dialog(context, R.style.AppPickerDialogStyle) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Reads the outer dialog field rather than this; that works because onCreate runs
                // during show(), after the assignment below has completed.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_dialog_anim);
                    // 设置宽度
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Together with the MATCH_PARENT width, bottom gravity places the dialog along
                    // the lower edge of the screen.
                    window.setGravity(Gravity.BOTTOM);
                }
            }
        };
        dialog.setContentView(dialogContentView);
        // cancelable governs only touches outside the window; the back key is not configured here.
        dialog.setCanceledOnTouchOutside(cancelable);
        // The listener receives the dialog and must dismiss it itself if that is wanted; with a
        // null listener both buttons do nothing.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel(picker, dialog);
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(picker, dialog);
                }
            }
        });
    }

    /**
     * Throws NullPointerException if called before a(picker), because dialog is still null.
     */
    @Override
    public void a() {
        // 触发显示
        dialog.show();
    }

    /**
     * Returns null until a(picker) has run.
     */
    public Dialog getDialog() {
        return dialog;
    }


    /**
     * PickerDialog 的 Builder
     */
    public static class Builder {
        private String title;
        private String subTitle;
        private String confirmText;
        /**
         * Defaults to true, so the dialog closes on an outside touch.
         */
        private boolean cancelable = true;
        private OnButtonClickListener listener;

        public PickerDialog.Builder setListener(PickerDialog.OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PickerDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PickerDialog.Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }


        /**
         * Copies each builder field into the new instance's private fields; no view is inflated
         * until a(picker) runs.
         */
        public PickerDialog build() {
            PickerDialog pickerDialog = new PickerDialog(listener);
            pickerDialog.title = title;
            pickerDialog.subTitle = subTitle;
            pickerDialog.confirmText = confirmText;
            pickerDialog.cancelable = cancelable;
            return pickerDialog;
        }

    }

    public interface OnButtonClickListener {
        void onCancel(org.jaaksi.pickerview.d.a_2 dateWheel, Dialog dialog);

        void onConfirm(org.jaaksi.pickerview.d.a_2 dateWheel, Dialog dialog);
    }

}

package com.milarel.passenger.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/** A white card with a title, numbered notes under headings, and an "I know" button. */
class NoticeListDialog extends Dialog {

    private final LinearLayout body;

    NoticeListDialog(Context context, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        card.setBackground(bg);
        TextView titleView = text(17, 0xFF222222);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        titleView.setPadding(pad, pad, pad, dp(10));
        card.addView(titleView);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, 0, pad, pad);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(body);
        card.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView ok = text(18, 0xFF4D82FF);
        ok.setGravity(Gravity.CENTER);
        ok.setText("我知道了");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        card.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        card.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(50)));
        setContentView(card);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** A heading (may be null) and its notes, numbered from 1. */
    void addSection(String heading, List<String> notes) {
        if (heading != null) {
            TextView head = text(15, 0xFF222222);
            head.setText(heading);
            head.setPadding(0, dp(8), 0, dp(4));
            body.addView(head);
        }
        if (notes == null) return;
        for (int i = 0; i < notes.size(); i++) {
            TextView note = text(14, 0xFF5D6494);
            note.setText((i + 1) + ". " + notes.get(i));
            note.setPadding(0, dp(2), 0, dp(2));
            body.addView(note);
        }
    }

    private TextView text(float sp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}

// Replacement for Android-PickerView (Bigkoo, not served): view.TimePickerView under the callers' obfuscated name; a panel at the bottom of the activity with the custom layout and one framework NumberPicker a column. c() show, e() dismiss, j() returnData.
package com.bigkoo.pickerview.f;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.b.a_2;

import java.util.Calendar;

public class b_2 {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final a_2 builder;
    private final FrameLayout rootView;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public b_2(a_2 builder) {
        this.builder = builder;
        rootView = new FrameLayout(builder.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> e());
        LinearLayout panel = new LinearLayout(builder.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(builder.bgColor);
        panel.setClickable(true);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, panel, false);
            panel.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.a(custom);
            }
        }
        LinearLayout columns = new LinearLayout(builder.context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < builder.type.length && builder.type[i]) {
                wheels[i] = new NumberPicker(builder.context);
                wheels[i].setTextColor(builder.textColorCenter);
                wheels[i].setTextSize(builder.textSizeSp * builder.context.getResources().getDisplayMetrics().scaledDensity);
                final String label = i < builder.labels.length && builder.labels[i] != null ? builder.labels[i] : "";
                wheels[i].setFormatter(value -> value + label);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> clampDays());
                columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        panel.addView(columns);
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setRange(Calendar.YEAR, 1900, 2100);
        setRange(Calendar.MONTH, 1, 12);
        setRange(Calendar.HOUR_OF_DAY, 0, 23);
        setRange(Calendar.MINUTE, 0, 59);
        setRange(Calendar.SECOND, 0, 59);
        if (builder.startDate != null && builder.endDate != null && wheels[0] != null) {
            wheels[0].setMinValue(builder.startDate.get(Calendar.YEAR));
            wheels[0].setMaxValue(builder.endDate.get(Calendar.YEAR));
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) {
                wheels[i].setValue(builder.date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
        clampDays();
        if (wheels[2] != null) {
            wheels[2].setValue(builder.date.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void setRange(int field, int min, int max) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (FIELDS[i] == field && wheels[i] != null) {
                wheels[i].setMinValue(min);
                wheels[i].setMaxValue(max);
            }
        }
    }

    private Calendar selected() {
        Calendar date = (Calendar) builder.date.clone();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) {
                date.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = wheels[2] != null ? wheels[2].getValue() : builder.date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    private void clampDays() {
        if (wheels[2] != null) {
            wheels[2].setMinValue(1);
            wheels[2].setMaxValue(selected().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    /** show */
    public void c() {
        if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content)).addView(rootView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** dismiss */
    public void e() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** returnData: hands the selected date, inside the range, to the listener. */
    public void j() {
        Calendar date = selected();
        if (builder.startDate != null && date.before(builder.startDate)) {
            date = builder.startDate;
        } else if (builder.endDate != null && date.after(builder.endDate)) {
            date = builder.endDate;
        }
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.a(date.getTime(), null);
        }
    }
}

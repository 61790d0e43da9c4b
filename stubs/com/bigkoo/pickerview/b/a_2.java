// Replacement for Android-PickerView (Bigkoo, not served): builder.TimePickerBuilder under the callers' obfuscated name. Styling the framework NumberPicker wheels cannot show (divider and outer text colours, line spacing, x offsets, centred labels) is accepted and not drawn.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.f.b_2;

import java.util.Calendar;

public class a_2 {

    public final Context context;
    public final com.bigkoo.pickerview.d.e timeSelectListener;
    public com.bigkoo.pickerview.d.a_2 customListener;
    public int layoutRes;
    public int textColorCenter = Color.BLACK;
    public int bgColor = Color.WHITE;
    public int textSizeSp = 18;
    public Calendar date = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};

    public a_2(Context context, com.bigkoo.pickerview.d.e listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** setDividerColor */
    public a_2 c(int color) {
        return this;
    }

    /** setTextColorCenter */
    public a_2 d(int color) {
        textColorCenter = color;
        return this;
    }

    /** setTextColorOut */
    public a_2 e(int color) {
        return this;
    }

    /** setLineSpacingMultiplier */
    public a_2 a(float multiplier) {
        return this;
    }

    /** setBgColor */
    public a_2 a(int color) {
        bgColor = color;
        return this;
    }

    /** setDate: the date selected at first. */
    public a_2 a(Calendar date) {
        this.date = date;
        return this;
    }

    /** setRangDate */
    public a_2 a(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** setLayoutRes: the custom layout around the wheels, handed to the listener. */
    public a_2 a(int res, com.bigkoo.pickerview.d.a_2 customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /** setContentTextSize (sp) */
    public a_2 b(int sizeSp) {
        textSizeSp = sizeSp;
        return this;
    }

    /** setType: year, month, day, hours, minutes, seconds. */
    public a_2 a(boolean[] type) {
        this.type = type;
        return this;
    }

    /** setLabel */
    public a_2 a(String... labels) {
        this.labels = labels;
        return this;
    }

    /** setTextXOffset */
    public a_2 a(int... xOffsets) {
        return this;
    }

    /** isCenterLabel */
    public a_2 a(boolean centerLabel) {
        return this;
    }

    /** build */
    public b_2 a() {
        return new b_2(this);
    }
}

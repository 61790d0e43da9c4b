// Replacement for jaaksi PickerView (not served): picker.TimePicker under the callers' obfuscated name; hour and minute columns (TYPE_HOUR 8, TYPE_MINUTE 16, the types these callers use) within the range's first day. d the OnTimeSelectListener, b_2 the DefaultFormatter, a_2 the Builder.
package org.jaaksi.pickerview.d;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class c_2 extends org.jaaksi.pickerview.d.a_2 {

    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;

    private final d listener;
    private final b_2 formatter;
    private final int minuteOffset;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    c_2(Context context, d listener, b_2 formatter, int minuteOffset, long startMillis, long endMillis) {
        super(context);
        this.listener = listener;
        this.formatter = formatter;
        this.minuteOffset = Math.max(1, minuteOffset);
        start.setTimeInMillis(startMillis);
        end.setTimeInMillis(endMillis);
    }

    private void fill() {
        List<CharSequence> hours = new ArrayList<>();
        int lastHour = end.get(Calendar.DAY_OF_YEAR) == start.get(Calendar.DAY_OF_YEAR) ? end.get(Calendar.HOUR_OF_DAY) : 23;
        for (int h = start.get(Calendar.HOUR_OF_DAY), i = 0; h <= lastHour; h++, i++) {
            hours.add(formatter.a(this, TYPE_HOUR, i, h));
        }
        List<CharSequence> minutes = new ArrayList<>();
        for (int m = 0, i = 0; m < 60; m += minuteOffset, i++) {
            minutes.add(formatter.a(this, TYPE_MINUTE, i, m));
        }
        pickerViews.get(0).setItems(hours, 0);
        pickerViews.get(1).setItems(minutes, 0);
    }

    private Date selectedDate() {
        Calendar date = (Calendar) start.clone();
        date.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY) + pickerViews.get(0).getSelectedPosition());
        date.set(Calendar.MINUTE, pickerViews.get(1).getSelectedPosition() * minuteOffset);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }

    @Override
    public void f() {
        if (listener != null) {
            listener.a(this, selectedDate());
        }
    }

    public interface d {
        void a(c_2 picker, Date date);
    }

    public static class b_2 {
        public CharSequence a(c_2 picker, int type, int position, long num) {
            return String.format(type == TYPE_HOUR ? "%02d时" : "%02d分", num);
        }
    }

    public static class a_2 {
        private final Context context;
        private final d listener;
        private org.jaaksi.pickerview.c.c_2 dialog;
        private org.jaaksi.pickerview.d.a_2.a_3 interceptor;
        private b_2 formatter = new b_2();
        private int minuteOffset = 1;
        private long startMillis, endMillis;

        /** type: the columns, TYPE_HOUR | TYPE_MINUTE. */
        public a_2(Context context, int type, d listener) {
            this.context = context;
            this.listener = listener;
            startMillis = System.currentTimeMillis();
            endMillis = startMillis;
        }

        /** setRangDate */
        public a_2 a(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        /** setTimeMinuteOffset */
        public a_2 a(int minuteOffset) {
            this.minuteOffset = minuteOffset;
            return this;
        }

        public a_2 a(org.jaaksi.pickerview.c.c_2 dialog) {
            this.dialog = dialog;
            return this;
        }

        public a_2 a(org.jaaksi.pickerview.d.a_2.a_3 interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public a_2 a(b_2 formatter) {
            this.formatter = formatter;
            return this;
        }

        public c_2 a() {
            c_2 picker = new c_2(context, listener, formatter, minuteOffset, startMillis, endMillis);
            picker.create(2, dialog, interceptor);
            picker.fill();
            return picker;
        }
    }
}

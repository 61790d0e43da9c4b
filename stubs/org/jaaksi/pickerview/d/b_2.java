// Replacement for jaaksi PickerView (not served): picker.OptionPicker under the callers' obfuscated name. One list is linked (each column shows the subs of the option chosen left of it), one list per column is not. a(lists) setData, a(values) setSelectedWithValues, g() getSelectedOptions, d the OnOptionSelectListener, a_2 the Builder.
package org.jaaksi.pickerview.d;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 extends org.jaaksi.pickerview.d.a_2 {

    private final int hierarchy;
    private final d listener;
    private List<? extends org.jaaksi.pickerview.b.a_2>[] options;

    b_2(Context context, int hierarchy, d listener) {
        super(context);
        this.hierarchy = hierarchy;
        this.listener = listener;
    }

    @SafeVarargs
    public final void a(List<? extends org.jaaksi.pickerview.b.a_2>... options) {
        this.options = options;
        for (int i = 0; i < hierarchy; i++) {
            final int column = i;
            pickerViews.get(i).setOnSelectedListener(() -> refresh(column + 1, null));
        }
        refresh(0, null);
    }

    public void a(String... values) {
        refresh(0, values);
    }

    private List<? extends org.jaaksi.pickerview.b.a_2> column(int i) {
        if (options.length > i && (options.length > 1 || i == 0)) {
            return options[i];
        }
        org.jaaksi.pickerview.b.a_2 parent = selected(i - 1);
        return parent == null || parent.getSubs() == null ? Collections.emptyList() : parent.getSubs();
    }

    private org.jaaksi.pickerview.b.a_2 selected(int i) {
        List<? extends org.jaaksi.pickerview.b.a_2> list = column(i);
        int position = pickerViews.get(i).getSelectedPosition();
        return position < list.size() ? list.get(position) : null;
    }

    private void refresh(int from, String[] values) {
        for (int i = from; i < hierarchy; i++) {
            List<? extends org.jaaksi.pickerview.b.a_2> list = column(i);
            List<CharSequence> texts = new ArrayList<>();
            int position = 0;
            for (int k = 0; k < list.size(); k++) {
                texts.add(list.get(k).getCharSequence());
                if (values != null && values.length > i && values[i] != null && values[i].equals(list.get(k).getValue())) {
                    position = k;
                }
            }
            pickerViews.get(i).setItems(texts, position);
        }
    }

    public org.jaaksi.pickerview.b.a_2[] g() {
        org.jaaksi.pickerview.b.a_2[] result = new org.jaaksi.pickerview.b.a_2[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            result[i] = selected(i);
        }
        return result;
    }

    @Override
    public void f() {
        int[] positions = new int[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            positions[i] = pickerViews.get(i).getSelectedPosition();
        }
        if (listener != null) {
            listener.a(this, positions, g());
        }
    }

    public interface d {
        void a(b_2 picker, int[] selectedPosition, org.jaaksi.pickerview.b.a_2[] selectedOptions);
    }

    public static class a_2 {
        private final Context context;
        private final int hierarchy;
        private final d listener;
        private org.jaaksi.pickerview.c.c_2 dialog;
        private org.jaaksi.pickerview.d.a_2.a_3 interceptor;

        public a_2(Context context, int hierarchy, d listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public a_2 a(org.jaaksi.pickerview.c.c_2 dialog) {
            this.dialog = dialog;
            return this;
        }

        public a_2 a(org.jaaksi.pickerview.d.a_2.a_3 interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public b_2 a() {
            b_2 picker = new b_2(context, hierarchy, listener);
            picker.create(hierarchy, dialog, interceptor);
            return picker;
        }
    }
}

// Replacement for jaaksi PickerView (not served): picker.BasePicker under the callers' obfuscated name; a row of PickerViews shown through an IPickerDialog. d() getRootLayout, a(l, t, r, b) setPadding, e() show, f() onConfirm, a_3 Interceptor.
package org.jaaksi.pickerview.d;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 {

    protected final Context context;
    protected final List<PickerView> pickerViews = new ArrayList<>();
    private final LinearLayout rootLayout;
    private org.jaaksi.pickerview.c.c_2 dialog;

    a_2(Context context) {
        this.context = context;
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
    }

    void create(int columns, org.jaaksi.pickerview.c.c_2 dialog, a_3 interceptor) {
        for (int i = 0; i < columns; i++) {
            PickerView pickerView = new PickerView(context);
            pickerView.setTag(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            if (interceptor != null) {
                interceptor.a(pickerView, lp);
            }
            rootLayout.addView(pickerView, lp);
            pickerViews.add(pickerView);
        }
        this.dialog = dialog;
        if (dialog != null) {
            dialog.a(this);
        }
    }

    public LinearLayout d() {
        return rootLayout;
    }

    public void a(int left, int top, int right, int bottom) {
        rootLayout.setPadding(left, top, right, bottom);
    }

    public void e() {
        if (dialog != null) {
            dialog.a();
        }
    }

    public abstract void f();

    public interface a_3 {
        void a(PickerView pickerView, LinearLayout.LayoutParams params);
    }
}

// Replacement for jaaksi PickerView (not served): dialog.IPickerDialog under the callers' obfuscated name; a(picker) onCreate, a() showDialog.
package org.jaaksi.pickerview.c;

public interface c_2 {

    void a(org.jaaksi.pickerview.d.a_2 picker);

    void a();
}

// Replacement for jaaksi PickerView (not served): dataset.OptionDataSet under the callers' obfuscated name; an option with its text, value and the options under it.
package org.jaaksi.pickerview.b;

import java.util.List;

public interface a_2 {

    CharSequence getCharSequence();

    String getValue();

    List<? extends a_2> getSubs();
}

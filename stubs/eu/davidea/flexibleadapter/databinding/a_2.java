// Replacement for FlexibleAdapter's data binding module (flexible-adapter-databinding, not served): the binding adapter that hands a layout's item list to the list's adapter.
package eu.davidea.flexibleadapter.databinding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class a_2 {
    /** Shows the items in the RecyclerView when its adapter is a FlexibleAdapter. */
    @BindingAdapter("items")
    @SuppressWarnings("unchecked")
    public static void a(RecyclerView recyclerView, ObservableList items) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof FlexibleAdapter) {
            ((FlexibleAdapter) adapter).updateDataSet(items == null ? null : new ArrayList(items));
        }
    }
}

// Replacement for flexible-adapter-databinding (not served): the binding adapter that shows a bound list of items in a RecyclerView through FlexibleAdapter.
package eu.davidea.flexibleadapter.databinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class a_2 {

    /** Binding adapter for a RecyclerView's items: hands the list to its FlexibleAdapter, making one if it has none. */
    @SuppressWarnings("unchecked")
    public static void a(RecyclerView recyclerView, List<? extends IFlexible> items) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof FlexibleAdapter) {
            ((FlexibleAdapter<IFlexible>) adapter).updateDataSet((List<IFlexible>) items);
        } else if (items != null) {
            recyclerView.setAdapter(new FlexibleAdapter<>((List<IFlexible>) items));
        }
    }
}

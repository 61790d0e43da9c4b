/*
 * Binds the bubble layout, which has no variables or expressions. One tree walk finds the root and
 * the seven views that have ids, and hands them to BubbleBaseBinding. The dirty flag only records
 * whether a binding pass is pending, and executeBindings clears it without touching any view, so
 * this binding's real work is looking up the views.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class BubbleBinding extends BubbleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the array that mapBindings returns. Index 0 is kept
        // for the root, so the ids use 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bubble, 1);
        sViewsWithIds.put(R.id.tv_left_txt1, 2);
        sViewsWithIds.put(R.id.tv_left_txt2, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_right_txt, 5);
        sViewsWithIds.put(R.id.iv_into, 6);
        sViewsWithIds.put(R.id.iv_marker, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public BubbleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views with ids. The count must be larger than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots in the base constructor's parameter order, which is not slot order. For
        // example, ivInto is slot 6 because R.id.iv_into was put at 6. Nothing is observed, so the
        // field count is zero.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried while it was being found. The next call then links this
        // binding to the root view so the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it in, so a full invalidate replaces any earlier
            // bits. The initial -1L is always overwritten here by the constructor's call.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. With no expressions there is nothing more
            // to apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

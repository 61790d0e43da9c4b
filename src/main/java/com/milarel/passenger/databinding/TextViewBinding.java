/*
 * Binds a layout whose root is a TextView to one String variable. setText stores the value, sets
 * bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2. executeBindings pushes the
 * stored text to the view when either bit is set.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextViewBinding extends TextViewBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // runtime
    private long dirtyFlags = -1L;

    public TextViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, since the TextView root is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // The TextView is the root, so its tag is cleared here after the super call has stored it.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for full invalidation, separate from the 0x1 that setText sets, and
            // it replaces any earlier bits.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 2 is the binding id of the text variable
        if (2 == variableId) {
            setText((String) variable);
        } else {
            // Only id 2, the text variable, is handled; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String text) {
        // A null text is stored as is and passed to the adapter on the next pass.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 on this binding before the pass is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The text is read after the flags are cleared. A setText that lands during the pass
        // either shows up in this read or sets a new bit for another pass.
        String text = this.text;
        // The mask 0x3 covers both bits. After setText the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the text is applied. Right after construction the flags are 0x2, so the stored value,
        // null until it is set, is applied as well.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}

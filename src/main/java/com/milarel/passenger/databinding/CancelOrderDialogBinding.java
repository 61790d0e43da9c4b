/*
 * Binds the cancel-order dialog layout: a constraint root holding an included title bar, a list, a
 * cancel row and three text buttons. The public constructor maps the view tree into a seven-slot
 * array, and the private one casts the slots into the RecyclerTabBaseBinding fields. A long
 * dirty-flag word, guarded by this object's lock, records either a full invalidation or a title
 * bar change. executeBindings clears the word and pushes pending work to the title bar, the only
 * child binding.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;

public class CancelOrderDialogBinding extends RecyclerTabBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootView;

    static {
        // Seven slots: slot 0 is the root, slot 1 the included app_titlebar, and slots 2 to 6 the
        // id-mapped views listed below.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerview, 2);
        viewsWithIds.put(R.id.tv_submit, 3);
        viewsWithIds.put(R.id.ll_cancel, 4);
        viewsWithIds.put(R.id.tv_cancel, 5);
        viewsWithIds.put(R.id.tv_nocancel, 6);
    }

    public CancelOrderDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private CancelOrderDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 covers the title bar. Slot 4 (ll_cancel) is passed first because the
        // superclass constructor orders its views differently from the slot numbers.
        super(bindingComponent, view, 1, (LinearLayout) bindings[4], (RecyclerView) bindings[2], (TitleBarBinding) bindings[1], (BLTextView) bindings[5], (BLTextView) bindings[6], (BLTextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sits above the value 1 that onChangeIncludedTitle ORs in. Any nonzero value
            // makes hasPendingBindings report true.
            this.dirtyFlags = 2;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables; every variable id is reported as handled.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedTitle(TitleBarBinding titleBarBinding, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets ViewDataBinding schedule a
        // rebind, while false leaves the view alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedTitle);
    }
}

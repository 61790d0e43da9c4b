/*
 * Binds the advice feedback layout. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree, and the private constructor casts those slots into the
 * base class fields. Dirty flags, guarded by synchronizing on this, record what needs rebinding;
 * invalidateAll and a title bar change reported through onFieldChange set them. executeBindings
 * clears them and forwards the pass to the included title bar, and the view model is only stored.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milarel.passenger.R;
import com.milarel.passenger.module.advicefeedback.AdviceFeedBackActivityViewModel;

public class AdviceFeedbackBinding extends com.milarel.passenger.databinding.AdviceFeedbackBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"app_titlebar"}, new int[] {1}, new int[] {R.layout.app_titlebar});
        // For example fjEdit maps to slot 5, which the private constructor casts to EditText and
        // passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.fjEdit, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdviceFeedbackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the slots used by the tables: root, one include and six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdviceFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is watched as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from the root layout, then tags the root with this
        // binding so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything invalid and is separate from 0x1, the title bar change bit;
                // assignment replaces any pending bits instead of OR-ing them.
                mDirtyFlags = 0x4L;
        }
        // A full refresh also invalidates the included title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included title bar has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 returns false and changes nothing; passing an object of another type
        // for id 4 fails at the cast with ClassCastException.
        boolean variableSet = true;
        // variable id 4 holds the view model
        if (4 == variableId) {
            setViewModel((AdviceFeedBackActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AdviceFeedBackActivityViewModel viewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.milarel.passenger.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 from the title bar sets bit 0x1 and returns true so a rebind follows;
        // other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock means changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the layout declared by the parent. The static block assigns the title bar
 * and nine id-mapped views to slots of an 11-entry array, which the constructor fills from the
 * view tree and passes to the parent by position. A synchronized long of dirty bits tracks pending
 * work. invalidateAll sets 0x4 and a title-bar change sets 0x1; executeBindings clears the bits
 * and only rebinds the title bar. The view model is stored but read by no binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;
import com.milarel.passenger.R;

public class ChangePassengerActivityBindingImpl extends ChangePassengerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: slot 0 is the root LinearLayout, slot 1 the title bar, and slots 2 to 10 the
        // views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title bar is included directly under the root (index 0), and its binding goes to
        // slot 1.
        sIncludes.setIncludes(
            0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {R.layout.app_titlebar});
        // Slot numbers must match the casts in the private constructor. For example, et_phone is
        // slot 8 and becomes etPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.tv_history_passenger, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public ChangePassengerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must match the IncludedLayouts size above, or mapBindings would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangePassengerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar at id 0.
        super(bindingComponent, root, 1
            , (XEditText) bindings[3]
            , (XEditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[10]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to it.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit, distinct from the title-bar bit 0x1.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps separate flags and must be invalidated on its own.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, under the lock, then the child's pending state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding handles. Other ids return false, and a value of
        // the wrong type fails the cast.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.journey.ChangePassengerActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milarel.passenger.module.journey.ChangePassengerActivityViewModel ViewModel) {
        // Only the reference is kept. Nothing is marked dirty and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleBar(TitleBarBinding IncludedTitleBar, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Records the title-bar change and reports that a rebind is needed.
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
        // Copies and zeroes the flags atomically, so changes made during binding are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the title bar's pending bindings.
        executeBindingsOn(includedTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

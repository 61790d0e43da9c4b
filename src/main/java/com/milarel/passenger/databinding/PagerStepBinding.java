/*
 * Binds the pager step layout. The include table puts app_titlebar in slot 1, the id table puts
 * fifteen views in slots 2 to 16, and mapBindings fills a 17-slot array from the inflated tree
 * with the root in slot 0. The private constructor casts each slot in the base constructor's
 * argument order. Dirty bits record a full invalidation (0x2) and a title bar change (0x1), and
 * executeBindings clears them under the lock and runs the title bar's bindings.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milarel.passenger.R;

public class PagerStepBinding extends com.milarel.passenger.databinding.PagerStepBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"app_titlebar"}, new int[] {1}, new int[] {R.layout.app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots do not follow name order: tv_tag2 gets 3 and tv_tag1 gets 4, and tv_next_step2
        // gets 15 while tv_next_step1 gets 16.
        sViewsWithIds.put(R.id.cl_navi, 2);
        sViewsWithIds.put(R.id.tv_tag2, 3);
        sViewsWithIds.put(R.id.tv_tag1, 4);
        sViewsWithIds.put(R.id.tv_tag3, 5);
        sViewsWithIds.put(R.id.v_line1, 6);
        sViewsWithIds.put(R.id.v_line2, 7);
        sViewsWithIds.put(R.id.tv_tag_name1, 8);
        sViewsWithIds.put(R.id.tv_tag_name2, 9);
        sViewsWithIds.put(R.id.tv_tag_name3, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.fl_bottom_bar, 12);
        sViewsWithIds.put(R.id.ll_next_step, 13);
        sViewsWithIds.put(R.id.tv_pre_step, 14);
        sViewsWithIds.put(R.id.tv_next_step2, 15);
        sViewsWithIds.put(R.id.tv_next_step1, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PagerStepBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed must equal the tables' total of 17 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PagerStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar at id 0; for example tvNextStep1 is the fifth argument,
        // read from slot 16, and tvPreStep is the seventh, read from slot 14.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLView) bindings[6]
            , (com.noober.background.view.BLView) bindings[7]
            , (com.milarel.passenger.widget.NoScrollViewPager) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag read during mapping, then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit here because 0x1 is taken by title bar changes;
                // assignment replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        // A full refresh also reaches the included title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is watched; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.milarel.passenger.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Title bar field id 0 sets bit 0x1 and returns true so a rebind follows; other field ids
        // change nothing.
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
        // Reset under the lock, so bits set during this pass stay for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's bindings run as part of this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the edit-route layout. Static tables place the title bar include and nine id-bearing views
 * in a 12-slot array, the public constructor maps the root view into it, and the private one
 * passes the slots to EditRouteBindingBase. With no variables, binding is a dirty-bit cycle that
 * also invalidates, checks and executes the included title bar binding.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public class EditRouteBindingImpl extends EditRouteBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * This inner layout sits at slot 1 and is the parent that holds the title bar include.
     */
    private final LinearLayout llRouteBody;

    // 0x1: title bar changed, 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is the root, slot 1 the inner layout, slot 2 the title bar, and slots 3 to 11 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument, 1, is the slot of the view that contains the include, so the title
        // bar is looked up inside llRouteBody and not directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"app_titlebar"},
            new int[] {2},
            new int[] {R.layout.app_titlebar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dot1, 3);
        sViewsWithIds.put(R.id.tv_start_address, 4);
        sViewsWithIds.put(R.id.v_dot2, 5);
        sViewsWithIds.put(R.id.tv_end_address, 6);
        sViewsWithIds.put(R.id.v_dot3, 7);
        sViewsWithIds.put(R.id.tv_departure_time, 8);
        sViewsWithIds.put(R.id.v_dot4, 9);
        sViewsWithIds.put(R.id.et_route_name, 10);
        sViewsWithIds.put(R.id.tv_add_edit_route, 11);
    }

    public EditRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observed local field, the title bar as id 0. The other arguments pick slots in the
        // base constructor's order; for example, the EditText comes from slot 10.
        super(bindingComponent, root, 1
            , (EditText) bindings[10]
            , (TitleBarBinding) bindings[2]
            , (BLTextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (BLView) bindings[3]
            , (BLView) bindings[5]
            , (BLView) bindings[7]
            , (BLView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llRouteBody = (LinearLayout) bindings[1];
        this.llRouteBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starts again from 0x2 alone, dropping any earlier 0x1, and invalidates the child so
            // both rebind in the same pass.
            mDirtyFlags = 0x2L;
        }
        this.includedTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts even when this binding's own flags are zero.
        if (this.includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitleBarBinding Titlebar, int fieldId) {
        // Only change id 0 sets 0x1, and the bit stays until the next executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view in this layout is bound to data, so execution consists of the child's pending
        // bindings.
        executeBindingsOn(includedTitlebar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and nothing is stored.
        return true;
    }
}

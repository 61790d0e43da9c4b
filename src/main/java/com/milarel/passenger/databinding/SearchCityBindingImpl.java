/*
 * Binds the city search layout. Static tables place the title bar include and five id-bearing
 * views in a 7-slot array, which the public constructor fills by mapping the root view and the
 * private one passes to SearchCityBindingBase. There are no variables, so the binding cycle tracks
 * two dirty bits. Invalidation, pending checks and execution are forwarded to the title bar
 * binding.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xw.repo.XEditText;
import com.milarel.passenger.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class SearchCityBindingImpl extends SearchCityBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    // 0x1: title bar changed, 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is the root, slot 1 the title bar, and slots 2 to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.tv_tip_no_line, 5);
        sViewsWithIds.put(R.id.cityIndexLayout, 6);
    }

    public SearchCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observed field, the title bar as local id 0. The base takes the index layout first,
        // from slot 6.
        super(bindingComponent, root, 1
            , (IndexableLayout) bindings[6]
            , (XEditText) bindings[2]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[3]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to 0x2 alone and invalidates the child before scheduling a single rebind.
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
        // Returns true when the title bar has work, even if this binding's own flags are clear.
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
        // Change id 0 sets 0x1 and returns true; other ids return false and mark nothing.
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
        // No view here is bound to data, so execution only runs the title bar's pending bindings.
        executeBindingsOn(includedTitlebar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id returns true and nothing is stored.
        return true;
    }
}

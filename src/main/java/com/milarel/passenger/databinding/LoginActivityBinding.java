/*
 * Binds a login layout whose ConstraintLayout root holds an included title bar and the view with
 * id fragment_container, and passes both to LoginActivityBindingBase. The title bar's change
 * reports and invalidateAll set bits in mDirtyFlags. executeBindings clears those bits and flushes
 * the title bar. setViewModel fills the inherited viewModel field, which binding does not read.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.milarel.passenger.R;

public class LoginActivityBinding extends LoginActivityBindingBase{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Three slots: 0 is the root, 1 the app_titlebar binding included under it, and 2 the
        // fragment container.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar, is observed; the FrameLayout comes from slot 2.
        super(bindingComponent, root, 1, (android.widget.FrameLayout)bindings[2]
                , (com.milarel.passenger.databinding.TitleBarBinding)bindings[1]);
        this.mDirtyFlags = -1L;
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x1 marks a title bar change.
                mDirtyFlags = 0x4L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast to LoginActivityViewModel throws ClassCastException for a non-null value of
        // another type; ids other than 4 return false and store nothing.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.login.LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(com.milarel.passenger.module.login.LoginActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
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
        // fieldId 0 is a whole-object change; returning true lets the base class schedule a
        // rebind.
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
        // This is locked so bits set during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

}

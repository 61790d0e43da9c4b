/*
 * Wires the contact screen. mapBindings fills five slots: slot 1 holds the included title bar
 * binding, and slots 2 to 4 hold the TextViews looked up by id. The title bar is the one observed
 * field, so its changes set a dirty bit here. Invalidation, pending checks and executeBindings
 * each pass on to it. The view model is only stored.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class ContactUsBindingImpl extends ContactUsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes app_titlebar, and that layout's binding goes in slot 1. The
        // array size of 5 matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, new String[] {"app_titlebar"}, new int[] {1}, new int[] {com.milarel.passenger.R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_company_address, 2);
        sViewsWithIds.put(R.id.tv_call_tip, 3);
        sViewsWithIds.put(R.id.tv_call, 4);
    }
    private final LinearLayout rootLayout;

    public ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with the title bar observed as local field 0. The
        // TextViews follow the parent's parameter order, not slot order: tvCall takes slot 4 and
        // tvCompanyAddress slot 2.
        super(bindingComponent, root, 1
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit. The title bar is invalidated in the same call
                // so that both refresh together.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here, even when this binding's own flags
        // are clear.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only id this binding accepts; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.settings.about.ContactUsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.milarel.passenger.module.settings.about.ContactUsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.milarel.passenger.databinding.TitleBarBinding Titlebar, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change as handled. Other ids leave the
        // flags unchanged and return false.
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
        // The title bar runs its own pending bindings after this binding's flags have been
        // cleared.
        executeBindingsOn(titlebar);
    }
    // 0x1 titlebar, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

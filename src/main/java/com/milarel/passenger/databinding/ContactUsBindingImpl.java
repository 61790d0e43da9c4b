package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class ContactUsBindingImpl extends ContactUsBinding  {

    private static final ViewDataBinding.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.b_2(5);
        sIncludes.a(0, new String[] {"app_titlebar"}, new int[] {1}, new int[] {com.milarel.passenger.R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_company_address, 2);
        sViewsWithIds.put(R.id.tv_call_tip, 3);
        sViewsWithIds.put(R.id.tv_call, 4);
    }
    private final LinearLayout rootLayout;

    public ContactUsBindingImpl(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.milarel.passenger.databinding.AppTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        d();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titlebar.d();
        h();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.e()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable)  {
        boolean variableSet = true;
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
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.milarel.passenger.databinding.AppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.milarel.passenger.databinding.AppTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        a(titlebar);
    }
    // 0x1 titlebar, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

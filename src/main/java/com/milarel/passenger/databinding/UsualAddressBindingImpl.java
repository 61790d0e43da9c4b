/*
 * Wires the usual-address screen. mapBindings fills twelve slots: the root in slot 0, the two
 * bound address TextViews in slots 1 and 2, the included title bar binding in slot 3, and views
 * found by id in slots 4 to 11. Setting a home or company address sets its own dirty bit and
 * requests a rebind. executeBindings then writes each dirty bean's simple address into its
 * TextView and runs the title bar's bindings. The title bar is the one observed field, and
 * invalidation and pending checks cover it too.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class UsualAddressBindingImpl extends UsualAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 includes app_titlebar, whose binding is stored in slot 3. The size 12
        // equals the slot count passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"app_titlebar"}, new int[] {3}, new int[] {com.milarel.passenger.R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_address, 4);
        sViewsWithIds.put(R.id.iv_home, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
        sViewsWithIds.put(R.id.iv_into1, 7);
        sViewsWithIds.put(R.id.cl_company_address, 8);
        sViewsWithIds.put(R.id.iv_company, 9);
        sViewsWithIds.put(R.id.tv_company, 10);
        sViewsWithIds.put(R.id.iv_into2, 11);
    }
    private final LinearLayout rootLayout;

    public UsualAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UsualAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed title bar as local field 0. Slot 1 becomes tvHomeAddress and
        // slot 2 becomes tvCompanyAddress, and neither appears in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompanyAddress.setTag(null);
        this.tvHomeAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-everything bit. The title bar is invalidated in the same call
                // so that it refreshes alongside this binding.
                mDirtyFlags = 0x20L;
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
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1, 7, 3 and 4 route to utils, home address, company address and view model. Any
        // other id returns false without storing anything.
        if (1 == variableId) {
            setUtils((com.dortanor.utils.util.ObjectUtils) variable);
        }
        else if (7 == variableId) {
            setHomeAddress((com.milarel.passenger.data.entity.SearchAddressItemBean) variable);
        }
        else if (3 == variableId) {
            setCompanyAddress((com.milarel.passenger.data.entity.SearchAddressItemBean) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.settings.address.UsualAddressActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUtils(com.dortanor.utils.util.ObjectUtils Utils) {
        this.mUtils = Utils;
    }
    @Override
    public void setHomeAddress(com.milarel.passenger.data.entity.SearchAddressItemBean HomeAddress) {
        this.mHomeAddress = HomeAddress;
        synchronized(this) {
            // Bit 0x4 marks the home address. Using |= keeps any other pending bits, such as a
            // company change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCompanyAddress(com.milarel.passenger.data.entity.SearchAddressItemBean CompanyAddress) {
        this.mCompanyAddress = CompanyAddress;
        synchronized(this) {
            // Bit 0x8 marks the company address. Id 3 is used both here and in setVariable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(com.milarel.passenger.module.settings.address.UsualAddressActivityViewModel ViewModel) {
        // This stores the view model without setting a bit or requesting a rebind, the same as
        // setUtils.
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
        // Only field id 0 sets bit 0x1 and returns true; any other id is ignored.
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
        java.lang.String homeAddressSimpleAddress = null;
        com.milarel.passenger.data.entity.SearchAddressItemBean homeAddress = mHomeAddress;
        com.milarel.passenger.data.entity.SearchAddressItemBean companyAddress = mCompanyAddress;
        java.lang.String companyAddressSimpleAddress = null;

        // 0x24 means home (0x4) or everything (0x20). Example: with flags 0x4, 0x4 & 0x24 = 0x4,
        // so the home text is refreshed. Meanwhile 0x4 & 0x28 = 0, which leaves the company text
        // alone.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null home bean leaves the string null, so the TextView is given null text.
                if (homeAddress != null) {
                    // read homeAddress.simpleAddress
                    homeAddressSimpleAddress = homeAddress.getSimpleAddress();
                }
        }
        // 0x28 means company (0x8) or everything (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                if (companyAddress != null) {
                    // read companyAddress.simpleAddress
                    companyAddressSimpleAddress = companyAddress.getSimpleAddress();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyAddress, companyAddressSimpleAddress);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeAddress, homeAddressSimpleAddress);
        }
        // The title bar's own pending bindings run on every pass, whichever bits were set here.
        executeBindingsOn(titlebar);
    }
    // 0x1 titlebar, 0x4 homeAddress, 0x8 companyAddress, 0x20 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

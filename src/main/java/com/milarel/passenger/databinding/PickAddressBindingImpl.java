/*
 * Wires the pick-address screen. mapBindings fills 20 slots: the root, 17 views looked up by id,
 * and the two text views whose text is bound. The home and company addresses arrive through
 * setVariable or their setters. Each setter sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings then copies and clears the flags. For each dirty address it
 * writes the simple address, or null when the bean is null, into the matching text view.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class PickAddressBindingImpl extends PickAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 3 to 19. Slots 1 and 2 are not in this table; the constructor
        // clears the tags of the two address text views after mapping.
        sViewsWithIds.put(R.id.cl_pick_city, 3);
        sViewsWithIds.put(R.id.tv_city_name, 4);
        sViewsWithIds.put(R.id.v_left_line, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.v_right_line, 7);
        sViewsWithIds.put(R.id.xEditText, 8);
        sViewsWithIds.put(R.id.ll_commonAddress, 9);
        sViewsWithIds.put(R.id.cl_home_address, 10);
        sViewsWithIds.put(R.id.iv_home, 11);
        sViewsWithIds.put(R.id.tv_home, 12);
        sViewsWithIds.put(R.id.cl_company_address, 13);
        sViewsWithIds.put(R.id.iv_company, 14);
        sViewsWithIds.put(R.id.tv_company, 15);
        sViewsWithIds.put(R.id.tv_tip, 16);
        sViewsWithIds.put(R.id.smartRefreshLayout, 17);
        sViewsWithIds.put(R.id.rv_sites, 18);
        sViewsWithIds.put(R.id.rv_non_sites, 19);
    }
    private final LinearLayout rootLayout;

    public PickAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count: the root in slot 0 plus slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PickAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.noober.background.view.BLLinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.xw.repo.XEditText) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two address views have their tags cleared; the views found by id
        // are left as they are.
        this.tvEndAddress.setTag(null);
        this.tvStartAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-everything bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 3 carry the home and company addresses, and id 4 carries the view model. Any
        // other id returns false and stores nothing.
        if (7 == variableId) {
            setHomeAddress((com.milarel.passenger.data.entity.SearchAddressItemBean) variable);
        }
        else if (3 == variableId) {
            setCompanyAddress((com.milarel.passenger.data.entity.SearchAddressItemBean) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.settings.address.PickAddressActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeAddress(com.milarel.passenger.data.entity.SearchAddressItemBean StartAddress) {
        this.homeAddress = StartAddress;
        synchronized(this) {
            // Bit 0x1 marks the home address as dirty. notifyPropertyChanged uses the same id 7
            // that setVariable accepts for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCompanyAddress(com.milarel.passenger.data.entity.SearchAddressItemBean EndAddress) {
        this.companyAddress = EndAddress;
        synchronized(this) {
            // Bit 0x2 marks the company address as dirty. Id 3 matches its setVariable id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(com.milarel.passenger.module.settings.address.PickAddressActivityViewModel ViewModel) {
        // Unlike the address setters, this sets no flag and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter called during the rest of this
        // pass therefore sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startAddressSimpleAddress = null;
        // Each field is read once into a local, so the null check and the getter call use the same
        // bean.
        com.milarel.passenger.data.entity.SearchAddressItemBean homeAddress = this.homeAddress;
        com.milarel.passenger.data.entity.SearchAddressItemBean companyAddress = this.companyAddress;
        java.lang.String endAddressSimpleAddress = null;

        // 0x9 means home (0x1) or everything (0x8). Example: after only setHomeAddress the flags
        // are 0x1. Then 0x1 & 0x9 is nonzero while 0x1 & 0xa is zero, so only tvStartAddress is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null home address leaves the string null, so the text view is given null text.
                if (homeAddress != null) {
                    // read homeAddress.simpleAddress
                    startAddressSimpleAddress = homeAddress.getSimpleAddress();
                }
        }
        // 0xa means company (0x2) or everything (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (companyAddress != null) {
                    // read companyAddress.simpleAddress
                    endAddressSimpleAddress = companyAddress.getSimpleAddress();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // tvEndAddress shows the company address's simple address, and tvStartAddress shows
            // the home address's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, endAddressSimpleAddress);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, startAddressSimpleAddress);
        }
    }
    // 0x1 homeAddress, 0x2 companyAddress, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

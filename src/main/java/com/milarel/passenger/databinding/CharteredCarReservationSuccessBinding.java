/*
 * Binds the chartered-car reservation success screen: a linear root with an included title bar and
 * two text buttons for contacting customer service and going back home. Construction maps the tree
 * into four slots, casts them into the base fields and asks for a first rebind. Rebinding forwards
 * pending work to the title bar, the single child binding.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.charteredcar.CharteredCarReservationSuccessActivityVM;

public class CharteredCarReservationSuccessBinding extends CharteredCarReservationSuccessBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;
    /**
     * The field initializer runs after the superclass constructor and before the constructor body.
     * The flags are therefore all ones until invalidateAll replaces them with 4.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootView;

    static {
        // Slot 1 receives the included app_titlebar; slots 2 and 3 hold the two buttons.
        includes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_contact_customer_service, 2);
        viewsWithIds.put(R.id.tv_back_to_home_page, 3);
    }

    public CharteredCarReservationSuccessBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private CharteredCarReservationSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (back to home) is passed before slot 2 (contact customer service) to match the
        // superclass parameter order.
        super(bindingComponent, view, 1, (TitleBarBinding) bindings[1], (BLTextView) bindings[3], (BLTextView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 marks a full invalidation, kept apart from the value 1 that a title bar
            // change ORs in.
            this.dirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but 4 returns false and changes nothing. Id 4 casts the object, so a null stores
        // null and a wrong type throws.
        if (4 != variableId) {
            variableSet = false;
        } else {
            setViewModel((CharteredCarReservationSuccessActivityVM) variable);
        }
        return variableSet;
    }

    public void setViewModel(CharteredCarReservationSuccessActivityVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // bit 0 marks the included title bar as changed
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }
}

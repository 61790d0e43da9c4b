/*
 * Binds the chartered-car ready-call screen: a linear root with an included title bar, rows for
 * line name, start and end address, departure time, passenger name and leave message, a tab
 * indicator and a car-model list. Construction maps the inflated tree into twenty slots, casts
 * them into the ReadyCallBaseBinding fields and schedules a first rebind. A dirty-flag word under
 * this object's lock tracks a full invalidation and title bar changes. executeBindings clears that
 * word and forwards pending work to the title bar.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.charteredcar.CharteredCarReadyCallActivityVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CharteredCarReadyCallActivityBinding extends ReadyCallBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootView;

    static {
        // Twenty slots: slot 0 is the root, slot 1 the included app_titlebar, and slots 2 to 19
        // the id-mapped views below.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_line_name, 2);
        viewsWithIds.put(R.id.v_dot0, 3);
        viewsWithIds.put(R.id.tv_line_name, 4);
        viewsWithIds.put(R.id.ll_start_address, 5);
        viewsWithIds.put(R.id.v_dot1, 6);
        viewsWithIds.put(R.id.tv_start_address, 7);
        viewsWithIds.put(R.id.ll_end_address, 8);
        viewsWithIds.put(R.id.v_dot2, 9);
        viewsWithIds.put(R.id.tv_end_address, 10);
        viewsWithIds.put(R.id.cl_departureTime, 11);
        viewsWithIds.put(R.id.v_dot3, 12);
        viewsWithIds.put(R.id.tv_departureTime, 13);
        viewsWithIds.put(R.id.ll_passenger_name, 14);
        viewsWithIds.put(R.id.tv_passenger_name, 15);
        viewsWithIds.put(R.id.ll_leaveMessage, 16);
        viewsWithIds.put(R.id.tv_leaveMessage, 17);
        viewsWithIds.put(R.id.margicIndicator, 18);
        viewsWithIds.put(R.id.rv_car_model, 19);
    }

    public CharteredCarReadyCallActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, includes, viewsWithIds));
    }

    private CharteredCarReadyCallActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast in the order the superclass constructor declares its parameters, not in
        // slot order. For example, slot 8 (ll_end_address) goes first and the dot views 3, 6, 9
        // and 12 come last. A cast throws ClassCastException if the layout's view at a slot has
        // another type.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[11], (LinearLayout) bindings[16], (LinearLayout) bindings[14], (ConstraintLayout) bindings[5], (MagicIndicator) bindings[18], (RecyclerView) bindings[19], (TitleBarBinding) bindings[1], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13], (BLConstraintLayout) bindings[3], (BLView) bindings[6], (BLView) bindings[9], (BLView) bindings[12]);
        // Starts with every bit set; invalidateAll below narrows it straight away.
        this.dirtyFlags = -1;
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is two bits above the value 1 set by onChangeTitleBar. The title bar is
            // invalidated too, so hasPendingBindings stays true until both have bound.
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
        // Only variable id 4 is accepted and cast to the view model type. Any other id returns
        // false and changes nothing, and a wrong object type under id 4 throws ClassCastException.
        if (4 != variableId) {
            variableSet = false;
        } else {
            setViewModel((CharteredCarReadyCallActivityVM) variable);
        }
        return variableSet;
    }

    public void setViewModel(CharteredCarReadyCallActivityVM viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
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
            // Flags are zeroed under the lock before the child runs. A change that arrives during
            // the rebind therefore sets a fresh bit and asks for another pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }
}

/*
 * Concrete binding for the invoice menu screen. mapBindings fills six slots: the root LinearLayout
 * at 0, four SuperTextView entries at 1 to 4, and the title bar include at 5. Setting the view
 * model marks bit 2 and schedules a rebind. executeBindings then reads four commands from the view
 * model and wires one to each entry's click. Dirty bits live in dirtyFlags under the this lock,
 * and the title bar's pending work runs after the parent's.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.milarel.passenger.R;

public class InvoiceActivityBindingImpl extends InvoiceActivityBinding{

    private final LinearLayout rootLayout;

    /**
     * Starts at -1, meaning all bits, until the constructor's invalidateAll sets 4. Bits: 1 title
     * bar, 2 view model, 4 full invalidate.
     */
    private long dirtyFlags = -1L;


    public InvoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // includes and viewsWithIds are static finals declared at the bottom of the class; class
        // initialisation fills them before any constructor runs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private InvoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order is not sequential: fourthItem takes slot 1, while the first, second and
        // third items take slots 2, 3 and 4.
        super(bindingComponent, view, 1
                , (SuperTextView) bindings[2]
                , (SuperTextView) bindings[3]
                , (SuperTextView) bindings[4]
                , (SuperTextView) bindings[1]
                , (TitleBarBinding) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used to locate the four entries.
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit is left, and the title bar is invalidated as well.
            dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.invoice.InvoiceActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.milarel.passenger.module.invoice.InvoiceActivityViewModel viewModel) {
        this.viewModel =  viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 4 is the same variable id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for any property of the title bar, which sets bit 1.
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field: the field is read and zeroed under the lock, and the
        // copy drives the masks below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All four commands default to null, so with no view model each entry gets a null click
        // command.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInvoicingRuleCommand = null;
        com.milarel.passenger.module.invoice.InvoiceActivityViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDrivingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNonDrivingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHistoryCommand = null;
        // 0x6: the view model changed or everything was invalidated
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                viewModelInvoicingRuleCommand = viewModel.invoicingRuleCommand;
            }
            if (viewModel != null) {
                viewModelDrivingCommand = viewModel.drivingCommand;
            }
            if (viewModel != null) {
                viewModelNonDrivingCommand = viewModel.nonDrivingCommand;
            }
            if (viewModel != null) {
                viewModelHistoryCommand = viewModel.historyCommand;
            }
        }
        // Example: after invalidateAll the flags are 4, and 4 & 6 = 4, so all four clicks are
        // rebound; a title-bar-only change gives 1 & 6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // Pairing: first entry to drivingCommand, second to historyCommand, third to
            // invoicingRuleCommand, fourth to nonDrivingCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstItem, viewModelDrivingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondItem, viewModelHistoryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdItem, viewModelInvoicingRuleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fourthItem, viewModelNonDrivingCommand, false);
        }
        executeBindingsOn(titleBar);
    }

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root at index 0, with app_titlebar filling slot 5.
        includes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{5}, new int[]{R.layout.app_titlebar});
        // No view is looked up by id; the entries are found through their binding tags.
        viewsWithIds = null;
    }
}

/*
 * Concrete binding for the invoice-filling form. mapBindings fills a 30-slot array: the root
 * LinearLayout at 0, a SuperTextView at 1, the included title bar at 2, and the form's labels,
 * inputs, radio group and commit button at 3 to 29 by id. The private constructor passes these to
 * the base class in its parameter order. The view model is the one bound value: setting it marks
 * bit 2 and requests a rebind, and executeBindings then reads its loadProvincesCommand and
 * attaches it as the click handler of tvcontinue. Dirty bits are kept in mDirtyFlags under the
 * this lock.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.invoice.FillInvoiceActivityViewModel;

public class FillInvoiceBindingImpl extends FillInvoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 30 slots; only the root at index 0 carries an include, with app_titlebar filling slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{2}, new int[]{R.layout.app_titlebar});
        // Each id maps to the fixed slot its view lands in. For example, R.id.et_title goes to 9,
        // and the constructor casts that slot to XEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_invoice_info, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.rb_qy, 6);
        sViewsWithIds.put(R.id.rb_gr, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.cl_taxno, 10);
        sViewsWithIds.put(R.id.tv_title3, 11);
        sViewsWithIds.put(R.id.et_taxno, 12);
        sViewsWithIds.put(R.id.tv_title4, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.tv_title5, 15);
        sViewsWithIds.put(R.id.amount, 16);
        sViewsWithIds.put(R.id.tv_title6, 17);
        sViewsWithIds.put(R.id.xet_recipient, 18);
        sViewsWithIds.put(R.id.tv_title7, 19);
        sViewsWithIds.put(R.id.xet_phone, 20);
        sViewsWithIds.put(R.id.tv_title8, 21);
        sViewsWithIds.put(R.id.tv_title9, 22);
        sViewsWithIds.put(R.id.xet_address, 23);
        sViewsWithIds.put(R.id.tv_title10, 24);
        sViewsWithIds.put(R.id.et_title10, 25);
        sViewsWithIds.put(R.id.tv_title11, 26);
        sViewsWithIds.put(R.id.et_title11, 27);
        sViewsWithIds.put(R.id.tv_tip, 28);
        sViewsWithIds.put(R.id.tv_commit, 29);
    }

    private final LinearLayout mboundView0;
    /**
     * Bits: 1 means the title bar changed, 2 means the view model was set, and 4 means a full
     * invalidate.
     */
    private long mDirtyFlags;

    public FillInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FillInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the included title bar is observed.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.xw.repo.XEditText) bindings[12]
                , (com.xw.repo.XEditText) bindings[9]
                , (com.xw.repo.XEditText) bindings[25]
                , (com.xw.repo.XEditText) bindings[27]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[6]
                , (com.allen.library.SuperTextView) bindings[1]
                , (TitleBarBinding) bindings[2]
                , (com.noober.background.view.BLTextView) bindings[29]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.xw.repo.XEditText) bindings[23]
                , (com.xw.repo.XEditText) bindings[20]
                , (com.xw.repo.XEditText) bindings[18]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag on the view that gets the click command in executeBindings.
        this.tvcontinue.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The title bar is invalidated too, so a full rebind reaches the included layout.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setViewModel((FillInvoiceActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 2, notifies listeners of property 4 (the id setVariable accepts) and schedules a
     * rebind, so the new command is attached on the next pass.
     */
    public void setViewModel(FillInvoiceActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title bar, is observed; any other id returns false.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a change that arrives during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no view model is set, so a null command is what gets passed to the click
        // adapter below.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadProvincesCommand = null;
        com.milarel.passenger.module.invoice.FillInvoiceActivityViewModel viewModel = this.viewModel;

        // 0x6: the view model changed or everything was invalidated
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                viewModelLoadProvincesCommand = viewModel.loadProvincesCommand;
            }
        }
        // Same 0x6 test as above. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
        // command is rebound; a title-bar-only change gives 1 & 6 = 0 and leaves the click handler
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            // Installs the command, or null, as the click handler of tvcontinue.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvcontinue, viewModelLoadProvincesCommand, false);
        }
        // The title bar's pending bindings run after this binding's own.
        executeBindingsOn(includeTitle);
    }
}

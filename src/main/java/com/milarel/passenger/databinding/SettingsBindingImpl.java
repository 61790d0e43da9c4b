/*
 * Wires the click commands of a SettingsActivityViewModel onto four SuperTextView rows and a
 * logout button, and keeps the included title bar binding up to date. The constructor maps eight
 * slots, clears the mapping tags and calls invalidateAll. setViewModel, invalidateAll and title
 * bar changes set bits in mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits and reattaches all five click commands when the view model or full-invalidation bit
 * is set. It runs the title bar's bindings on every pass.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class SettingsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include tagged app_titlebar sits in the LinearLayout at slot 1, not in the root, and
        // its binding goes to slot 7.
        sIncludes.setIncludes(1, new String[]{"app_titlebar"}, new int[]{7}, new int[]{R.layout.app_titlebar});
        // With no id-only lookups, every slot here comes from a view's tag or the include, so each
        // tagged view's tag is cleared after mapping.
        sViewsWithIds = null;
    }

    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 to 5 become stvItem1 to stvItem4, slot 7 the title bar and slot 6 the logout
        // button; the 1 counts the title bar as the only observed field.
        super(bindingComponent, view, 1
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stvItem1.setTag(null);
        this.stvItem2.setTag(null);
        this.stvItem3.setTag(null);
        this.stvItem4.setTag(null);
        this.btnLogout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and replaces the all-ones start value. The 0x6
                // test in executeBindings sees it, so all five commands are attached on the first
                // pass.
                mDirtyFlags = 0x4L;
        }
        includedTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted and is passed to setViewModel; any other id returns
        // false.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.settings.SettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.milarel.passenger.module.settings.SettingsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 makes the next executeBindings reread the commands.
            // notifyPropertyChanged reports the same id, 4, that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.milarel.passenger.databinding.TitleBarBinding TitleBar_, int fieldId) {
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
        com.milarel.passenger.module.settings.SettingsActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckUpdateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContactUsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUsualAddressCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLegalCommand = null;

        // 0x6 combines the view model bit 0x2 and the full-invalidation bit 0x4. After
        // setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the commands are reread. A title
        // bar change alone gives 0x1, and 0x1 & 0x6 = 0, so the click handlers are left as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all five commands stay null, and those nulls are what
                // gets attached below.
                if (viewModel != null) {
                    // read viewModel.usualAddressCommand
                    viewModelUsualAddressCommand = viewModel.usualAddressCommand;
                    // read viewModel.checkUpdateCommand
                    viewModelCheckUpdateCommand = viewModel.checkUpdateCommand;
                    // read viewModel.contactUsCommand
                    viewModelContactUsCommand = viewModel.contactUsCommand;
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read viewModel.legalCommand
                    viewModelLegalCommand = viewModel.legalCommand;
                }
        }
        // The same mask guards attaching, so commands are reattached exactly when they were
        // reread. Note the row order: stvItem1 gets usual address, stvItem2 contact us, stvItem3
        // legal and stvItem4 check update.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stvItem1, viewModelUsualAddressCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stvItem2, viewModelContactUsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stvItem3, viewModelLegalCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stvItem4, viewModelCheckUpdateCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogout, viewModelLogoutCommand, false);
        }
        // The title bar runs after the click commands on every pass, whichever bits were set.
        executeBindingsOn(includedTitlebar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitlebar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

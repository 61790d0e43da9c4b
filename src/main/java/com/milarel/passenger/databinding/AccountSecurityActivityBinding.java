/*
 * Binds the account-security screen by mapping the inflated view tree into a 5-slot array. It
 * hands three SuperTextView rows and an included title bar to AccountSecurityBindingBase, then
 * wires each row's click to a command read from the view model. Shared state is mDirtyFlags,
 * guarded by synchronized(this): setViewModel sets 0x2, title-bar changes set 0x1, and
 * invalidateAll resets it to 0x4. executeBindings takes and clears those bits, rewires the rows
 * when 0x2 or 0x4 was set, and always ends by running the title bar's pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

public class AccountSecurityActivityBinding extends AccountSecurityBindingBase  {

    /**
     * The root (slot 0) contains one include, app_titlebar, whose binding lands at array index 4;
     * the 5 given to IncludedLayouts matches the array size.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {4},
            new int[] {R.layout.app_titlebar});
        // With no id map, slots 0 to 3 are found only through binding tags on the views.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AccountSecurityActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index order differs from argument order: 3, 1 and 2 go to the base as its three
     * SuperTextView arguments and 4 is the title bar. The leading 1 is the number of observed
     * local fields, which is slot 0 in onFieldChange.
     */
    private AccountSecurityActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings, so they are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.itemOne.setTag(null);
        this.itemTwo.setTag(null);
        this.itemThree.setTag(null);
        // Field initializers have already set mDirtyFlags to all ones, and invalidateAll replaces
        // that with 0x4 before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, which passes executeBindings' 0x6 test, so all three click
     * commands are reapplied; the title bar is invalidated separately because its bindings run on
     * their own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding has any dirty bit or the title bar still has work; the lock is
     * released before the title bar is asked.
     */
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

    /**
     * Only variable id 4 is accepted, and it is cast to the account-security view model, so
     * another type under that id throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.homepage.me.AccountSecurityActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 so the next pass rereads the three commands, then notifies id 4 and schedules a
     * rebind; a null model is accepted and yields null commands.
     */
    public void setViewModel(com.milarel.passenger.module.homepage.me.AccountSecurityActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitlebar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true so the base class requests a rebind; 0x1 is outside the
     * 0x6 mask, so only the title bar reruns.
     */
    private boolean onChangeIncludeTitlebar(com.milarel.passenger.databinding.TitleBarBinding IncludeTitlebar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the rows are
        // rewired; after only a title-bar change the flags are 0x1 and this block is skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milarel.passenger.module.homepage.me.AccountSecurityActivityViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRealNameCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWechatBindCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNoopCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all three commands stay null, and null is applied to the rows.
                if (viewModel != null) {
                    // read viewModel.realNameCommand
                    viewModelRealNameCommand = viewModel.realNameCommand;
                    // read viewModel.wechatBindCommand
                    viewModelWechatBindCommand = viewModel.wechatBindCommand;
                    // read viewModel.noopCommand
                    viewModelNoopCommand = viewModel.noopCommand;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // itemOne gets noopCommand, itemTwo gets realNameCommand and itemThree gets
            // wechatBindCommand; the false is passed through unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemOne, viewModelNoopCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemTwo, viewModelRealNameCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemThree, viewModelWechatBindCommand, false);
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include.titlebar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

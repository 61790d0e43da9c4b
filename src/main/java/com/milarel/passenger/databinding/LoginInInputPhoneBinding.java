/*
 * Binds the phone-number login layout: the constructor gathers seventeen slots, passes them to the
 * base class, clears the tags of the tagged views and invalidates everything. Each binding pass
 * whose flags touch 0x2 or 0x4 reads four click commands from the view model and attaches them to
 * ivFirst, ivSecond, tvNext and tvNextStep, then refreshes the included title bar. Dirty bits live
 * in mDirtyFlags under the instance lock; setViewModel, invalidateAll and title bar changes set
 * them and request a rebind.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milarel.passenger.R;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneModel;

public class LoginInInputPhoneBinding extends LoginInInputPhoneBindingBase {

    /**
     * Seventeen slots: 0 is the root, 1 to 4 the tagged views tvNextStep, tvNext, ivFirst and
     * ivSecond, 5 the title bar include, and 6 to 16 the views found by id.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(17);
    private static final SparseIntArray viewsWithIds;
    static {
        // The title bar include inside the root (slot 0) binds into slot 5.
        includes.setIncludes(
            0,
            new String[] {"app_titlebar"},
            new int[] {5},
            new int[] {R.layout.app_titlebar});
        // Views located by id, each mapped to its slot; for example tv_86 goes to slot 12, which
        // the constructor casts to a TextView for tv86.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gl_left, 6);
        viewsWithIds.put(R.id.gl_top, 7);
        viewsWithIds.put(R.id.tv_title, 8);
        viewsWithIds.put(R.id.tv_input_tip, 9);
        viewsWithIds.put(R.id.tv_input_tip_reason, 10);
        viewsWithIds.put(R.id.cl_input, 11);
        viewsWithIds.put(R.id.tv_86, 12);
        viewsWithIds.put(R.id.et_phone, 13);
        viewsWithIds.put(R.id.v_line, 14);
        viewsWithIds.put(R.id.cl_third_login, 15);
        viewsWithIds.put(R.id.tv_tip_third_login, 16);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginInInputPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once to fill the array of seventeen entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private LoginInInputPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields (the title bar only); each cast must match the
        // base constructor's parameter in the same position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.xw.repo.XEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TitleBarBinding) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (View) bindings[14]
            );
        // Clears the tags that let mapBindings find the root and the four click targets, which are
        // the views executeBindings later updates.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNext.setTag(null);
        this.tvNextStep.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first pass attaches all four
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones starting value; 0x4 & 0x6 is nonzero, so a full
                // invalidation rebinds every click command.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included title bar has bindings that have not run yet.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the view model; other ids return false, and a value of another type throws
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((LoginInInputPhoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginInInputPhoneModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass read all four commands again; the property change
            // notice for id 4 goes out before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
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
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; because 0x1 & 0x6 = 0, that pass only
        // refreshes the title bar.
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
            // Clears the flags under the lock before reading the model, so bits set during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        com.milarel.passenger.module.login.inputphone.LoginInInputPhoneModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand userAgreementCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand nextStepCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand wechatResetCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand emptyCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener = null;

        // Example: flags of 0x3 after setViewModel and a title bar change give 0x3 & 0x6 = 0x2, so
        // the commands are rebound; with a null view model all four stay null, and null is passed
        // to each view.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userAgreementCommand
                    userAgreementCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener = viewModel.userAgreementCommand;
                    // read viewModel.wechatResetCommand
                    wechatResetCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener = viewModel.wechatResetCommand;
                    // read viewModel.nextStepCommand
                    nextStepCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener = viewModel.nextStepCommand;
                    // read viewModel.emptyCommand
                    emptyCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener = viewModel.emptyCommand;
                }
        if((dirtyFlags & 0x6L) != 0) {
            // ivFirst gets emptyCommand and tvNext gets userAgreementCommand, matching the reads
            // above; this pairing, not the view names, decides which tap runs which command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFirst, emptyCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSecond, wechatResetCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNext, userAgreementCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNextStep, nextStepCmdandroidxDatabindingViewsBindingAdapterViewOnClickListener, false);
        }
        }
        // The title bar's pending bindings run last, on every pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
    flag mapping end*/
}

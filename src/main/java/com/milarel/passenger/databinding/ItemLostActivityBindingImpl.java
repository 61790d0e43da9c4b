/*
 * Concrete binding for the layout declared by the parent. A 30-slot array is filled from one
 * include, 26 id-mapped views, the root, and two containers found by binding tag. Unlike a
 * store-only setter, setViewModel marks bit 0x2 and requests a rebind. When bit 0x2 or the
 * full-invalidate bit 0x4 is set, executeBindings reads two click commands from the view model and
 * attaches them to the two containers. A title-bar change sets only 0x1, which skips that step and
 * just rebinds the child.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.itemslost.ItemLostActivityViewModel;
import com.dortanor.shadow.ShadowLayout;

public class ItemLostActivityBindingImpl extends ItemLostActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 slots: 0 root, 1 and 2 the two containers found by binding tag, 3 the title bar, and
        // 4 to 29 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The title bar is included directly in the root (index 0), and its binding goes to slot
        // 3.
        sIncludes.setIncludes(
            0
            , new String[] {"app_titlebar"}
            , new int[] {3}
            , new int[] {R.layout.app_titlebar});
        // Slots 1 and 2 are absent here; those views are located by binding tag because they
        // receive click bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_into, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.cl_card, 6);
        sViewsWithIds.put(R.id.shadowLayout, 7);
        sViewsWithIds.put(R.id.ll_card, 8);
        sViewsWithIds.put(R.id.ll_card_info, 9);
        sViewsWithIds.put(R.id.stv_order_type, 10);
        sViewsWithIds.put(R.id.tv_dot1, 11);
        sViewsWithIds.put(R.id.tv_up_address, 12);
        sViewsWithIds.put(R.id.tv_dot2, 13);
        sViewsWithIds.put(R.id.tv_down_address, 14);
        sViewsWithIds.put(R.id.tv_no_card_info, 15);
        sViewsWithIds.put(R.id.tv_order_overtime_tip, 16);
        sViewsWithIds.put(R.id.ll_can_call, 17);
        sViewsWithIds.put(R.id.tv_order_handle_tip, 18);
        sViewsWithIds.put(R.id.iv_portrait, 19);
        sViewsWithIds.put(R.id.iv_call, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.iv_star, 22);
        sViewsWithIds.put(R.id.tv_order_score, 23);
        sViewsWithIds.put(R.id.tv_order_num, 24);
        sViewsWithIds.put(R.id.tv_plateNo, 25);
        sViewsWithIds.put(R.id.tv_carColor, 26);
        sViewsWithIds.put(R.id.tv_cannot_call, 27);
        sViewsWithIds.put(R.id.ll_bottom_bar, 28);
        sViewsWithIds.put(R.id.ll_callservice, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLostActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 30 slots in one walk of the view tree; the count must match the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemLostActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the title bar. Each cast index must equal the slot assigned above; for
        // example, ll_callservice is slot 29 and becomes llCallService.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[20]
            , (ImageView) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[17]
            , (BLLinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (ShadowLayout) bindings[7]
            , (SuperTextView) bindings[10]
            , (TitleBarBinding) bindings[3]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (BLTextView) bindings[11]
            , (BLTextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        // Both containers were matched by their binding tags, so those tags are cleared once the
        // references are held.
        this.clContent.setTag(null);
        this.llContent.setTag(null);
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag attaches this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x4 and schedules the first bind, which attaches
        // both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit in the flag map. Because 0x4 & 0x6 is nonzero,
                // the next pass rebinds the clicks.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own flags under the lock, then the title bar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the view model, the same id setViewModel passes to notifyPropertyChanged. Other
        // ids return false.
        if (4 == variableId) {
            setViewModel((ItemLostActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemLostActivityViewModel ViewModel) {
        // Sets the reference, then bit 0x2, then notifies observers of property 4 and schedules a
        // rebind, so both click handlers follow the new model. Setting null later rebinds them
        // with null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleBar(TitleBarBinding IncludedTitleBar, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1 only. That bit alone does not rebind the click commands.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and both field reads use the same reference.
        com.milarel.passenger.module.itemslost.ItemLostActivityViewModel viewModel = mViewModel;
        // 0x6 combines the view-model bit 0x2 and the full bit 0x4. After only a title-bar change
        // the flags are 0x1, and 0x1 & 0x6 is 0, so click binding is skipped; after setViewModel
        // they are 0x2, so it runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.unavailableCommand
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUnavailableCommand = null;
            // read viewModel.chooseOrderCommand
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseOrderCommand = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With a null view model both commands stay null and are still passed to the click
            // binding below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUnavailableCommand = viewModel.unavailableCommand;
                viewModelChooseOrderCommand = viewModel.chooseOrderCommand;
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // The container in slot 1 gets the choose-order command and the one in slot 2 gets
                // the unavailable command.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clContent, viewModelChooseOrderCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llContent, viewModelUnavailableCommand, false);
            }
        }
        // Runs on every pass, whichever bits were set, to apply the title bar's pending bindings.
        executeBindingsOn(includedTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

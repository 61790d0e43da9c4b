/*
 * Connects the help screen layout to a HelpActivityViewModel. Four clickable rows get the view
 * model's click commands, and a title bar and a refreshable list are nested bindings managed
 * alongside this one. Setting the view model, or invalidating, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits. It rebinds the click
 * commands only when the view model was set or a full invalidate is pending, and on every pass it
 * lets both nested bindings run their own pending work.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.help.HelpActivityViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class HelpActivityBinding extends HelpBaseBinding  {

    /**
     * Both tables are shared and filled in the static block; mapBindings uses them to put each
     * included binding and each id-only view into its slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the title bar changed, 2 the refresh list changed, 4 the view model was set, and
     * 8 a full invalidate. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Row containers from slots 0 to 4; slot 0 is the root, and slots 1 to 4 receive click
     * commands.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;

    public HelpActivityBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 to 4 are the LinearLayouts, 5 the title bar include, 6 the
        // refresh list include, and 7 the indicator found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HelpActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 2 matches the onFieldChange ids 0 (title bar) and 1 (refresh list). The
        // slot indices here must stay in step with the static tables.
        super(bindingComponent, root, 2, (RefreshRecyclerBinding) bindings[6], (MagicIndicator) bindings[7], (TitleBarBinding) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view sits in the slot array.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        setRootTag(root);
        // This runs last, so the first pass binds from fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the bits rather than ORing them; bit 8 alone is enough, since the mask
        // 12 in executeBindings includes it.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches the title bar and the
        // list content.
        this.titleBar.invalidateAll();
        this.refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; the nested bindings are asked only when
            // those bits are clear.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the view model; any other id returns false, so the caller knows it was not
        // handled.
        if (4 == variableId) {
            setViewModel((HelpActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(HelpActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls under the mask 12, so the next pass rebinds all four click commands.
            this.mDirtyFlags |= 4L;
        }
        // Observers of property 4 are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeRefreshLayout((RefreshRecyclerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 stands for any change on the nested binding and sets bit 1. executeBindings
        // does not test bit 1, so only the nested binding's own pass responds.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshLayout(RefreshRecyclerBinding RefreshLayout, int fieldId) {
        // The same rule applies to the refresh list, using bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingCommand lostItemCommand = null;
        HelpActivityViewModel viewModel = this.viewModel;
        BindingCommand noopCommand = null;
        BindingCommand journeyFeedbackCommand = null;
        BindingCommand adviceFeedbackCommand = null;
        // Mask 12 covers bits 4 and 8. After setViewModel the flags are 4, and 12 & 4 = 4, so the
        // commands are read. After a title bar change alone the flags are 1, and 12 & 1 = 0, so
        // this step is skipped.
        if ((12 & dirtyFlags) != 0) {
            // With a null view model the four commands stay null and are still handed to the rows
            // below.
            if (viewModel != null) {
                lostItemCommand = viewModel.lostItemCommand;
                noopCommand = viewModel.noopCommand;
                journeyFeedbackCommand = viewModel.journeyFeedbackCommand;
                adviceFeedbackCommand = viewModel.adviceFeedbackCommand;
            }
        }
        if ((12 & dirtyFlags) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, lostItemCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, noopCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, journeyFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, adviceFeedbackCommand, false);
        }
        // The nested bindings run their own pending work on every pass, whatever bits were set
        // here.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.refreshLayout);
    }

    static {
// Index 0 (the root) holds both includes: app_titlebar goes to slot 5 and
// app_smartrefresh_of_recyclerview to slot 6.
sIncludes = new ViewDataBinding.IncludedLayouts(8);
sIncludes.setIncludes(0, new String[]{"app_titlebar", "app_smartrefresh_of_recyclerview"}, new int[]{5, 6}, new int[]{R.layout.app_titlebar, R.layout.app_smartrefresh_of_recyclerview});
sViewsWithIds = new SparseIntArray();
// The indicator is found by its id and placed in slot 7.
sViewsWithIds.put(R.id.margicIndicator, 7);
    }
}

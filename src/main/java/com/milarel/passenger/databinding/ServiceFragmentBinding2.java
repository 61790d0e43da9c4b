/*
 * Binds the service fragment layout. Four LinearLayout rows receive click commands from a
 * ServiceFragmentViewModel, and an included refresh layout becomes a child binding. Three dirty
 * bits drive the work: 0x1 when the included binding reports a change, 0x2 when the view model is
 * set, and 0x4 on a full invalidation. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings then reads the commands once, rebinds the rows only for 0x2 or 0x4, and
 * always runs the inherited titleBar's pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;
import com.milarel.passenger.module.homepage.service.ServiceFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceFragmentBinding2 extends ServiceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total. The view at slot 0 contains one included layout tagged
        // app_smartrefresh_of_recyclerview. Its binding is placed at slot 5 and inflated from
        // R.layout.app_smartrefresh_of_recyclerview, so mapBindings puts a child binding there
        // instead of a bare view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0
                , new String[]{"app_smartrefresh_of_recyclerview"}
                , new int[]{5}
                , new int[]{R.layout.app_smartrefresh_of_recyclerview});
        // Only R.id.iv_callservice and R.id.margicIndicator are found by id, at slots 6 and 7.
        // Slots 1 to 4 are not listed, so mapBindings finds those rows by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_callservice, 6);
        sViewsWithIds.put(R.id.margicIndicator, 7);
    }

    // views
    @NonNull
    private final LinearLayout llFirst;
    // runtime
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout llSecond;

    @NonNull
    private final LinearLayout llThird;

    @NonNull
    private final LinearLayout llFourth;

    @NonNull
    private final LinearLayout llFifth;

    public ServiceFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight entries: the root, four rows, the included binding and two views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServiceFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count. That one local field, id 0, is what onFieldChange
        // casts to RefreshRecyclerBinding.
        super(bindingComponent, root, 1
                , (RefreshRecyclerBinding) bindings[5]
                , (ImageView) bindings[6]
                , (MagicIndicator) bindings[7]
        );
        // Slot 0 is the root, and slots 1 to 4 are the rows that get click commands. Each view's
        // tag is cleared once the view is held.
        this.llFirst = (LinearLayout) bindings[0];
        this.llFirst.setTag(null);
        this.llSecond = (LinearLayout) bindings[1];
        this.llSecond.setTag(null);
        this.llThird = (LinearLayout) bindings[2];
        this.llThird.setTag(null);
        this.llFourth = (LinearLayout) bindings[3];
        this.llFourth.setTag(null);
        this.llFifth = (LinearLayout) bindings[4];
        this.llFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only bit 0x4 and replaces any other bits. It also
            // invalidates the inherited titleBar binding, so that binding redoes its own bindings
            // as well.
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
        // A pending pass in titleBar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of the view model variable
        if (4 == variableId) {
            setViewModel((ServiceFragmentViewModel) variable);
        } else {
            // Any id other than 4 returns false, signalling that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ServiceFragmentViewModel ViewModel) {
        // Stores the model, sets bit 0x2, notifies listeners of property 4 on this binding, and
        // then schedules a pass. The rows keep the old model's commands until that pass runs.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included RefreshRecyclerBinding. Any other id falls through
                // and reports no change.
                return onChangeSmartRefreshLayout((RefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSmartRefreshLayout(RefreshRecyclerBinding SmartRefreshLayout, int fieldId) {
        // fieldId 0 stands for a change to the whole object. It sets bit 0x1 and returns true, so
        // a rebind is scheduled. Any other field id marks nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during binding sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the model once into a local, so one pass uses a single model even if setViewModel
        // runs at the same time.
        ServiceFragmentViewModel viewModel = this.viewModel;
        BindingCommand viewModelItemLostCommand = null;
        BindingCommand viewModelAdviceFeedbackCommand = null;
        BindingCommand viewModelJourneyFeedbackCommand = null;
        BindingCommand viewModelEmptyCommand = null;

        // The mask 0x6 covers the model bit and the full-invalidate bit. After setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the commands are read again. After only an
        // included-layout change the flags are 0x1, and 0x1 & 0x6 = 0, so the rows are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every command stays null, and those nulls are what the rows
            // receive below.
            if (viewModel != null) {
                // read viewModel.itemLostCommand
                viewModelItemLostCommand = viewModel.itemLostCommand;
                // read viewModel.adviceFeedbackCommand
                viewModelAdviceFeedbackCommand = viewModel.adviceFeedbackCommand;
                // read viewModel.journeyFeedbackCommand
                viewModelJourneyFeedbackCommand = viewModel.journeyFeedbackCommand;
                // read viewModel.emptyCommand
                viewModelEmptyCommand = viewModel.emptyCommand;
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // llSecond through llFifth each get one command; the root row llFirst gets none.
            ViewAdapter.onClickCommand(this.llSecond, viewModelItemLostCommand, false);
            ViewAdapter.onClickCommand(this.llThird, viewModelEmptyCommand, false);
            ViewAdapter.onClickCommand(this.llFourth, viewModelJourneyFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.llFifth, viewModelAdviceFeedbackCommand, false);
        }
        }
        // This call sits outside both checks, so the inherited titleBar's pending bindings run on
        // every pass, whatever bits were set.
        executeBindingsOn(this.titleBar);
    }
}

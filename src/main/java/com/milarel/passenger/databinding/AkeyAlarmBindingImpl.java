/*
 * Finds the views of the map layout, passes them to AkeyAlarmBinding and tracks pending rebinds in
 * a dirty word. Construction calls mapBindings with the static include and id tables, casts each
 * slot into the parent constructor, then invalidateAll marks the binding dirty and schedules a
 * rebind. Title bar changes arrive through onFieldChange and set bit 0x1; executeBindings takes
 * and clears the word under the object lock and runs only the title bar's pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.module.journey.AkeyAlarmActivityViewModel;

public class AkeyAlarmBindingImpl extends AkeyAlarmBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;
    static {
        // 11 slots: 0 is the root, 1 the app_titlebar include declared inside the root, and 2 to
        // 10 the views keyed by id below.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"app_titlebar"}, new int[] {1}, new int[] {R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_jourrney_info_tip, 2);
        viewsWithIds.put(R.id.tv_jourrney_info, 3);
        viewsWithIds.put(R.id.tv_location, 4);
        viewsWithIds.put(R.id.mapView, 5);
        viewsWithIds.put(R.id.iv_location, 6);
        viewsWithIds.put(R.id.iv_into3, 7);
        viewsWithIds.put(R.id.tv_go_set_contact, 8);
        viewsWithIds.put(R.id.cl_bottom, 9);
        viewsWithIds.put(R.id.tv_commit, 10);
    }

    public AkeyAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the 11-slot array; the private constructor casts each
        // slot, so a layout view of another class fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private AkeyAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextureMapView) bindings[5]
            , (TitleBarBinding) bindings[1]
            , (BLTextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared after mapping, and setRootTag
        // then stores this binding on root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with 0x4 instead of OR-ing; the title bar keeps its
                // own flags and is invalidated next.
                dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x4 left by invalidateAll, until executeBindings
            // clears the word.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and stores nothing, and a value of the
        // wrong type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((AkeyAlarmActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AkeyAlarmActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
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
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the title bar dirty and true asks for a rebind; any other
                    // field id returns false and leaves the word unchanged.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by another thread during this pass stay
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The only work in a pass: the title bar's pending bindings run whatever bits were taken.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}

/*
 * Binds the map screen layout: a title bar include plus a map view, a location bar, several
 * images, a ripple view and a list, all looked up by id. The title bar is the only nested binding
 * and the only observed field. There are no variables, so a binding pass just clears this
 * binding's bits and runs the title bar's own pending work.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;

public class MapActivityBinding extends MapBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the title bar changed, and 2 a full invalidate. All bits stay set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public MapActivityBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 is the root, 1 the title bar include, and 2 to 10 the views
        // found by id in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MapActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow MapBaseBinding's parameter order, not slot order; for example, slot
        // 4 comes first as the location bar. Any slot change in sViewsWithIds must be mirrored
        // here.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (Guideline) bindings[2], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[9], (RecyclerView) bindings[10], (TextureMapView) bindings[3], (TitleBarBinding) bindings[1], (BLView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Only the title bar is a nested binding, so it is the only one invalidated alongside this
        // binding.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        // Every variable id is reported as handled, but nothing is stored.
        return true;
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

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 means any change on the title bar; it sets bit 1, and returning true reports
        // that the change was taken.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each pass hands the title bar its own pending work, whatever bits were set.
        executeBindingsOn(this.titleBar);
    }

    static {
sIncludes = new ViewDataBinding.IncludedLayouts(11);
// Only app_titlebar is included, under the root, and it goes to slot 1.
sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.gl_horizontal, 2);
sViewsWithIds.put(R.id.textTureMapView, 3);
sViewsWithIds.put(R.id.cl_location_bar, 4);
sViewsWithIds.put(R.id.iv_head, 5);
sViewsWithIds.put(R.id.iv_body, 6);
sViewsWithIds.put(R.id.iv_foot, 7);
sViewsWithIds.put(R.id.v_waterripple, 8);
sViewsWithIds.put(R.id.iv_location, 9);
sViewsWithIds.put(R.id.recyerView, 10);
    }
}

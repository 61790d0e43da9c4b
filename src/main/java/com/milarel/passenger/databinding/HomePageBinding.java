/*
 * Binds the home page layout. A static table maps view ids to slots, mapBindings fills a
 * thirty-slot array from the inflated root, and the private constructor casts each slot into the
 * matching field of HomePageBaseBinding2. Pending work is tracked by a dirtyFlags word guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without changing any view. The view model can be set through variable id 4 or through
 * setViewModel, but it is only stored.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.milarel.passenger.R;
import com.milarel.passenger.module.homepage.main.HomePageFragmentViewModel;
import com.milarel.passenger.widget.MyConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePageBinding extends HomePageBaseBinding2 {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Keys are view ids and values are slots in the array mapBindings returns. Slots run from 1 to
     * 29; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.placeholder, 1);
        viewsWithIds.put(R.id.mapView, 2);
        viewsWithIds.put(R.id.cl_location_bar, 3);
        viewsWithIds.put(R.id.cl_content, 4);
        viewsWithIds.put(R.id.tv_time, 5);
        viewsWithIds.put(R.id.progressBar, 6);
        viewsWithIds.put(R.id.v_line, 7);
        viewsWithIds.put(R.id.tv_info, 8);
        viewsWithIds.put(R.id.iv_head, 9);
        viewsWithIds.put(R.id.iv_body, 10);
        viewsWithIds.put(R.id.iv_foot, 11);
        viewsWithIds.put(R.id.v_waterripple, 12);
        viewsWithIds.put(R.id.ll_top_bar, 13);
        viewsWithIds.put(R.id.cl_titlebar, 14);
        viewsWithIds.put(R.id.tv_area_name, 15);
        viewsWithIds.put(R.id.iv_msg, 16);
        viewsWithIds.put(R.id.v_msg_red_dot, 17);
        viewsWithIds.put(R.id.margicIndicator, 18);
        viewsWithIds.put(R.id.fragment_container, 19);
        viewsWithIds.put(R.id.fl_specialline, 20);
        viewsWithIds.put(R.id.fl_charteredcar, 21);
        viewsWithIds.put(R.id.fl_windmill, 22);
        viewsWithIds.put(R.id.fl_smallclothes, 23);
        viewsWithIds.put(R.id.slidingUpPanelLayout, 24);
        viewsWithIds.put(R.id.fl_space, 25);
        viewsWithIds.put(R.id.panelVeiw, 26);
        viewsWithIds.put(R.id.recyclerview, 27);
        viewsWithIds.put(R.id.iv_location, 28);
        viewsWithIds.put(R.id.frameLayout, 29);
    }

    public HomePageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: slot 0 plus the 29 id entries. An id entry numbered above 29
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
    }

    /**
     * Each index must match the slot given in viewsWithIds; for example, slot 4 (cl_content)
     * becomes clContent, the first argument. A wrong index casts the wrong view and fails with
     * ClassCastException when the types differ.
     */
    private HomePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (BLLinearLayout) bindings[4],
                (ConstraintLayout) bindings[3],
                (MyConstraintLayout) bindings[14],
                (FrameLayout) bindings[21],
                (FrameLayout) bindings[23],
                (FrameLayout) bindings[25],
                (FrameLayout) bindings[20],
                (FrameLayout) bindings[22],
                (FrameLayout) bindings[19],
                (FrameLayout) bindings[29],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[9],
                (ImageView) bindings[28],
                (ImageView) bindings[16],
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[13],
                (MapView) bindings[2],
                (MagicIndicator) bindings[18],
                (BLLinearLayout) bindings[26],
                (View) bindings[1],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[27],
                (SlidingUpPanelLayout) bindings[24],
                (TextView) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (View) bindings[7],
                (BLView) bindings[17],
                (BLView) bindings[12]
        );
        // Clears the marker tag mapBindings used to find the root, which leaves the view's tag
        // free for other use.
        this.flPlaceholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs;
            // the bit value itself is never examined.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and any other id returns false. The value is cast to
        // HomePageFragmentViewModel, so an object of another type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((HomePageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so every notification is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    public void setViewModel(@Nullable HomePageFragmentViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so the views
        // do not react.
        this.homePageViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. No view is updated, so a pass only resets the
        // pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

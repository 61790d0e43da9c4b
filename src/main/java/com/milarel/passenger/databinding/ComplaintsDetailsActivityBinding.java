/*
 * Connects the complaint details layout to its views: the constructor collects eleven view slots
 * from the inflated tree, hands them to the base class, then marks everything dirty. A binding
 * pass only refreshes the included title bar, since no view here takes data from the view model. A
 * bit field records pending work; it is guarded by the instance lock and cleared at the start of
 * each pass.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.dortanor.shadow.ShadowLayout;

public class ComplaintsDetailsActivityBinding extends ComplaintsDetailsBinding {

    /**
     * Eleven slots: 0 is the root layout, 1 the included title bar, and 2 to 10 the views found by
     * id below.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(11);
    private static final SparseIntArray viewsWithIds;
    static {
        // The title bar layout included in the root (slot 0) is bound into slot 1.
        includes.setIncludes(
            0,
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar});
        // Views located by resource id rather than by tag, each mapped to its slot in the bindings
        // array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_status, 2);
        viewsWithIds.put(R.id.tv_date, 3);
        viewsWithIds.put(R.id.tv_expand_content, 4);
        viewsWithIds.put(R.id.ll_expand, 5);
        viewsWithIds.put(R.id.iv_expand, 6);
        viewsWithIds.put(R.id.recyclerView, 7);
        viewsWithIds.put(R.id.shadowLayout, 8);
        viewsWithIds.put(R.id.tv_replay_date, 9);
        viewsWithIds.put(R.id.tv_content2, 10);
    }
    private final LinearLayout rootLayout;

    public ComplaintsDetailsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and fills an eleven-entry array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ComplaintsDetailsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, used only by the title bar (local field 0); each
        // entry is cast to the type the base constructor expects, so a layout edit that changes a
        // view's type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (ShadowLayout) bindings[8]
            , (TitleBarBinding) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root view carried for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the two mapped flags; replacing the
                // all-ones starting value means hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id returns false, and a value of the wrong
        // type throws ClassCastException in the cast.
        if (4 == variableId) {
            setViewModel((com.milarel.passenger.module.journeyfeedback.ComplaintsDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.milarel.passenger.module.journeyfeedback.ComplaintsDetailsActivityViewModel ViewModel) {
        // Only stores the model; executeBindings reads nothing from it.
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
        // Only field id 0 from the title bar sets flag 0x1 and returns true, which makes the
        // framework schedule a rebind; other ids are ignored.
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
            // Copies and clears the flags under the lock, so changes arriving during the pass are
            // kept for the next one; the copied value is not consulted here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
    flag mapping end*/
}

/*
 * Binds a layout whose root LinearLayout holds an included title bar and an IndexableLayout,
 * handing both to the CityIndexTitlebarBinding fields. The public constructor maps the inflated
 * view tree into a three-slot array. The private constructor casts those slots into the parent's
 * fields and then marks everything dirty. State is one dirty-flag word guarded by this object's
 * lock: invalidateAll and title-bar changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs the title bar's own pending bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.R;

import me.yokeyword.indexablerv.IndexableLayout;

@SuppressWarnings({"unchecked", "deprecation"})
public class BankIndexBindingImpl extends CityIndexTitlebarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The view with id bankIndexLayout goes into slot 2; these slot numbers must match the
        // casts in the private constructor or the casts will fail.
        sViewsWithIds.put(R.id.bankIndexLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public BankIndexBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BankIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the title bar is local field 0, which
        // is the only id onFieldChange handles.
        super(bindingComponent, root, 1
                , (IndexableLayout) bindings[2]
                , (TitleBarBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call only the full-rebind bit 0x2 is set,
                // whatever was pending before; the title bar is invalidated as well so its views
                // refresh too.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here is enough; otherwise the answer falls through to the included title
            // bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 belongs to the title bar; any other local id is ignored and reports
                // no change.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks this binding dirty (bit 0x1); other property ids return false and
        // leave the flags alone.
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
        // Reads and clears the flags under the same lock the setters use, so a change that arrives
        // after this block sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.titlebar);
    }
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}

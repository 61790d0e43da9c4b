/*
 * Binds the chat layout. mapBindings fills a five-slot array from the tree using the include and
 * id tables, and the private constructor casts the slots into the base fields. Dirty bits record a
 * full invalidation (0x4) and a title bar change (0x1). executeBindings clears them under the lock
 * and forwards the pass to the title bar, and the chat view model is stored but read by no binding
 * here.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milarel.passenger.R;
import com.milarel.passenger.module.im.chat.ChatActivityViewModel;

public class ChatActivityBinding extends com.milarel.passenger.databinding.ChatActivityBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"app_titlebar"}, new int[] {1}, new int[] {R.layout.app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example jmui_at_me_btn lands in slot 4 and becomes atMeButton through the Button
        // cast.
        sViewsWithIds.put(R.id.xhsEmoticonsKeyBoard, 2);
        sViewsWithIds.put(R.id.dropDownListView, 3);
        sViewsWithIds.put(R.id.jmui_at_me_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChatActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar at id 0; arguments follow the base constructor's order,
        // not slot order, so slot 3 is passed first.
        super(bindingComponent, root, 1
            , (com.fenvatia.cydjsj.im.widget.listview.DropDownListView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.milarel.passenger.databinding.TitleBarBinding) bindings[1]
            , (com.fenvatia.cydjsj.im.widget.keyboard.XhsEmoticonsKeyBoard) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so all fields exist before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so a pending title bar bit is replaced by the full
                // invalidation.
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
        // Pending work in the included title bar counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is accepted and cast; other ids return false, and an object of another type
        // for id 4 throws ClassCastException.
        boolean variableSet = true;
        // variable id 4 holds the view model
        if (4 == variableId) {
            setViewModel((ChatActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChatActivityViewModel viewModel) {
        // Sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.milarel.passenger.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.milarel.passenger.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 of the title bar sets bit 0x1 and returns true; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Reset under the lock, so bits set during this pass survive for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's bindings run within this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills WebViewBinding from a layout whose root LinearLayout contains an included webview_toolbar.
 * The public constructor calls mapBindings to fill eight slots: slot 0 is the root, slot 1 the
 * toolbar binding, and slots 2 to 7 the views by id. The private constructor casts these slots in
 * the parent's parameter order. One dirty-flag word under this object's lock drives rebinding:
 * invalidateAll sets the full-rebind bit, a toolbar change sets 0x1, and executeBindings clears
 * the word before it runs the toolbar's bindings.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.common.webview.view.X5WebView;

@SuppressWarnings({"unchecked", "deprecation"})
public class WebViewBindingImpl extends WebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"webview_toolbar"}, new int[]{1}, new int[]{R.layout.webview_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts below; fl_web is bindings[2], and so on up to
        // tv_goOrder at 7.
        sViewsWithIds.put(R.id.fl_web, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.ll_booking_successful, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_goCoupons, 6);
        sViewsWithIds.put(R.id.tv_goOrder, 7);
    }

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public WebViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes to the parent's public rootLayout. The 1 is the one observed local
        // field, the toolbar, as id 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (WebViewToolbarBinding) bindings[1]
                , (TextView) bindings[5]
                , (BLTextView) bindings[6]
                , (BLTextView) bindings[7]
                , (X5WebView) bindings[3]
        );
        // rootLayout here is the inherited field assigned just above by the parent constructor;
        // its tag is cleared before the root is tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only 0x2 and invalidates the toolbar too, so the
                // toolbar refreshes together with this layout.
                mDirtyFlags = 0x2L;
        }
        webviewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No own bits set, so the toolbar's pending state decides the answer.
        if (webviewToolbar.hasPendingBindings()) {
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
                // Local field 0 is the toolbar; other ids yield false.
                return onChangeToolbar((WebViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(WebViewToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1.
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
            // Snapshot and reset happen under the lock, so a change made later lands in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.webviewToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

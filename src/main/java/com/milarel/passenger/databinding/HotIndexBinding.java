/*
 * Holds the views of a screen made of an included title bar, a LinearLayout with a TextView and a
 * TagFlowLayout, and an IndexableLayout. The constructor sets every view once into a public final
 * field. It passes the local field count to ViewDataBinding and links the title-bar binding to
 * this one as a contained binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.yokeyword.indexablerv.IndexableLayout;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class HotIndexBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IndexableLayout indexLayout;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    // The included layout's own binding rather than a plain view, and the one field marked
    // @Nullable.
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvTitleHot;

    protected HotIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull IndexableLayout indexLayout
            , @NonNull LinearLayout llHot
            , @NonNull TagFlowLayout tagFlowLayout
            , @Nullable TitleBarBinding titleBar
            , @NonNull TextView tvTitleHot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indexLayout = indexLayout;
        this.llHot = llHot;
        this.tagFlowLayout = tagFlowLayout;
        this.titleBar = titleBar;
        // Links the title bar binding to this one as its containing binding, right after the field
        // is assigned.
        setContainedBinding(this.titleBar);
        this.tvTitleHot = tvTitleHot;
    }
}

/*
 * Declares the views of a toolbar layout: three ImageViews, a title TextView and a plain View,
 * each stored once in a public final field. There is no included binding, so the constructor only
 * forwards the local field count and assigns the views.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class WebViewToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;

    protected WebViewToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView ivBack
            , @NonNull ImageView ivClose
            , @NonNull ImageView ivMore
            , @NonNull TextView tvTitle
            , @NonNull View vLine
    ) {
        // The local field count comes from the subclass; nothing here is observed or linked as a
        // contained binding.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
}

/*
 * Declares the views of a web-page screen: a FrameLayout holding an X5WebView, a LinearLayout with
 * a TextView and two BLTextViews, and the root LinearLayout exposed as a public field. The
 * included toolbar comes in as a WebViewToolbarBinding. The constructor stores every view once and
 * links that toolbar binding to this one as a contained binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.common.webview.view.X5WebView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class WebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout flWeb;
    @NonNull
    public final LinearLayout llBookingSuccessful;
    // The layout's root, kept public here; the subclass passes slot 0 in, so it has no private
    // root field of its own.
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final BLTextView tvGoCoupons;
    @NonNull
    public final BLTextView tvGoOrder;
    @NonNull
    public final X5WebView webView;
    // The included toolbar's binding, the one field marked @Nullable.
    @Nullable
    public final WebViewToolbarBinding webviewToolbar;

    protected WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull FrameLayout flWeb
            , @NonNull LinearLayout llBookingSuccessful
            , @NonNull LinearLayout rootLayout
            , @Nullable WebViewToolbarBinding webviewToolbar
            , @NonNull TextView tvContent
            , @NonNull BLTextView tvGoCoupons
            , @NonNull BLTextView tvGoOrder
            , @NonNull X5WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flWeb = flWeb;
        this.llBookingSuccessful = llBookingSuccessful;
        this.rootLayout = rootLayout;
        this.webviewToolbar = webviewToolbar;
        // Sets this binding as the toolbar binding's container right after storing it.
        setContainedBinding(this.webviewToolbar);
        this.tvContent = tvContent;
        this.tvGoCoupons = tvGoCoupons;
        this.tvGoOrder = tvGoOrder;
        this.webView = webView;
    }
}

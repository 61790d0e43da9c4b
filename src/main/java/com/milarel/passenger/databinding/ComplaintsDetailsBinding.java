/*
 * Holds final references to every view of a details layout, among them a list, a shadow container
 * and the included title bar binding, plus a protected view model slot. A subclass resolves the
 * views and passes them to the constructor in parameter order; after that the references never
 * change.
 */
package com.milarel.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.module.journeyfeedback.ComplaintsDetailsActivityViewModel;
import com.dortanor.shadow.ShadowLayout;

public abstract class ComplaintsDetailsBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ShadowLayout shadowLayout;
    public final TitleBarBinding titleBar;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView timeText;
    public final BLTextView moreText;
    /**
     * Not final, so it can be assigned after construction, unlike the view references.
     */
    protected ComplaintsDetailsActivityViewModel viewModel;

    protected ComplaintsDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , ShadowLayout shadowLayout
        , TitleBarBinding titleBar
        , TextView titleText
        , TextView nameText
        , TextView phoneText
        , TextView timeText
        , BLTextView moreText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.titleBar = titleBar;
        // Registers the title bar as a child binding; it reads this.titleBar, so it must follow
        // that assignment.
        setContainedBinding(this.titleBar);
        this.titleText = titleText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.moreText = moreText;
    }
}

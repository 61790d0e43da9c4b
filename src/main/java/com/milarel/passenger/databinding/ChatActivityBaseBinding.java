/*
 * Holds the chat screen's views: a drop-down list, a button, an included title bar binding and an
 * emoticon keyboard, plus a view model slot for subclasses. The constructor only stores what the
 * subclass found and registers the title bar as a contained binding.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milarel.passenger.module.im.chat.ChatActivityViewModel;

public abstract class ChatActivityBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.fenvatia.cydjsj.im.widget.listview.DropDownListView dropDownListView;
    @NonNull
    public final android.widget.Button atMeButton;
    /**
     * Marked nullable, so code using the title bar should check it first.
     */
    @Nullable
    public final com.milarel.passenger.databinding.TitleBarBinding titleBar;
    @NonNull
    public final com.fenvatia.cydjsj.im.widget.keyboard.XhsEmoticonsKeyBoard keyboard;
    // variables
    protected ChatActivityViewModel viewModel;

    protected ChatActivityBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,com.fenvatia.cydjsj.im.widget.listview.DropDownListView dropDownListView
        ,android.widget.Button atMeButton
        ,com.milarel.passenger.databinding.TitleBarBinding titleBar
        ,com.fenvatia.cydjsj.im.widget.keyboard.XhsEmoticonsKeyBoard keyboard
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dropDownListView = dropDownListView;
        this.atMeButton = atMeButton;
        this.titleBar = titleBar;
        // Makes the title bar a child of this binding, so the lifecycle owner and rebind requests
        // pass down to it; the field is assigned first.
        setContainedBinding(this.titleBar);
        this.keyboard = keyboard;
    }
}

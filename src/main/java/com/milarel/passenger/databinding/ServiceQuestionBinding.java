/*
 * Declares the included recycler layout's binding and a model reference. The constructor stores
 * the recycler binding and registers it as contained in this one; ServiceQuestionBindingImpl fills
 * both.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.module.homepage.service.ServiceQuestionTabFragmentModel;

public abstract class ServiceQuestionBinding extends ViewDataBinding {

    /**
     * Written by ServiceQuestionBindingImpl.setModel; it stays null until a model is set.
     */
    protected ServiceQuestionTabFragmentModel mModel;

    public final RecyclerBinding includedRecycler;

    protected ServiceQuestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerBinding includedRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedRecycler = includedRecycler;
        setContainedBinding(this.includedRecycler);
    }
}

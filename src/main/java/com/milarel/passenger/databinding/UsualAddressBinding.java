/*
 * Holds the views of the usual-address screen. There is a home row and a company row, each with a
 * ConstraintLayout container, icons, a label and an address TextView, plus an included title bar
 * binding. It also declares the variables the subclass fills: a utils object, home and company
 * address beans, and a view model. The two address setters are abstract so that the subclass can
 * mark dirty bits and request a rebind when they change.
 */
package com.milarel.passenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.data.entity.SearchAddressItemBean;

public abstract class UsualAddressBinding extends ViewDataBinding  {

    /**
     * These four fields start null and are set only through the subclass setters. Of the four, the
     * subclass's executeBindings reads only the two address beans.
     */
    protected com.dortanor.utils.util.ObjectUtils mUtils;
    protected com.milarel.passenger.data.entity.SearchAddressItemBean mHomeAddress;
    protected com.milarel.passenger.data.entity.SearchAddressItemBean mCompanyAddress;
    protected com.milarel.passenger.module.settings.address.UsualAddressActivityViewModel mViewModel;

    public final androidx.constraintlayout.widget.ConstraintLayout clCompanyAddress;
    public final androidx.constraintlayout.widget.ConstraintLayout clHomeAddress;
    public final android.widget.ImageView ivCompany;
    public final android.widget.ImageView ivHome;
    public final android.widget.ImageView ivInto1;
    public final android.widget.ImageView ivInto2;
    public final com.milarel.passenger.databinding.TitleBarBinding titlebar;
    public final android.widget.TextView tvCompany;
    public final android.widget.TextView tvCompanyAddress;
    public final android.widget.TextView tvHome;
    public final android.widget.TextView tvHomeAddress;

    protected UsualAddressBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCompanyAddress
        , androidx.constraintlayout.widget.ConstraintLayout clHomeAddress
        , android.widget.ImageView ivCompany
        , android.widget.ImageView ivHome
        , android.widget.ImageView ivInto1
        , android.widget.ImageView ivInto2
        , com.milarel.passenger.databinding.TitleBarBinding titlebar
        , android.widget.TextView tvCompany
        , android.widget.TextView tvCompanyAddress
        , android.widget.TextView tvHome
        , android.widget.TextView tvHomeAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.clCompanyAddress = clCompanyAddress;
        this.clHomeAddress = clHomeAddress;
        this.ivCompany = ivCompany;
        this.ivHome = ivHome;
        this.ivInto1 = ivInto1;
        this.ivInto2 = ivInto2;
        this.titlebar = titlebar;
        // Registers the title bar as a child binding so that its rebind requests go through this
        // one.
        setContainedBinding(this.titlebar);

        this.tvCompany = tvCompany;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvHome = tvHome;
        this.tvHomeAddress = tvHomeAddress;
    }


    /**
     * The subclass stores the bean, marks its bit dirty and schedules a rebind, so the address
     * text refreshes on the next pass.
     */
    public abstract void setHomeAddress(SearchAddressItemBean homeAddress);

    public abstract void setCompanyAddress(SearchAddressItemBean companyAddress);
}

/*
 * Displays the collected car-owner details as rows on one screen. It registers with EventBus in
 * initData and receives a sticky SubmitRegisterInfoEvent, whose bean fills the name, ID number,
 * dates, licence class, owner, plate and vehicle rows. It unregisters in onDestroy.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.windmill.MemberCertificateBean;
import com.milarel.passenger.databinding.CarInfoBaseBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * 类描述： 车主认证  信息提交fragment
 */
public class SubmitCarOwnerInfoFragment extends me.goldze.mvvmhabit.base.BaseFragment<CarInfoBaseBinding, SubmitCarOwnerInfoFragmentVM> {
    //车主认证信息bean
    private MemberCertificateBean memberCertificate;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_submitcarownerinfo;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * Takes no certificate, because the data arrives later through the sticky event instead of the
     * arguments.
     */
    public static SubmitCarOwnerInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        SubmitCarOwnerInfoFragment fragment = new SubmitCarOwnerInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public SubmitCarOwnerInfoFragmentVM obtainViewModel() {
        // Needs the fragment to be attached, because getActivity() must return an activity here.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(SubmitCarOwnerInfoFragmentVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Because the subscriber is sticky, an event posted before this registration is still
        // delivered to it on register.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        g();
    }

    @Override
    protected void g() {
        super.g();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSubmitRegisterInfoEvent(PassengerEvents.SubmitRegisterInfoEvent event) {
        // Removing the sticky event stops it from being delivered again to later registrations, so
        // each posted bean is shown once.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
        memberCertificate = event.getBean();
        binding.stvName.setRightText(memberCertificate.getDriverName());
        binding.stvIdCard.setRightText(memberCertificate.getIdCardNo());
        // Dates arrive as epoch milliseconds. withMillis keeps this DateTime's default time zone,
        // so the day shown follows the device's zone.
        DateTime time_dt = new DateTime();
        binding.stvLicenseDate.setRightText(time_dt.withMillis(memberCertificate.getFirstLicenseDate()).toString("yyyy-MM-dd"));
        binding.stvCertType.setRightText(memberCertificate.getCouldDriveCarType());
        binding.stvClsyr.setRightText(memberCertificate.getCarOwner());
        binding.stvPlate.setRightText(memberCertificate.getPlateNo());
        // For example, brand A, model B and colour C are shown as A-B-C.
        binding.stvBrandModel.setRightText(memberCertificate.getBrand() + "-" + memberCertificate.getCarModel() + "-"
                + memberCertificate.getCarColor());
        binding.stvRegisterDate.setRightText(time_dt.withMillis(memberCertificate.getCarRegisterDate()).toString("yyyy-MM-dd"));
    }
}

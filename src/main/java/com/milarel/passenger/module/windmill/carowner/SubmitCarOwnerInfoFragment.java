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
import org.greenrobot.eventbus.m;
import org.joda.time.DateTime;

/**
 * 类描述： 车主认证  信息提交fragment
 */
public class SubmitCarOwnerInfoFragment extends me.goldze.mvvmhabit.base.a_2<CarInfoBaseBinding, SubmitCarOwnerInfoFragmentVM> {
    //车主认证信息bean
    private MemberCertificateBean memberCertificate;

    @Override
    public int a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_submitcarownerinfo;
    }

    @Override
    public int c() {
        return 4;
    }

    @Override
    public BaseViewModel f() {
        return obtainViewModel();
    }

    public static SubmitCarOwnerInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        SubmitCarOwnerInfoFragment fragment = new SubmitCarOwnerInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public SubmitCarOwnerInfoFragmentVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(SubmitCarOwnerInfoFragmentVM.class);
    }

    @Override
    public void e() {
        super.e();
        org.greenrobot.eventbus.c_2.a().a(this);
        g();
    }

    @Override
    protected void g() {
        super.g();
    }

    @Override
    public void h() {
        super.h();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.c_2.a().b(this);
    }

    @m(a = ThreadMode.MAIN, b = true)
    public void onSubmitRegisterInfoEvent(PassengerEvents.SubmitRegisterInfoEvent event) {
        org.greenrobot.eventbus.c_2.a().e(event);
        memberCertificate = event.getBean();
        f_3.stvName.b(memberCertificate.getDriverName());
        f_3.stvIdCard.b(memberCertificate.getIdCardNo());
        DateTime time_dt = new DateTime();
        f_3.stvLicenseDate.b(time_dt.withMillis(memberCertificate.getFirstLicenseDate()).toString("yyyy-MM-dd"));
        f_3.stvCertType.b(memberCertificate.getCouldDriveCarType());
        f_3.stvClsyr.b(memberCertificate.getCarOwner());
        f_3.stvPlate.b(memberCertificate.getPlateNo());
        f_3.stvBrandModel.b(memberCertificate.getBrand() + "-" + memberCertificate.getCarModel() + "-"
                + memberCertificate.getCarColor());
        f_3.stvRegisterDate.b(time_dt.withMillis(memberCertificate.getCarRegisterDate()).toString("yyyy-MM-dd"));
    }
}

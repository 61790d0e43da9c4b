package com.milarel.passenger.module.member;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.MemberAuthBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MemberCenterActivityViewModel extends BaseViewModel<DataRepository> {

    public me.goldze.mvvmhabit.a.a.b_2 clickCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {

        }
    });

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<MemberInfoEntity>> memberInfoResult = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<MemberAuthBean>> memberAuthResult = new me.goldze.mvvmhabit.b.a.a_2<>();

    public MemberCenterActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void loadMemberInfo() {
        J.getMemberInfo().subscribe(new CYBaseSubscriber<MemberInfoEntity, ApiResult<MemberInfoEntity>, BaseViewModel>(memberInfoResult, this) {
        });
    }

    public void loadAuthList() {
        J.getAuthList().subscribe(new CYBaseSubscriber<MemberAuthBean, ApiResult<MemberAuthBean>, BaseViewModel>(memberAuthResult, this) {
        });
    }
}

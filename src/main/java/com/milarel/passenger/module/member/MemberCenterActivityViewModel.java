/*
 * Backs the member center screen by requesting member info and the authentication list from the
 * repository. Each call subscribes a CYBaseSubscriber, which posts its result into the matching
 * SingleLiveEvent that MemberCenterActivity observes; no state is kept between calls.
 */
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

    public me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {

        }
    });

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<MemberInfoEntity>> memberInfoResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<MemberAuthBean>> memberAuthResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public MemberCenterActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Called from the activity's initData; the result goes to memberInfoResult.
     */
    public void loadMemberInfo() {
        model.getMemberInfo().subscribe(new CYBaseSubscriber<MemberInfoEntity, ApiResult<MemberInfoEntity>, BaseViewModel>(memberInfoResult, this) {
        });
    }

    /**
     * Called from the activity's initData after the tag grid is built; the result goes to
     * memberAuthResult.
     */
    public void loadAuthList() {
        model.getAuthList().subscribe(new CYBaseSubscriber<MemberAuthBean, ApiResult<MemberAuthBean>, BaseViewModel>(memberAuthResult, this) {
        });
    }
}

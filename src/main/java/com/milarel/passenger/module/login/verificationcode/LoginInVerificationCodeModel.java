/*
 * Holds the network calls behind the verification-code screen and exposes each result as a
 * SingleLiveEvent that the activity observes, so each value reaches the observer once. Sending a
 * code goes through the repository on the mvvmhabit schedulers and starts a 60-tick countdown when
 * the request starts. The two login calls and the member-info call each subscribe a
 * CYBaseSubscriber, which posts its result into the matching event field.
 */
package com.milarel.passenger.module.login.verificationcode;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.LoginByBindPhoneBean;
import com.milarel.passenger.data.entity.LoginBySmsEntity;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.dortanor.utils.util.LogUtils;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 登录 验证码来过登录
 **/
public class LoginInVerificationCodeModel extends BaseViewModel<DataRepository> {

    /**
     * Seconds left before a resend, emitted once per second from 59 down to 0.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Long> countdown = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<LoginBySmsEntity>> smsLoginResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<LoginByBindPhoneBean>> bindPhoneResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<MemberInfoEntity>> memberInfoResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public LoginInVerificationCodeModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void sendSmsCode(String phone, String smsType) {
        // The subscription is registered through addSubscribe. startCountdown runs from onStart,
        // so the countdown begins when the request starts, not when it succeeds.
        addSubscribe(model.getSmsCode(phone, smsType).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer()).subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this,
                new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        startCountdown();
                    }
                }, true, false) {
        }));
    }


    /**
     * The result is posted into smsLoginResult, which the activity observes.
     */
    public void loginBySms2(String phone, String smsCode, String cityCode) {
        model.loginBySms(phone, smsCode,cityCode)
                .subscribe(new CYBaseSubscriber<LoginBySmsEntity, ApiResult<LoginBySmsEntity>, BaseViewModel>(smsLoginResult, this) {
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    private void startCountdown() {
        // interval(0, 1s) emits 0, 1, 2 and so on, starting immediately, and take(60) stops after
        // 59. So 59 - aLong runs 59, 58 … 0. For example, the tick with aLong 15 shows 44.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // setValue is only allowed on the main thread, so this depends on the
                        // scheduler transformer applied above.
                        countdown.setValue(59 - aLong);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, and the countdown emits nothing further.
                        LogUtils.e(throwable);
                    }
                });
    }

    public void loginByBindPhone(String key, String phone, String smsCode, String cityCode) {
        // Key, phone, code and city code go to the bind call, and the result lands in
        // bindPhoneResult.
        model.loginByBindPhone2(key, phone, smsCode, cityCode)
                .subscribe(new CYBaseSubscriber<LoginByBindPhoneBean, ApiResult<LoginByBindPhoneBean>, BaseViewModel>(bindPhoneResult, this) {
                });
    }

    public void loadMemberInfo() {
        // Posts into memberInfoResult. The activity calls this only after storing the login
        // credentials.
        model.getMemberInfo().subscribe(new CYBaseSubscriber<MemberInfoEntity, ApiResult<MemberInfoEntity>, BaseViewModel>(memberInfoResult, this) {
        });
    }

}

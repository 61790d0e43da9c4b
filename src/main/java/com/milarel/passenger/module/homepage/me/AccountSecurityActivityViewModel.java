/*
 * View model behind the account security screen: it exposes binding commands for the layout and
 * single-delivery events that carry requests to the activity and server results back.
 * wechatBindCommand only fires wechatDialogEvent, and the activity decides whether to bind or
 * unbind. untieWechat and loginByWechat subscribe to repository calls with a CYBaseSubscriber that
 * delivers the result into untieWechatEvent or loginWechatEvent.
 */
package com.milarel.passenger.module.homepage.me;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.LoginByAppWechatBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AccountSecurityActivityViewModel extends BaseViewModel<DataRepository> {

    //实名认证
    public me.goldze.mvvmhabit.binding.command.BindingCommand realNameCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            AccountSecurityActivityViewModel.this.startActivity(RealNameAuthenticationActivity.class);
        }
    });
    //绑定微信
    public me.goldze.mvvmhabit.binding.command.BindingCommand wechatBindCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Fires with no payload; the activity reads the bind state itself to choose the dialog
            // or the authorization.
            wechatDialogEvent.call();
        }
    });
    //无操作
    public me.goldze.mvvmhabit.binding.command.BindingCommand noopCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * SingleLiveEvent delivers each value to an active observer once, so a result is not replayed
     * after rotation.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> wechatDialogEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    //解绑微信
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> untieWechatEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    //loginWithWeChat
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<LoginByAppWechatBean>> loginWechatEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();


    /**
     * Built by AppViewModelFactory; the base class keeps the repository as model, which both
     * request methods cast back to DataRepository.
     */
    public AccountSecurityActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }


    /*
     * 解绑微信
     * */
    public void untieWechat() {
        ((DataRepository) this.model).untyingWechat()
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>
                        (untieWechatEvent, AccountSecurityActivityViewModel.this) {

                });
    }


    /*
     * 微信登录
     * */
    public void loginByWechat(String openId) {
        DataRepository repository = (DataRepository) this.model;
        // The openid is passed to the repository as given; the response, success or failure as the
        // subscriber reports it, goes to loginWechatEvent.
        repository.loginByAppWechat2(openId)
                .subscribe(new CYBaseSubscriber<LoginByAppWechatBean, ApiResult<LoginByAppWechatBean>, BaseViewModel>
                        (loginWechatEvent, AccountSecurityActivityViewModel.this) {

                });

    }


}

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
    public me.goldze.mvvmhabit.a.a.b_2 realNameCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            AccountSecurityActivityViewModel.this.a(RealNameAuthenticationActivity.class);
        }
    });
    //绑定微信
    public me.goldze.mvvmhabit.a.a.b_2 wechatBindCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            wechatDialogEvent.l();
        }
    });
    //无操作
    public me.goldze.mvvmhabit.a.a.b_2 noopCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {

        }
    });
    public me.goldze.mvvmhabit.b.a.a_2<Boolean> wechatDialogEvent = new me.goldze.mvvmhabit.b.a.a_2<>();

    //解绑微信
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<Object>> untieWechatEvent = new me.goldze.mvvmhabit.b.a.a_2<>();
    //loginWithWeChat
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<LoginByAppWechatBean>> loginWechatEvent = new me.goldze.mvvmhabit.b.a.a_2<>();


    public AccountSecurityActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }


    /*
     * 解绑微信
     * */
    public void untieWechat() {
        ((DataRepository) D()).untyingWechat()
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>
                        (untieWechatEvent, AccountSecurityActivityViewModel.this) {

                });
    }


    /*
     * 微信登录
     * */
    public void loginByWechat(String openId) {
        DataRepository repository = (DataRepository) this.J;
        repository.loginByAppWechat(openId)
                .subscribe(new CYBaseSubscriber<LoginByAppWechatBean, ApiResult<LoginByAppWechatBean>, BaseViewModel>
                        (loginWechatEvent, AccountSecurityActivityViewModel.this) {

                });

    }


}

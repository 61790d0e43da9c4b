/*
 * Backs the passenger's "me" tab with navigation commands, a member-info request, an ad-list
 * request and a login-checked web page opener. Every command except settingsCommand first runs
 * checkLogin, which reads the local login flag and sends a logged-out user to the phone-login
 * screen instead of the target. The request methods run through DataRepository and post their
 * results to SingleLiveEvent fields that the view observes. openCommonWebView instead asks the
 * server whether the session is valid before opening the page.
 */
package com.milarel.passenger.module.homepage.me;

import android.app.Application;

import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.webview.CommonWebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AdListBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.module.coupons.CouponsActivity;
import com.milarel.passenger.module.invoice.InvoiceActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.module.member.MemberCenterActivity;
import com.milarel.passenger.module.msg.MsgCenterActivity;
import com.milarel.passenger.module.settings.SettingsActivity;
import com.milarel.passenger.module.wallet.WalletActivity;
import com.milarel.passenger.module.windmill.carowner.WindmillCarOwnerInfoActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyFragmentViewModel extends BaseViewModel<DataRepository> {

    /**
     * Always receives a value after loadMemberInfo, either the server response or a local default
     * when the request fails.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<MemberInfoEntity>> memberInfoLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public MyFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The only command with no login check, so settings open for logged-out users too.
     */
    public BindingCommand settingsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MyFragmentViewModel.this.startActivity(SettingsActivity.class);
        }
    });

    public BindingCommand msgCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A false result has already started the login screen, so the command simply does
            // nothing more.
            if (checkLogin()) {
                MyFragmentViewModel.this.startActivity(MsgCenterActivity.class);
            }
        }
    });

    public BindingCommand memberInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                // Carpool drivers get the car-owner profile screen, and everyone else gets the
                // regular personal-info screen.
                if (((DataRepository) model).isCarpoolDriver()) {
                    MyFragmentViewModel.this.startActivity(WindmillCarOwnerInfoActivity.class);
                } else {
                    MyFragmentViewModel.this.startActivity(MyInfoActivity.class);
                }
            }

        }
    });

    public BindingCommand couponsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                MyFragmentViewModel.this.startActivity(CouponsActivity.class);
            }

        }
    });

    public BindingCommand walletCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                MyFragmentViewModel.this.startActivity(WalletActivity.class);
            }

        }
    });

    public BindingCommand invoiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                MyFragmentViewModel.this.startActivity(InvoiceActivity.class);
            }

        }
    });

    public BindingCommand realNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                MyFragmentViewModel.this.startActivity(RealNameAuthenticationActivity.class);
            }
        }
    });

    /**
     * 行程安全
     */
    public BindingCommand journeySafetyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                MyFragmentViewModel.this.startActivity(JourneysafetyActivity.class);
            }
        }
    });

    public BindingCommand accountSecurityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                MyFragmentViewModel.this.startActivity(AccountSecurityActivity.class);
            }
        }
    });

    public BindingCommand memberCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                MyFragmentViewModel.this.startActivity(MemberCenterActivity.class);
            }
        }
    });

    /**
     * 是否登录，未登录时跳转登录页
     */
    private boolean checkLogin() {
        // Reads only the locally kept login state and makes no network call.
        if (!AppApplication.getInstance().isLoggedIn()) {
            startActivity(LoginInInputPhoneActivity.class);
            return false;
        } else {
            return true;
        }
    }

    /**
     * member info
     */
    public void loadMemberInfo() {
        // The request is added with addSubscribe, and the results are delivered on the scheduler
        // set by schedulersTransformer before they reach the LiveData.
        addSubscribe(((DataRepository) model).getMemberInfo()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<MemberInfoEntity, ApiResult<MemberInfoEntity>, BaseViewModel>(
                        this, new SimpleHttpCallBack<MemberInfoEntity, ApiResult<MemberInfoEntity>>() {
                    @Override
                    public void onSuccess(ApiResult<MemberInfoEntity> treeResponse) {
                        super.onSuccess(treeResponse);
                        // Posts the whole ApiResult rather than just its data, so the observer can
                        // read the server's status too.
                        memberInfoLiveData.setValue(treeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On any error the view still gets member info, filled with the defaults
                        // from ResourceUtils2, so the view can populate even when the request
                        // fails.
                        memberInfoLiveData.setValue(ResourceUtils2.getDefaultMemberInfo());
                    }
                }, true, true) {
                }));
    }

    /**
     * Posted by the subscriber created in loadAdList, which also receives this view model.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<AdListBean>> adListLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    /**
     * 广告位
     *
     * @param adChannel 广告位渠道
     * @param groupCode 广告位编码
     * @param branchNo  网点编号
     */
    public void loadAdList(String adChannel, String groupCode, int branchNo) {
        ((DataRepository) model).getAdList(adChannel, groupCode, branchNo)
                .subscribe(new CYBaseSubscriber<AdListBean, ApiResult<AdListBean>, BaseViewModel>(adListLiveData, this, true, false) {
                });
    }

    /**
     * 校验登录状态后打开网页，校验失败则跳转登录
     */
    public void openCommonWebView(final String url, final String title) {
        // Unlike checkLogin, this asks the server, so a locally set flag with an expired session
        // still ends up at login.
        addSubscribe(((DataRepository) model).isLogin()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> data) {
                        super.onSuccess(data);
                        // The page only opens once the server confirms the session; the trailing 0
                        // is passed through as it is.
                        CommonWebViewActivity.start(title, url, 0);
                    }

                    @Override
                    public void onFail(ApiResult<Object> requestResult) {
                        super.onFail(requestResult);
                        // A failed check goes to the application's own login flow rather than
                        // starting LoginInInputPhoneActivity directly.
                        AppApplication.getInstance().gotoLogin();
                    }
                }, false, false) {
                }));
    }
}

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

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyFragmentViewModel extends BaseViewModel<DataRepository> {

    public me.goldze.mvvmhabit.b.a.a_2<ApiResult<MemberInfoEntity>> memberInfoLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    public MyFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public b_2 settingsCommand = new b_2(new a_2() {
        @Override
        public void a() {
            MyFragmentViewModel.this.a(SettingsActivity.class);
        }
    });

    public b_2 msgCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                MyFragmentViewModel.this.a(MsgCenterActivity.class);
            }
        }
    });

    public b_2 memberInfoCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                if (((DataRepository) J).isCarpoolDriver()) {
                    MyFragmentViewModel.this.a(WindmillCarOwnerInfoActivity.class);
                } else {
                    MyFragmentViewModel.this.a(MyInfoActivity.class);
                }
            }

        }
    });

    public b_2 couponsCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                MyFragmentViewModel.this.a(CouponsActivity.class);
            }

        }
    });

    public b_2 walletCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                MyFragmentViewModel.this.a(WalletActivity.class);
            }

        }
    });

    public b_2 invoiceCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                MyFragmentViewModel.this.a(InvoiceActivity.class);
            }

        }
    });

    public b_2 realNameCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                MyFragmentViewModel.this.a(RealNameAuthenticationActivity.class);
            }
        }
    });

    /**
     * 行程安全
     */
    public b_2 journeySafetyCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                MyFragmentViewModel.this.a(JourneysafetyActivity.class);
            }
        }
    });

    public b_2 accountSecurityCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                MyFragmentViewModel.this.a(AccountSecurityActivity.class);
            }
        }
    });

    public b_2 memberCommand = new b_2(new a_2() {
        @Override
        public void a() {
            if (checkLogin()) {
                MyFragmentViewModel.this.a(MemberCenterActivity.class);
            }
        }
    });

    /**
     * 是否登录，未登录时跳转登录页
     */
    private boolean checkLogin() {
        if (!AppApplication.getInstance().isLoggedIn()) {
            a(LoginInInputPhoneActivity.class);
            return false;
        } else {
            return true;
        }
    }

    /**
     * member info
     */
    public void loadMemberInfo() {
        a(((DataRepository) J).getMemberInfo()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<MemberInfoEntity, ApiResult<MemberInfoEntity>, BaseViewModel>(
                        this, new SimpleHttpCallBack<MemberInfoEntity, ApiResult<MemberInfoEntity>>() {
                    @Override
                    public void onSuccess(ApiResult<MemberInfoEntity> treeResponse) {
                        super.onSuccess(treeResponse);
                        memberInfoLiveData.b(treeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        memberInfoLiveData.b(ResourceUtils2.getDefaultMemberInfo());
                    }
                }, true, true) {
                }));
    }

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<AdListBean>> adListLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    /**
     * 广告位
     *
     * @param adChannel 广告位渠道
     * @param groupCode 广告位编码
     * @param branchNo  网点编号
     */
    public void loadAdList(String adChannel, String groupCode, int branchNo) {
        ((DataRepository) J).getAdList(adChannel, groupCode, branchNo)
                .subscribe(new CYBaseSubscriber<AdListBean, ApiResult<AdListBean>, BaseViewModel>(adListLiveData, this, true, false) {
                });
    }

    /**
     * 校验登录状态后打开网页，校验失败则跳转登录
     */
    public void openCommonWebView(final String url, final String title) {
        a(((DataRepository) J).isLogin()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(
                        this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> data) {
                        super.onSuccess(data);
                        CommonWebViewActivity.start(title, url, 0);
                    }

                    @Override
                    public void onFail(ApiResult<Object> requestResult) {
                        super.onFail(requestResult);
                        AppApplication.getInstance().gotoLogin();
                    }
                }, false, false) {
                }));
    }
}

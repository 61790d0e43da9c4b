/*
 * Hosts the passenger home screen, with four tab fragments in one container that a bottom tab bar
 * switches between, plus a GPS prompt and tab changes driven by EventBus. initData registers for
 * events and checks GPS. It then fills the fragments array, either with new instances or with what
 * c returns, and only after that builds the tab bar, whose listener indexes that array.
 * currentIndex is the shared state: each switch passes fragments[target] and
 * fragments[currentIndex] to a, then updates currentIndex, whether it comes from a tap,
 * onNewIntent or an EnterFragmentEvent. Tab 1 is gated on login when tapped and carries the
 * unfinished-journey badge.
 */
package com.milarel.passenger.module.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.databinding.HomePageBaseBinding;
import com.milarel.passenger.module.homepage.main.HomePageFragment;
import com.milarel.passenger.module.homepage.me.MyFragment;
import com.milarel.passenger.module.homepage.order.OrderFragment;
import com.milarel.passenger.module.homepage.service.ServiceFragment;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.dortanor.amap.LocationHelper;
import com.dortanor.utils.util.LogUtils;
import com.fenvatia.dialog.ConfirmDialog;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.a.b_2;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageActivity extends BaseActivity {

    private NavigationController navigationController;
    /**
     * Indexed by tab position 0 to 3, in the order items are added in initTabBar. Referencing
     * MAX_NUMBER before its declaration compiles because it is a static final constant.
     */
    private final ISupportFragment[] fragments = new ISupportFragment[MAX_NUMBER];
    private final static int MAX_NUMBER = 4;
    /**
     * Tab whose fragment is passed as the outgoing argument to a. It starts at 0, matching the 0
     * passed to a in initData.
     */
    private int currentIndex = 0;
    private ConfirmDialog gpsDialog;
    private long lastBackPressTime = 0;

    @Override
    public BaseViewModel initViewModel() {
        return m();
    }

    @Override
    public void q() {
        // Two calls within 3000 ms finish through super.q(): calls at t=1000 and t=2500 reach
        // super on the second, while t=1000 and t=5000 toast both times. Because lastBackPressTime
        // starts at 0, the first call always toasts.
        if (System.currentTimeMillis() - lastBackPressTime < 3000) {
            super.q();
        } else {
            ToastUtils.show("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_page;
    }

    @Override
    public int initVariableId() {
        return MAX_NUMBER;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are checked in a fixed precedence: login flag, then order data, then tab index.
        // The first match returns, so an intent carrying both the login flag and order data only
        // opens login.
        if (intent != null) {
            //登录
            boolean goLogin = intent.getBooleanExtra("PARM_GO_LOGIN", false);
            if (goLogin) {
                startActivity(LoginInInputPhoneActivity.class);
                return;
            }
            //选择订单并切换到首页Fragment
            QueryDetailBean queryDetailBean = intent.getParcelableExtra("PARM_ORDER_DATA");
            if (queryDetailBean != null) {
                navigationController.setSelect(0);
                // currentIndex is read here before it is reset, so a receives the fragment shown
                // until now.
                a(fragments[0], fragments[currentIndex]);
                currentIndex = 0;
                // Needs a bean with a non-null order. The big type id is stored on the application
                // before the event is posted, so it is already set when the event is handled.
                AppApplication.getInstance().setBigTypeId2(queryDetailBean.getOrder().getBigTypeId());
                EventBus.getDefault().post(new PassengerEvents.EnterOrderDetailsEvent(queryDetailBean));
                return;
            }
            //切换到首页Fragment
            int fragmentIndex = intent.getIntExtra("PARM_FRAGMENT_INDEX", -1);
            // Any value other than -1 selects tab 0; the extra's value does not pick the tab.
            if (fragmentIndex != -1) {
                navigationController.setSelect(0);
                a(fragments[0], fragments[currentIndex]);
                currentIndex = 0;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the destroyed activity gets no further
        // events.
        EventBus.getDefault().unregister(this);
        // Closes a dialog still showing so its window does not outlive the activity.
        dismissGpsDialog();
    }

    public HomePageActivityViewModel m() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(HomePageActivityViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        checkGpsEnabled(this);
        ISupportFragment findFragment = c(HomePageFragment.class);
        // A null result for HomePageFragment makes all four fragments be created fresh. Otherwise
        // all four slots are filled from c.
        if (findFragment == null) {
            fragments[0] = HomePageFragment.newInstance();
            fragments[1] = OrderFragment.newInstance();
            fragments[2] = ServiceFragment.newInstance();
            fragments[3] = MyFragment.newInstance();

            a(R.id.fl_tab_container, 0, fragments[0], fragments[1], fragments[2], fragments[3]);
        } else {
            fragments[0] = findFragment;
            fragments[1] = c(OrderFragment.class);
            fragments[2] = c(ServiceFragment.class);
            fragments[3] = c(MyFragment.class);
        }
        // Runs last because the tab listener indexes fragments, which must already be filled.
        initTabBar();
    }

    private void initTabBar() {
        navigationController = ((HomePageBaseBinding) binding).pageNavigationView
                .custom()
                .addItem(createTabItem(R.drawable.ic_homepage_unselect, R.drawable.ic_homepage_select, "首页"))
                .addItem(createTabItem(R.drawable.ic_order_unselect, R.drawable.ic_order_select, "订单"))
                .addItem(createTabItem(R.drawable.ic_service_unselect, R.drawable.ic_service_select, "客服"))
                .addItem(createTabItem(R.drawable.ic_my_unselect, R.drawable.ic_my_select, "我的"))
                .build();
        // The outgoing tab is taken from currentIndex rather than the old parameter, which keeps
        // it in step with switches made by events and intents.
        navigationController.a(new b_2() {

            @Override
            public void a(int index, int old) {
                LogUtils.e("onTabSelect,now:" + index + ";old:" + currentIndex);
                // Tapping the order tab while logged out reselects the current tab and opens
                // login, leaving fragments and currentIndex unchanged.
                if (index == 1 && !AppApplication.getInstance().isLoggedIn()) {
                    navigationController.setSelect(currentIndex);
                    HomePageActivity.this.startActivity(LoginInInputPhoneActivity.class);
                    return;
                }
                HomePageActivity.this.a(fragments[index], fragments[currentIndex]);
                currentIndex = index;
            }
        });
    }

    private BaseTabItem createTabItem(int defaultDrawableId, int selectDrawableId, String text) {
        MainBottomTabItem tabItem = new MainBottomTabItem(this);
        tabItem.setContent(defaultDrawableId, selectDrawableId, text);
        tabItem.setTextDefaultColor(getResources().getColor(R.color.color_5D6494));
        tabItem.setTextCheckedColor(getResources().getColor(R.color.color_4D82FF));
        return tabItem;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterTheOrderLineEvent(PassengerEvents.EnterFragmentEvent event) {
        // Values 0 and 10 both show the home fragment and post EnterOrderDetailsEvent with the
        // event's value. Value 0 marks the app ready, while 10 stores the order's big type id and
        // so needs a value with an order. Any other value is ignored.
        switch (event.getTabIndex()) {
            case 0://首页
                navigationController.setSelect(0);
                a(fragments[0], fragments[currentIndex]);
                currentIndex = 0;
                AppApplication.getInstance().setReady(true);
                EventBus.getDefault().post(new PassengerEvents.EnterOrderDetailsEvent(event.getValue()));
                break;
            case 1://订单列表
                navigationController.setSelect(1);
                a(fragments[1], fragments[currentIndex]);
                currentIndex = 1;
                break;
            case 10://进入订单详情
                navigationController.setSelect(0);
                a(fragments[0], fragments[currentIndex]);
                currentIndex = 0;
                AppApplication.getInstance().setBigTypeId2(event.getValue().getOrder().getBigTypeId());
                EventBus.getDefault().post(new PassengerEvents.EnterOrderDetailsEvent(event.getValue()));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasUnFinishJourneyOrderEvent(PassengerEvents.HasUnFinishJourneyOrderEvent event) {
        // Toggles the badge dot on tab 1, the order tab, from the event's flag.
        if (event.isHas()) {
            navigationController.setHasMessage(1, true);
        } else {
            navigationController.setHasMessage(1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutSuccessEvent(PassengerEvents.LogoutSuccessEvent event) {
        // After logout the order-tab badge is cleared whatever state it was in.
        navigationController.setHasMessage(1, false);
    }

    @Override
    public FragmentAnimator t() {
        return new DefaultHorizontalAnimator();
    }

    private void checkGpsEnabled(final Activity activity) {
        boolean isEnable = LocationHelper.isGpsEnabled(activity);
        LogUtils.i("isGpsEnable:" + isEnable);
        if (!isEnable) {
            // Built once and reused by later checks. Back presses and outside touches cannot close
            // it.
            if (gpsDialog == null) {
                gpsDialog = new ConfirmDialog(activity, 3, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        LocationHelper.sendLocationToggle(activity);
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings with request code 10000, then closes
                        // the prompt.
                        activity.startActivityForResult(intent, 10000);
                        HomePageActivity.this.dismissGpsDialog();
                    }

                    @Override
                    public void onCancel(ConfirmDialog dialog) {

                    }
                });
                gpsDialog.setConfirmText("去打开");
                gpsDialog.setMessage("您的手机未打开GPS，请打开");
                gpsDialog.setCanceledOnTouchOutside(false);
                gpsDialog.setCancelable(false);
            }
            if (gpsDialog != null && !gpsDialog.isShowing()) {
                gpsDialog.show();
            }
        } else {
            // With GPS on, a prompt left showing from an earlier check is closed.
            dismissGpsDialog();
        }
    }

    private void dismissGpsDialog() {
        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
        }
    }
}

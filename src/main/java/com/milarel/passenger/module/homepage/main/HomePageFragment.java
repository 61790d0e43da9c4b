package com.milarel.passenger.module.homepage.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.hjq.toast.ToastUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.uuch.adlibrary.bean.AdInfo;
import com.vector.update_app.service.DownloadService;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.dialog.HighlightDialog;
import com.milarel.passenger.common.dialog.RecallCarDialog;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.margicindicator.HomePagerTitleView;
import com.milarel.passenger.common.webview.CommonWebViewActivity;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.CreateOrderBean;
import com.milarel.passenger.data.entity.FindMemberIndexOrderItemBean;
import com.milarel.passenger.data.entity.NearByDriverItemBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.ServiceByAreaItemBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.HomePageBaseBinding2;
import com.milarel.passenger.databinding.RippleBaseBinding;
import com.milarel.passenger.module.charteredcar.CharteredCarFragment;
import com.milarel.passenger.module.homepage.main.infowindow.MarkerOverlayManager;
import com.milarel.passenger.module.im.chat.ChatActivity;
import com.milarel.passenger.module.journey.AkeyAlarmActivity;
import com.milarel.passenger.module.journey.CancelOrderActivity;
import com.milarel.passenger.module.journey.ChooseCouponsActivity;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.module.msg.MsgCenterActivity;
import com.milarel.passenger.module.parcel.ParcelFragment;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.module.settings.address.PickCityActivity;
import com.milarel.passenger.module.windmill.WindmillsFragment;
import com.milarel.passenger.module.zx.SpecialLineFragment;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.UpdateHttpManager;
import com.dortanor.amap.LocationHelper;
import com.dortanor.amap.MapUtils;
import com.dortanor.amap.CompassHelper;
import com.dortanor.utils.util.AppUtils;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.NetworkUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.SPUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.fenvatia.dialog.SchedulingFeeDialog;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 首页
 */
public class HomePageFragment extends me.goldze.mvvmhabit.base.BaseFragment {

    public static HomePageFragment newInstance() {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HomePageFragmentViewModel obtainViewModel() {
        // The view model is scoped to this fragment through the app-wide factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomePageFragmentViewModel.class);

    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_homepage;
    }

    @Override
    protected void a_(Bundle savedInstanceState) {
        super.a_(savedInstanceState);
        // 必须调用mapView的onCreate方法
        ((HomePageBaseBinding2) binding).mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 必须调用mapView的onResume方法
        ((HomePageBaseBinding2) binding).mapView.onResume();
        // When a child business page is showing, it is asked to refresh on resume. Only the
        // special-line and windmill pages take part.
        if (((HomePageBaseBinding2) binding).fragmentContainer.getVisibility() == View.VISIBLE) {
            if (((HomePageBaseBinding2) binding).flSpecialLine.getVisibility() == View.VISIBLE) {
                EventBus.getDefault().post(new PassengerEvents.RefreshSpecialLineEvent());
            } else if (((HomePageBaseBinding2) binding).flWindmill.getVisibility() == View.VISIBLE) {
                EventBus.getDefault().post(new PassengerEvents.RefreshWindmillEvent());
            }
        }
        if (viewModel != null) {
            ((HomePageFragmentViewModel) viewModel).checkUnreadNotice();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((HomePageBaseBinding2) binding).mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // observeForever is not tied to a lifecycle, so the permission observer has to be removed
        // by hand here.
        if (viewModel != null) {
            ((HomePageFragmentViewModel) viewModel).permissionEvent.removeObserver(permissionObserver);
        }

        // Registered in initData. Unregistering stops delivery of the @Subscribe handlers after
        // destruction.
        EventBus.getDefault().unregister(this);
        // 停止极光推送服务
        JPushInterface.stopPush(AppApplication.getInstance().getApplicationContext());

        // 重置弹窗状态
        resetPopups(true);
        // The receiver and content observer were both registered on the activity in initData, and
        // are released the same way.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(networkReceiver);
            getActivity().getContentResolver().unregisterContentObserver(navigationBarObserver);
        }
        // 销毁定位客户端
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient = null;
        }

        // 必须调用mapView的onDestroy方法
        ((HomePageBaseBinding2) binding).mapView.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();

        // 注册虚拟键盘可见观察者
        registerNavigationBarObserver();

        // 网络问题
        if (!NetworkUtils.isConnected()) {
            ((HomePageBaseBinding2) binding).placeholderView.setVisibility(View.VISIBLE);
        }

        // initMap can call handleLocation synchronously with a cached fix. That happens before the
        // view model's initData and before dialogManager and popupManager are created, so anything
        // reached from handleLocation must not depend on those managers.
        initMap();
        ((HomePageFragmentViewModel) viewModel).initData();

        dialogManager = new HomePageDialogs(getActivity());
        pickerDialog = new PickerDialogHelper(getActivity());

        // 初始化弹窗管理器
        popupManager = new HomepagePopupManager(getActivity());
        // The shared marker overlay manager is given this fragment's popup manager. Map status
        // events below also pass popupManager into each call.
        mapStatusHelper = MarkerOverlayManager.getInstance(getActivity()).setHomeView(popupManager);

        // 注册eventbus
        EventBus.getDefault().register(this);

        // 初始化下单底部列表
        initRecyclerView();

        // 设置点击及触摸监听
        g();

        // 刷新数据
        ((HomePageFragmentViewModel) viewModel).checkUnreadNotice();

        // 注册网络接收器
        registerNetworkReceiver();

        // 初始化极光推送
        if (JPushInterface.isPushStopped(AppApplication.getInstance().getApplicationContext())) {
            // onDestroy stops push, so a recreated fragment has to resume it before uploading the
            // registration id.
            JPushInterface.resumePush(AppApplication.getInstance().getApplicationContext());
        }
        ((HomePageFragmentViewModel) viewModel).uploadPushId(JPushInterface.getRegistrationID(AppApplication.getInstance().getApplicationContext()));

        // 刷新配置
        ((HomePageFragmentViewModel) viewModel).loginIm();
    }

    @Override
    protected void g() {
        super.g();

        // 进入消息中心
        ((HomePageBaseBinding2) binding).ivMsg.setOnClickListener(v -> {
            // 打开登录页面，已登录进入消息中心页面
            if (!AppApplication.getInstance().isLoggedIn()) startActivity(LoginInInputPhoneActivity.class);
            else startActivity(MsgCenterActivity.class);
        });

        // 进入城市列表
        ((HomePageBaseBinding2) binding).tvAreaName.setOnClickListener(v -> PickCityActivity.start(getActivity(), 0, 0));

        // 重新布局地图
        ((HomePageBaseBinding2) binding).clLocationBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (((HomePageBaseBinding2) binding).clLocationBar.getVisibility() == View.VISIBLE) {
                    // 复位地图
                    if (top != oldTop) {
                        LogUtils.e("定位杆位置：由" + oldTop + "变为" + top);
                        moveMapToCenter(false);
                    }
                }
            }
        });
        ((HomePageBaseBinding2) binding).slidingUpPanel.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                ((HomePageBaseBinding2) binding).slidingUpPanel.setAnchorPoint(1 - slideOffset);
            }
        });

        // 解决SlidingUpPanel遮掩MagicIndicator的问题
        ((HomePageBaseBinding2) binding).flSpace.setOnTouchListener(new View.OnTouchListener() {
            // This is reused on every touch to avoid allocating a Rect per event.
            private Rect bounds = new Rect();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();

                ((HomePageBaseBinding2) binding).magicIndicator.getGlobalVisibleRect(bounds);

                // Touches on flSpace are forwarded by raw screen coordinates. Those inside the tab
                // indicator's visible rect go to the indicator, and all others go to the map. Both
                // branches consume the event, so flSpace never handles it itself.
                if (bounds.contains((int) x, (int) y)) {
                    // A copy is dispatched and recycled right away. The original event stays owned
                    // by the framework.
                    MotionEvent copy = MotionEvent.obtain(event);
                    ((HomePageBaseBinding2) binding).magicIndicator.dispatchTouchEvent(copy);
                    copy.recycle();
                    return true;
                } else {
                    MotionEvent copy = MotionEvent.obtain(event);
                    ((HomePageBaseBinding2) binding).mapView.dispatchTouchEvent(copy);
                    copy.recycle();
                    return true;
                }
            }
        });
        ((HomePageBaseBinding2) binding).ivLocation.setOnClickListener(v -> startLocation());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 观察定位权限
        permissionObserver = new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                com.yanzhenjie.permission.AndPermission.with(getContext())
                        .runtime()
                        .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .rationale(new Rationale<List<String>>() {
                            @Override
                            public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                            }
                        })
                        .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // 请求定位，解析位置
                                ((HomePageFragmentViewModel) viewModel).startLocation();
                            }
                        })
                        .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // 用户拒绝权限
                                if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(getContext(), data)) {
                                    // 提示用户到应用设置界面进行授权
                                    dialogManager.showPermissionDeniedDialog(getContext(), data);
                                }
                            }
                        })
                        .start();

            }
        };
        ((HomePageFragmentViewModel) viewModel).permissionEvent.observeForever(permissionObserver);

        ((HomePageFragmentViewModel) viewModel).redDotEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean adBannerVisible) {
                ((HomePageBaseBinding2) binding).vMsgRedDot.setVisibility(adBannerVisible ? View.VISIBLE : View.GONE);
            }
        });
        ((HomePageFragmentViewModel) viewModel).adListEvent.observe(this, new Observer<List<AdListItemBean>>() {
            @Override
            public void onChanged(List<AdListItemBean> beans) {
                // 展示广告
                ArrayList<AdInfo> infos = new ArrayList<AdInfo>();
                for (AdListItemBean item : beans) {
                    AdInfo adInfo = new AdInfo();
                    adInfo.c(item.getPicUrl());
                    adInfo.b(item.getRedirectUrl());
                    adInfo.a(item.getTitle());
                    adInfo.d(item.getCompanyId());
                    infos.add(adInfo);
                }

                adBanner = new com.uuch.adlibrary.a_2(getActivity(), infos);
                adBanner.a(new com.uuch.adlibrary.a_2.b_2() {
                    @Override
                    public void a(View view, AdInfo advertInfo) {
                        // The banner is closed before anything else. An empty redirect URL only
                        // closes it.
                        adBanner.a();
                        if (ObjectUtils.isEmpty(advertInfo.b())) return;
                        String url = advertInfo.b();
                        String title = advertInfo.a();

                        // Discount pages get the user's phone, and invite pages get the member id
                        // and the ad's company id. Any other URL opens in the common web view as
                        // it is.
                        if (url.contains("discountActivity")) {
                            ((HomePageFragmentViewModel) viewModel).openWebPage(title, ResourceUtils2.buildDiscountUrl(url, ((HomePageFragmentViewModel) viewModel).getUserInfo().getUserPhone()));
                        } else if (url.contains("inviteNewUser")) {
                            ((HomePageFragmentViewModel) viewModel).openWebPage(title, ResourceUtils2.buildInviteUrl(url, ((HomePageFragmentViewModel) viewModel).getUserInfo().getMemberId(), advertInfo.d()));
                        } else {
                            CommonWebViewActivity.start(url, title, 0);
                        }
                    }
                });
                adBanner.a(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((HomePageFragmentViewModel) viewModel).loadMemberOrder();
                    }
                });
                adBanner.a(-12);
            }
        });
        ((HomePageFragmentViewModel) viewModel).memberOrderEvent.observe(this, new Observer<FindMemberIndexOrderItemBean>() {
            @Override
            public void onChanged(final FindMemberIndexOrderItemBean findMemberIndexOrderItemBean) {
                // Any status other than 10 tells listeners there is an unfinished journey. The
                // status dialog is shown for every status.
                if (findMemberIndexOrderItemBean.getSortStatus() != 10) {
                    EventBus.getDefault().post(new PassengerEvents.HasUnFinishJourneyOrderEvent(true));
                }

                dialogManager.showTripStatusDialog(findMemberIndexOrderItemBean.getSortStatus(), new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {

                    }

                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        ((HomePageFragmentViewModel) viewModel).enterOrderDetail(findMemberIndexOrderItemBean.getOrderId());
                    }
                });
            }
        });
        ((HomePageFragmentViewModel) viewModel).defaultCityEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                dialogManager.showCityNotOpenDialog(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {

                    }

                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        PickCityActivity.start(getActivity(), 0, 0);
                    }
                });
            }
        });
        ((HomePageFragmentViewModel) viewModel).areaNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String cityName) {
                ((HomePageBaseBinding2) binding).tvAreaName.setText(cityName);
            }
        });
        ((HomePageFragmentViewModel) viewModel).serviceItemsEvent.observe(this, new Observer<List<ServiceByAreaItemBean>>() {
            @Override
            public void onChanged(List<ServiceByAreaItemBean> bigTypes) {
                initMagicIndicator();
            }
        });
        ((HomePageFragmentViewModel) viewModel).selectedIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tab) {
                magicIndicator.handlePageSelected(tab);
            }
        });
        ((HomePageFragmentViewModel) viewModel).nearByDrivers.observe(this, new Observer<List<NearByDriverItemBean>>() {
            @Override
            public void onChanged(List<NearByDriverItemBean> drivers) {
                clearMarkers();
                showNearbyDrivers(drivers);
            }
        });
        ((HomePageFragmentViewModel) viewModel).refreshNearbyEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                clearMarkers();
            }
        });
        ((HomePageFragmentViewModel) viewModel).arriveMinEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer minutes) {
                // -1 means no driver nearby. The ETA and divider are hidden and only the info text
                // is shown.
                if (minutes == -1) {
                    ((HomePageBaseBinding2) binding).progressBar.setVisibility(View.GONE);
                    ((HomePageBaseBinding2) binding).tvTime.setVisibility(View.GONE);
                    ((HomePageBaseBinding2) binding).vLine.setVisibility(View.GONE);
                    ((HomePageBaseBinding2) binding).tvInfo.setText("附近暂无司机");
                } else {
                    ((HomePageBaseBinding2) binding).progressBar.setVisibility(View.GONE);
                    ((HomePageBaseBinding2) binding).tvTime.setVisibility(View.VISIBLE);
                    ((HomePageBaseBinding2) binding).vLine.setVisibility(View.VISIBLE);
                    ((HomePageBaseBinding2) binding).tvTime.setText(minutes + "分钟");
                    ((HomePageBaseBinding2) binding).tvInfo.setText("从这里出发");
                }
            }
        });
        ((HomePageFragmentViewModel) viewModel).resetEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                resetBottomPanel();
            }
        });
        ((HomePageFragmentViewModel) viewModel).panelItemsEvent.observe(this, new Observer<List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>>() {
            @Override
            public void onChanged(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> bottomItems) {
                adapter.updateDataSet(bottomItems, false);
            }
        });
        ((HomePageFragmentViewModel) viewModel).serviceTypeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // -1 hides the business page container. Any other value selects a child page in
                // showTabContent.
                if (type == -1) {
                    hideTabBar();
                } else {
                    showTabContent(type);
                }
            }
        });
        ((HomePageFragmentViewModel) viewModel).bottomVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                ((HomePageBaseBinding2) binding).slidingUpPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
        ((HomePageFragmentViewModel) viewModel).bottomPaddingEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer height) {
                ((HomePageBaseBinding2) binding).slidingUpPanel.setVisibility(View.VISIBLE);
                ((HomePageBaseBinding2) binding).slidingUpPanel.setPanelHeight(height);
            }
        });
        ((HomePageFragmentViewModel) viewModel).dismissLoadingEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                startJumpAnimation();
            }
        });
        ((HomePageFragmentViewModel) viewModel).moveMapEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean animation) {
                moveMapToCenter(animation);
            }
        });
        ((HomePageFragmentViewModel) viewModel).panelItemEvent.observe(this, new Observer<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>() {
            @Override
            public void onChanged(eu.davidea.flexibleadapter.items.AbstractFlexibleItem iFlexible) {
                adapter.updateItem(iFlexible);
            }
        });
        ((HomePageFragmentViewModel) viewModel).pickTimeEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                final int type = bundle.getInt("PARM_TYPE");
                final int typeOfBusiness = bundle.getInt("PARM_TYPEOFBUSINESS");
                ArrayList dates = bundle.getParcelableArrayList("PARM_PICKTIME_DATES");
                pickerDialog.showDepartureTimePicker(new PickerDialogHelper.PickerConfirmListener() {
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        org.jaaksi.pickerview.b.a_2[] pickers = ((org.jaaksi.pickerview.d.b_2) picker).g();

                        DateTime now = new DateTime();
                        // If any of the three columns is empty, this returns without dismissing,
                        // so the picker stays open.
                        if (TextUtils.isEmpty(pickers[0].getValue()) || TextUtils.isEmpty(pickers[1].getValue()) || TextUtils.isEmpty(pickers[2].getValue())) {
                            return;
                        }
                        // The first picker value is parsed as epoch milliseconds and gives the
                        // day. The hour and minute pickers then replace only those two fields, so
                        // seconds and milliseconds come from the first picker's value. A
                        // non-numeric value throws.
                        DateTime selectedDateTime = now.withMillis(Long.parseLong(pickers[0].getValue()))
                                .withHourOfDay(Integer.parseInt(pickers[1].getValue()))
                                .withMinuteOfHour(Integer.parseInt(pickers[2].getValue()));
                        DateTime currentTime = new DateTime();
                        // The difference is truncated to whole minutes, so a departure 19 minutes
                        // 59 seconds away counts as 19 and is rejected (1,199,000 ms / 1000 / 60 =
                        // 19). At least 20 full minutes of lead time are required.
                        long minutes = (selectedDateTime.toDate().getTime() - currentTime.toDate().getTime()) / 1000 / 60;
                        if (minutes < 20) {
                            ToastUtils.show("请选择最近20分钟及以后！");
                            return;
                        }
                        // The appointment flag is set on the shared current order before the view
                        // model gets the selection. This happens only after the 20-minute check
                        // passes.
                        AppApplication.getInstance().getCurrentOrder().setIsAppointment("Y");
                        ((HomePageFragmentViewModel) viewModel).onPickerSelected(type, typeOfBusiness, selectedDateTime, pickers);
                        dialog.dismiss();
                    }
                }, dates);
            }
        });
        ((HomePageFragmentViewModel) viewModel).unpaidOrderEvent.observe(this, new Observer<QueryDetailBean>() {
            @Override
            public void onChanged(final QueryDetailBean detail) {
                dialogManager.showUnpaidOrderDialog(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {

                    }

                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        AppApplication.getInstance().applyQueryDetail(detail);
                        ((HomePageFragmentViewModel) viewModel).refreshOrderStatus();
                    }
                });
            }
        });

        ((HomePageFragmentViewModel) viewModel).inProgressOrderEvent.observe(this, new Observer<QueryDetailBean>() {
            @Override
            public void onChanged(final QueryDetailBean detail) {
                dialogManager.showOrderInProgressDialog(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {

                    }

                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        AppApplication.getInstance().applyQueryDetail(detail);
                        ((HomePageFragmentViewModel) viewModel).refreshOrderStatus();
                    }
                });
            }
        });
        ((HomePageFragmentViewModel) viewModel).resetPopupsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean animation) {
                resetPopups(animation);
            }
        });
        ((HomePageFragmentViewModel) viewModel).serviceVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDown) {
                toggleViewAnimation(showDown);
            }
        });
        ((HomePageFragmentViewModel) viewModel).orderInfoVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // The visibility is written only when it differs, to avoid a relayout. A relayout
                // of clLocationBar can trigger the layout listener's recenter.
                if ((((HomePageBaseBinding2) binding).clLocationBar.getVisibility() == View.VISIBLE) == visible)
                    return;
                ((HomePageBaseBinding2) binding).clLocationBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
        ((HomePageFragmentViewModel) viewModel).locationTopEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer margin) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((HomePageBaseBinding2) binding).clLocationBar.getLayoutParams();
                // Changing the top margin moves the bar, and its layout listener then recenters
                // the map under the new ivFoot position.
                params.topMargin = margin;
                ((HomePageBaseBinding2) binding).clLocationBar.setLayoutParams(params);
            }
        });
        ((HomePageFragmentViewModel) viewModel).pickCityEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshStartMarker();
            }
        });
        ((HomePageFragmentViewModel) viewModel).orderNavigateEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                int type = bundle.getInt("PARM_TYPE");
                int typeOfBusiness = bundle.getInt("PARM_TYPEOFBUSINESS");

                showOrderPopups(typeOfBusiness, type);
            }
        });
        ((HomePageFragmentViewModel) viewModel).cancelOrderEvent.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> result) {
                // Only code 200 counts as cancelled. Business type 2 with no end address reopens
                // the tab in mode 0 without applying order details.
                if (result.getCode() == 200) {
                    AppCurrentOrderData data = AppApplication.getInstance().getCurrentOrder();
                    if (AppApplication.getInstance().getBigTypeId2() == 2 && ObjectUtils.isEmpty(data.getEndAddress())) {
                        ((HomePageFragmentViewModel) viewModel).openOrderTab(AppApplication.getInstance().getBigTypeId2(), 0);
                    } else {
                        AppApplication.getInstance().applyOrderDetail();
                        ((HomePageFragmentViewModel) viewModel).openOrderTab(AppApplication.getInstance().getBigTypeId2(), 1);
                    }
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            protected void onError(CYBaseLiveData<Object> result) {
                super.onError(result);
            }
        });
        ((HomePageFragmentViewModel) viewModel).pickAddressEvent.observeForever(new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                // This observer is never tied to a lifecycle, so it checks that a live activity
                // exists before starting one.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;
                if (bundle != null) {
                    startActivity(PickAddressActivity.class, bundle);
                }
            }
        });
        ((HomePageFragmentViewModel) viewModel).pickCityDoneEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                dialogManager.dismissDialog(dialogManager.getCityDialog());
            }
        });
        ((HomePageFragmentViewModel) viewModel).cityLoadErrorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                showEmptyView(show, ResourceUtils2.getString(R.string.Page_failed_to_load));
            }
        });
        ((HomePageFragmentViewModel) viewModel).bigTypeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tab) {
                // Values 5 to 8 refresh the windmill, special-line, chartered and parcel pages.
                // Each page exists only after showTabContent has looked it up, hence the null
                // checks.
                switch (tab) {
                    case 5:
                        if (windmillsFragment != null) {
                            windmillsFragment.refreshData();
                        }
                        break;
                    case 6:
                        if (specialLineFragment != null) {
                            specialLineFragment.refreshData();
                        }
                        break;
                    case 7:
                        if (charteredCarFragment != null) {
                            charteredCarFragment.fillCurrentOrderData();
                        }
                        break;
                    case 8:
                        if (parcelFragment != null) {
                            parcelFragment.loadCurrentOrder();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        ((HomePageFragmentViewModel) viewModel).tripRemarkEvent.observe(this, new Observer<TripRemarkListBean>() {
            @Override
            public void onChanged(TripRemarkListBean bean) {
                popupManager.showCommonLeaveMessagePopup(bean.getTypeOfBusiness(), bean.getShowList());
            }
        });
        ((HomePageFragmentViewModel) viewModel).createOrderEvent.observe(this, new CYBaseObserver<CYBaseLiveData<CreateOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CreateOrderBean> result) {
                CreateOrderBean data = result.getData();
                EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(data.getOrderId()));
            }
        });
    }

    // 定位回调监听器
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogUtils.e("定位回调=============");
            handleLocation(aMapLocation);
        }
    };

    private void initMap() {
        aMap = ((HomePageBaseBinding2) binding).mapView.getMap();
        // Zoom is limited to 3 through 20. The fixed 18 used by moveCameraWithZoom falls inside
        // this range.
        aMap.setMinZoomLevel(3);
        aMap.setMaxZoomLevel(20);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        // Pinch zoom keeps the map center fixed, so the target under ivFoot does not shift while
        // zooming.
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        CompassHelper.getInstance().init(j);
        CompassHelper.getInstance().startListening();

        locationClient = new AMapLocationClient(j);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode means each startLocation call yields a single callback. This is why the
        // retry button, the location button and network recovery all call startLocation again.
        option.setOnceLocation(true);

        locationClient.setLocationOption(option);
        locationClient.setLocationListener(locationListener);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // This seeds the baseline compared at each touch-up. Rotate and tilt are disabled,
                // so in practice only zoom moves between gestures.
                lastBearing = aMap.getCameraPosition().bearing;
                lastZoom = aMap.getCameraPosition().zoom;
            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                //响应事件
                switch (action) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // The pan-to-search behaviour applies only while tab 0 is selected. On
                        // other tabs the baseline is not updated either.
                        if (AppApplication.getInstance().getSelectedTab() != 0) return;
                        CameraPosition cameraPosition = aMap.getCameraPosition();
                        // A zero baseline means onMapLoaded has not stored one yet. The current
                        // camera is taken as the baseline, so the first gesture counts as a pan.
                        if (lastBearing == 0) lastBearing = cameraPosition.bearing;
                        if (lastZoom == 0) lastZoom = cameraPosition.zoom;

                        // A search runs only when bearing and zoom are both unchanged since the
                        // last touch-up, which means the gesture was a pan. A pinch changes zoom
                        // and only updates the baseline. The comparison is exact float equality.
                        if (cameraPosition.bearing == lastBearing && cameraPosition.zoom == lastZoom) {
                            LogUtils.e("移动地图完成,中心点经纬度：" + cameraPosition.target.latitude + "," + cameraPosition.target.longitude);
                            ((HomePageBaseBinding2) binding).ivFoot.post(new Runnable() {
                                @Override
                                public void run() {
                                    int[] location = new int[2];
                                    ((HomePageBaseBinding2) binding).ivFoot.getLocationOnScreen(location);
                                    // This screen point must match the one computed in
                                    // moveMapToCenter. The nearby search then runs on the spot the
                                    // map was centered on, which is 6 dp right of ivFoot's left
                                    // edge, with the same vertical adjustment.
                                    Point point = new Point(location[0] + ConvertUtils.dp2px(6), location[1] - com.flyco.dialog.a.b_2.a(getActivity()));
                                    resetBottomPanel();
                                    ((HomePageFragmentViewModel) viewModel).searchNearbyPoi(MapUtils.toLatLonPoint(aMap.getProjection().fromScreenLocation(point)));
                                    startJumpAnimation();
                                }
                            });
                        }
                        // The baseline is updated after every touch-up on tab 0, whether or not a
                        // search ran.
                        lastBearing = cameraPosition.bearing;
                        lastZoom = cameraPosition.zoom;
                        break;
                }
            }
        });
        // A fix already cached in LocationHelper is used directly, with no new request. Otherwise
        // a one-shot request starts, and it shows the placeholder if GPS is off.
        if (LocationHelper.getInstance().getLatLng() != null) {
            handleLocation(LocationHelper.getInstance().getLocation());
        } else {
            startLocation();
        }
    }

    // 解析定位
    private void handleLocation(AMapLocation aMapLocation) {
        // Error code 0 is AMap's success code. Null or failed fixes are dropped silently, and the
        // retry placeholder is not shown.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LocationHelper.getInstance().updateLocation(aMapLocation);

            // 首次定位后弹出高亮引导或检查更新
            if (((HomePageFragmentViewModel) viewModel).isFirstLocate()) {
                ((HomePageFragmentViewModel) viewModel).setFirstLocate(false);
                showHighlightOrUpdate();
            }

            // 定位城市
            if (AppApplication.getInstance().getSelectedTab() == 0 && (!((HomePageFragmentViewModel) viewModel).getCityCode().equals(aMapLocation.getAdCode()) || ((HomePageBaseBinding2) binding).placeholderView.getVisibility() == View.VISIBLE)) {
                ((HomePageFragmentViewModel) viewModel).setCityCode(aMapLocation.getAdCode());
                ((HomePageFragmentViewModel) viewModel).loadServiceByArea(aMapLocation.getAdCode());
            }
            // 重置
            resetBottomPanel();
            // 起点/出发经纬度
            ((HomePageFragmentViewModel) viewModel).searchNearbyPoi(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));

            // 刷新Start
            startJumpAnimation();

            // 当前位置经纬度
            ((HomePageFragmentViewModel) viewModel).setCurrentLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));

            // 刷新司机
            ((HomePageFragmentViewModel) viewModel).loadNearbyDrivers(((HomePageFragmentViewModel) viewModel).getCurrentLatLng());
            // 显示当前位置
            updateCurrentMarker(((HomePageFragmentViewModel) viewModel).getCurrentLatLng());

            //  移动地图中心点
            moveMapToCenter(true);
        }
    }

    private void moveMapToCenter(boolean animation) {
        // Returns before the first successful fix, since there is nothing to center on.
        if (((HomePageFragmentViewModel) viewModel).getCurrentLatLng() == null) return; // 尚未定位
        LogUtils.e("移动地图中心点为：" + ((HomePageFragmentViewModel) viewModel).getCurrentLatLng().toString());
        MapUtils.moveCameraWithZoom(aMap, ((HomePageFragmentViewModel) viewModel).getCurrentLatLng(), animation, 18);
        // With the location bar gone, the camera is still moved, but the center is not shifted
        // under ivFoot.
        if (((HomePageBaseBinding2) binding).clLocationBar.getVisibility() == View.GONE) return;
        ((HomePageBaseBinding2) binding).ivFoot.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ((HomePageBaseBinding2) binding).ivFoot.getLocationOnScreen(location);
                // Centers the map on the point under ivFoot instead of the view's middle. It must
                // use the same offsets as the touch-up search in initMap, or the searched POI and
                // the marker will drift apart.
                aMap.setPointToCenter(location[0] + ConvertUtils.dp2px(6), location[1] - com.flyco.dialog.a.b_2.a(getActivity()));
            }
        });
    }

    // 刷新起点Marker
    private void refreshStartMarker() {
        // Every overlay is removed, including driver markers and any route, before the current
        // position is drawn again. If there is no position yet, the map is left empty.
        aMap.clear();

        final LatLng startPoint = ((HomePageFragmentViewModel) viewModel).getCurrentLatLng();
        if (startPoint == null) return;

        // 显示当前位置
        updateCurrentMarker(((HomePageFragmentViewModel) viewModel).getCurrentLatLng());

        MapUtils.moveCameraWithZoom(aMap, ((HomePageFragmentViewModel) viewModel).getCurrentLatLng(), true, 18);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    // 初始化底部列表
    private void initRecyclerView() {
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(new ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>());
        ((HomePageBaseBinding2) binding).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(j));
        ((HomePageBaseBinding2) binding).recyclerView.setAdapter(adapter);
        ((HomePageBaseBinding2) binding).recyclerView.setHasFixedSize(true);
    }

    private boolean isBottomShown = true;

    private void toggleViewAnimation(boolean show) {
        // Repeated requests for the current state are ignored. isBottomShown starts true, so a
        // first request to show does nothing.
        if (show == isBottomShown) return; // 状态未改变，不执行动画

        isBottomShown = !isBottomShown;

        if (show) {
            com.github.florent37.viewanimator.ViewAnimator.animate(((HomePageBaseBinding2) binding).llTopBar)
                    .b(-getSlideDistance(), 0)
                    .a(100)
                    .c();
        } else {
            com.github.florent37.viewanimator.ViewAnimator.animate(((HomePageBaseBinding2) binding).llTopBar)
                    .b(0, -getSlideDistance())
                    .a(100)
                    .c();
        }
    }

    /**
     * The top bar slides by 88 dp in either direction over 100 ms.
     */
    private int getSlideDistance() {
        return ConvertUtils.dp2px(88);
    }

    // 每次地图移动时的缩放和偏移
    private float lastBearing, lastZoom;

    private void resetPopups(boolean animation) {
        // 关闭广告弹窗
        if (adBanner != null) {
            adBanner.a();
        }

        // 隐藏所有对话框
        dialogManager.dismissAllDialogs();

        // 所有弹出关闭
        popupManager.dismissPopups(animation);
    }

    private void showHighlightOrUpdate() {
        // The guide shows only while the flag is false. Its dismissal starts the update check, and
        // the check then leads to the ad list.
        if (!SPUtils.getInstance().getBoolean("SP_HIGHLIGHT_ONE", false)) {
            // 弹出高亮引导
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_highlight_one, null);
            ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
            ivImg.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.bj4));
            final HighlightDialog dialog = new HighlightDialog(getContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    checkAppUpdate();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();

            // The flag is saved as soon as the guide is shown, so it never shows again even if it
            // is not dismissed.
            SPUtils.getInstance().put("SP_HIGHLIGHT_ONE", true);
        } else {
            // 更新提示
            checkAppUpdate();
        }
    }

    private void showOrderPopups(int bigTypeId, int status) {
        switch (status) {
            case 1:
                if (bigTypeId == 1) {
                    popupManager.showKcReadyCallPopup(new BasePopupWindow.d() {
                        @Override
                        public void onDismiss() {
                            // A dismissal returns home only while the selected tab is below 2.
                            // Each later status below uses its own threshold: 2, 3, 4, 5, 6 and 7.
                            if (AppApplication.getInstance().getSelectedTab() < 2) {
                                backToHome();
                            }
                        }
                    });
                } else if (bigTypeId == 2) {
                    popupManager.showDjReadyCallPopup(new BasePopupWindow.d() {
                        @Override
                        public void onDismiss() {
                            if (AppApplication.getInstance().getSelectedTab() < 2) {
                                backToHome();
                            }
                        }
                    });
                } else if (bigTypeId == 3) {
                    popupManager.showCZCReadyCallPopup(new BasePopupWindow.d() {
                        @Override
                        public void onDismiss() {
                            if (AppApplication.getInstance().getSelectedTab() < 2) {
                                backToHome();
                            }
                        }
                    });
                }
                // This runs after the popup is shown because it reads getBusinessPopup's content
                // view. It also runs when bigTypeId is not 1, 2 or 3 and no new popup was shown.
                initTouchDismiss();
                break;
            case 2:
                if (bigTypeId == 6 || bigTypeId == 7) {
                    popupManager.showZxWaitPayPopup(new BasePopupWindow.d() {
                        @Override
                        public void onDismiss() {
                            if (AppApplication.getInstance().getSelectedTab() <= 2) {
                                backToHome();
                            }
                        }
                    });
                    initTouchDismiss();
                } else {
                    // For this status, dismissing the calling popup removes the ripple and
                    // re-enables gestures. These were turned on for map status 2.
                    popupManager.showCallingPopup(new BasePopupWindow.d() {
                        @Override
                        public void onDismiss() {
                            hideMarkerWave();
                        }
                    });
                }
                break;
            case 3:
                popupManager.showJourneyPopup(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        if (AppApplication.getInstance().getSelectedTab() <= 3) {
                            backToHome();
                        }
                    }
                });
                initTouchDismiss();
                break;
            case 4:
                popupManager.showConfirmThePaymentForOrderFinishPopup(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        if (AppApplication.getInstance().getSelectedTab() <= 4) {
                            backToHome();
                        }
                    }
                });
                initTouchDismiss();
                break;
            case 5:
                popupManager.showConfirmThePaymentForOrderCancelPopup(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        if (AppApplication.getInstance().getSelectedTab() <= 5) {
                            backToHome();
                        }
                    }
                });
                initTouchDismiss();
                break;
            case 6:
                popupManager.showOrderCancelResultPopup(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        if (AppApplication.getInstance().getSelectedTab() <= 6) {
                            backToHome();
                        }
                    }
                });
                initTouchDismiss();
                break;
            case 7:
                popupManager.showOrderEvaluationPopup(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        if (AppApplication.getInstance().getSelectedTab() <= 7) {
                            backToHome();
                        }
                    }
                });
                initTouchDismiss();
                break;
            default:
                break;
        }
    }

    private void initTouchDismiss() {
        // The root layout is looked up once per popup. The back and location views are looked up
        // on every touch, so swapped contents are picked up.
        final ViewGroup rootLayout = (ViewGroup) popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root);
        popupManager.getBusinessPopup().getContentView().setOnTouchListener(new View.OnTouchListener() {
            private Rect rootBounds = new Rect();
            private Rect locationRect = new Rect();
            private Rect backRect = new Rect();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Coordinates are local to the popup's content view, and the hit rects below are
                // compared against them directly.
                float x = event.getX();
                float y = event.getY();

                View backPopup = popupManager.getBusinessPopup().getContentView().findViewById(R.id.backPopup);
                View locationPopup = popupManager.getBusinessPopup().getContentView().findViewById(R.id.locationPopup);

                // When either view is absent, its rect keeps its previous contents. A new Rect is
                // empty and matches no point.
                if (backPopup != null) backPopup.getHitRect(backRect);
                if (locationPopup != null) locationPopup.getHitRect(locationRect);
                rootLayout.getHitRect(rootBounds);

                // Every event inside the back button is consumed, but backToHome runs only on
                // ACTION_UP. A press-and-move therefore goes nowhere.
                if (backRect.contains((int) x, (int) y)) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        LogUtils.e("点击按钮，返回首页...");
                        backToHome();
                    }
                    return true;
                } else if (rootBounds.contains((int) x, (int) y) || locationRect.contains((int) x, (int) y)) {
                    return false;
                } else {
                    // Touches outside the panel reach the map as a copied event. This keeps
                    // panning possible while the popup covers the screen.
                    MotionEvent copy = MotionEvent.obtain(event);
                    ((HomePageBaseBinding2) binding).mapView.dispatchTouchEvent(copy);
                    copy.recycle();
                    return true;
                }
            }
        });
    }

    private void backToHome() {
        ((HomePageFragmentViewModel) viewModel).checkUnreadNotice();

        // The ready flag is cleared before posting. EnterFragmentEvent(1) is then sent at most
        // once per time the flag is set.
        if (AppApplication.getInstance().isReady()) {
            AppApplication.getInstance().setReady(false);
            EventBus.getDefault().post(new PassengerEvents.EnterFragmentEvent(1));
        }

        ((HomePageFragmentViewModel) viewModel).openOrderTab(AppApplication.getInstance().getBigTypeId2(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapStatusChangeEvent(PassengerEvents.MapStatusChangeEvent event) {
        LogUtils.e("MapStatusChangeEvent: " + event.getType());
        // Type 2 disables every map gesture. Other types only re-apply center-based scaling and do
        // not re-enable gestures. Gestures come back in hideMarkerWave.
        if (event.getType() == 2) {
            aMap.getUiSettings().setAllGesturesEnabled(false);
        } else {
            aMap.getUiSettings().setGestureScaleByMapCenter(true);
        }

        switch (event.getType()) {
            case 1:
                mapStatusHelper.showCurrentOrderMarkers(aMap, popupManager);
                break;
            case 2:
                mapStatusHelper.showOrderStartEndMarkers(aMap, popupManager);

                // The ripple is layered over the map while the order is being called, and is
                // removed by hideMarkerWave.
                showMarkerWave();
                break;
            case 3:
                mapStatusHelper.drawRouteToPickup(aMap, popupManager);
                break;
            case 4:
                mapStatusHelper.drawDriverRouteAndTrack(aMap, popupManager);
                break;
            case 5:
                mapStatusHelper.drawRouteToDestination(aMap, popupManager);
                break;
            case 6:
                mapStatusHelper.showDriverInfoWindow(aMap, popupManager);
                break;
            case 8:
                mapStatusHelper.showLatLonOrderMarkers(aMap, popupManager);
                break;
            case 9:
                mapStatusHelper.showPendingOrderMarkers(aMap, popupManager);
                break;
            case 11:
                mapStatusHelper.showOrderMarkersByPoints(aMap, popupManager);
                break;
            case 12:
                mapStatusHelper.showOrderMarkersIfEndValid(aMap, popupManager);
                break;
            default:
                break;
        }
    }

    // 显示Marker波动画
    private void showMarkerWave() {
        RippleBaseBinding rippleBinding = DataBindingUtil.inflate(LayoutInflater.from(j), R.layout.marker_circle_wave_layout, null, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The bottom margin equals the popup's measured height, so the ripple stays centered in
        // the visible map area. It is 0 if the popup has not been measured yet.
        layoutParams.bottomMargin = popupManager.getBusinessPopup().getContentView().getMeasuredHeight();
        rippleBinding.getRoot().setLayoutParams(layoutParams);
        ((HomePageBaseBinding2) binding).flFrame.addView(rippleBinding.getRoot());
        ((HomePageBaseBinding2) binding).flFrame.setVisibility(View.VISIBLE);

        rippleBinding.rippleBackground.startRippleAnimation();
    }

    // 隐藏Marker波动画
    private void hideMarkerWave() {
        ((HomePageBaseBinding2) binding).flFrame.removeAllViews();
        ((HomePageBaseBinding2) binding).flFrame.setVisibility(View.GONE);

        // This pairs with type 2 in onMapStatusChangeEvent, which disabled all gestures.
        aMap.getUiSettings().setAllGesturesEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestLocationEvent(PassengerEvents.RequestLocationEvent event) {
        startLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateDjWithNoEndAddressEvent(PassengerEvents.CreateDjWithNoEndAddressEvent event) {
        // Orders created here have no end point: end coordinates are 0.0 and the end address is
        // empty.
        AppCurrentOrderData data = AppApplication.getInstance().getCurrentOrder();
        ((HomePageFragmentViewModel) viewModel).createOrder(AppApplication.getInstance().getCurrentCity().getAreaId(), data.getStartLatitude(), data.getStartLongitude(), 0.0, 0.0, data.getStartAddress(),
                "", data.getStartAddressDetail(), "", 0.0, 0.0, 0.0, 21, "", "", 0L, data.getPassengerName(), data.getPassengerPhone(),
                "", null, null);
    }

    private PickerDialogHelper pickerDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPassengerDialogEvent(PassengerEvents.ShowPassengerDialogEvent event) {
        pickerDialog.showPassengerNumPicker(event.getValue(), 1, new PickerDialogHelper.PickerConfirmListener() {
            @Override
            public void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                LogUtils.e(((org.jaaksi.pickerview.d.b_2) picker).g()[0].getValue());
                // The picked value must be numeric, or Integer.valueOf throws.
                EventBus.getDefault().post(new PassengerEvents.UpdatePassengerNumEvent(Integer.valueOf(((org.jaaksi.pickerview.d.b_2) picker).g()[0].getValue())));
                dialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoChooseCouponsEvent(PassengerEvents.GoChooseCouponsEvent event) {

        double orderAmount = event.getOrderAmount();
        int businessId = event.getBusinessId();
        String orderId = event.getOrderId();

        String couponMemberId = "";
        // Defaults to an empty string when no current order exists.
        if (AppApplication.getInstance().getCurrentOrder() != null) {
            couponMemberId = AppApplication.getInstance().getCurrentOrder().getCouponMemberId();
        }
        Bundle bundle = ChooseCouponsActivity.newArguments(orderAmount, businessId, orderId, "", 0L, couponMemberId);
        startActivity(ChooseCouponsActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLeaveMsgEvent(PassengerEvents.ShowLeaveMsgEvent event) {
        ((HomePageFragmentViewModel) viewModel).loadTripRemarks(event.getValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSchedulingFeeEvent(PassengerEvents.ShowSchedulingFeeEvent event) {
        dialogManager.showSchedulingFeeDialog(new SchedulingFeeDialog.SchedulingFeeListener() {
            @Override
            public void onConfirm(SchedulingFeeDialog dialog, String fee) {
                EventBus.getDefault().post(new PassengerEvents.UpdateSchedulingFeeEvent(fee));
            }

            @Override
            public void onCancel(SchedulingFeeDialog dialog) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowReCallingEvent(PassengerEvents.ShowReCallingEvent event) {
        dialogManager.showRecallCarDialog(new RecallCarDialog.RecallListener() {
            @Override
            public void onRecall(RecallCarDialog dialog) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCancelCallingEvent(PassengerEvents.ShowCancelCallingEvent event) {
        dialogManager.showDriverSearchDialog(event, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel(ConfirmDialog dialog) {
                ((HomePageFragmentViewModel) viewModel).cancelOrder(AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId(), "未等到司机应答");
            }

            @Override
            public void onConfirm(ConfirmDialog dialog) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoAkeyalarmEvent(PassengerEvents.GoAkeyAlarmEvent event) {
        startActivity(AkeyAlarmActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoSendMsgEvent(PassengerEvents.GoSendMsgEvent event) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // The IM target id is "driver" plus the driver's phone without its first three characters.
        // For example, "12345678901" becomes "driver45678901". A phone shorter than three
        // characters throws.
        final String targetAppId = "driver" + AppApplication.getInstance().getCurrentOrder().getDriver().getPhone().substring(3);
        final String targetAppKey = AppApplication.getInstance().getCurrentOrder().getDriver().getDriverImAppKey();
        intent.putExtra("targetAppId", targetAppId);
        intent.putExtra("targetAppKey", targetAppKey);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCancelOrderEvent(PassengerEvents.ShowCancelOrderEvent event) {
        startActivity(CancelOrderActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoModifyDestinationEvent(PassengerEvents.GoModifyDestinationEvent event) {
        Bundle bundle = new Bundle();
        // Opens the address picker in mode 14 for the current order's business type.
        bundle.putInt("TYPE", 14);
        bundle.putInt("TYPEOFBUSINESS", AppApplication.getInstance().getCurrentOrder().getOrder().getBigTypeId());
        startActivity(PickAddressActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrderEvaluationEvent(PassengerEvents.ShowOrderEvaluationEvent event) {
        popupManager.showOrderEvaluationDetails(event.getType(), event.getRating(), event.getDetails());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoCostDetailEvent(PassengerEvents.GoCostDetailEvent event) {
        Bundle bundle = new Bundle();
        // Type 5 takes every field from the event. Other types read the shared current order. An
        // estimate, or an empty order, sends the amount bean instead of an order id.
        if (event.getBigTypeId() == 5) {
            bundle.putInt("PARM_BIG_TYPE_ID", event.getBigTypeId());
            bundle.putString("PARM_ORDER_ID", event.getOrderId());
            bundle.putString("PARM_COUPONMEMBERID", event.getCouponMemberId());
            bundle.putInt("PARM_ORDER_STATUS", event.getOrderStatus());
            startActivity(CommonCostDetailActivity.class, bundle);
        } else {
            AppCurrentOrderData data = AppApplication.getInstance().getCurrentOrder();
            QueryDetailOrderBean order = data.getOrder();
            if (event.isEstimate() || ObjectUtils.isEmpty(order)) {
                bundle.putInt("PARM_BIG_TYPE_ID", data.getBigTypeId());
                bundle.putString("PARM_COUPONMEMBERID", data.getCouponMemberId());
                bundle.putParcelable("PARM_AMOUNT_DETAIL", data.getAmountBean());
                startActivity(CommonCostDetailActivity.class, bundle);
            } else {
                bundle.putInt("PARM_BIG_TYPE_ID", order.getBigTypeId());
                bundle.putString("PARM_ORDER_ID", order.getOrderId());
                bundle.putString("PARM_COUPONMEMBERID", order.getCouponMemberId());
                bundle.putInt("PARM_ORDER_STATUS", order.getOrderStatus());
                startActivity(CommonCostDetailActivity.class, bundle);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowShareJourneyEvent(PassengerEvents.ShowShareJourneyEvent event) {
        popupManager.showShareJourneyPopup(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowContactServiceEvent(PassengerEvents.ShowContactServiceEvent event) {
        dialogManager.callCustomerService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCallDriverEvent(PassengerEvents.ShowCallDriverEvent event) {
        // Only the exact value "Y" blocks the call and shows the trip-ended dialog. Any other
        // value, including lowercase, goes on to the call dialog.
        if (AppApplication.getInstance().getCurrentOrder().getOrder().getIsGTOneDay().equals("Y")) {
            dialogManager.showTripEndedDialog();
            return;
        }
        dialogManager.showCallPhoneDialog(event.getPhone(), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel(ConfirmDialog dialog) {

            }

            @Override
            public void onConfirm(ConfirmDialog dialog) {

            }
        });
    }

    private void registerNavigationBarObserver() {
        // Below API 21 the flag is in Settings.System, and from 21 on it is in Settings.Global.
        // The same split must stay in isNavigationBarVisible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // API 20及以下
            getActivity().getContentResolver().registerContentObserver(Settings.System.getUriFor("navigationbar_is_min"),
                    true, navigationBarObserver);
        } else {
            // API 21
            getActivity().getContentResolver().registerContentObserver(Settings.Global.getUriFor("navigationbar_is_min"),
                    true, navigationBarObserver);
        }
    }

    /**
     * A Handler made with no looper uses the looper of the thread that builds this field, so
     * onChange arrives on that thread.
     */
    private ContentObserver navigationBarObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            LogUtils.e("虚拟键盘可见：" + isNavigationBarVisible());
            // Layout changes apply only on tab 0. Both branches currently request the same layout
            // update.
            if (AppApplication.getInstance().getSelectedTab() != 0) return;
            if (isNavigationBarVisible()) {
                ((HomePageFragmentViewModel) viewModel).updateLayout(AppApplication.getInstance().getBigTypeId2());
            } else {
                ((HomePageFragmentViewModel) viewModel).updateLayout(AppApplication.getInstance().getBigTypeId2());
            }
        }
    };

    // 返回虚拟功能键是否可见
    private boolean isNavigationBarVisible() {
        // There is no activity or resolver during detach, and it reports not visible.
        if (getActivity() == null) return false;
        ContentResolver resolver = getActivity().getContentResolver();
        if (ObjectUtils.isEmpty(resolver)) return false;
        // A stored value of 1 means minimized. A missing key reads as 0, which counts as visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // API 20及以下
            return Settings.System.getInt(resolver, "navigationbar_is_min", 0) != 1;
        } else {
            // API 21
            return Settings.Global.getInt(resolver, "navigationbar_is_min", 0) != 1;
        }
    }

    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // This is registered on the activity. onDestroy unregisters it the same way, but only if
        // the activity is still attached.
        getActivity().registerReceiver(networkReceiver, intentFilter);
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Screen-off, user-present and close-dialog broadcasts are registered too, but only
            // connectivity changes are acted on.
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    if (!NetworkUtils.isConnected()) {
                        // On loss of connectivity, all popups close and the network placeholder is
                        // shown. On reconnect a new fix is requested, and handleLocation reloads
                        // services while the placeholder is visible.
                        resetPopups(true);
                        showEmptyView(true, ResourceUtils2.getString(R.string.Page_failed_to_load_please_check_your_mobile_network));
                    } else {
                        startLocation();
                    }
                    break;
            }
        }
    };

    private void showEmptyView(boolean visible, String emptyText) {
        if (visible) {
            ((HomePageBaseBinding2) binding).placeholderView.setVisibility(View.VISIBLE);
            ((TextView) ((HomePageBaseBinding2) binding).placeholderView.findViewById(R.id.tv_empty)).setText(emptyText);
            ((TextView) ((HomePageBaseBinding2) binding).placeholderView.findViewById(R.id.tv_retry)).setOnClickListener(v -> startLocation());
        } else ((HomePageBaseBinding2) binding).placeholderView.setVisibility(View.GONE);
    }

    // 开始定位
    private void startLocation() {
        if (!LocationHelper.isGpsEnabled(AppApplication.getInstance().getApplicationContext())) {
            // An existing placeholder keeps its text, so an earlier error message is not replaced
            // by the GPS prompt.
            if (((HomePageBaseBinding2) binding).placeholderView.getVisibility() == View.GONE) {
                showEmptyView(true, ResourceUtils2.getString(R.string.Page_failed_to_load_please_check_your_location));
            }
        } else {
            // locationClient is created in initMap and set to null in onDestroy. This must not run
            // after destruction.
            locationClient.startLocation();
        }
    }

    // 检查软件更新
    private void checkAppUpdate() {
        // 更新提示
        new com.vector.update_app.c_2.a_2()
                .a(getActivity())
                .a(new UpdateHttpManager())
                .c("https://api.passenger.example/api/index/checkAppVersion")
                .a(true)
                .a(getResources().getColor(R.color.color_app_text_color_blue))
                .a(new com.vector.update_app.a.c_2() {
                    @Override
                    public void a(com.vector.update_app.b_2 updateInfo) {

                    }
                })
                .l()
                .a(new com.vector.update_app.d() {
                    @Override
                    protected com.vector.update_app.b_2 a(String json) {
                        LogUtils.e(json);
                        com.vector.update_app.b_2 updateInfo = new com.vector.update_app.b_2();
                        try {
                            JSONObject wrapper = new JSONObject(json);
                            // The update fields are inside a nested object under "data". If that
                            // is missing or not an object, the constructor throws, the exception
                            // is caught and an unfilled updateInfo is returned.
                            JSONObject result = new JSONObject(wrapper.optString("data"));
                            updateInfo
                                    .c(result.optString("versionNo"))
                                    .d(result.optString("filePath"))
                                    .e(result.optString("description"))
                                    .b(result.optString("forceFlag").equals("Y"));
                            // An update is offered only when the server's "version" is greater
                            // than the local version code. For example, local 12 and remote 13
                            // give "Yes". A missing "version" reads as 0, which gives "No".
                            if (AppUtils.getAppVersionCode() < result.optInt("version")) {
                                updateInfo.b("Yes");
                            } else {
                                updateInfo.b("No");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return updateInfo;
                    }

                    @Override
                    protected void a(com.vector.update_app.b_2 updateInfo, com.vector.update_app.c_2 updateManager) {
                        showUpdateDialog(updateInfo, updateManager);
                    }

                    @Override
                    public void b() {
                        HomePageFragment.this.showDialog("请稍后");
                    }

                    @Override
                    public void a() {
                        HomePageFragment.this.dismissDialog();
                    }

                    @Override
                    public void b(String message) {
                        ((HomePageFragmentViewModel) viewModel).requestAdList(((HomePageFragmentViewModel) viewModel).getCityCode(), "MEMBER_POPUP_APP", 0);
                    }
                });
    }

    private void showUpdateDialog(final com.vector.update_app.b_2 updateInfo, final com.vector.update_app.c_2 updateManager) {
        StringBuilder content = new StringBuilder();
        String updateContent = updateInfo.h();
        if (!TextUtils.isEmpty(updateContent)) {
            content.append(updateContent);
        }
        // A forced update uses dialog type 4, otherwise 0. A forced dialog also cannot be
        // cancelled with back.
        int type = updateInfo.e() ? 4 : 0;
        final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), type, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
                ((HomePageFragmentViewModel) viewModel).requestAdList(((HomePageFragmentViewModel) viewModel).getCityCode(), "MEMBER_POPUP_APP", 0);
            }

            @Override
            public void onConfirm(final ConfirmDialog dialog) {
                if (com.vector.update_app.b.a_2.d(updateInfo)) {
                    com.vector.update_app.b.a_2.a(getActivity(), com.vector.update_app.b.a_2.a(updateInfo));
                } else {
                    updateManager.a(new DownloadService.b_2() {
                        @Override
                        public void a() {
                            com.vector.update_app.b.d.a(getActivity(), "下载进度", false, updateInfo.e());
                        }

                        @Override
                        public void a(float progress, long totalSize) {
                            com.vector.update_app.b.d.a(Math.round(progress));
                        }

                        @Override
                        public boolean a(File apkFile) {
                            com.vector.update_app.b.d.a();
                            return true;
                        }

                        @Override
                        public boolean b(File apkFile) {
                            // The confirm dialog is shown again from this callback, so the user
                            // can retry.
                            dialog.show();
                            return false;
                        }

                        @Override
                        public void a(long apkSize) {

                        }
                    });
                    // A forced update keeps its dialog open after the download starts. An optional
                    // update closes it.
                    if (!updateInfo.e()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        if (updateInfo.e()) {
            confirmDialog.setCancelable(false);
        }
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setTitleText("发现新版本");
        confirmDialog.setContentText(content.toString());
        confirmDialog.setConfirmText("马上升级");
        confirmDialog.setCancelText("稍后再说");
        confirmDialog.show();
    }

    ///////////////////////////////////////////////////////属性////////////////////////////////////////////////////
    private HomePageDialogs dialogManager;
    private com.uuch.adlibrary.a_2 adBanner;
    private HomepagePopupManager popupManager;
    private MarkerOverlayManager mapStatusHelper;

    private SpecialLineFragment specialLineFragment;
    private CharteredCarFragment charteredCarFragment;
    private WindmillsFragment windmillsFragment;
    private ParcelFragment parcelFragment;

    // 定位标记跳动动画
    AnimatorSet jumpUpAnimator;
    AnimatorSet jumpDownAnimator;
    AnimatorSet squashAnimator;
    AnimatorSet reboundAnimator;
    AnimatorSet waveAnimator;

    // 顶部Tab
    private CommonNavigator commonNavigator;
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;
    private net.lucode.hackware.magicindicator.FragmentContainerHelper magicIndicator = new net.lucode.hackware.magicindicator.FragmentContainerHelper();

    private String[] bigTypeNames;
    private void initMagicIndicator() {
        // The navigator and adapter are built once. Later calls only rebuild the names, pick the
        // layout mode and notify the adapter.
        if (ObjectUtils.isEmpty(commonNavigator)) {
            commonNavigator = new CommonNavigator(j);
        }
        if (ObjectUtils.isEmpty(navigatorAdapter)) {
            navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // The count is read live from the view model's list, so it reflects a new
                    // service list at the next adapter notification.
                    return ((HomePageFragmentViewModel) viewModel).getServiceItems().size();
                }

                @Override
                public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                    HomePagerTitleView simplePagerTitleView = new HomePagerTitleView(context);
                    simplePagerTitleView.setText(((ServiceByAreaItemBean) ((HomePageFragmentViewModel) viewModel).getServiceItems().get(index)).getBigTypeName());
                    simplePagerTitleView.setTextColor(Color.WHITE);
                    simplePagerTitleView.setClipColor(Color.WHITE);
                    simplePagerTitleView.setNormalColor(Color.WHITE);
                    simplePagerTitleView.setSelectedColor(Color.WHITE);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap moves the indicator immediately and then informs the view
                            // model. selectedIndexEvent may move it again.
                            magicIndicator.handlePageSelected(index);
                            ((HomePageFragmentViewModel) viewModel).selectServiceIndex(index);
                        }
                    });

                    return simplePagerTitleView;
                }

                @Override
                public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 5.0));
                    indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 20.0));
                    indicator.setColors(Color.WHITE);

                    return indicator;
                }

                @Override
                public float getTitleWeight(Context context, int index) {
                    // Weights come from bigTypeNames. That array has to be rebuilt before the
                    // adapter is notified, and must have at least getCount entries.
                    float[] widths = HomePagerTitleView.getTextWidths(context, bigTypeNames);
                    return widths[index];
                }
            };

            commonNavigator.setAdapter(navigatorAdapter);
            ((HomePageBaseBinding2) binding).magicIndicator.setNavigator(commonNavigator);
            magicIndicator.attachMagicIndicator(((HomePageBaseBinding2) binding).magicIndicator);
        }

        // This is rebuilt on every service list change, before the notify below, so weights and
        // titles describe the same list.
        bigTypeNames = new String[((HomePageFragmentViewModel) viewModel).getServiceItems().size()];
        for (int index = 0; index < ((HomePageFragmentViewModel) viewModel).getServiceItems().size(); index++) {
            bigTypeNames[index] = ((ServiceByAreaItemBean) ((HomePageFragmentViewModel) viewModel).getServiceItems().get(index)).getBigTypeName();
        }
        // Adjust mode is decided from the text widths of the current names.
        if (HomePagerTitleView.shouldAdjustMode(j, bigTypeNames)) {
            commonNavigator.setAdjustMode(true);
        } else {
            commonNavigator.setAdjustMode(false);
        }
        commonNavigator.getAdapter().b();
    }

    private void hideTabBar() {
        ((HomePageBaseBinding2) binding).fragmentContainer.setVisibility(View.GONE);
    }

    // 显示对应业务的子页面
    private void showTabContent(int type) {
        ((HomePageBaseBinding2) binding).slidingUpPanel.setVisibility(View.GONE);
        // Type 0 is special line, 1 is chartered car and 2 is windmill. Any other value is parcel.
        // The child fragment is looked up once and cached.
        if (type == 0) {
            ((HomePageBaseBinding2) binding).flSpecialLine.setVisibility(View.VISIBLE);
            ((HomePageBaseBinding2) binding).flCharteredCar.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flWindmill.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flSmallClothes.setVisibility(View.GONE);
            if (specialLineFragment == null) {
                specialLineFragment = (SpecialLineFragment) getChildFragmentManager().findFragmentById(R.id.frag_specialline);
            }
            specialLineFragment.refreshData();
        } else if (type == 1) {
            ((HomePageBaseBinding2) binding).flSpecialLine.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flWindmill.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flCharteredCar.setVisibility(View.VISIBLE);
            ((HomePageBaseBinding2) binding).flSmallClothes.setVisibility(View.GONE);
            if (charteredCarFragment == null) {
                charteredCarFragment = (CharteredCarFragment) getChildFragmentManager().findFragmentById(R.id.frag_charteredcar);
            }
            charteredCarFragment.fillCurrentOrderData();
        } else if (type == 2) {
            ((HomePageBaseBinding2) binding).flSpecialLine.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flWindmill.setVisibility(View.VISIBLE);
            ((HomePageBaseBinding2) binding).flCharteredCar.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flSmallClothes.setVisibility(View.GONE);
            if (windmillsFragment == null) {
                windmillsFragment = (WindmillsFragment) getChildFragmentManager().findFragmentById(R.id.frag_windmill);
            }
            windmillsFragment.refreshData();
        } else {
            ((HomePageBaseBinding2) binding).flSpecialLine.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flWindmill.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flCharteredCar.setVisibility(View.GONE);
            ((HomePageBaseBinding2) binding).flSmallClothes.setVisibility(View.VISIBLE);
            if (parcelFragment == null) {
                parcelFragment = (ParcelFragment) getChildFragmentManager().findFragmentById(R.id.frag_smallclothes);
            }
            parcelFragment.loadCurrentOrder();
        }
        ((HomePageBaseBinding2) binding).fragmentContainer.setVisibility(View.VISIBLE);
    }

    // 重置出发点提示
    private void resetBottomPanel() {
        ((HomePageBaseBinding2) binding).progressBar.setVisibility(View.VISIBLE);
        ((HomePageBaseBinding2) binding).vLine.setVisibility(View.VISIBLE);
        ((HomePageBaseBinding2) binding).tvTime.setVisibility(View.GONE);
        ((HomePageBaseBinding2) binding).tvInfo.setText("从这里出发");
    }

    private void cancelAnimator(AnimatorSet animatorSet) {
        // Only running sets are cancelled. Null or finished sets are skipped.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    private void cancelJumpAnimations() {
        cancelAnimator(jumpUpAnimator);
        cancelAnimator(jumpDownAnimator);
        cancelAnimator(squashAnimator);
        cancelAnimator(reboundAnimator);
    }

    // 定位标记跳起、落下、回弹，最后扩散波纹
    private void startJumpAnimation() {
        // Any running stage of the previous chain is stopped before a new one is built, so two
        // chains do not fight over ivHead and ivBody.
        cancelJumpAnimations();
        jumpUpAnimator = new AnimatorSet();
        // The chain runs up for 250 ms with deceleration, down for 250 ms with acceleration, then
        // squashes for 100 ms and rebounds for 100 ms. A 1000 ms ripple follows, about 1.7 s in
        // all. Each stage must start from the values the previous one ended on, for example head
        // translation -10 dp up and -10 dp back down.
        jumpUpAnimator.playTogether(
                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "translationY", new float[]{0.0F, -ConvertUtils.dp2px(10.0F)}),
                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivBody, "translationY", new float[]{0.0F, -ConvertUtils.dp2px(13.0F)}),
                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivBody, "scaleY", new float[]{1.0F, 0.5F}),
                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "scaleY", new float[]{1.0F, 0.9F}),
                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "scaleX", new float[]{1.0F, 1.1F}));
        jumpUpAnimator.setInterpolator(new DecelerateInterpolator());
        jumpUpAnimator.setDuration(250L);
        jumpUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                jumpDownAnimator = new AnimatorSet();
                jumpDownAnimator.playTogether(
                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "translationY", new float[]{-ConvertUtils.dp2px(10.0F), 0.0F}),
                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivBody, "translationY", new float[]{-ConvertUtils.dp2px(13.0F), 0.0F}),
                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivBody, "scaleY", new float[]{0.5F, 1.0F}),
                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "scaleY", new float[]{0.9F, 1.0F}),
                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "scaleX", new float[]{1.1F, 1.0F}));
                jumpDownAnimator.setInterpolator(new AccelerateInterpolator());
                jumpDownAnimator.setDuration(250L);
                jumpDownAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        squashAnimator = new AnimatorSet();
                        squashAnimator.playTogether(
                                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "translationY", new float[]{0.0F, ConvertUtils.dp2px(2.0F)}),
                                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivBody, "scaleY", new float[]{1.0F, 0.8F}),
                                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "scaleY", new float[]{1.0F, 0.9F}),
                                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "scaleX", new float[]{1.0F, 1.1F}));
                        squashAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                reboundAnimator = new AnimatorSet();
                                reboundAnimator.playTogether(
                                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "translationY", new float[]{ConvertUtils.dp2px(2.0F), 0.0F}),
                                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivBody, "scaleY", new float[]{0.8F, 1.0F}),
                                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "scaleY", new float[]{0.9F, 1.0F}),
                                        ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).ivHead, "scaleX", new float[]{1.1F, 1.0F}));
                                reboundAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        waveAnimator = new AnimatorSet();
                                        waveAnimator.playTogether(
                                                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).vWaterRipple, "alpha", new float[]{0.5F, 0.0F}),
                                                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).vWaterRipple, "scaleX", new float[]{1.0F, 4.0F}),
                                                ObjectAnimator.ofFloat(((HomePageBaseBinding2) binding).vWaterRipple, "scaleY", new float[]{1.0F, 4.0F}));
                                        waveAnimator.setDuration(1000L);
                                        waveAnimator.start();
                                    }
                                });
                                reboundAnimator.setDuration(100L);
                                reboundAnimator.start();
                            }
                        });
                        squashAnimator.setDuration(100L);
                        squashAnimator.start();
                    }
                });
                jumpDownAnimator.start();
            }
        });
        jumpUpAnimator.start();
    }

    // 地图marker集合
    private Marker currentLocationMarker;
    private ArrayList<Marker> markers = new ArrayList<>();

    /**
     * Icons load asynchronously, so markers appear one by one as each bitmap arrives. A marker is
     * added to the list only once its bitmap is ready and the map exists.
     */
    private void showNearbyDrivers(final List<NearByDriverItemBean> items) {
        // With an empty list no markers are added. Since the observer clears first, the map then
        // shows no drivers.
        if (ObjectUtils.isEmpty(items)) return;

        for (final NearByDriverItemBean item : items) {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
            com.bumptech.glide.Glide.with(getActivity())
                    .asBitmap()
                    .load(item.getIconPath())
                    .apply(options)
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            final LatLng point = new LatLng(item.getLatitude(), item.getLongitude());
                            if (aMap != null) {
                                // Every driver icon is forced to 27 x 45 dp, whatever the source
                                // size, and is anchored at its center.
                                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(resizeBitmap(resource, ConvertUtils.dp2px(27), ConvertUtils.dp2px(45)));
                                Marker marker = aMap.addMarker(new MarkerOptions()
                                        .icon(icon)
                                        .anchor(0.5f, 0.5f)
                                        .position(point));
                                marker.setInfoWindowEnable(false);
                                // Type "2" is compared as a string. Those markers keep the default
                                // orientation, and all others turn by the driver's rotate value.
                                if (!"2".equals(item.getBigTypeId())) {
                                    marker.setRotateAngle(item.getRotate());
                                }

                                marker.setPosition(point);

                                markers.add(marker);
                            }
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                        }
                    });
        }
    }

    private Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Scale factors are computed separately for each axis, so aspect ratio is not kept. For
        // example, a 100 x 150 bitmap scaled to 81 x 135 px uses 0.81 and 0.9.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private void clearMarkers() {
        // A marker already removed from the map is only destroyed, not removed again. The list is
        // emptied afterwards.
        for (Marker marker : markers) {
            if (!marker.isRemoved()) marker.remove();
            marker.destroy();
        }

        markers.clear();
    }

    // 更新当前位置图标
    private void updateCurrentMarker(LatLng latLng) {
        // A null position is ignored. Otherwise the current marker is created or moved, and the
        // compass is pointed at it.
        if (latLng != null) {
            currentLocationMarker = MapUtils.addOrUpdateMarker(
                    j,
                    aMap,
                    currentLocationMarker,
                    R.drawable.current,
                    latLng);

            CompassHelper.getInstance().startListening();
            CompassHelper.getInstance().setMarker(currentLocationMarker);
        }
    }

    //定位权限订阅者
    private Observer<Boolean> permissionObserver;

    // 声明AMapLocationClient类对象
    private AMapLocationClient locationClient;
    private AMap aMap;

    private eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
}

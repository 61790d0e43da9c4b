/*
 * Runs the app's launch screen. initData clears two stored flags and requests location, storage
 * and phone-state permissions. When they are granted, location starts. Each location fix is stored
 * in LocationHelper, schedules a navigation 500 ms later, and sends its area code to the server
 * through the view model. The navigation goes to the guide on a first launch and to the home page
 * otherwise. On denial, a confirm dialog either finishes the screen or calls E(). onDestroy
 * cancels a pending navigation and tears down the location client.
 */
package com.milarel.passenger.module.guide;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.dortanor.amap.LocationHelper;
import com.dortanor.utils.util.SPUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.fenvatia.permission.PermissionRationale;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 描    述： 启动界面ACtivity
 */
public class LaunchActivity extends BaseActivity {

    /**
     * Holds the pending delayed-navigation subscription, so onDestroy can cancel it if the screen
     * closes within the 500 ms delay.
     */
    private Disposable disposable;
    /**
     * This is null until location starts. It is handed back into LocationHelper.startLocation, and
     * the client that call returns is kept here.
     */
    private AMapLocationClient locationClient;

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The fix is stored in LocationHelper before navigation is scheduled and before its
            // area code goes to the view model.
            LocationHelper.getInstance().updateLocation(location);
            //检测是否是第一次启动、做相应界面导航
            navigateToNextPage();

            ((LaunchActivityViewModel)viewModel).updateArea(location.getAdCode());
        }
    };

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * The app factory is needed because LaunchActivityViewModel's constructor also takes a
     * repository, and the result is scoped to this activity.
     */
    public LaunchActivityViewModel createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LaunchActivityViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_guide_act_launch;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏样式
        com.jaeger.library.StatusBarUtil.a(this);
        // The status-bar call is placed before super.onCreate, so it runs ahead of the base
        // class's own creation work.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
        // This runs every time this screen's data is initialised, so whatever reads these flags
        // sees false again after each start through the launch screen.
        SPUtils.getInstance().put("SP_HASSHOWGPXZDIALOG", false);
        SPUtils.getInstance().put("SP_HAS_SHOW_REBOOK_RULE_DIALOG", false);
        // In this class, navigation is reached only through a location fix, and location starts
        // only in the granted callback.
        requestPermissions(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void requestPermissions(Context context) {
        com.yanzhenjie.permission.AndPermission.with(context).runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .rationale(new PermissionRationale())
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //授权成功
                        //开始定位
                        startLocation();
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //开启失败
                        LaunchActivity.this.a(context, data, new ConfirmDialog.ConfirmDialogListener() {
                            // Cancelling finishes the launch screen without navigating anywhere.
                            @Override
                            public void onCancel(ConfirmDialog dialog) {
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onConfirm(ConfirmDialog dialog) {
                                dialog.dismiss();
                                E();
                            }
                        });
                    }
                }).start();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The current client, which is null on the first call, is handed in, and the returned one
        // is kept so that onDestroy stops that same client.
        locationClient = LocationHelper.startLocation(AppApplication.getInstance(), locationClient, locationListener);
    }

    /**
     * 跳转到下一个界面
     * <p>
     * 是否是第一次启动应用
     */
    private void navigateToNextPage() {

        // The flag is read once, before the delay, so the destination is fixed when the navigation
        // is scheduled.
        Boolean firstLaunch = ((LaunchActivityViewModel)viewModel).getUserInfo().isFirstLaunchApp();
        // This is a one-item stream delayed 500 ms and delivered on the main thread, so
        // startActivity runs on the UI thread. The launch screen stays visible for at least half a
        // second after the fix.
        Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // A first launch opens the guide and clears the flag, so the next launch
                        // goes straight to the home page.
                        if (firstLaunch) {
                            ((LaunchActivityViewModel)viewModel).getUserInfo().setFirstLauchApp(false);
                            startActivity(GuideActivity.class);
                            finish();
                        } else {
                            startActivity(HomePageActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a navigation that is still waiting, so it cannot start an activity
        // after this one is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Location is stopped, the listener unregistered, and the client destroyed, in that order.
        // Nulling both fields releases the client and the anonymous listener, which holds a
        // reference to this activity.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
            locationListener = null;
        }
    }
}

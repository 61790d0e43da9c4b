/*
 * Settings screen that binds to a SettingsActivityViewModel and reacts to three of its events.
 * logoutDialogEvent opens a confirm dialog that calls back into logout(). logoutSuccessEvent
 * triggers local teardown: clear login data, post LogoutSuccessEvent, close the screen.
 * checkUpdateEvent runs an update check whose parser turns the server's JSON reply into the data
 * for showUpdateDialog; that dialog's confirm button starts a download with progress callbacks.
 * dialogHelper is created in initData and then used by the logout observer and by onDestroy.
 */
package com.milarel.passenger.module.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.vector.update_app.b_2;
import com.vector.update_app.d;
import com.vector.update_app.service.DownloadService;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.SettingsBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.UpdateHttpManager;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.AppUtils;
import com.dortanor.utils.util.LogUtils;
import com.fenvatia.dialog.ConfirmDialog;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 设置首页
 *
 */
public class SettingsActivity extends BaseActivity {

    private HomePageDialogs dialogHelper;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_settings_act_settings;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * The app-wide factory supplies the DataRepository; through ViewModelProviders this activity
     * gets the same instance back across configuration changes.
     */
    public SettingsActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SettingsActivityViewModel.class);
    }

    @Override
    protected void s() {
        // The base setup runs first, then the title bar gets its title and a left-click handler
        // that closes the screen; title and right clicks do nothing.
        super.s();
        // 标题栏
        ((SettingsBinding) binding).includedTitlebar.titleBar.setTitle("设置");
        ((SettingsBinding) binding).includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        dialogHelper = new HomePageDialogs(this);

        // The logout button is made visible only for a logged-in user. Below, the version row
        // shows the version name with a v prefix, e.g. 2.3.1 becomes v2.3.1.
        if (AppApplication.getInstance().isLoggedIn()) {
            ((SettingsBinding) binding).btnLogout.setVisibility(View.VISIBLE);
        }
        ((SettingsBinding) binding).stvItem4.setRightText(String.format("v%s", AppUtils.getAppVersionName()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((SettingsActivityViewModel) viewModel).logoutDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Confirming only calls logout(); cancel leaves everything as it is, and the real
                // teardown waits for logoutSuccessEvent.
                dialogHelper.showLogoutDialog(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirmClick(ConfirmDialog dialog) {
                        ((SettingsActivityViewModel) viewModel).logout();
                    }

                    @Override
                    public void onCancelClick(ConfirmDialog dialog) {

                    }
                });
            }
        });
        ((SettingsActivityViewModel) viewModel).logoutSuccessEvent.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> request) {
                // Runs only on the success path of CYBaseObserver. Login data is cleared first,
                // then LogoutSuccessEvent goes to EventBus subscribers, then this screen closes.
                ResourceUtils2.clearLoginData();
                EventBus.getDefault().post(new PassengerEvents.LogoutSuccessEvent());
                finish();
            }
        });

        ((SettingsActivityViewModel) viewModel).checkUpdateEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                checkUpdate();
            }
        });
    }

    /**
     * 检查新版本
     */
    private void checkUpdate() {
        // Only the callback object passed at the end is shown here. Its overrides parse the reply,
        // open the update dialog, show or hide a progress dialog, and show an up-to-date toast.
        new com.vector.update_app.c_2.a_2()
                .a(this)
                .a(new UpdateHttpManager())
                .c("https://update.example/api/index/checkAppVersion")
                .a(true)
                .a(getResources().getColor(R.color.color_app_text_color_blue))
                .a(new com.vector.update_app.a.c_2() {
                    @Override
                    public void a(b_2 updateBean) {

                    }
                })
                .l()
                .a(new d() {
                    @Override
                    protected b_2 a(String jsonStr) {
                        LogUtils.e(jsonStr);
                        b_2 updateBean = new b_2();
                        try {
                            // data is read with optString and parsed again, so it may arrive as a
                            // nested object or as a JSON string. Example: data with forceFlag "Y"
                            // and version 12, on an install with version code 10, gives a true
                            // flag comparison and passes "Yes". A version of 10 or a missing
                            // version passes "No".
                            JSONObject object = new JSONObject(jsonStr);
                            JSONObject data = new JSONObject(object.optString("data"));
                            updateBean.c(data.optString("versionNo"))
                                    .d(data.optString("filePath"))
                                    .e(data.optString("description"))
                                    .b(data.optString("forceFlag").equals("Y"));

                            // optInt：将索引给定的值作为 int 返回，或者如果不可用或者不能转换为数字，则返回 0。
                            if (AppUtils.getAppVersionCode() < data.optInt("version")) {
                                updateBean.b("Yes");
                            } else {
                                updateBean.b("No");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returned even after a caught parse error, holding whatever fields were
                        // set before the failure.
                        return updateBean;
                    }

                    @Override
                    protected void a(b_2 updateApp, com.vector.update_app.c_2 updateAppManager) {
                        // The dialog gets both the parsed data and the manager, because its
                        // confirm button uses the manager to start the download.
                        showUpdateDialog(updateApp, updateAppManager);
                    }

                    @Override
                    public void b() {
                        // Progress dialog shown while checking; the override below dismisses it.
                        SettingsActivity.this.showDialog("正在检查更新...");
                    }

                    @Override
                    public void a() {
                        SettingsActivity.this.dismissDialog();
                    }

                    @Override
                    public void b(String msg) {
                        // Shows the up-to-date toast; msg is not used.
                        ToastUtils.show("当前已是最新版本！");
                    }
                });
    }

    /**
     * 显示版本更新提示dialog
     */
    private void showUpdateDialog(b_2 updateApp, com.vector.update_app.c_2 updateAppManager) {
        // The content text is the h() value, or empty when that is empty; no prefix is added.
        String versionName = "";
        if (!TextUtils.isEmpty(updateApp.h())) {
            versionName = versionName + updateApp.h();
        }

        // When e() is true the dialog uses style 4, is made non-cancelable and stays open after
        // confirm. Otherwise it uses style 0 and confirm closes it. Touch-outside cancel is off in
        // both cases.
        int style = updateApp.e() ? 4 : 0;
        ConfirmDialog confirmDialog = new ConfirmDialog(this, style, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancelClick(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(ConfirmDialog dialog) {
                // When this check on updateApp passes, the helper call runs and the method returns
                // before any download starts, leaving the dialog as it is.
                if (com.vector.update_app.b.a_2.d(updateApp)) {
                    com.vector.update_app.b.a_2.a(SettingsActivity.this, com.vector.update_app.b.a_2.a(updateApp));
                    return;
                }

                updateAppManager.a(new DownloadService.b_2() {
                    @Override
                    public void a() {
                        // Opens a progress display titled 下载进度, passing the same e() flag the
                        // dialog uses.
                        com.vector.update_app.b.d.a(SettingsActivity.this,
                                "下载进度",
                                false,
                                updateApp.e());
                    }

                    @Override
                    public void a(float progress, long totalSize) {
                        // Progress is rounded to the nearest int before display, e.g. 42.6 becomes
                        // 43; totalSize is not used.
                        com.vector.update_app.b.d.a(Math.round(progress));
                    }

                    @Override
                    public boolean a(File file) {
                        // Closes the progress display and returns true.
                        com.vector.update_app.b.d.a();
                        return true;
                    }

                    @Override
                    public boolean b(File file) {
                        // Shows this confirm dialog again, even if confirm had dismissed it, and
                        // returns false.
                        dialog.show();
                        return false;
                    }

                    @Override
                    public void a(long totalSize) {

                    }
                });

                // 是否强制升级
                if (!updateApp.e()) {
                    dialog.dismiss();
                }
            }
        });
        if (updateApp.e()) {
            confirmDialog.setCancelable(false);
        }
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setTitleText("发现新版本");
        confirmDialog.setContentText(versionName);
        confirmDialog.setConfirmText("马上升级");
        confirmDialog.setCancelText("稍后再说");
        confirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses whatever dialogs dialogHelper still holds, so none stay attached to a
        // destroyed activity.
        dialogHelper.dismissDialogs();
    }
}

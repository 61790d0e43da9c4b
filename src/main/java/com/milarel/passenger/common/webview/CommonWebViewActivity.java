/*
 * Shows a web page inside a fragment. start builds an intent from the current top activity with
 * url, title and type as extras. initData reads those extras back, then adds a
 * CommonWebViewFragment to fl_container with the url placed in its arguments bundle.
 */
package com.milarel.passenger.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.dortanor.utils.util.ActivityUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonWebViewActivity extends BaseActivity {

    private String title, url;
    private int type;

    private FragmentManager fragmentManager;
    private CommonWebViewFragment fragment;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.webview_act_common;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    /**
     * Adds the app marker as one more query parameter, so a url ending in id=1 becomes
     * id=1&isApp=Y. Nothing happens when no activity is on top, and the intent starts the activity
     * with NEW_TASK set.
     */
    public static void start(String url, String title, int type) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return;
        }
        Intent intent = new Intent(topActivity, CommonWebViewActivity.class);
        intent.putExtra("url", url + "&isApp=Y");
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        topActivity.startActivity(intent);
    }

    private void initParams() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
            type = getIntent().getIntExtra("type", 0);
        }
    }


    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * The factory supplies the repository that the view model constructor needs, and
     * ViewModelProviders returns the same instance for this activity across configuration changes.
     */
    public CommonWebViewActivityVM createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CommonWebViewActivityVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The extras must be read before showFragment runs, because it uses url and type.
        initParams();
        fragmentManager = getSupportFragmentManager();
        showFragment(type);
    }

    /**
     * 显示fragment
     *
     * @param showId 显示
     */
    private void showFragment(int showId) {
        // 开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        fragment = CommonWebViewFragment.newInstance(bundle);
        transaction.add(R.id.fl_container, fragment);
        bundle.putString("url", url);
        transaction.commit();
    }
}

// Replacement for MVVMHabit (not served): the base activity, with the maker's additions (extras, title, paging, fragments, permission dialog).
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenvatia.dialog.ConfirmDialog;
import com.yanzhenjie.permission.runtime.Permission;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    /** Page of a paged list (the maker's addition): 1 after v(), moved on by w(). */
    protected int y_2 = 1;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            b(extras);
        }
        initViewDataBinding(savedInstanceState);
        if (extras != null) {
            viewModel.a(extras);
        }
        registorUIChangeLiveDataCallBack();
        s();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = (VM) initViewModel();
        if (viewModel == null) {
            Class modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    @SuppressWarnings("unchecked")
    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Starts the class with the intent's extras and flags (the maker's addition). */
    public void startActivity(Class<?> clz, Intent intent) {
        intent.setClass(this, clz);
        startActivity(intent);
    }

    /** Starts the class with these intent flags (the maker's addition). */
    public void startActivity(Class<?> clz, int flags) {
        startActivity(new Intent(this, clz).addFlags(flags));
    }

    public void initParam() {
    }

    /** The intent's extras, when there are any (the maker's addition); called before the binding is made. */
    public void b(Bundle extras) {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /** The view model to bind; null makes one of the class given as VM. (Typed BaseViewModel, as the screens override it.) */
    public BaseViewModel initViewModel() {
        return null;
    }

    /** Title bar and views (the maker's addition); called after the binding is made, before initData. */
    protected void s() {
    }

    /** Listeners (the maker's addition); the screens call it themselves. */
    protected void o() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Reload a paged list from its first page. */
    protected void v() {
        y_2 = 1;
    }

    /** Load the next page of a paged list. */
    protected void w() {
        y_2++;
    }

    /** The activity as a context. */
    public Activity B() {
        return this;
    }

    /** Opens the app's page in the system settings, to grant permissions there. */
    public void E() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /** Tells which permissions were refused for good and offers the settings page. */
    public void a(Context context, List<String> permissions, ConfirmDialog.ConfirmDialogListener listener) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 1, listener);
        confirmDialog.setContentText("应用缺少必要的权限：" + TextUtils.join("、", Permission.transformText(context, permissions)) + "，请在设置中打开");
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("去设置");
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /** The same dialog, where cancel closes it and confirm opens the settings page. */
    public void a(Context context, List<String> permissions) {
        a(context, permissions, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(ConfirmDialog dialog) {
                dialog.dismiss();
                E();
            }
        });
    }

    @Override
    public void onBackPressed() {
        q();
    }

    /** Back (the maker's fragment support): pops a fragment, else leaves the activity. */
    public void q() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /** The animation of fragment changes; changes are shown without one. */
    public FragmentAnimator t() {
        return null;
    }

    /** The fragment of that class loaded by a(int, int, ...), or null. */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T c(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Loads the fragments into the container and shows the one at showPosition. */
    public void a(int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows one loaded fragment and hides another. */
    public void a(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }
}

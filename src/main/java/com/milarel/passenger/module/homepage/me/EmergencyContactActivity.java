package com.milarel.passenger.module.homepage.me;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.flexibleadapter.JourneySafetyItem;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.PrimaryCallback;
import com.milarel.passenger.data.entity.UrgentListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.EmergencyContactActivityBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.ConfirmDialog;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @Desc 紧急联系人
 */
public class EmergencyContactActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener {
    private LoadService loadService;
    private FlexibleAdapter<eu.davidea.flexibleadapter.a.a_2> adapter;
    private ArrayList<eu.davidea.flexibleadapter.a.a_2> contactItems = new ArrayList<>();

    @Override
    public BaseViewModel r() {
        return obtainViewModel();
    }

    public EmergencyContactActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(EmergencyContactActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();
        ((EmergencyContactActivityBinding) this.v).titlebar.titleBar.setTitle("行程安全");
        ((EmergencyContactActivityBinding) this.v).titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public int a(Bundle bundle) {
        return R.layout.module_homepage_me_act_emergencycontact;
    }

    @Override
    public int l() {
        return 4;
    }

    @Override
    public void n() {
        super.n();
        initLoadSir();
        initRecyclerView();

        ((EmergencyContactActivityBinding) v).tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b(AddEmergencyContactActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((EmergencyContactActivityViewModel) w).requestUrgentList();
    }

    private void initLoadSir() {
        loadService = LoadSir.getDefault().register(((EmergencyContactActivityBinding) v).recyclerView,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        ((EmergencyContactActivityViewModel) w).requestUrgentList();
                    }
                });
    }

    @Override
    public void p() {
        super.p();
        //删除紧急联系人
        ((EmergencyContactActivityViewModel) w).delResultLiveData.a(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ((EmergencyContactActivityViewModel) w).requestUrgentList();
                ToastUtils.show(data.getMessage());
            }
        });
        //紧急联系人列表返回
        ((EmergencyContactActivityViewModel) w).urgentListLiveData.a(this, new CYBaseObserver<CYBaseLiveData<UrgentListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<UrgentListBean> data) {
                contactItems.clear();
                List<UrgentListBean.UrgentListItemBean> showList = data.getData().getShowList();
                if (ObjectUtils.isEmpty(showList)) {
                    loadService.showCallback(PrimaryCallback.class);
                    return;
                }
                loadService.showSuccess();
                for (int i = 0; i < showList.size(); i++) {
                    UrgentListBean.UrgentListItemBean item = showList.get(i);
                    JourneySafetyItem journeySafetyItem = new JourneySafetyItem("p" + i);
                    journeySafetyItem.setContext(EmergencyContactActivity.this);
                    journeySafetyItem.setUrgentItem(item);
                    if (i == showList.size() - 1) {
                        journeySafetyItem.setLastItem(true);
                    } else {
                        journeySafetyItem.setLastItem(false);
                    }
                    contactItems.add(journeySafetyItem);
                }
                if (showList.size() > 5) {
                    ((EmergencyContactActivityBinding) v).tvAdd.setEnabled(false);
                } else {
                    ((EmergencyContactActivityBinding) v).tvAdd.setEnabled(true);
                }
                adapter.a(contactItems);
            }

            @Override
            protected void onError(CYBaseLiveData<UrgentListBean> data) {
                super.onError(data);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new FlexibleAdapter(contactItems, this);
        adapter.c(true);
        ((EmergencyContactActivityBinding) this.v).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((EmergencyContactActivityBinding) this.v).recyclerView.setAdapter(adapter);
        ((EmergencyContactActivityBinding) this.v).recyclerView.setHasFixedSize(true);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        JourneySafetyItem item = (JourneySafetyItem) adapter.f(position);
        UrgentListBean.UrgentListItemBean urgentItem = item.getUrgentItem();

        if (view != null && view.getId() == R.id.iv_delete) {
            showDeleteDialog(String.valueOf(urgentItem.getContactId()));
        } else if (view != null && view.getId() == R.id.iv_edit) {
            Bundle bundle = new Bundle();
            bundle.putLong("contactId", urgentItem.getContactId());
            bundle.putString("name", urgentItem.getName());
            bundle.putString("phone", urgentItem.getPhone());
            a(AddEmergencyContactActivity.class, bundle);
        }

        return false;
    }

    private void showDeleteDialog(final String contactId) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancelClick(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(ConfirmDialog dialog) {
                ((EmergencyContactActivityViewModel) w).deleteUrgent(String.valueOf(contactId));
                dialog.dismiss();
            }
        });
        confirmDialog.setContent("是否确定删除该紧急联系人");
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("确定");
        confirmDialog.setContentColor(R.color.color_5D6494).
                setCancelColor(R.color.color_5D6494).
                setConfirmColor(R.color.color_4D82FF).
                setContentSize(15).setCancelSize(18).setConfirmSize(18);
        confirmDialog.show();
    }
}

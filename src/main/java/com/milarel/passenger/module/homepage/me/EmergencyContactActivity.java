/*
 * Shows the signed-in passenger's emergency contacts and lets them add, edit or delete one. Each
 * time the screen resumes, it asks EmergencyContactActivityViewModel for the list. The list result
 * comes back through urgentListLiveData and is turned into JourneySafetyItem rows inside a
 * FlexibleAdapter, while LoadSir switches between loading, empty and content states. The edit and
 * delete icons on a row are handled in onItemClick. A confirmed delete goes through the view
 * model, and its result triggers another list request, so the screen always redraws from server
 * data.
 */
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
    /**
     * Wraps the recycler view; the list observer calls it, so it must be registered in initData
     * before any list result is delivered.
     */
    private LoadService loadService;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * The same list object backs the adapter and is refilled in place on every list result.
     */
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> contactItems = new ArrayList<>();

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public EmergencyContactActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(EmergencyContactActivityViewModel.class);
    }

    @Override
    protected void s() {
        // Besides the base setup, this override titles the bar and makes its left button close the
        // screen; the title and right clicks do nothing.
        super.s();
        ((EmergencyContactActivityBinding) this.binding).titlebar.titleBar.setTitle("行程安全");
        ((EmergencyContactActivityBinding) this.binding).titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public int initContentView(Bundle bundle) {
        return R.layout.module_homepage_me_act_emergencycontact;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // Both setup steps run after super.initData(), which lets them use the bound views held in
        // binding.
        initLoadSir();
        initRecyclerView();

        ((EmergencyContactActivityBinding) binding).tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add/edit screen with no extras, so it starts blank.
                startActivity(AddEmergencyContactActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        // Requesting here rather than once in initData means the list is reloaded when the user
        // comes back from the add/edit screen.
        super.onResume();
        ((EmergencyContactActivityViewModel) viewModel).requestUrgentList();
    }

    private void initLoadSir() {
        loadService = LoadSir.getDefault().register(((EmergencyContactActivityBinding) binding).recyclerView,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // A retry from the error or empty state shows the loading state first,
                        // then repeats the same request.
                        loadService.showCallback(LoadingCallback.class);
                        ((EmergencyContactActivityViewModel) viewModel).requestUrgentList();
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //删除紧急联系人
        ((EmergencyContactActivityViewModel) viewModel).delResultLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ((EmergencyContactActivityViewModel) viewModel).requestUrgentList();
                // The list is re-requested before the server's message is shown, so the deleted
                // row disappears once the new list arrives.
                ToastUtils.show(data.getMessage());
            }
        });
        //紧急联系人列表返回
        ((EmergencyContactActivityViewModel) viewModel).urgentListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<UrgentListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<UrgentListBean> data) {
                // Clearing first keeps rows from piling up across refreshes, since the same list
                // is reused every time.
                contactItems.clear();
                List<UrgentListBean.UrgentListItemBean> showList = data.getData().getShowList();
                if (ObjectUtils.isEmpty(showList)) {
                    // An empty or null list shows the empty state and returns early, so the add
                    // button and the adapter keep their previous state.
                    loadService.showCallback(PrimaryCallback.class);
                    return;
                }
                loadService.showSuccess();
                for (int i = 0; i < showList.size(); i++) {
                    UrgentListBean.UrgentListItemBean item = showList.get(i);
                    // Each row is given a string built from its position, such as p0, p1, p2.
                    JourneySafetyItem journeySafetyItem = new JourneySafetyItem("p" + i);
                    journeySafetyItem.setActivity(EmergencyContactActivity.this);
                    journeySafetyItem.setUrgentItem(item);
                    // Only the last row hides its line: with 3 contacts, the rows at indexes 0 and
                    // 1 show it and the one at index 2 does not.
                    if (i == showList.size() - 1) {
                        journeySafetyItem.setHideLine(true);
                    } else {
                        journeySafetyItem.setHideLine(false);
                    }
                    contactItems.add(journeySafetyItem);
                }
                // The add button is disabled only when there are more than 5 contacts: 6 disables
                // it, while exactly 5 leaves it enabled.
                if (showList.size() > 5) {
                    ((EmergencyContactActivityBinding) binding).tvAdd.setEnabled(false);
                } else {
                    ((EmergencyContactActivityBinding) binding).tvAdd.setEnabled(true);
                }
                adapter.updateDataSet(contactItems);
            }

            @Override
            protected void onError(CYBaseLiveData<UrgentListBean> data) {
                super.onError(data);
            }
        });
    }

    private void initRecyclerView() {
        // This activity is passed as the click listener, so every row tap reaches onItemClick.
        adapter = new FlexibleAdapter(contactItems, this);
        adapter.setAnimationOnForwardScrolling(true);
        ((EmergencyContactActivityBinding) this.binding).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((EmergencyContactActivityBinding) this.binding).recyclerView.setAdapter(adapter);
        ((EmergencyContactActivityBinding) this.binding).recyclerView.setHasFixedSize(true);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The cast holds because the observer only ever adds JourneySafetyItem rows.
        JourneySafetyItem item = (JourneySafetyItem) adapter.getItem(position);
        UrgentListBean.UrgentListItemBean urgentItem = item.getUrgentItem();

        // Only the delete and edit icons react; a tap anywhere else on the row, or a null view,
        // does nothing.
        if (view != null && view.getId() == R.id.iv_delete) {
            showDeleteDialog(String.valueOf(urgentItem.getContactId()));
        } else if (view != null && view.getId() == R.id.iv_edit) {
            Bundle bundle = new Bundle();
            // Editing reuses the add screen, passing the contact's id, name and phone as extras.
            bundle.putLong("contactId", urgentItem.getContactId());
            bundle.putString("name", urgentItem.getName());
            bundle.putString("phone", urgentItem.getPhone());
            startActivity(AddEmergencyContactActivity.class, bundle);
        }

        // Returning false tells FlexibleAdapter not to activate or select the row.
        return false;
    }

    private void showDeleteDialog(final String contactId) {
        // Nothing is sent until the user presses confirm; cancel only closes the dialog.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancelClick(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(ConfirmDialog dialog) {
                ((EmergencyContactActivityViewModel) viewModel).deleteUrgent(String.valueOf(contactId));
                dialog.dismiss();
            }
        });
        confirmDialog.setContent("是否确定删除该紧急联系人");
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("确定");
        // The colour setters return the dialog, so the colour and size calls are chained on one
        // statement.
        confirmDialog.setContentColor(R.color.color_5D6494).
                setCancelColor(R.color.color_5D6494).
                setConfirmColor(R.color.color_4D82FF).
                setContentSize(15).setCancelSize(18).setConfirmSize(18);
        confirmDialog.show();
    }
}

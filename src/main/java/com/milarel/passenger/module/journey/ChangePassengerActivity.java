/*
 * Lets the user pick or enter the passenger for a trip. The name and phone fields can be prefilled
 * from the launch bundle, filled from a tapped history row, or filled from a phone contact chosen
 * in the system picker once the contacts permission is granted. The history list is loaded from
 * the server into a FlexibleAdapter and reloaded after each confirmed delete. The title bar's
 * right button saves a non-empty name and phone through the view model. On a save result, the
 * field values are posted on the EventBus with pageType and the screen closes.
 */
package com.milarel.passenger.module.journey;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.PassengerItem;
import com.milarel.passenger.data.entity.PassengersBean;
import com.milarel.passenger.data.entity.PassengersItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.ChangePassengerActivityBinding;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.StringUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.fenvatia.permission.PermissionRationale;
import com.zhouyou.http.model.ApiResult;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * describe 选择乘车人
 */
public class ChangePassengerActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener {
    private long contactId = 0;
    /**
     * Launch-bundle prefill values. Both must be non-empty for initData to copy them into the
     * fields.
     */
    private String name;
    private String phone;
    /**
     * Read from PARM_PAGE_TYPE, defaulting to 0, and sent back unchanged in
     * UpdateChangePassengerEvent.
     */
    private int pageType;

    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * Backing list for the history rows. Each list reply clears and refills it, then hands it to
     * the adapter with updateDataSet.
     */
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> passengerItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This uses the same bottom-slide pair that finish applies after closing.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_journey_act_changepassenger;
    }

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    public ChangePassengerActivityViewModel createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChangePassengerActivityViewModel.class);
    }

    @Override
    protected void s() {
        // Besides the title, this adds a 确定 right button that saves the entered passenger.
        super.s();
        ((ChangePassengerActivityBinding) binding).includedTitleBar.titleBar.setTitle(R.string.changePassenger);
        ((ChangePassengerActivityBinding) binding).includedTitleBar.titleBar.setRightTitle("确定");
        ((ChangePassengerActivityBinding) binding).includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                String name = ((ChangePassengerActivityBinding) ChangePassengerActivity.this.binding).etName.getTextEx();
                String phone = ((ChangePassengerActivityBinding) ChangePassengerActivity.this.binding).etPhone.getTextEx();
                // Both fields must be non-empty. Otherwise a toast asks the user to complete them
                // and no request is sent.
                if (!ObjectUtils.isEmpty(name) && !ObjectUtils.isEmpty(phone)) {
                    ((ChangePassengerActivityViewModel) ChangePassengerActivity.this.viewModel).savePassenger(phone, name);
                } else {
                    ToastUtils.show("请完善信息！");
                }
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // Missing keys fall back to 0 or empty strings, so name and phone are never null after
        // this.
        contactId = bundle.getLong("contactId", 0);
        name = bundle.getString("name", "");
        phone = bundle.getString("phone", "");
        pageType = bundle.getInt("PARM_PAGE_TYPE", 0);
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public void initData() {
        super.initData();
        // The fields are prefilled only when both values were passed; one value alone leaves both
        // fields as they were.
        if (ObjectUtils.isNotEmpty(name) && ObjectUtils.isNotEmpty(phone)) {
            ((ChangePassengerActivityBinding) binding).etName.setText(name);
            ((ChangePassengerActivityBinding) binding).etPhone.setText(phone);
        }
        // This activity is the item click listener, so both row taps and delete-icon taps arrive
        // in onItemClick.
        adapter = new FlexibleAdapter<>(passengerItems, this);
        adapter.setAnimationOnForwardScrolling(true);
        ((ChangePassengerActivityBinding) binding).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ChangePassengerActivityBinding) binding).recyclerView.setAdapter(adapter);
        ((ChangePassengerActivityBinding) binding).recyclerView.setHasFixedSize(true);
        ((ChangePassengerActivityViewModel) viewModel).loadPassengers();
        ((ChangePassengerActivityBinding) binding).tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the contacts permission group at runtime. The system picker opens only
                // from the granted callback.
                AndPermission.with(ChangePassengerActivity.this)
                        .runtime()
                        .permission(Permission.Group.CONTACTS)
                        .rationale(new PermissionRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                // The phone_v2 directory type makes the picker return a
                                // phone-number row, whose URI onActivityResult queries for the
                                // number and display name.
                                intent.setType("vnd.android.cursor.dir/phone_v2");
                                // The picker starts only if some activity can handle the intent.
                                // Request code 1 is the one onActivityResult checks.
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(intent, 1);
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // Only a denial that is marked as permanent leads to the follow-up
                                // call. An ordinary denial does nothing.
                                if (AndPermission.hasAlwaysDeniedPermission(ChangePassengerActivity.this, data)) {
                                    ChangePassengerActivity.this.a(ChangePassengerActivity.this, data);
                                }
                            }
                        }).start();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((ChangePassengerActivityViewModel) viewModel).passengersLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<PassengersBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<PassengersBean> bean) {
                // Cleared first so each reply replaces the rows instead of adding to them.
                passengerItems.clear();
                List<PassengersItemBean> contactList = bean.getData().getContactList();
                // A non-empty list shows the history header. An empty or null list hides the
                // header and still pushes the now-empty list, so old rows disappear.
                if (!ObjectUtils.isEmpty(contactList) && contactList.size() > 0) {
                    ((ChangePassengerActivityBinding) ChangePassengerActivity.this.binding).tvHistoryPassenger.setVisibility(View.VISIBLE);
                    for (int i = 0; i < contactList.size(); i++) {
                        PassengerItem item = new PassengerItem(contactList.get(i));
                        // Only the last row hides its divider. With 3 contacts, only index 2 gets
                        // setHideLine(true).
                        item.setHideLine(i == contactList.size() - 1);
                        passengerItems.add(item);
                    }
                    adapter.updateDataSet(passengerItems);
                } else {
                    ((ChangePassengerActivityBinding) ChangePassengerActivity.this.binding).tvHistoryPassenger.setVisibility(View.GONE);
                    adapter.updateDataSet(passengerItems);
                }
            }
        });
        ((ChangePassengerActivityViewModel) viewModel).saveLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The value is the ApiResult that the view model's save callback sets, which is
                // why this cast matches.
                onSaveResult((ApiResult<Object>) o);
            }

            public void onSaveResult(ApiResult<Object> saveResult) {
                // The posted name and phone are read from the fields when the result arrives, not
                // taken from the values sent in the request.
                String name = ((ChangePassengerActivityBinding) ChangePassengerActivity.this.binding).etName.getText().toString();
                String phone = ((ChangePassengerActivityBinding) ChangePassengerActivity.this.binding).etPhone.getText().toString();
                EventBus.getDefault().post(new PassengerEvents.UpdateChangePassengerEvent(name, phone, pageType));
                ChangePassengerActivity.this.finish();
            }
        });
        ((ChangePassengerActivityViewModel) viewModel).deleteLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onDeleteResult((ApiResult<Object>) o);
            }

            public void onDeleteResult(ApiResult<Object> deleteResult) {
                ((ChangePassengerActivityViewModel) ChangePassengerActivity.this.viewModel).loadPassengers();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the contact picker's request code with an OK result; a cancelled pick
        // changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri contactU1ri = data.getData();
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME};
            // Queries the picked row for just the number and display-name columns, then finds
            // their indexes by name.
            Cursor cursor = getContentResolver().query(contactU1ri, projection, null, null, null);
            if (cursor != null) {
                // An empty cursor leaves the fields unchanged.
                if (cursor.moveToFirst()) {
                    int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    final String contactName = cursor.getString(nameFieldColumnIndex);
                    String contactNumber = cursor.getString(numberFieldColumnIndex);
                    ((ChangePassengerActivityBinding) binding).etName.setText(contactName);
                    ((ChangePassengerActivityBinding) binding).etPhone.setText(StringUtils.clearSpace(contactNumber));
                    cursor.close();
                }
            }
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The item at position is a PassengerItem wrapping the server entry, and it supplies both
        // the contact ID and the name and phone.
        PassengersItemBean bean = ((PassengerItem) adapter.getItem(position)).getPassenger();
        // A tap on the delete icon asks for confirmation. Any other tap on the row copies its name
        // and phone into the fields.
        if (view != null && view.getId() == R.id.iv_delete) {
            //删除按钮
            showDeleteDialog(String.valueOf(bean.getContactId()));
        } else {
            ((ChangePassengerActivityBinding) binding).etName.setText(bean.getName());
            ((ChangePassengerActivityBinding) binding).etPhone.setText(bean.getPhone());
            // Places the caret after the filled text in each field.
            ResourceUtils2.moveCursorToEnd(((ChangePassengerActivityBinding) binding).etName);
            ResourceUtils2.moveCursorToEnd(((ChangePassengerActivityBinding) binding).etPhone);
        }
        // Returning false leaves the row unactivated in the FlexibleAdapter.
        return false;
    }

    /**
     * cancelId is the contact ID as a string. It reaches deletePassenger only on confirm, and the
     * list refresh follows through deleteLiveData.
     */
    private void showDeleteDialog(final String cancelId) {
        ConfirmDialog dialog = new ConfirmDialog(ChangePassengerActivity.this, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(ConfirmDialog dialog) {
                ((ChangePassengerActivityViewModel) ChangePassengerActivity.this.viewModel).deletePassenger(cancelId);
                // The dialog closes right after the request starts; the outcome arrives later
                // through deleteLiveData.
                dialog.dismiss();
            }
        });
        dialog.setMessage("是否确定删除该乘车人");
        dialog.setCancelText("取消");
        dialog.setConfirmText("确定");
        dialog.setCancelTextColor(R.color.color_5D6494)
                .setConfirmTextColor(R.color.color_5D6494)
                .setMessageColor(R.color.color_4D82FF)
                .setMessageTextSize(15)
                .setCancelTextSize(18)
                .setConfirmTextSize(18);
        dialog.show();
    }
}

/*
 * Emergency contact screen for adding or editing one contact. initParam reads an optional
 * contactId, name and phone from the intent, and initData fills the fields when both name and
 * phone are present. The bind button checks the input and sends it to the view model, and the tip
 * opens the system contact picker once the contacts permission is granted. onActivityResult copies
 * the picked number and name into the fields. The save result closes the screen on code 200 and
 * its message is always shown.
 */
package com.milarel.passenger.module.homepage.me;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.AddEmergencyContactActivityBinding;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.StringUtils;
import com.fenvatia.permission.PermissionRationale;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 设置紧急联系人
 */
public class AddEmergencyContactActivity extends BaseActivity {
    /**
     * Stays 0 unless the launching intent supplies one; sent as the string "0" in that case.
     */
    private long contactId = 0;
    private String contactName;
    private String contactPhone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_homepage_me_addemergencycontact;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public AddEmergencyContactActivityViewModel obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddEmergencyContactActivityViewModel.class);

    }

    @Override
    protected void s() {
        super.s();
        ((AddEmergencyContactActivityBinding) binding).titlebar.titleBar
                .setTitle("紧急联系人");
        ((AddEmergencyContactActivityBinding) binding).titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void initParam() {
        super.initParam();
        // A missing intent or missing extras leaves the defaults: id 0 and null name and phone.
        if (getIntent() == null) return;
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        contactId = bundle.getLong("contactId", 0);
        contactName = bundle.getString("name", "");
        contactPhone = bundle.getString("phone", "");
    }

    @Override
    public void initData() {
        super.initData();
        // Fields are filled only when both values are non-empty; a name without a phone leaves
        // both blank.
        if (ObjectUtils.isNotEmpty(contactName) && ObjectUtils.isNotEmpty(contactPhone)) {
            ((AddEmergencyContactActivityBinding) binding).etName.setText(contactName);
            ((AddEmergencyContactActivityBinding) binding).etPhone.setText(contactPhone);
        }

        //绑定联系人
        ((AddEmergencyContactActivityBinding) binding).tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = ((AddEmergencyContactActivityBinding) AddEmergencyContactActivity.this.binding).etName.getTextEx();
                String phone = ((AddEmergencyContactActivityBinding) AddEmergencyContactActivity.this.binding).etPhone.getTextEx();
                // The phone is required and the name is optional.
                if (ObjectUtils.isEmpty(phone)) {
                    ToastUtils.show("请填写手机号！");
                    return;
                }
                if (ObjectUtils.isEmpty(name)) {
                    // Builds a default name from "乘客" and the characters after the seventh:
                    // "13812345678" gives substring(7) "5678", so the name becomes "乘客5678"; a
                    // phone of seven or fewer characters is used whole.
                    name = "乘客" + (phone.length() > 7 ? phone.substring(7) : phone);
                }
                ((AddEmergencyContactActivityViewModel) AddEmergencyContactActivity.this.viewModel)
                        .saveEmergencyContact(String.valueOf(contactId), name, phone);
            }
        });

        //选择紧急联系人
        ((AddEmergencyContactActivityBinding) binding).tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.yanzhenjie.permission.AndPermission.with(AddEmergencyContactActivity.this)
                        .runtime()
                        .permission(Permission.Group.CONTACTS)
                        .rationale(new PermissionRationale())
                        // 用户点击授权的回调方法
                        .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                                // The picker opens only if some app can handle it, otherwise the
                                // tap does nothing; request code 1 is matched in onActivityResult.
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(intent, 1);
                                }
                            }
                        })
                        //用户拒绝授权的回调方法
                        .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Acts only when the permissions were denied permanently; an
                                // ordinary denial does nothing here.
                                if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(AddEmergencyContactActivity.this, permissions)) {
                                    AddEmergencyContactActivity.this.a(AddEmergencyContactActivity.this, permissions);
                                }
                            }
                        })
                        .start();
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((AddEmergencyContactActivityViewModel) viewModel).saveEvent.observe(this, new Observer<CYBaseLiveData<Object>>() {
            @Override
            public void onChanged(CYBaseLiveData<Object> baseLiveData) {
                // Only code 200 closes the screen; the server message is shown in every case,
                // including failures.
                if (baseLiveData.getCode() == 200) {
                    AddEmergencyContactActivity.this.finish();
                }
                ToastUtils.show(baseLiveData.getMessage());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and cancelled or failed picks, are ignored.
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            Uri contacts = data.getData();
            // The picked URI is a phone-data row, so a single query returns both the number and
            // the display name.
            String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Phone.NUMBER,//这个是NUMBER
                    ContactsContract.Contacts.DISPLAY_NAME,//这个是 NAME
            };
            Cursor cursor = getContentResolver()
                    .query(contacts, projection, null, null, null);
            // Only the first row of the result is read.
            if (cursor != null && cursor.moveToFirst()) {// 游标不为空,并将游标移动到第一条
                // Column indexes are looked up by name, so the order of the projection does not
                // matter.
                int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String name = cursor.getString(nameIndex);
                String phone = cursor.getString(phoneIndex);
                ((AddEmergencyContactActivityBinding) binding).etName.setText(name);
                ((AddEmergencyContactActivityBinding) binding).etPhone.setText(StringUtils.clearSpace(phone));
                cursor.close();
            }
        }
    }
}

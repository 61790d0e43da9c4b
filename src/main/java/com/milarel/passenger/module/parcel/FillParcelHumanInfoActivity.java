/*
 * Collects a parcel sender's or receiver's name, phone and pickup site, and saves them through
 * FillParcelHumanInfoActivityVM. The int read from PARM_TYPE picks the mode: 0 gives sender
 * wording, and any other value gives receiver wording. initData passes the line id, start area id
 * and type to the view model, pre-fills the form from an optional ParcelSearchAddressItemBean, and
 * asks for saved history; the listLoaded observer then builds or refreshes the history list. The
 * site can come from a history row, from the pre-filled item, or from PickAddressActivity, whose
 * answer reaches the view model as an event and comes back here through siteUpdated. Name and
 * phone can also be filled from the system contact picker.
 */
package com.milarel.passenger.module.parcel;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.ParcelSearchAddressItemBean;
import com.milarel.passenger.data.entity.SiteListItemBean;
import com.milarel.passenger.data.entity.ZxRequestSite;
import com.milarel.passenger.databinding.ChooseAddressBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.parcel.adapter.ParcelHistroyHumanAdapter;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.RegexUtils;
import com.dortanor.utils.util.StringUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.fenvatia.permission.PermissionRationale;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FillParcelHumanInfoActivity extends BaseActivity<ChooseAddressBinding, FillParcelHumanInfoActivityVM> implements View.OnClickListener {
    /**
     * Built on the first listLoaded signal; later loads only swap its data through setNewData.
     */
    private ParcelHistroyHumanAdapter histroyAdapter;
    /**
     * Cached out-of-service warning, created lazily in onRightClick and reused on later taps;
     * onDestroy dismisses it and clears the reference.
     */
    private ConfirmDialog confirmDialog;

    private String lineId;
    private String startParcelAreaId;
    /**
     * 0 means sender and any other value means receiver; it picks the hints in s, the pick-address
     * type 19 or 20, and the type sent with searches and saves.
     */
    private int type;
    private ParcelSearchAddressItemBean addressItem;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ResourceUtils2.dismissDialog(confirmDialog);
        confirmDialog = null;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        // Reads the four extras that initData and openPickAddress rely on; a missing string extra
        // leaves null, and a missing PARM_TYPE reads as 0, which falls into the sender branch.
        lineId = bundle.getString("PARM_LINE_ID");
        type = bundle.getInt("PARM_TYPE");
        startParcelAreaId = bundle.getString("PARM_STARTPARCELAREAID");
        addressItem = bundle.getParcelable("PARM_PARCELSEARCHADDRESSITEMBEAN");
    }

    @Override
    protected void s() {
        super.s();
        // Only the wording differs between the two branches; the validation and save in
        // onRightClick are shared.
        if (type == 0) {
            //发货人
            binding.includedTitleBar.titleBar.setTitle(ResourceUtils2.getString(R.string.shipping_information));
            binding.tvAction.setHint(ResourceUtils2.getString(R.string.mailing_address));
            binding.etStart.setHint(ResourceUtils2.getString(R.string.sender_name));
            binding.etEnd.setHint(ResourceUtils2.getString(R.string.sender_phone));
        } else {
            //收货人
            binding.includedTitleBar.titleBar.setTitle(ResourceUtils2.getString(R.string.receiving_information));
            binding.tvAction.setHint(ResourceUtils2.getString(R.string.shipping_address));
            binding.etStart.setHint(ResourceUtils2.getString(R.string.recipient_name));
            binding.etEnd.setHint(ResourceUtils2.getString(R.string.recipient_phone));
        }

        binding.includedTitleBar.titleBar.setRightTitle(R.string.sure);
        binding.includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                //填写收发件人信息完成
                String phone = binding.etEnd.getTextEx();
                String address = binding.tvAction.getText().toString();
                String linkName = binding.etStart.getTextEx();

                if (ObjectUtils.isEmpty(phone) || ObjectUtils.isEmpty(linkName) || ObjectUtils.isEmpty(address)) {
                    ToastUtils.show(R.string.please_complete_the_information);
                    return;
                }
                if (!RegexUtils.isChinaPhoneLegal(phone)) {
                    ToastUtils.show(R.string.please_enter_a_valid_phone_number);
                    return;
                }

                SiteListItemBean siteListItemBean = viewModel.getSelectedSite();
                if (ObjectUtils.isEmpty(siteListItemBean)) {
                    ToastUtils.show(R.string.please_complete_the_information);
                    return;
                }

                // A site flagged "N" is not saved, and the dialog's confirm button reopens the
                // address picker instead; any other value, including null, goes on to the save.
                if (TextUtils.equals(siteListItemBean.getIsCanUse(), "N")) {
                    //弹出提示框
                    if (confirmDialog == null) {
                        confirmDialog = HomePageDialogs.createConfirmDialog(B(), ResourceUtils2.getString(R.string.sorry_the_address_you_selected_is_not_within_the_scope_of_operation_please_choose_again), ResourceUtils2.getString(R.string.reselect), new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onCancel(ConfirmDialog confirmDialog) {

                            }

                            @Override
                            public void onConfirm(ConfirmDialog confirmDialog) {
                                confirmDialog.dismiss();
                                openPickAddress();
                            }
                        });
                    }
                    // The isShowing guard keeps repeated taps from calling show on a dialog that
                    // is already visible.
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                } else {
                    // The type, the selected site's fields, and the typed name and phone go to the
                    // view model, which on success posts them as an event and then calls finish().
                    viewModel.saveAddress(type, siteListItemBean.getParcelAreaId(), siteListItemBean.getLongitude(), siteListItemBean.getLatitude(), siteListItemBean.getAreaSiteId(), siteListItemBean.getSiteName(), siteListItemBean.getAddress(), linkName, phone);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // o registers the click listeners for tvCancel and rootLayout before the view model is
        // configured and the search starts.
        o();
        //设置快递条件
        viewModel.setLineId(lineId);
        viewModel.setStartParcelAreaId(startParcelAreaId);
        viewModel.setType(type);
        // A passed-in item becomes the selected site and fills all three inputs, so tapping
        // confirm right away saves it unchanged.
        if (addressItem != null) {
            viewModel.setSelectedSite(new SiteListItemBean(8, addressItem.getParcelAreaId(), addressItem.getSiteId(), addressItem.getSimpleAddress(), addressItem.getDetailAddress(), addressItem.getLongitude(), addressItem.getLatitude()));
            binding.tvAction.setText(viewModel.getSelectedSite().getSiteName());
            binding.etStart.setText(addressItem.getUserName());
            binding.etEnd.setText(addressItem.getPhone());
        }

        //请求数据
        viewModel.searchAddress(lineId, type, startParcelAreaId);
    }

    @Override
    protected void o() {
        super.o();
        binding.tvCancel.setOnClickListener(this);
        // Both views route to onClick, which acts only on the cl_address and tv_tip ids; any other
        // id reaches the default branch.
        binding.rootLayout.setOnClickListener(this::onClick);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取数据List completed
        viewModel.listLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoaded) {
                // searchAddress stores the fresh list before setting this to true, so
                // getSearchAddressList returns the new data here, including on the reload that
                // follows a delete.
                if (isLoaded) {
                    binding.tvConfirm.setVisibility(View.VISIBLE);
                    setupAdapter();
                }
            }
        });

        viewModel.siteUpdated.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Runs after a type 19 or 20 pick-address event replaces the selected site in the
                // view model; only the address label changes, and the name and phone stay as
                // typed.
                binding.tvAction.setText(viewModel.getSelectedSite().getSiteName());
            }
        });
    }

    //设置历史快递点邮寄信息
    private void setupAdapter() {
        // The first call sets up the layout manager, adapter and listeners; later calls pass the
        // newly loaded list to setNewData.
        if (histroyAdapter == null) {
            binding.rvHistory.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
            histroyAdapter = new ParcelHistroyHumanAdapter(viewModel.getSearchAddressList());
            histroyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击了列表
                    ParcelSearchAddressItemBean itemBean = viewModel.getSearchAddressList().get(position);
                    binding.etStart.setText(itemBean.getUserName());
                    binding.etEnd.setText(itemBean.getPhone());
                    binding.tvAction.setText(itemBean.getSimpleAddress());

                    viewModel.setSelectedSite(new SiteListItemBean(8, itemBean.getParcelAreaId(), itemBean.getSiteId(), itemBean.getSimpleAddress(), itemBean.getDetailAddress(), itemBean.getLongitude(), itemBean.getLatitude(), itemBean.getIsCanUse()));
                }
            });

            histroyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //删除
                    switch (view.getId()) {
                        case R.id.iv_delete:
                            // The address id is read before the confirm dialog opens and is
                            // captured by its listener; confirming calls deleteAddress, whose
                            // success reloads the list through searchAddress.
                            ParcelSearchAddressItemBean itemBean = viewModel.getSearchAddressList().get(position);
                            String id = itemBean.getAddressId();
                            HomePageDialogs.createDialogFromResIds(B(), R.string.confirm_to_delete_the_record, R.string.cancel, R.string.sure, new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onCancel(ConfirmDialog confirmDialog) {

                                }

                                @Override
                                public void onConfirm(ConfirmDialog confirmDialog) {
                                    //删除记录
                                    viewModel.deleteAddress(id);
                                }
                            }).show();
                            break;

                        default:
                            break;
                    }
                }
            });
            binding.rvHistory.setAdapter(histroyAdapter);
        }
        else {
            histroyAdapter.setNewData(viewModel.getSearchAddressList());
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_parcel_fill_human_info;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.cl_address:
                openPickAddress();
                break;

            case R.id.tv_tip:
                // Contacts permission is requested first; on grant a phone picker opens with
                // request code 1, which onActivityResult matches, and on denial only a permanently
                // denied result is passed to a.
                com.yanzhenjie.permission.AndPermission.with(B())
                        .runtime()
                        .permission(Permission.Group.CONTACTS)
                        .rationale(new PermissionRationale())
                        .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                //选择联系人
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                // The phone_v2 directory type limits the picker to phone rows, so
                                // the returned Uri points at a row holding both NUMBER and
                                // DISPLAY_NAME for the query in onActivityResult.
                                intent.setType("vnd.android.cursor.dir/phone_v2");
                                // 如果要开启电话本，要判断intent是否能解析到Android电话本
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(intent, 1);
                                }
                            }
                        })
                        .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(B(), data)) {
                                    FillParcelHumanInfoActivity.this.a(B(), data);
                                }
                            }
                        })
                        .start();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; a cancelled pick returns another
        // result code and leaves the fields alone.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //获取选择的联系人
            Uri contactData = data.getData();
            //查询联系人的电话号码
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(contactData, projection, null,
                    null, null);
            // Only the first row is read; the display name replaces etStart, and the number,
            // passed through clearSpace, replaces etEnd.
            if (cursor != null && cursor.moveToFirst()) {
                int nameColumn = cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberColumn = cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER);
                String name = cursor.getString(nameColumn);
                String number = cursor.getString(numberColumn);
                //执行相应动作并展示数据
                binding.etStart.setText(name);
                binding.etEnd.setText(StringUtils.clearSpace(number));
                cursor.close();//记得关闭游标
            }
        }
    }

    //打开选择地址
    private void openPickAddress() {
        // Requests a site with type 19 for sender or 20 for receiver and business 8, the same
        // values onResponsePickAddressEvent in the view model accepts. The ZxRequestSite carries
        // the line, type and start area with zero coordinates.
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type == 0 ? 19 : 20);
        bundle.putInt("TYPEOFBUSINESS", 8);
        bundle.putParcelable("VALUE", new ZxRequestSite(lineId, 0.0, 0.0, type, startParcelAreaId, ""));
        startActivity(PickAddressActivity.class, bundle);
    }
}

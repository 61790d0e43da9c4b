/*
 * Shows and edits the signed-in member's profile (portrait, nickname, phone, gender, birthday and
 * two verification states), reading from and writing through MyInfoActivityViewModel. Clicks on
 * the rows open gender or portrait popups and a date picker. Popup choices come back as
 * PickOptionEvent on EventBus, so the activity registers in initData and unregisters in onDestroy.
 * Gender, birthday and portrait edits go through submitInfo; its success shows the server message
 * and reloads member info, which refreshes the rows and posts UpdateUserInfoEvent. A new portrait,
 * from the album or the camera, is uploaded first, and the returned picture URL is then submitted.
 */
package com.milarel.passenger.module.homepage.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.f.b_2;
import com.hjq.toast.ToastUtils;
import com.qingmei2.rximagepicker.a.g;
import com.qingmei2.rximagepicker.e.e;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.engine.GlideEngine;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.popup.PickOptionPopup;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.MyInfoActivityBinding;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCertificationActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.fenvatia.cydjsj.im.takephoto.util.TakePhotoUtils;
import com.fenvatia.permission.PermissionRationale;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class MyInfoActivity extends BaseActivity<MyInfoActivityBinding, MyInfoActivityViewModel> {

    /**
     * Kept in a field because the confirm and cancel handlers built inside showDatePicker call
     * back into it after construction; it is rebuilt on every birthday click.
     */
    private b_2 timePicker;

    /**
     * Each is replaced with a new popup on every click of its row; the user's choice arrives
     * through onPickOptionEvent, not through these references.
     */
    private PickOptionPopup genderPopup, avatarPopup;

    /**
     * Created in initData and used only by the camera branch of onPickOptionEvent.
     */
    private e imagePicker;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_homepage_me_act_myinfo;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public MyInfoActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public MyInfoActivityViewModel obtainViewModel() {
        // Goes through the application's factory so the repository-taking constructor can be used;
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MyInfoActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();
        binding.titlebar.titleBar.setTitle("个人资料");
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                MyInfoActivity.this.finish();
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before any popup can be opened, since the click listeners are only attached
        // by o() at the end of this method.
        EventBus.getDefault().register(this);

        imagePicker = g.a_6.a();

        // Asynchronous; the profile rows are filled later by the memberInfoResult observer.
        viewModel.loadMemberInfo();

        // The two verification labels are read once from getUserInfo() here; neither the load
        // observer nor the submit observer touches them, so they keep these values while this
        // screen lives.
        binding.stvRealnameAuthentication.setRightText(viewModel.getUserInfo().isCertificate() ? ResourceUtils2.getString(R.string.verified) : ResourceUtils2
                .getString(R.string.notcertified));

        binding.stvWindmillAuthentication.setRightText(viewModel.getUserInfo().isCarpoolDriver() ? ResourceUtils2.getString(R.string.verified) : ResourceUtils2
                .getString(R.string.notcertified));
        o();
    }

    @Override
    protected void o() {
        super.o();
        binding.clPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popup type 0: portrait options
                avatarPopup = new PickOptionPopup(MyInfoActivity.this, 0);
                avatarPopup.initPopupConfig(true, 3).h(Gravity.BOTTOM).c();
            }
        });

        binding.stvGender.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // popup type 1: gender options
                genderPopup = new PickOptionPopup(MyInfoActivity.this, 1);
                genderPopup.initPopupConfig(true, 3).h(Gravity.BOTTOM).c();
            }
        });

        binding.stvBirthday.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                showDatePicker();
            }
        });

        binding.stvRealnameAuthentication.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                startActivity(RealNameAuthenticationActivity.class);
            }
        });

        binding.stvWindmillAuthentication.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // A user who is already a carpool driver gets no navigation; the click is ignored.
                if (!viewModel.getUserInfo().isCarpoolDriver()) {
                    startActivity(CarOwnerCertificationActivity.class);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fills the rows on each successful load; this is also the last step of every successful
        // edit, because the submitResult observer triggers a reload.
        viewModel.memberInfoResult.observe(this, new CYBaseObserver<CYBaseLiveData<MemberInfoEntity>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MemberInfoEntity> data) {
                MemberInfoEntity entity = data.getData();
                ImageLoader.loadImage(MyInfoActivity.this, entity.getHeadImg(), R.drawable.headn, binding.civPortrait);
                binding.stvName.setRightText(entity.getNickName());
                binding.stvPhone.setRightText(entity.getPhone());
                // Codes match what onPickOptionEvent submits: 1 is shown as male, 0 as female, 2
                // as unknown; any other value leaves the previous text in place.
                switch (entity.getGender()) {
                    case 0: {
                        binding.stvGender.setRightText("女");
                        break;
                    }
                    case 1: {
                        binding.stvGender.setRightText("男");
                        break;
                    }
                    case 2: {
                        binding.stvGender.setRightText("未知");
                        break;
                    }
                }
                // Zero or negative means no birthday; a positive value is epoch milliseconds
                // formatted in the device time zone, e.g. 946684800000 gives 2000-01-01 on a UTC
                // device.
                if (entity.getBirthday() > 0) {
                    binding.stvBirthday.setRightText(new DateTime().withMillis(entity.getBirthday()).toString("yyyy-MM-dd"));
                } else {
                    binding.stvBirthday.setRightText("未设置");
                }

                // Gives any subscriber to this event the current portrait URL; it fires on every
                // successful load, even when the portrait did not change.
                EventBus.getDefault().post(new PassengerEvents.UpdateUserInfoEvent(entity.getHeadImg()));
            }
        });

        viewModel.submitResult.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                // Shows the server's message, then reloads so the rows reflect the saved values.
                ToastUtils.show(data.getMessage());
                viewModel.loadMemberInfo();
            }
        });

        viewModel.uploadHeadResult.observe(this, new CYBaseObserver<CYBaseLiveData<UploadHeadImgBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<UploadHeadImgBean> data) {
                // Second step of a portrait change: the uploaded picture's URL is submitted as the
                // head image, with the other three fields left empty.
                UploadHeadImgBean uploadResult = data.getData();
                viewModel.submitInfo(uploadResult.getPicUrl(), "", "", "");
            }
        });
    }

    private void showDatePicker() {
        // Calendar months are zero-based, so month 1 is February: the preselected date is 1
        // February 1995, the earliest is 1 February 1900, and endDate keeps the current time.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1995, 1, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        timePicker = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.e() {
            @Override
            public void a(Date date, View v) {
                // Shows the chosen date right away and submits it as epoch milliseconds in the
                // birthday slot; the reload after success then reformats the row from the server's
                // value.
                DateTime dateTime = new DateTime().withMillis(date.getTime());
                MyInfoActivity.this.binding.stvBirthday.setRightText(dateTime.toString("yyyy-MM-dd"));
                viewModel.submitInfo("", "", "", String.valueOf(date.getTime()));
            }
        })
                .c(getResources().getColor(R.color.color_E7EAEE))
                .d(getResources().getColor(R.color.color_5D6494))
                .e(getResources().getColor(R.color.color_AAADBB))
                .a(1.6f)
                .a(Color.WHITE)
                .a(selectedDate)
                .a(startDate, endDate)
                .a(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.d.a_2() {
                    @Override
                    public void a(final View v) {
                        // These views come from the custom layout pickerview_custom_time; the
                        // handlers read the timePicker field at click time, after the builder
                        // result has been assigned to it.
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.j();
                                timePicker.e();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.e();
                            }
                        });
                    }
                })
                .b(20)
                .a(new boolean[]{true, true, true, false, false, false})
                .a("年", "月", "日", "时", "分", "秒")
                .a(0, 0, 0, 0, 0, 0)
                .a(false)
                .a();
        timePicker.c();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickOptionEvent(PassengerEvents.PickOptionEvent event) {
        // Types 1 and 2 send gender codes 1 and 0, the same codes the memberInfoResult observer
        // maps back to male and female; 3 and 4 start a portrait change; any other type is
        // ignored.
        switch (event.getType()) {
            // male
            case 1: {
                viewModel.submitInfo("", "", "1", "");
                break;
            }
            // female
            case 2: {
                viewModel.submitInfo("", "", "0", "");
                break;
            }
            // pick the portrait from the album
            case 3: {
                // Camera and storage are both requested even for the album. On denial, the
                // activity's a method is called only when the denial is permanent; otherwise
                // nothing happens.
                com.yanzhenjie.permission.AndPermission.with(MyInfoActivity.this).runtime().permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                        .rationale(new PermissionRationale())
                        .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Opens an album picker for JPEG or PNG images with request code
                                // 23, which onActivityResult checks before uploading.
                                com.zhihu.matisse.Matisse.from(MyInfoActivity.this)
                                        .choose(EnumSet.of(com.zhihu.matisse.MimeType.JPEG, com.zhihu.matisse.MimeType.PNG))
                                        .theme(R.style.Matisse_Dracula)
                                        .b(false)
                                        .b(1)
                                        .d(true)
                                        .c(10)
                                        .a(true)
                                        .imageEngine(new GlideEngine())
                                        .forResult(23);
                            }
                        }).onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(MyInfoActivity.this, permissions))
                                    MyInfoActivity.this.a(MyInfoActivity.this, permissions);
                            }
                        }).start();
                break;
            }
            // take the portrait with the camera
            case 4: {
                com.yanzhenjie.permission.AndPermission.with(MyInfoActivity.this).runtime().permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                        .rationale(new PermissionRationale())
                        .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // The picker work is subscribed on the io scheduler, but the
                                // result consumer runs on the main thread after observeOn, so the
                                // decoding and saving below happen there.
                                imagePicker.a(MyInfoActivity.this)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<com.qingmei2.rximagepicker.b.b_2>() {
                                            @Override
                                            public void accept(com.qingmei2.rximagepicker.b.b_2 imagePickerResult) throws Exception {
                                                // The picked image is decoded and re-encoded into a
                                                // new file at the path from createImagePath, and
                                                // that file, not the picked source, is uploaded.
                                                String photoPath = TakePhotoUtils.createImagePath(MyInfoActivity.this);
                                                InputStream inputStream = getContentResolver().openInputStream(imagePickerResult.a());
                                                Bitmap bitmap = TakePhotoUtils.decodeStream(inputStream);

                                                TakePhotoUtils.saveBitmap(photoPath, bitmap, false);

                                                viewModel.uploadHeadImg2(new File(photoPath));
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // A failed pick or save is only logged; no upload
                                                // starts and the user sees nothing.
                                                LogUtils.e("MyInfoActivity", String.valueOf(throwable));
                                            }
                                        });
                            }
                        }).onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(MyInfoActivity.this, permissions))
                                    MyInfoActivity.this.a(MyInfoActivity.this, permissions);
                            }
                        }).start();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23: request code of the album picker
        if (resultCode == RESULT_OK && requestCode == 23) {
            LogUtils.e("OnActivityResult ", String.valueOf(com.zhihu.matisse.Matisse.obtainPathResult(data)));
            // Only the first returned path is uploaded; the upload's success then submits the URL,
            // as in the camera branch.
            List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);

            viewModel.uploadHeadImg2(new File(paths.get(0)));

        }
    }
}

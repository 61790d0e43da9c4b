/*
 * Handles the identity step of car-owner certification. Three tappable frames each ask for camera
 * and storage permissions, then open a capture screen that writes to one shared output path, and
 * the result goes to the view model to be recognized as an ID card side or a driving license. When
 * the view model's upload result changes, the local file is shown in the matching image view, and
 * once it is ready the returned picture URL is posted on EventBus as text1, text2 or text3. A
 * certificate passed in through the arguments is shown the same way from its stored URLs. The
 * EventBus registration made in initData is undone in onDestroy.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.windmill.MemberCertificateBean;
import com.milarel.passenger.databinding.IdCardBaseBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.utils.AppFileHelper;
import com.milarel.passenger.utils.image.ImageLoader;
import com.fenvatia.permission.PermissionRationale;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.FileUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述： 车主认证  身份信息fragment
 */
public class CarOwnerPersonInfoFragment extends me.goldze.mvvmhabit.base.BaseFragment<IdCardBaseBinding, CarOwnerPersonInfoFragmentVM> implements View.OnClickListener {
    // 证件照片存放地址
    private String imageOutputPath;
    //车主认证信息bean
    private MemberCertificateBean memberCertificate;
    /**
     * Built in initData and used only to show the dialog when a permission has been permanently
     * denied.
     */
    private HomePageDialogs homePageDialogs;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_carowner_personinfo;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * The certificate is parcelled under the key that initParam reads back. Passing null just
     * means nothing is preloaded.
     */
    public static CarOwnerPersonInfoFragment newInstance(MemberCertificateBean memberCertificateBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARM_REGISTERINFO_BEAN", memberCertificateBean);
        CarOwnerPersonInfoFragment fragment = new CarOwnerPersonInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public CarOwnerPersonInfoFragmentVM obtainViewModel() {
        // Scoped to this fragment and built through the app-wide factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance()))
                .get(CarOwnerPersonInfoFragmentVM.class);
    }

    /**
     * 读取传入的车主认证信息
     */
    @Override
    public void initParam() {
        super.initParam();
        // Arguments are absent when the fragment was not made by newInstance. memberCertificate
        // then stays null and initData skips the preload.
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberCertificate = bundle.getParcelable("PARM_REGISTERINFO_BEAN");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy. The empty onXX subscriber is what gives
        // this class a method EventBus can register.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // One file path is shared by every capture. Each camera launch is told to write there and
        // onActivityResult reads the same path, so all three captures reuse one file.
        imageOutputPath = AppFileHelper.getSaveFile(AppApplication.getInstance().getApplicationContext())
                .getAbsolutePath();
        homePageDialogs = new HomePageDialogs(getActivity());
        // Attaches the click listeners before any tap can arrive.
        g();
        // Type 2 fills the ID card front view, 9 the back view and 4 the driving license view.
        // These are the same codes that loadImageFromUrl maps to image views.
        if (ObjectUtils.isNotEmpty(memberCertificate)) {
            loadImageFromUrl(2, memberCertificate.getIdCardImgObverse());
            loadImageFromUrl(9, memberCertificate.getIdCardImgReverse());
            loadImageFromUrl(4, memberCertificate.getLicenseImg());
        }
    }

    @Override
    protected void g() {
        super.g();
        // All three frames go to onClick, which tells them apart by view id.
        binding.flIdCardFront.setOnClickListener(this);
        binding.flIdCardBack.setOnClickListener(this);
        binding.flDriversLicense.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        CarOwnerCertificationActivity certificationActivity = (CarOwnerCertificationActivity) getActivity();
        // Taps are ignored while the host activity is missing or reports its token as not ready,
        // so no camera is launched until then.
        if (certificationActivity == null || !certificationActivity.isTokenReady()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_id_card_front: //照片识别身份证正面
                openFrontIdCardCamera();
                break;
            case R.id.fl_id_card_back: //照片识别身份证反面
                openBackIdCardCamera();
                break;
            case R.id.fl_drivers_license: //照片识别行驶证
                openDrivingLicenseCamera();
                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //图片上传成功
        viewModel.uploadResult.observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                handleUploadResult(result);
            }

            // Each upload result carries the image type in its extra int, the local file path in
            // its extra string and the server picture URL in its data. For example, extraInt 9
            // selects ivIdCardBack, loads the local file into it and then posts the URL as text2.
            private void handleUploadResult(ApiResult<UploadHeadImgBean> result) {
                loadImageFromFile(result.getExtraInt(),
                        result.getExtraStr(), result.getData().getPicUrl());

            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //根据返回的图片uri识别身份证
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // Results for requests 201 and 202 carry a content URI. It is turned into a file path
            // before being recognized as the front or back side.
            String filePath = getFilePathFromUri(data.getData());
            viewModel.recognizeIdCard("front", filePath);
        } else if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            String filePath = getFilePathFromUri(data.getData());
            viewModel.recognizeIdCard("back", filePath);
        }

        // 相机拍摄身份证回调，按拍摄类型识别身份证信息
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // Both ID card sides share request code 102, so the side is read back from the
            // contentType extra. A missing or different value recognizes nothing.
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        // The image is read from imageOutputPath, where CameraActivity was told to
                        // write it.
                        viewModel.recognizeIdCard("front", imageOutputPath);
                    } else if ("IDCardBack".equals(contentType)) {
                        viewModel.recognizeIdCard("back", imageOutputPath);
                    }
                }
            }
        }
        //识别行驶证信息
        if ((requestCode == 121) && (resultCode == Activity.RESULT_OK)) {
            // In this fragment only the driving license camera uses request 121, so no contentType
            // check is needed.
            viewModel.recognizeDriverLicense(imageOutputPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. EventBus holds subscribers strongly, so a
        // destroyed fragment left registered would still receive events.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    //识别身份证正面，申请权限后打开相机
    private void openFrontIdCardCamera() {
        // Asks for the camera and storage groups together. PermissionRationale handles the
        // explanation prompt, and the camera starts only from onGranted.
        com.yanzhenjie.permission.AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new PermissionRationale())
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The grant arrives asynchronously, so the activity may have finished in
                        // the meantime. In that case the launch is skipped.
                        if (!ActivityUtils.isActivityExits(getActivity())) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), CameraActivity.class);
                        // nativeEnable and nativeEnableManual are set only for the two ID card
                        // captures. onActivityResult reads contentType from the result to choose
                        // the side.
                        intent.putExtra("outputFilePath", imageOutputPath);
                        intent.putExtra("nativeEnable", true);
                        intent.putExtra("nativeEnableManual", true);
                        intent.putExtra("contentType", "IDCardFront");
                        startActivityForResult(intent, 102);
                    }
                }).onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (!ActivityUtils.isActivityExits(getActivity())) {
                    return;
                }
                // The dialog appears only for a permanent denial. An ordinary denial does nothing
                // further for this tap.
                if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                    homePageDialogs.showPermissionDeniedDialog(getActivity(), data);
                }
            }
        }).start();
    }

    //识别身份证反面，申请权限后打开相机
    private void openBackIdCardCamera() {
        // Same flow as openFrontIdCardCamera except that contentType is IDCardBack. Both sides
        // share request code 102.
        com.yanzhenjie.permission.AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new PermissionRationale())
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (!ActivityUtils.isActivityExits(getActivity())) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), CameraActivity.class);
                        intent.putExtra("outputFilePath", imageOutputPath);
                        intent.putExtra("nativeEnable", true);
                        intent.putExtra("nativeEnableManual", true);
                        intent.putExtra("contentType", "IDCardBack");
                        startActivityForResult(intent, 102);
                    }
                }).onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (!ActivityUtils.isActivityExits(getActivity())) {
                    return;
                }
                if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                    homePageDialogs.showPermissionDeniedDialog(getActivity(), data);
                }
            }
        }).start();
    }

    //识别行驶证，申请权限后打开相机
    private void openDrivingLicenseCamera() {
        // Same permission flow, but it launches a general capture under request code 121 without
        // the native flags.
        com.yanzhenjie.permission.AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new PermissionRationale())
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (!ActivityUtils.isActivityExits(getActivity())) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), CameraActivity.class);
                        intent.putExtra("outputFilePath", imageOutputPath);
                        intent.putExtra("contentType",
                                "general");
                        startActivityForResult(intent, 121);
                    }
                }).onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (!ActivityUtils.isActivityExits(getActivity())) {
                    return;
                }
                if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                    homePageDialogs.showPermissionDeniedDialog(getActivity(), data);
                }
            }
        }).start();
    }

    /**
     * 图片上传成功后加载本地图片，加载完成后发送上传返回的图片地址
     *
     * @param type      图片类型
     * @param fileInfo  本地图片路径
     * @param imagePath 上传返回的图片地址
     */
    private void loadImageFromFile(final int type, final String fileInfo, final String imagePath) {
        // The type picks the image view: 2 is the front, 9 the back and 4 the driving license. Any
        // other value returns without loading or posting anything.
        File fileByPath = FileUtils.getFileByPath(fileInfo);
        ImageView imageView = null;
        switch (type) {
            case 2:
                imageView = binding.ivIdCardFront;
                break;
            case 9:
                imageView = binding.ivIdCardBack;
                break;
            case 4:
                imageView = binding.ivDriversLicense;
                break;
            default:
                break;
        }
        if (ObjectUtils.isEmpty(imageView)) return;
        // The URL is posted from the listener's success callback rather than here, so the event
        // goes out only after the image resource is ready.
        ImageLoader.loadImageFile(AppApplication.getInstance().getApplicationContext(), fileByPath, 10,
                imageView, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Returning false leaves Glide's usual failure handling in place. No event
                        // is posted, so the URL is not reported.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        switch (type) {
                            case 2:
                                // Each type carries the URL in its own text slot (text1, text2 or
                                // text3) and makes its matching view visible.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EventBuilder().setText1(imagePath));
                                binding.ivIdCardFront.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EventBuilder().setText2(imagePath));
                                binding.ivIdCardBack.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EventBuilder().setText3(imagePath));
                                binding.ivDriversLicense.setVisibility(View.VISIBLE);
                                break;
                        }
                        // Returning false lets Glide set the resource on the image view itself.
                        return false;
                    }
                });

    }

    /**
     * Same type mapping and event posting as loadImageFromFile, but the image comes from a remote
     * URL and that same URL is what gets posted.
     */
    private void loadImageFromUrl(final int type, final String imageUrl) {
        ImageView imageView = null;
        switch (type) {
            case 2:
                imageView = binding.ivIdCardFront;
                break;
            case 9:
                imageView = binding.ivIdCardBack;
                break;
            case 4:
                imageView = binding.ivDriversLicense;
                break;
        }
        // An unknown type leaves imageView null, so the method returns early.
        if (ObjectUtils.isEmpty(imageView)) return;
        ImageLoader.loadImageUrl(AppApplication.getInstance().getApplicationContext(), imageUrl, 10,
                imageView, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        switch (type) {
                            case 2:
                                org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EventBuilder().setText1(imageUrl));
                                binding.ivIdCardFront.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EventBuilder().setText2(imageUrl));
                                binding.ivIdCardBack.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EventBuilder().setText3(imageUrl));
                                binding.ivDriversLicense.setVisibility(View.VISIBLE);
                                break;
                        }
                        return false;
                    }
                });

    }

    /**
     * 把uri转为绝对路径
     */
    private String getFilePathFromUri(Uri uri) {
        String path;
        ContentResolver resolver = AppApplication.getInstance().getApplicationContext()
                .getContentResolver();
        // When the resolver returns no cursor, the URI's own path is used.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            // Otherwise the path comes from the DATA column of the first row, and the cursor is
            // closed once it has been read.
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            path = cursor.getString(index);
            cursor.close();
        }
        return path;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXX(String message) {
    }
}

/*
 * Collects a car owner's vehicle details: a vehicle-license photo taken through a camera screen, a
 * car photo and a plate photo picked with Matisse, and a brand-model-color choice made in another
 * activity. Each flow first asks for runtime permissions through AndPermission. It then starts an
 * activity under its own request code, and onActivityResult routes the result by that code to the
 * view model for recognition or upload, or straight to the text view. Upload results return
 * through the view model's uploadEvent, and every chosen value and image URL is posted on the
 * default EventBus. Certificate data passed in the arguments is shown the same way once initData
 * runs.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.matisse.MatisseImageEngine;
import com.milarel.passenger.databinding.VehicleInfoBaseBinding;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.windmill.AllCarItemBean;
import com.milarel.passenger.data.entity.windmill.CarColorBean;
import com.milarel.passenger.data.entity.windmill.CarModelListItemBean;
import com.milarel.passenger.data.entity.windmill.MemberCertificateBean;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.utils.AppFileHelper;
import com.milarel.passenger.utils.image.ImageLoader;
import com.fenvatia.permission.PermissionRationale;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.FileUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhouyou.http.model.ApiResult;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 说明:车主车辆信息页
 */
public class CarOwnerCarInfoFragment extends BaseFragment<VehicleInfoBaseBinding, CarOwnerCarInfoFragmentVM> {

    /**
     * Shown only on the permanently-denied path of the three permission flows; it is created in
     * initData, so those flows expect initData to have run first.
     */
    private HomePageDialogs permissionDialog;
    /**
     * The camera screen receives this path as "outputFilePath", and the 120 result reads the same
     * field back for recognition, so capture and recognition always agree on the file.
     */
    private String outputFilePath;
    /**
     * Stored certificate data from the arguments; it stays null when no arguments were set, and
     * initData then prefills nothing.
     */
    private MemberCertificateBean certificateBean;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_carowner_carinfo;
    }

    @Override
    public CarOwnerCarInfoFragmentVM initViewModel() {
        return obtainViewModel();
    }

    /**
     * Stores the bean under "PARM_REGISTERINFO_BEAN", the key initParam reads, so both must change
     * together; a null bean is stored as null and prefilling is skipped.
     */
    public static CarOwnerCarInfoFragment newInstance(MemberCertificateBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("PARM_REGISTERINFO_BEAN", bean);
        CarOwnerCarInfoFragment fragment = new CarOwnerCarInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取当前类绑定的VM
     */
    public CarOwnerCarInfoFragmentVM obtainViewModel() {
        // Scoped to this fragment through the shared app factory, so repeated calls inside one
        // fragment return the same instance; getActivity() must be non-null, so call this only
        // while attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CarOwnerCarInfoFragmentVM.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // With no arguments, certificateBean keeps its null default rather than failing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            certificateBean = arguments.getParcelable("PARM_REGISTERINFO_BEAN");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Set before g() registers the click handlers, so the path exists before any capture can
        // start.
        outputFilePath = AppFileHelper.getCameraOutputFile(AppApplication.getInstance().getApplicationContext()).getAbsolutePath();

        permissionDialog = new HomePageDialogs(getActivity());

        g();

        // Each image URL is loaded on its own, and loadImageFromUrl returns early on an empty one,
        // so a partly filled bean shows only the images it has.
        if (ObjectUtils.isNotEmpty(certificateBean)) {
            loadImageFromUrl(6, certificateBean.getDrivingLicenseImg());
            loadImageFromUrl(7, certificateBean.getCarImg());
            loadImageFromUrl(8, certificateBean.getPlateImg());

            if (ObjectUtils.isNotEmpty(certificateBean.getCarModel())) {
                // Joined only when a car model is present; Java concatenation writes a null brand
                // or color as the text "null", e.g. brand "A", model "B", color null gives
                // "A-B-null".
                String sb = certificateBean.getBrand() + "-" +
                        certificateBean.getCarModel() + "-" +
                        certificateBean.getCarColor();
                binding.tvCarBrandModelNumber.setText(sb);
            }
        }
    }

    /**
     * 设置点击事件
     */
    @Override
    protected void g() {
        // Calls the base version first, then adds four handlers; each one only starts a flow, and
        // its result arrives later in onActivityResult.
        super.g();

        // 选择车辆厂牌型号
        binding.clCarBrandModelNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ChooseCarBrandModelNumberActivity.class);
                // Request code 1137 is matched in onActivityResult to read the chosen brand, model
                // and color.
                startActivityForResult(intent, 1137);
            }
        });

        // 车辆行驶证
        binding.flVehicleLicensePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is cast to CarOwnerCertificationActivity, and capture starts only once
                // that activity reports its token ready; before that, the click does nothing.
                CarOwnerCertificationActivity activity = (CarOwnerCertificationActivity) getActivity();
                if (activity != null && activity.isTokenReady()) {
                    requestCameraAndCapture();
                }
            }
        });

        // 车辆照片
        binding.flVehiclePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Car and plate pictures share one picker setup and differ only in request code,
                // 1135 here and 1136 for the plate.
                pickCarImage();
            }
        });

        // 车牌照片
        binding.flLicensePlatePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickPlateImage();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The raw Observer casts each value to ApiResult<UploadHeadImgBean>; it is bound to the
        // fragment's lifecycle, so results arriving while stopped are delivered on return.
        viewModel.uploadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleUploadResult((ApiResult<UploadHeadImgBean>) o);
            }

            /**
             * 处理上传结果
             */
            private void handleUploadResult(ApiResult<UploadHeadImgBean> result) {
                // The extra int picks the slot and the extra string is the local file shown. For
                // example, extra 7 with path "/a.jpg" loads that file into ivVehiclePhoto and
                // posts the returned picUrl as the car image.
                loadImageFromFile(result.getExtraInt(), result.getExtraStr(), result.getData().getPicUrl());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch requires RESULT_OK, so a cancelled screen changes nothing. The camera
        // result carries no path, so recognition reads the file the camera wrote at
        // outputFilePath.
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            // 行驶证拍照返回
            viewModel.recognizeDrivingLicense(outputFilePath);
        }

        if (requestCode == 1135 && resultCode == Activity.RESULT_OK) {
            // 车辆照片
            List<String> carList = Matisse.obtainPathResult(data);
            // Only the first returned path is uploaded, tagged 7 so the upload result is later
            // shown in ivVehiclePhoto.
            if (ObjectUtils.isNotEmpty(carList)) {
                viewModel.uploadHeadImage(7, carList.get(0));
            }
        }

        if (requestCode == 1136 && resultCode == Activity.RESULT_OK) {
            // 车牌照片
            List<String> carPlateList = Matisse.obtainPathResult(data);
            // Tagged 8, which loadImageFromFile maps to ivLicensePlatePhoto and the plate-image
            // event.
            if (ObjectUtils.isNotEmpty(carPlateList)) {
                viewModel.uploadHeadImage(8, carPlateList.get(0));
            }
        }

        if (requestCode == 1137 && resultCode == Activity.RESULT_OK) {
            // 厂牌车型和颜色
            Bundle bundleExtra = data.getBundleExtra(Bundle.class.getName());
            if (ObjectUtils.isNotEmpty(bundleExtra)) {
                AllCarItemBean brandBean = (AllCarItemBean) bundleExtra.getSerializable(AllCarItemBean.class.getName());
                CarModelListItemBean modelBean = (CarModelListItemBean) bundleExtra.getSerializable(CarModelListItemBean.class.getName());
                CarColorBean colorBean = (CarColorBean) bundleExtra.getSerializable(CarColorBean.class.getName());
                // Builds the display text, e.g. brand "X", model "Y", color "White" gives
                // "X-Y-White".
                String sb = brandBean.getBrand() + "-" +
                        modelBean.getModel() + "-" +
                        colorBean.getColorText();

                // The three parts are posted as separate fields, while the view shows only the
                // joined string.
                EventBus.getDefault().post(new PassengerEvents.EventBuilder().setBrand(brandBean.getBrand()).setCarModel(modelBean.getModel()).setCarColor(colorBean.getColorText()));

                binding.tvCarBrandModelNumber.setText(sb);
            }
        }
    }

    /**
     * 申请摄像头权限并拍照
     */
    private void requestCameraAndCapture() {
        // Requests only the camera group; both callbacks first check that the host activity still
        // exists, since the answer may arrive after it has closed.
        AndPermission.with(getActivity()).runtime()
                .permission(Permission.Group.CAMERA).rationale(new PermissionRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (!ActivityUtils.isActivityExits(getActivity())) return;
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                // The camera screen gets the shared output path and the content type "general";
                // its result returns under code 120.
                intent.putExtra("outputFilePath", outputFilePath);
                intent.putExtra("contentType",
                        "general");
                startActivityForResult(intent, 120);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (!ActivityUtils.isActivityExits(getActivity())) return;
                // The settings dialog appears only when a permission is permanently denied; an
                // ordinary denial leaves the screen unchanged.
                if (AndPermission.hasAlwaysDeniedPermission(AppApplication.getInstance().getApplicationContext(), permissions)) {
                    permissionDialog.showPermissionDeniedDialog(getActivity(), permissions);
                }
            }
        }).start();
    }

    /**
     * 选择车牌照片
     */
    private void pickPlateImage() {
        // Asks for storage and camera together, since the picker's capture strategy can also take
        // a new photo through the app's file provider.
        AndPermission.with(getActivity()).runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (!ActivityUtils.isActivityExits(getActivity())) return;
                        // Opens the picker from this fragment with only JPEG and PNG offered, so
                        // the 1136 result is delivered to this fragment's onActivityResult.
                        Matisse.from(CarOwnerCarInfoFragment.this)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG)) //图片类型
                                .theme(R.style.Matisse_Dracula)         //主题
                                .b(false)
                                .b(1)
                                .d(true)
                                .c(10)
                                .a(true)
                                .imageEngine(new MatisseImageEngine())
                                .c(true)
                                .captureStrategy(new CaptureStrategy(true, AppApplication.getInstance().getPackageName() + ".fileProvider"))
                                .forResult(1136);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (!ActivityUtils.isActivityExits(getActivity())) return;
                // Same permanent-denial handling as the other two flows.
                if (AndPermission.hasAlwaysDeniedPermission(AppApplication.getInstance().getApplicationContext(), permissions)) {
                    permissionDialog.showPermissionDeniedDialog(getActivity(), permissions);
                }
            }
        }).start();
    }

    /**
     * 选择车辆图片
     */
    private void pickCarImage() {
        // Identical to pickPlateImage except for request code 1135, which onActivityResult uploads
        // as slot 7.
        AndPermission.with(getActivity()).runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (!ActivityUtils.isActivityExits(getActivity())) return;
                        Matisse.from(CarOwnerCarInfoFragment.this)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG)) //图片类型
                                .theme(R.style.Matisse_Dracula)         //主题
                                .b(false)
                                .b(1)
                                .d(true)
                                .c(10)
                                .a(true)
                                .imageEngine(new MatisseImageEngine())
                                .c(true)
                                .captureStrategy(new CaptureStrategy(true, AppApplication.getInstance().getPackageName() + ".fileProvider"))
                                .forResult(1135);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (!ActivityUtils.isActivityExits(getActivity())) return;
                if (AndPermission.hasAlwaysDeniedPermission(AppApplication.getInstance().getApplicationContext(), permissions)) {
                    permissionDialog.showPermissionDeniedDialog(getActivity(), permissions);
                }
            }
        }).start();
    }

    /**
     * 加载图片
     */
    private void loadImageFromFile(int type, String filePath, String picUrl) {
        // Turns the local path from the upload result into a File for display; the uploaded URL is
        // used only in the event.
        File srcFile = FileUtils.getFileByPath(filePath);

        ImageView imageView = null;
        // Slots 6, 7 and 8 map to the license, car and plate image views; any other value leaves
        // imageView null and the method returns without loading.
        switch (type) {
            case 6:
                imageView = binding.ivVehicleLicensePhoto;
                break;
            case 7:
                imageView = binding.ivVehiclePhoto;
                break;
            case 8:
                imageView = binding.ivLicensePlatePhoto;
                break;
        }
        if (ObjectUtils.isEmpty(imageView)) {
            return;
        }

        // The event is posted and the slot's container made visible only after the image is
        // actually ready. Returning false lets Glide still set the image on the view.
        ImageLoader.loadImageFile(AppApplication.getInstance().getApplicationContext(),
                srcFile, 10, imageView, new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        switch (type) {
                            case 6:
                                EventBus.getDefault().post(new PassengerEvents.EventBuilder().setDrivingLicenseImg(picUrl));
                                binding.clVehicleLicensePhoto.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                EventBus.getDefault().post(new PassengerEvents.EventBuilder().setCarImg(picUrl));
                                binding.clVehiclePhoto.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                EventBus.getDefault().post(new PassengerEvents.EventBuilder().setPlateImg(picUrl));
                                binding.clLicensePlatePhoto.setVisibility(View.VISIBLE);
                                break;
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // On failure nothing is posted and the container stays hidden, so that
                        // slot's URL is never sent.
                        return false;
                    }
                });
    }

    /**
     * 加载图片
     */
    private void loadImageFromUrl(int type, String imageUrl) {
        // A null or empty URL skips the slot entirely, leaving its container hidden.
        if (ObjectUtils.isEmpty(imageUrl)) {
            return;
        }

        ImageView imageView = null;
        // Uses the same slot-to-view mapping as loadImageFromFile; keep the two switches in step.
        switch (type) {
            case 6:
                imageView = binding.ivVehicleLicensePhoto;
                break;
            case 7:
                imageView = binding.ivVehiclePhoto;
                break;
            case 8:
                imageView = binding.ivLicensePlatePhoto;
                break;
        }
        if (ObjectUtils.isEmpty(imageView)) {
            return;
        }

        // Loads directly from the stored URL and posts that same URL once it is ready, so
        // prefilled images are reported just like fresh uploads.
        ImageLoader.loadImage(AppApplication.getInstance().getApplicationContext(),
                imageUrl, 10, imageView, new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        switch (type) {
                            case 6:
                                EventBus.getDefault().post(new PassengerEvents.EventBuilder().setDrivingLicenseImg(imageUrl));
                                binding.clVehicleLicensePhoto.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                EventBus.getDefault().post(new PassengerEvents.EventBuilder().setCarImg(imageUrl));
                                binding.clVehiclePhoto.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                EventBus.getDefault().post(new PassengerEvents.EventBuilder().setPlateImg(imageUrl));
                                binding.clLicensePlatePhoto.setVisibility(View.VISIBLE);
                                break;
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }
                });
    }

    /**
     * 全局事件
     */
    @Subscribe
    public void onEventReceived(String event) {
    }

}

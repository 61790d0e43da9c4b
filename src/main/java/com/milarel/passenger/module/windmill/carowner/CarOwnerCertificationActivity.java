/*
 * Runs a three-page car-owner certification flow: personal documents, vehicle documents, then
 * submission. The activity takes the certificate bean from its start bundle and shares it with the
 * view model and the first two page fragments. Before each step it validates the view model's
 * copy. Leaving page 0 goes through a camera and storage permission check and a face liveness
 * capture, whose result returns via onActivityResult and is handed to the view model. The view
 * model's faceMatchResult and faceMatchError then move the pager or offer a retry. It also
 * requests the OCR access token and, once that succeeds, sets up OCR local quality control.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.baidu.idl.face.platform.d_2;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.FragmentTabAdapter;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.windmill.MemberCertificateBean;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.databinding.PagerStepBaseBinding;
import com.milarel.passenger.module.face.FaceLivenessExpActivity;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.fenvatia.permission.PermissionRationale;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 车主认证
 */
public class CarOwnerCertificationActivity extends BaseActivity<PagerStepBaseBinding, CarOwnerCertificationActivityVM> {

    //页面Fragment集合
    private List<Fragment> pageFragments = new ArrayList<>();

    //车主认证注册信息
    private MemberCertificateBean certificateInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_carowner_act_certification;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public CarOwnerCertificationActivityVM initViewModel() {
        return createViewModel();
    }

    /**
     * Scoped to this activity through the app factory, so repeated calls return the same view
     * model instance while the activity's store lives.
     */
    public CarOwnerCertificationActivityVM createViewModel() {
        return ViewModelProviders
                .of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(CarOwnerCertificationActivityVM.class);
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // The bean is read from the PARM_REGISTERINFO_BEAN key; if it is absent, initData replaces
        // the empty value with a fresh bean.
        certificateInfo = bundle.getParcelable("PARM_REGISTERINFO_BEAN");
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle(R.string.car_owner_certification);
        binding.titleBar.titleBar.setRightIcon(R.drawable.call);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {//联系客服
                // Relies on the dialog helper that initData creates; the title bar listener itself
                // is set up here.
                faceDialogHelper.callCustomerService();
            }
        });
    }

    /**
     * Used by the title bar, the permission denial, the face result and both observers; it stays
     * null until initData, which onDestroy allows for.
     */
    private HomePageDialogs faceDialogHelper;//对话框

    @Override
    public void initData() {
        faceDialogHelper = new HomePageDialogs(CarOwnerCertificationActivity.this);
        super.initData();
        // Without a start bean an empty one is used, so the view model and the fragments are never
        // given null.
        if (ObjectUtils.isEmpty(certificateInfo)){
            certificateInfo = new MemberCertificateBean();
        }
        viewModel.setMemberCertificate(certificateInfo);
        initViewPager();
        initOcrToken();
        o();
    }

    @Override
    protected void o() {
        super.o();

        // This button is visible only on page 0 (see updateStepIndicator).
        binding.tvNextStep1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the bean from the view model rather than the local field, and requires
                // both ID card sides and the driving licence image before face capture.
                if (binding.viewPager.getCurrentItem() < 2) {
                    certificateInfo = viewModel.getMemberCertificate();
                    if (ObjectUtils.isEmpty(certificateInfo.getIdCardImgObverse())) {
                        ToastUtils.show("请上传身份证正面照片！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(certificateInfo.getIdCardImgReverse())) {
                        ToastUtils.show("请上传身份证反面照片！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(certificateInfo.getLicenseImg())) {
                        ToastUtils.show("请上传驾驶证照片！");
                        return;
                    }
                    //跳转到人脸识别界面
                    startFaceLiveness();
                }
            }
        });

        binding.tvPreStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On page 0 the back button does nothing; otherwise it moves one page left without
                // validating.
                if (binding.viewPager.getCurrentItem() != 0) {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
                }
            }
        });

        binding.tvNextStep2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On pages before the last it validates the vehicle fields; on page 2, where this
                // button reads as confirm submission, it submits instead.
                if (binding.viewPager.getCurrentItem() < 2) {

                    certificateInfo = viewModel.getMemberCertificate();
                    if (ObjectUtils.isEmpty(certificateInfo.getBrand())) {
                        ToastUtils.show("请选择品牌！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(certificateInfo.getCarModel())) {
                        ToastUtils.show("请选择型号！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(certificateInfo.getDrivingLicenseImg())) {
                        ToastUtils.show("请上传行驶证照片！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(certificateInfo.getCarImg())) {
                        ToastUtils.show("请上传车身照片！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(certificateInfo.getPlateImg())) {
                        ToastUtils.show("请上传车牌照片！");
                        return;
                    }
                    // Sent sticky so a subscriber that registers later still receives the latest
                    // bean; the pager advances only after all five checks pass.
                    org.greenrobot.eventbus.EventBus.getDefault()
                            .postSticky(new PassengerEvents.MemberCertificateEvent(viewModel.getMemberCertificate()));
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);

                } else {
                    viewModel.submitCertificate();
                }
            }
        });
    }

    /**
     * 开始人脸识别
     */
    private void startFaceLiveness() {
        // Capture is needed only while the view model reports a pending face match, and then it
        // requires camera and storage permissions.
        if (viewModel.getFaceMatchPending()) {
            com.yanzhenjie.permission.AndPermission.with(B())
                    .runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                    .rationale(new PermissionRationale())
                    .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // Skips the launch if the activity is gone by the time the permission
                            // result arrives.
                            if (!ActivityUtils.isActivityExits(B())) {
                                return;
                            }
                            //跳转人脸识别页面
                            Intent intent = new Intent(B(), FaceLivenessExpActivity.class);
                            // The same request code is checked in onActivityResult and reused by
                            // both retry dialogs, so all of them must stay equal.
                            startActivityForResult(intent, 0x4B0);
                        }
                    })
                    .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            if (!ActivityUtils.isActivityExits(B())) {
                                return;
                            }
                            // A denial that can still be asked again is ignored silently; only a
                            // permanent denial shows the permission-denied dialog.
                            if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(AppApplication.getInstance().getApplicationContext(), data)) {//判断是否永久拒绝
                                faceDialogHelper.showPermissionDeniedDialog(B(), data);
                            }
                        }
                    }).start();
        } else {
            // With no face match pending, capture is skipped and the pager goes straight to the
            // vehicle page.
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model posts the page index to show; the value is cast to Integer, so anything
        // else posted here would throw.
        viewModel.faceMatchResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setCurrentPage((Integer) o);
            }

            /**
             * 设置当前页
             */
            public void setCurrentPage(Integer page) {
                binding.viewPager.setCurrentItem(page);
            }
        });

        // Errors arrive as a message String; confirming relaunches face capture with the same
        // request code, and cancelling leaves the user on the current page.
        viewModel.faceMatchError.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showFaceMatchError((String) o);
            }

            /**
             * 人脸对比失败
             */
            public void showFaceMatchError(String message) {
                faceDialogHelper.showAuthFailedDialog(message, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        //跳转人脸识别页面
                        Intent intent = new Intent(B(), FaceLivenessExpActivity.class);
                        startActivityForResult(intent, 0x4B0);
                    }

                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //人脸识别结果
        if (requestCode == 0x4B0 && resultCode == RESULT_OK) {
            //人脸识别状态
            int faceStatus = intent.getIntExtra("GetFaceStatus", -1);
            //人脸图片地址
            String facePath = intent.getStringExtra("GetFaceFilePath");
            //人脸识别失败信息
            String mFaceErrorMessage = intent.getStringExtra("GetFaceErrorMsg");
            // A missing status extra defaults to -1, which can never equal an ordinal because
            // ordinals start at 0, so it falls into the failure dialog.
            if (faceStatus == d_2.OK.ordinal()) {//人脸识别成功
                File file = new File(facePath);
                LogUtils.e("获取到人脸图片：" + facePath);
                // The captured face image path is passed to this view model method.
                viewModel.uploadIdCardObverse(facePath);
            } else {//人脸识别失败
                // A failed capture shows the returned error message with a retry that relaunches
                // capture; cancelling does nothing.
                faceDialogHelper.showFaceCollectFailedDialog(mFaceErrorMessage, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        //跳转人脸识别页面
                        Intent intent = new Intent(B(), FaceLivenessExpActivity.class);
                        startActivityForResult(intent, 0x4B0);
                    }

                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                    }
                });

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData has run.
        if (faceDialogHelper != null) {
            faceDialogHelper.dismissDialogs();
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        pageFragments.add(CarOwnerPersonInfoFragment.newInstance(certificateInfo));
        pageFragments.add(CarOwnerCarInfoFragment.newInstance(certificateInfo));
        pageFragments.add(SubmitCarOwnerInfoFragment.newInstance());
        // A limit of size - 1, here 2, keeps all three fragments alive from any page, so their
        // state survives moving back and forth.
        binding.viewPager.setOffscreenPageLimit(pageFragments.size() - 1);
        FragmentTabAdapter adapter = new FragmentTabAdapter(
                getSupportFragmentManager(),
                pageFragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // Called directly because the page-change listener is attached only afterwards and would
        // not see this first selection.
        updateStepIndicator(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateStepIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
    }

    /**
     * 更新步骤指示器
     *
     * @param currentStep 当前步骤页
     */
    public void updateStepIndicator(int currentStep) {
        if (currentStep == 0) {
            binding.tvTag1.setSelected(true);
            binding.tvTag2.setSelected(false);
            binding.tvTag3.setSelected(false);
            binding.tvTagName1.setSelected(true);
            binding.tvTagName2.setSelected(false);
            binding.tvTagName3.setSelected(false);
            binding.vLine1.setSelected(false);
            binding.vLine2.setSelected(false);
            // Page 0 uses its own single next button, while later pages show the previous and next
            // pair instead.
            binding.tvNextStep1.setVisibility(View.VISIBLE);
            binding.nextStepLayout.setVisibility(View.GONE);
        } else if (currentStep == 1) {
            binding.tvTag1.setSelected(true);
            binding.tvTag2.setSelected(true);
            binding.tvTag3.setSelected(false);
            binding.tvTagName1.setSelected(true);
            binding.tvTagName2.setSelected(true);
            binding.tvTagName3.setSelected(false);
            binding.vLine1.setSelected(true);
            binding.vLine2.setSelected(false);
            binding.tvNextStep2.setText(ResourceUtils2.getString(R.string.next_step));
            binding.tvNextStep1.setVisibility(View.GONE);
            binding.nextStepLayout.setVisibility(View.VISIBLE);
        } else {
            // Any value other than 0 or 1 counts as the last step, where the pair's right button
            // reads as confirm submission.
            binding.tvTag1.setSelected(true);
            binding.tvTag2.setSelected(true);
            binding.tvTag3.setSelected(true);
            binding.tvTagName1.setSelected(true);
            binding.tvTagName2.setSelected(true);
            binding.tvTagName3.setSelected(true);
            binding.vLine1.setSelected(true);
            binding.vLine2.setSelected(true);
            binding.tvNextStep2.setText(ResourceUtils2.getString(R.string.confirm_submission));
            binding.tvNextStep1.setVisibility(View.GONE);
            binding.nextStepLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化ocr token
     */
    private void initOcrToken() {
        // The tokenReady flag and quality-control setup depend on this callback succeeding.
        OCR.getInstance(getApplicationContext()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                tokenReady = true;
                initLicenseControl();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                // On failure the flag stays false and quality control is never set up; nothing
                // here retries.
                LogUtils.e("AK，SK方式获取token失败: " + error.getMessage());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Set only from the OCR token success callback and never reset.
     */
    private boolean tokenReady = false;

    //OCR本地质量控制
    private void initLicenseControl() {
        // Uses the licence held by the OCR instance after the token succeeded; errors are only
        // logged and do not change the flow.
        com.baidu.ocr.ui.camera.b_2.a(getApplicationContext(), OCR.getInstance(getApplicationContext()).getLicense(),
                new com.baidu.ocr.ui.camera.b_2.a_2() {
                    @Override
                    public void a(int error, Throwable exception) {
                        String msg;
                        // Codes 10, 11 and 12 get fixed descriptions; any other code is logged as
                        // its number.
                        switch (error) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(error);
                                break;
                        }
                        LogUtils.e("本地质量控制初始化错误，错误原因： " + msg);
                    }
                });
    }

    /**
     * Lets callers check whether OCR can be used; it stays false until the token callback
     * succeeds.
     */
    public boolean isTokenReady() {
        return tokenReady;
    }
}

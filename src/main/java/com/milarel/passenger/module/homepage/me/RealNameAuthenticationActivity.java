/*
 * Runs the real-name verification screen. On start it requests an OCR access token, wires the
 * click listeners and asks the view model for the stored certification info. Tapping the tip
 * checks that the token has arrived, asks for the camera permission and opens the SDK camera with
 * request code 102, which writes the photo to savePath. The photo is then recognized as an ID card
 * front, checked for completeness and uploaded, and the returned picUrl is kept in a field.
 * Tapping submit validates the typed name and ID number and sends them with that picUrl, and a
 * successful certification reloads the info so the verified view appears.
 */
package com.milarel.passenger.module.homepage.me;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.utils.IDCardResultParser;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.databinding.RealNameAuthenticationActivityBinding;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.CertificationInfoEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.FileUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.RegexUtils;
import com.fenvatia.permission.PermissionRationale;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RealNameAuthenticationActivity extends BaseActivity<RealNameAuthenticationActivityBinding, RealNameAuthenticationActivityViewModel> {
    /**
     * Absolute path of the app's save file, set in initData. The camera intent and the 102 result
     * handler both use this same path, so the captured image is read from where the camera was
     * told to write it.
     */
    String savePath;
    /**
     * Set only after the OCR access token arrives. Until then a tip click shows a network toast
     * and opens nothing.
     */
    private boolean ocrReady = false;
    /**
     * URL of the uploaded ID photo. It stays null until an upload result arrives, and submit then
     * sends an empty string in its place.
     */
    private String picUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_homepage_me_act_realnameauthentication;
    }

    @Override
    public void initData() {
        super.initData();
        // The tip click reads savePath, so it must be set before the user can tap.
        savePath = FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath();
        // The token request is asynchronous, so ocrReady stays false until it returns and a tap
        // right after opening only shows the toast.
        initOcr();
        o();
        // Its result decides which layout is shown, through the certificationInfoLiveData observer
        // set up in initViewObservable.
        viewModel.loadCertificationInfo();
    }

    @Override
    protected void s() {
        super.s();
        binding.titlebar.titleBar.setTitle("实名认证");
       // Only the left button acts, by closing the screen. Title and right clicks do nothing.
       binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void o() {
        binding.tvTip.setOnClickListener(view -> {
            // Without an OCR token the camera is not opened. isOcrReady shows the toast itself.
            if (!isOcrReady()) return;
            com.yanzhenjie.permission.AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.CAMERA)
                    .rationale(new PermissionRationale())
                    .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // The extras tell the SDK camera where to write the image and to
                            // capture an ID card front. onActivityResult matches on request code
                            // 102.
                            Intent intent = new Intent(RealNameAuthenticationActivity.this, CameraActivity.class);
                            intent.putExtra("outputFilePath",
                                    savePath);
                            intent.putExtra("nativeEnable",
                                    true);
                            intent.putExtra("nativeEnableManual",
                                    true);
                            intent.putExtra("contentType",
                                    "IDCardFront");
                            startActivityForResult(intent, 102);

                        }
                    })
                    .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // Only a permanent denial leads to the a(...) call. An ordinary denial
                            // is ignored, and the user can tap again.
                            if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(RealNameAuthenticationActivity.this, data)) {
                                RealNameAuthenticationActivity.this.a(RealNameAuthenticationActivity.this, data);
                            }
                        }
                    })
                    .start();
        });

        binding.tvSubmit.setOnClickListener(view -> {
            // The text is not trimmed, so only a zero-length field is rejected here.
            String trim = binding.etName.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.show("请输入您的姓名");
                return;
            }
            String idCard = binding.etSfz.getText().toString();
            if (TextUtils.isEmpty(idCard)) {
                ToastUtils.show("请输入您的身份证号");
                return;
            }
            // The number is rejected only when all three checks fail, so matching any one of the
            // three forms is enough.
            if (!RegexUtils.isIDCard15(idCard) && !RegexUtils.isIDCard18(idCard) && !RegexUtils.isIDCard18Exact(idCard)) {
                ToastUtils.show("请输入有效的身份证号");
                return;
            }
            // A null or empty picUrl is sent as an empty string, so the request can go out before
            // any photo upload has succeeded.
            viewModel.certify(trim, idCard,ObjectUtils.isEmpty(picUrl)?"":picUrl);
        });
    }

    @Override
    public RealNameAuthenticationActivityViewModel initViewModel() {
        return createViewModel();
    }

    public RealNameAuthenticationActivityViewModel createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RealNameAuthenticationActivityViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.certificationInfoLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<CertificationInfoEntity>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CertificationInfoEntity> baseLiveData) {
                CertificationInfoEntity data = baseLiveData.getData();
                String realName = data.getRealName();
                String idCardNo = data.getIdCardNo();
                data.getIdCardUrl();
                // An empty real name means the user is not yet verified, so only the entry form is
                // shown. Otherwise the form is hidden and the verified block shows the name and
                // the ID number passed through maskMiddle(idCardNo, 3, 4).
                if (ObjectUtils.isEmpty(realName)) {
                    binding.llAuthentication.setVisibility(View.VISIBLE);
                } else {
                    binding.llAuthentication.setVisibility(View.GONE);
                    binding.clHasAuthentication.setVisibility(View.VISIBLE);
                    binding.tvName.setText(realName);
                    binding.tvSfzh.setText(ResourceUtils2.maskMiddle(idCardNo,3,4));
                }
            }
        });
        viewModel.uploadHeadImgLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<UploadHeadImgBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<UploadHeadImgBean> baseLiveData) {
                // Each upload result replaces picUrl, even an empty one, so submit always uses the
                // latest upload.
                picUrl = baseLiveData.getData().getPicUrl();
                if (ObjectUtils.isNotEmpty(picUrl)) ToastUtils.show("上传成功");
                else ToastUtils.show("上传失败");
            }
        });
        viewModel.certificationLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> baseLiveData) {
                ToastUtils.show("绑定成功！");
                // Marks the cached user info as certified, then reloads the info so the
                // certificationInfo observer switches to the verified layout.
                viewModel.getUserInfo().setCertificate(true);
                viewModel.loadCertificationInfo();
            }
        });
    }

    private void initOcr() {
        // On success the callback sets ocrReady and only then starts the license initialization.
        // On error ocrReady stays false and only a log line is written, so the tip keeps showing
        // the network toast.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                ocrReady = true;
                initOcrLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.e("AK，SK方式获取token失败: " + error.getMessage());
            }
        }, getApplicationContext(),  "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Returns the flag and, whenever it is false, also shows the network toast.
     */
    private boolean isOcrReady() {
        if(!ocrReady){
            ToastUtils.show("请检查您的网络是否畅通！");
        }
        return ocrReady;
    }

    private void initOcrLicense() {
        // Failures are reported only through the callback below. It turns codes 10, 11 and 12 into
        // fixed log messages and logs any other code as its number.
        com.baidu.ocr.ui.camera.b_2.a(this,
                OCR.getInstance(this).getLicense(),
                new com.baidu.ocr.ui.camera.b_2.a_2() {
                    @Override
                    public void a(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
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
                                msg = String.valueOf(errorCode);
                        }
                        LogUtils.e("本地质量控制初始化错误，错误原因： " + msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            com.baidu.ocr.ui.camera.b_2.a();
            OCR.getInstance(this).release();
        } catch (Exception e) {
            // errors while releasing the OCR resources are ignored
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned contentType picks the side passed to recognition, and both sides read the
        // image from savePath. A missing or unrecognized contentType is ignored.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recognizeIdCard("front", savePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recognizeIdCard("back", savePath);
                    }
                }
            }
        }

        // Request 201 returns a content Uri, which is resolved to a file path and recognized as
        // the front.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String filePath = getPathFromUri(uri);
            recognizeIdCard("front", filePath);
        }
    }

    /**
     * Queries the resolver and reads the DATA column of the first row only. When the query returns
     * no cursor, the Uri's own path is used instead.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();
        return path;
    }

    private void recognizeIdCard(String idCardSide, String filePath) {
        LogUtils.e("身份证：idCardSide: " + idCardSide + "; mFilePath: "+filePath);
        // Recognition runs on the image file with direction detection turned on and image quality
        // set to 20.
        IDCardParams idCardParams = new IDCardParams();
        idCardParams.setImageFile(new File(filePath));
        idCardParams.setIdCardSide(idCardSide);
        idCardParams.setDetectDirection(true);
        idCardParams.setImageQuality(20);

        // Recognition is asynchronous. Errors are only logged, with no toast to the user.
        OCR.getInstance(this).recognizeIDCard(idCardParams, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                LogUtils.e(result.toString());
                parseIdCardResult(idCardSide, result, filePath);
            }

            @Override
            public void onError(OCRError error) {
                LogUtils.e(error.getMessage());
            }
        });
    }

    private void parseIdCardResult(String idCardSide, IDCardResult result, String filePath) {
        // A null result or empty JSON gives the same retry toast as a parse failure or an
        // incomplete card.
        if (result != null && !TextUtils.isEmpty(result.getJsonRes())) {
            IDCardResultParser resultParser = new IDCardResultParser(idCardSide);
            try {
                IDCardResult idCardResult = resultParser.parse(result.getJsonRes());
                // Only the front side is checked and uploaded. A parsed back side leads to nothing
                // further.
                if (idCardSide.equals("front")) {
                    boolean idCardComplete = isIdCardComplete(idCardResult);
                    if (!idCardComplete) {
                        ToastUtils.show("图片信息有误，请重新上传");
                        return;
                    }
                    // Uploads the image file itself, not the parsed text. The server URL comes
                    // back through uploadHeadImgLiveData.
                    viewModel.uploadHeadImg3(new File(filePath));
                }
            } catch (OCRError ocrError) {
                ocrError.printStackTrace();
                ToastUtils.show("图片信息有误，请重新上传");
            }
        } else {
            ToastUtils.show("图片信息有误，请重新上传");
        }
    }

    private boolean isIdCardComplete(IDCardResult result) {
        // Complete means exactly six word results, with each of the six front fields present and
        // non-empty. For example, if wordsResultNumber is 5, the method returns false before any
        // field is read.
        int wordsResultNumber = result.getWordsResultNumber();
        if (wordsResultNumber != 6) return false;
        if (ObjectUtils.isEmpty(result.getName())) return false;
        if (ObjectUtils.isEmpty(result.getName().getWords())) return false;
        if (ObjectUtils.isEmpty(result.getGender())) return false;
        if (ObjectUtils.isEmpty(result.getGender().getWords())) return false;
        if (ObjectUtils.isEmpty(result.getEthnic())) return false;
        if (ObjectUtils.isEmpty(result.getEthnic().getWords())) return false;
        if (ObjectUtils.isEmpty(result.getBirthday())) return false;
        if (ObjectUtils.isEmpty(result.getBirthday().getWords())) return false;
        if (ObjectUtils.isEmpty(result.getAddress())) return false;
        if (ObjectUtils.isEmpty(result.getAddress().getWords())) return false;
        if (ObjectUtils.isEmpty(result.getIdNumber())) return false;
        if (ObjectUtils.isEmpty(result.getIdNumber().getWords())) return false;
        return true;
    }

    // binding variable id of the view model
    @Override
    public int initVariableId() {
        return 4;
    }
}

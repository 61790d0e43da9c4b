/*
 * Turns ID card and driving license photos into checked data, posts it to the certification view
 * model over EventBus, and only after that uploads the photo. Each recognizer checks the OCR
 * output by its number of entries and by non-empty text. A failed check, or a parse failure, shows
 * a toast and skips both the event and the upload. `uploadImage` tags each successful upload with
 * an integer marker and the local path, then emits it through `uploadResult`. That lets one
 * observer tell which photo has finished uploading.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.utils.IDCardResultParser;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.windmill.carowner.ocr.OcrResultParser;
import com.milarel.passenger.module.windmill.carowner.ocr.OcrScanner;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class CarOwnerPersonInfoFragmentVM extends BaseViewModel<DataRepository> {
    public CarOwnerPersonInfoFragmentVM(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Receives each successful upload, with `extraInt` and `extraStr` already set; as a
     * `SingleLiveEvent` it delivers once per set.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<UploadHeadImgBean>> uploadResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * This file passes marker 2 after a valid ID front, 9 after a valid ID back and 4 after a
     * valid driving license. Upload progress is ignored.
     */
    public void uploadImage(int extraInt, String filePath) {
        addSubscribe(model.uploadHeadImg(new File(filePath),
                new com.zhouyou.http.body.ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long byteWritten, long totalSize, boolean isDone) {
                    }
                })
                .subscribeWith(new CYBaseSubscriber3<UploadHeadImgBean, ApiResult<UploadHeadImgBean>, BaseViewModel>(this, new SimpleHttpCallBack<UploadHeadImgBean, ApiResult<UploadHeadImgBean>>() {
                    @Override
                    public void onSuccess(ApiResult<UploadHeadImgBean> result) {
                        super.onSuccess(result);

                        result.setExtraInt(extraInt);// 设置标识

                        result.setExtraStr(filePath);// 本地图片路径

                        // Only the success path emits here, so observers see no value when an
                        // upload fails.
                        uploadResult.setValue(result);
                    }
                }, true, true) {}));
    }

    /**
     * 识别身份证图片
     *
     * @param idCardSide 用于区分识别是身份证正面还是反面照片
     *                   String idCardSide = "front";
     *                   String idCardSide = "back";
     */
    public void recognizeIdCard(String idCardSide, String filePath) {
        // Logs the side and the path at error level before recognition starts.
        LogUtils.e("身份证：" + "idCardSide: " + idCardSide + "; mFilePath: " + filePath);

        // 1.初始化参数
        IDCardParams param = new IDCardParams();

        // 2.设置需要检测的图像对象
        param.setImageFile(new File(filePath));

        // 3.设置身份证正反面 IDCardParams.ID_CARD_SIDE_FRONT: 正面 IDCardParams.ID_CARD_SIDE_BACK: 反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // 设置图像参数压缩质量0-100,越大图像质量越好但是请求时间越长
        param.setImageQuality(20);

        // 4.调用身份证识别服务
        OCR.getInstance(AppApplication.getInstance().getApplicationContext()).recognizeIDCard(param,

                // 5.设置回调
                new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {
                        handleResult(result);
                    }

                    // 6.识别成功回调，识别失败回调
                    public void handleResult(IDCardResult result) {
                        LogUtils.e(result.toString());

                        // The side and the path come from the enclosing call, because the listener
                        // receives only the OCR result.
                        handleIdCardResult(idCardSide, result, filePath);
                    }

                    @Override
                    public void onError(OCRError error) {
                        // An OCR service error is only logged; unlike a parse failure in
                        // `handleIdCardResult`, it shows no toast.
                        LogUtils.e(error.getMessage());
                    }
                });
    }

    /**
     * Parses the raw JSON again with a parser bound to the side. Only the exact string "front"
     * takes the front branch, and any other value is checked as a back side.
     */
    private void handleIdCardResult(String idCardSide, IDCardResult result, String mFilePath) {
        if (result != null && !TextUtils.isEmpty(result.getJsonRes())) {
            IDCardResultParser parser = new IDCardResultParser(idCardSide);
            IDCardResult idCardResult;
            try {
                // `parse` can throw `OCRError`, which the catch below turns into the same toast.
                idCardResult = parser.parse(result.getJsonRes());
                if (idCardSide.equals("front")) {// 正面通过字段数量及姓名、性别、民族、出生日期、住址、身份证号判断有效性
                    if (isIdCardFrontValid(idCardResult)) {
                        // 保存身份证信息
                        int gender = 2;// 0女，1男，2未识别
                        // Gender code: it stays 2 when no gender text was read, becomes 1 when the
                        // text is "男", and becomes 0 for any other text, so "女" gives 0.
                        if (ObjectUtils.isNotEmpty(idCardResult.getGender().getWords())) {
                            if (idCardResult.getGender().getWords().equals("男")) {
                                gender = 1;
                            } else {
                                gender = 0;
                            }
                        }
                        // Posts only name, ID number and gender; the activity view model copies
                        // them because `isIdCardFrontValid` has already made sure the name and
                        // number are non-empty.
                        EventBus.getDefault().post(new PassengerEvents.EventBuilder()
                                .setDriverName(idCardResult.getName().getWords())
                                .setIdCardNo(idCardResult.getIdNumber().getWords())
                                .setGender(String.valueOf(gender))
                        );

                        // The upload starts after the event, so the record holds the recognized
                        // text even if the upload later fails.
                        uploadImage(2,mFilePath);

                    } else {
                        ToastUtils.show(R.string.image_information_is_incorrect_please_reupload);
                    }
                } else {// 反面通过识别出的字段数量判断有效性
                    if (isIdCardBackValid(idCardResult)) {
                        // The back side posts no event; only its image is uploaded.
                        uploadImage(9,mFilePath);
                    } else {
                        ToastUtils.show(R.string.image_information_is_incorrect_please_reupload);
                    }
                }
            } catch (OCRError ocrError) {
                ocrError.printStackTrace();

                ToastUtils.show(R.string.image_information_is_incorrect_please_reupload);
            }
        } else {
            // Reached when the result is null or its JSON is empty.
            ToastUtils.show(R.string.image_information_is_incorrect_please_reupload);
        }
    }

    /**
     * 识别驾驶证图片
     */
    public void recognizeDriverLicense(String filePath) {
        // The callback receives the raw OCR response as a string, or an empty one, which is
        // rejected first.
        OcrScanner.scanDrivingLicense(AppApplication.getInstance().getApplicationContext(), filePath,
                new OcrScanner.ResultCallback() {
                    @Override
                    public void deliverResult(String result) {
                        LogUtils.e("驾驶证：" + result);

                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.show("图片信息有误，请重新上传");
                            return;
                        }

                        OcrResultParser resultParser = new OcrResultParser();
                        GeneralResult generalResult;

                        try {
                            // The cast assumes `OcrResultParser` returns a `GeneralResult`; an
                            // `OCRError` thrown while parsing is caught by the outer handler.
                            generalResult = (GeneralResult) resultParser.parseResponse(result);
                            int length = generalResult.getWordsResultNumber();
                            // Exactly 10 entries are required, so a photo that yields 9 or 11 is
                            // rejected.
                            if (length != 10) {// 驾驶证结果有误
                                ToastUtils.show("图片信息有误，请重新上传");
                                return;
                            }

                            String driverLicense = generalResult.getJsonRes();
                            // A plain text search on the raw JSON: one entry whose words value is
                            // the empty string rejects the whole license.
                            if (driverLicense.contains("\"words\":\"\"")) {// 驾驶证字段有空值
                                ToastUtils.show("图片信息有误，请重新上传");
                                return;
                            }

                            try {
                                // Each license field is a nested object whose "words" key holds
                                // the text; the driving car type and the first-issue date are read
                                // from it.
                                JSONObject jsonObject = JSONObject.parseObject(driverLicense);// 获取json并解析

                                String quasiDrivingStr = jsonObject.getString("准驾车型");
                                JSONObject jsonObject1 = JSONObject.parseObject(quasiDrivingStr);
                                String couldDriveCarType = jsonObject1.getString("words");

                                String firstLicenseDateStr = jsonObject.getString("初次领证日期");
                                JSONObject jsonObject2 = JSONObject.parseObject(firstLicenseDateStr);
                                String firstLicenseDateStr1 = jsonObject2.getString("words");
                                // The format `parseDate` expects is not checked here; any
                                // exception it throws lands in the catch below.
                                long firstLicenseDate = ResourceUtils2.parseDate(firstLicenseDateStr1);

                                // 保存驾驶证信息
                                EventBus.getDefault().post(new PassengerEvents.EventBuilder()
                                        .setCouldDriveCarType(couldDriveCarType)
                                        .setFirstLicenseDate(String.valueOf(firstLicenseDate))
                                );

                                // The upload only runs once the driving license event has been
                                // posted.
                                uploadImage(4,filePath);
                            } catch (Exception e) {
                                ToastUtils.show("图片信息有误，请重新上传");
                                e.printStackTrace();
                            }
                        } catch (OCRError ocrError) {
                            ToastUtils.show("图片信息有误，请重新上传");
                            ocrError.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requires exactly 6 entries plus a non-empty name, gender, ethnicity, birthday, address and
     * ID number, checked in that order; the first missing one returns false.
     */
    private boolean isIdCardFrontValid(IDCardResult result) {
        int length = result.getWordsResultNumber();
        if (length != 6) {
            return false;
        } else if (ObjectUtils.isEmpty(result.getName()) || ObjectUtils.isEmpty(result.getName().getWords())) {
            return false;
        } else if (ObjectUtils.isEmpty(result.getGender()) || ObjectUtils.isEmpty(result.getGender().getWords())) {
            return false;
        } else if (ObjectUtils.isEmpty(result.getEthnic()) || ObjectUtils.isEmpty(result.getEthnic().getWords())) {
            return false;
        } else if (ObjectUtils.isEmpty(result.getBirthday()) || ObjectUtils.isEmpty(result.getBirthday().getWords())) {
            return false;
        } else if (ObjectUtils.isEmpty(result.getAddress()) || ObjectUtils.isEmpty(result.getAddress().getWords())) {
            return false;
        } else
            return !ObjectUtils.isEmpty(result.getIdNumber()) && !ObjectUtils.isEmpty(result.getIdNumber().getWords());
    }

    private boolean isIdCardBackValid(IDCardResult result) {
        int length = result.getWordsResultNumber();
        // The back side is checked only by counting entries: exactly 3 passes, and their contents
        // are not inspected.
        return length == 3;
    }

}

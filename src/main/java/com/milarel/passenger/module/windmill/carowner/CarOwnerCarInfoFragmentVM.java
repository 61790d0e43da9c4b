/*
 * Uploads a car-owner document image and reads a vehicle licence photo by OCR for the car-info
 * step. recognizeDrivingLicense sends the image to the OCR scanner and checks the parsed result.
 * It then extracts the owner, registration date and plate number, posts them on the EventBus, and
 * only then calls uploadHeadImage with the same path. uploadHeadImage sends the file through the
 * repository. On success it tags the response with the caller's type and path before pushing it to
 * uploadEvent, the one piece of state that observers read.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.windmill.carowner.ocr.OcrResultParser;
import com.milarel.passenger.module.windmill.carowner.ocr.OcrScanner;
import com.dortanor.utils.util.LogUtils;
import com.zhouyou.http.model.ApiResult;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CarOwnerCarInfoFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Delivers each successful upload response, with the request's type in its extra int and the
     * file path in its extra string.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<UploadHeadImgBean>> uploadEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public CarOwnerCarInfoFragmentVM(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 上传图片
     */
    public void uploadHeadImage(int type, String path) {
        // The upload progress callback below is left empty, so no progress is reported while the
        // file is sent.
        addSubscribe(
                model
                        .uploadHeadImg(new File(path),new com.zhouyou.http.body.ProgressResponseCallBack() {
                            @Override
                            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                            }
                        })
                        .subscribeWith(new CYBaseSubscriber3<UploadHeadImgBean, ApiResult<UploadHeadImgBean>, BaseViewModel>(this,new SimpleHttpCallBack<UploadHeadImgBean, ApiResult<UploadHeadImgBean>>(){
                            @Override
                            public void onSuccess(ApiResult<UploadHeadImgBean>  result) {
                                super.onSuccess(result);
                                // Type and path are stamped on the response before it is
                                // published, so an observer can tell which request and file the
                                // result belongs to; only this success override sets uploadEvent.
                                result.setExtraInt(type);
                                result.setExtraStr(path);
                                uploadEvent.setValue(result);
                            }
                        },true, true) {

                        })
        );
    }

    /**
     * 识别行驶证信息
     */
    public void recognizeDrivingLicense(String img){
        OcrScanner.scanVehicleLicense(getApplication().getApplicationContext(), img,new OcrScanner.ResultCallback(){

            @Override
            public void deliverResult(String result) {
                LogUtils.e("行驶证："+result);
                // Every rejection path in this callback shows the same retry toast and returns
                // without uploading anything.
                if (TextUtils.isEmpty(result)){
                    ToastUtils.show("图片信息有误，请重新上传");
                    return;
                }
                OcrResultParser parser = new OcrResultParser();
                try {
                    GeneralResult generalResult = (GeneralResult) parser.parseResponse(result);
                    // The scan is accepted only when the OCR reports exactly 10 recognised fields;
                    // a count of 9 or 11 is rejected alike.
                    if (generalResult.getWordsResultNumber()!=10){
                        ToastUtils.show("图片信息有误，请重新上传");
                        return;
                    }
                   String res = generalResult.getJsonRes();
                    // If any field's recognised text is an empty string, the whole scan is
                    // rejected, even when the three fields read below are filled.
                    if (res.contains("\"words\":\"\"")){
                        ToastUtils.show("图片信息有误，请重新上传");
                        return;
                    }
                    // A missing key or malformed nested object makes one of the chained lookups
                    // below throw, and this catch turns that into the retry toast.
                    try {
                        JSONObject obj = JSONObject.parseObject(res);
                        JSONObject objOwner = JSONObject.parseObject(obj.getString("所有人"));
                        String owner = objOwner.getString("words");//所有人
                        JSONObject objBusiness = JSONObject.parseObject(obj.getString("注册日期"));
                        String business = objBusiness.getString("words");//注册日期
                        JSONObject objCarNum = JSONObject.parseObject(obj.getString("号牌号码"));
                        String carNum = objCarNum.getString("words");//号牌号码
                        // A plain post, not sticky, so only subscribers registered at this moment
                        // receive the owner, the formatted date and the plate number.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EventBuilder()
                                .setText8(owner).setText2(ResourceUtils2.formatDate(business)).setText9(carNum));
                        // The image is uploaded only after all three fields were extracted; type 6
                        // is carried through to uploadEvent's extra int.
                        uploadHeadImage(6,img);
                    } catch (Exception e1) {
                        ToastUtils.show("图片信息有误，请重新上传");
                        e1.printStackTrace();
                    }
                } catch (OCRError ocrError) {
                    ToastUtils.show("图片信息有误，请重新上传");
                    ocrError.printStackTrace();
                }


            }
        });
    }
}

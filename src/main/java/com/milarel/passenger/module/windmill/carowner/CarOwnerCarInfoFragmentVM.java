package com.milarel.passenger.module.windmill.carowner;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.a.e;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.util.ResourceUtils2;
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

    public me.goldze.mvvmhabit.b.a.a_2<ApiResult<UploadHeadImgBean>> uploadEvent = new me.goldze.mvvmhabit.b.a.a_2<>();

    public CarOwnerCarInfoFragmentVM(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 上传图片
     */
    public void uploadHeadImage(int type, String path) {
        a(
                J
                        .uploadHeadImg(new File(path),new com.zhouyou.http.b.a_2() {
                            @Override
                            public void a(long bytesWritten, long contentLength, boolean done) {

                            }
                        })
                        .subscribeWith(new CYBaseSubscriber3<UploadHeadImgBean, ApiResult<UploadHeadImgBean>, BaseViewModel>(this,new SimpleHttpCallBack<UploadHeadImgBean, ApiResult<UploadHeadImgBean>>(){
                            @Override
                            public void onSuccess(ApiResult<UploadHeadImgBean>  result) {
                                super.onSuccess(result);
                                result.setExtraInt(type);
                                result.setExtraStr(path);
                                uploadEvent.b(result);
                            }
                        },true, true) {

                        })
        );
    }

    /**
     * 识别行驶证信息
     */
    public void recognizeDrivingLicense(String img){
        OcrScanner.scanVehicleLicense(b().getApplicationContext(), img,new OcrScanner.ResultCallback(){

            @Override
            public void onResult(String result) {
                LogUtils.e("行驶证："+result);
                if (TextUtils.isEmpty(result)){
                    ToastUtils.show("图片信息有误，请重新上传");
                    return;
                }
                OcrResultParser parser = new OcrResultParser();
                try {
                    GeneralResult generalResult = (GeneralResult) parser.parseResponse(result);
                    if (generalResult.getWordsResultNumber()!=10){
                        ToastUtils.show("图片信息有误，请重新上传");
                        return;
                    }
                   String res = generalResult.getJsonRes();
                    if (res.contains("\"words\":\"\"")){
                        ToastUtils.show("图片信息有误，请重新上传");
                        return;
                    }
                    try {
                        e obj = e.b(res);
                        e objOwner = e.b(obj.c("所有人"));
                        String owner = objOwner.c("words");//所有人
                        e objBusiness = e.b(obj.c("注册日期"));
                        String business = objBusiness.c("words");//注册日期
                        e objCarNum = e.b(obj.c("号牌号码"));
                        String carNum = objCarNum.c("words");//号牌号码
                        org.greenrobot.eventbus.c_2.a().c(new PassengerEvents.EventBuilder()
                                .setText8(owner).setText2(ResourceUtils2.formatDate(business)).setText9(carNum));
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

/*
 * Holds the certification screen's requests. Each method subscribes to a repository call and
 * routes the response through a CYBaseSubscriber into its own SingleLiveEvent, which the activity
 * observes. Loading the info, certifying, and uploading the ID photo each use a separate event, so
 * the three results never share an observer.
 */
package com.milarel.passenger.module.homepage.me;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.CertificationInfoEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import java.io.File;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class RealNameAuthenticationActivityViewModel extends BaseViewModel<DataRepository> {

    public RealNameAuthenticationActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Each event carries one response type: stored info, the certification result, or the upload
     * result holding picUrl.
     */
    public SingleLiveEvent<CYBaseLiveData<CertificationInfoEntity>> certificationInfoLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<Object>> certificationLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<UploadHeadImgBean>> uploadHeadImgLiveData = new SingleLiveEvent<>();

    public void loadCertificationInfo() {
        model.getCertificationInfo().subscribe(new CYBaseSubscriber<CertificationInfoEntity, ApiResult<CertificationInfoEntity>, BaseViewModel>(certificationInfoLiveData, this) {});
    }

    public void certify(String realName, String idCardNo,String picUrl) {
        // The picUrl is forwarded unchanged, so an empty string reaches the repository when no
        // photo was uploaded.
        model.certification(realName, idCardNo,picUrl).subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(certificationLiveData, this) {});
    }

    public void uploadHeadImg3(File file) {
        // The progress callback is empty, so no upload progress is shown. Only the final result
        // reaches uploadHeadImgLiveData.
        model.uploadHeadImg(file, new com.zhouyou.http.body.ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

            }
        }).subscribe(new CYBaseSubscriber<UploadHeadImgBean, ApiResult<UploadHeadImgBean>, BaseViewModel>(uploadHeadImgLiveData, this) {});
    }
}

/*
 * Holds the three network calls behind the profile screen: loading member info, submitting profile
 * fields and uploading a portrait file. Each call subscribes with a CYBaseSubscriber that
 * publishes its result to one SingleLiveEvent, which MyInfoActivity observes. The activity chains
 * them: upload, then submit, then load.
 */
package com.milarel.passenger.module.homepage.me;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.ApiResult;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MyInfoActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * SingleLiveEvent delivers each value once to an active observer, so a result is not replayed
     * after a configuration change.
     */
    public SingleLiveEvent<CYBaseLiveData<MemberInfoEntity>> memberInfoResult = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<Object>> submitResult = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<UploadHeadImgBean>> uploadHeadResult = new SingleLiveEvent<>();

    public MyInfoActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void loadMemberInfo() {
        model.getMemberInfo()
                .subscribe(new CYBaseSubscriber<MemberInfoEntity, ApiResult<MemberInfoEntity>, BaseViewModel>(
                        memberInfoResult, this) {
                });
    }

    /**
     * All four values are strings. Callers fill only the field being changed and pass empty
     * strings for the rest; birthday is epoch milliseconds as text.
     */
    public void submitInfo(String headImg, String nickName, String gender, String birthday) {
        model.submit(headImg, nickName, gender, birthday)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(submitResult, this) {
                });
    }

    /**
     * Upload progress is ignored; only the final result reaches uploadHeadResult.
     */
    public void uploadHeadImg2(File file) {
        model.uploadHeadImg(file, new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

            }
        }).subscribe(new CYBaseSubscriber<UploadHeadImgBean, ApiResult<UploadHeadImgBean>, BaseViewModel>(uploadHeadResult, this) {
        });
    }
}

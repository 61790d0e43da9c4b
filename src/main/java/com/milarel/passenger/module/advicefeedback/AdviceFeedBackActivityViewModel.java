/*
 * Connects the feedback screen to DataRepository. uploadImage hands the activity one upload
 * observable per file so the activity can sequence them. submitFeedback2 sends the text and the
 * image URLs and posts the outcome to feedbackResult.
 */
package com.milarel.passenger.module.advicefeedback;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;

import java.io.File;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AdviceFeedBackActivityViewModel extends BaseViewModel<DataRepository> {
    public AdviceFeedBackActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<CYBaseLiveData<UploadHeadImgBean>> uploadResult = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<Object>> feedbackResult = new SingleLiveEvent<>();

    public Observable<ApiResult<UploadHeadImgBean>> uploadImage(File file) {
        // The progress callback is empty, so upload progress never reaches the UI.
        return model.uploadHeadImg(file, new com.zhouyou.http.body.ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long amountLoad, long totalSize, boolean over) {
            }
        });
    }


    public void submitFeedback2(String msg, String imgUrls) {
        // Uses the two-argument subscriber, so the loading dialog is shown during the request and
        // code-based error handling is on. Codes 4001, 4006 and 9000 trigger app-wide reactions
        // instead of reaching feedbackResult; other codes are posted there. The anonymous body is
        // empty because CYBaseSubscriber implements every callback.
        model.submitFeedback(msg, imgUrls)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(feedbackResult, AdviceFeedBackActivityViewModel.this) {
                });
    }
}

package com.milarel.passenger.module.advicefeedback;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.l;

import java.io.File;

import me.goldze.mvvmhabit.b.a.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AdviceFeedBackActivityViewModel extends BaseViewModel<DataRepository> {
    public AdviceFeedBackActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public a_2<CYBaseLiveData<UploadHeadImgBean>> uploadResult = new a_2<>();
    public a_2<CYBaseLiveData<Object>> feedbackResult = new a_2<>();

    public l<ApiResult<UploadHeadImgBean>> uploadImage(File file) {
        return J.uploadHeadImg(file, new com.zhouyou.http.b.a_2() {
            @Override
            public void a(long amountLoad, long totalSize, boolean over) {
            }
        });
    }


    public void submitFeedback2(String msg, String imgUrls) {
        J.submitFeedback(msg, imgUrls)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(feedbackResult, AdviceFeedBackActivityViewModel.this) {
                });
    }
}

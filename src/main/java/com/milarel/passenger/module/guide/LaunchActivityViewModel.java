package com.milarel.passenger.module.guide;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LaunchActivityViewModel extends BaseViewModel<DataRepository> {

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<Object>> eventLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    public LaunchActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void updateArea(String code) {
        J.updateAreaAndCompany(code);
    }
}

package com.milarel.passenger.app.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 项目ViewModel基类：自带数据仓库（不经AppViewModelFactory创建时也有）
 */
public class CYBaseViewModel extends BaseViewModel<DataRepository> {

    public CYBaseViewModel(@NonNull Application application) {
        super(application, DataRepositoryProvider.provide());
    }

    public CYBaseViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}

package com.milarel.passenger.app.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 项目ViewModel基类：自带数据仓库（不经AppViewModelFactory创建时也有）
 */
public class CYBaseViewModel extends BaseViewModel<DataRepository> {
    /**
     * 一页数据加载结束（值为是否是刷新），界面据此结束刷新
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    /**
     * 分页加载的页码
     */
    protected int b = 1;

    public CYBaseViewModel(@NonNull Application application) {
        super(application, DataRepositoryProvider.provide());
    }

    public CYBaseViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void c() {
        super.c();
        b = 1;
    }

    @Override
    public void d() {
        super.d();
        b++;
    }

    @Override
    public void f() {
        super.f();
        if (b > 1) {
            b--;
        }
    }
}

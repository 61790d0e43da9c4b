package com.milarel.passenger.mock.recyclerview;

import android.app.Application;

import androidx.databinding.k;
import androidx.databinding.m;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.f;
import me.tatarka.bindingcollectionadapter2.b_2;
import me.tatarka.bindingcollectionadapter2.c_2;

public class MultiRecycleViewModel extends BaseViewModel {
    //给RecyclerView添加的数据列表
    public m<f> items = new k<>();
    //给RecyclerView添加的item绑定
    public b_2<f> itemBinding = b_2.a(new c_2<f>() {
        @Override
        public void a(b_2 itemBinding, int position, f item) {
        }
    });

    public MultiRecycleViewModel(Application application) {
        super(application);
        for (int i = 0; i < 40; i++) {
            f itemViewModel = new RecycleItemViewModel(this, "hahah" + i);
            itemViewModel.a("left");
            items.add(itemViewModel);
        }
    }
}

package com.milarel.passenger.mock.recyclerview;

import androidx.databinding.l;

import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;
import me.goldze.mvvmhabit.base.f;

public class RecycleItemViewModel extends f<MultiRecycleViewModel> {

    /**
     * 这里放数据实体
     */
    public l<String> text = new l<>("");


    /**
     * 点击时提示当前条目在列表中的位置
     */
    public b_2 clickCommand = new b_2(new a_2() {
        @Override
        public void a() {
            ToastUtils.show("position：" + c.items.indexOf(RecycleItemViewModel.this));
        }
    });


    public RecycleItemViewModel(MultiRecycleViewModel viewModel, String text) {
        super(viewModel);
        this.text.a(text);
    }
}

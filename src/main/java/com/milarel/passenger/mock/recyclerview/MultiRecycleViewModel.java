/*
 * Builds a demo list of 40 rows of type "left" for a RecyclerView bound through ItemBinding. The
 * item-binding callback is empty, so no layout or variable is assigned per item here.
 */
package com.milarel.passenger.mock.recyclerview;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MultiRecycleViewModel extends BaseViewModel {
    //给RecyclerView添加的数据列表
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加的item绑定
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        }
    });

    public MultiRecycleViewModel(Application application) {
        super(application);
        // Example: the rows carry the texts "hahah0" through "hahah39". Each row receives this
        // view model as its parent so its click command can find itself in items.
        for (int i = 0; i < 40; i++) {
            MultiItemViewModel itemViewModel = new RecycleItemViewModel(this, "hahah" + i);
            itemViewModel.multiItemType("left");
            items.add(itemViewModel);
        }
    }
}

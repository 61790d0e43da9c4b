/*
 * Holds one mock row: its text sits in an observable field, and a click shows a toast with the
 * row's current index in the parent's items list.
 */
package com.milarel.passenger.mock.recyclerview;

import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RecycleItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {

    /**
     * 这里放数据实体
     */
    public ObservableField<String> text = new ObservableField<>("");


    /**
     * 点击时提示当前条目在列表中的位置
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // indexOf searches the live list on every click, so the shown position follows later
            // insertions and removals. It is -1 if this row is no longer in the list.
            ToastUtils.show("position：" + viewModel.items.indexOf(RecycleItemViewModel.this));
        }
    });


    public RecycleItemViewModel(MultiRecycleViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}

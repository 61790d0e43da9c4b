// Replacement for MVVMHabit (not served): a command's action without a parameter.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}

// Replacement for MVVMHabit (not served): a command's action with a parameter.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}

// Replacement for MVVMHabit (not served): the base of the app's repository.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    /** Called when the view model that holds the model is cleared. */
    public void onCleared() {
    }
}

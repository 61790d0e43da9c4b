/*
 * Holds only the application and repository for its base class and adds no state or requests of
 * its own.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SubmitCarOwnerInfoFragmentVM  extends BaseViewModel<DataRepository> {
    public SubmitCarOwnerInfoFragmentVM(Application application, DataRepository repository) {
        super(application, repository);
    }
}

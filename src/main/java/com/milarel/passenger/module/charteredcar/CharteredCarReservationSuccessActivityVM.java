/*
 * Empty view model for the reservation-success screen that only passes the application and
 * repository up to BaseViewModel.
 */
package com.milarel.passenger.module.charteredcar;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

@Deprecated
public class CharteredCarReservationSuccessActivityVM extends BaseViewModel<DataRepository> {

    public CharteredCarReservationSuccessActivityVM(Application application, DataRepository repository) {
        super(application, repository);
    }
}

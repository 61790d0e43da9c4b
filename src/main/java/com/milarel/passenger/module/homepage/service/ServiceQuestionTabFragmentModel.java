/*
 * View model for a single question tab; its only member is a constructor that passes the
 * application and repository to the base class.
 */
package com.milarel.passenger.module.homepage.service;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ServiceQuestionTabFragmentModel extends BaseViewModel<DataRepository> {

    public ServiceQuestionTabFragmentModel(Application application, DataRepository repository) {
        super(application, repository);
    }


}

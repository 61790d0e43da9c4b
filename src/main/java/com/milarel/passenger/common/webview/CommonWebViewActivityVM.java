/*
 * A BaseViewModel over DataRepository whose constructor only passes on the application and
 * repository, with no state or methods of its own.
 */
package com.milarel.passenger.common.webview;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonWebViewActivityVM extends BaseViewModel<DataRepository> {


    public CommonWebViewActivityVM(Application application, DataRepository model) {
        super(application, model);
    }

}

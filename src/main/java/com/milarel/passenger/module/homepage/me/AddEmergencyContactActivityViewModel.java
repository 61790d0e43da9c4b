/*
 * Saves or updates an emergency contact: saveEmergencyContact sends the id, name and phone to the
 * repository's saveOrUpdateUrgent, and a CYBaseSubscriber delivers the result into saveEvent,
 * which the activity observes.
 */
package com.milarel.passenger.module.homepage.me;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AddEmergencyContactActivityViewModel extends BaseViewModel<DataRepository> {


    /**
     * Single-delivery event that carries the server result; the activity reads its code and
     * message.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> saveEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    /**
     * Built by AppViewModelFactory; the base class keeps the repository as model for the save
     * call.
     */
    public AddEmergencyContactActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }


    /*
     * 保存或更新紧急联系人
     * */
    public void saveEmergencyContact(String id, String name, String phone) {
        ((DataRepository) this.model).saveOrUpdateUrgent(id, name, phone)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>
                        (saveEvent, AddEmergencyContactActivityViewModel.this) {

                });

    }

}

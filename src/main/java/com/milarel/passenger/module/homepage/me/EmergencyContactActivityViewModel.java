/*
 * Runs the two emergency-contact requests for EmergencyContactActivity through DataRepository and
 * passes each result to a LiveData event that the activity observes. The list request posts to
 * urgentListLiveData. The delete request posts to delResultLiveData, and the activity reacts to it
 * by asking for the list again.
 */
package com.milarel.passenger.module.homepage.me;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.UrgentListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @Description 紧急联系人
 */
public class EmergencyContactActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * Gets each list response as a SingleLiveEvent, so an observer that attaches later does not
     * receive the previous value again.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<UrgentListBean>> urgentListLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Carries the result of a delete; the activity only uses its message and the fact that it
     * succeeded.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> delResultLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public EmergencyContactActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 紧急联系人列表
     */
    public void requestUrgentList() {
        ((DataRepository) model).getUrgentList()
                .subscribe(new CYBaseSubscriber<UrgentListBean, ApiResult<UrgentListBean>, BaseViewModel>(urgentListLiveData) {

                });
    }

    /**
     * 删除紧急联系人
     */
    public void deleteUrgent(String contactId) {
        ((DataRepository) model).delUrgent(contactId)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(delResultLiveData, this) {

                });
    }
}

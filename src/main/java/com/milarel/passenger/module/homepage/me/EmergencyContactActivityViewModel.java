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

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<UrgentListBean>> urgentListLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<Object>> delResultLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    public EmergencyContactActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 紧急联系人列表
     */
    public void requestUrgentList() {
        ((DataRepository) J).getUrgentList()
                .subscribe(new CYBaseSubscriber<UrgentListBean, ApiResult<UrgentListBean>, BaseViewModel>(urgentListLiveData) {

                });
    }

    /**
     * 删除紧急联系人
     */
    public void deleteUrgent(String contactId) {
        ((DataRepository) J).delUrgent(contactId)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(delResultLiveData, this) {

                });
    }
}

/*
 * Wraps a single list of car model items; the getter returns the stored list itself, so callers
 * share it with this object.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

public class CarModelListBean {
    private List<CarModelListItemBean> carModelList;

    public List<CarModelListItemBean> getCarModelList() {
        return carModelList;
    }

    public void setCarModelList(List<CarModelListItemBean> carModelList) {
        this.carModelList = carModelList;
    }
}

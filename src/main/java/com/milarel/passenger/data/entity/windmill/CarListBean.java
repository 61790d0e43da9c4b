/*
 * Holds two car lists: hot entries as AllCarItemBean, which supports the index library, and the
 * full list as AllCarBean. Either list is null until set.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

public class CarListBean {

    private List<AllCarItemBean> hotCarList;
    private List<AllCarBean> carList;

    public List<AllCarItemBean> getHotCarList() {
        return hotCarList;
    }

    public void setHotCarList(List<AllCarItemBean> hotCarList) {
        this.hotCarList = hotCarList;
    }

    public List<AllCarBean> getCarList() {
        return carList;
    }

    public void setCarList(List<AllCarBean> carList) {
        this.carList = carList;
    }


}

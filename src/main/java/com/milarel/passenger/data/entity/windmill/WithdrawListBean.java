/*
 * Wraps a list of WithdrawListItemBean; the field is named showList, while its accessors use the
 * name withdrawList.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

public class WithdrawListBean {
    private List<WithdrawListItemBean> showList;

    public List<WithdrawListItemBean> getWithdrawList() {
        return showList;
    }

    public void setWithdrawList(List<WithdrawListItemBean> showList) {
        this.showList = showList;
    }

}

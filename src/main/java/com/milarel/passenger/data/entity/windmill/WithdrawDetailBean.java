/*
 * Wraps one WithdrawDetailItemBean in the field driverWithdrawDatail; the getter returns null
 * until the setter has run.
 */
package com.milarel.passenger.data.entity.windmill;

public class WithdrawDetailBean {
    private WithdrawDetailItemBean driverWithdrawDatail;

    public WithdrawDetailItemBean getDriverWithdrawDatail() {
        return driverWithdrawDatail;
    }

    public void setDriverWithdrawDatail(WithdrawDetailItemBean driverWithdrawDatail) {
        this.driverWithdrawDatail = driverWithdrawDatail;
    }
}

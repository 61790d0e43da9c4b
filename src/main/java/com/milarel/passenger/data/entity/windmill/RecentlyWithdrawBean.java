/*
 * Wraps a single RecentlyWithdrawInfoBean in the field memberBankInfo; the getter returns null
 * until the setter has run.
 */
package com.milarel.passenger.data.entity.windmill;

public class RecentlyWithdrawBean {

    private RecentlyWithdrawInfoBean memberBankInfo;

    public RecentlyWithdrawInfoBean getMemberBankInfo() {
        return memberBankInfo;
    }

    public void setMemberBankInfo(RecentlyWithdrawInfoBean memberBankInfo) {
        this.memberBankInfo = memberBankInfo;
    }

}

/*
 * Describes one matched trip: its trip id, a MatchTripInfoBean with route and fare data, and a
 * numeric release type. Person details come as two DriverInfoBean references, driverInfo and
 * memberInfo, sharing one shape; the sample above fills only driverInfo.
 */
package com.milarel.passenger.data.entity.windmill;

/**
 * 匹配行程
 */
public class MatchTripListBean {
    private int releaseType;//拼车是1 匹配是0
    /**
     * tripId : ZK1189416268
     * driverInfo : {"carColor":"亮黑色","headImg":"头像","phone":"手机号","nickName":"昵称","orderNum":100,"orderGrade":4.5,"isInvite":1,"carModel":"品牌车型"}
     */

    private String tripId;
    private MatchTripInfoBean matchTripInfo;
    private DriverInfoBean driverInfo;
    /**
     * Same type as driverInfo, so member data is read through driver-named getters such as
     * getCarModel; it stays null unless set.
     */
    private DriverInfoBean memberInfo;

    public DriverInfoBean getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriverInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }

    public DriverInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(DriverInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public MatchTripInfoBean getMatchTripInfo() {
        return matchTripInfo;
    }

    public void setMatchTripInfo(MatchTripInfoBean matchTripInfo) {
        this.matchTripInfo = matchTripInfo;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }


}

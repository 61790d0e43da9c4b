/*
 * Combines one release-trip record, the Parcelable GetReleaseOrder, with a list of
 * MatchTripListBean entries. Both are plain references that stay null until set.
 */
package com.milarel.passenger.data.entity.windmill;

import java.util.List;

/**
 * 返回匹配行程
 */
public class GetTripMatchListBean {

    private GetReleaseOrder releaseTripInfo;
    private List<MatchTripListBean> matchTripList;

    public GetReleaseOrder getReleaseTripInfo() {
        return releaseTripInfo;
    }

    public void setReleaseTripInfo(GetReleaseOrder releaseTripInfo) {
        this.releaseTripInfo = releaseTripInfo;
    }

    public List<MatchTripListBean> getMatchTripList() {
        return matchTripList;
    }

    public void setMatchTripList(List<MatchTripListBean> matchTripList) {
        this.matchTripList = matchTripList;
    }

}

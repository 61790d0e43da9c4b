package com.milarel.passenger.data.entity.windmill;

import java.util.List;

/**
 * 返回匹配行程
 */
public class GetTripMatchListBean {

    private ReleaseTripInfoBean releaseTripInfo;
    private List<MatchTripListBean> matchTripList;

    public ReleaseTripInfoBean getReleaseTripInfo() {
        return releaseTripInfo;
    }

    public void setReleaseTripInfo(ReleaseTripInfoBean releaseTripInfo) {
        this.releaseTripInfo = releaseTripInfo;
    }

    public List<MatchTripListBean> getMatchTripList() {
        return matchTripList;
    }

    public void setMatchTripList(List<MatchTripListBean> matchTripList) {
        this.matchTripList = matchTripList;
    }

}

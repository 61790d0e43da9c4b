/*
 * Pairs a list of ad items with a single membership certificate object, so one response can fill
 * both. Each field is set and read directly and stays null when absent.
 */
package com.milarel.passenger.data.entity.windmill;

import com.milarel.passenger.data.entity.AdListItemBean;

import java.util.List;

/**
 * 会员证明
 */
public class GetMemberCertificateBean {

    private List<AdListItemBean> adList;
    private MemberCertificateBean memberCertificate;

    public List<AdListItemBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListItemBean> adList) {
        this.adList = adList;
    }

    public MemberCertificateBean getMemberCertificate() {
        return memberCertificate;
    }

    public void setMemberCertificate(MemberCertificateBean memberCertificate) {
        this.memberCertificate = memberCertificate;
    }

}

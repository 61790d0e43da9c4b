// Replacement for AdDialog (yipianfengye, not served): AdInfo, one advert; the callers' obfuscated accessors: a title, b url, c activityImg, d companyId.
package com.uuch.adlibrary.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {

    private String title;
    private String url;
    private String activityImg;
    private String companyId;

    public String a() {
        return title;
    }

    public void a(String title) {
        this.title = title;
    }

    public String b() {
        return url;
    }

    public void b(String url) {
        this.url = url;
    }

    public String c() {
        return activityImg;
    }

    public void c(String activityImg) {
        this.activityImg = activityImg;
    }

    public String d() {
        return companyId;
    }

    public void d(String companyId) {
        this.companyId = companyId;
    }
}

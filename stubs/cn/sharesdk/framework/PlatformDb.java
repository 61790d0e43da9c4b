// Stand-in for ShareSDK (Mob's share and sign-in service, not served): what a sign-in left (as JSON).
package cn.sharesdk.framework;

public class PlatformDb {
    private String data = "{}";

    void importData(String json) {
        data = json == null ? "{}" : json;
    }

    public String exportData() {
        return data;
    }
}

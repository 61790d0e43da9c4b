// Replacement for update-app (WVector, not served): UpdateAppBean under the callers' obfuscated name. Setters: b(String) setUpdate ("Yes" when there is a new version), c setNewVersion, d setApkFileUrl, e(String) setUpdateLog, b(boolean) setConstraint; getters h() getUpdateLog, e() isConstraint.
package com.vector.update_app;

import java.io.Serializable;

public class b_2 implements Serializable {

    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private boolean constraint;
    private String targetPath;

    public b_2 b(String update) {
        this.update = update;
        return this;
    }

    public b_2 c(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public b_2 d(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public b_2 e(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public b_2 b(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public String h() {
        return updateLog;
    }

    public boolean e() {
        return constraint;
    }

    boolean isUpdate() {
        return "Yes".equals(update);
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public String getTargetPath() {
        return targetPath;
    }

    void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }
}

/*
 * Holds update details: a description, a download address, and a version given both as an int code
 * and as a name string. String getters and setters map null to an empty string.
 */
package com.galrator.xiaoxiake.data;

public class UpdateResponce {

    public String description;
    public String downloadUrl;
    /**
     * This int stays 0 when never set, so a missing value compares lower than any positive code.
     */
    public int versionCode;
    public String versionName;

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;

    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl == null ? "" : downloadUrl;

    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName == null ? "" : versionName;

    }
}

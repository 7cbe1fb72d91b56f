/*
 * Carries a release's number, display name, download url and an MD5 string of the file; it has
 * getters only, and being Serializable it can go through ObjectCache.
 */
package com.priroza.tax.calculator.domain.model;

import java.io.Serializable;

/** The newest release the version server offers. */
public class VersionObject implements Serializable {

    private int versionCode;
    private String versionName;
    private String url;
    private String md5;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }
}

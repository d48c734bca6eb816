/*
 * Carries the answer to the version check: a numeric code, a display name, a download address,
 * release notes and a force flag. Each is a plain field with a getter and setter.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Latest app version (get_version).
 */
public class VersionResp implements Serializable {
    private int version_code;//版本号，与本地 versionCode 比较
    private String version_name;//版本名，如 1.2.0
    private String url;//apk 下载地址
    private String content;//更新说明
    private int is_force;//1 强制更新 0 可跳过

    /**
     * MainActivity compares this with the installed version code, and only a strictly greater
     * value starts a download.
     */
    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    /**
     * If this is empty or null, MainActivity.showVersion ignores the whole response, even when the
     * version code is newer.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }
}

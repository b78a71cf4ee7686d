package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 版本更新记录
 */
public class ItemUpdateDetail implements Serializable {
    private String versionCode;
    private String createTime;
    private String versionNote;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVersionNote() {
        return versionNote;
    }

    public void setVersionNote(String versionNote) {
        this.versionNote = versionNote;
    }
}

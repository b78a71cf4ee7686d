/*
 * Pairs a moment id with a cover string. Both are stored as given, stay null after the no-arg
 * constructor, and travel whole through Java serialization.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class UserInfoMoment implements Serializable{

    /**
     * momentId : 字符串
     * cover : 字符串
     */

    private String momentId;
    private String cover;

    public UserInfoMoment() {
    }

    public UserInfoMoment(String momentId, String cover) {
        this.momentId = momentId;
        this.cover = cover;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}

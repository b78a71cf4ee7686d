package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 收藏的人
 */
public class ItemMarkPer implements Serializable {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

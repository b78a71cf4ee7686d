package com.galberex.mvp.module.personal.invite.newversion.bean;

import java.io.Serializable;

/**
 * 直推粉丝记录 (query_directly_fan)
 */
public class InviteRecordBean implements Serializable {
    private String create_time;
    private String nickname;
    private String unumber;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUnumber() {
        return unumber;
    }

    public void setUnumber(String unumber) {
        this.unumber = unumber;
    }
}

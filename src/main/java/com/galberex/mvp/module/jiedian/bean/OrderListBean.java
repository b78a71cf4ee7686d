package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 广告下的订单
 */
public class OrderListBean implements Serializable {
    private String nickname;
    private String create_time;
    private String unumber;
    private String state;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUnumber() {
        return unumber;
    }

    public void setUnumber(String unumber) {
        this.unumber = unumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

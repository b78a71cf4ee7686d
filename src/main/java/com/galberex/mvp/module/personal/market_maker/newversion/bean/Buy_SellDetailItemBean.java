package com.galberex.mvp.module.personal.market_maker.newversion.bean;

import java.io.Serializable;

/**
 * 广告详情里的一笔成交: state 0/1/2
 */
public class Buy_SellDetailItemBean implements Serializable {
    private String state;
    private String nickname;
    private String create_time;
    private String money;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

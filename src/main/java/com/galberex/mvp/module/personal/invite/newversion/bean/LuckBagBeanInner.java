package com.galberex.mvp.module.personal.invite.newversion.bean;

import java.io.Serializable;

/**
 * 一个福袋: lucky_bag_state 为 "0" 时未拆开
 */
public class LuckBagBeanInner implements Serializable {
    private String id;
    private String amount;
    private String lucky_bag_state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLucky_bag_state() {
        return lucky_bag_state;
    }

    public void setLucky_bag_state(String lucky_bag_state) {
        this.lucky_bag_state = lucky_bag_state;
    }
}

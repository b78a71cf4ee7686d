package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 划转记录
 */
public class TransRecordBean implements Serializable {
    private String dates;
    private String type;
    private String money;

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

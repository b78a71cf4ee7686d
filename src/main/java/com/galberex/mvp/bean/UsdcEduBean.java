package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * USDs 额度记录
 */
public class UsdcEduBean implements Serializable {
    private String conversion;
    private String create_time;
    private String money;
    private String orderid;

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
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

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}

/*
 * Pairs a display name with a color value, both kept as text, set through the two-argument
 * constructor or the setters.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class DollarTypeBean implements Serializable {
    private String money_name;//类型名称
    private String money_corlor;//顏色

    public DollarTypeBean() {
    }

    /**
     * Both parameters are String, so swapping them compiles and stores the color as the name.
     */
    public DollarTypeBean(String money_name, String money_corlor) {
        this.money_name = money_name;
        this.money_corlor = money_corlor;
    }

    public String getMoney_name() {
        return money_name;
    }

    public void setMoney_name(String money_name) {
        this.money_name = money_name;
    }

    public String getMoney_corlor() {
        return money_corlor;
    }

    public void setMoney_corlor(String money_corlor) {
        this.money_corlor = money_corlor;
    }
}

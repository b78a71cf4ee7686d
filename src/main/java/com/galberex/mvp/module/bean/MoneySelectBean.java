/*
 * Describes one choosable currency entry by money_name, currency_sign and an optional
 * chinese_name, plus an if_select flag held as a String.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class MoneySelectBean implements Serializable{


    private String money_name;
    private String currency_sign;
    private String chinese_name;
    /**
     * Starts as "0" for beans made by the no-argument constructor; both filled constructors
     * replace it with whatever is passed, null included.
     */
    private String if_select ="0";

    public MoneySelectBean() {
    }

    /**
     * Leaves chinese_name null; use the four-argument form when that value is needed.
     */
    public MoneySelectBean(String money_name, String currency_sign, String if_select) {
        this.money_name = money_name;
        this.currency_sign = currency_sign;
        this.if_select = if_select;
    }

    public MoneySelectBean(String money_name, String currency_sign, String chinese_name, String if_select) {
        this.money_name = money_name;
        this.currency_sign = currency_sign;
        this.chinese_name = chinese_name;
        this.if_select = if_select;
    }

    public String getMoney_name() {
        return money_name;
    }

    public void setMoney_name(String money_name) {
        this.money_name = money_name;
    }

    public String getCurrency_sign() {
        return currency_sign;
    }

    public void setCurrency_sign(String currency_sign) {
        this.currency_sign = currency_sign;
    }

    public String getIf_select() {
        return if_select;
    }

    public void setIf_select(String if_select) {
        this.if_select = if_select;
    }

    public String getChinese_name() {
        return chinese_name;
    }

    public void setChinese_name(String chinese_name) {
        this.chinese_name = chinese_name;
    }
}

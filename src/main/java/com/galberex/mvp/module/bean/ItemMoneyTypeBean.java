/*
 * Holds an int money_imag, a name and a selection marker for one money type entry.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class ItemMoneyTypeBean implements Serializable {
    /**
     * An int, so an unset value reads 0 rather than null.
     */
    private int money_imag;
    private String money_name;
    /**
     * Defaults to "0" only on the no-argument path. The three-argument constructor replaces it
     * with its argument.
     */
    private String if_select = "0";

    public ItemMoneyTypeBean() {
    }

    public ItemMoneyTypeBean(int money_imag, String money_name, String if_select) {
        this.money_imag = money_imag;
        this.money_name = money_name;
        this.if_select = if_select;
    }

    public int getMoney_imag() {
        return money_imag;
    }

    public void setMoney_imag(int money_imag) {
        this.money_imag = money_imag;
    }

    public String getMoney_name() {
        return money_name;
    }

    public void setMoney_name(String money_name) {
        this.money_name = money_name;
    }

    public String getIf_select() {
        return if_select;
    }

    public void setIf_select(String if_select) {
        this.if_select = if_select;
    }
}

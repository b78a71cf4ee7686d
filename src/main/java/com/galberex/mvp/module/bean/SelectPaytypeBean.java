/*
 * Holds one selectable entry: int select_id and paytype_imag, text pay_name and short_name, and an
 * if_xianshi value kept as a String.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class SelectPaytypeBean implements Serializable{

    private int select_id;
    private int paytype_imag;
    private String pay_name;
    private String short_name;
    /**
     * Unlike the select flags in MoneySelectBean and SmallAreaCodeBean, this field has no
     * initializer, so it is null after the no-argument constructor.
     */
    private String if_xianshi;


    public SelectPaytypeBean() {
    }

    /**
     * The two int parameters come first. pay_name, short_name and if_xianshi are all Strings, so
     * callers must keep their order.
     */
    public SelectPaytypeBean(int select_id, int paytype_imag, String pay_name, String short_name, String if_xianshi) {
        this.select_id = select_id;
        this.paytype_imag = paytype_imag;
        this.pay_name = pay_name;
        this.short_name = short_name;
        this.if_xianshi = if_xianshi;
    }

    public int getSelect_id() {
        return select_id;
    }

    public void setSelect_id(int select_id) {
        this.select_id = select_id;
    }

    public int getPaytype_imag() {
        return paytype_imag;
    }

    public void setPaytype_imag(int paytype_imag) {
        this.paytype_imag = paytype_imag;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getIf_xianshi() {
        return if_xianshi;
    }

    public void setIf_xianshi(String if_xianshi) {
        this.if_xianshi = if_xianshi;
    }
}

package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 常用提币地址
 */
public class CurrencyAddBean implements Serializable {
    private String name;
    private String address;
    private String currency;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}

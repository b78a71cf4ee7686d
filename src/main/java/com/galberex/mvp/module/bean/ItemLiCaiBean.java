package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 理财产品
 */
public class ItemLiCaiBean implements Serializable {
    private String type;
    private String currency_name;
    private String data_type;
    private String minimum_price;
    private String zemptys;
    private String benefit_rate;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getMinimum_price() {
        return minimum_price;
    }

    public void setMinimum_price(String minimum_price) {
        this.minimum_price = minimum_price;
    }

    public String getZemptys() {
        return zemptys;
    }

    public void setZemptys(String zemptys) {
        this.zemptys = zemptys;
    }

    public String getBenefit_rate() {
        return benefit_rate;
    }

    public void setBenefit_rate(String benefit_rate) {
        this.benefit_rate = benefit_rate;
    }
}

/*
 * Holds one entry of applies, currency name, currency type and latest price, all as text. It is
 * set through the four-argument constructor or the setters.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class ItemGroupBuyBean implements Serializable {
    private String applies;//份额
    private String currencyName;//币种名称
    private String currencyType;//币种类型
    /**
     * applies and latestPrice are strings here, while ItemRecommend keeps fields of the same names
     * as double. Moving data between the two beans needs parsing one way and formatting the other.
     */
    private String latestPrice;//最新价格

    public ItemGroupBuyBean() {
    }

    /**
     * The four String parameters are assigned in order, so a swapped argument compiles and stores
     * the value in the wrong field.
     */
    public ItemGroupBuyBean(String applies, String currencyName, String currencyType, String latestPrice) {
        this.applies = applies;
        this.currencyName = currencyName;
        this.currencyType = currencyType;
        this.latestPrice = latestPrice;
    }

    public String getApplies() {
        return applies;
    }

    public void setApplies(String applies) {
        this.applies = applies;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getLatestPrice() {
        return latestPrice;
    }

    public void setLatestPrice(String latestPrice) {
        this.latestPrice = latestPrice;
    }
}

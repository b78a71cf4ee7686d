/*
 * Holds amount, applies, currency name, currency type and latest price, read and written through
 * plain accessors.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class ItemRecommend implements Serializable {
    /**
     * The numeric fields are double, so a value like 0.1 is stored as a binary approximation and
     * should be rounded when shown or compared.
     */
    private double amount;
    private double applies;
    private String currencyName;
    private String currencyType;
    private double latestPrice;

    public ItemRecommend() {
    }

    /**
     * Sets only latestPrice. amount and applies stay 0.0, and both currency strings stay null
     * until their setters run.
     */
    public ItemRecommend(double latestPrice) {
        this.latestPrice = latestPrice;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getApplies() {
        return applies;
    }

    public void setApplies(double applies) {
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

    public double getLatestPrice() {
        return latestPrice;
    }

    public void setLatestPrice(double latestPrice) {
        this.latestPrice = latestPrice;
    }
}

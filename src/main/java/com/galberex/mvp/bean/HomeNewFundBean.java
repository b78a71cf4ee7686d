/*
 * Holds four strings (type, fund name, yield and minimum purchase) with plain getters and setters
 * and no logic.
 */
package com.galberex.mvp.bean;

public class HomeNewFundBean {

    /**
     * Fields are package-private and the class is not Serializable, and yield and min_purchase
     * stay as text, so any numeric use needs parsing.
     */
    String type;
    String fund_name;
    String yield;
    String min_purchase;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFund_name() {
        return fund_name;
    }

    public void setFund_name(String fund_name) {
        this.fund_name = fund_name;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getMin_purchase() {
        return min_purchase;
    }

    public void setMin_purchase(String min_purchase) {
        this.min_purchase = min_purchase;
    }
}

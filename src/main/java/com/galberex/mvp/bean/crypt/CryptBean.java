/*
 * Carries one summary record as plain mutable properties: a currency label, one numeric total and
 * three more values kept as text, each read and written through a getter and setter that do no
 * checking or conversion.
 */
package com.galberex.mvp.bean.crypt;

/**
 * 数字货币首页数据
 */
public class CryptBean {

    private String currency;
    /**
     * The only numeric field; it reads as 0.0 until set, while the text fields read as null.
     */
    private double totalAssets;
    private String hour24FluctuationRatio;
    private String totalGains;
    private String positionNumber;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(double totalAssets) {
        this.totalAssets = totalAssets;
    }

    public String getHour24FluctuationRatio() {
        return hour24FluctuationRatio;
    }

    public void setHour24FluctuationRatio(String hour24FluctuationRatio) {
        this.hour24FluctuationRatio = hour24FluctuationRatio;
    }

    public String getTotalGains() {
        return totalGains;
    }

    public void setTotalGains(String totalGains) {
        this.totalGains = totalGains;
    }

    public String getPositionNumber() {
        return positionNumber;
    }

    public void setPositionNumber(String positionNumber) {
        this.positionNumber = positionNumber;
    }
}

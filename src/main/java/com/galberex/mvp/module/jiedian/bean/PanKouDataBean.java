package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 盘口数据
 */
public class PanKouDataBean implements Serializable {
    private String unitprice;
    private String boughtSum;

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public String getBoughtSum() {
        return boughtSum;
    }

    public void setBoughtSum(String boughtSum) {
        this.boughtSum = boughtSum;
    }
}

package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 收益增长
 */
public class ProfitGrowthBean implements Serializable {
    private String total;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

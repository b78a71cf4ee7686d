package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户资产走势 (getMarketData)
 */
public class MarketDataBean implements Serializable {
    private String totalRevenue;
    private String overallYield;

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public String getOverallYield() {
        return overallYield;
    }

    public void setOverallYield(String overallYield) {
        this.overallYield = overallYield;
    }
    private List<EarningsRecord> earningsRecord;

    public List<EarningsRecord> getEarningsRecord() {
        return earningsRecord;
    }

    public void setEarningsRecord(List<EarningsRecord> earningsRecord) {
        this.earningsRecord = earningsRecord;
    }

    public static class EarningsRecord implements Serializable {
        private String dateTime;
        private String presentPrice;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public void setPresentPrice(String presentPrice) {
            this.presentPrice = presentPrice;
        }
    }
}

/*
 * Holds an overall yield, a total revenue and a list of dated price records, all as strings;
 * nothing here computes, parses or checks them.
 */
package com.galberex.comm.bean;

import java.util.ArrayList;

public class ZiChanToatalDataListBean {

    String overallYield;//整体收益
    String totalRevenue;//累计收益
    /**
     * Stays null until setEarningsRecord is called, and the getter hands back the stored list
     * itself, so edits by a caller change this bean.
     */
    ArrayList<EarningsRecord> earningsRecord;//收益记录

    public ArrayList<EarningsRecord> getEarningsRecord() {
        return earningsRecord;
    }

    public void setEarningsRecord(ArrayList<EarningsRecord> earningsRecord) {
        this.earningsRecord = earningsRecord;
    }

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

    /**
     * A non-static inner class, so code creating it directly needs an enclosing instance, as in
     * outer.new EarningsRecord().
     */
    public class EarningsRecord{
        String presentPrice;
        String dateTime;

        public String getPresentPrice() {
            return presentPrice;
        }

        public void setPresentPrice(String presentPrice) {
            this.presentPrice = presentPrice;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}

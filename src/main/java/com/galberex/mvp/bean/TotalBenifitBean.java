/*
 * Carries an overall yield, a total revenue and a list of dated price points held in the nested
 * BenifitBean class. Neither class implements Serializable, and every field stays null until set,
 * the list included.
 */
package com.galberex.mvp.bean;

import java.util.List;

public class TotalBenifitBean {


    /**
     * overallYield : 字符串
     * totalRevenue : 字符串
     */

    private String overallYield;
    private String totalRevenue;
    /**
     * No list is created here, so getEarningsRecord returns null until setEarningsRecord is
     * called, and callers iterating it must check first.
     */
    private List<BenifitBean> earningsRecord;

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

    public List<BenifitBean> getEarningsRecord() {
        return earningsRecord;
    }

    public void setEarningsRecord(List<BenifitBean> earningsRecord) {
        this.earningsRecord = earningsRecord;
    }

    /**
     * Static nested, so it can be created without a TotalBenifitBean instance; each one pairs a
     * dateTime string with a presentPrice string.
     */
    public static class BenifitBean{


        /**
         * dateTime : 字符串
         * presentPrice : 字符串
         */

        private String dateTime;
        private String presentPrice;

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

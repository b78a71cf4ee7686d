/*
 * Groups a total, a month total and a list of AlnconeRecords; it does not implement Serializable.
 */
package com.galberex.mvp.bean;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailBean {
    String Totals;
    String monthTotals;
    /**
     * Starts as an empty ArrayList, so getAlnconeRecords returns a non-null list unless
     * setAlnconeRecords was given null. The setter stores the caller's list reference itself.
     */
    List<AlnconeRecords> alnconeRecords=new ArrayList<>();

    public List<AlnconeRecords> getAlnconeRecords() {
        return alnconeRecords;
    }

    public void setAlnconeRecords(List<AlnconeRecords> alnconeRecords) {
        this.alnconeRecords = alnconeRecords;
    }

    public String getMonthTotals() {
        return monthTotals;
    }

    public void setMonthTotals(String monthTotals) {
        this.monthTotals = monthTotals;
    }

    public String getTotals() {
        return Totals;
    }

    public void setTotals(String totals) {
        Totals = totals;
    }
}

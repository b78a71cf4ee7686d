/*
 * Stores five String values, amountWithdrawal, currentMonth, dateMonth, monthIncome and poundage,
 * and exposes them through plain getters and setters.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument constructor is the only way to build
 * one, leaving every field null until its setter runs.
 */
public class ShouyiDataBean implements Serializable{

    private String amountWithdrawal;
    private String currentMonth;
    private String dateMonth;
    /**
     * Amounts are text, so any sum or comparison needs parsing first.
     */
    private String monthIncome;
    private String poundage;

    public String getAmountWithdrawal() {
        return amountWithdrawal;
    }

    public void setAmountWithdrawal(String amountWithdrawal) {
        this.amountWithdrawal = amountWithdrawal;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getDateMonth() {
        return dateMonth;
    }

    public void setDateMonth(String dateMonth) {
        this.dateMonth = dateMonth;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }
}

/*
 * Holds two string values, mon_number and income_yield, behind plain getters and setters, with no
 * parsing or checks, so any text or null passes through.
 */
package com.galberex.comm.bean;

public class XiChanRewarBean {

    String mon_number;
    String income_yield;

    public String getMon_number() {
        return mon_number;
    }

    public void setMon_number(String mon_number) {
        this.mon_number = mon_number;
    }

    public String getIncome_yield() {
        return income_yield;
    }

    public void setIncome_yield(String income_yield) {
        this.income_yield = income_yield;
    }
}

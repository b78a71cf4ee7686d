/*
 * Groups five strings (moneys, turns, turnz, Percentage and moneyprofit) with two nested objects
 * typed ProfitBean and afinancialAccountlcBean. They are exposed through plain accessors with no
 * logic, and the class is not Serializable.
 */
package com.galberex.mvp.bean;

public class LiCaiDetailBean {
    String moneys;
    ProfitBean profit;
    afinancialAccountlcBean afinancialAccountlc;
    String turns;
    /**
     * The field name is capitalized, yet the getter and setter still use the usual getPercentage
     * and setPercentage names.
     */
    String Percentage;
    String moneyprofit;
    String turnz;

    public String getTurnz() {
        return turnz;
    }

    public void setTurnz(String turnz) {
        this.turnz = turnz;
    }

    public String getMoneyprofit() {
        return moneyprofit;
    }

    public void setMoneyprofit(String moneyprofit) {
        this.moneyprofit = moneyprofit;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String percentage) {
        // The parameter is lowercase, so the bare assignment reaches the field without needing
        // this.
        Percentage = percentage;
    }

    public String getTurns() {
        return turns;
    }

    public void setTurns(String turns) {
        this.turns = turns;
    }

    /**
     * Returns the stored nested object itself, so changes made through it show here.
     */
    public afinancialAccountlcBean getAfinancialAccountlc() {
        return afinancialAccountlc;
    }

    public void setAfinancialAccountlc(afinancialAccountlcBean afinancialAccountlc) {
        this.afinancialAccountlc = afinancialAccountlc;
    }

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public ProfitBean getProfit() {
        return profit;
    }

    public void setProfit(ProfitBean profit) {
        this.profit = profit;
    }
}

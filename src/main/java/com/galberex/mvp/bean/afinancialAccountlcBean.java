/*
 * Holds one account row as fourteen package-private String fields with getters and setters. No
 * constructor is declared, so the default one leaves every field null. Amounts, profits and
 * timestamps are all text, so sums or date comparisons need parsing first. The class is not
 * Serializable and checks no value.
 */
package com.galberex.mvp.bean;

/**
 * 摘要：理财账户
 */
public class afinancialAccountlcBean {
    /**
     * These fields have no access modifier, so code in com.galberex.mvp.bean can read and write
     * them directly, bypassing the setters. Any logic added to a setter would not cover such
     * direct writes.
     */
    String id;
    String uid;
    String currency_name;
    String money;
    /**
     * money_profit, cumulative_profit and yesterday_profit are three separate strings. Nothing
     * here derives one from another, so whoever fills them must keep them consistent.
     */
    String money_profit;
    String cumulative_profit;
    String yesterday_profit;
    String turn;
    /**
     * empty, emptys, emptyz and emptyv are handled exactly like the other fields: plain Strings
     * with one getter and one setter each.
     */
    String empty;
    String emptys;
    String emptyz;
    String emptyv;
    String create_time;
    String update_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_profit() {
        return money_profit;
    }

    public void setMoney_profit(String money_profit) {
        this.money_profit = money_profit;
    }

    public String getCumulative_profit() {
        return cumulative_profit;
    }

    public void setCumulative_profit(String cumulative_profit) {
        this.cumulative_profit = cumulative_profit;
    }

    public String getYesterday_profit() {
        return yesterday_profit;
    }

    public void setYesterday_profit(String yesterday_profit) {
        this.yesterday_profit = yesterday_profit;
    }

    public String getTurn() {
        return turn;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public String getEmptys() {
        return emptys;
    }

    public void setEmptys(String emptys) {
        this.emptys = emptys;
    }

    public String getEmptyz() {
        return emptyz;
    }

    public void setEmptyz(String emptyz) {
        this.emptyz = emptyz;
    }

    public String getEmptyv() {
        return emptyv;
    }

    public void setEmptyv(String emptyv) {
        this.emptyv = emptyv;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}

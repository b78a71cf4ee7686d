/*
 * Holds one mutable record with identifiers, a uid string, type and status codes, three double
 * quantities, a period and two time strings. Each private field has a public getter and setter
 * that read or write it directly, with no checks, conversion or defaults beyond Java's zero and
 * null. Callers can set and read fields in any order, and instances share no state.
 */
package com.galberex.mvp.module.bean.fundindex.hold;

public class HoldFundBean{

    private long id;
    private long indexid;
    private String uid;
    private int fund_type;
    private int trade_type;
    /**
     * These three quantities are doubles, so they keep fractions such as 12.75, with the usual
     * binary rounding if callers do arithmetic on them.
     */
    private double amount;
    private double netvalue;
    private double number;
    private int trade_status;
    private int period;
    /**
     * Both times are stored as raw strings with no parsing or format check, so an unset one reads
     * back as null.
     */
    private String create_time;
    private String update_time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIndexid() {
        return indexid;
    }

    public void setIndexid(long indexid) {
        this.indexid = indexid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The accessor names keep the field's underscore, so JavaBeans-style introspection sees the
     * property as fund_type, not fundType.
     */
    public int getFund_type() {
        return fund_type;
    }

    public void setFund_type(int fund_type) {
        this.fund_type = fund_type;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getNetvalue() {
        return netvalue;
    }

    public void setNetvalue(double netvalue) {
        this.netvalue = netvalue;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public int getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(int trade_status) {
        this.trade_status = trade_status;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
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

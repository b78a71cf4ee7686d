/*
 * Holds one mutable record with the same field names as HoldFundBean, but with int quantities.
 * Each field has a plain getter and setter that read or write it directly, with no validation, so
 * an unset field reads back as 0, or as null for the strings.
 */
package com.galberex.mvp.module.bean.fundindex.hold;

public class HoldHistoryBean {

    private long id;
    private long indexid;
    private String uid;
    private int fund_type;
    private int trade_type;
    /**
     * amount, netvalue and number are ints here, so they hold only whole numbers. Copying from
     * HoldFundBean's double fields needs an explicit cast, which drops the fraction: 12.75 becomes
     * 12.
     */
    private int amount;
    private int netvalue;
    private int number;
    /**
     * Unset int codes read as 0, so a stored 0 cannot be told apart from a value that was never
     * set.
     */
    private int trade_status;
    private int period;
    /**
     * Times stay as unparsed strings, and nothing here checks their format or order.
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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getNetvalue() {
        return netvalue;
    }

    public void setNetvalue(int netvalue) {
        this.netvalue = netvalue;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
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

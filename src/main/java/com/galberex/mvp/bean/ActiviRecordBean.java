/*
 * Holds one record of an account movement as plain mutable state: an amount, a fee, a count,
 * identifiers and a creation time. It is filled either all at once through the eleven-argument
 * constructor or field by field through the setters. Nothing is computed or checked, and every
 * getter returns exactly what was last stored.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ActiviRecordBean implements Serializable {

    /**
     * Money values are kept as double, so any sum or comparison built from them carries binary
     * floating-point rounding.
     */
    private double amount_money;
    /**
     * The creation time is an unparsed string, and this class neither validates nor formats it.
     */
    private String create_time;
    private String id;
    private String orderid;
    /**
     * timing and transaction_types are plain int codes with no range check, and a no-arg instance
     * leaves both at 0.
     */
    private int timing;
    private int transaction_types;
    private double transfer_fee;
    private String uid;
    private String currency_name;
    private double number;
    private String reserve;

    /**
     * Leaves every reference field null and every numeric field 0, so the setters must fill it.
     */
    public ActiviRecordBean() {
    }

    /**
     * Arguments come in a different order from the field declarations, with currency_name, number
     * and reserve last, so positional calls must follow this signature and not the field list.
     */
    public ActiviRecordBean(double amount_money, String create_time, String id, String orderid, int timing, int transaction_types, double transfer_fee, String uid, String currency_name, double number, String reserve) {
        this.amount_money = amount_money;
        this.create_time = create_time;
        this.id = id;
        this.orderid = orderid;
        this.timing = timing;
        this.transaction_types = transaction_types;
        this.transfer_fee = transfer_fee;
        this.uid = uid;
        this.currency_name = currency_name;
        this.number = number;
        this.reserve = reserve;
    }

    public double getAmount_money() {
        return amount_money;
    }

    public void setAmount_money(double amount_money) {
        this.amount_money = amount_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getTiming() {
        return timing;
    }

    public void setTiming(int timing) {
        this.timing = timing;
    }

    public int getTransaction_types() {
        return transaction_types;
    }

    public void setTransaction_types(int transaction_types) {
        this.transaction_types = transaction_types;
    }

    public double getTransfer_fee() {
        return transfer_fee;
    }

    public void setTransfer_fee(double transfer_fee) {
        this.transfer_fee = transfer_fee;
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

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}

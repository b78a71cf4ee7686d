/*
 * Carries the same movement fields as a plain record, plus trade data (asset name, trade count,
 * trade type) and several status and stay strings, all as mutable state with no logic. The class
 * declares no constructor, so an instance starts from the implicit no-arg one with null references
 * and zero numbers. It is then filled only through the setters or direct field access, and the
 * getters return what was last set.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ActivitRecordBean implements Serializable {

    private double amount_money;
    private String asset_name;
    private String create_time;
    private String currency_name;
    private String id;
    private double number;
    private String orderid;
    private String reserve;
    private int timing;
    /**
     * trade_number is a double kept apart from number, and each has its own getter and setter.
     */
    private double trade_number;
    private int trade_type;
    private int transaction_types;
    private double transfer_fee;
    private String uid;
    /**
     * These fields have no access modifier, so other classes in the same package can read and
     * write them directly without going through the setters.
     */
    String oder_status;
    String profit_status;
    String plan_status;
    /**
     * Unlike the string status fields around it, trade_status is an int, so it is 0 rather than
     * null on a fresh instance.
     */
    private int trade_status;
    /**
     * stay, stayz and stays are three separate strings with no link among them in this class, so
     * setting one leaves the others untouched.
     */
    String stay;
    String stayz;
    String stays;
    String pr_status;

    /**
     * Reads currency_number, which is declared further down, since Java lets a method body use an
     * instance field declared after it.
     */
    public String getCurrency_number() {
        return currency_number;
    }

    public void setCurrency_number(String currency_number) {
        this.currency_number = currency_number;
    }

    public String getCurrency_rate() {
        return currency_rate;
    }

    public void setCurrency_rate(String currency_rate) {
        this.currency_rate = currency_rate;
    }

    /**
     * These are declared after the accessors that use them, and like the other unmodified fields
     * they are visible throughout the package.
     */
    String currency_number;
    String currency_rate;

    public String getPr_status() {
        return pr_status;
    }

    public void setPr_status(String pr_status) {
        this.pr_status = pr_status;
    }

    public String getOder_status() {
        return oder_status;
    }

    public void setOder_status(String oder_status) {
        this.oder_status = oder_status;
    }

    public String getProfit_status() {
        return profit_status;
    }

    public void setProfit_status(String profit_status) {
        this.profit_status = profit_status;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    public String getStay() {
        return stay;
    }

    public void setStay(String stay) {
        this.stay = stay;
    }

    public String getStayz() {
        return stayz;
    }

    public void setStayz(String stayz) {
        this.stayz = stayz;
    }

    public String getStays() {
        return stays;
    }

    public void setStays(String stays) {
        this.stays = stays;
    }

    public int getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(int trade_status) {
        this.trade_status = trade_status;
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

    /**
     * Accessors are not grouped by field: getAsset_name and getTrade_number sit between
     * getCreate_time and setCreate_time, so find a field's pair by name when changing it.
     */
    public String getAsset_name() {
        return asset_name;
    }

    public double getTrade_number() {
        return trade_number;
    }

    public void setTrade_number(double trade_number) {
        this.trade_number = trade_number;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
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

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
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
}

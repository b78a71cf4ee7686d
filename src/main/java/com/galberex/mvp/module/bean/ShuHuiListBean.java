/*
 * Holds one record of fifteen String fields. These are id, uid and orderid; currency_name,
 * currency_number and currency_rate; four status values; stay, stayz and stays; and create_time
 * and update_time. It has no constructor of its own and does not implement Serializable, unlike
 * most sibling beans.
 */
package com.galberex.mvp.module.bean;

//赎回记录对象
public class ShuHuiListBean   {

    /**
     * Fields are package-private, so other classes in this package can read or write them
     * directly, bypassing the setters.
     */
    String id;
    String uid;
    String orderid;
    String currency_name;
    String currency_number;
    /**
     * currency_rate and currency_number are text and must be parsed before any arithmetic; a null
     * or malformed value fails at that parse, not here.
     */
    String currency_rate;
    /**
     * The status fields are plain Strings, and nothing here restricts them to a set of values, so
     * checks against specific codes happen in callers.
     */
    String pr_status;
    String oder_status;
    String profit_status;
    String plan_status;
    String stay;
    String stayz;
    String stays;
    /**
     * Timestamps are stored as received text with no format check.
     */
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

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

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

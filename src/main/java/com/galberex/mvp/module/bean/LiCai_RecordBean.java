/*
 * Holds one record as sixteen String fields, each with a getter and setter that store and return
 * the value unchanged. It has only the implicit no-argument constructor, so every field is null
 * until its setter is called. Unlike most of the other beans here, it does not implement
 * Serializable.
 */
package com.galberex.mvp.module.bean;

public class LiCai_RecordBean {

    /**
     * All sixteen fields are declared in one statement with package access, so code in the same
     * package can bypass the accessors. Times, amounts, rates and statuses are all text, so
     * callers must parse them before calculating. Comparing two create_time values as strings only
     * orders them correctly when both use the same fixed-width format.
     */
    String id, uid, orderid, currency_name,currency_number,currency_rate,pr_status,oder_status,profit_status,plan_status,stay,stayz,stays,create_time,update_time,redemption_time;

    /**
     * The accessors for redemption_time come first. The remaining pairs follow the field order of
     * the declaration, from id through update_time.
     */
    public String getRedemption_time() {
        return redemption_time;
    }

    public void setRedemption_time(String redemption_time) {
        this.redemption_time = redemption_time;
    }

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

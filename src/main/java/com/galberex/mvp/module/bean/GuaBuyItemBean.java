package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 挂单
 */
public class GuaBuyItemBean implements Serializable {
    private String id;
    private String amount;
    private String create_time;
    private String currency;
    private String number;
    private String pending_price;
    private String pending_type;
    private String status;
    private String trade_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPending_price() {
        return pending_price;
    }

    public void setPending_price(String pending_price) {
        this.pending_price = pending_price;
    }

    public String getPending_type() {
        return pending_type;
    }

    public void setPending_type(String pending_type) {
        this.pending_type = pending_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}

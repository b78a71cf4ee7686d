package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 账单记录
 */
public class InnerBookBean implements Serializable {
    private String trade_type;
    private String trade_time;
    private String trade_amount;
    private String trade_status;
    private String trade_coin;
    private String trade_num;

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getTrade_time() {
        return trade_time;
    }

    public void setTrade_time(String trade_time) {
        this.trade_time = trade_time;
    }

    public String getTrade_amount() {
        return trade_amount;
    }

    public void setTrade_amount(String trade_amount) {
        this.trade_amount = trade_amount;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public String getTrade_coin() {
        return trade_coin;
    }

    public void setTrade_coin(String trade_coin) {
        this.trade_coin = trade_coin;
    }

    public String getTrade_num() {
        return trade_num;
    }

    public void setTrade_num(String trade_num) {
        this.trade_num = trade_num;
    }
}

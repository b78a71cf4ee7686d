package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 客户佣金明细
 */
public class CsDetailBean implements Serializable {
    private String create_time;
    private String amount;
    private String trade_type;
    private String rebate;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }
}

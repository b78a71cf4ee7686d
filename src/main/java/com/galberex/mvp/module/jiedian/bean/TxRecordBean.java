package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 佣金提现记录
 */
public class TxRecordBean implements Serializable {
    private String create_time;
    private String amount;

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
}

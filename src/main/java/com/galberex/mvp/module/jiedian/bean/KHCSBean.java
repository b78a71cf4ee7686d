package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 客户佣金汇总
 */
public class KHCSBean implements Serializable {
    private String times;
    private String client_name;
    private String client_uid;
    private String sum_amount;
    private String sum_rebate;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_uid() {
        return client_uid;
    }

    public void setClient_uid(String client_uid) {
        this.client_uid = client_uid;
    }

    public String getSum_amount() {
        return sum_amount;
    }

    public void setSum_amount(String sum_amount) {
        this.sum_amount = sum_amount;
    }

    public String getSum_rebate() {
        return sum_rebate;
    }

    public void setSum_rebate(String sum_rebate) {
        this.sum_rebate = sum_rebate;
    }
}

package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 奖励记录
 */
public class AlnconeRecords implements Serializable {
    private String currency_name;
    private String create_time;
    private String record;

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}

package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 任务奖励记录
 */
public class MissionRecordBean implements Serializable {
    private String create_time;
    private String content;
    private String amount;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 服务记录
 */
public class ServDetailBean implements Serializable {
    private String times;
    private String dates;
    private String content;
    private String communication;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommunication() {
        return communication;
    }

    public void setCommunication(String communication) {
        this.communication = communication;
    }
}

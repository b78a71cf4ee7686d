package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 账单进度
 */
public class ZhangdanStatusBean implements Serializable {
    private String status;
    private int res_id;
    private String status_name;
    private String status_time;

    public ZhangdanStatusBean() {
    }

    public ZhangdanStatusBean(String status, int res_id, String status_name, String status_time) {
        this.status = status;
        this.res_id = res_id;
        this.status_name = status_name;
        this.status_time = status_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRes_id() {
        return res_id;
    }

    public void setRes_id(int res_id) {
        this.res_id = res_id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }
}

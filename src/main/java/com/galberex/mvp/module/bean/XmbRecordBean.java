package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 小目标记录
 */
public class XmbRecordBean implements Serializable {
    private String id;
    private String create_time;
    private String duration;
    private String periods;
    private String reach_standard;
    private String target_rate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getReach_standard() {
        return reach_standard;
    }

    public void setReach_standard(String reach_standard) {
        this.reach_standard = reach_standard;
    }

    public String getTarget_rate() {
        return target_rate;
    }

    public void setTarget_rate(String target_rate) {
        this.target_rate = target_rate;
    }
}

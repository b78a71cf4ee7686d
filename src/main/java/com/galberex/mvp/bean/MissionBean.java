package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 节点任务
 */
public class MissionBean implements Serializable {
    private String target;
    private String target_distance;
    private String serials;
    private String amount;
    private String status;
    private String grade;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget_distance() {
        return target_distance;
    }

    public void setTarget_distance(String target_distance) {
        this.target_distance = target_distance;
    }

    public String getSerials() {
        return serials;
    }

    public void setSerials(String serials) {
        this.serials = serials;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}

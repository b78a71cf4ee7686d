/*
 * Describes one entry by an int risk_id, an int riskValue_pic, text riskValue_type and
 * riskValue_num, and a boolean if_full flag.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class RiskValueBean implements Serializable{
    private int risk_id;
    private int riskValue_pic;
    private String riskValue_type;
    /**
     * A String, so any numeric use requires parsing by the caller.
     */
    private String riskValue_num;
    /**
     * A primitive boolean, so it is false, never null, when the no-argument constructor is used.
     */
    private boolean if_full;

    public RiskValueBean() {
    }

    public RiskValueBean(int risk_id, int riskValue_pic, String riskValue_type, String riskValue_num, boolean if_full) {
        this.risk_id = risk_id;
        this.riskValue_pic = riskValue_pic;
        this.riskValue_type = riskValue_type;
        this.riskValue_num = riskValue_num;
        this.if_full = if_full;
    }

    public int getRisk_id() {
        return risk_id;
    }

    public void setRisk_id(int risk_id) {
        this.risk_id = risk_id;
    }

    public int getRiskValue_pic() {
        return riskValue_pic;
    }

    public void setRiskValue_pic(int riskValue_pic) {
        this.riskValue_pic = riskValue_pic;
    }

    public String getRiskValue_type() {
        return riskValue_type;
    }

    public void setRiskValue_type(String riskValue_type) {
        this.riskValue_type = riskValue_type;
    }

    public String getRiskValue_num() {
        return riskValue_num;
    }

    public void setRiskValue_num(String riskValue_num) {
        this.riskValue_num = riskValue_num;
    }

    /**
     * Follows the JavaBeans naming for a boolean property, "is" plus the name, so the property
     * reads as if_full while the getter is isIf_full.
     */
    public boolean isIf_full() {
        return if_full;
    }

    public void setIf_full(boolean if_full) {
        this.if_full = if_full;
    }
}

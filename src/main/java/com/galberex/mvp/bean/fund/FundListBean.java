/*
 * Holds one entry of a fund listing as mutable properties with plain getters and setters and no
 * checks, plus a nested name and ratio pair type for its ratio list. Boolean fields read false and
 * the double reads 0.0 until set; the text fields and the list read null.
 */
package com.galberex.mvp.bean.fund;

import java.util.List;

public class FundListBean {

    /**
     * Boolean accessors use the is prefix with the underscored name, as isFund_switch and
     * isCast_surely.
     */
    private boolean fund_switch;
    private String mark;
    private int type;
    private String name;
    private String fund_introduce;
    private String minimal_buy;
    /**
     * Text here, while FundDetailBean.FundIndexBean stores hold_period as an int.
     */
    private String hold_period;
    private boolean cast_surely;
    private double net_value;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter.
     */
    private List<FundRatiosBean> fund_ratios;

    public boolean isFund_switch() {
        return fund_switch;
    }

    public void setFund_switch(boolean fund_switch) {
        this.fund_switch = fund_switch;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFund_introduce() {
        return fund_introduce;
    }

    public void setFund_introduce(String fund_introduce) {
        this.fund_introduce = fund_introduce;
    }

    public String getMinimal_buy() {
        return minimal_buy;
    }

    public void setMinimal_buy(String minimal_buy) {
        this.minimal_buy = minimal_buy;
    }

    public String getHold_period() {
        return hold_period;
    }

    public void setHold_period(String hold_period) {
        this.hold_period = hold_period;
    }

    public boolean isCast_surely() {
        return cast_surely;
    }

    public void setCast_surely(boolean cast_surely) {
        this.cast_surely = cast_surely;
    }

    public double getNet_value() {
        return net_value;
    }

    public void setNet_value(double net_value) {
        this.net_value = net_value;
    }

    public List<FundRatiosBean> getFund_ratios() {
        return fund_ratios;
    }

    public void setFund_ratios(List<FundRatiosBean> fund_ratios) {
        this.fund_ratios = fund_ratios;
    }

    /**
     * Same two text fields as FundDetailBean.FundRatioBean but a distinct type.
     */
    public static class FundRatiosBean {

        private String fund_name;
        private String ratio;

        public String getFund_name() {
            return fund_name;
        }

        public void setFund_name(String fund_name) {
            this.fund_name = fund_name;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }
}

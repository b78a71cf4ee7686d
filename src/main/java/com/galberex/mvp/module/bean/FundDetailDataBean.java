package com.galberex.mvp.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 基金详情与净值走势
 */
public class FundDetailDataBean implements Serializable {
    private String name;
    private String mark;
    private String net_value;
    private String increase_amount;
    private String increase_range;
    private String times;
    private Net_value_list net_value_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getNet_value() {
        return net_value;
    }

    public void setNet_value(String net_value) {
        this.net_value = net_value;
    }

    public String getIncrease_amount() {
        return increase_amount;
    }

    public void setIncrease_amount(String increase_amount) {
        this.increase_amount = increase_amount;
    }

    public String getIncrease_range() {
        return increase_range;
    }

    public void setIncrease_range(String increase_range) {
        this.increase_range = increase_range;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public Net_value_list getNet_value_list() {
        return net_value_list;
    }

    public void setNet_value_list(Net_value_list net_value_list) {
        this.net_value_list = net_value_list;
    }

    public static class Net_value_list implements Serializable {
        private List<NetValueList> netValueList;

        public List<NetValueList> getNetValueList() {
            return netValueList;
        }

        public void setNetValueList(List<NetValueList> netValueList) {
            this.netValueList = netValueList;
        }
    }

    public static class NetValueList implements Serializable {
        private String dateTime;
        private String netValue;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getNetValue() {
            return netValue;
        }

        public void setNetValue(String netValue) {
            this.netValue = netValue;
        }
    }
}

/*
 * Groups three String figures, net_value, yield and increase_range, with a nested Net_value_list.
 * That list carries maxPrice, minPrice and a list of NetValueList points, each a dateTime and
 * netValue pair. Values stay Strings throughout, and nothing here parses or compares them. The
 * nested types are inner classes, so each point is tied to an enclosing list object, which is tied
 * to an outer bean.
 */
package com.galberex.mvp.module.bean;

import java.util.ArrayList;

public class LittelGoalDetailBean {

    String net_value;
    String yield;
    String increase_range;
    Net_value_list net_value_list;

    public String getNet_value() {
        return net_value;
    }

    public void setNet_value(String net_value) {
        this.net_value = net_value;
    }

    public String getYield() {
        return yield;
    }

    public String getIncrease_range() {
        return increase_range;
    }

    public void setIncrease_range(String increase_range) {
        this.increase_range = increase_range;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public Net_value_list getNet_value_list() {
        return net_value_list;
    }

    public void setNet_value_list(Net_value_list net_value_list) {
        this.net_value_list = net_value_list;
    }

    /**
     * Being non-static, it can only be created through an existing LittelGoalDetailBean, as in
     * bean.new Net_value_list(), and it keeps a hidden reference to that bean.
     */
    public class Net_value_list {

        String maxPrice;
        String minPrice;
        ArrayList<NetValueList> netValueList;

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller are seen by
         * this object; it is null until set.
         */
        public ArrayList<NetValueList> getNetValueList() {
            return netValueList;
        }

        public void setNetValueList(ArrayList<NetValueList> netValueList) {
            this.netValueList = netValueList;
        }

        /**
         * Also non-static, so it needs a Net_value_list instance to be constructed.
         */
        public class NetValueList {

            String dateTime;
            String netValue;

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

}

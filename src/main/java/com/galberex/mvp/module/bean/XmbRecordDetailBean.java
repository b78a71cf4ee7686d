/*
 * Groups one Solar_Charger_Trade with a List of Target_Details, each reached through its own
 * getter and setter. Unlike WorkOrderDetailBean, XingquItemBean and ZhishuSuperBean, neither this
 * class nor its two nested classes implement Serializable, so instances cannot be passed where
 * Java serialization is required. All fields, including amounts, net values, shares and rates, are
 * plain Strings, so any arithmetic or comparison must first parse them and handle null or
 * non-numeric values. Fields are package-private, so classes in the same package can read and
 * write them directly, bypassing the setters.
 */
package com.galberex.mvp.module.bean;

import java.util.List;

public class XmbRecordDetailBean {
    /**
     * Null until setSolar_charger_trade is called; no constructor fills it.
     */
    Solar_Charger_Trade solar_charger_trade;

    /**
     * Returns the same object that was set, so edits made through its setters are seen by every
     * holder of this bean.
     */
    public Solar_Charger_Trade getSolar_charger_trade() {
        return solar_charger_trade;
    }

    public void setSolar_charger_trade(Solar_Charger_Trade solar_charger_trade) {
        this.solar_charger_trade = solar_charger_trade;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's state; it is
     * null when never set.
     */
    public List<Target_Details> getTarget_details() {
        return target_details;
    }

    public void setTarget_details(List<Target_Details> target_details) {
        this.target_details = target_details;
    }

    /**
     * Declared after the accessors that use it; field position in the source has no effect on
     * those methods.
     */
    List<Target_Details> target_details;

    /**
     * Static nested class, so its instances hold no reference to an enclosing XmbRecordDetailBean
     * and can be created on their own.
     */
    public static class Solar_Charger_Trade{
        String id;//	充满宝指数id
        String uid;//	用户id
        String type;//	购买方式(卖出时记录)
        String buy_amount;//	购买余额,购买金额
        String buy_netvalue;//	购买成交净值
        String buy_share;//	购买份额
        String target_rate;//	目标收益率
        String reach_standard;//	预计达标日期
        String sell_amount;//	卖出金额
        String sell_netvalue;//	卖出净值
        String sell_share;//	卖出总份额
        String capital_source;//	份额来源
        String periods;//	卖出期数
        String charge;//	卖出费用
        String create_time;//	创建时间

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBuy_amount() {
            return buy_amount;
        }

        public void setBuy_amount(String buy_amount) {
            this.buy_amount = buy_amount;
        }

        public String getBuy_netvalue() {
            return buy_netvalue;
        }

        public void setBuy_netvalue(String buy_netvalue) {
            this.buy_netvalue = buy_netvalue;
        }

        public String getBuy_share() {
            return buy_share;
        }

        public void setBuy_share(String buy_share) {
            this.buy_share = buy_share;
        }

        public String getTarget_rate() {
            return target_rate;
        }

        public void setTarget_rate(String target_rate) {
            this.target_rate = target_rate;
        }

        public String getReach_standard() {
            return reach_standard;
        }

        public void setReach_standard(String reach_standard) {
            this.reach_standard = reach_standard;
        }

        public String getSell_amount() {
            return sell_amount;
        }

        public void setSell_amount(String sell_amount) {
            this.sell_amount = sell_amount;
        }

        public String getSell_netvalue() {
            return sell_netvalue;
        }

        public void setSell_netvalue(String sell_netvalue) {
            this.sell_netvalue = sell_netvalue;
        }

        public String getSell_share() {
            return sell_share;
        }

        public void setSell_share(String sell_share) {
            this.sell_share = sell_share;
        }

        public String getCapital_source() {
            return capital_source;
        }

        public void setCapital_source(String capital_source) {
            this.capital_source = capital_source;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
    /**
     * Nothing here checks that index_id equals the id of the Solar_Charger_Trade held in the same
     * XmbRecordDetailBean; keeping them consistent is up to whoever fills the bean.
     */
    public static class Target_Details{
        String id;//	充满宝指数详情id
        String index_id;//	主表id
        String uid;//	用户id
        String amount;//	剩余金额
        String netvalue;//	剩余净值
        String share;//	剩余份额
        String create_time;//	创建时间

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndex_id() {
            return index_id;
        }

        public void setIndex_id(String index_id) {
            this.index_id = index_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNetvalue() {
            return netvalue;
        }

        public void setNetvalue(String netvalue) {
            this.netvalue = netvalue;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

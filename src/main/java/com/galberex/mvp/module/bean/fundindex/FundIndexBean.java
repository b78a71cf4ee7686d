/*
 * Holds a day count as a String, an int investment number, and two lists: one of
 * FundInvestmentDetailsListBean and one of HoldFundDetailsListBean. Serializing a FundIndexBean
 * also serializes both lists, so the runtime list objects and every element must be serializable;
 * for this reason each nested class implements Serializable itself. Primitive fields such as
 * amounts, shares and flags read 0, 0.0 or false when never set, so a missing value looks the same
 * as a real zero. Getters hand back the stored lists themselves, not copies.
 */
package com.galberex.mvp.module.bean.fundindex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 基金定投指数，冻结金额，理财指数结构体
 * day_number    //定投成功天数
 * investment_number    //理财指数
 */
public class FundIndexBean implements Serializable{

    /**
     * Package-private, while the other three fields of this class are private, so code in the same
     * package can set it without the setter. Being a String, the count must be parsed before any
     * arithmetic.
     */
    String day_number;
    private int investment_number;
    /**
     * Declared as ArrayList while the other list is declared as List, so its setter accepts only
     * ArrayList instances.
     */
    private ArrayList<FundInvestmentDetailsListBean> fund_investment_details_list;
    private List<HoldFundDetailsListBean> hold_fund_details_list;
    public String getDay_number() {
        return day_number;
    }

    public void setDay_number(String day_number) {
        this.day_number = day_number;
    }

    public int getInvestment_number() {
        return investment_number;
    }

    public void setInvestment_number(int investment_number) {
        this.investment_number = investment_number;
    }

    public ArrayList<FundInvestmentDetailsListBean> getFund_investment_details_list() {
        return fund_investment_details_list;
    }

    public void setFund_investment_details_list(ArrayList<FundInvestmentDetailsListBean> fund_investment_details_list) {
        this.fund_investment_details_list = fund_investment_details_list;
    }

    /**
     * Returns the stored list, or null if the setter was never called; no empty list is created by
     * default.
     */
    public List<HoldFundDetailsListBean> getHold_fund_details_list() {
        return hold_fund_details_list;
    }

    public void setHold_fund_details_list(List<HoldFundDetailsListBean> hold_fund_details_list) {
        this.hold_fund_details_list = hold_fund_details_list;
    }

    /**
     * Static nested, so it can be built and serialized without an enclosing FundIndexBean. It must
     * stay Serializable for the outer bean's list to serialize.
     */
    public static class FundInvestmentDetailsListBean implements Serializable{
        /**
         * type	全投类型
         * categories_name   //基金名称
         * invest_status   //基金定投状态
         * invest_period          //基金定投期数
         * target_gains         //基金定投收益率
         * conclude            //基金是否达成目标
         * invest_money            //每期定投金额
         * periods_number            //基金定投的期数
         * invest_total          //基金定投当期总额度
         * next_scheduled_time         //下次定投时间
         */

        /*购买方式*/
        private String standardChoice;
        private String invest_type;//	可转成无规则定投
        private String uid;
        /**
         * An int here but a String in HoldFundDetailsListBean, so the two cannot be compared
         * without converting one of them.
         */
        private int type;
        private String categories_name;
        private int invest_status;//基金投资状态
        private int invest_period;
        /**
         * A double here but a String in HoldFundDetailsListBean, so code moving a value between
         * the two must convert it.
         */
        private double target_gains;
        private boolean conclude;
        /**
         * invest_money and invest_total are doubles, so sums of them carry binary floating-point
         * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double invest_money;
        private int periods_number;
        /**
         * A long, so values beyond the int range still fit; it reads 0 when never set.
         */
        private long id;
        private double invest_total;
        /**
         * Kept as a raw string; nothing here parses it as a time.
         */
        private String next_scheduled_time;
        public String getStandardChoice() {
            return standardChoice;
        }

        public void setStandardChoice(String standardChoice) {
            this.standardChoice = standardChoice;
        }

        public long getId() {
            return id;
        }
        /**
         * isConclude and getConclude further down both return the same conclude field, so either
         * can be used, and setConclude affects both.
         */
        public boolean isConclude() {
            return conclude;
        }
        public String getInvest_type() {
            return invest_type;
        }
        public void setInvest_type(String invest_type) {
            this.invest_type = invest_type;
        }
        public void setId(long id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCategories_name() {
            return categories_name;
        }

        public void setCategories_name(String categories_name) {
            this.categories_name = categories_name;
        }

        public int getInvest_status() {
            return invest_status;
        }

        public void setInvest_status(int invest_status) {
            this.invest_status = invest_status;
        }

        public int getInvest_period() {
            return invest_period;
        }

        public void setInvest_period(int invest_period) {
            this.invest_period = invest_period;
        }

        public double getTarget_gains() {
            return target_gains;
        }

        public void setTarget_gains(double target_gains) {
            this.target_gains = target_gains;
        }

        public boolean getConclude() {
            return conclude;
        }

        public void setConclude(boolean conclude) {
            this.conclude = conclude;
        }

        public double getInvest_money() {
            return invest_money;
        }

        public void setInvest_money(double invest_money) {
            this.invest_money = invest_money;
        }

        public int getPeriods_number() {
            return periods_number;
        }

        public void setPeriods_number(int periods_number) {
            this.periods_number = periods_number;
        }

        public double getInvest_total() {
            return invest_total;
        }

        public void setInvest_total(double invest_total) {
            this.invest_total = invest_total;
        }

        public String getNext_scheduled_time() {
            return next_scheduled_time;
        }

        public void setNext_scheduled_time(String next_scheduled_time) {
            this.next_scheduled_time = next_scheduled_time;
        }
    }

    /**
     * Static nested and Serializable for the same reason as FundInvestmentDetailsListBean: its
     * instances are stored in the outer bean's hold_fund_details_list.
     */
    public static class HoldFundDetailsListBean implements Serializable{
        /**
         * categories_name  //基金名称
         * net_value           //基金当前市值
         * hold_share       //基金总份额
         * hold_money        //基金冻结金额
         * hold_earnings   //盈亏
         * hold_yield         //盈亏比例
         * position_cost        //仓位成本
         * have_buy              //投资次数
         * hold_period            //持有天数
         * minimal_buy           //最低投资金额
         * fund_switch             //切换整体状态   0 可切换状态   1 不可切换状态
         */

        private String categories_name;
        private String uid;
        private String type;
        private double net_value;
        private double hold_share;
        private double hold_money;
        private double hold_earnings;
        private double hold_yield;
        private double position_cost;
        private int have_buy;
        private int hold_period;
        /**
         * A String while the other money fields here are doubles, so it must be parsed before it
         * is compared against an amount.
         */
        private String minimal_buy;
        /**
         * An int flag whose 0 and 1 values are spelled out in the class comment above;
         * setFund_switch rejects no other value.
         */
        private int fund_switch;
        /**
         * Reads false when never set, which the inline note treats as not allowed.
         */
        private boolean can_cast_surely;//	正在定投的基金是否可以被赎回.true可以,false不可以
        private String target_gains;
        public boolean isCan_cast_surely() {
            return can_cast_surely;
        }

        public void setCan_cast_surely(boolean can_cast_surely) {
            this.can_cast_surely = can_cast_surely;
        }

        public void setTarget_gains(String target_gains) {
            this.target_gains = target_gains;
        }

        public String getTarget_gains() {

            return target_gains;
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

        public String getCategories_name() {
            return categories_name;
        }

        public void setCategories_name(String categories_name) {
            this.categories_name = categories_name;
        }

        public double getNet_value() {
            return net_value;
        }

        public void setNet_value(double net_value) {
            this.net_value = net_value;
        }

        public double getHold_share() {
            return hold_share;
        }

        public void setHold_share(double hold_share) {
            this.hold_share = hold_share;
        }

        public double getHold_money() {
            return hold_money;
        }

        public void setHold_money(double hold_money) {
            this.hold_money = hold_money;
        }

        public double getHold_earnings() {
            return hold_earnings;
        }

        public void setHold_earnings(double hold_earnings) {
            this.hold_earnings = hold_earnings;
        }

        public double getHold_yield() {
            return hold_yield;
        }

        public void setHold_yield(double hold_yield) {
            this.hold_yield = hold_yield;
        }

        public double getPosition_cost() {
            return position_cost;
        }

        public void setPosition_cost(double position_cost) {
            this.position_cost = position_cost;
        }

        public int getHave_buy() {
            return have_buy;
        }

        public void setHave_buy(int have_buy) {
            this.have_buy = have_buy;
        }

        public int getHold_period() {
            return hold_period;
        }

        public void setHold_period(int hold_period) {
            this.hold_period = hold_period;
        }

        public String getMinimal_buy() {
            return minimal_buy;
        }

        public void setMinimal_buy(String minimal_buy) {
            this.minimal_buy = minimal_buy;
        }

        public int getFund_switch() {
            return fund_switch;
        }

        public void setFund_switch(int fund_switch) {
            this.fund_switch = fund_switch;
        }
    }


}

/*
 * Groups a total_assets string with three nested blocks: an account block (uid, weekly_trade,
 * profit_weeks, start_trade), a record block (id, uid, date_type, amount, income, income_yield,
 * create_time) and a block of day, week and year retract values. Every value is a string copied in
 * and out by plain getters and setters with no parsing or checks, and each nested block stays null
 * until its setter is called.
 */
package com.galberex.comm.bean;

/**
 * All three nested classes are non-static inner classes, so building one directly needs an
 * enclosing ZiChanTotalInfo, as in info.new Vip_record().
 */
public class ZiChanTotalInfo {

    /**
     * Kept as text, so any arithmetic on it must first parse it and deal with null or malformed
     * values.
     */
    String total_assets;
    /**
     * Each nested reference starts null, so a caller must check it before reading its fields.
     */
    Vip_record vip_record;
    Vip_record_max_retract vip_record_max_retract;
    Vip_account vip_account;


    public String getTotal_assets() {
        return total_assets;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }

    public Vip_record getVip_record() {
        return vip_record;
    }

    public void setVip_record(Vip_record vip_record) {
        this.vip_record = vip_record;
    }

    public Vip_record_max_retract getVip_record_max_retract() {
        return vip_record_max_retract;
    }

    public void setVip_record_max_retract(Vip_record_max_retract vip_record_max_retract) {
        this.vip_record_max_retract = vip_record_max_retract;
    }

    public Vip_account getVip_account() {
        return vip_account;
    }

    public void setVip_account(Vip_account vip_account) {
        this.vip_account = vip_account;
    }

    /**
     * Its four values are independent strings, and nothing here ties weekly_trade, profit_weeks or
     * start_trade to one another.
     */
    public class Vip_account {

        String uid;
        String weekly_trade;
        String profit_weeks;
        String start_trade;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getWeekly_trade() {
            return weekly_trade;
        }

        public void setWeekly_trade(String weekly_trade) {
            this.weekly_trade = weekly_trade;
        }

        public String getProfit_weeks() {
            return profit_weeks;
        }

        public void setProfit_weeks(String profit_weeks) {
            this.profit_weeks = profit_weeks;
        }

        public String getStart_trade() {
            return start_trade;
        }

        public void setStart_trade(String start_trade) {
            this.start_trade = start_trade;
        }
    }

    /**
     * Carries its own uid, separate from the one in Vip_account, and nothing here keeps the two
     * equal.
     */
    public class Vip_record {

        String id;
        String uid;
        String date_type;
        String amount;
        String income;
        String income_yield;
        String create_time;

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

        public String getDate_type() {
            return date_type;
        }

        public void setDate_type(String date_type) {
            this.date_type = date_type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIncome_yield() {
            return income_yield;
        }

        public void setIncome_yield(String income_yield) {
            this.income_yield = income_yield;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * The getters are ordered year, day, week, but each reads only its own field, so the order has
     * no effect.
     */
    public class Vip_record_max_retract {

        String dayRetract;
        String weekRetract;
        String yearRetract;

        public String getYearRetract() {
            return yearRetract;
        }

        public void setYearRetract(String yearRetract) {
            this.yearRetract = yearRetract;
        }

        public String getDayRetract() {
            return dayRetract;
        }

        public void setDayRetract(String dayRetract) {
            this.dayRetract = dayRetract;
        }

        public String getWeekRetract() {
            return weekRetract;
        }

        public void setWeekRetract(String weekRetract) {
            this.weekRetract = weekRetract;
        }
    }
}

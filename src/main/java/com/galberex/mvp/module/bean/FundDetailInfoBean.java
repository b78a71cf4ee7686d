/*
 * Groups the detail data for one fund: two flags, an index record of descriptive fields, a list of
 * name-and-ratio pairs, and a held-asset record with shares and amount. The outer class only
 * stores and returns these parts. Each nested record is filled through its own setters before
 * being set on the outer object. The two static nested classes are Serializable and can be created
 * on their own, while the held-asset record is an inner class tied to an enclosing instance. The
 * outer class itself does not implement Serializable.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FundDetailInfoBean {
    /**
     * These two flags and fund_hold_asset have package access instead of private, so code in the
     * same package can read or write them without the accessors. Both flags start false.
     */
    boolean fund_switch;
    boolean cast_surely;

    /**
     * fund_index, fund_ratio and fund_hold_asset are null until their setters run, so each getter
     * can return null on a freshly created object.
     */
    private FundIndexBean fund_index;
    /**
     * Declared as ArrayList rather than List, so the setter only accepts an ArrayList. A caller
     * holding another List type must copy it into an ArrayList first.
     */
    private ArrayList<FundRatioBean> fund_ratio;
    Fund_hold_asset fund_hold_asset;


    public boolean isFund_switch() {
        return fund_switch;
    }

    public void setFund_switch(boolean fund_switch) {
        this.fund_switch = fund_switch;
    }

    public ArrayList<FundRatioBean> getFund_ratio() {
        return fund_ratio;
    }

    public void setFund_ratio(ArrayList<FundRatioBean> fund_ratio) {
        this.fund_ratio = fund_ratio;
    }

    public FundIndexBean getFund_index() {
        return fund_index;
    }

    public void setFund_index(FundIndexBean fund_index) {
        this.fund_index = fund_index;
    }


    /**
     * Non-static, so creating one needs an enclosing FundDetailInfoBean, as in outer.new
     * Fund_hold_asset(). It has no constructor of its own, its two fields have package access, and
     * both start null.
     */
    public class Fund_hold_asset {
        String shares;
        String amount;

        public String getShares() {
            return shares;
        }

        public void setShares(String shares) {
            this.shares = shares;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    public Fund_hold_asset getFund_hold_asset() {
        return fund_hold_asset;
    }

    public void setFund_hold_asset(Fund_hold_asset fund_hold_asset) {
        this.fund_hold_asset = fund_hold_asset;
    }

    public boolean isCast_surely() {
        return cast_surely;
    }

    public void setCast_surely(boolean cast_surely) {
        this.cast_surely = cast_surely;
    }

    /**
     * Static, so it can be created without a FundDetailInfoBean. It has only the implicit
     * no-argument constructor, and every field starts null except id and type, which start at 0.
     */
    public static class FundIndexBean implements Serializable {
        private String date_time;
        private int id;
        private int type;
        private String categories_name;
        private String categories;
        private String name;
        private String mark;
        private String establish_date;
        private String custodian;
        private String trustee;
        private String risk;
        private String hold_period;
        /**
         * minimal_buy and the four rate fields below are kept as text. Any arithmetic on them
         * needs parsing first, and a malformed value only fails at the point where it is parsed.
         */
        private String minimal_buy;
        private String buy_rate;
        private String custody_rate;
        private String manage_rate;
        private String sell_rate;
        /**
         * fund_grade, custodian_introduce, trustee_introduce and the three standby fields are
         * typed Object, unlike fund_introduce, which is a String. Readers must check the runtime
         * type or cast before use, and the setters store whatever they are given unchanged.
         */
        private Object fund_grade;
        private Object custodian_introduce;
        private Object trustee_introduce;
        private String fund_introduce;
        private Object standbya;
        private Object standbyb;
        private Object standbyc;
        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getCategories() {
            return categories;
        }

        public void setCategories(String categories) {
            this.categories = categories;
        }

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

        public String getEstablish_date() {
            return establish_date;
        }

        public void setEstablish_date(String establish_date) {
            this.establish_date = establish_date;
        }

        public String getCustodian() {
            return custodian;
        }

        public void setCustodian(String custodian) {
            this.custodian = custodian;
        }

        public String getTrustee() {
            return trustee;
        }

        public void setTrustee(String trustee) {
            this.trustee = trustee;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public String getHold_period() {
            return hold_period;
        }

        public void setHold_period(String hold_period) {
            this.hold_period = hold_period;
        }

        public String getMinimal_buy() {
            return minimal_buy;
        }

        public void setMinimal_buy(String minimal_buy) {
            this.minimal_buy = minimal_buy;
        }

        public String getBuy_rate() {
            return buy_rate;
        }

        public void setBuy_rate(String buy_rate) {
            this.buy_rate = buy_rate;
        }

        public String getCustody_rate() {
            return custody_rate;
        }

        public void setCustody_rate(String custody_rate) {
            this.custody_rate = custody_rate;
        }

        public String getManage_rate() {
            return manage_rate;
        }

        public void setManage_rate(String manage_rate) {
            this.manage_rate = manage_rate;
        }

        public String getSell_rate() {
            return sell_rate;
        }

        public void setSell_rate(String sell_rate) {
            this.sell_rate = sell_rate;
        }

        public Object getFund_grade() {
            return fund_grade;
        }

        public void setFund_grade(Object fund_grade) {
            this.fund_grade = fund_grade;
        }

        public Object getCustodian_introduce() {
            return custodian_introduce;
        }

        public void setCustodian_introduce(Object custodian_introduce) {
            this.custodian_introduce = custodian_introduce;
        }

        public Object getTrustee_introduce() {
            return trustee_introduce;
        }

        public void setTrustee_introduce(Object trustee_introduce) {
            this.trustee_introduce = trustee_introduce;
        }

        public String getFund_introduce() {
            return fund_introduce;
        }

        public void setFund_introduce(String fund_introduce) {
            this.fund_introduce = fund_introduce;
        }

        public Object getStandbya() {
            return standbya;
        }

        public void setStandbya(Object standbya) {
            this.standbya = standbya;
        }

        public Object getStandbyb() {
            return standbyb;
        }

        public void setStandbyb(Object standbyb) {
            this.standbyb = standbyb;
        }

        public Object getStandbyc() {
            return standbyc;
        }

        public void setStandbyc(Object standbyc) {
            this.standbyc = standbyc;
        }
    }

    /**
     * Static and Serializable like FundIndexBean. ratio is stored as text exactly as set, with no
     * range or format check, so a value such as "35%" and a value such as "0.35" are both
     * accepted.
     */
    public static class FundRatioBean implements Serializable {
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

/*
 * Groups the detail of one fund into a single object: two numeric values at the top level, a list
 * of dated price points, one descriptive record and a list of name and ratio pairs. The three
 * nested static classes are the element and record types of those members and can be built on
 * their own. All types are mutable, with plain getters and setters and no checks, and each list or
 * object setter stores the reference it is given, so a list passed in is shared with the caller
 * rather than copied. Unset object and list fields read as null.
 */
package com.galberex.mvp.bean.fund;

import java.util.List;

/**
 * 基金的历史数据详细
 */
public class FundDetailBean {

    /**
     * Both top-level numbers are doubles and read as 0.0 until set, while the price values inside
     * the nested types are text.
     */
    private double increase_amount24_h;
    private double net_value;
    /**
     * Null until set, so callers iterating it must check for null; an empty list is kept exactly
     * as given.
     */
    private List<NetValueListBean> net_value_list;
    private FundIndexBean fund_index;
    /**
     * Uses FundRatioBean, a separate type from FundListBean.FundRatiosBean even though both carry
     * the same two text fields, so a list of one cannot be assigned to the other.
     */
    private List<FundRatioBean> fund_ratio;

    public double getNet_value() {
        return net_value;
    }

    public void setNet_value(double net_value) {
        this.net_value = net_value;
    }

    public double getIncrease_amount24_h() {
        return increase_amount24_h;
    }

    public void setIncrease_amount24_h(double increase_amount24_h) {
        this.increase_amount24_h = increase_amount24_h;
    }

    public FundIndexBean getFund_index() {
        return fund_index;
    }

    public void setFund_index(FundIndexBean fund_index) {
        this.fund_index = fund_index;
    }

    public List<NetValueListBean> getNet_value_list() {
        return net_value_list;
    }

    /**
     * The parameter is camel-cased but is stored in the underscored field; the getter returns this
     * same list object.
     */
    public void setNet_value_list(List<NetValueListBean> netValueList) {
        this.net_value_list = netValueList;
    }

    public List<FundRatioBean> getFund_ratio() {
        return fund_ratio;
    }

    public void setFund_ratio(List<FundRatioBean> fund_ratio) {
        this.fund_ratio = fund_ratio;
    }

    /**
     * One price point: both the price and its time are kept as text, so charting or comparing them
     * needs parsing by the caller, and nothing here fixes a format.
     */
    public static class NetValueListBean {

        private String presentPrice;
        private String dateTime;

        public String getPresentPrice() {
            return presentPrice;
        }

        public void setPresentPrice(String presentPrice) {
            this.presentPrice = presentPrice;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }

    /**
     * Descriptive record of the fund, mostly text; hold_period, id and type are ints that read 0
     * until set, and the Object fields take any value with no type checking.
     */
    public static class FundIndexBean {

        private String categories_name;
        private String categories;
        private String name;
        private String mark;
        private String establish_date;
        private String custodian;
        private String trustee;
        private String risk;
        /**
         * An int here, whereas FundListBean keeps its hold_period as a String, so moving the value
         * between the two needs a conversion.
         */
        private int hold_period;
        private String minimal_buy;
        private String buy_rate;
        private String custody_rate;
        private String manage_rate;
        private String sell_rate;
        private String fund_introduce;
        /**
         * An int, unlike the long id of DingtouBean.
         */
        private int id;
        private int type;
        /**
         * These six fields are typed Object, so a reader must cast or check the runtime type of
         * whatever was stored; a null reads back as null.
         */
        private Object fund_grade;
        private Object custodian_introduce;
        private Object trustee_introduce;
        private Object standbya;
        private Object standbyb;
        private Object standbyc;
        /**
         * Kept as text, like establish_date; neither is parsed here.
         */
        private String date_time;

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

        public void setCategories_name(String categoriesName) {
            this.categories_name = categoriesName;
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

        public void setEstablish_date(String establishDate) {
            this.establish_date = establishDate;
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

        public int getHold_period() {
            return hold_period;
        }

        public void setHold_period(int holdPeriod) {
            this.hold_period = holdPeriod;
        }

        public String getMinimal_buy() {
            return minimal_buy;
        }

        public void setMinimal_buy(String minimalBuy) {
            this.minimal_buy = minimalBuy;
        }

        public String getBuy_rate() {
            return buy_rate;
        }

        public void setBuy_rate(String buyRate) {
            this.buy_rate = buyRate;
        }

        public String getCustody_rate() {
            return custody_rate;
        }

        public void setCustody_rate(String custodyRate) {
            this.custody_rate = custodyRate;
        }

        public String getManage_rate() {
            return manage_rate;
        }

        public void setManage_rate(String manageRate) {
            this.manage_rate = manageRate;
        }

        public String getSell_rate() {
            return sell_rate;
        }

        public void setSell_rate(String sellRate) {
            this.sell_rate = sellRate;
        }

        public String getFund_introduce() {
            return fund_introduce;
        }

        public void setFund_introduce(String fundIntroduce) {
            this.fund_introduce = fundIntroduce;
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

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }
    }

    /**
     * Name and ratio pair; the ratio is text, so summing ratios across the list means parsing each
     * one first.
     */
    public static class FundRatioBean {

        private String fund_name;
        private String ratio;

        public String getFund_name() {
            return fund_name;
        }

        public void setFund_name(String fundName) {
            this.fund_name = fundName;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }


}

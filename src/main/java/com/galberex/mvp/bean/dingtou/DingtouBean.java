/*
 * Holds one record of ids, integer codes and amounts, a flag and a time value as mutable
 * properties, read and written through plain getters and setters with no validation and no links
 * between fields. Accessor names keep the underscores of the field names, so each field and its
 * accessors share the same spelling.
 */
package com.galberex.mvp.bean.dingtou;

public class DingtouBean {

    /**
     * A long, unlike the int id of FundDetailBean.FundIndexBean, so moving an id between the two
     * types needs a conversion.
     */
    private long id;
    private String uid;
    /**
     * Like the other int fields, this reads as 0 until set, and nothing in the bean gives meaning
     * to any particular value.
     */
    private int type;
    private int invest_status;
    private int invest_period;
    private int target_gains;
    /**
     * Reads false until set.
     */
    private boolean conclude;
    private int invest_money;
    private int periods_number;
    private int invest_total;
    /**
     * Kept as text; nothing here parses or checks its format, so callers that need a time must
     * parse it themselves.
     */
    private String next_scheduled_time;

    public long getId() {
        return id;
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

    public int getTarget_gains() {
        return target_gains;
    }

    public void setTarget_gains(int target_gains) {
        this.target_gains = target_gains;
    }

    public boolean isConclude() {
        return conclude;
    }

    public void setConclude(boolean conclude) {
        this.conclude = conclude;
    }

    public int getInvest_money() {
        return invest_money;
    }

    public void setInvest_money(int invest_money) {
        this.invest_money = invest_money;
    }

    public int getPeriods_number() {
        return periods_number;
    }

    public void setPeriods_number(int periods_number) {
        this.periods_number = periods_number;
    }

    public int getInvest_total() {
        return invest_total;
    }

    public void setInvest_total(int invest_total) {
        this.invest_total = invest_total;
    }

    public String getNext_scheduled_time() {
        return next_scheduled_time;
    }

    public void setNext_scheduled_time(String next_scheduled_time) {
        this.next_scheduled_time = next_scheduled_time;
    }
}

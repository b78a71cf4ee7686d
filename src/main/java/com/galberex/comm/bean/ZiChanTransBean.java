/*
 * Holds reserve figures as strings: a change percent, tims, a total currency amount and a
 * rise/fall amount, plus three lists of nested records. The three nested classes are the element
 * types of those lists: per-currency proportion pairs, reserve amounts with id and times, and
 * per-currency balances with their address strings. All access goes through plain getters and
 * setters without parsing or checks, and any list left unset stays null.
 */
package com.galberex.comm.bean;

import java.util.ArrayList;

public class ZiChanTransBean {

    String change_percent;//准备金涨跌幅
    String tims;//次数
    String total_currency_amount;//币种总金额
    String rise_fall_forehead;//涨跌额
    ArrayList<Allocation_map> allocation_proportion_list;//自由币种金额占比列表
    ArrayList<Reserve_amount_list> reserve_amount_list;//准备金价格列表
    /**
     * Unlike the fields above it, this list has no trailing comment; its elements are
     * Rreserve_assets_address_list entries.
     */
    ArrayList<Rreserve_assets_address_list> reserve_assets_address_list;
/**
 * Despite the _list suffix, each instance is one element of reserve_amount_list, holding an id, an
 * amount and times as strings; as a non-static inner class it needs an enclosing ZiChanTransBean
 * to be created directly.
 */
public class Reserve_amount_list{
    String  id;
    String  reserve_amount;
    String  times;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReserve_amount() {
        return reserve_amount;
    }

    public void setReserve_amount(String reserve_amount) {
        this.reserve_amount = reserve_amount;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
    /**
     * A single currency and proportion pair, not a map; one instance per element of
     * allocation_proportion_list, with the proportion kept as unparsed text.
     */
    public class Allocation_map{
        String currency;
        String proportion;

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }

    /**
     * One element per currency of reserve_assets_address_list, pairing a total_balance string with
     * a list of address strings that may be null if never set.
     */
    public class Rreserve_assets_address_list{
        String currency;
        String total_balance;
        ArrayList<String> address_list;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getTotal_balance() {
            return total_balance;
        }

        public void setTotal_balance(String total_balance) {
            this.total_balance = total_balance;
        }

        public ArrayList<String> getAddress_list() {
            return address_list;
        }

        public void setAddress_list(ArrayList<String> address_list) {
            this.address_list = address_list;
        }
    }


    /**
     * The list getters return the stored lists themselves, so a caller adding or removing entries
     * changes this bean directly.
     */
    public ArrayList<Rreserve_assets_address_list> getReserve_assets_address_list() {
        return reserve_assets_address_list;
    }

    public void setReserve_assets_address_list(ArrayList<Rreserve_assets_address_list> reserve_assets_address_list) {
        this.reserve_assets_address_list = reserve_assets_address_list;
    }

    public String getTotal_currency_amount() {
        return total_currency_amount;
    }

    public void setTotal_currency_amount(String total_currency_amount) {
        this.total_currency_amount = total_currency_amount;
    }

    public String getTims() {
        return tims;
    }

    public void setTims(String tims) {
        this.tims = tims;
    }

    public String getChange_percent() {
        return change_percent;
    }

    public void setChange_percent(String change_percent) {
        this.change_percent = change_percent;
    }

    public String getRise_fall_forehead() {
        return rise_fall_forehead;
    }

    public void setRise_fall_forehead(String rise_fall_forehead) {
        this.rise_fall_forehead = rise_fall_forehead;
    }

    public ArrayList<Allocation_map> getAllocation_proportion_list() {
        return allocation_proportion_list;
    }

    public void setAllocation_proportion_list(ArrayList<Allocation_map> allocation_proportion_list) {
        this.allocation_proportion_list = allocation_proportion_list;
    }

    public ArrayList<Reserve_amount_list> getReserve_amount_list() {
        return reserve_amount_list;
    }

    public void setReserve_amount_list(ArrayList<Reserve_amount_list> reserve_amount_list) {
        this.reserve_amount_list = reserve_amount_list;
    }
}

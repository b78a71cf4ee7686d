/*
 * Holds one block of data: an account asset snapshot, three yes/no flags, a list of fund ratio
 * entries and one index entry, the last two reusing nested types from FundDetailInfoBean. Each
 * property has a plain getter and setter with no checks, so a reference never set reads back as
 * null and a flag never set reads back as false.
 */
package com.galberex.mvp.module.little_goal;

import com.galberex.mvp.module.bean.FundDetailInfoBean;

import java.io.Serializable;
import java.util.ArrayList;

public class XmbDetailInfoBean {
    /**
     * These four fields have no access modifier, so code in the same package can read or write
     * them without going through the accessors.
     */
    Account_asset_Data account_asset_data;
    boolean can_buy_uxmb;
    boolean cast_surely;
    boolean fund_switch;


    private ArrayList<FundDetailInfoBean.FundRatioBean> fund_ratio;

    public boolean isFund_switch() {
        return fund_switch;
    }

    public void setFund_switch(boolean fund_switch) {
        this.fund_switch = fund_switch;
    }

    public ArrayList<FundDetailInfoBean.FundRatioBean> getFund_ratio() {
        return fund_ratio;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getFund_ratio.
     */
    public void setFund_ratio(ArrayList<FundDetailInfoBean.FundRatioBean> fund_ratio) {
        this.fund_ratio = fund_ratio;
    }

    private FundDetailInfoBean.FundIndexBean solar_charger_index;


    public FundDetailInfoBean.FundIndexBean getSolar_charger_index() {
        return solar_charger_index;
    }

    public void setSolar_charger_index(FundDetailInfoBean.FundIndexBean solar_charger_index) {
        this.solar_charger_index = solar_charger_index;
    }

    public boolean isCan_buy_uxmb() {
        return can_buy_uxmb;
    }

    public void setCan_buy_uxmb(boolean can_buy_uxmb) {
        this.can_buy_uxmb = can_buy_uxmb;
    }

    public XmbDetailInfoBean.Account_asset_Data getAccount_asset_data() {
        return account_asset_data;
    }

    public void setAccount_asset_data(XmbDetailInfoBean.Account_asset_Data account_asset_data) {
        this.account_asset_data = account_asset_data;
    }

    public boolean isCast_surely() {
        return cast_surely;
    }

    public void setCast_surely(boolean cast_surely) {
        this.cast_surely = cast_surely;
    }


    /**
     * Static, so it can be created without an outer instance, and it is Serializable although the
     * outer class is not. Holding number and amount are kept as strings, so callers must parse
     * them before doing any arithmetic.
     */
    public static class Account_asset_Data implements Serializable{
        String holdNumber;
        String holdAmount;

        public String getHoldNumber() {
            return holdNumber;
        }

        public void setHoldNumber(String holdNumber) {
            this.holdNumber = holdNumber;
        }

        public String getHoldAmount() {
            return holdAmount;
        }

        public void setHoldAmount(String holdAmount) {
            this.holdAmount = holdAmount;
        }
    }
}

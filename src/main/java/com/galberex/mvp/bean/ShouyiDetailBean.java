/*
 * Holds one income entry: consumption and income amounts, a month, a direct user id, a
 * super-partner flag with its value, a nickname and a uid. Every field is a String, so amounts and
 * flags arrive as text, and any arithmetic or comparison must parse them first. The class only
 * stores values. Its no-arg constructor leaves all fields null, and the eight-argument constructor
 * assigns them in declared order.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ShouyiDetailBean implements Serializable{

    /**
     * consumptionAmount : 字符串
     * currentMonth : 字符串
     * directUserId : 字符串
     * incomeAmount : 字符串
     * isSuperPartner : 字符串
     * isSuperPartnerValue : 字符串
     * nickname : 字符串
     * uid : 字符串
     */

    private String consumptionAmount;
    private String currentMonth;
    private String directUserId;
    private String incomeAmount;
    /**
     * isSuperPartner and isSuperPartnerValue are separate strings. Nothing here ties them
     * together, so setting one leaves the other unchanged.
     */
    private String isSuperPartner;
    private String isSuperPartnerValue;
    private String nickname;
    private String uid;

    public ShouyiDetailBean() {
    }

    /**
     * All eight parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * position, for example an amount and the month swapped.
     */
    public ShouyiDetailBean(String consumptionAmount, String currentMonth, String directUserId, String incomeAmount, String isSuperPartner, String isSuperPartnerValue, String nickname, String uid) {
        this.consumptionAmount = consumptionAmount;
        this.currentMonth = currentMonth;
        this.directUserId = directUserId;
        this.incomeAmount = incomeAmount;
        this.isSuperPartner = isSuperPartner;
        this.isSuperPartnerValue = isSuperPartnerValue;
        this.nickname = nickname;
        this.uid = uid;
    }

    public String getConsumptionAmount() {
        return consumptionAmount;
    }

    public void setConsumptionAmount(String consumptionAmount) {
        this.consumptionAmount = consumptionAmount;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getDirectUserId() {
        return directUserId;
    }

    public void setDirectUserId(String directUserId) {
        this.directUserId = directUserId;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getIsSuperPartner() {
        return isSuperPartner;
    }

    public void setIsSuperPartner(String isSuperPartner) {
        this.isSuperPartner = isSuperPartner;
    }

    public String getIsSuperPartnerValue() {
        return isSuperPartnerValue;
    }

    public void setIsSuperPartnerValue(String isSuperPartnerValue) {
        this.isSuperPartnerValue = isSuperPartnerValue;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

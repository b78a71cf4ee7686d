/*
 * Carries one user's card type, commission, contribution, income and invite data, mostly as
 * Strings, with an int invite count and two status strings. The nine-argument constructor fills
 * the other fields but leaves cardType, settlementStatus and verifyStatus null, so those three are
 * set only through their setters. With the no-argument constructor every String starts null and
 * inviteNumber starts at 0, so a missing count cannot be told apart from a real zero. It declares
 * no serialVersionUID, so changing the field set breaks reading of earlier serialized forms.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class ZhishuSuperBean implements Serializable{
    /**
     * settlementStatus:	已结算佣金.
     * verifyStatus	:	用户卡类型的申请状态.
     */

    private String cardType;
    private String cardTypeName;
    private String commission;
    private String contribution;
    /**
     * An int, not a String like the rest, so a value that arrives empty or non-numeric cannot be
     * stored here as it is.
     */
    private int inviteNumber;
    private String monthlyIncome;
    private String nickname;
    private String portrait;
    /**
     * Kept as a string; no date parsing or format check happens in this class.
     */
    private String registrationTime;
    private String uid;
    private String settlementStatus;
    private String verifyStatus;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * Used when the object is filled field by field; it sets nothing.
     */
    public ZhishuSuperBean() {
    }

    /**
     * The parameter order differs from the field order above: cardTypeName comes first, and
     * cardType is not a parameter at all. Eight of the nine parameters are Strings, so swapped
     * arguments among them still compile.
     */
    public ZhishuSuperBean(String cardTypeName, String commission, String contribution, int inviteNumber, String monthlyIncome, String nickname, String portrait, String registrationTime, String uid) {
        this.cardTypeName = cardTypeName;
        this.commission = commission;
        this.contribution = contribution;
        this.inviteNumber = inviteNumber;
        this.monthlyIncome = monthlyIncome;
        this.nickname = nickname;
        this.portrait = portrait;
        this.registrationTime = registrationTime;
        this.uid = uid;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public int getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(int inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

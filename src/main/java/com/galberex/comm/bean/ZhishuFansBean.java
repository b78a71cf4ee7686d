/*
 * Serializable record of one user entry: type name, invite count, nickname, portrait, registration
 * time, settlement status, verify status and uid, read and written through plain getters and
 * setters. The empty constructor leaves every field at its default, while the seven-argument one
 * fills all fields but verifyStatus.
 */
package com.galberex.comm.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization uses one derived from the class shape,
 * and adding or removing fields changes it.
 */
public class ZhishuFansBean implements Serializable {


    /**
     * cardTypeName (string, optional): 用户类型
     */

    private String verifyStatus;
    private String cardTypeName;
    /**
     * A primitive int, so it defaults to 0 and can never be null, unlike the String fields.
     */
    private int inviteNumber;
    private String nickname;
    private String portrait;
    private String registrationTime;
    private String settlementStatus;
    private String uid;


    /**
     * Leaves every String null and inviteNumber at 0 until the setters are called.
     */
    public ZhishuFansBean() {
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    /**
     * verifyStatus is not a parameter here and stays null until setVerifyStatus is called.
     */
    public ZhishuFansBean(String cardTypeName, int inviteNumber, String nickname, String portrait, String registrationTime, String settlementStatus, String uid) {
        this.cardTypeName = cardTypeName;
        this.inviteNumber = inviteNumber;
        this.nickname = nickname;
        this.portrait = portrait;
        this.registrationTime = registrationTime;
        this.settlementStatus = settlementStatus;
        this.uid = uid;
    }

    public int getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(int inviteNumber) {
        this.inviteNumber = inviteNumber;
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

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}

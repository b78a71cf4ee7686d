/*
 * Holds one trade or order row: ids, money and unit price, trade type, status and number, pay
 * type, card id, nickname, user fields, sender and receiver info, and remarks. All eighteen fields
 * are Strings, and only a no-arg constructor exists, so an instance starts with every field null
 * and is filled one setter at a time. The class checks and computes nothing. It is Serializable
 * with no declared serialVersionUID, so the JVM derives one from the class shape; adding or
 * removing a field changes it, and reading instances written before the change then fails.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class SoldBuyBean implements Serializable {

    /**
     * cardid : 字符串
     * create_time : 字符串
     * id : 字符串
     * money : 字符串
     * nickname : 字符串
     * orderid : 字符串
     * pay_type : 字符串
     * porderid : 字符串
     * trade_number : 字符串
     * trade_type : 字符串
     * unit_price : 字符串
     */

    private String state;
    private String unumber;
    private String money;
    private String cardid;
    private String create_time;
    private String id;
    private String nickname;
    private String orderid;
    private String porderid;
    private String trade_type;
    private String pay_type;
    private String trade_number;
    private String unit_price;
    private String trade_status;
    private String uid;
    private String sender_info;
    private String receiver_info;
    private String  remarks;


    /**
     * This is the sole constructor and it sets no field, so callers that read a field before
     * setting it must handle null.
     */
    public SoldBuyBean() {

    }

    public String getUnumber() {
        return unumber;
    }

    public void setUnumber(String unumber) {
        this.unumber = unumber;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    /**
     * getState and setState sit between getId and setId but act only on state.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPorderid() {
        return porderid;
    }

    public void setPorderid(String porderid) {
        this.porderid = porderid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getTrade_number() {
        return trade_number;
    }

    public void setTrade_number(String trade_number) {
        this.trade_number = trade_number;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSender_info() {
        return sender_info;
    }

    public void setSender_info(String sender_info) {
        this.sender_info = sender_info;
    }

    public String getReceiver_info() {
        return receiver_info;
    }

    public void setReceiver_info(String receiver_info) {
        this.receiver_info = receiver_info;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}

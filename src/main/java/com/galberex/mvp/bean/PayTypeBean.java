/*
 * Describes one payment method with an id, an int picture value, a display name, an account text
 * and a show flag. Values move through getters and setters, and only the full constructor does any
 * work: it derives the account text from the name.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class PayTypeBean implements Serializable{

    /**
     * paytype_id : 字符串
     * paytype_pic : 整型
     * paytype_name : 字符串
     * pay_account : 字符串
     */

    private String paytype_id;
    private int paytype_pic;
    private String paytype_name;
    private String pay_account;
    /**
     * isShow is false after the no-arg constructor; its accessors are named isShow and setShow.
     */
    private boolean isShow;

    private String id;

    public PayTypeBean() {
    }

    public PayTypeBean(String paytype_id, int paytype_pic, String paytype_name, String pay_account, boolean isShow, String id) {
        this.paytype_id = paytype_id;
        this.paytype_pic = paytype_pic;
        this.paytype_name = paytype_name;
        // The field is built from paytype_name, not taken from the pay_account argument. A name
        // "X" gives "点击绑定X账户", and a null name gives "点击绑定null账户". setPay_account can replace it
        // later.
        this.pay_account = "点击绑定"+paytype_name+"账户";
        this.isShow = isShow;
        this.id = id;
    }

    public String getPaytype_id() {
        return paytype_id;
    }

    public void setPaytype_id(String paytype_id) {
        this.paytype_id = paytype_id;
    }

    public int getPaytype_pic() {
        return paytype_pic;
    }

    public void setPaytype_pic(int paytype_pic) {
        this.paytype_pic = paytype_pic;
    }

    public String getPaytype_name() {
        return paytype_name;
    }

    public void setPaytype_name(String paytype_name) {
        this.paytype_name = paytype_name;
    }

    public String getPay_account() {
        return pay_account;
    }

    public void setPay_account(String pay_account) {
        this.pay_account = pay_account;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

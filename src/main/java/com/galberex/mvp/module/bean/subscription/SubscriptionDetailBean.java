/*
 * Holds one mutable record whose fields are boxed Integers, Strings and untyped Objects. Every
 * field has a plain getter and setter with no validation. The class implements Serializable, so an
 * instance can go through Java serialization as long as every value it holds can too.
 */
package com.galberex.mvp.module.bean.subscription;

import java.io.Serializable;

public class SubscriptionDetailBean implements Serializable{

    /**
     * Boxed Integer fields start as null rather than 0, so callers must check for null before
     * unboxing. Otherwise an unset id or amount throws NullPointerException, for example in
     * arithmetic such as getOrder_amount() + 1.
     */
    private Integer id;
    private String uid;
    private Integer productId;
    /**
     * cdkey and father_cdkey are independent strings, and nothing here links one to the other or
     * checks that either is present.
     */
    private String cdkey;
    private String father_cdkey;
    private Integer order_amount;
    /**
     * These fields are typed Object, so they hold whatever value is assigned, and readers must
     * test and cast them. For Java serialization to succeed, the stored value must itself be
     * Serializable, or writing the bean throws NotSerializableException.
     */
    private Object subscribe_authority;
    private Object subscribe_amount;
    private Object subscribe_money;
    private Object subscribe_status;
    private String create_time;
    /**
     * Unlike create_time, which is a String, these two times are untyped Objects, so their form
     * depends entirely on the setter's caller.
     */
    private Object authority_time;
    private Object subscribe_time;
    /**
     * The two totals are stored values set by callers. Nothing here computes them from
     * order_amount or subscribe_amount.
     */
    private Integer total_order_amount;
    private Integer total_subscribe_amount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getCdkey() {
        return cdkey;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public String getFather_cdkey() {
        return father_cdkey;
    }

    public void setFather_cdkey(String father_cdkey) {
        this.father_cdkey = father_cdkey;
    }

    public Integer getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(Integer order_amount) {
        this.order_amount = order_amount;
    }

    public Object getSubscribe_authority() {
        return subscribe_authority;
    }

    public void setSubscribe_authority(Object subscribe_authority) {
        this.subscribe_authority = subscribe_authority;
    }

    public Object getSubscribe_amount() {
        return subscribe_amount;
    }

    public void setSubscribe_amount(Object subscribe_amount) {
        this.subscribe_amount = subscribe_amount;
    }

    public Object getSubscribe_money() {
        return subscribe_money;
    }

    public void setSubscribe_money(Object subscribe_money) {
        this.subscribe_money = subscribe_money;
    }

    public Object getSubscribe_status() {
        return subscribe_status;
    }

    public void setSubscribe_status(Object subscribe_status) {
        this.subscribe_status = subscribe_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Object getAuthority_time() {
        return authority_time;
    }

    public void setAuthority_time(Object authority_time) {
        this.authority_time = authority_time;
    }

    public Object getSubscribe_time() {
        return subscribe_time;
    }

    public void setSubscribe_time(Object subscribe_time) {
        this.subscribe_time = subscribe_time;
    }

    public Integer getTotal_order_amount() {
        return total_order_amount;
    }

    public void setTotal_order_amount(Integer total_order_amount) {
        this.total_order_amount = total_order_amount;
    }

    public Integer getTotal_subscribe_amount() {
        return total_subscribe_amount;
    }

    public void setTotal_subscribe_amount(Integer total_subscribe_amount) {
        this.total_subscribe_amount = total_subscribe_amount;
    }
}

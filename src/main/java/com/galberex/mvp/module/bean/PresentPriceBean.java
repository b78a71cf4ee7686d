/*
 * Pairs an order_id with a present_price and a present_desc, all stored as Strings and set either
 * together in the constructor or one at a time through setters.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class PresentPriceBean implements Serializable{

    private String order_id;
    /**
     * The price stays text, so arithmetic or formatting must parse it first and handle a null or
     * non-numeric value.
     */
    private String present_price;
    private String present_desc;


    public PresentPriceBean() {
    }

    public PresentPriceBean(String order_id, String present_price, String present_desc) {
        this.order_id = order_id;
        this.present_price = present_price;
        this.present_desc = present_desc;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getPresent_desc() {
        return present_desc;
    }

    public void setPresent_desc(String present_desc) {
        this.present_desc = present_desc;
    }
}

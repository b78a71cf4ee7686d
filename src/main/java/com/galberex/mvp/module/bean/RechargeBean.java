/*
 * Holds one entry with an int id, an int huobi_pic, a huobi_name and a short_name; it only stores
 * and returns these values.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class RechargeBean implements Serializable{

    private int id;
    /**
     * Stored as an int rather than text; a bean from the no-argument constructor has this and id
     * at 0.
     */
    private int huobi_pic;
    private String huobi_name;
    private String  short_name;

    public RechargeBean() {
    }

    /**
     * Both ints come first, then the two Strings in the order huobi_name, short_name.
     */
    public RechargeBean(int id, int huobi_pic, String huobi_name, String short_name) {
        this.id = id;
        this.huobi_pic = huobi_pic;
        this.huobi_name = huobi_name;
        this.short_name = short_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHuobi_pic() {
        return huobi_pic;
    }

    public void setHuobi_pic(int huobi_pic) {
        this.huobi_pic = huobi_pic;
    }

    public String getHuobi_name() {
        return huobi_name;
    }

    public void setHuobi_name(String huobi_name) {
        this.huobi_name = huobi_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}

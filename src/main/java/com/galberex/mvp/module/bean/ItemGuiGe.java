/*
 * Holds one option row of four text values plus a check marker, read and written through plain
 * accessors.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class ItemGuiGe implements Serializable {
    private String earnest;
    private String edition;
    private String money;
    private String price;
    /**
     * Starts as "0" when the object is built through the no-argument constructor. The
     * five-argument constructor overwrites it with whatever it is given, including null, so on
     * that path the default is lost.
     */
    private String ifCHeck="0";

    public ItemGuiGe() {
    }

    public ItemGuiGe(String earnest, String edition, String money, String price, String ifCHeck) {
        this.earnest = earnest;
        this.edition = edition;
        this.money = money;
        this.price = price;
        this.ifCHeck = ifCHeck;
    }

    public String getIfCHeck() {
        return ifCHeck;
    }

    public void setIfCHeck(String ifCHeck) {
        this.ifCHeck = ifCHeck;
    }

    public String getEarnest() {
        return earnest;
    }

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

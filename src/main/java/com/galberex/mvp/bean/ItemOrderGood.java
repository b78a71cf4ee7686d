/*
 * Holds one order item as plain mutable state with no logic. The state is a closing date, details,
 * several money strings, an int id, label and type, an image string, an edition, a name, a price
 * and a prob string.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ItemOrderGood implements Serializable {
    /**
     * closingdate is kept as raw text, and nothing here parses or compares dates.
     */
    private String closingdate;//截止日期
    private String detail;//明细
    /**
     * earnest, money, moneys and price are separate strings, and none is derived from the others,
     * so updating one leaves the rest unchanged.
     */
    private String earnest;
    /**
     * id, label and type are ints, so a no-arg instance holds 0 for each rather than null.
     */
    private int id;
    private String img;
    private int label;
    private String money;
    private String moneys;
    private String edition;//版本
    private String name;
    private String price;//价格
    private String prob;
    private int type;

    /**
     * Leaves the three ints at 0 and all ten strings null.
     */
    public ItemOrderGood() {
    }

    /**
     * Takes all thirteen fields in declaration order, so positional calls must keep id as the
     * fourth argument and label as the sixth, both ints.
     */
    public ItemOrderGood(String closingdate, String detail, String earnest, int id, String img, int label, String money, String moneys,
                         String edition, String name,String price, String prob, int type) {
        this.closingdate = closingdate;
        this.detail = detail;
        this.earnest = earnest;
        this.id = id;
        this.img = img;
        this.label = label;
        this.money = money;
        this.moneys = moneys;
        this.edition = edition;
        this.name = name;
        this.price=price;
        this.prob = prob;
        this.type = type;
    }

    /**
     * The accessors for moneys and edition come before the rest rather than in field order.
     */
    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getClosingdate() {
        return closingdate;
    }

    public void setClosingdate(String closingdate) {
        this.closingdate = closingdate;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getEarnest() {
        return earnest;
    }

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProb() {
        return prob;
    }

    public void setProb(String prob) {
        this.prob = prob;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

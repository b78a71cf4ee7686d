/*
 * Carries one record of eleven fields: Strings for closingdate, detail, earnest, img, money, name,
 * price and moneys, and ints for id, label and yongj. It only stores and returns them, with no
 * parsing or checks.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class NextLevelGoods implements Serializable{

    private String closingdate;
    private String detail;
    private String  earnest;
    /**
     * A bean from the no-argument constructor has id, label and yongj at 0, the int default, which
     * cannot be told apart from a real zero.
     */
    private int id;
    private String img;
    private int label;
    private String money;
    private String name;
    private String price;
    private int yongj;
    private String moneys;

    public NextLevelGoods() {
    }

    /**
     * Parameters follow the declared field order. The eight String parameters accept each other's
     * values without a compile error, so a shifted argument lands in the wrong field.
     */
    public NextLevelGoods(String closingdate, String detail, String earnest, int id, String img, int label, String money, String name, String price, int yongj, String moneys) {
        this.closingdate = closingdate;
        this.detail = detail;
        this.earnest = earnest;
        this.id = id;
        this.img = img;
        this.label = label;
        this.money = money;
        this.name = name;
        this.price = price;
        this.yongj = yongj;
        this.moneys = moneys;
    }

    /**
     * moneys is a separate field from money; setting one leaves the other unchanged.
     */
    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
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

    public int getYongj() {
        return yongj;
    }

    public void setYongj(int yongj) {
        this.yongj = yongj;
    }
}

/*
 * Carries one purchasable card offer as nine fields exposed through getter and setter pairs, with
 * no logic beyond storing and returning values. It is built empty and filled through the setters,
 * or filled all at once by the nine-argument constructor.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class BuyMemberBean implements Serializable {
    private int card_effective_time;
    private String card_name;
    /**
     * The three price fields are int, so they hold whole numbers only and read 0 when unset. A
     * fractional amount such as 9.5 cannot be stored without changing their type.
     */
    private int card_price;
    private String card_type;
    /**
     * create_by is a String here, while BankCardBean keeps a field of the same name as a double.
     * Values cannot be copied between the two without conversion.
     */
    private String create_by;
    private String create_time;
    private String id;
    private int sale_price;
    private int unit_price;

    public BuyMemberBean() {
    }

    /**
     * Parameters are taken by position, with four int and five String arguments interleaved. Two
     * same-typed arguments given in the wrong order compile and land in each other's fields.
     */
    public BuyMemberBean(int card_effective_time, String card_name, int card_price, String card_type, String create_by, String create_time, String id, int sale_price, int unit_price) {
        this.card_effective_time = card_effective_time;
        this.card_name = card_name;
        this.card_price = card_price;
        this.card_type = card_type;
        this.create_by = create_by;
        this.create_time = create_time;
        this.id = id;
        this.sale_price = sale_price;
        this.unit_price = unit_price;
    }

    public int getCard_effective_time() {
        return card_effective_time;
    }

    public void setCard_effective_time(int card_effective_time) {
        this.card_effective_time = card_effective_time;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public int getCard_price() {
        return card_price;
    }

    public void setCard_price(int card_price) {
        this.card_price = card_price;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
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

    public void setId(String id) {
        this.id = id;
    }

    public int getSale_price() {
        return sale_price;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }
}

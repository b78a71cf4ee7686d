/*
 * Describes one currency entry with an int picture value, full and short names, a color string, a
 * value string, a type id and a second value string. All of these are mutable, and the class holds
 * no logic.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class CurrencyBean implements Serializable {
    /**
     * currency_value1 is separate from currency_value, and the six-argument constructor never sets
     * it, so it stays null until setCurrency_value1 is called.
     */
    private String currency_value1;

    public String getCurrency_value1() {
        return currency_value1;
    }

    public void setCurrency_value1(String currency_value1) {
        this.currency_value1 = currency_value1;
    }

    /**
     * Leaves both ints at 0 and every string null.
     */
    public CurrencyBean() {

    }

    public String getCurrency_value() {
        return currency_value;
    }

    public void setCurrency_value(String currency_value) {
        this.currency_value = currency_value;
    }

    /**
     * Fields here are declared between methods rather than together, and their order has no effect
     * on behavior.
     */
    private String currency_value;


    /**
     * Parameter order is pic, full name, short name, color, value and type id; for example (1,
     * "A", "a", "#fff", "10", 2) stores type_id 2 and currency_value "10".
     */
    public CurrencyBean(int currency_pic, String currency_fullName, String currency_shortName, String currency_color, String currency_value, int type_id) {
        this.currency_pic = currency_pic;
        this.currency_fullName = currency_fullName;
        this.currency_shortName = currency_shortName;
        this.currency_color = currency_color;
        this.currency_value = currency_value;
        this.type_id= type_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    private int type_id;

    private int currency_pic;
    private String currency_fullName;
    private String currency_shortName;
    private String currency_color;

    public int getCurrency_pic() {
        return currency_pic;
    }

    public void setCurrency_pic(int currency_pic) {
        this.currency_pic = currency_pic;
    }

    public String getCurrency_fullName() {
        return currency_fullName;
    }

    public void setCurrency_fullName(String currency_fullName) {
        this.currency_fullName = currency_fullName;
    }

    public String getCurrency_shortName() {
        return currency_shortName;
    }

    public void setCurrency_shortName(String currency_shortName) {
        this.currency_shortName = currency_shortName;
    }

    public String getCurrency_color() {
        return currency_color;
    }

    public void setCurrency_color(String currency_color) {
        this.currency_color = currency_color;
    }
}

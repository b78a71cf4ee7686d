/*
 * Serializable holder for a currency's full name, short name and color, all stored as strings. The
 * empty constructor leaves them null, and the three-argument constructor sets them in declaration
 * order.
 */
package com.galberex.comm.bean;

import java.io.Serializable;

public class ZichanTopBean implements Serializable {

    /**
     * currency_fullName : 比特币
     * currency_shortName : BTC
     * currency_color : #017db9
     */

    private String currency_fullName;
    private String currency_shortName;
    /**
     * Stored as text, like the hex sample in the comment above; nothing here parses it, so a
     * caller turning it into a color must handle null or malformed values.
     */
    private String currency_color;

    public ZichanTopBean() {
    }

    /**
     * Stores the three arguments as given, without checks, so swapping full and short name at a
     * call site goes unnoticed.
     */
    public ZichanTopBean(String currency_fullName, String currency_shortName, String currency_color) {
        this.currency_fullName = currency_fullName;
        this.currency_shortName = currency_shortName;
        this.currency_color = currency_color;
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

/*
 * Describes one entry by country_name, area_code, areacode_key and an is_selected flag, all
 * Strings.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class SmallAreaCodeBean implements Serializable {

    private String country_name;
    /**
     * Kept as a String, so any leading characters or zeros survive exactly as given.
     */
    private String area_code;
    /**
     * Defaults to "0" only for the no-argument constructor; the four-argument constructor
     * overwrites it with the value given, which may be null.
     */
    private String is_selected = "0";
    private String areacode_key;

    public SmallAreaCodeBean() {
    }

    public SmallAreaCodeBean(String country_name, String area_code, String is_selected, String areacode_key) {
        this.country_name = country_name;
        this.area_code = area_code;
        this.is_selected = is_selected;
        this.areacode_key = areacode_key;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getAreacode_key() {
        return areacode_key;
    }

    public void setAreacode_key(String areacode_key) {
        this.areacode_key = areacode_key;
    }
}

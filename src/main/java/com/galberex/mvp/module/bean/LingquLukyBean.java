/*
 * Holds four String values, headimag_url, name, time and luky_type_num, as one record with no
 * parsing or checks. It can be built empty and filled through setters, or filled at once by the
 * four-argument constructor.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class LingquLukyBean implements Serializable{


    private String headimag_url;
    private String name;
    private String time;
    private String luky_type_num;

    public LingquLukyBean() {
    }

    /**
     * All four parameters are Strings, so swapping two arguments still compiles and silently
     * stores values in the wrong fields.
     */
    public LingquLukyBean(String headimag_url, String name, String time, String luky_type_num) {
        this.headimag_url = headimag_url;
        this.name = name;
        this.time = time;
        this.luky_type_num = luky_type_num;
    }

    public String getHeadimag_url() {
        return headimag_url;
    }

    public void setHeadimag_url(String headimag_url) {
        this.headimag_url = headimag_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLuky_type_num() {
        return luky_type_num;
    }

    public void setLuky_type_num(String luky_type_num) {
        this.luky_type_num = luky_type_num;
    }
}

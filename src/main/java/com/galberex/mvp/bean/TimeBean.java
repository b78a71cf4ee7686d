/*
 * Pairs a time string with an if_select flag string. Both are null after the no-arg constructor,
 * and any value passes through unchecked.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class TimeBean implements Serializable{
    private String time;
    private String if_select;

    public TimeBean() {
    }

    public TimeBean(String time, String if_select) {
        this.time = time;
        this.if_select = if_select;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIf_select() {
        return if_select;
    }

    public void setIf_select(String if_select) {
        this.if_select = if_select;
    }
}

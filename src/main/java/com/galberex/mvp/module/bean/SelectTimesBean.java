/*
 * Pairs a times_id with a times_desc, both Strings, set by the two-argument constructor or by
 * setters.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class SelectTimesBean implements Serializable{

    /**
     * The id is text, so comparing ids compares Strings, where "01" and "1" differ.
     */
    private String times_id;
    private String times_desc;

    public SelectTimesBean() {
    }

    public SelectTimesBean(String times_id, String times_desc) {
        this.times_id = times_id;
        this.times_desc = times_desc;
    }

    public String getTimes_id() {
        return times_id;
    }

    public void setTimes_id(String times_id) {
        this.times_id = times_id;
    }

    public String getTimes_desc() {
        return times_desc;
    }

    public void setTimes_desc(String times_desc) {
        this.times_desc = times_desc;
    }
}

/*
 * Holds a label's id and name, a shop id, an update time and a selection flag kept as a string,
 * with no logic.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ItemLabel implements Serializable {

    private String label_id;
    private String label_name;
    private String shop_id;
    private String update_time;
    /**
     * Defaults to "0", which the no-arg and two-argument constructors keep; the five-argument one
     * overwrites it with whatever is passed, null included.
     */
    private String ifCheck="0";

    public ItemLabel() {
    }

    /**
     * Sets only id and name, so shop_id and update_time stay null.
     */
    public ItemLabel(String label_id, String label_name) {
        this.label_id = label_id;
        this.label_name = label_name;
    }

    public ItemLabel(String label_id, String label_name, String shop_id, String update_time, String ifCheck) {
        this.label_id = label_id;
        this.label_name = label_name;
        this.shop_id = shop_id;
        this.update_time = update_time;
        this.ifCheck = ifCheck;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * update_time is an unparsed string returned as stored.
     */
    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(String ifCheck) {
        this.ifCheck = ifCheck;
    }
}

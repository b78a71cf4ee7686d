/*
 * Holds one named group together with the list of SmallAreaCodeBean entries that belong to it. It
 * is built either empty and filled through the setters, or all at once through the two-argument
 * constructor.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;
import java.util.List;

public class AreaCodeOutBean implements Serializable {
    private String type_name;//分组名称
    /**
     * The setter stores this list by reference, and the getter hands back that same reference.
     * Changes a caller makes to the list afterwards therefore show up in this object, and the list
     * stays null on the empty-constructor path until set.
     */
    private List<SmallAreaCodeBean> list_countrycode;//每个组的数据

    public AreaCodeOutBean() {
    }

    public AreaCodeOutBean(String type_name, List<SmallAreaCodeBean> list_countrycode) {
        this.type_name = type_name;
        this.list_countrycode = list_countrycode;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<SmallAreaCodeBean> getList_countrycode() {
        return list_countrycode;
    }

    public void setList_countrycode(List<SmallAreaCodeBean> list_countrycode) {
        this.list_countrycode = list_countrycode;
    }
}

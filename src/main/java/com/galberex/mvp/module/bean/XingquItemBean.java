/*
 * Holds an item's id, title and parent_id together with a list of SmallXingquBean values. The
 * constructor and the setter keep the caller's list reference rather than a copy, so later changes
 * to that list show through getList_name. Serializing an item also needs the list and each element
 * to be serializable.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;
import java.util.List;

public class XingquItemBean implements Serializable{

    private String id;
    private String xingqu_title;
    private String parent_id;
    private List<SmallXingquBean> list_name;

    public XingquItemBean(String id, String xingqu_title, String parent_id, List<SmallXingquBean> list_name) {
        this.id = id;
        this.xingqu_title = xingqu_title;
        this.parent_id = parent_id;
        this.list_name = list_name;
    }

    /**
     * Leaves all four fields null, including the list, so callers must handle a null getList_name.
     */
    public XingquItemBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getXingqu_title() {
        return xingqu_title;
    }

    public void setXingqu_title(String xingqu_title) {
        this.xingqu_title = xingqu_title;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public List<SmallXingquBean> getList_name() {
        return list_name;
    }

    public void setList_name(List<SmallXingquBean> list_name) {
        this.list_name = list_name;
    }
}

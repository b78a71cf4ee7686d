package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 兴趣选项
 */
public class SmallXingquBean implements Serializable {
    private String id;
    private String title;
    private String parent_id;
    private String is_selected;

    public SmallXingquBean() {
    }

    public SmallXingquBean(String id, String title, String parent_id, String is_selected) {
        this.id = id;
        this.title = title;
        this.parent_id = parent_id;
        this.is_selected = is_selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }
}

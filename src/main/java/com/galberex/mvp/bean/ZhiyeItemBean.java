/*
 * Holds one item with an id, a title, a parent_id and a list of SmallZhiyeBean entries, all stored
 * as given. Serializing an instance also serializes the list, which requires the list object and
 * each of its elements to be serializable.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class ZhiyeItemBean implements Serializable{
    /**
     * id : 字符串
     * zhiye_title : 字符串
     * parent_id : 字符串
     */

    private String id;
    private String zhiye_title;
    private String parent_id;
    /**
     * The list is stored by reference rather than copied, and it is null after the no-arg
     * constructor.
     */
    private List<SmallZhiyeBean> list_name;

    public ZhiyeItemBean() {
    }

    public ZhiyeItemBean(String id, String zhiye_title, String parent_id, List<SmallZhiyeBean> list_name) {
        this.id = id;
        this.zhiye_title = zhiye_title;
        this.parent_id = parent_id;
        this.list_name = list_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZhiye_title() {
        return zhiye_title;
    }

    public void setZhiye_title(String zhiye_title) {
        this.zhiye_title = zhiye_title;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public List<SmallZhiyeBean> getList_name() {
        return list_name;
    }

    public void setList_name(List<SmallZhiyeBean> list_name) {
        this.list_name = list_name;
    }
}

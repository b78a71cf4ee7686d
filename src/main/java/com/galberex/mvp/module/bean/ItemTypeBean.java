/*
 * Holds a type id, a resource value and a type name for one type entry, with plain accessors.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class ItemTypeBean implements Serializable {
    private String type_id;//类型ＩＤ
    /**
     * A boxed Integer, so it can be null. Assigning getResource() to an int unboxes it and throws
     * NullPointerException when the value was never set.
     */
    private Integer resource;//图标
    private String type_name;//类型名

    public ItemTypeBean() {
    }

    public ItemTypeBean(String type_id, Integer resource, String type_name) {
        this.type_id = type_id;
        this.resource = resource;
        this.type_name = type_name;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public Integer getResource() {
        return resource;
    }

    public void setResource(Integer resource) {
        this.resource = resource;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}

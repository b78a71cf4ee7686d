package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 福袋
 */
public class LukyBagBean implements Serializable {
    private String id;
    private int lucky_bag_type;
    private String remark;
    private String remark2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLucky_bag_type() {
        return lucky_bag_type;
    }

    public void setLucky_bag_type(int lucky_bag_type) {
        this.lucky_bag_type = lucky_bag_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }
}

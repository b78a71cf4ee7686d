/*
 * Describes one selectable currency entry as three text fields with plain accessors.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class HuobiItemBean implements Serializable {
    private String select_id;//选择的是第一个还是第二个
    private String huobi_type;//币种的类型
    /**
     * The selection state is a String rather than a boolean. Unlike the if_select field in
     * ItemMoneyTypeBean, it has no initial value, so it is null until set and must be tested by
     * string comparison.
     */
    private String if_select;//是否被选中

    public HuobiItemBean() {
    }

    public HuobiItemBean(String select_id, String huobi_type, String if_select) {
        this.select_id = select_id;
        this.huobi_type = huobi_type;
        this.if_select = if_select;
    }

    public String getSelect_id() {
        return select_id;
    }

    public void setSelect_id(String select_id) {
        this.select_id = select_id;
    }

    public String getHuobi_type() {
        return huobi_type;
    }

    public void setHuobi_type(String huobi_type) {
        this.huobi_type = huobi_type;
    }

    public String getIf_select() {
        return if_select;
    }

    public void setIf_select(String if_select) {
        this.if_select = if_select;
    }
}

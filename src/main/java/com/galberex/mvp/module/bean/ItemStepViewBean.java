/*
 * Describes one step item: its step id, the texts for two buttons, an int inner_imag value, a
 * description and an open flag. These are set together by the six-argument constructor or
 * separately by the setters.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class ItemStepViewBean implements Serializable {
    /**
     * The step number is held as a String, so sorting steps by it compares text. For example, "10"
     * sorts before "2" unless callers parse the values first.
     */
    private String step_id;//第几步
    private String outbtn_name;//外圈按鈕文字
    private int inner_imag;//内圈显示图片
    private String operation_desc;//操作说明
    private String innerbtn_name;//内圈显示按鈕文字
    /**
     * A primitive boolean, so it is false until set and cannot express an unknown state.
     */
    private boolean if_open;//是否为开启状态

    public ItemStepViewBean() {
    }

    /**
     * Four of the six arguments are String, so passing them in the wrong order compiles and
     * misplaces the texts. The int and boolean arguments are checked by type.
     */
    public ItemStepViewBean(String step_id, String outbtn_name, int inner_imag, String operation_desc, String innerbtn_name, boolean if_open) {
        this.step_id = step_id;
        this.outbtn_name = outbtn_name;
        this.inner_imag = inner_imag;
        this.operation_desc = operation_desc;
        this.innerbtn_name = innerbtn_name;
        this.if_open = if_open;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public String getOutbtn_name() {
        return outbtn_name;
    }

    public void setOutbtn_name(String outbtn_name) {
        this.outbtn_name = outbtn_name;
    }

    public int getInner_imag() {
        return inner_imag;
    }

    public void setInner_imag(int inner_imag) {
        this.inner_imag = inner_imag;
    }

    public String getOperation_desc() {
        return operation_desc;
    }

    public void setOperation_desc(String operation_desc) {
        this.operation_desc = operation_desc;
    }

    public String getInnerbtn_name() {
        return innerbtn_name;
    }

    public void setInnerbtn_name(String innerbtn_name) {
        this.innerbtn_name = innerbtn_name;
    }

    public boolean isIf_open() {
        return if_open;
    }

    public void setIf_open(boolean if_open) {
        this.if_open = if_open;
    }
}

package com.galberex.mvp.module.zichan.cunru.bean;

/**
 * 法币充值金额选项
 */
public class FBRechargeItem {

    String num;
    boolean checked;

    public FBRechargeItem(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

package com.galberex.mvp.module.zichan.cunru.bean;

/**
 * 充值列表中的一种币：名称与图标
 */
public class CurrencyBean {

    String name;
    int res;

    public CurrencyBean(String name, int res) {
        this.name = name;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }
}

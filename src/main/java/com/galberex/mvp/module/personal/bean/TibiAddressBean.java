package com.galberex.mvp.module.personal.bean;

import java.io.Serializable;

/**
 * 新添加的提币地址（RxBus 事件 39 携带）
 */
public class TibiAddressBean implements Serializable {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

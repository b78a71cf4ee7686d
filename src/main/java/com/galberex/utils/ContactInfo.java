package com.galberex.utils;

/**
 * 通讯录联系人
 */
public class ContactInfo {

    String name;
    String phone;

    public ContactInfo() {
    }

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

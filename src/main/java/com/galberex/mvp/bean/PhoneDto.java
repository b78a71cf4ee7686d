package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 通讯录联系人
 */
public class PhoneDto implements Serializable {
    private String phone;
    private String phone_number;
    private String nickname;
    private String name;
    private String nationality;
    private String avatar;
    private boolean nullContact;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isNullContact() {
        return nullContact;
    }

    public void setNullContact(boolean nullContact) {
        this.nullContact = nullContact;
    }
}

/*
 * Holds a contact made of an avatar, name, phone number, user id, first-letter string, optional id
 * and a selection flag stored as a string. Three constructors fill growing subsets of these
 * fields, and any field a constructor skips keeps its default.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ItemContact implements Serializable {
    private String avatar;
    private String name;
    private String phoneNum;
    private String userId;
    /**
     * firstLetter is stored as given, and this class does not derive it from name.
     */
    private String firstLetter;
    private String id;
    /**
     * Starts at "0", and only the six- and seven-argument constructors or setIfCheck change it.
     */
    private String ifCheck = "0";

    /**
     * All fields stay null except ifCheck, which is "0".
     */
    public ItemContact() {
    }

    /**
     * Leaves id null and ifCheck at "0".
     */
    public ItemContact(String avatar, String name, String phoneNum, String userId, String firstLetter) {
        this.avatar = avatar;
        this.name = name;
        this.phoneNum = phoneNum;
        this.userId = userId;
        this.firstLetter = firstLetter;
    }


    /**
     * Works like the five-argument form but also sets ifCheck, while id still stays null.
     */
    public ItemContact(String avatar, String name, String phoneNum, String userId, String firstLetter, String ifCheck) {
        this.avatar = avatar;
        this.name = name;
        this.phoneNum = phoneNum;
        this.userId = userId;
        this.firstLetter = firstLetter;
        this.ifCheck = ifCheck;
    }

    /**
     * This is the only constructor that sets id, which it takes between firstLetter and ifCheck.
     */
    public ItemContact(String avatar, String name, String phoneNum, String userId, String firstLetter, String id, String ifCheck) {
        this.avatar = avatar;
        this.name = name;
        this.phoneNum = phoneNum;
        this.userId = userId;
        this.firstLetter = firstLetter;
        this.id = id;
        this.ifCheck = ifCheck;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(String ifCheck) {
        this.ifCheck = ifCheck;
    }
}

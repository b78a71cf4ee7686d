package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 自己的收款方式
 */
public class OwnPaytypeBean implements Serializable {
    private String collectionType;
    private String openBank;
    private String userAccount;

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}

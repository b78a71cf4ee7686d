/*
 * Carries one OTC quote reply as plain fields plus a nested Count record and a list of Card
 * records, with only the default constructor and no parsing or checks. Every amount, price and
 * time stays a String, so callers convert them themselves. Count and Card are non-static inner
 * classes, so each instance keeps a hidden reference to an enclosing OTCBuy_Bean, and Java
 * serialization of either also writes that outer object. No class here declares serialVersionUID,
 * so adding or removing a field changes the computed value and copies serialized before the change
 * can no longer be read.
 */
package com.galberex.mvp.module.zichan.cunru.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * OTC报价返回类
 **/

public class OTCBuy_Bean implements Serializable {
    /**
     * Fields are package-private, so code in this package can read or write them without going
     * through the accessors.
     */
    String number;
    String amount;
    String orderTime;
    String legalTender;
    Count count;
    /**
     * Stored as given; a null here stays null, because getCard returns the field without
     * substituting an empty list.
     */
    ArrayList<Card> card;
    String tempid;
    /**
     * Separate from Count.unitprice; setting one never updates the other.
     */
    String unitprice;
    /**
     * Only the top-level bean has remarks; this Count has no such field.
     */
    String remarks;

    public String getOrderTime() {
        return orderTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public String getTempid() {
        return tempid;
    }

    public void setTempid(String tempid) {
        this.tempid = tempid;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    /**
     * Returns the live list, so adding or removing cards through it changes this bean.
     */
    public ArrayList<Card> getCard() {
        return card;
    }

    public void setCard(ArrayList<Card> card) {
        this.card = card;
    }

    /**
     * Being non-static, this class can only be created from outside through an existing bean, as
     * outerBean.new Count(); the same holds for Card.
     */
    public class Count implements Serializable {
        String id;
        String uid;
        String orderid;
        String business;
        String unumber;
        /**
         * Kept as a raw String; this class never splits or interprets it.
         */
        String upper_lower;
        String unitprice;
        String bought;
        String frozennumber;
        String reserve;
        /**
         * Stored exactly as received; no date parsing happens here.
         */
        String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getUnumber() {
            return unumber;
        }

        public void setUnumber(String unumber) {
            this.unumber = unumber;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public String getBought() {
            return bought;
        }

        public void setBought(String bought) {
            this.bought = bought;
        }

        public String getFrozennumber() {
            return frozennumber;
        }

        public void setFrozennumber(String frozennumber) {
            this.frozennumber = frozennumber;
        }

        public String getUpper_lower() {
            return upper_lower;
        }

        public void setUpper_lower(String upper_lower) {
            this.upper_lower = upper_lower;
        }

        public String getReserve() {
            return reserve;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Has the same eight fields as the Card classes of OTCBuy_BeanNew and OrderListDetailBean, but
     * is a distinct type, so values move between them only by copying field by field.
     */
    public class Card implements Serializable {
        String id;
        String uid;
        String collectionType;
        String openBank;
        String userAccount;
        /**
         * Only a String; nothing in this class loads or checks it.
         */
        String qrCodeUrl;
        String namePayee;
        String openAccountPerson;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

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

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getNamePayee() {
            return namePayee;
        }

        public void setNamePayee(String namePayee) {
            this.namePayee = namePayee;
        }

        public String getOpenAccountPerson() {
            return openAccountPerson;
        }

        public void setOpenAccountPerson(String openAccountPerson) {
            this.openAccountPerson = openAccountPerson;
        }
    }
}

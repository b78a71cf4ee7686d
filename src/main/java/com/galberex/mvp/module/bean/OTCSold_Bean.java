/*
 * Models one record with order-level Strings (number, money, legalTender, unitprice, remarks,
 * nodeName), two lists of Card entries under card and userCard, and a single Count object. Card
 * holds fields such as collectionType, openBank, userAccount and qrCodeUrl. Count holds a further
 * set of fields including orderid, bought and frozennumber. All values are Strings, and nothing is
 * validated or converted. Card and Count are non-static inner classes, so each instance belongs to
 * an enclosing OTCSold_Bean.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 出售订单
 */
public class OTCSold_Bean implements Serializable{

    String number;
    String money;
    String legalTender;
    String unitprice;
    String remarks;
    String nodeName;
    /**
     * card and userCard share the Card type but are independent lists; either can be null or
     * empty, and code reading them must pick the right one.
     */
    ArrayList<Card> card;
    ArrayList<Card> userCard;
    /**
     * unitprice exists both here and inside Count; the two are separate fields, and setting one
     * does not update the other.
     */
    Count count;


    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove entries
     * change this bean's contents.
     */
    public ArrayList<Card> getUserCard() {
        return userCard;
    }

    public void setUserCard(ArrayList<Card> userCard) {
        this.userCard = userCard;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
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

    /**
     * Like getUserCard, this returns the live list, which is null until set.
     */
    public ArrayList<Card> getCard() {
        return card;
    }

    public void setCard(ArrayList<Card> card) {
        this.card = card;
    }

    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    /**
     * Being an inner class, a Card can only be made through an OTCSold_Bean instance and holds a
     * hidden reference to it, so Java serialization of a Card also writes that enclosing bean.
     */
    public class Card implements Serializable{

        String id;
        String uid;
        String collectionType;
        String openBank;
        String userAccount;
        /**
         * Stored as text only; nothing here checks that it is a valid URL.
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

    /**
     * Also an inner class, so the same enclosing-instance rule and serialization behaviour as Card
     * apply.
     */
    public class Count implements Serializable{

        String id;
        String uid;
        String orderid;
        String business;
        String unumber;
        String unitprice;
        String bought;
        String frozennumber;
        String upper_lower;
        String reserve;
        /**
         * Kept as raw text; no date format is enforced here.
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
}

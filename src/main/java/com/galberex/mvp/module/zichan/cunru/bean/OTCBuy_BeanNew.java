/*
 * Holds a quote for a posted buy order: top-level strings, one nested Count record and a List of
 * Card records, all private and reached only through getters and setters. Compared with
 * OTCBuy_Bean it types the cards as List rather than ArrayList and its Count carries six more
 * fields, yet its Count and Card are separate types from those in OTCBuy_Bean and cannot be passed
 * where those are expected. Every scalar field is a String that is never parsed or checked here.
 * Count and Card are non-static inner classes, so each holds a reference to its enclosing bean,
 * and serializing either writes out that bean too.
 */
package com.galberex.mvp.module.zichan.cunru.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 挂买入单报价
 **/
public class OTCBuy_BeanNew implements Serializable {
    /**
     * Private, unlike OTCBuy_Bean's fields, so even code in the same package must use the
     * accessors.
     */
    private String number;
    private String amount;
    private String orderTime;
    private String legalTender;
    private Count count;
    private String tempid;
    /**
     * Distinct from Count.unitprice; each setter writes only its own field, so the two can
     * disagree.
     */
    private String unitprice;
    /**
     * Declared as List, so setCard accepts any List implementation; getCard returns that same
     * object, not a copy, and returns null if nothing was set.
     */
    private List<Card> card;
    /**
     * Top-level remarks; Count has its own remarks field and the two are never synchronized.
     */
    private String remarks;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }


    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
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

    public List<Card> getCard() {
        return card;
    }

    public void setCard(List<Card> card) {
        this.card = card;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Same eight fields as OTCBuy_Bean.Card but a different class, so converting between them
     * needs a field-by-field copy.
     */
    public class Card implements Serializable {

        private String id;
        private String uid;
        private String collectionType;
        private String openBank;
        private String userAccount;
        private String qrCodeUrl;
        private String namePayee;
        private String openAccountPerson;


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
     * Besides the eleven fields it shares with OTCBuy_Bean.Count, it adds remarks, reserves,
     * reservez, reservex, update_time and limit, so code mapping one Count to the other must
     * handle those six.
     */
    public class Count implements Serializable {
        private String id;
        private String uid;
        private String orderid;
        private String business;
        private String unumber;
        private String upper_lower;
        private String unitprice;
        private String bought;
        private String frozennumber;
        private String remarks;
        private String reserve;
        private String reserves;
        private String reservez;
        private String reservex;
        private String create_time;
        private String update_time;
        /**
         * Held as a String like every other field; a caller comparing it numerically must convert
         * it first and handle null.
         */
        private String limit;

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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getReserve() {
            return reserve;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public String getReserves() {
            return reserves;
        }

        public void setReserves(String reserves) {
            this.reserves = reserves;
        }

        public String getReservez() {
            return reservez;
        }

        public void setReservez(String reservez) {
            this.reservez = reservez;
        }

        public String getReservex() {
            return reservex;
        }

        public void setReservex(String reservex) {
            this.reservex = reservex;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Stored as received; no ordering against create_time is enforced.
         */
        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }
    }
}

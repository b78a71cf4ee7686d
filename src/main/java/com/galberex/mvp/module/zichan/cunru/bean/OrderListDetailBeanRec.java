/*
 * Holds one order-detail record as a mutable bean: a client name, a list of PayDetail entries, an
 * AssetUsdc record, an appeal flag and an AssetPublish record, each reached through a matching
 * getter and setter. The three nested types are non-static inner classes, so each instance belongs
 * to an enclosing OrderListDetailBeanRec and carries a hidden reference to it. Nothing is
 * validated, parsed or copied: setters keep the reference they are given and getters hand back
 * that same reference, so unset objects read as null and the flag reads as false. Every class
 * implements Serializable, so the graph can go through Java serialization as long as the supplied
 * list implementation is serializable too.
 */
package com.galberex.mvp.module.zichan.cunru.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no explicit serialVersionUID, so the runtime computes one from the class
 * shape; adding or removing members changes it, and data serialized before such a change then
 * fails to read back.
 */
public class OrderListDetailBeanRec implements Serializable {


    private String clientName;
    /**
     * Stays null until setPayDetail is called, so callers that iterate it must handle null as well
     * as an empty list.
     */
    private List<PayDetail> payDetail;
    private AssetUsdc assetUsdc;
    /**
     * A primitive, so it can never be null and reads false when never set; an absent flag and a
     * false flag look the same here.
     */
    private boolean appeal;
    private AssetPublish assetPublish;

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up through getPayDetail.
     */
    public void setPayDetail(List<PayDetail> payDetail) {
        this.payDetail = payDetail;
    }

    /**
     * Returns the stored list directly; adding or removing entries through it changes this bean's
     * contents.
     */
    public List<PayDetail> getPayDetail() {
        return payDetail;
    }

    public void setAssetUsdc(AssetUsdc assetUsdc) {
        this.assetUsdc = assetUsdc;
    }

    public AssetUsdc getAssetUsdc() {
        return assetUsdc;
    }

    public void setAppeal(boolean appeal) {
        this.appeal = appeal;
    }

    /**
     * Uses the get prefix rather than is, so code that finds the flag by accessor name must ask
     * for getAppeal.
     */
    public boolean getAppeal() {
        return appeal;
    }

    public void setAssetPublish(AssetPublish assetPublish) {
        this.assetPublish = assetPublish;
    }

    public AssetPublish getAssetPublish() {
        return assetPublish;
    }

    /**
     * Inner rather than static: an instance is created as outer.new AssetPublish(), and
     * serializing one also writes the enclosing OrderListDetailBeanRec through its hidden
     * reference. It has the same fields as OrderListDetailBeanTx.AssetPublish but is a separate
     * type, so values move between the two only by copying field by field.
     */
    public class AssetPublish implements Serializable {

        private String id;
        private String uid;
        private String orderid;
        private String business;
        /**
         * Quantities and prices are kept as text, so a value such as "12.5" stays exactly as
         * received; any arithmetic needs the caller to parse it, and a null or non-numeric value
         * fails at that parse, not here.
         */
        private String unumber;
        private String unitprice;
        private String bought;
        private String frozennumber;
        private String upper_lower;
        /**
         * remarks and the four reserve fields that follow are opaque strings that nothing in this
         * class reads or checks.
         */
        private String remarks;
        private String reserve;
        private String reserves;
        private String reservez;
        private String reservex;
        /**
         * Times are plain strings with no format or time zone applied; sorting them as text only
         * follows time order if every value uses the same fixed-width layout.
         */
        private String create_time;
        private String update_time;
        /**
         * An unchecked String like the rest: no range or format is enforced, and it is null when
         * never set.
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

    /**
     * Follows the same inner-class and serialization rules as AssetPublish. It holds both orderid
     * and porderid as independent strings, and nothing in this class ties either one to the
     * orderid inside AssetPublish.
     */
    public class AssetUsdc implements Serializable {

        private String id;
        private String uid;
        private String orderid;
        private String porderid;
        private String nickname;
        private String trade_type;
        private String pay_type;
        private String unit_price;
        private String unumber;
        /**
         * money, unit_price and unumber are stored separately and never derived from one another,
         * so a unit_price of "2" and a unumber of "3" need not come with a money of "6".
         */
        private String money;
        /**
         * Free text here: no set of allowed states is enforced, so comparisons against expected
         * values belong to the caller.
         */
        private String state;
        /**
         * sender_info and receiver_info are single strings; any structure inside them is for the
         * caller to parse.
         */
        private String sender_info;
        private String receiver_info;
        private String remarks;
        private String reserve;
        private String reserves;
        private String reservez;
        private String reservex;
        private String create_time;
        private String update_time;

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

        public String getPorderid() {
            return porderid;
        }

        public void setPorderid(String porderid) {
            this.porderid = porderid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getUnumber() {
            return unumber;
        }

        public void setUnumber(String unumber) {
            this.unumber = unumber;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSender_info() {
            return sender_info;
        }

        public void setSender_info(String sender_info) {
            this.sender_info = sender_info;
        }

        public String getReceiver_info() {
            return receiver_info;
        }

        public void setReceiver_info(String receiver_info) {
            this.receiver_info = receiver_info;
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

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * One entry of the payDetail list, again an inner class tied to its enclosing bean. It matches
     * OrderListDetailBeanTx.UserCard field for field but is a different type, so the two cannot be
     * assigned to each other.
     */
    public class PayDetail implements Serializable {

        private String id;
        private String uid;
        private String collectionType;
        private String openBank;
        private String userAccount;
        /**
         * Stored as given; nothing here checks that it is a well-formed link or that it is
         * present.
         */
        private String qrCodeUrl;
        private String namePayee;
        private String openAccountPerson;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setNamePayee(String namePayee) {
            this.namePayee = namePayee;
        }

        public String getNamePayee() {
            return namePayee;
        }

        public void setOpenAccountPerson(String openAccountPerson) {
            this.openAccountPerson = openAccountPerson;
        }

        public String getOpenAccountPerson() {
            return openAccountPerson;
        }
    }
}

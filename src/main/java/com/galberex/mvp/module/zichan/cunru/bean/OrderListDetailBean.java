/*
 * Carries the detail of one fiat trade order: the posted order as a Count, the trade itself as an
 * AssetUs, two lists of payment Card records and an appeal flag. The class only stores what its
 * setters receive and hands back the same references, with no constructor beyond the default, no
 * conversions and no checks. Its Count and Card repeat the field sets of the like-named classes in
 * OTCBuy_Bean yet are separate types. All three nested classes are non-static, so each instance
 * refers to its enclosing OrderListDetailBean, and serializing one of them also writes that
 * enclosing object.
 */
package com.galberex.mvp.module.zichan.cunru.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单详情(法币交易)返回类
 **/

public class OrderListDetailBean implements Serializable {
    /**
     * Package-private, so classes in this package can reach the field directly; with no
     * serialVersionUID declared, changing the fields here or in the nested classes alters the
     * computed serialization identity.
     */
    Count assetPublish;
    AssetUs assetUsdc;
    /**
     * payDetail and userCard share the Card type, so nothing in the type tells an entry of one
     * list from the other; only the getter it came from does.
     */
    ArrayList<Card> payDetail;
    ArrayList<Card> userCard;
    /**
     * A primitive, so it reads false until setAppeal(true) is called and cannot express an absent
     * value.
     */
    boolean appeal;

    /**
     * Returns the stored list itself; edits through it change this bean, and it is null if never
     * set.
     */
    public ArrayList<Card> getUserCard() {
        return userCard;
    }

    public void setUserCard(ArrayList<Card> userCard) {
        this.userCard = userCard;
    }

    public boolean isAppeal() {
        return appeal;
    }

    public void setAppeal(boolean appeal) {
        this.appeal = appeal;
    }

    public ArrayList<Card> getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(ArrayList<Card> payDetail) {
        this.payDetail = payDetail;
    }

    public AssetUs getAssetUsdc() {
        return assetUsdc;
    }

    public void setAssetUsdc(AssetUs assetUsdc) {
        this.assetUsdc = assetUsdc;
    }

    public Count getAssetPublish() {
        return assetPublish;
    }

    public void setAssetPublish(Count assetPublish) {
        this.assetPublish = assetPublish;
    }

    /**
     * Uses snake_case names such as unit_price, unlike Count's unitprice, so code copying prices
     * between assetUsdc and assetPublish must pair the fields by hand.
     */
    public class AssetUs implements Serializable {
        String id;
        String uid;
        String orderid;
        /**
         * Kept apart from orderid; this class sets neither from the other.
         */
        String porderid;
        String nickname;
        String trade_type;
        String pay_type;
        String unit_price;
        String unumber;
        String money;
        /**
         * A raw String; any meaning of its values is decided outside this class.
         */
        String state;
        String reserve;
        /**
         * sender_info and receiver_info are opaque Strings here; nothing parses them.
         */
        String sender_info;
        String receiver_info;
        String remarks;
        String create_time;

        public String getReserve() {
            return reserve;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }


    /**
     * Same eleven fields as OTCBuy_Bean.Count but a distinct class, so an instance of one is not
     * accepted where the other is expected.
     */
    public class Count implements Serializable {
        String id;
        String uid;
        String orderid;
        String business;
        String unumber;
        String upper_lower;
        String unitprice;
        String bought;
        String frozennumber;
        String reserve;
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
     * Both payDetail and userCard hold this type; its fields mirror the Card classes of the two
     * quote beans.
     */
    public class Card implements Serializable {
        String id;
        String uid;
        String collectionType;
        String openBank;
        String userAccount;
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

        /**
         * Like every setter in this file, it overwrites the field with no check for null or empty
         * input.
         */
        public void setOpenAccountPerson(String openAccountPerson) {
            this.openAccountPerson = openAccountPerson;
        }
    }
}

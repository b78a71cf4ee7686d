/*
 * Holds one order-detail record as a mutable bean, shaped like OrderListDetailBeanRec but carrying
 * a UserDealInfo object and a list of UserCard entries where that class has a client name and a
 * PayDetail list. The four nested types are non-static inner classes, so each instance is bound to
 * an enclosing OrderListDetailBeanTx and holds a hidden reference to it. Setters store the given
 * reference and getters return it unchanged; no value is validated, parsed or copied, so unset
 * objects read as null and the appeal flag as false. Every class implements Serializable, and
 * serializing any nested object also writes its outer bean.
 */
package com.galberex.mvp.module.zichan.cunru.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class members; changing the
 * members makes earlier serialized data unreadable.
 */
public class OrderListDetailBeanTx implements Serializable {


    /**
     * The field has the same name as its type; Java keeps variable and type names apart, so
     * this.UserDealInfo names the field while UserDealInfo in a declaration names the nested
     * class.
     */
    private UserDealInfo UserDealInfo;
    /**
     * Null until setUserCard runs; callers must handle null as well as an empty list.
     */
    private List<UserCard> userCard;
    private AssetUsdc assetUsdc;
    /**
     * Primitive boolean, false by default, so a flag that was never set cannot be told apart from
     * one set to false.
     */
    private boolean appeal;
    private AssetPublish assetPublish;

    public void setAssetUsdc(AssetUsdc assetUsdc) {
        this.assetUsdc = assetUsdc;
    }

    public AssetUsdc getAssetUsdc() {
        return assetUsdc;
    }

    public void setAppeal(boolean appeal) {
        this.appeal = appeal;
    }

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
     * Keeps the caller's list rather than a copy, so changes to that list later appear through
     * getUserCard, and changes made through getUserCard reach the caller.
     */
    public void setUserCard(List<UserCard> userCard) {
        this.userCard = userCard;
    }

    public List<UserCard> getUserCard() {
        return userCard;
    }

    /**
     * The parameter shares the field's name and hides it inside this method, so the this. prefix
     * is what makes the assignment reach the field; without it the parameter would be assigned to
     * itself and the field would stay null.
     */
    public void setUserDealInfo(UserDealInfo UserDealInfo) {
        this.UserDealInfo = UserDealInfo;
    }

    public UserDealInfo getUserDealInfo() {
        return UserDealInfo;
    }

    /**
     * Three strings with no checks; its uid is not compared with the uid fields in the other
     * nested objects, so any consistency between them is up to the caller.
     */
    public class UserDealInfo implements Serializable {

        private String uid;
        private String nickname;
        private String name;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One entry of the userCard list. It has the same fields as OrderListDetailBeanRec.PayDetail
     * but is a separate inner type, so converting between them means copying each field.
     */
    public class UserCard implements Serializable {

        private String id;
        private String uid;
        private String collectionType;
        private String openBank;
        private String userAccount;
        /**
         * Kept as received; no check that it is present or a well-formed link.
         */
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
     * Mirrors OrderListDetailBeanRec.AssetPublish field for field, yet it is a distinct type; a
     * member added to one class does not appear in the other, and instances are not
     * interchangeable.
     */
    public class AssetPublish implements Serializable {

        private String id;
        private String uid;
        private String orderid;
        private String business;
        /**
         * Quantities and prices stay as text, so a value such as "0.75" is kept exactly; callers
         * must parse before doing arithmetic, and a null or non-numeric value fails at that parse.
         */
        private String unumber;
        private String unitprice;
        private String bought;
        private String frozennumber;
        private String upper_lower;
        /**
         * remarks and the reserve fields below are opaque strings that this class never reads.
         */
        private String remarks;
        private String reserve;
        private String reserves;
        private String reservez;
        private String reservex;
        /**
         * Time values are unparsed strings; comparing them as text only matches time order when
         * all use one fixed-width layout.
         */
        private String create_time;
        private String update_time;
        /**
         * Unchecked like the other fields: no range or format is applied, and it is null until
         * set.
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
     * Same inner-class rules as the other nested types here, and field for field the same as
     * OrderListDetailBeanRec.AssetUsdc while remaining a separate type.
     */
    public class AssetUsdc implements Serializable {

        private String id;
        private String uid;
        /**
         * orderid and porderid are independent strings; nothing in this class links either to the
         * orderid held in AssetPublish.
         */
        private String orderid;
        private String porderid;
        private String nickname;
        private String trade_type;
        private String pay_type;
        private String unit_price;
        private String unumber;
        /**
         * Not computed from unit_price and unumber; a unit_price of "4" with a unumber of "5" does
         * not force a money of "20", so any check of that relation belongs to the caller.
         */
        private String money;
        /**
         * Free text: no allowed set of states is enforced here.
         */
        private String state;
        /**
         * sender_info and receiver_info are single strings, so any structure inside them must be
         * parsed by the caller.
         */
        private String sender_info;
        private String receiver_info;
        private String remarks;
        private String reserve;
        private String reserves;
        private String reservez;
        private String reservex;
        /**
         * Unparsed text with no format or time zone applied; null until set.
         */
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
}

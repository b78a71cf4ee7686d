/*
 * Plain data holder for one record in the lower list, which the fragment fills by parsing the JSON
 * "list" array with fastjson. Parsing goes through the setters, so the JSON keys must match these
 * property names, underscores included. Every value is stored as a String, including numbers, so
 * callers convert amounts with Double.valueOf themselves. It is Serializable, so it can travel in
 * Intent or Bundle extras.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.bean;

import java.io.Serializable;

public class BSUpper implements Serializable {
   /**
    * Key used as the delete target and passed to the detail screen.
    */
   String id;
   String uid;
   /**
    * Sent to the detail screen together with id.
    */
   String orderid;
   String business;
   /**
    * Total amount; the adapter and the delete popup subtract bought from it to get the remainder.
    */
   String unumber;
   /**
    * Shown as the unit price after the "¥" sign.
    */
   String unitprice;
   /**
    * Amount already traded; must parse as a number, as must unumber, or the row bind and the
    * delete click throw.
    */
   String bought;
    String frozennumber;
    String upper_lower;
    String remarks;
    String reserve;
    String reserves;
    String reservez;
    String reservex;
    String create_time;
    String update_time;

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

}

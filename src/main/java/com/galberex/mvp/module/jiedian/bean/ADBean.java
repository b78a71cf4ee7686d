package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 节点广告 (getADHome 的 activePublish / noActivePublish)
 */
public class ADBean implements Serializable {
    private String id;
    private String orderid;
    private String business;
    private String unumber;
    private String unitprice;
    private String bought;
    private String reserve;
    private String reserves;
    private String reservez;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}

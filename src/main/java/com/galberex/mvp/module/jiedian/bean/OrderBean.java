package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 节点订单
 */
public class OrderBean implements Serializable {
    private String id;
    private String pay_type;
    private String public_private;
    private String trade_type;
    private String nick_name;
    private String trade_number;
    private String legal_tender;
    private String trade_amount;
    private String others;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPublic_private() {
        return public_private;
    }

    public void setPublic_private(String public_private) {
        this.public_private = public_private;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getTrade_number() {
        return trade_number;
    }

    public void setTrade_number(String trade_number) {
        this.trade_number = trade_number;
    }

    public String getLegal_tender() {
        return legal_tender;
    }

    public void setLegal_tender(String legal_tender) {
        this.legal_tender = legal_tender;
    }

    public String getTrade_amount() {
        return trade_amount;
    }

    public void setTrade_amount(String trade_amount) {
        this.trade_amount = trade_amount;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }
}

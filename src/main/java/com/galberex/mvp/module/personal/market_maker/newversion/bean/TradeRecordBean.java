package com.galberex.mvp.module.personal.market_maker.newversion.bean;

import java.io.Serializable;

/**
 * 做市商交易记录: trade_type 1 买入, 其余卖出; pay_type 0 银行卡, 1 微信, 2 支付宝
 */
public class TradeRecordBean implements Serializable {
    private String id;
    private String nickname;
    private String unumber;
    private String money;
    private String create_time;
    private String pay_type;
    private String trade_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}

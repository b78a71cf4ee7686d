package com.galberex.mvp.module.zichan.cunru.bean;

/**
 * 可充币种：币种、主链类型、最小充值数量
 */
public class CurrencyRechargeBean {

    String currency;
    String main_type;
    String mini_charge;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMain_type() {
        return main_type;
    }

    public void setMain_type(String main_type) {
        this.main_type = main_type;
    }

    public String getMini_charge() {
        return mini_charge;
    }

    public void setMini_charge(String mini_charge) {
        this.mini_charge = mini_charge;
    }
}

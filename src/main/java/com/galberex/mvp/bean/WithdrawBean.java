package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 可提币种
 */
public class WithdrawBean implements Serializable {
    private String balance;
    private String currency;
    private String extract_switch;
    private String rate;
    private String mini_extract_num;
    private String main_type;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getExtract_switch() {
        return extract_switch;
    }

    public void setExtract_switch(String extract_switch) {
        this.extract_switch = extract_switch;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getMini_extract_num() {
        return mini_extract_num;
    }

    public void setMini_extract_num(String mini_extract_num) {
        this.mini_extract_num = mini_extract_num;
    }

    public String getMain_type() {
        return main_type;
    }

    public void setMain_type(String main_type) {
        this.main_type = main_type;
    }
}

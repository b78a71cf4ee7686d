/*
 * Holds one currency option built through its single constructor: display strings, an int picture
 * value, a list of bank names and a default bank, all read and changed through plain getters and
 * setters with no validation.
 */
package com.galberex.mvp.module.zichan.cunru.bean;

import java.util.List;

public class Currency_Bean {

    String currency;
    String sybl;
    String code;
    /**
     * Stored and returned by reference, not copied, so later changes the caller makes to the list
     * show through getBank.
     */
    List<String> bank;
    int pic;
    /**
     * Nothing ties this to an entry of bank; it may name a bank absent from the list, or be null.
     */
    String default_bank;

    public String getDefault_bank() {
        return default_bank;
    }

    public void setDefault_bank(String default_bank) {
        this.default_bank = default_bank;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    /**
     * The only constructor, so every new instance is made through all six arguments; pic comes
     * first here although it is declared after bank.
     */
    public Currency_Bean(int pic,String currency, String sybl, String code, List<String> bank, String default_bank) {
        this.currency = currency;
        this.sybl = sybl;
        this.code = code;
        this.bank = bank;
        this.pic = pic;
        this.default_bank = default_bank;
    }

    public List<String> getBank() {
        return bank;
    }

    public void setBank(List<String> bank) {
        this.bank = bank;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSybl() {
        return sybl;
    }

    public void setSybl(String sybl) {
        this.sybl = sybl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


}

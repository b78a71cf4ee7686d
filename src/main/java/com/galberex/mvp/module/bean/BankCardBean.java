/*
 * Carries one bank card record as nine plain fields, read and written through getter and setter
 * pairs with no checks or derived values. An instance is made empty and filled field by field, or
 * filled in one step by the nine-argument constructor.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized instances fail to deserialize.
 */
public class BankCardBean implements Serializable {
    private String bank_address;
    private String bank_card_number;
    /**
     * Unlike id, which is text, create_by and uid are held as double. An unset value reads as 0.0
     * rather than null, so a zero cannot be told apart from a missing value.
     */
    private double create_by;
    private String create_time;
    private String default_option;
    private String id;
    private String open_account_person;
    private String open_bank;
    private double uid;

    public BankCardBean() {
    }

    /**
     * Arguments are assigned by position, and seven of them are String. Passing two of those in
     * swapped order still compiles and silently stores each value in the wrong field.
     */
    public BankCardBean(String bank_address, String bank_card_number, double create_by, String create_time, String default_option, String id, String open_account_person, String open_bank, double uid) {
        this.bank_address = bank_address;
        this.bank_card_number = bank_card_number;
        this.create_by = create_by;
        this.create_time = create_time;
        this.default_option = default_option;
        this.id = id;
        this.open_account_person = open_account_person;
        this.open_bank = open_bank;
        this.uid = uid;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public double getCreate_by() {
        return create_by;
    }

    public void setCreate_by(double create_by) {
        this.create_by = create_by;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDefault_option() {
        return default_option;
    }

    public void setDefault_option(String default_option) {
        this.default_option = default_option;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpen_account_person() {
        return open_account_person;
    }

    public void setOpen_account_person(String open_account_person) {
        this.open_account_person = open_account_person;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public double getUid() {
        return uid;
    }

    public void setUid(double uid) {
        this.uid = uid;
    }
}

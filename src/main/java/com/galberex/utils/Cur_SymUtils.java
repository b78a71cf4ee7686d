package com.galberex.utils;

import com.galberex.R;
import com.galberex.mvp.module.zichan.cunru.bean.Currency_Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Cur_SymUtils {
    /**
     * Both lists are filled on first use and shared, so callers get the same mutable instances.
     */
    private static ArrayList<Currency_Bean> currency_beans = new ArrayList<>();
    private static List<String> eur_Code = new ArrayList<>();

    public static ArrayList<Currency_Bean> getCur_Sym() {
        if (currency_beans.size() == 0) {
            // findByCode returns the first entry whose code matches. "117" is used by both MYR and
            // NZD, so findByCode("117") always gives MYR.
            currency_beans.add(new Currency_Bean(R.drawable.usd, "USD", "$", "205", Arrays.asList("0", "7", "3"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.eur, "EUR", "€", "71", Arrays.asList("0", "8", "7"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.gbp, "GBP", "￡", "204", Arrays.asList("0", "7", "3"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.jpy, "JPY", "¥", "97", Arrays.asList("0", "10"), "0"));
            // JPY and CNY share the "¥" symbol, so a symbol alone cannot identify the currency.
            currency_beans.add(new Currency_Bean(R.drawable.cny, "CNY", "¥", "216", Arrays.asList("2", "0", "1"), "2"));
            currency_beans.add(new Currency_Bean(R.drawable.hkd, "HKD", "HK＄", "85", Arrays.asList("0", "9", "1", "2"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.twd, "TWD", "NT$", "189", Arrays.asList("0", "10"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.rub, "RUB", "₽", "159", Arrays.asList("0", "11", "6", "12"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.inr, "INR", "₨", "88", Arrays.asList("0", "5", "13", "14"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.sgd, "SGD", "S$", "173", Arrays.asList("0", "4"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.cad, "CAD", "C$", "35", Arrays.asList("0", "15"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.aud, "AUD", "A$", "12", Arrays.asList("0", "3"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.krw, "KRW", "₩", "180", Arrays.asList("0"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.chf, "CHF", "₣", "187", Arrays.asList("0", "7"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.idr, "IDR", "Rp", "89", Arrays.asList("0", "7"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.myr, "MYR", "RM", "117", Arrays.asList("0"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.nzd, "NZD", "NZ$", "117", Arrays.asList("0", "7"), "0"));
            currency_beans.add(new Currency_Bean(R.drawable.thb, "THB", "฿", "66", Arrays.asList("0", "4"), "0"));

        }
        return currency_beans;
    }

    public static Currency_Bean findByCode(String code) {
        for (Currency_Bean bean : getCur_Sym()) {
            if (bean.getCode().equals(code)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Matches the currency name case-sensitively; returns null when nothing matches.
     */
    public static Currency_Bean findByCur(String currency) {
        for (Currency_Bean bean : getCur_Sym()) {
            if (bean.getCurrency().equals(currency)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Returns null for an unknown currency, so callers must check before displaying.
     */
    public static String getSymbol(String currency) {
        for (Currency_Bean bean : getCur_Sym()) {
            if (bean.getCurrency().equals(currency)) {
                return bean.getSybl();
            }
        }
        return null;
    }

    /**
     * Fixed list filled once, in this order. "71" is also the code of the EUR entry.
     */
    public static List<String> getNaionCodeList() {
        if (eur_Code.size() == 0) {
            eur_Code.add("71");
            eur_Code.add("65");
            eur_Code.add("94");
            eur_Code.add("136");
            eur_Code.add("20");
            eur_Code.add("112");
            eur_Code.add("92");
            eur_Code.add("181");
            eur_Code.add("153");
            eur_Code.add("13");
            eur_Code.add("64");
            eur_Code.add("111");
            eur_Code.add("105");
            eur_Code.add("60");
            eur_Code.add("175");
            eur_Code.add("176");
            eur_Code.add("74");
            eur_Code.add("120");
            eur_Code.add("48");
        }
        return eur_Code;
    }
}

/*
 * Maps a currency code to its display symbol using a fixed table of Currency_Bean entries that is
 * rebuilt on every call. getSymb builds the table, scans it in order and returns the symbol of the
 * first entry whose code matches exactly. No state is kept between calls.
 */
package com.galberex.utils;

import com.galberex.R;
import com.galberex.mvp.module.zichan.cunru.bean.Currency_Bean;

import java.util.ArrayList;
import java.util.Arrays;

public class FuHaoUtils {
    /**
     * 转换预付款币种的符号
     */
    public static String getSymb(String currency){
        // The table is a local list, so each call allocates all eighteen beans again. Only the
        // code and symbol of each bean are read by this method.
        ArrayList<Currency_Bean> dataList = new ArrayList<>();
        dataList.add(new Currency_Bean(R.drawable.usd, "USD","$", "205", Arrays.asList("0","7","3"), "0"));
        dataList.add(new Currency_Bean(R.drawable.eur, "EUR","€", "71", Arrays.asList("0","8","7"), "0"));
        dataList.add(new Currency_Bean(R.drawable.gbp, "GBP","￡", "204", Arrays.asList("0","7","3"), "0"));
        dataList.add(new Currency_Bean(R.drawable.jpy, "JPY","¥", "97", Arrays.asList("0","10"), "0"));
        // JPY and CNY both use the symbol ¥, so the symbol alone cannot tell the two apart.
        dataList.add(new Currency_Bean(R.drawable.cny, "CNY","¥", "216", Arrays.asList("2", "0","1"), "2"));
        dataList.add(new Currency_Bean(R.drawable.hkd, "HKD","HK＄", "85", Arrays.asList("0","9","1","2"), "0"));
        dataList.add(new Currency_Bean(R.drawable.twd, "TWD","NT$", "189", Arrays.asList("0","10"), "0"));
        dataList.add(new Currency_Bean(R.drawable.rub, "RUB","₽", "159", Arrays.asList("0","11","6","12"), "0"));
        dataList.add(new Currency_Bean(R.drawable.inr, "INR","₨", "88", Arrays.asList("0","5","13","14"), "0"));
        dataList.add(new Currency_Bean(R.drawable.sgd, "SGD","S$", "173", Arrays.asList("0","4"), "0"));
        dataList.add(new Currency_Bean(R.drawable.cad, "CAD","C$", "35", Arrays.asList("0","15"), "0"));
        dataList.add(new Currency_Bean(R.drawable.aud, "AUD","A$", "12", Arrays.asList("0","3"), "0"));
        dataList.add(new Currency_Bean(R.drawable.krw, "KRW","₩", "180", Arrays.asList("0"), "0"));
        dataList.add(new Currency_Bean(R.drawable.chf, "CHF","₣", "187", Arrays.asList("0","7"), "0"));
        dataList.add(new Currency_Bean(R.drawable.idr, "IDR","Rp", "89", Arrays.asList("0","7"), "0"));
        dataList.add(new Currency_Bean(R.drawable.myr, "MYR","RM", "117", Arrays.asList("0"), "0"));
        dataList.add(new Currency_Bean(R.drawable.nzd, "NZD","NZ$", "117", Arrays.asList("0","7"), "0"));
        dataList.add(new Currency_Bean(R.drawable.thb, "THB","฿", "66", Arrays.asList("0","4"), "0"));
        // Matching is a case-sensitive equals against the stored code: "USD" yields "$", while
        // "usd" finds nothing.
        for(Currency_Bean currency_bean:dataList){
            if(currency_bean.getCurrency().equals(currency)){
                return currency_bean.getSybl();
            }
        }
        // Unknown or null codes fall through to an empty string instead of throwing, because
        // equals(null) returns false.
        return "";
    }
}

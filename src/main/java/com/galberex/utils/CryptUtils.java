package com.galberex.utils;

import android.content.Context;
import android.util.Log;

import com.galberex.R;
import com.galberex.mvp.bean.CurrencyBean;

import java.util.ArrayList;
import java.util.List;

public class CryptUtils {
    /**
     * Filled on first use; every caller gets this same mutable list.
     */
    static List<CurrencyBean> currencyBeans = new ArrayList<>();

    public static List<CurrencyBean> getCurrencyBeans() {
        // type_id runs 1 to 43 in list order, and findBeanByid matches on it. Changing or reusing
        // an id changes which bean it finds.
        if (currencyBeans.size() == 0) {
            currencyBeans.add(new CurrencyBean(R.drawable.btc_big, "Bitcoin", "BTC", "#FF8E00", "", 1));
            currencyBeans.add(new CurrencyBean(R.drawable.eth_big, "Ethereum", "ETH", "#4D4E50", "", 2));
            currencyBeans.add(new CurrencyBean(R.drawable.bnb_big, "Binance Coin", "BNB", "#F0BA2F", "", 3));
            currencyBeans.add(new CurrencyBean(R.drawable.sol_big, "Solana", "SOL", "#C871E9", "", 4));
            currencyBeans.add(new CurrencyBean(R.drawable.dot_big, "Polkadot", "DOT", "#4C4C4C", "", 5));
            currencyBeans.add(new CurrencyBean(R.drawable.avax_big, "Avalanche", "AVAX", "#E84142", "", 6));
            currencyBeans.add(new CurrencyBean(R.drawable.matic_big, "Polygon", "MATIC", "#0091FD", "", 7));
            currencyBeans.add(new CurrencyBean(R.drawable.ftt_big, "FTX Token", "FTT", "#21CEE1", "", 8));
            currencyBeans.add(new CurrencyBean(R.drawable.ltc_big, "Litecoin", "LTC", "#BEBEBE", "", 9));
            currencyBeans.add(new CurrencyBean(R.drawable.uni_big, "Uniswap", "UNI", "#FD497D", "", 10));
            currencyBeans.add(new CurrencyBean(R.drawable.link_big, "Chainlink", "LINK", "#335DD2", "", 11));
            currencyBeans.add(new CurrencyBean(R.drawable.bch_big, "Bitcoin cash", "BCH", "#8DC351", "", 12));
            currencyBeans.add(new CurrencyBean(R.drawable.near_big, "NEAR Protocol", "NEAR", "#000000", "", 13));
            currencyBeans.add(new CurrencyBean(R.drawable.atom_big, "Cosmos", "ATOM", "#3DB39E", "", 14));
            currencyBeans.add(new CurrencyBean(R.drawable.egld_big, "Elrond", "EGLD", "#000000", "", 15));
            currencyBeans.add(new CurrencyBean(R.drawable.etc_big, "Ethereum Classic", "ETC", "#669073", "", 16));
            currencyBeans.add(new CurrencyBean(R.drawable.axs_big, "Axie Infinity", "AXS", "#0068B0", "", 17));
            currencyBeans.add(new CurrencyBean(R.drawable.flow_big, "Flow", "FLOW", "#00FF75", "", 18));
            currencyBeans.add(new CurrencyBean(R.drawable.ape_big, "ApeCoin", "APE", "#0038B4", "", 19));
            currencyBeans.add(new CurrencyBean(R.drawable.aave_big, "Aave", "AAVE", "#3EACC3", "", 20));
            currencyBeans.add(new CurrencyBean(R.drawable.mkr_big, "Maker", "MKR", "#51ADA0", "", 21));
            currencyBeans.add(new CurrencyBean(R.drawable.crv_big, "Curve dao token", "CRV", "#F71C01", "", 22));
            currencyBeans.add(new CurrencyBean(R.drawable.fil_big, "FileCoin", "FIL", "#008FFF", "", 23));
            currencyBeans.add(new CurrencyBean(R.drawable.ar_big, "Arweave", "AR", "#222327", "", 24));
            currencyBeans.add(new CurrencyBean(R.drawable.comp_big, "Compound", "COMP", "#35D395", "", 25));
            currencyBeans.add(new CurrencyBean(R.drawable.dcr_big, "Decred", "DCR", "#2DD8A2", "", 26));
            currencyBeans.add(new CurrencyBean(R.drawable.lpt_big, "Livepeer", "LPT", "#21201E", "", 27));
            currencyBeans.add(new CurrencyBean(R.drawable.zen_big, "Horizen", "ZEN", "#18B8C0", "", 28));
            currencyBeans.add(new CurrencyBean(R.drawable.sushi_big, "SushiSwap", "SUSHI", "#E23692", "", 29));
            currencyBeans.add(new CurrencyBean(R.drawable.perp_big, "Perpetual Protocol", "PERP", "#1A5C72", "", 30));
            currencyBeans.add(new CurrencyBean(R.drawable.snx_big, "Synthetix", "SNX", "#01D1FF", "", 31));
            currencyBeans.add(new CurrencyBean(R.drawable.ens_big, "Ethereum name service", "ENS", "#4CCAF9", "", 32));
            currencyBeans.add(new CurrencyBean(R.drawable.rad_big, "Radicle", "RAD", "#04E11E", "", 33));
            currencyBeans.add(new CurrencyBean(R.drawable.gmt_big, "STEPN Coin", "GMT", "#F4CE6F", "", 34));
            currencyBeans.add(new CurrencyBean(R.drawable.ant_big, "Aragon", "ANT", "#FFCF06", "", 35));
            currencyBeans.add(new CurrencyBean(R.drawable.wnxm_big, "Wrapped NXM", "WNXM", "#2D2D2D", "", 36));
            currencyBeans.add(new CurrencyBean(R.drawable.umi_big, "UMI COIN", "UMI", "#0F7C66", "", 37));
            currencyBeans.add(new CurrencyBean(R.drawable.usdc_big_new, "U.S. Dollar", "USDC", "#2675CA", "", 38));
            currencyBeans.add(new CurrencyBean(R.drawable.usdt_big, "Tether USD", "USDT", "#53AE94", "", 39));
            // the other coins that the coin picker (VSelectBizhongActivity) offers
            currencyBeans.add(new CurrencyBean(R.mipmap.xmr_log, "Monero", "XMR", "#FF6600", "", 40));
            currencyBeans.add(new CurrencyBean(R.mipmap.zec_log, "Zcash", "ZEC", "#F4B728", "", 41));
            currencyBeans.add(new CurrencyBean(R.mipmap.dash_log, "Dash", "DASH", "#008CE7", "", 42));
            currencyBeans.add(new CurrencyBean(R.mipmap.rep_log, "Augur", "REP", "#0E0E21", "", 43));
        }
        return currencyBeans;
    }

    public static CurrencyBean findBeanByid(String type_id) {
        for (CurrencyBean bean : getCurrencyBeans()) {
            // parseInt throws NumberFormatException on a non-numeric type_id, and also on null. An
            // id with no entry, such as "40", returns null.
            if (Integer.parseInt(type_id) == bean.getType_id()) {
                return bean;
            }
        }
        return null;
    }

    public static CurrencyBean findBeanByName(String type_name) {
        Log.e("name", type_name);
        for (CurrencyBean bean : getCurrencyBeans()) {
            // The match is case-sensitive against the short name: "btc" does not find "BTC". A
            // null name throws.
            if (type_name.equals(bean.getCurrency_shortName())) {
                return bean;
            }
        }
        return null;
    }

    public static String getCorlorByName(String type_name) {
        for (CurrencyBean bean : getCurrencyBeans()) {
            if (type_name.equals(bean.getCurrency_shortName())) {
                return bean.getCurrency_color();
            }
        }
        // Fallback colour when no short name matches.
        return "#18BC9B";
    }

    public static Integer getCryptImgByName(Context context, String type_name) {
        //获取mipmap中图片的资源ID
        String mDrawableBgName = type_name.toLowerCase() + "_log";
        return context.getResources().getIdentifier(mDrawableBgName, "mipmap", context.getPackageName());
    }
}

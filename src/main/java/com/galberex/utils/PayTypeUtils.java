/*
 * Supplies a fixed catalogue of payment methods with ids "0" through "15" in two icon sets: an
 * older one from getPayTypes and a newer one from getPayTypes_new. Each list is built on the first
 * request from image resources and localized strings fetched through UIHelper. It is then cached
 * in a static field and returned as the same instance on later calls. The two lookup methods scan
 * the matching list for an id and return that entry or null.
 */
package com.galberex.utils;

import com.galberex.R;
import com.galberex.mvp.bean.PayTypeBean;
import com.galberex.widget.gesturedropmenu.util.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class PayTypeUtils {

    /**
     * Shared by every caller of getPayTypes. Because the list itself is returned, an entry that
     * one caller adds, removes or changes is seen by all later callers.
     */
    private static List<PayTypeBean> payTypeBeans = new ArrayList<>();
    /**
     * Plays the same role as payTypeBeans for the newer icon set; the two lists hold separate bean
     * objects, so changing an entry in one does not affect the other.
     */
    private static List<PayTypeBean> payTypeBeans_new = new ArrayList<>();

    public static List<PayTypeBean> getPayTypes() {
        // The list is filled only while it is empty, so the 16 entries are added once. The
        // localized names are resolved at that moment and are not refreshed if the app language
        // changes later.
        if (payTypeBeans.size() == 0) {
            payTypeBeans.add(new PayTypeBean("0", R.mipmap.bank_card, UIHelper.getString(R.string.bankCard), UIHelper.getString(R.string.moren_yinghangka), false, ""));
            payTypeBeans.add(new PayTypeBean("1", R.mipmap.wx_pay, UIHelper.getString(R.string.weichat), UIHelper.getString(R.string.moren_weixin), false, ""));
            payTypeBeans.add(new PayTypeBean("2", R.mipmap.alipay_icon, UIHelper.getString(R.string.alipay), UIHelper.getString(R.string.moren_alipay), false, ""));
            // From this entry on, the display name is a fixed literal rather than a string
            // resource, so it reads the same in every language.
            payTypeBeans.add(new PayTypeBean("3", R.mipmap.paypal, "PayPal", UIHelper.getString(R.string.moren_paypal), false, ""));
            payTypeBeans.add(new PayTypeBean("4", R.mipmap.paynow, "PayNow", UIHelper.getString(R.string.moren_paynow), false, ""));
            payTypeBeans.add(new PayTypeBean("5", R.mipmap.paytm, "PayTM", UIHelper.getString(R.string.moren_paytm), false, ""));
            payTypeBeans.add(new PayTypeBean("6", R.mipmap.qiwi_, "QIWI", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans.add(new PayTypeBean("7", R.drawable.pay_swift, "SWIFT", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans.add(new PayTypeBean("8", R.drawable.pay_payeer, "Payeer", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans.add(new PayTypeBean("9", R.drawable.pay_zxk, "转数快", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans.add(new PayTypeBean("10", R.drawable.pay_linepay, "LinePay", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans.add(new PayTypeBean("11", R.drawable.pay_advcash, "AdvCash", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans.add(new PayTypeBean("12", R.drawable.pay_yandex, "Yandex", UIHelper.getString(R.string.moren_qiwi), false, ""));

            payTypeBeans.add(new PayTypeBean("13", R.drawable.pay_upi, "UPI", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans.add(new PayTypeBean("14", R.drawable.pay_upi, "IMPS", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans.add(new PayTypeBean("15", R.drawable.pay_neteller, "Neteller", UIHelper.getString(R.string.moren_qiwi), false, ""));
        }
        return payTypeBeans;
    }

    public static List<PayTypeBean> getPayTypes_new() {
        // Built with the same ids and names in the same order as getPayTypes; only the icon
        // resources differ.
        if (payTypeBeans_new.size() == 0) {
            payTypeBeans_new.add(new PayTypeBean("0", R.drawable.bank_card_new, UIHelper.getString(R.string.bankCard), UIHelper.getString(R.string.moren_yinghangka), false, ""));
            payTypeBeans_new.add(new PayTypeBean("1", R.drawable.wx_pay_new, UIHelper.getString(R.string.weichat), UIHelper.getString(R.string.moren_weixin), false, ""));
            payTypeBeans_new.add(new PayTypeBean("2", R.drawable.alipay_icon_new, UIHelper.getString(R.string.alipay), UIHelper.getString(R.string.moren_alipay), false, ""));
            payTypeBeans_new.add(new PayTypeBean("3", R.drawable.paypal_new, "PayPal", UIHelper.getString(R.string.moren_paypal), false, ""));
            payTypeBeans_new.add(new PayTypeBean("4", R.drawable.paynow_new, "PayNow", UIHelper.getString(R.string.moren_paynow), false, ""));
            payTypeBeans_new.add(new PayTypeBean("5", R.drawable.paytm_new, "PayTM", UIHelper.getString(R.string.moren_paytm), false, ""));
            payTypeBeans_new.add(new PayTypeBean("6", R.drawable.qiwi_new, "QIWI", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans_new.add(new PayTypeBean("7", R.drawable.pay_swift_new, "SWIFT", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans_new.add(new PayTypeBean("8", R.drawable.pay_payeer_new, "Payeer", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans_new.add(new PayTypeBean("9", R.drawable.pay_zxk_new, "转数快", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans_new.add(new PayTypeBean("10", R.drawable.pay_linepay_new, "LinePay", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans_new.add(new PayTypeBean("11", R.drawable.pay_advcash_new, "AdvCash", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans_new.add(new PayTypeBean("12", R.drawable.pay_yandex_new, "Yandex", UIHelper.getString(R.string.moren_qiwi), false, ""));

            payTypeBeans_new.add(new PayTypeBean("13", R.drawable.pay_upi_new, "UPI", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans_new.add(new PayTypeBean("14", R.drawable.pay_upi_new, "IMPS", UIHelper.getString(R.string.moren_qiwi), false, ""));
            payTypeBeans_new.add(new PayTypeBean("15", R.drawable.pay_neteller_new, "Neteller", UIHelper.getString(R.string.moren_qiwi), false, ""));
        }
        return payTypeBeans_new;
    }

    /**
     * Compares id with each bean's getPaytype_id in list order and returns the first match,
     * building the newer list first if needed. When nothing matches it returns null, so callers
     * must check for null.
     */
    public static PayTypeBean findBeanByid_new(String id) {
        List<PayTypeBean> payTypeBeans = getPayTypes_new();
        for (PayTypeBean bean : payTypeBeans) {
            if (bean.getPaytype_id().equals(id)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Runs the same search over the older list. A bean returned here is a different object from
     * the one findBeanByid_new returns for the same id, since the two lists are built separately.
     */
    public static PayTypeBean findBeanByid(String id) {
        List<PayTypeBean> payTypeBeans = getPayTypes();
        for (PayTypeBean bean : payTypeBeans) {
            if (bean.getPaytype_id().equals(id)) {
                return bean;
            }
        }
        return null;
    }

}

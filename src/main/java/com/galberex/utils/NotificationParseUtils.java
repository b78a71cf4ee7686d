/*
 * Turns a push notification's numeric type code and underscore-joined content into a display
 * message. parseNotification picks a localized string resource by type and, for many types,
 * appends fields taken from content split on "_". Transfer types also call getUnitByName to put a
 * currency symbol before the amount, and fund types look up a fund name through FundUtils.
 * Unrecognized types yield an empty string.
 */
package com.galberex.utils;

import android.content.Context;

import com.galberex.R;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;

public class NotificationParseUtils {
    /**
     * type映射关系
     */
    public static String parseNotification(Context context,String type,String content) {
        String message = "";
        if (type.equals("1")) {
            //充值美元理财
            message = context.getString(R.string.cz_usds);
        } else if (type.equals("2")) {
            //连商钱包充值
            message = context.getString(R.string.lianshang_recharge);
        } else if (type.equals("3")) {
            //提现
            String[] note = content.split("_");
            // Reads the second field, so content "a_12.5" appends "12.5" directly after the tixian
            // text.
            message = context.getResources().getString(R.string.tixian) + note[1];
        } else if (type.equals("4")) {
            //理财赎回推送
            message = context.getString(R.string.soldout_usdc);
        } else if (type.equals("5")) {
            //理财买入推送
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.buyinto_single) + " " + note[1];
        } else if (type.equals("6")) {
            //理财买入订单推送
            message = context.getString(R.string.buyinto_usdc_order);
        } else if (type.equals("7")) {
            //理财赎回订单推送
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.sold_out) + note[1];
        } else if (type.equals("8")) {
            //实名认证审核通过推送
            message = context.getString(R.string.shiming_renzheng_ok);
        } else if (type.equals("9")) {
            //实名认证审核不通过推送
            message = context.getString(R.string.shiming_renzheng_no);
        } else if (type.equals("10")) {
            //系统发放奖励通知
            message = context.getString(R.string.sys_jiangli);
        } else if (type.equals("11")) {
            //会员到期提醒
            message = context.getString(R.string.huiyuan_daoqi_tixing);
        } else if (type.equals("12")) {
            //理财转入通知
            String[] note = content.split("_");
            // Types 12, 13, 15, 22, 23 and 24 read only the first field, so content without any
            // underscore still works for them.
            message = context.getResources().getString(R.string.licaizr) + note[0];
        } else if (type.equals("13")) {
            //理财赎回通知
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.licaish) + note[0];
        } else if (type.equals("14")) {
            content.split("_");
            message = context.getResources().getString(R.string.txusds);
        } else if (type.equals("15")) {
            //理财赎回到账通知
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.licai_shdz) + note[0];
        }else if("16".equals(type)){
            //转账，转出
            String[] note = content.split("_");
            // Reads the fields as third, second, first. For "100_USD_abc" this gives the
            // home_zhuanzhang text followed by " abc $100". A code with no mapping, such as CNY,
            // leaves out the symbol.
            message = context.getResources().getString(R.string.home_zhuanzhang) +" "+ note[2] +" "+getUnitByName(note[1])+note[0];
        }else if("17".equals(type)){
            //转账，转入
            String[] note = content.split("_");
            // Uses the same field layout as type 16, but the third field sits between the from and
            // home_shoukuan strings, with no spaces added.
            message = context.getResources().getString(R.string.from)+ note[2] +
                    context.getResources().getString(R.string.home_shoukuan) +getUnitByName(note[1])+note[0];
        }else if("18".equals(type)){
         String[] note = content.split("_");
         // Joins the third field and the first with a full-width colon.
         message = context.getResources().getString(R.string.push_to)+ note[2] +
                 "："+note[0];
        }else if("19".equals(type)){
            //定投推送
            String[] note = content.split("_");
            // Fund types 19, 20 and 21 show only the fund name resolved from the second field; the
            // other fields are ignored.
            message = context.getResources().getString(R.string.dingtou)+" "+
                    FundUtils.getFundNameByFundType(note[1]);

        }else if("20".equals(type)){
            //基金买入
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.buy_into)+" "+
                    FundUtils.getFundNameByFundType(note[1]);
        }else if("21".equals(type)){
            //基金赎回
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.sold_out)+" "+
                    FundUtils.getFundNameByFundType(note[1]);
        }else if("22".equals(type)){
            //工单提醒
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.gdmr)+" "+
                    note[0];
        }else if("23".equals(type)){
            //工单提醒
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.gdzs)+" "+
                    note[0];
        }else if("24".equals(type)){
            //工单提醒
            String[] note = content.split("_");
            message = context.getResources().getString(R.string.gdzy)+" "+
                    note[0];
        }
        return message;
    }

    /**
     * Only USD, JPY, GBP and EUR have symbols here. Any other code returns an empty string, and a
     * null name throws from the string switch.
     */
    public static String getUnitByName(String name) {
        String jine = "";
        switch (name) {
            case "USD":
                jine = "$";
                break;
            case "JPY":
                jine = "¥";
                break;
            case "GBP":
                jine = "￡";
                break;
            case "EUR":
                jine = "€";
                break;
        }
        return jine;
    }
}

/*
 * Maps fund type codes, numeric fund ids, order statuses and schedule codes to display strings and
 * icons, and builds amount text from keypad input. Every method is static and keeps no state. The
 * string type constants are compared with equals called on the constant, so a null type matches
 * nothing. Fallbacks differ: the name lookups return the input or an empty string, the icon lookup
 * returns a default image, and the numeric-string overloads throw on text that is not an integer.
 */
package com.galberex.mvp.module.caifu.fund.util;

import android.text.TextUtils;

import com.galberex.R;

public class FundUtils {


    public static final String FUND_TYPE_YOUXUAN="YXZS";//优选指数
    public static final String FUND_TYPE_XINREN="XRDT";//新人定投
    public static final String FUND_TYPE_HUNHE="HHZS";//混合指数
    public static final String FUND_TYPE_DEFI="DEFI";//DEFI

    public static final String FUND_TYPE_HHDP="HHDP";//混合大盘
    public static final String FUND_TYPE_JJDT="JJDT";//基金定投


    /**
     * Unknown types, HHDP and JJDT included, come back unchanged. Only the mixed type uses index,
     * appended as a plain number, so HHZS with index 3 gives "混合大盘基金3".
     */
    public static String getFundNameByType(String fundType, int index) {
        String fundName=fundType;
        if(FUND_TYPE_YOUXUAN.equals(fundType)){
            fundName="优选指数";
        }else if(FUND_TYPE_XINREN.equals(fundType)){
            fundName="新人定投";
        }else  if(FUND_TYPE_HUNHE.equals(fundType)){
            fundName="混合大盘基金"+index;
        }else  if(FUND_TYPE_DEFI.equals(fundType)){
            fundName="DEFI基金";
        }
        return fundName;
    }

    /**
     * Covers all six constants, unlike getFundNameByType; any other value, null included, is
     * returned as given.
     */
    public static String getFundTypeName(String fundType) {
        String fundTypeStr=fundType;
        if(FUND_TYPE_YOUXUAN.equals(fundType)){
            fundTypeStr="优选指数";
        }else if(FUND_TYPE_XINREN.equals(fundType)){
            fundTypeStr="新人定投";
        }else  if(FUND_TYPE_HUNHE.equals(fundType)){
            fundTypeStr="混合指数";
        }else  if(FUND_TYPE_DEFI.equals(fundType)){
            fundTypeStr="DEFI型基金";
        }else  if(FUND_TYPE_HHDP.equals(fundType)){
            fundTypeStr="混合大盘";
        }else  if(FUND_TYPE_JJDT.equals(fundType)){
            fundTypeStr="基金定投";
        }
        return fundTypeStr;

    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text such as "HHZS".
     * For example, "7" resolves through the int overload to "混合大盘基金10".
     */
    public static String getFundNameByFundType(String fundType) {

        return getFundNameByFundType(Integer.parseInt(fundType));
    }
    public static Integer getImageByType(String roomType) {
        // The -1 start value is always overwritten: any type other than the three matched ones,
        // DEFI included, gets the dingtou_mubiao image.
        Integer resId=-1;
        if(FUND_TYPE_YOUXUAN.equals(roomType)){
            resId= R.mipmap.youxuanzhishu;
        }else if(FUND_TYPE_XINREN.equals(roomType)){
            resId= R.mipmap.dingtou_xinren;
        }else  if(FUND_TYPE_HUNHE.equals(roomType)){
            resId= R.mipmap.icon_mixed;
        }else{
            resId= R.mipmap.dingtou_mubiao;
        }
        return resId;
    }

    /**
     * Ids 1 to 11 map to display names; anything else, zero and negatives included, yields an
     * empty string.
     */
    public static String getFundNameByFundType(int fundType) {
        String fundName="";
        switch(fundType){
            case 1:
                fundName="UBTC";
                break;
            case 2:
                fundName="UETH";
                break;
            case 3:
                fundName="支付型基金";
                break;
            case 4:
                fundName="平台型基金";
                break;
            case 5:
                fundName="隐私型基金";
                break;
            case 6:
                fundName="混合大盘基金05";
                break;
            case 7:
                fundName="混合大盘基金10";
                break;
            case 8:
                fundName="目标定投";
                break;
            case 9:
                fundName="智能链基金";
                break;
            case 10:
                fundName="DEFI型基金";
                break;
            case 11:
                fundName="BNB指数基金";
                break;
            default:
                fundName="";
                break;
        }
        return fundName;
    }
    /**
     * Uses the same ids 1 to 11 as getFundNameByFundType but returns short tickers, so "10" gives
     * "UDEFI". Integer.valueOf throws on null or non-integer text.
     */
    public static String getFundNameByFundType_(String fundType) {
        String fundName="";
        switch(Integer.valueOf(fundType)){
            case 1:
                fundName="UBTC";
                break;
            case 2:
                fundName="UETH";
                break;
            case 3:
                fundName="UPAY";
                break;
            case 4:
                fundName="UPLAT";
                break;
            case 5:
                fundName="UPRIV";
                break;
            case 6:
                fundName="UBC05";
                break;
            case 7:
                fundName="UBC10";
                break;
            case 8:
                fundName="UMBDT";
                break;
            case 9:
                fundName="UBSC";
                break;
            case 10:
                fundName="UDEFI";
                break;
            case 11:
                fundName="UBNB";
                break;
            default:
                fundName="";
                break;
        }
        return fundName;
    }



    /**
     * Only statuses 0, 1 and 2 have labels; other values return an empty string.
     */
    public static String getStatusNameByStatus(int stataus){
        String fundName="";
        switch(stataus){
            case 0:
                fundName="待确认";
                break;
            case 1:
                fundName="成功";
                break;
            case 2:
                fundName="余额不足";
                break;
        }
        return fundName;
    }

    /**
     * Codes 1 to 7 are weekly days from Monday to Sunday, and 8 and 9 are the 1st and 15th of each
     * month. Other codes give an empty string.
     */
    public static String getProidDateByType(int proidType) {
        String fundName="";
        switch(proidType){
            case 1:
                fundName="每周周一";
                break;
            case 2:
                fundName="每周周二";
                break;
            case 3:
                fundName="每周周三";
                break;
            case 4:
                fundName="每周周四";
                break;
            case 5:
                fundName="每周周五";
                break;
            case 6:
                fundName="每周周六";
                break;
            case 7:
                fundName="每周周日";
                break;
            case 8:
                fundName="每月1号";
                break;
            case 9:
                fundName="每月15号";
                break;
        }
        return fundName;
    }

    /**
     * Codes 1, 2 and 3 are periods of 7 days, 6 months and 12 months; others give an empty string.
     */
    public static String getProidByType(int proidType) {
        String fundName="";
        switch(proidType){
            case 1:
                fundName="7天";
                break;
            case 2:
                fundName="6个月";
                break;
            case 3:
                fundName="12个月";
                break;
        }
        return fundName;
    }

    /**
     * Combines the current amount text value with one new key str, returns the new text and caps
     * it at two decimal places.
     */
    public static final String getTransferByValue(String value,String str){

        // With no text yet, a leading point becomes "0."; any other key starts the text.
        if (TextUtils.isEmpty(value)){
            if(".".equals(str)){
                str="0"+str;
            }
        }else{
            // A lone "0" is replaced rather than extended, so "0" then "5" gives "5", while "0"
            // then "." gives "0.".
            if ("0".equals(value) && !".".equals(str)){
                str=str;
            }else{
                // A point pressed when the text already holds one makes the method return an empty
                // string.
                if (value.contains(".") && ".".equals(str)){
                    str="";
                }else {
                    str=value+str;
                }
            }
        }

        // split drops a trailing empty part, so "12." is left as is. "1.23" plus "4" splits into
        // "1" and "234" and is cut to "1.23".
        if (str.contains(".")){
            String[] parts=str.split("\\.");
            if (parts.length==2){
                if (parts[1].length()>2){
                    str=parts[0]+"."+parts[1].substring(0,2);
                }
            }
        }
        return str;
    }

    /**
     * Same input rules as getTransferByValue, without the two-decimal cut.
     */
    public static final String getFundAmountByValue(String value,String str){

        if (TextUtils.isEmpty(value)){
            if(".".equals(str)){
                str="0"+str;
            }
        }else{
            if ("0".equals(value) && !".".equals(str)){
                // a lone "0" is replaced by the new input
            }else{
                if (value.contains(".") && ".".equals(str)){
                    str="";
                }else {
                    str=value+str;
                }
            }
        }
        return str;
    }
}

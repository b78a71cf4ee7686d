/*
 * Supplies the option data for a two-column schedule picker and maps between picker positions,
 * numeric period codes and period labels. getMainData or getTargetDTDtat fills the first column,
 * and the chosen string is the key into getSubData or getTargetSubData for the second column. The
 * chosen indices then go through getTypeBySelection or getTargetTypeBySelection to become a period
 * code, and getFundProidByType turns a type code into a holding-period label. Every method builds
 * new collections on each call, so callers may change what they get.
 */
package com.galberex.mvp.module.caifu.dingtou;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DingtouUtils {

    public static List<String> getMainData(){
        List<String> options1Items = new ArrayList<>();
        options1Items.add("每周");
        options1Items.add("每月");
        options1Items.add("仅一次");
        return options1Items;
    }

    /**
     * Keys are the exact strings getMainData returns, so the first column's selected text finds
     * its sub-list. HashMap keeps no order, so column order must come from getMainData. The 仅一次
     * entry holds one item, so the second column is never empty for it.
     */
    public static HashMap<String,List<String>> getSubData(){
        HashMap<String,List<String>> options2Items = new HashMap<>();
        List<String> options2DataWeek = new ArrayList<>();
        options2DataWeek.add("周一");
        options2DataWeek.add("周二");
        options2DataWeek.add("周三");
        options2DataWeek.add("周四");
        options2DataWeek.add("周五");
        options2DataWeek.add("周六");
        options2DataWeek.add("周日");
        List<String> options2DataDay = new ArrayList<>();
        options2DataDay.add("1日");
        options2DataDay.add("15日");
        List<String> options2DataOnceTime = new ArrayList<>();
        options2DataOnceTime.add("仅一次");
        options2Items.put("每周", options2DataWeek);
        options2Items.put("每月", options2DataDay);
        options2Items.put("仅一次", options2DataOnceTime);
        return options2Items;
    }

    /**
     * The same as getMainData without 仅一次; getTargetSubData has matching keys.
     */
    public static List<String> getTargetDTDtat(){
        List<String> options1Items = new ArrayList<>();
        options1Items.add("每周");
        options1Items.add("每月");
        return options1Items;
    }

    /**
     * Same lists as getSubData but with no 仅一次 key, so a lookup with that string returns null
     * here.
     */
    public static HashMap<String,List<String>> getTargetSubData(){
        HashMap<String,List<String>> options2Items = new HashMap<>();
        List<String> options2DataWeek = new ArrayList<>();
        options2DataWeek.add("周一");
        options2DataWeek.add("周二");
        options2DataWeek.add("周三");
        options2DataWeek.add("周四");
        options2DataWeek.add("周五");
        options2DataWeek.add("周六");
        options2DataWeek.add("周日");
        List<String> options2DataDay = new ArrayList<>();
        options2DataDay.add("1日");
        options2DataDay.add("15日");
        options2Items.put("每周", options2DataWeek);
        options2Items.put("每月", options2DataDay);
        return options2Items;
    }

    /**
     * Returns the day's position in the weekly sub-list, which is the type index
     * getTargetTypeBySelection expects: 周三 gives 2, which becomes code 3. An unmatched string also
     * gives 0, the same as 周一, and a null day throws NullPointerException from the string switch.
     */
    public static int getDayOfWeekIndex(String day){
        int index = 0;
        switch (day){
            case "周一":
                index = 0;
                break;
            case "周二":
                index = 1;
                break;
            case "周三":
                index = 2;
                break;
            case "周四":
                index = 3;
                break;
            case "周五":
                index = 4;
                break;
            case "周六":
                index = 5;
                break;
            case "周日":
                index = 6;
                break;
        }
        return index;
    }

    /**
     * Only "0" and "9" are singled out; any other value, null included, falls to ≥7天, e.g. "3"
     * gives ≥7天 while "9" gives ≥30天.
     */
    public static String getFundProidByType(String type){
        String periodStr;
        if("0".equals(type)){
            periodStr = "仅一次";
        }else if("9".equals(type)){
            periodStr = "≥30天";
        }else{
            periodStr = "≥7天";
        }
        return periodStr;
    }

    /**
     * Weekly (unit 0) gives 1..7 for weekday index 0..6. Monthly (unit 1) gives index + 8, so 1日
     * is 8 and 15日 is 9, as FundUtils.getProidDateByType reads them. Any other unit gives 0.
     */
    public static int getTargetTypeBySelection(int unit,int type){
        if(unit == 0){
            return type+1;
        }else if(unit == 1){
            return type + 8;
        }else{
            return 0;
        }
    }

    /**
     * Same as getTargetTypeBySelection: monthly adds 8, so 1日 is 8 and 15日 is 9. Unit 2
     * (仅一次) returns 0, the code getFundProidByType shows as 仅一次.
     */
    public static int getTypeBySelection(int unit,int type){
        if(unit == 0){
            return type+1;
        }else if(unit == 1){
            return type + 8;
        }else{
            return 0;
        }
    }

}

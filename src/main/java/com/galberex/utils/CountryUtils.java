/*
 * Builds a fixed in-memory table of country rows on first use, grouped under section labels, and
 * looks up names in it. getList fills a set of static per-letter lists with SmallAreaCodeBean
 * rows. It wraps each list in an AreaCodeOutBean with its label and appends the groups to the
 * shared itemBeans list, which later calls return as is. get_Country calls getList, then scans the
 * groups in that order and returns the name of the first row whose key equals the argument. All
 * state is static and shared by every caller, so the table is built once unless itemBeans is
 * emptied from outside.
 */
package com.galberex.utils;

import com.galberex.mvp.module.bean.AreaCodeOutBean;
import com.galberex.mvp.module.bean.SmallAreaCodeBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static, so nothing here depends on an instance, and all callers in the process
 * see the same lists.
 */
public class CountryUtils {
    /**
     * Public and mutable: every getList call returns this same list object. A caller that adds,
     * removes or reorders groups changes what get_Country searches and what later callers see. Its
     * size also serves as the built flag that getList checks.
     */
    public static List<AreaCodeOutBean> itemBeans = new ArrayList<AreaCodeOutBean>();
    /**
     * Rows for the first group. Each of them also appears in a letter group with the same second
     * and fourth arguments, except the "+86" row, which appears only here.
     */
    private static List<SmallAreaCodeBean> listHot = new ArrayList<SmallAreaCodeBean>();
    /**
     * One list per letter group. They are filled only inside getList and never cleared, so each
     * fill appends to whatever they already hold. No W or X list exists, so the table has no
     * groups under those letters.
     */
    private static List<SmallAreaCodeBean> listA = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listB = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listC = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listD = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listE = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listF = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listG = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listH = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listI = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listJ = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listK = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listL = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listM = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listN = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listO = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listP = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listQ = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listR = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listS = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listT = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listU = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listV = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listY = new ArrayList<SmallAreaCodeBean>();
    private static List<SmallAreaCodeBean> listZ = new ArrayList<SmallAreaCodeBean>();

    /**
     * Looks up the country name for an area code key.
     *
     * @param areacode_key
     * @return country name, or an empty string if no match
     */
    public static String get_Country(String areacode_key) {
        // Goes through getList rather than reading itemBeans directly, so a lookup made before any
        // other call still builds the table first instead of searching an empty list.
        List<AreaCodeOutBean> aList = CountryUtils.getList();
        // Groups are visited in list order, hot group first and then the letter groups. The search
        // stops at the first match, so a key present in more than one group resolves to its
        // earliest occurrence, which for shared rows is the hot group.
        for (AreaCodeOutBean areaCodeOutBean : aList) {
            List<SmallAreaCodeBean> areaCodeBeanList = areaCodeOutBean.getList_countrycode();
            for (SmallAreaCodeBean beans : areaCodeBeanList) {
                // The argument is the receiver of equals, so a null key throws
                // NullPointerException on the first row instead of returning the empty string. A
                // row whose own key is null simply never matches. The comparison is exact and
                // case-sensitive, with no trimming.
                if (areacode_key.equals(beans.getAreacode_key()))
                    return beans.getCountry_name();
            }
        }
        // Reached when no row in any group matches, for example an empty key, unless some row's
        // key is itself empty. The caller gets an empty string, not null.
        return "";
    }

    /**
     * get list
     *
     * @return
     */
    public static List<AreaCodeOutBean> getList() {
        // An empty list is the only build trigger; after a fill itemBeans holds 25 groups, so
        // later calls go straight to the return. If something outside empties itemBeans, the next
        // call re-enters this branch. Because the letter lists are not cleared, each list then
        // holds every row twice, and the same list objects are added again as new groups.
        if (CountryUtils.itemBeans.size() == 0) {
            // Row arguments are positional: a display name, a string starting with '+', the string
            // "0" on every row, and a numeric string. What get_Country matches against depends on
            // which of these SmallAreaCodeBean exposes through getAreacode_key.
            CountryUtils.listHot.add(new SmallAreaCodeBean("中国", "+86", "0", "216"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("香港地区", "+852", "0", "85"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("澳门地区", "+853", "0", "113"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("台湾地区", "+886", "0", "189"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("美国", "+1", "0", "205"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("加拿大", "+1", "0", "35"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("澳大利亚", "+61", "0", "12"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("英国", "+44", "0", "204"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("法国", "+33", "0", "65"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("日本", "+81", "0", "97"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("韩国", "+82", "0", "180"));
            CountryUtils.listHot.add(new SmallAreaCodeBean("新加坡", "+65", "0", "173"));
            // The hot group is added before any letter group, so it is index 0 of the returned
            // list and the first group get_Country searches. Its label is the string passed here
            // rather than a letter.
            itemBeans.add(new AreaCodeOutBean("热门", listHot));

            // Within each letter group the rows are written in ascending order of the fourth
            // argument. They are kept in that order, since nothing here sorts them.
            CountryUtils.listA.add(new SmallAreaCodeBean("阿富汗", "+93", "0", "1"));
            CountryUtils.listA.add(new SmallAreaCodeBean("阿尔巴尼亚", "+355", "0", "2"));
            CountryUtils.listA.add(new SmallAreaCodeBean("阿尔及利亚", "+213", "0", "3"));
            CountryUtils.listA.add(new SmallAreaCodeBean("美属萨摩亚", "+1684", "0", "4"));
            CountryUtils.listA.add(new SmallAreaCodeBean("安道尔共和国", "+376", "0", "5"));
            CountryUtils.listA.add(new SmallAreaCodeBean("安哥拉", "+244", "0", "6"));
            CountryUtils.listA.add(new SmallAreaCodeBean("安圭拉岛", "+1264", "0", "7"));
            CountryUtils.listA.add(new SmallAreaCodeBean("安提瓜和巴布达", "+1268", "0", "8"));
            CountryUtils.listA.add(new SmallAreaCodeBean("阿根廷", "+54", "0", "9"));
            CountryUtils.listA.add(new SmallAreaCodeBean("亚美尼亚", "+374", "0", "10"));
            CountryUtils.listA.add(new SmallAreaCodeBean("阿鲁巴", "+297", "0", "11"));
            CountryUtils.listA.add(new SmallAreaCodeBean("澳大利亚", "+61", "0", "12"));
            CountryUtils.listA.add(new SmallAreaCodeBean("奥地利", "+43", "0", "13"));
            CountryUtils.listA.add(new SmallAreaCodeBean("阿塞拜疆", "+994", "0", "14"));
            // This row also appears in the E group with identical arguments, so the same entry is
            // reachable under two letters. The same holds for the "+353" row (also in I), the
            // "+968" row (also in O) and the "+971" row (also in U).
            CountryUtils.listA.add(new SmallAreaCodeBean("爱沙尼亚", "+372", "0", "60"));
            CountryUtils.listA.add(new SmallAreaCodeBean("爱尔兰", "+353", "0", "92"));
            CountryUtils.listA.add(new SmallAreaCodeBean("阿曼", "+968", "0", "143"));
            CountryUtils.listA.add(new SmallAreaCodeBean("阿拉伯联合酋长国", "+971", "0", "203"));
            // Each group is added right after its list is filled, so the group order in itemBeans
            // is exactly the order of these add calls.
            itemBeans.add(new AreaCodeOutBean("A", listA));

            CountryUtils.listB.add(new SmallAreaCodeBean("巴哈马", "+1242", "0", "15"));
            CountryUtils.listB.add(new SmallAreaCodeBean("巴林", "+973", "0", "16"));
            CountryUtils.listB.add(new SmallAreaCodeBean("孟加拉国", "+880", "0", "17"));
            CountryUtils.listB.add(new SmallAreaCodeBean("巴巴多斯", "+1246", "0", "18"));
            CountryUtils.listB.add(new SmallAreaCodeBean("白俄罗斯", "+375", "0", "19"));
            CountryUtils.listB.add(new SmallAreaCodeBean("比利时", "+32", "0", "20"));
            CountryUtils.listB.add(new SmallAreaCodeBean("伯利兹", "+501", "0", "21"));
            CountryUtils.listB.add(new SmallAreaCodeBean("贝宁", "+229", "0", "22"));
            CountryUtils.listB.add(new SmallAreaCodeBean("百慕大群岛", "+1441", "0", "23"));
            CountryUtils.listB.add(new SmallAreaCodeBean("不丹", "+975", "0", "24"));
            CountryUtils.listB.add(new SmallAreaCodeBean("玻利维亚", "+591", "0", "25"));
            CountryUtils.listB.add(new SmallAreaCodeBean("波斯尼亚和黑塞哥维那", "+387", "0", "26"));
            CountryUtils.listB.add(new SmallAreaCodeBean("博茨瓦纳", "+267", "0", "27"));
            CountryUtils.listB.add(new SmallAreaCodeBean("巴西", "+55", "0", "28"));
            CountryUtils.listB.add(new SmallAreaCodeBean("文莱", "+673", "0", "29"));
            CountryUtils.listB.add(new SmallAreaCodeBean("保加利亚", "+359", "0", "30"));
            CountryUtils.listB.add(new SmallAreaCodeBean("布基纳法索", "+226", "0", "31"));
            CountryUtils.listB.add(new SmallAreaCodeBean("布隆迪", "+257", "0", "32"));
            // Every letter group repeats the same two steps, filling the list and then wrapping it
            // with its label. A new group added out of alphabetical sequence would be searched and
            // listed in the position of its add call.
            itemBeans.add(new AreaCodeOutBean("B", listB));

            CountryUtils.listC.add(new SmallAreaCodeBean("柬埔寨", "+855", "0", "33"));
            CountryUtils.listC.add(new SmallAreaCodeBean("喀麦隆", "+237", "0", "34"));
            // The second argument "+1" is shared with the 美国 row in U and with both rows in the
            // hot group. If getAreacode_key returns that value, get_Country resolves "+1" to the
            // hot group's 美国 row, because it comes before 加拿大 there.
            CountryUtils.listC.add(new SmallAreaCodeBean("加拿大", "+1", "0", "35"));
            CountryUtils.listC.add(new SmallAreaCodeBean("开普", "+238", "0", "36"));
            CountryUtils.listC.add(new SmallAreaCodeBean("开曼群岛", "+1345", "0", "37"));
            CountryUtils.listC.add(new SmallAreaCodeBean("中非共和国", "+236", "0", "38"));
            CountryUtils.listC.add(new SmallAreaCodeBean("乍得", "+235", "0", "39"));
            CountryUtils.listC.add(new SmallAreaCodeBean("智利", "+56", "0", "40"));
            CountryUtils.listC.add(new SmallAreaCodeBean("哥伦比亚", "+57", "0", "41"));
            CountryUtils.listC.add(new SmallAreaCodeBean("科摩罗", "+269", "0", "42"));
            CountryUtils.listC.add(new SmallAreaCodeBean("库克群岛", "+682", "0", "43"));
            CountryUtils.listC.add(new SmallAreaCodeBean("哥斯达黎加", "+506", "0", "44"));
            CountryUtils.listC.add(new SmallAreaCodeBean("克罗地亚", "+385", "0", "45"));
            CountryUtils.listC.add(new SmallAreaCodeBean("古巴", "+53", "0", "46"));
            CountryUtils.listC.add(new SmallAreaCodeBean("库拉索", "+599", "0", "47"));
            CountryUtils.listC.add(new SmallAreaCodeBean("塞浦路斯", "+357", "0", "48"));
            CountryUtils.listC.add(new SmallAreaCodeBean("捷克", "+420", "0", "49"));
            itemBeans.add(new AreaCodeOutBean("C", listC));

            // Short groups are built the same way as long ones. Each still gets its own
            // AreaCodeOutBean, and its order among the groups follows the sequence of add calls.
            CountryUtils.listD.add(new SmallAreaCodeBean("丹麦", "+45", "0", "51"));
            CountryUtils.listD.add(new SmallAreaCodeBean("吉布提", "+253", "0", "52"));
            CountryUtils.listD.add(new SmallAreaCodeBean("多米尼加", "+1767", "0", "53"));
            CountryUtils.listD.add(new SmallAreaCodeBean("多米尼加共和国", "+1809", "0", "54"));
            itemBeans.add(new AreaCodeOutBean("D", listD));

            CountryUtils.listE.add(new SmallAreaCodeBean("厄瓜多尔", "+593", "0", "55"));
            CountryUtils.listE.add(new SmallAreaCodeBean("埃及", "+20", "0", "56"));
            CountryUtils.listE.add(new SmallAreaCodeBean("萨尔瓦多", "+503", "0", "57"));
            CountryUtils.listE.add(new SmallAreaCodeBean("赤道几内亚", "+240", "0", "58"));
            CountryUtils.listE.add(new SmallAreaCodeBean("厄立特里亚", "+291", "0", "59"));
            // Duplicate of the A-group row with the same arguments. A match on it is always found
            // in A first, so this copy only matters to code that iterates the E group itself.
            CountryUtils.listE.add(new SmallAreaCodeBean("爱沙尼亚", "+372", "0", "60"));
            CountryUtils.listE.add(new SmallAreaCodeBean("埃塞俄比亚", "+251", "0", "61"));
            itemBeans.add(new AreaCodeOutBean("E", listE));

            CountryUtils.listF.add(new SmallAreaCodeBean("法罗群岛", "+298", "0", "62"));
            CountryUtils.listF.add(new SmallAreaCodeBean("斐济", "+679", "0", "63"));
            CountryUtils.listF.add(new SmallAreaCodeBean("芬兰", "+358", "0", "64"));
            // Same arguments as the 法国 row in the hot group. A lookup that matches either copy
            // returns the hot group's row first; both name strings are equal, so the result is the
            // same.
            CountryUtils.listF.add(new SmallAreaCodeBean("法国", "+33", "0", "65"));
            CountryUtils.listF.add(new SmallAreaCodeBean("法属圭亚那", "+594", "0", "66"));
            CountryUtils.listF.add(new SmallAreaCodeBean("法属玻利尼西亚", "+689", "0", "67"));
            itemBeans.add(new AreaCodeOutBean("F", listF));

            CountryUtils.listG.add(new SmallAreaCodeBean("加蓬", "+241", "0", "68"));
            CountryUtils.listG.add(new SmallAreaCodeBean("冈比亚", "+220", "0", "69"));
            CountryUtils.listG.add(new SmallAreaCodeBean("格鲁吉亚", "+995", "0", "70"));
            CountryUtils.listG.add(new SmallAreaCodeBean("德国", "+49", "0", "71"));
            CountryUtils.listG.add(new SmallAreaCodeBean("加纳", "+233", "0", "72"));
            CountryUtils.listG.add(new SmallAreaCodeBean("直布罗陀", "+350", "0", "73"));
            CountryUtils.listG.add(new SmallAreaCodeBean("希腊", "+30", "0", "74"));
            CountryUtils.listG.add(new SmallAreaCodeBean("格陵兰岛", "+299", "0", "75"));
            CountryUtils.listG.add(new SmallAreaCodeBean("格林纳达", "+1473", "0", "76"));
            CountryUtils.listG.add(new SmallAreaCodeBean("瓜德罗普岛", "+590", "0", "77"));
            CountryUtils.listG.add(new SmallAreaCodeBean("关岛", "+1671", "0", "78"));
            CountryUtils.listG.add(new SmallAreaCodeBean("瓜地马拉", "+502", "0", "79"));
            CountryUtils.listG.add(new SmallAreaCodeBean("几内亚", "+224", "0", "80"));
            CountryUtils.listG.add(new SmallAreaCodeBean("几内亚比绍共和国", "+245", "0", "81"));
            CountryUtils.listG.add(new SmallAreaCodeBean("圭亚那", "+592", "0", "82"));
            itemBeans.add(new AreaCodeOutBean("G", listG));

            CountryUtils.listH.add(new SmallAreaCodeBean("海地", "+509", "0", "83"));
            CountryUtils.listH.add(new SmallAreaCodeBean("洪都拉斯", "+504", "0", "84"));
            // Same second and fourth arguments as the hot row 香港地区, but a different name. If the
            // key is one of those shared values, get_Country returns the hot group's spelling. If
            // the key is the name, only the spelling that matches is found.
            CountryUtils.listH.add(new SmallAreaCodeBean("中国香港", "+852", "0", "85"));
            CountryUtils.listH.add(new SmallAreaCodeBean("匈牙利", "+36", "0", "86"));
            itemBeans.add(new AreaCodeOutBean("H", listH));

            CountryUtils.listI.add(new SmallAreaCodeBean("冰岛", "+354", "0", "87"));
            CountryUtils.listI.add(new SmallAreaCodeBean("印度", "+91", "0", "88"));
            CountryUtils.listI.add(new SmallAreaCodeBean("印度尼西亚", "+62", "0", "89"));
            CountryUtils.listI.add(new SmallAreaCodeBean("伊朗", "+98", "0", "90"));
            CountryUtils.listI.add(new SmallAreaCodeBean("伊拉克", "+964", "0", "91"));
            // Second copy of the "+353" row already stored in A. The lookup never reaches this
            // copy for a key that matches it.
            CountryUtils.listI.add(new SmallAreaCodeBean("爱尔兰", "+353", "0", "92"));
            CountryUtils.listI.add(new SmallAreaCodeBean("以色列", "+972", "0", "93"));
            CountryUtils.listI.add(new SmallAreaCodeBean("意大利", "+39", "0", "94"));
            CountryUtils.listI.add(new SmallAreaCodeBean("象牙海岸", "+225", "0", "95"));
            itemBeans.add(new AreaCodeOutBean("I", listI));

            CountryUtils.listJ.add(new SmallAreaCodeBean("牙买加", "+1876", "0", "96"));
            CountryUtils.listJ.add(new SmallAreaCodeBean("日本", "+81", "0", "97"));
            CountryUtils.listJ.add(new SmallAreaCodeBean("约旦", "+962", "0", "98"));
            itemBeans.add(new AreaCodeOutBean("J", listJ));

            // "+7" is also the second argument of the 俄罗斯 row in R. If getAreacode_key returns
            // that value, this K row wins because K is searched earlier.
            CountryUtils.listK.add(new SmallAreaCodeBean("哈萨克斯坦", "+7", "0", "99"));
            CountryUtils.listK.add(new SmallAreaCodeBean("肯尼亚", "+254", "0", "100"));
            CountryUtils.listK.add(new SmallAreaCodeBean("基里巴斯", "+686", "0", "101"));
            CountryUtils.listK.add(new SmallAreaCodeBean("科威特", "+965", "0", "102"));
            CountryUtils.listK.add(new SmallAreaCodeBean("吉尔吉斯斯坦", "+996", "0", "103"));
            itemBeans.add(new AreaCodeOutBean("K", listK));

            CountryUtils.listL.add(new SmallAreaCodeBean("老挝", "+856", "0", "104"));
            CountryUtils.listL.add(new SmallAreaCodeBean("拉脱维亚", "+371", "0", "105"));
            CountryUtils.listL.add(new SmallAreaCodeBean("黎巴嫩", "+961", "0", "106"));
            CountryUtils.listL.add(new SmallAreaCodeBean("莱索托", "+266", "0", "107"));
            CountryUtils.listL.add(new SmallAreaCodeBean("利比里亚", "+231", "0", "108"));
            CountryUtils.listL.add(new SmallAreaCodeBean("利比亚", "+218", "0", "109"));
            CountryUtils.listL.add(new SmallAreaCodeBean("列支敦士登", "+423", "0", "110"));
            CountryUtils.listL.add(new SmallAreaCodeBean("立陶宛", "+370", "0", "111"));
            CountryUtils.listL.add(new SmallAreaCodeBean("卢森堡", "+352", "0", "112"));
            itemBeans.add(new AreaCodeOutBean("L", listL));

            // Same second and fourth arguments as the hot row 澳门地区, with a different name. As with
            // the H-group row, the spelling returned depends on which argument serves as the key.
            CountryUtils.listM.add(new SmallAreaCodeBean("中国澳门", "+853", "0", "113"));
            CountryUtils.listM.add(new SmallAreaCodeBean("马其顿", "+389", "0", "114"));
            CountryUtils.listM.add(new SmallAreaCodeBean("马达加斯加", "+261", "0", "115"));
            CountryUtils.listM.add(new SmallAreaCodeBean("马拉维", "+265", "0", "116"));
            CountryUtils.listM.add(new SmallAreaCodeBean("马来西亚", "+60", "0", "117"));
            CountryUtils.listM.add(new SmallAreaCodeBean("马尔代夫", "+960", "0", "118"));
            CountryUtils.listM.add(new SmallAreaCodeBean("马里", "+223", "0", "119"));
            CountryUtils.listM.add(new SmallAreaCodeBean("马耳他", "+356", "0", "120"));
            CountryUtils.listM.add(new SmallAreaCodeBean("马提尼克", "+596", "0", "121"));
            CountryUtils.listM.add(new SmallAreaCodeBean("毛里塔尼亚", "+222", "0", "122"));
            CountryUtils.listM.add(new SmallAreaCodeBean("毛里求斯", "+230", "0", "123"));
            // "+269" is also used by the 科摩罗 row in C. If the second argument is the lookup key,
            // get_Country returns the C row's name because C is searched before M.
            CountryUtils.listM.add(new SmallAreaCodeBean("马约特", "+269", "0", "124"));
            CountryUtils.listM.add(new SmallAreaCodeBean("墨西哥", "+52", "0", "125"));
            CountryUtils.listM.add(new SmallAreaCodeBean("摩尔多瓦", "+373", "0", "126"));
            CountryUtils.listM.add(new SmallAreaCodeBean("摩纳哥", "+377", "0", "127"));
            CountryUtils.listM.add(new SmallAreaCodeBean("蒙古", "+976", "0", "128"));
            CountryUtils.listM.add(new SmallAreaCodeBean("黑山", "+382", "0", "129"));
            CountryUtils.listM.add(new SmallAreaCodeBean("蒙特塞拉特岛", "+1664", "0", "130"));
            CountryUtils.listM.add(new SmallAreaCodeBean("摩洛哥", "+212", "0", "131"));
            CountryUtils.listM.add(new SmallAreaCodeBean("莫桑比克", "+258", "0", "132"));
            CountryUtils.listM.add(new SmallAreaCodeBean("缅甸", "+95", "0", "133"));
            // M is the largest group before S. Its rows still go in through the same
            // append-then-wrap steps as every other group.
            itemBeans.add(new AreaCodeOutBean("M", listM));

            CountryUtils.listN.add(new SmallAreaCodeBean("纳米比亚", "+264", "0", "134"));
            CountryUtils.listN.add(new SmallAreaCodeBean("尼泊尔", "+977", "0", "135"));
            CountryUtils.listN.add(new SmallAreaCodeBean("荷兰", "+31", "0", "136"));
            CountryUtils.listN.add(new SmallAreaCodeBean("新喀里多尼亚", "+687", "0", "137"));
            CountryUtils.listN.add(new SmallAreaCodeBean("新西兰", "+64", "0", "138"));
            CountryUtils.listN.add(new SmallAreaCodeBean("尼加拉瓜", "+505", "0", "139"));
            CountryUtils.listN.add(new SmallAreaCodeBean("尼日尔", "+227", "0", "140"));
            CountryUtils.listN.add(new SmallAreaCodeBean("尼日利亚", "+234", "0", "141"));
            CountryUtils.listN.add(new SmallAreaCodeBean("挪威", "+47", "0", "142"));
            itemBeans.add(new AreaCodeOutBean("N", listN));

            // The O group's only row is the same entry already stored in A. It is listed here so
            // the entry also appears under this letter.
            CountryUtils.listO.add(new SmallAreaCodeBean("阿曼", "+968", "0", "143"));
            itemBeans.add(new AreaCodeOutBean("O", listO));

            CountryUtils.listP.add(new SmallAreaCodeBean("巴基斯坦", "+92", "0", "144"));
            CountryUtils.listP.add(new SmallAreaCodeBean("帕劳", "+680", "0", "145"));
            CountryUtils.listP.add(new SmallAreaCodeBean("巴勒斯坦", "+970", "0", "146"));
            CountryUtils.listP.add(new SmallAreaCodeBean("巴拿马", "+507", "0", "147"));
            CountryUtils.listP.add(new SmallAreaCodeBean("巴布亚新几内亚", "+675", "0", "148"));
            CountryUtils.listP.add(new SmallAreaCodeBean("巴拉圭", "+595", "0", "149"));
            CountryUtils.listP.add(new SmallAreaCodeBean("秘鲁", "+51", "0", "150"));
            CountryUtils.listP.add(new SmallAreaCodeBean("菲律宾", "+63", "0", "151"));
            CountryUtils.listP.add(new SmallAreaCodeBean("波兰", "+48", "0", "152"));
            CountryUtils.listP.add(new SmallAreaCodeBean("葡萄牙", "+351", "0", "153"));
            CountryUtils.listP.add(new SmallAreaCodeBean("波多黎各", "+1787", "0", "154"));
            itemBeans.add(new AreaCodeOutBean("P", listP));

            // Single-row group. An AreaCodeOutBean is still created for it, so the Q label appears
            // in itemBeans like any other.
            CountryUtils.listQ.add(new SmallAreaCodeBean("卡塔尔", "+974", "0", "155"));
            itemBeans.add(new AreaCodeOutBean("Q", listQ));

            CountryUtils.listR.add(new SmallAreaCodeBean("留尼汪", "+262", "0", "157"));
            CountryUtils.listR.add(new SmallAreaCodeBean("罗马尼亚", "+40", "0", "158"));
            // Second row with "+7". Under a lookup by that value, the K-group row earlier in the
            // search shadows this one.
            CountryUtils.listR.add(new SmallAreaCodeBean("俄罗斯", "+7", "0", "159"));
            CountryUtils.listR.add(new SmallAreaCodeBean("卢旺达", "+250", "0", "160"));
            itemBeans.add(new AreaCodeOutBean("R", listR));

            // The S group is the longest, with 24 rows. Its 新加坡 and 韩国 rows repeat hot-group rows
            // with the same arguments, so lookups that match them resolve in the hot group.
            CountryUtils.listS.add(new SmallAreaCodeBean("萨摩亚", "+685", "0", "165"));
            CountryUtils.listS.add(new SmallAreaCodeBean("圣马力诺", "+378", "0", "166"));
            CountryUtils.listS.add(new SmallAreaCodeBean("圣多美和普林西比", "+239", "0", "167"));
            CountryUtils.listS.add(new SmallAreaCodeBean("沙特阿拉伯", "+966", "0", "168"));
            CountryUtils.listS.add(new SmallAreaCodeBean("塞内加尔", "+221", "0", "169"));
            CountryUtils.listS.add(new SmallAreaCodeBean("塞尔维亚", "+381", "0", "170"));
            CountryUtils.listS.add(new SmallAreaCodeBean("塞舌尔", "+248", "0", "171"));
            CountryUtils.listS.add(new SmallAreaCodeBean("塞拉利昂", "+232", "0", "172"));
            CountryUtils.listS.add(new SmallAreaCodeBean("新加坡", "+65", "0", "173"));
            CountryUtils.listS.add(new SmallAreaCodeBean("圣马丁岛（荷兰部分", "+1721", "0", "174"));
            CountryUtils.listS.add(new SmallAreaCodeBean("斯洛伐克", "+421", "0", "175"));
            CountryUtils.listS.add(new SmallAreaCodeBean("斯洛文尼亚", "+386", "0", "176"));
            CountryUtils.listS.add(new SmallAreaCodeBean("所罗门群岛", "+677", "0", "177"));
            CountryUtils.listS.add(new SmallAreaCodeBean("索马里", "+252", "0", "178"));
            CountryUtils.listS.add(new SmallAreaCodeBean("南非", "+27", "0", "179"));
            CountryUtils.listS.add(new SmallAreaCodeBean("韩国", "+82", "0", "180"));
            CountryUtils.listS.add(new SmallAreaCodeBean("西班牙", "+34", "0", "181"));
            CountryUtils.listS.add(new SmallAreaCodeBean("斯里兰卡", "+94", "0", "182"));
            CountryUtils.listS.add(new SmallAreaCodeBean("苏丹", "+249", "0", "183"));
            CountryUtils.listS.add(new SmallAreaCodeBean("苏里南", "+597", "0", "184"));
            CountryUtils.listS.add(new SmallAreaCodeBean("斯威士兰", "+268", "0", "185"));
            CountryUtils.listS.add(new SmallAreaCodeBean("瑞典", "+46", "0", "186"));
            CountryUtils.listS.add(new SmallAreaCodeBean("瑞士", "+41", "0", "187"));
            CountryUtils.listS.add(new SmallAreaCodeBean("叙利亚", "+963", "0", "188"));
            // Adding S after T or later would change only the group order in itemBeans.
            // get_Country would still find the same rows, apart from keys shared with another
            // group.
            itemBeans.add(new AreaCodeOutBean("S", listS));

            // Same second and fourth arguments as the hot row 台湾地区, with a different name. As with
            // the H and M rows, the returned spelling depends on which argument serves as the key.
            CountryUtils.listT.add(new SmallAreaCodeBean("中国台湾", "+886", "0", "189"));
            CountryUtils.listT.add(new SmallAreaCodeBean("塔吉克斯坦", "+992", "0", "190"));
            CountryUtils.listT.add(new SmallAreaCodeBean("坦桑尼亚", "+255", "0", "191"));
            CountryUtils.listT.add(new SmallAreaCodeBean("泰国", "+66", "0", "192"));
            CountryUtils.listT.add(new SmallAreaCodeBean("东帝汶", "+670", "0", "193"));
            CountryUtils.listT.add(new SmallAreaCodeBean("多哥", "+228", "0", "194"));
            CountryUtils.listT.add(new SmallAreaCodeBean("汤加", "+676", "0", "195"));
            CountryUtils.listT.add(new SmallAreaCodeBean("特立尼达和多巴哥", "+1868", "0", "196"));
            CountryUtils.listT.add(new SmallAreaCodeBean("突尼斯", "+216", "0", "197"));
            CountryUtils.listT.add(new SmallAreaCodeBean("土耳其", "+90", "0", "198"));
            CountryUtils.listT.add(new SmallAreaCodeBean("土库曼斯坦", "+993", "0", "199"));
            CountryUtils.listT.add(new SmallAreaCodeBean("特克斯和凯科斯群岛", "+1649", "0", "200"));
            itemBeans.add(new AreaCodeOutBean("T", listT));

            CountryUtils.listU.add(new SmallAreaCodeBean("乌干达", "+256", "0", "201"));
            CountryUtils.listU.add(new SmallAreaCodeBean("乌克兰", "+380", "0", "202"));
            // Repeats the "+971" row from A. The 英国 and 美国 rows below also repeat hot-group rows,
            // so lookups matching any of these three stop before reaching U.
            CountryUtils.listU.add(new SmallAreaCodeBean("阿拉伯联合酋长国", "+971", "0", "203"));
            CountryUtils.listU.add(new SmallAreaCodeBean("英国", "+44", "0", "204"));
            CountryUtils.listU.add(new SmallAreaCodeBean("美国", "+1", "0", "205"));
            CountryUtils.listU.add(new SmallAreaCodeBean("乌拉圭", "+598", "0", "206"));
            CountryUtils.listU.add(new SmallAreaCodeBean("乌兹别克斯坦", "+998", "0", "207"));
            itemBeans.add(new AreaCodeOutBean("U", listU));

            // Every row in the V group is unique to it, so a lookup matching one of them is
            // resolved here.
            CountryUtils.listV.add(new SmallAreaCodeBean("瓦努阿图", "+678", "0", "208"));
            CountryUtils.listV.add(new SmallAreaCodeBean("委内瑞拉", "+58", "0", "209"));
            CountryUtils.listV.add(new SmallAreaCodeBean("越南", "+84", "0", "210"));
            CountryUtils.listV.add(new SmallAreaCodeBean("英属处女群岛", "+1284", "0", "211"));
            CountryUtils.listV.add(new SmallAreaCodeBean("美属维尔京群岛", "+1340", "0", "212"));
            itemBeans.add(new AreaCodeOutBean("V", listV));

            // Y follows V directly because no W or X group is built.
            CountryUtils.listY.add(new SmallAreaCodeBean("也门", "+967", "0", "213"));
            itemBeans.add(new AreaCodeOutBean("Y", listY));

            // Z is the last group appended, so its rows are the last ones get_Country examines
            // before it falls back to the empty string.
            CountryUtils.listZ.add(new SmallAreaCodeBean("赞比亚", "+260", "0", "214"));
            CountryUtils.listZ.add(new SmallAreaCodeBean("津巴布韦", "+263", "0", "215"));
            itemBeans.add(new AreaCodeOutBean("Z", listZ));
            // Returns the same list object as the else branch, so every caller shares one table
            // rather than receiving a fresh copy. Changes made through the returned list persist
            // for later calls.
            return itemBeans;
        } else
            return itemBeans;
    }
}

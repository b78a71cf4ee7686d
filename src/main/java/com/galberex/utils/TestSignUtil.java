/*
 * Adds default device and app parameters to a request map, then signs it by building a
 * "key=value&" string over the keys sorted in ascending order, appending the sign key and storing
 * the SysUtils.md5_32 result under "sign". signMap also fills in the uid, token and language
 * fields from AuthPreferences, while signMapWithoutCommon leaves them out. Both methods change the
 * caller's map in place and return that same map. A value the caller has already put in is never
 * overwritten, except "sign".
 */
package com.galberex.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * 接口签名工具类
 */
public class TestSignUtil {
    /**
     * 接口签名（含公共头部信息）
     */
    public static Map<String, String> signMap(Map<String, String> map) {
        // A null map is returned as null, with no defaults added and no signature computed.
        if (map == null) {
            return null;
        } else {
            String key = "YOUR_SIGN_KEY"; //秘钥
            // Each default is added only when its key is absent, so any value the caller supplies
            // is kept and is signed as given.
            if (!map.containsKey("device_id")) {
                map.put("device_id", "12345");
            }
            if (!map.containsKey("time")) {
                // Current time in whole seconds since the epoch, cast to int before being turned
                // into a string.
                map.put("time", String.valueOf((int) (new Date().getTime() / 1000)));
            }
            if (!map.containsKey("app_verion")) {
                map.put("app_verion", "1.0.0");
            }
            if (!map.containsKey("device_type")) {
                map.put("device_type", "1");
            }
            if (!map.containsKey("protocol_version")) {
                map.put("protocol_version", "1.0.0");
            }
            if (!map.containsKey("application_name")) {
                map.put("application_name", "cash.umi.cion");
            }
            if (!map.containsKey("channel")) {
                map.put("channel", "12345");
            }

            //公共头部信息
            String token = AuthPreferences.getAppToken();
            // The uid value is written to both "gateway_uid" and "uid" below.
            String uid = AuthPreferences.getUserAccount();
            String lang = AuthPreferences.getLanguageSet();
            // When no language has been saved, the language reported by SystemLanguageUtils is
            // used instead.
            if (TextUtils.isEmpty(lang)) {
                lang = SystemLanguageUtils.getSystemLanguage();
            }
            //公共头部信息
            if (!map.containsKey("gateway_uid")) {
                // A null uid, token or lang is still put into the map here, and it is later
                // written into the signed string as the text "null".
                map.put("gateway_uid", uid);
            }
            if (!map.containsKey("uid")) {
                map.put("uid", uid);
            }
            if (!map.containsKey("token")) {
                map.put("token", token);
            }
            if (!map.containsKey("lang")) {
                map.put("lang", lang);
            }
            // The size is read only after every default has been added, so the array holds every
            // key; adding keys between here and the loop would overflow the array.
            int size = map.size();
            Set<String> set = map.keySet();
            String[] array = new String[size];
            int index = 0;
            for (String entryKey : set) {
                array[index] = entryKey;
                index++;
            }
            //正序排列
            Arrays.sort(array);

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < size; i++) {
                String value = map.get(array[i]);
                // For example, the entries b=2 and a=1 produce "a=1&b=2&", and then the key is
                // appended straight after the trailing "&".
                sb.append(array[i] + "=" + value + "&");
            }
            sb.append(key);
            String sign = SysUtils.md5_32(sb.toString());
            // "sign" is put in after hashing, so it is left out of its own input; a "sign" entry
            // passed in by the caller is hashed along with the rest and then replaced.
            map.put("sign", sign);
            return map;
        }

    }

    /**
     * 接口签名（不含公共头部信息）
     */
    public static Map<String, String> signMapWithoutCommon(Map<String, String> map) {
        // Follows the same steps as signMap, but without the gateway_uid, uid, token and lang
        // fields.
        if (map == null) {
            return null;
        } else {
            String key = "YOUR_SIGN_KEY"; //秘钥
            if (!map.containsKey("device_id")) {
                map.put("device_id", "12345");
            }
            if (!map.containsKey("time")) {
                map.put("time", String.valueOf((int) (new Date().getTime() / 1000)));
            }
            if (!map.containsKey("app_verion")) {
                map.put("app_verion", "1.0.0");
            }
            if (!map.containsKey("device_type")) {
                map.put("device_type", "1");
            }
            if (!map.containsKey("protocol_version")) {
                map.put("protocol_version", "1.0.0");
            }
            if (!map.containsKey("application_name")) {
                map.put("application_name", "cash.umi.cion");
            }
            if (!map.containsKey("channel")) {
                map.put("channel", "12345");
            }
            int size = map.size();
            Set<String> set = map.keySet();
            String[] array = new String[size];
            int index = 0;
            for (String entryKey : set) {
                array[index] = entryKey;
                index++;
            }
            //正序排列
            Arrays.sort(array);

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < size; i++) {
                String value = map.get(array[i]);
                sb.append(array[i] + "=" + value + "&");
            }
            sb.append(key);
            String sign = SysUtils.md5_32(sb.toString());
            map.put("sign", sign);
            return map;
        }

    }
}

/*
 * Reads the phone and uid values from the JSON user-info string in AuthPreferences and caches each
 * one in a static field. Later calls skip the parsing until the cached value is null or empty.
 */
package com.galberex.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class UserInfoUtils {
    static String phone;
    static String uid;

    public static String getUserphone() {
        // If nothing is cached and no user info is stored, the current null or empty cached value
        // is returned unchanged.
        if (TextUtils.isEmpty(phone)) {
            String userInfo = AuthPreferences.getUserInfo();
            if (!TextUtils.isEmpty(userInfo)) {
                phone = JSONObject.parseObject(userInfo).getString("phone");
                return phone;
            }
        }
        return phone;
    }

    public static String getUserUid() {
        if (TextUtils.isEmpty(uid)) {
            String userInfo = AuthPreferences.getUserInfo();
            if (!TextUtils.isEmpty(userInfo)) {
                uid = JSONObject.parseObject(userInfo).getString("uid");
                return uid;
            }
        }
        return uid;
    }
}

/*
 * Persists small app and user values, such as tokens, flags and settings, as strings or booleans
 * in the private SharedPreferences file named Demo. Each public getter or setter pairs one key
 * constant with one of four private helpers, and reads fall back to an empty string or false when
 * a key is absent. All writes go through one static Editor made when the class is first used, and
 * each write is committed at once. Several constants share one stored key, so their getters and
 * setters read and overwrite the same value.
 */
package com.galberex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galberex.comm.bean.DemoCache;

/**
 *
 * 保存与应用相关的一些信息，如用户帐号及token.
 *
 */
public class AuthPreferences {

    /**
     * KEY_USER_TOKEN below holds the same text, so the app token and the user token are one stored
     * entry.
     */
    private static final String KEY_APP_TOKEN = "token";

    private static final String KEY_APP_REGID = "regid";

    private static final String KEY_APP_MUSIC1 = "music1";

    private static final String KEY_APP_MUSIC2= "music2";

    private static final String KEY_APP_USERINFO = "userinfo";

    private static final String KEY_APP_FIRST="iffirst";

    private static final String KEY_APP_LOGIN = "iflogin";

    private static final String KEY_APP_FIRST_IN_HOMEPAGE="iffirst_homepage";

    private static final String KEY_USER_TOKEN = "token";

    private static final String KEY_APP_CAIFU ="first_loadcaifu";

    private static final String KEY_APP_ZICHAN ="first_loadzichan";

    private static final String CARD_START ="card_start";

    /**
     * Used by both saveShop and saveBind, so the two share one value.
     */
    private static final String KEY_SHOP = "KEY_SHOP";

    private static final String KEY_APP_ISREGIST_IN="is_regist_in";

    private static final String KEY_USER_ACCOUNT = "account";

    private static final String KEY_XINGQU_SELECTRD="xingqu_selected";

    private static final String KEY_CLIENTID = "clientid";

    private static final String ZSS = "zss";

    /**
     * Holds the same key text as KEY_SHOP.
     */
    private static final String IF_BIND = "KEY_SHOP";
    
    //支付密码状态
    private static final String PASSWORD_STATUS = "passwordstatus";
    
    //实名认证状态
    private static final String REALNAME_STATUS = "realnmestatus";
    
    private static final String FIRST_PASSWORD = "first_password";
    
    private static final String FIRST_PAYPASSWORD = "first_pay_password";

    private static final String LANGUAGE_SET = "language_set";

    private static final String MONEY_SET = "money_set";

    private static final String TRANS_RECORD = "trans_record";


    /**
     * 是否实名认证的状态
     * @param realname_Status
     */
    public static void saveRealname_Status(String realname_Status){
    	// Kept as a string, unlike the payment password status, which is a boolean.
    	saveString(REALNAME_STATUS, realname_Status);
    }
    
    public static String getRealname_Status(){
    	return getString(REALNAME_STATUS);
    }
	//支付密码的状态
    public static void savePassWord_Status(boolean passWordStatus){
    	saveBoolean(PASSWORD_STATUS, passWordStatus);
    }
    
    public static boolean getPassWord_Status(){
    	// Returns false until savePassWord_Status has stored a value.
    	return getBoolean(PASSWORD_STATUS);
    }
	//绑定状态，与 shop 共用同一个键
    public static void saveBind(String shop){
        // Writes the same entry as saveShop: after saveBind("1"), getShop() also returns "1".
        saveString(KEY_SHOP, shop);
    }
    public static String getBind(){
        return getString(KEY_SHOP);
    }
    //得到行业的类别
    public static void saveShop(String shop){
        saveString(KEY_SHOP, shop);
    }
    public static String getShop(){
        return getString(KEY_SHOP);
    }
	//得到clientid
    public static  void saveClientId(String ID){
        saveString(KEY_CLIENTID, ID);
    }
    public static String getClientId(){
        return getString(KEY_CLIENTID);
    }
	//得到注册时候的regid
    public static void setRegId(String regId){
        saveString(KEY_APP_REGID, regId);
    }
    public static String getRegId(){
        return getString(KEY_APP_REGID);
    }
	//音乐设置
    public static void setMusic1(String value){
        saveString(KEY_APP_MUSIC1, value);
    }
    public static String getMusic1(){
        return getString(KEY_APP_MUSIC1);
    }
	//音乐设置2
    public static void setMusic2(String value){
        saveString(KEY_APP_MUSIC2, value);
    }
    public static String getMusic2(){
        return getString(KEY_APP_MUSIC2);
    }
	//是否是第一次登陆
    public static void setFirst(String value){
        // The flag is stored as text, so an unset flag reads back as an empty string rather than
        // null.
        saveString(KEY_APP_FIRST, value);
    }
    public static String getFirst(){
        return getString(KEY_APP_FIRST);
    }
	//是否已注册
    public static void setIsRg_In(boolean value){
    	// Unlike most flags here this one is a boolean, defaulting to false.
    	saveBoolean(KEY_APP_ISREGIST_IN, value);
    }
    public static boolean getIsRg_In(){
    	return getBoolean(KEY_APP_ISREGIST_IN);
    }
	//是否第一次进入首页
    public static void setFirst_Homepage(String value){
    	saveString(KEY_APP_FIRST_IN_HOMEPAGE, value);
    }
    public static String getFirst_Homepage(){
    	return getString(KEY_APP_FIRST_IN_HOMEPAGE);
    }
	//zss 标记
    public static void setZss(String value){
        saveString(ZSS, value);
    }
    public static String getZss(){
        return getString(ZSS);
    }
	//会员卡状态
    public static void setMemberShip(String value){
        saveString(CARD_START, value);
    }
    public static String getMemberShip(){
        return getString(CARD_START);
    }
	//是否登录
    public static void setIfLogin(String login){
        // Login state is text, not a boolean; getIfLogin returns an empty string until something
        // is saved.
        saveString(KEY_APP_LOGIN, login);
    }
    public static String getIfLogin(){
        return getString(KEY_APP_LOGIN);
    }
	//是否第一次加载财富
    public static void setIfFirstLoad_caifu(String value){
        saveString( KEY_APP_CAIFU, value);
    }
    public static String getIfFirstLoad_caifu(){
        return getString(KEY_APP_CAIFU);
    }
	//是否第一次加载资产
    public static void setIfFirstLoad_zichan(String value){
        saveString( KEY_APP_ZICHAN, value);
    }
    public static String getIfFirstLoad_zichan(){
        return getString(KEY_APP_ZICHAN);
    }
	//用户实体类信息
    public static void saveUserInfo(String info){
        // User info is kept as one string; any parsing is left to callers.
        saveString(KEY_APP_USERINFO, info);
    }
    public static String getUserInfo(){
        return getString(KEY_APP_USERINFO);
    }
	//用户兴趣爱好选择
    public static void saveXingquSlected(String xingqu){
        saveString(KEY_XINGQU_SELECTRD, xingqu);
    }
    public static String getXingquSlected(){
        return getString(KEY_XINGQU_SELECTRD);
    }
	//保存用户的账号
    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }
    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }
	//保存用户的登录成功的token
    public static String getAppToken() {
        // Reads the same entry as getUserToken, since both keys are "token".
        return getString(KEY_APP_TOKEN);
    }
    public static void saveAppToken(String token) {
        saveString(KEY_APP_TOKEN, token);
    }
	//保存用户的token
    public static void saveUserToken(String token) {
        // Overwrites the value saveAppToken stored, as the key is shared.
        saveString(KEY_USER_TOKEN, token);
    }
    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }
	//私有读写方法，取不到时字符串默认为""，布尔默认为false
    private static void saveString(String key, String value){
    	// The editor is shared by every write, so a commit here also writes any change still
    	// pending on it.
    	editor.putString(key, value);
    	// commit() writes to storage on the calling thread before returning.
    	editor.commit();
    }
    private static String getString(String key){
        // Absent keys return the empty-string default; since putString with null removes the key,
        // saving null and then reading returns "".
        return getSharedPreferences().getString(key, "");
    }

    private static void saveBoolean(String key, boolean value){
    	editor.putBoolean(key, value);
    	editor.commit();
    }
    /**
     * Returns a boxed Boolean built from the primitive default; callers declared to return boolean
     * unbox it, and false also means never saved.
     */
    private static Boolean getBoolean(String key){
        return getSharedPreferences().getBoolean(key, false);
    }
    /**
     * Built during class initialisation, so DemoCache.getContext() must already return a context
     * the first time any method here runs; if it returns null, initialisation throws.
     */
    static SharedPreferences.Editor editor = getSharedPreferences().edit();

    static SharedPreferences getSharedPreferences() {
        // Each call asks the context again for the Demo file, opened in private mode so only this
        // app reads it.
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
    /*
     * 支付密码
     */
    public static String getFirst_password() {
        // Empty string when no first password has been saved.
        return getString(FIRST_PASSWORD);
    }

    public static void saveFirst_password(String token) {
        saveString(FIRST_PASSWORD, token);
    }
    
    public static String getFirstPaypassword() {
        return getString(FIRST_PAYPASSWORD);
    }

    public static void saveFirstPaypassword(String password) {
        // Stored under first_pay_password, separate from the first_password entry.
        saveString(FIRST_PAYPASSWORD, password);
    }

    /**
     * The language, money and transaction-record settings below follow the same string pattern and
     * default to an empty string.
     */
    public static String getLanguageSet(){return getString(LANGUAGE_SET);}

    public static void saveLanguageSet(String languageSet){saveString(LANGUAGE_SET, languageSet);}

    public static String getMoneySet(){return getString(MONEY_SET);}

    public static void saveMoneySet(String moneySet){saveString(MONEY_SET, moneySet);}

    public static String getTrans_Record(){return getString(TRANS_RECORD);}

    public static void saveTrans_Record(String trans_record){saveString(TRANS_RECORD, trans_record);}


}

/*
 * Signs a user in with a phone number and a verification code: the user picks an area code,
 * requests a code, then submits the phone number and code. Each request is a parameter map signed
 * by TestSignUtil and handed to the PCodeLoginImpl presenter, whose replies come back through the
 * calBack and callBack methods. The fields is_Token_Alive and tag link these steps: when a reply
 * with code 2 clears the flag, the next click first fetches a new app token, and calBackCreatToken
 * then resumes the action named in tag. A successful login stores the account in AuthPreferences,
 * registers the device and push client id, and makes HomePageActivity the root of a new task.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VCodeLoginActivity extends BaseActivity<PCodeLoginImpl> implements CCodeLogin.IVCodeLogin{

    @BindView(R.id.imagebtn_back) ImageButton imagebtnBack;
    @BindView(R.id.area_numtv_btn)TextView area_numtv_btn;
    @BindView(R.id.editText_logPhone)EditText editText_logPhone;
    @BindView(R.id.editText_code)EditText editText_code;
    @BindView(R.id.get_codetv_btn)TextView get_codetv_btn;
    @BindView(R.id.zhanghao_login_btn)Button zhanghao_login_btn;
    @BindView(R.id.loginbtn_rellayout)RelativeLayout loginbtn_rellayout;
    @BindView(R.id.hide_keyboard)LinearLayout hide_keyboard;
    /**
     * Push client id, read once in initView before any login so that fixGetuiDevice can send it
     * after a successful login.
     */
    private String clientId;
    /**
     * Key of the area code chosen in AreaCodeSelectActivity, set in onActivityResult.
     */
    String area_key;
    /**
     * Holds the nested data.data string from a successful code-request reply.
     */
    String p_code;
    /**
     * Starts true, so the first clicks send requests directly; a reply with code 2 sets it false,
     * and only a successful calBackCreatToken sets it back to true.
     */
    private boolean is_Token_Alive=true;
    /**
     * Either "code" or "login": the action to resume once a new token arrives. It is set before
     * every creatToken call and read only in calBackCreatToken.
     */
    String tag;

    @Override
    public int setContentViewId() {
        return R.layout.activity_codelogin;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        clientId= PushManager.getInstance().getClientid(this);
        // User info saved by an earlier login is stored as JSON, and its "phone" field prefills
        // the phone box; with nothing saved, the box stays empty.
        String userInfo=AuthPreferences.getUserInfo();
        if (!TextUtils.isEmpty(userInfo)){
            JSONObject jo=JSONObject.parseObject(userInfo);
            String phone=jo.getString("phone");
            editText_logPhone.setText(phone);
        }
        // Every click stream keeps only the first click in each one-second window, so a double tap
        // cannot send two requests; addDisposable ties each subscription to the activity.
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(area_numtv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String myet = area_numtv_btn.getText().toString();
            Intent intent = new Intent(this, AreaCodeSelectActivity.class);
            intent.putExtra("myet", myet);
            intent.putExtra("myet1", "");
            // Request code 1 is the only one onActivityResult handles; the current area text goes
            // along as "myet".
            startActivityForResult(intent, 1);
        }));
        addDisposable(RxView.clicks(zhanghao_login_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(get_codetv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
         // While the token is believed valid the code is requested directly; otherwise a token is
         // fetched first, and tag lets the callback resume here.
         if (is_Token_Alive==true){
             getLoginCode();
         }else {
             tag="code";
             creatToken();
         }
        }));
        addDisposable(RxView.clicks(loginbtn_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (is_Token_Alive==true){
                login();
            }else {
                tag="login";
                creatToken();
            }

        }));
        addDisposable(RxView.clicks(hide_keyboard).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            SysUtils.hideKeyBoard(this);
        }));
    }


    @Override
    public void createPresenter() {
        mPresenter=new PCodeLoginImpl(mContext,this);
    }

    /**
     * Asks for a new app token using a fixed gateway uid and app version. It does not set tag, so
     * every caller sets tag before calling it.
     */
    private void creatToken() {
        loadingView(true, "加载中");
        Map<String, String> param = new HashMap<>();
        param.put("gateway_uid", "1000");
        param.put("app_version", "1.0.0");
        Map<String, String> signMap = TestSignUtil.signMap(param);
        mPresenter.getCreatToken(signMap);
    }

    @Override
    public void calBackCreatToken(int code, JSONObject result, String message) {
        loadingView(false,"");
        if (code==0){
            String token=result.getString("token");
            AuthPreferences.saveAppToken(token);
            is_Token_Alive=true;
            if (tag.equals("code")){
                getLoginCode();
            }else if (tag.equals("login")){
                login();
            }
        }
    }

    /**
     * Sends the phone as area digits and number joined by a hyphen: "+1" and "5550100" become
     * "1-5550100".
     */
    private void getLoginCode() {
        String phone = editText_logPhone.getText().toString().trim();
        String tvbtn = area_numtv_btn.getText().toString().trim().replace("+", "");
        // The empty-phone check runs before loadingView(true), so no spinner is left showing when
        // validation fails.
        if (TextUtils.isEmpty(phone)) {
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        loadingView(true, "加载中");
        String token = AuthPreferences.getAppToken();
        // Uses the stored language setting and falls back to the system language when none is
        // stored.
        String deviceLanguage=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(deviceLanguage)){
            deviceLanguage= SystemLanguageUtils.getSystemLanguage();

        }
        Map<String, String> param = new HashMap<>();
        param.put("gateway_uid", "1000");
        param.put("phone", tvbtn + "-" + phone);
        param.put("token", token);
        param.put("lang", deviceLanguage);
        Map<String, String> signMap = TestSignUtil.signMap(param);

        mPresenter.get_loginCode(signMap);
    }
    @Override
    public void callBackLogCode(int code, JSONObject result, String message) {
        loadingView(false, "");
        // On success the button is disabled for the whole countdown, so the user cannot request
        // another code until onFinish enables it again. It shows "60s" until the first tick
        // rewrites the label.
        if (code==0){
            JSONObject jsobject = result.getJSONObject("data");
            p_code = jsobject.getString("data");
            get_codetv_btn.setEnabled(false);
            timer_reg.start();
            get_codetv_btn.setText("60s");
        }else if (code==2){
            is_Token_Alive=false;
        }

    }

    /**
     * Runs for 60 s and ticks every second. Integer division shows whole seconds left, so 42500 ms
     * shows "42s". onFinish enables the button again and restores its label.
     */
    CountDownTimer timer_reg = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            get_codetv_btn.setText((l/1000)+"s");
        }
        @Override
        public void onFinish() {
            get_codetv_btn.setEnabled(true);
            get_codetv_btn.setText(getResources().getString(R.string.get_yzm));
        }
    };

    /**
     * Checks the phone, then the code, then the stored token, in that order. A missing token
     * starts creatToken with tag "login", so this method runs again once the token is saved.
     */
    private void login() {
        String phone = editText_logPhone.getText().toString().trim();
        String tvbtn = area_numtv_btn.getText().toString().trim().replace("+", "");
        if (TextUtils.isEmpty(phone)) {
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        String code = editText_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            show_Toast(getResources().getString(R.string.input_phone_code));
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){
            tag="login";
            creatToken();
            return;
        }

        String deviceLanguage=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(deviceLanguage)){
            deviceLanguage=SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> param = new HashMap<>();
        param.put("gateway_uid", "1000");
        param.put("uid", "1000");
        param.put("phone", tvbtn + "-" + phone);
        param.put("code", code);
        param.put("token", token);
        param.put("deviceType", "1");
        param.put("lang", deviceLanguage);
        Map<String, String> signMap = TestSignUtil.signMap(param);

        mPresenter.log_phoneCode(signMap);
        // The spinner is shown after the request is handed to the presenter;
        // callBackLogByPhoneCode hides it on both success and failure.
        loadingView(true, "");
    }

    @Override
    public void callBackLogByPhoneCode(int code, JSONObject result, String message) {
        if (code==0){
            String uid = result.getLongValue("uid")+"";
            AuthPreferences.saveUserAccount(uid);
            AuthPreferences.saveUserInfo(result.toJSONString());
            AuthPreferences.setIfLogin("1");
            //本地资金账户,是否第一次加载...
            AuthPreferences.setIfFirstLoad_caifu("0");
            AuthPreferences.setIfFirstLoad_zichan("0");
            // Both device calls read the uid saved just above and return early when it is empty,
            // so they must run after saveUserAccount.
            fixGetuiDevice();
            addDevice();
            Intent intent = new Intent(this, HomePageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            // Code 2 shows the expired-session notice and clears the token flag, then shows the
            // server's message as well.
            if (code==2){
                show_Toast(getString(R.string.dlgq));
                is_Token_Alive=false;
            }
            show_Toast(message);

        }
        loadingView(false,"");


    }


    /**
     * Sends the build ID, device name, model and IP address as a signed device record.
     */
    private void addDevice(){
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String deviceLanguage=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(deviceLanguage)){
            deviceLanguage=SystemLanguageUtils.getSystemLanguage();
        }
        String token = AuthPreferences.getAppToken();
        String ipAddress=SysUtils.getIPAddress(this);
        String android_id = Build.DEVICE;
        String devicebrand = Build.MODEL;
        String buildVersion = Build.ID;

        Map<String, String> param = new HashMap<>();
        param.put("uuid", buildVersion);
        param.put("name", android_id);
        param.put("ip", ipAddress);
        param.put("model", devicebrand);

        Map<String, String> signMap1 = TestSignUtil.signMap(param);
        mPresenter.addDeviceInfo(signMap1);
    }

    @Override
    public void callBackAddDevice(int code, JSONObject result, String message) {
        loadingView(false,"");
    }

    /**
     * Registers the push client id with fixed values for device type, version strings and receive
     * status "1".
     */
    private void fixGetuiDevice(){
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String deviceLanguage=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(deviceLanguage)){
            deviceLanguage=SystemLanguageUtils.getSystemLanguage();
        }
        String token = AuthPreferences.getAppToken();
        String getuiClientId= clientId;

        Map<String, String> param = new HashMap<>();
        param.put("deviceType", "1");
        param.put("getuiClientId", getuiClientId);
        param.put("appVersion", "1.0.0");
        param.put("systemVersion", "1.0.0");
        param.put("receiveStatus", "1");

        Map<String, String> signMap1 = TestSignUtil.signMap(param);
        mPresenter.fixGetuiDevice(signMap1);
    }


    @Override
    public void callBackFixGetuiDevice(int code, JSONObject result, String message) {
        loadingView(false,"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so that no tick or finish touches the views after the activity is
        // destroyed; the null check makes a second pass harmless.
        if (null!=timer_reg){
            timer_reg.cancel();
            timer_reg=null;;
        }

    }
    //获取区号
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG","requestCode="+ requestCode + "resultCode" + resultCode);
        // Only a RESULT_OK reply from the area picker with extras is read: "mytv" is the text
        // shown on the area button, and "mytv1" is stored in area_key.
        if(requestCode==1){
            if(resultCode==RESULT_OK){
                Bundle bundle = data.getExtras();
                String s1 = bundle.getString("mytv");
                area_key = bundle.getString("mytv1");
                area_numtv_btn.setText(s1);
                Log.i("返回的区号的key====",area_key);
                Toast.makeText(this, "返回信息="+s1+area_key, Toast.LENGTH_LONG);
            }
            else{
                Toast.makeText(this,"返回信息有问题", Toast.LENGTH_SHORT);
            }
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

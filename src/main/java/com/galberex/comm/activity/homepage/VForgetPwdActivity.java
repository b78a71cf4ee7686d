/*
 * Runs the first step of password recovery: the user enters a phone number, can pick an area code
 * on a picker screen, requests an SMS code, and then submits that code for checking before moving
 * on to the password-setting screen. Every button click is throttled to one per second. Each
 * request is a parameter map that TestSignUtil signs and the presenter sends, and its answer comes
 * back through one of the call-back methods. When the code request answers 2, the tag field
 * remembers "getcode", a new app token is fetched and stored, and the code request is sent again.
 * A sixty-second timer locks the resend button after a successful request.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.login_register.AreaCodeSelectActivity;
import com.galberex.mvp.module.personal.login_register.CVForgetpsw;
import com.galberex.mvp.module.personal.login_register.PVForgetpswImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VForgetPwdActivity extends BaseActivity<PVForgetpswImpl> implements CVForgetpsw.IVVForgetpsw {
    @BindView(R.id.editText_phone)
    EditText editText_phone;
    @BindView(R.id.editText_yzm)
    EditText editText_yzm;
    @BindView(R.id.textview_yzmbtn)
    TextView textview_yzmbtn;
    @BindView(R.id.next_rellayout_btn)
    TextView next_rellayout_btn;
    @BindView(R.id.area_num)
    TextView area_numbtn_tv;
    @BindView(R.id.clear)
    ImageView clear;
    /**
     * Set to "getcode" just before a token refresh so that calBackCreatToken knows to repeat the
     * code request; it is null until the first reply with code 2.
     */
    String tag;
    /**
     * Holds the value passed to callForgetPasswordCode on a successful code request.
     */
    String p_code;
    //区号key
    private String area_key;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vforget_pwd;
    }

    @Override
    protected void initView() {
        // The clear icon only empties the phone field and leaves the code field as it is.
        addDisposable(RxView.clicks(clear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> editText_phone.setText("")));

        AuthPreferences.getUserInfo();
        //接口：请求短信验证码
        addDisposable(
                RxView.clicks(textview_yzmbtn)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                                    getForgetPaswCode();
                                }
                        )
        );


        // The phone field is checked before the code field, and each empty field shows its own
        // toast and stops, so testForgetPaswCode runs only when both hold text.
        addDisposable(
                RxView.clicks(next_rellayout_btn)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                                    //下一步布局点击事件跳转
                                    String user_name = editText_phone.getText().toString().trim();
                                    String yzm = editText_yzm.getText().toString().trim();
                                    //下一步跳转，判断手机号是否为空，不为空的话跳转到设置密码界面
                                    if (TextUtils.isEmpty(user_name)) {
                                        show_Toast(getResources().getString(R.string.input_phone_number));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(yzm)) {
                                        show_Toast(getResources().getString(R.string.input_phone_code));
                                        return;
                                    }
                                        //检验验证码的接口
                                        testForgetPaswCode(yzm, user_name);

                                }


                        )
        );

        //添加区号的view的点击事件
        addDisposable(
                RxView.clicks(area_numbtn_tv)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            // The current area text goes out as "myet" with an empty "myet1", and
                            // request code 1 is the value onActivityResult matches.
                            String number = area_numbtn_tv.getText().toString();
                            Intent i = new Intent(VForgetPwdActivity.this, AreaCodeSelectActivity.class);
                            i.putExtra("myet", number);
                            i.putExtra("myet1", "");
                            startActivityForResult(i, 1);
                        }));

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVForgetpswImpl(mContext, this);
    }

    /**
     * 刷新token接口，当获取验证码返回 2 的时候，触发该接口
     */
    private void creatToken() {
        // Signs a fixed gateway uid and app version and asks the presenter for a new app token,
        // which arrives in calBackCreatToken.
        loadingView(true, "加载中");
        String userAccount = "1000";
        Map<String, String> signMap = new HashMap<>();
        signMap.put("gateway_uid", userAccount);
        signMap.put("app_version", "1.0.0");
        Map<String, String> map = TestSignUtil.signMap(signMap);
        mPresenter.getCreatToken(map);
    }

    @Override
    public void calBackCreatToken(int code, JSONObject object, String message) {
        // The new token is saved before the retry, so getForgetPaswCode reads it back from
        // AuthPreferences, and the loading view is hidden whatever the code.
        if (code == 0) {//刷新token成功，重新调取其他接口
            String app_token = object.getString("token");//使用obj读取到的token
            AuthPreferences.saveAppToken(app_token);
            if (tag.equals("getcode")) {
                getForgetPaswCode();
            }
        }
        loadingView(false, "");
    }


    /**
     * 发送验证码的接口
     */
    private void getForgetPaswCode() {
        // The phone is sent as the area code without "+" joined to the number by "-", so "+44" and
        // "7700900123" become "44-7700900123".
        String user_name = editText_phone.getText().toString().trim();
        String initial_code = area_numbtn_tv.getText().toString().trim();
        initial_code = initial_code.replace("+", "");
        //判断输入框是否为空
        if (TextUtils.isEmpty(user_name)) {
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }

        // A stored language setting wins, and the system language is used only when none is
        // stored.
        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            //说明获取的缓存是空的
            language_set = SystemLanguageUtils.getSystemLanguage();
        }
        String token = AuthPreferences.getAppToken();
        Map<String, String> map = new HashMap<>();
        // These ids are fixed values, while testForgetPaswCode sends the stored user account.
        map.put("gateway_uid", "10000");
        map.put("uid", "10000");
        map.put("phone", initial_code + "-" + user_name);
        map.put("token", token);
        map.put("lang", language_set);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.forget_password_Code(signMap);
        // The loading view opens after the request is handed over and closes in
        // callForgetPasswordCode.
        loadingView(true, "加载中");
    }

    @Override
    public void callForgetPasswordCode(int code, String p_code, String message) {
        // Code 0 starts the resend cooldown, code 2 triggers a token refresh and a retry, and any
        // other code shows the server's message.
        if (code == 0) {
            this.p_code = p_code;
            textview_yzmbtn.setEnabled(false);
            timer_reg.start();
            // The label reads "60s" at once, and the timer's ticks then count it down.
            textview_yzmbtn.setText("60s");
        } else if (code == 2) {
            tag = "getcode";
            creatToken();//刷新 token
        } else {
            show_Toast(message);
        }
        loadingView(false, "");
    }

    //忘记密码的验证码的检验接口
    private void testForgetPaswCode(String yzm, String user_name) {

        // Returns silently, with no toast and no loading view, when the token or the account is
        // missing. Unlike getForgetPaswCode, the phone is sent without the area code.
        if (TextUtils.isEmpty(yzm)) {
            show_Toast(getResources().getString(R.string.input_phone_code));
            return;
        }

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            //说明获取的缓存是空的
            language_set = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", userAccount);
        map.put("phone", user_name);
        map.put("token", token);
        map.put("code", yzm);
        map.put("lang", language_set);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.forget_password_CodeTest(signMap);
        loadingView(true, "");
    }

    @Override
    public void callBackForgetCodeTest(int code, JSONObject object, String message) {
        // The loading view is closed first, whichever branch follows.
        loadingView(false, "");
        if (code == 0) {
            Log.i("校验忘记密码的验证码接口=====", JSONObject.toJSONString(object));
            // The area-code phone string is rebuilt from the fields as they are now, so any edit
            // made after the check changes what VSetPwdActivity receives. finish() then takes this
            // screen off the back stack.
            String user_name = editText_phone.getText().toString().trim();
            String initial_code = area_numbtn_tv.getText().toString().trim();
            initial_code = initial_code.replace("+", "");
            Intent i = new Intent(VForgetPwdActivity.this, VSetPwdActivity.class);
            i.putExtra("phone", initial_code + "-" + user_name);
            startActivity(i);
            finish();
        } else {
            show_Toast(message);
        }
    }

    //倒计时开始
    CountDownTimer timer_reg = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            textview_yzmbtn.setText(l / 1000 + "s");//获取按键进行倒计时
        }

        @Override
        public void onFinish() {
            textview_yzmbtn.setEnabled(true);//按钮有效
            textview_yzmbtn.setText(getResources().getString(R.string.get_yzm));
        }
    };


    /**
     * 销毁倒计时按钮
     */
    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its callbacks from touching views after destroy, and setting
        // it to null makes a second pass skip this step.
        super.onDestroy();
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    /**
     * Left empty, because the activity shows and hides its loading state through loadingView.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 返回的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "requestCode=" + requestCode + "resultCode" + resultCode);
        // Only request code 1, the area picker, is handled here. The picker returns its display
        // text as "mytv" and its key as "mytv1".
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String tv = data.getExtras().getString("mytv");
                area_key = data.getExtras().getString("mytv1");
                area_numbtn_tv.setText(tv);
                Log.i("返回的区号的key====", area_key);
                Toast.makeText(this, "返回信息=" + tv + area_key, Toast.LENGTH_LONG);
            } else {
                Toast.makeText(this, "返回信息有问题", Toast.LENGTH_SHORT);
            }
        }
    }

}

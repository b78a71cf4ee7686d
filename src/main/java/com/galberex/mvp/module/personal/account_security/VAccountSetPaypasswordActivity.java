/*
 * Collects a payment password on a custom on-screen keypad in two passes, then either sets or
 * changes it through the presenter. A first instance with no "password" extra reads the full entry
 * and starts a second instance of itself that carries that entry, the "idcard6" extra and a
 * confirm prompt. The second instance compares its entry with the carried one; on a match it signs
 * the request with TestSignUtil.signMap and calls the presenter, which replies through
 * callBackSetPayPassword or callBackFixPayPassword. A successful reply stores "if_first" as "0" in
 * the "LightPay_password" preferences and opens the completion screen tagged "set" or "fix".
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.passwordedit.PasswordEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VAccountSetPaypasswordActivity extends BaseActivity<PVAccountSetPaypasswordImpl> implements
        CVAccountSetPaypassword.IVVAccountSetPaypassword, View.OnClickListener, PasswordEditText.PasswordFullListener {

    @BindView(R.id.passwordEdt)
    PasswordEditText mPasswordEditText;
    @BindView(R.id.mKeyBoardView)
    LinearLayout mKeyBoardView;
    @BindView(R.id.setpaypassword_tips_tv)
    TextView setpaypassword_tips_tv;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    /**
     * Entry from the previous pass; null or empty means this instance is the first pass and must
     * ask for confirmation.
     */
    private String psw;
    /**
     * Empty selects the set path, non-empty the change path; it is forwarded unchanged to the
     * confirmation pass.
     */
    private String idcard6;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        idcard6 = intent.getStringExtra("idcard6");
        psw = intent.getStringExtra("password");

        String tips = intent.getStringExtra("tips");

        // The layout's default prompt is replaced only when a non-empty tip was passed in.
        if (!TextUtils.isEmpty(tips)) {
            setpaypassword_tips_tv.setText(tips);
        }
        mPasswordEditText.setPasswordFullListener(this);
        setItemClickListener(mKeyBoardView);

        // throttleFirst drops repeat back clicks within one second; the first click clears the
        // stored first payment password before closing.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> {
                    AuthPreferences.saveFirstPaypassword("");
                    finish();
                }));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAccountSetPaypasswordImpl(mContext, this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 保存 6位 Sharepreferces
    ///////////////////////////////////////////////////////////////////////////
    private void setSharedPreferenceData(String key, String value) {
        // apply writes asynchronously, so a read right after may still see the old value in
        // another process.
        SharedPreferences sharedPreferences = getSharedPreferences("LightPay_password", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();

    }

    /**
     * Returns null when the key has never been written.
     */
    private String getSharedPreferenceData(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("LightPay_password", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }


    /**
     * 设置虚拟键盘的监听
     * 这里的v是LinearLayout
     */
    private void setItemClickListener(View v) {
        // Recurses through nested groups so every leaf view of the keypad, however deep in rows,
        // gets this activity as its click listener.
        if (v instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) v;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                setItemClickListener(viewchild);
            }
        } else {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A text key appends its trimmed label; an image key acts as backspace; a leaf that is
        // neither is ignored.
        if (v instanceof TextView) {
            String inputNum = ((TextView) v).getText().toString().trim();
            mPasswordEditText.addPassword(inputNum);
        }
        if (v instanceof ImageView) {//点击退格键。
            mPasswordEditText.deletePassword();
        }

    }


    @Override
    public void passwordFull(String password) {
        // Example: first pass enters 123456 with psw empty, so a new instance starts with password
        // 123456; entering 123456 again sends the request, while 654321 only shows a mismatch
        // toast and stays on this screen.
        if (!TextUtils.isEmpty(psw)) {
            if (psw.equals(password)) {
                if (TextUtils.isEmpty(idcard6)) {//设置密码
                    setPayPassword(password);
                } else {//修改密码
                    fixPayPassword(password);
                }
            } else {//两次输入密码不一致
                show_Toast(getResources().getString(R.string.nosame_password));
            }
        } else {//再次确认密码状态
            // A fresh instance is started and this one finished, so going back from the
            // confirmation skips the first pass.
            Intent intent = new Intent(VAccountSetPaypasswordActivity.this, VAccountSetPaypasswordActivity.class);
            intent.putExtra("tips", getResources().getString(R.string.ensure_pay_password));
            intent.putExtra("password", password);
            intent.putExtra("idcard6", idcard6);
            startActivity(intent);
            finish();
        }
        // Runs after every full entry, whichever branch was taken.
        AuthPreferences.saveFirstPaypassword("");
    }

    /**
     * 修改交易密码
     */
    private void fixPayPassword(String password) {
        // Returns before any request or loading view when the token or account is missing.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String lang_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang_set)) {

            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("tradePassword", password);
        map.put("identityNo", idcard6);
        // The signed map is what gets sent; the log line prints only the key names, not the
        // password.
        Map<String, String> params = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===", JSONObject.toJSONString(map.keySet()));
        mPresenter.fixPayPassword(params);
        // Shown after the request is handed off; callBackFixPayPassword hides it in both branches.
        loadingView(true, "");
    }

    @Override
    public void callBackFixPayPassword(int res, JSONObject data, String msg) {
        // Unlike the set path, res -2 gets no login redirect and this screen is not finished on
        // success.
        if (res == 0) {
            Log.i("修改支付密码接口返回的参数=====", JSONObject.toJSONString(data));
            // fastjson's getBooleanValue yields false when "data" is absent, so a success code
            // without a true flag navigates nowhere.
            if (data.getBooleanValue("data")) {
                setSharedPreferenceData("if_first", "0");
                AuthPreferences.saveFirstPaypassword("");
                Intent intent = new Intent(VAccountSetPaypasswordActivity.this, VPayPasswordSetCompleteActivity.class);
                intent.putExtra("tag", "fix");
                startActivity(intent);
            }
        } else {
            show_Toast(msg);
        }
        loadingView(false, "");
    }

    /**
     * 设置交易密码
     */
    private void setPayPassword(String password) {

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String lang_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang_set)) {

            SystemLanguageUtils.getSystemLanguage();
        }
        // The set request identifies the user by account, while the change request sends idcard6
        // instead.
        Map<String, String> map = new HashMap<>();
        map.put("tradePassword", password);
        map.put("userId", account);
        Map<String, String> params = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===", JSONObject.toJSONString(map.keySet()));
        mPresenter.setPayPassword(params);
        loadingView(true, "");
    }


    @Override
    public void callBackSetPayPassword(int res, JSONObject data, String msg) {
        // Every branch hides the loading view: res 0 is success, -2 sends the user to log in,
        // anything else shows the server message.
        if (res == 0) {
            loadingView(false, "");
            Log.i("获取设置密码接口返回信息=====", JSONObject.toJSONString(data));
            if (data.getBooleanValue("data")) {

                setSharedPreferenceData("if_first", "0");
                AuthPreferences.saveFirstPaypassword("");
                // Only the set path records the payment-password status as true.
                AuthPreferences.savePassWord_Status(true);
                Intent intent = new Intent(VAccountSetPaypasswordActivity.this, VPayPasswordSetCompleteActivity.class);
                intent.putExtra("tag", "set");
                startActivity(intent);
                finish();
            }
        } else if (res == -2) {
            loadingView(false, "");
            toLogin();
        } else {
            loadingView(false, "");
            show_Toast(msg);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored first payment password however the screen is left.
        AuthPreferences.saveFirstPaypassword("");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vaccountsetpaypassword;
    }
}

/*
 * Collects a new password twice on an on-screen keypad and submits it for the phone passed in. The
 * activity restarts itself between the two entries: the first pass forwards the typed password
 * with if_first "2", and the second pass compares the two. On a match it sends fixPassword through
 * PVFixPasswordImpl, and callBackFixPassword moves on to VCompletedActivity. Keypad taps reach
 * PasswordEditText through onClick, and it calls passwordFull once the password is complete.
 */
package com.galberex.mvp.module.personal.login_register;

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

public class VFixPasswordActivity extends BaseActivity<PVFixPasswordImpl> implements View.OnClickListener, PasswordEditText.PasswordFullListener, CVFixPassword.IVVFixPassword {

    @BindView(R.id.mKeyBoardView)
    LinearLayout mKeyBoardView;
    @BindView(R.id.passwordEdt)
    PasswordEditText mPasswordEditText;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @Override
    public int setContentViewId() {
        return R.layout.activity_fixpassword;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVFixPasswordImpl(mContext, this);
    }

    @BindView(R.id.setpassword_tips_tv)
    TextView setpassword_tips_tv;
    /**
     * Passed along unchanged through every restart.
     */
    private String phone;
    /**
     * Set only on the confirmation pass, from the "password" extra.
     */
    private String paswd;
    /**
     * "2" marks the confirmation pass; a missing value or any other value means the first entry.
     */
    private String if_first;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        //设置PasswordFullListener接口
        mPasswordEditText.setPasswordFullListener(this);
        setItemClickListener(mKeyBoardView);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        if_first = intent.getStringExtra("if_first");
        paswd = intent.getStringExtra("password");
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
    }


    @Override
    public void passwordFull(String str) {
        // A missing if_first counts as the first pass. When it is "2", the first pass has always
        // put "password", so paswd is set.
        if (!TextUtils.isEmpty(if_first) && if_first.equals("2")) {
            if (paswd.equals(str)) {
                fixPassword(str);
            } else {
                show_Toast(getResources().getString(R.string.nosame_password));
                // A mismatch starts over at the first entry with if_first "1", so the first
                // password is discarded.
                Intent intent = new Intent(this, VFixPasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("if_first", "1");
                startActivity(intent);
                // Each pass finishes itself after starting the next, so Back never returns to an
                // earlier entry.
                finish();

            }
        } else {
            Intent intent = new Intent(this, VFixPasswordActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("if_first", "2");
            intent.putExtra("password", str);
            startActivity(intent);
            finish();
        }
    }


    private void setSharedPreferenceData(String key, String vlaue) {
        SharedPreferences sp = getSharedPreferences("LightTest", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, vlaue);
        editor.apply();
    }

    /**
     * Returns null when the key has never been written.
     */
    private String getSharedPreferenceData(String key) {

        SharedPreferences sp = getSharedPreferences("LightTest", MODE_PRIVATE);
        return sp.getString(key, null);
    }

    @Override
    public void onClick(View v) {
        // Button extends TextView, so any text key adds its trimmed label. ImageView, which
        // includes ImageButton, deletes one character. Any other view is ignored.
        if (v instanceof TextView) {
            String number = ((TextView) v).getText().toString().trim();
            //密码对象添加数据
            mPasswordEditText.addPassword(number);
        }
        if (v instanceof ImageView) {
            //密码对象删除数据
            mPasswordEditText.deletePassword();
        }
    }

    /**
     * 设置监听
     */
    private void setItemClickListener(View v) {
        //注册点击事件
        if (v instanceof ViewGroup) {
            // Only leaf views get the listener, so container layouts are never clickable. A row
            // layout holding three keys registers three listeners.
            ViewGroup views = (ViewGroup) v;
            int count = views.getChildCount();
            for (int i = 0; i < count; i++) {
                setItemClickListener(views.getChildAt(i));
            }
        } else {
            //设置监听
            v.setOnClickListener(this);
        }
    }

    /**
     * Needs both the phone and a stored app token. Without a token it returns without any message
     * or request.
     */
    private void fixPassword(String password) {
        if (TextUtils.isEmpty(phone)) {
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String deviceLanguage = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(deviceLanguage)) {
            deviceLanguage = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> param = new HashMap<>();
        param.put("gateway_uid", "1");
        param.put("phone", phone);
        param.put("token", token);
        param.put("passwd", password);
        param.put("lang", deviceLanguage);

        Map<String, String> signMap1 = TestSignUtil.signMap(param);
        mPresenter.fix_password(signMap1);
    }

    @Override
    public void callBackFixPassword(int code, JSONObject result, String message) {
        loadingView(false, "");
        if (code == 0) {
            Log.i("修改密码接口=====", JSONObject.toJSONString(result));
            Intent intent = new Intent(this, VCompletedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        show_Toast(message);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

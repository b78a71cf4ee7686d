/*
 * Changes the login password in three server round trips chained through presenter callbacks: the
 * code button requests an SMS code for the phone kept in the stored user info, the confirm button
 * checks the typed code, and only a successful check triggers the password change, whose success
 * opens the completion screen. The phone read in the first step is reused by the next two, and a
 * 60-second countdown blocks new code requests after a code is sent. Each request map is signed
 * before it goes to the presenter.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 修改登录密码的页面
 * <p>
 * 分两步
 * 第一步：点击重新获取登录密码的验证码
 * 第二部：输入手机收到的验证码，然后修改密码
 * <p>
 * 具体的过程
 * 1.先获取到登录密码的手机，这个页面需要手机号码，然后后面的操作都需要手机号码，这里就先获取到登录密码的手机号码
 * 2。 点击获取验证码的按钮，调用获取忘记密码的验证码接口
 * 3.验证手机获取验证码的接口是否正确，
 * 4.输入新密码，在调用修改密码的接口
 */
public class VfixLoginPswActivity extends BaseActivity<PVfixLoginPawImpl> implements CVfixLoginPsw.IVVfixLoginPaw {

    @BindView(R.id.fix_password_backbtn)
    ImageButton fix_password_backbtn;
    @BindView(R.id.phone_code_edt)
    EditText phone_code_edt;
    @BindView(R.id.new_password_edt)
    EditText new_password_edt;
    @BindView(R.id.ensure_newpassword_edt)
    EditText ensure_newpassword_edt;
    @BindView(R.id.ensure_fixpaw_btnllayout)
    LinearLayout ensure_fixpaw_btnllayout;
    @BindView(R.id.textview_yzmbtn)
    TextView textview_yzmbtn;
    @BindView(R.id.hide_keyboard)
    LinearLayout hide_keyboard;
    /**
     * Set only by getForgetPaswCode, so until a code has been requested the later steps put a null
     * phone in their maps.
     */
    private String phone;

    /**
     * Counts 60 s in 1 s ticks; onTick shows whole seconds left by integer division, e.g. 42500 ms
     * remaining shows "42s".
     */
    CountDownTimer timer_reg = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            textview_yzmbtn.setText((l / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the code button that callForgetPasswordCode disabled when the countdown
            // began.
            textview_yzmbtn.setEnabled(true);
            textview_yzmbtn.setText(getResources().getString(R.string.get_yzm));
        }
    };

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(fix_password_backbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        addDisposable(RxView.clicks(textview_yzmbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> getForgetPaswCode()));

        addDisposable(RxView.clicks(ensure_fixpaw_btnllayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> testForgetPaswCode()));

        addDisposable(RxView.clicks(hide_keyboard)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> SysUtils.hideKeyBoard(VfixLoginPswActivity.this)));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVfixLoginPawImpl(mContext, this);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vfixloginpaw;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer_reg != null) {
            // Cancelling stops ticks that would otherwise write to the text view after the
            // activity is gone.
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    /**
     * 获取忘记密码的验证码
     */
    private void getForgetPaswCode() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        // The phone comes from the JSON user info saved in preferences; without it nothing is
        // sent.
        String userInfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(userInfo);
        phone = jsonObject.getString("phone");
        // The language helper is called only when no language is stored; its result is not used
        // here.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        Map<String, String> map1 = TestSignUtil.signMap(map);
        mPresenter.forget_password_Code(map1);
    }

    @Override
    public void callForgetPasswordCode(int code, JSONObject json, String message) {
        // The server message is shown whatever the code; only success locks the button and starts
        // the countdown.
        loadingView(false, "");
        showToast(message);
        if (code == 0) {
            Log.i("获取忘记密码的验证码=====", JSONObject.toJSONString(json));
            textview_yzmbtn.setEnabled(false);
            timer_reg.start();
        }
    }

    /**
     * 校验忘记密码的验证码是否正确
     */
    private void testForgetPaswCode() {
        String phone_code = phone_code_edt.getText().toString().trim();
        // An empty code is rejected with a toast before any request; a missing token or account
        // returns silently.
        if (TextUtils.isEmpty(phone_code)) {
            show_Toast(getResources().getString(R.string.input_phone_code));
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", phone_code);
        // 只记录参数名，不记录验证码
        Log.i("封装好的参数为====", map.keySet().toString());
        Map<String, String> map1 = TestSignUtil.signMap(map);
        mPresenter.forget_password_CodeTest(map1);
        // The loading view shown here is hidden by callBackForgetCodeTest.
        loadingView(true, "");
    }

    @Override
    public void callBackForgetCodeTest(int code, JSONObject json, String message) {
        loadingView(false, "");
        if (code == 0) {
            Log.i("校验忘记密码的验证码接口=====", JSONObject.toJSONString(json));
            // The new password is checked only now, after the code has passed, so a bad entry
            // there means the code is verified again on the next confirm tap.
            fixPassword();
        } else {
            showToast(message);
        }
    }

    /**
     * 修改登录密码
     */
    private void fixPassword() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String new_paw = new_password_edt.getText().toString().trim();
        if (TextUtils.isEmpty(new_paw)) {
            show_Toast(getResources().getString(R.string.input_new_password));
            return;
        }
        String ensure_paw = ensure_newpassword_edt.getText().toString().trim();
        // Both entries are trimmed before comparing, e.g. "abc1 " and "abc1" match; an empty or
        // different confirmation stops with a toast.
        if (TextUtils.isEmpty(ensure_paw) || !new_paw.equals(ensure_paw)) {
            show_Toast(getResources().getString(R.string.ensure_new_password));
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("passwd", new_paw);
        Map<String, String> map1 = TestSignUtil.signMap(map);
        // No loading view is shown for this request, but callBackFixPassword still hides one.
        mPresenter.fix_password(map1);
    }

    @Override
    public void callBackFixPassword(int code, JSONObject json, String message) {
        loadingView(false, "");
        showToast(message);
        if (code == 0) {
            Log.i("修改密码接口=====", JSONObject.toJSONString(json));
            Intent intent = new Intent(VfixLoginPswActivity.this, VFixPswCompleteActivty.class);
            intent.putExtra("title", getResources().getString(R.string.fixpassword_success));
            intent.putExtra("content", getResources().getString(R.string.fixpassword_success_content));
            intent.putExtra("tag", "fix_login_psw");
            startActivity(intent);
            // Finishing removes this form, so going back from the completion screen does not
            // return to it.
            finish();
        }
    }


}

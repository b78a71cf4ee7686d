package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.login_register.AreaCodeSelectActivity;
import com.galberex.mvp.module.personal.login_register.CLog;
import com.galberex.mvp.module.personal.login_register.PLogImpl;
import com.galberex.mvp.module.personal.login_register.VCodeLoginActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
 *
 * 密码登录页面：登录成功后检查是否设置过PIN码，设置过则校验PIN码，没有则先设置
 *
 * */
public class VLoginActivity extends BaseActivity<PLogImpl> implements CLog.IVLog {

    View imagebtn_back;
    TextView area_numtv_btn;          //区号
    EditText editText_logPhone;
    EditText editText_pwd;
    TextView login_btn;
    TextView forget_pwd;              //忘记密码
    TextView code_login;              //验证码登录

    @Override
    public int setContentViewId() {
        return R.layout.activity_vlogin;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PLogImpl(mContext, this);
    }

    @Override
    protected void initView() {
        imagebtn_back = findViewById(R.id.imagebtn_back);
        area_numtv_btn = findViewById(R.id.area_numtv_btn);
        editText_logPhone = findViewById(R.id.editText_logPhone);
        editText_pwd = findViewById(R.id.editText_pwd);
        login_btn = findViewById(R.id.login_btn);
        forget_pwd = findViewById(R.id.forget_pwd);
        code_login = findViewById(R.id.code_login);
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(login_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> login()));
        addDisposable(RxView.clicks(forget_pwd).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(VForgetPwdActivity.class)));
        addDisposable(RxView.clicks(code_login).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(VCodeLoginActivity.class)));
        addDisposable(RxView.clicks(area_numtv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(this, AreaCodeSelectActivity.class);
            intent.putExtra("myet", area_numtv_btn.getText().toString());
            intent.putExtra("myet1", "");
            startActivityForResult(intent, 1);
        }));
    }

    private String language() {
        String language = AuthPreferences.getLanguageSet();
        return TextUtils.isEmpty(language) ? SystemLanguageUtils.getSystemLanguage() : language;
    }

    private void creatToken() {
        loadingView(true, "加载中");
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", "1000");
        params.put("app_version", "1.0.0");
        mPresenter.getCreatToken(TestSignUtil.signMap(params));
    }

    @Override
    public void calBackCreatToken(int code, JSONObject data, String msg) {
        loadingView(false, "");
        if (code == 0) {
            AuthPreferences.saveAppToken(data.getString("token"));
            login();
        } else {
            show_Toast(msg);
        }
    }

    private void login() {
        String phone = editText_logPhone.getText().toString().trim();
        String areaCode = area_numtv_btn.getText().toString().trim().replace("+", "");
        if (TextUtils.isEmpty(phone)) {
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        String password = editText_pwd.getText().toString();
        if (TextUtils.isEmpty(password)) {
            show_Toast(getResources().getString(R.string.qsrmm));
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {   //没有token时先获取token再登录
            creatToken();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", "1000");
        params.put("uid", "1000");
        params.put("phone", areaCode + "-" + phone);
        params.put("passwd", password);
        params.put("token", token);
        params.put("deviceType", "1");
        params.put("lang", language());
        mPresenter.logPhone(TestSignUtil.signMap(params));
        loadingView(true, "");
    }

    @Override
    public void callBackLog(int code, JSONObject result, String msg) {
        loadingView(false, "");
        if (code == 0) {
            AuthPreferences.saveUserAccount(result.getLongValue("uid") + "");
            AuthPreferences.saveUserInfo(result.toJSONString());
            AuthPreferences.setIfFirstLoad_caifu("0");
            AuthPreferences.setIfFirstLoad_zichan("0");
            fixGetuiDevice();
            addDevice();
            //是否设置过PIN码
            mPresenter.check_Pincode(TestSignUtil.signMap(new HashMap<>()));
        } else if (code == 2) {   //token过期，重新获取后再登录
            creatToken();
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public void callBackcheck_Pincode(int code, boolean isSet, String msg) {
        if (code == 0) {
            if (isSet) {
                startActivity(VCheckPinCodeActivity.class);
            } else {
                Intent intent = new Intent(this, VSetPinCodeActivity.class);
                intent.putExtra("from", "logging");
                startActivity(intent);
            }
            finish();
        } else {
            show_Toast(msg);
        }
    }

    private void addDevice() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", Build.ID);
        params.put("name", Build.DEVICE);
        params.put("ip", SysUtils.getIPAddress(this));
        params.put("model", Build.MODEL);
        mPresenter.addDeviceInfo(TestSignUtil.signMap(params));
    }

    private void fixGetuiDevice() {
        String clientId = PushManager.getInstance().getClientid(this);
        Map<String, String> params = new HashMap<>();
        params.put("deviceType", "1");
        params.put("getuiClientId", clientId);
        params.put("appVersion", "1.0.0");
        params.put("systemVersion", "1.0.0");
        params.put("receiveStatus", "1");
        mPresenter.fixGetuiDevice(TestSignUtil.signMap(params));
    }

    @Override
    public void callBackAddDevice(int code, JSONObject o, String msg) {
    }

    @Override
    public void callBackFixGetuiDevice(int code, JSONObject o, String msg) {
    }

    @Override
    public void callBackLogCode(int code, JSONObject o, String msg) {
    }

    @Override
    public void callBackLogByPhoneCode(int code, JSONObject o, String msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            area_numtv_btn.setText(data.getStringExtra("mytv"));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.login_register.CVYinsiXieyi;
import com.galberex.mvp.module.personal.login_register.PVYinsiXieyiImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
 *
 * 注册最后一步：用前面页面传来的手机号、区号、邀请码和密码（及昵称）注册并登录
 *
 * */
public class VFinishRegActivity extends BaseActivity<PVYinsiXieyiImpl> implements CVYinsiXieyi.IVVYinsiXieyi {

    View imagebtn_back;
    TextView finish_tip;
    TextView finish_btn;

    String phone, area, area_key, invitationCode, password, nike_name;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vfinish_reg;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVYinsiXieyiImpl(mContext, this);
    }

    @Override
    protected void initView() {
        imagebtn_back = findViewById(R.id.imagebtn_back);
        finish_tip = findViewById(R.id.finish_tip);
        finish_btn = findViewById(R.id.finish_btn);
        StatusBarUtil.StatusBarLightMode(this);
        phone = getIntent().getStringExtra("phone");
        area = getIntent().getStringExtra("area");
        area_key = getIntent().getStringExtra("area_key");
        invitationCode = getIntent().getStringExtra("invitationCode");
        password = getIntent().getStringExtra("password");
        nike_name = getIntent().getStringExtra("nike_name");
        finish_btn.setEnabled(false);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(finish_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(this, HomePageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }));
        register();
    }

    private Map<String, String> phoneParams() {
        String language = AuthPreferences.getLanguageSet();
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", "1000");
        params.put("phone", area + "-" + phone);
        params.put("passwd", password);
        params.put("token", AuthPreferences.getAppToken());
        params.put("lang", TextUtils.isEmpty(language) ? SystemLanguageUtils.getSystemLanguage() : language);
        return params;
    }

    private void register() {
        Map<String, String> params = phoneParams();
        if (!TextUtils.isEmpty(area_key)) params.put("area_key", area_key);
        if (!TextUtils.isEmpty(invitationCode)) params.put("invitationCode", invitationCode.trim());
        if (!TextUtils.isEmpty(nike_name)) params.put("nickname", nike_name);
        mPresenter.regPhone(TestSignUtil.signMapWithoutCommon(params));
        loadingView(true, "");
    }

    @Override
    public void callBackReg(int code, JSONObject o, String msg) {
        if (code == 0) {
            mPresenter.logPhone(TestSignUtil.signMapWithoutCommon(phoneParams()));
        } else {
            loadingView(false, "");
            finish_tip.setText(msg);
            show_Toast(msg);
        }
    }

    @Override
    public void callBackLog(int code, JSONObject result, String msg) {
        loadingView(false, "");
        if (code == 0) {
            AuthPreferences.saveUserAccount(result.getLongValue("uid") + "");
            AuthPreferences.saveUserInfo(result.toJSONString());
            AuthPreferences.setIfLogin("1");
            // The home screen offers a new user the trial money once.
            AuthPreferences.setIsRg_In(true);
            AuthPreferences.setIfFirstLoad_caifu("0");
            AuthPreferences.setIfFirstLoad_zichan("0");
            String clientId = PushManager.getInstance().getClientid(this);
            Map<String, String> params = new HashMap<>();
            params.put("deviceType", "1");
            params.put("getuiClientId", clientId);
            mPresenter.addGetuiDevice(TestSignUtil.signMap(params));
            finish_tip.setText(getResources().getString(R.string.reg_success));
            finish_btn.setEnabled(true);
        } else {
            finish_tip.setText(msg);
            show_Toast(msg);
        }
    }

    @Override
    public void callBackAddGetuiDevice(int code, JSONObject o, String msg) {
    }

    @Override
    public void callBackNewUserLukyBag(int code, JSONObject o, String msg) {
    }

    @Override
    public void callBackTransferLog(int code, JSONObject o, String msg) {
    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject o, String msg) {
    }

    @Override
    public void callBackAddUserInvite(int code, boolean o, String msg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

/*
 * Toggles the wallet privacy protection setting on the server from a switch. initView sets the
 * switch from the status extra before attaching the listener, so the starting state sends nothing.
 * Each later toggle vibrates, stores the requested value in status_ and sends the
 * TestSignUtil.signMap result through the presenter. callBackFixWalletProtect keeps the switch on
 * success or puts it back on failure, using reverting so that change sends no further request.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 钱包隐私保护设置
 */
public class VWalletProtectActivity extends BaseActivity<PVWalletProtecImpl> implements CVWalletProtec.IVVWalletProtec{
    @BindView(R.id.wallet_protect_backbtn)
    ImageButton wallet_protect_backbtn;
    @BindView(R.id.switch_on_off)
    Switch switch_on_off;
    /**
     * Value last requested: "0" means protection on and "1" means off, the reverse of the switch's
     * usual true/false sense.
     */
    public String status_;
    private Vibrator vibrator;
    /**
     * True only while the failure branch flips the switch back, so the listener ignores that
     * programmatic change.
     */
    private boolean reverting;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VWalletProtectActivity.this);

        //获取上个界面传过来的参数值，确定是打开还是关闭
        String status = getIntent().getStringExtra("status");
        // Status "0" checks the switch; any other value unchecks it.
        if(status.equals("0")){
            switch_on_off.setChecked(true);
        }else{
            switch_on_off.setChecked(false);
        }

        //获取系统震动服务
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        addDisposable(RxView.clicks(wallet_protect_backbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        //钱包开关打开、关闭
        switch_on_off.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//绑定开关监听
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (reverting) {
                    return;
                }

                if (isChecked){

                    // A 30 ms vibration gives feedback on each user toggle.
                    vibrator.vibrate(30);
                    status_ = "0"; //ON
                    fixWallet_protect(); //修改钱包隐私状态
                }else{

                    vibrator.vibrate(30);
                    status_ = "1"; //OFF
                    fixWallet_protect(); //修改钱包隐私状态
                }
            }
        });

    }

    @Override
    public int setContentViewId() {
        return R.layout.activty_wallet_protect;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVWalletProtecImpl(mContext, this);
    }


    //修改钱包隐私状态
    private void fixWallet_protect() {
        // With no token or account, the request is skipped and the switch keeps its new position.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("walletPrivacyProtection", status_);
        Map<String, String> signedParams = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===",  JSONObject.toJSONString(params));

        mPresenter.fixWalletProtect(signedParams);
        // The loading view is shown after the request is dispatched. The callback hides it for
        // every code.
        loadingView(true,"");
    }

    //修改钱包隐私状态
    @Override
    public void callBackFixWalletProtect(int code, JSONObject result, String message) {
        if (code == 0) {
            loadingView(false,"");
            Log.i("修改钱包隐私状态信息=====",  JSONObject.toJSONString(result));
            showToast(message);
        }else if (code == -2) {
            // Code -2 sends the user to login and leaves the switch as toggled.
            loadingView(false,"");
            toLogin();
        }else{
            loadingView(false,"");
            showToast(message);
            // On any other code, the switch returns to its state before the tap, so a failed
            // request for "0" unchecks it. reverting stays true only across that setChecked call,
            // so the listener returns early and no second request goes out.
            reverting = true;
            switch_on_off.setChecked(!"0".equals(status_));
            reverting = false;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

/*
 * Screen that lists the account's security settings, with each row opening another screen. On
 * setup and on every resume it sends a signed, empty request for the settings. The reply fills the
 * ukey, safe_lock, wallet_privacy_protection and remark fields and their status texts, then starts
 * a second request whose reply sets if_setpassword. Those fields are the state the click handlers
 * read: the certificate and wallet rows pass their current status to the next screen, and the
 * pay-password row chooses set-up or change from if_setpassword.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VChangePhoneActivity;
import com.galberex.comm.activity.homepage.VSetPinCodeActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.VManageSafeLockActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VAccountSafeActivity extends BaseActivity<PVAccountSafeImpl> implements CVAccountSafe.IVVAccountSafe {
    @BindView(R.id.account_safe_backbtn)
    ImageButton account_safe_backbtn;
    @BindView(R.id.digit_zhengshu_rel)
    RelativeLayout digit_zhengshu_rel;
    @BindView(R.id.shuzi_zhengshu_status)
    TextView shuzi_zhengshu_status;
    @BindView(R.id.pin_code)
    RelativeLayout pin_code;
    @BindView(R.id.pin_code_status)
    TextView pin_code_status;
    @BindView(R.id.fix_password_rel)
    RelativeLayout fix_password_rel;
    @BindView(R.id.pay_password_rel)
    RelativeLayout pay_password_rel;
    @BindView(R.id.paypassword_status)
    TextView paypassword_status_tv;
    @BindView(R.id.login_shebei_rel)
    RelativeLayout login_shebei_rel;
    @BindView(R.id.login_phone_status)
    TextView login_phone_status;
    @BindView(R.id.wallet_protect_rel)
    RelativeLayout wallet_protect_rel;
    @BindView(R.id.wallet_yisi_baohu)
    TextView wallet_yisi_baohu;
    @BindView(R.id.login_phone)
    RelativeLayout login_phone;
    @BindView(R.id.safty_lock_rel)
    RelativeLayout safty_lock_rel;
    @BindView(R.id.safelock_status)
    TextView safelock_status;

    //数字证书的状态
    private String ukey;
    //这个是安全锁
    private String safe_lock;
    //钱包隐私保护的状态
    private String wallet_privacy_protection;
    //这个是PIN码状态
    private String remark;

    /**
     * Set only by a status-0 pay-password reply. Until then it is false, so a tap on the
     * pay-password row opens the set-up screen.
     */
    private boolean if_setpassword;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // onResume repeats this request, so the status texts refresh after returning from any
        // screen opened here.
        getSetInfo();
        // throttleFirst keeps the first tap and drops the others within one second, so a double
        // tap opens only one screen. Each subscription is registered through addDisposable.
        addDisposable(RxView.clicks(account_safe_backbtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                })
        );
        addDisposable(RxView.clicks(digit_zhengshu_rel)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VdigitlCertificateActivity.class);
                    // Passes the value from the last settings reply. This is null if no successful
                    // reply has arrived yet.
                    intent.putExtra("status",ukey);
                    startActivity(intent);
                })
        );

        addDisposable(RxView.clicks(fix_password_rel)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    startActivity(VfixLoginPswActivity.class);
                })
        );
        addDisposable(RxView.clicks(pay_password_rel)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // If no password is set, the tap opens the set-up screen. Otherwise it opens a
                    // verification screen with a title and hint taken from string resources.
                    if(!if_setpassword){
                        startActivity(VAccountSetPaypasswordActivity.class);
                    }else{
                        Intent it = new Intent(this, VAuthentFixPaypasswordActivity.class);
                        it.putExtra("title",getResources().getString(R.string.shenfeng_yanzheng));
                        it.putExtra("password_tips", getResources().getString(R.string.input_idcard_lastsix));
                        startActivity(it);
                    }
                })
        );
        addDisposable(RxView.clicks(safty_lock_rel)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(VManageSafeLockActivity.class))
        );
        addDisposable(RxView.clicks(login_shebei_rel)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    startActivity(VDeviceInfoActivity.class);
                })
        );

        addDisposable(RxView.clicks(wallet_protect_rel)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VWalletProtectActivity.class);
                    // Same as the certificate row: the wallet status from the last successful
                    // settings reply, or null before one arrives.
                    intent.putExtra("status",wallet_privacy_protection);
                    startActivity(intent);
                })
        );

        // These two rows use plain click listeners without throttling, so quick repeated taps can
        // start the screen more than once.
        login_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VAccountSafeActivity.this, VChangePhoneActivity.class);
                startActivity(intent);
            }
        });
        //PIN码设置的点击事件
        pin_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VAccountSafeActivity.this, VSetPinCodeActivity.class);
                // The "from" extra is set to "setting" for the PIN screen.
                intent.putExtra("from","setting");
                startActivity(intent);
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAccountSafeImpl(mContext, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vaccoutsafe;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSetInfo();
    }

    /**
     * Does nothing without both an app token and a user account, so a logged-out user sees the
     * layout's default texts. A missing language setting triggers getSystemLanguage before the
     * request is built.
     */
    private void getSetInfo(){

        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map = new HashMap<>();
        // The request body is an empty map passed through signMap. param_map, not map, is what
        // goes to the presenter.
        Map<String,String> param_map = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===",JSONObject.toJSONString(map));
        mPresenter.getSetInfo(param_map);
    }

    @Override
    public void callBackSetInfo(int status, JSONObject data, String msg) {
        // The loading view is closed for every status. Non-zero statuses then leave all fields and
        // texts unchanged.
        loadingView(false, "");
        if(status==0){
            Log.i("获取通用设置界面信息=====",JSONObject.toJSONString(data));
            // For ukey, safe_lock and wallet_privacy_protection, "0" means started and "1" means
            // not started.
            // Any other value leaves the text unchanged.
            ukey = data.getString("ukey");
            safe_lock = data.getString("safe_lock");
            wallet_privacy_protection = data.getString("wallet_privacy_protection");
            remark = data.getString("remark");
            // The pay-password request is sent only after a successful settings reply, so that row
            // always updates after the others.
            getPayPassword_status();
            //这个是数字证书的状态
            if(ukey.equals("0")){
                shuzi_zhengshu_status.setText(getResources().getString(R.string.started_str));
            }else if(ukey.equals("1")){
                shuzi_zhengshu_status.setText(getResources().getString(R.string.no_started_str));
            }
            //这个是安全锁的状态
            if(safe_lock.equals("0")){
                safelock_status.setText(getResources().getString(R.string.started_str));
            }else if(safe_lock.equals("1")){
                safelock_status.setText(getResources().getString(R.string.no_started_str));
            }
            //这个是隐私保护的状态
            if(wallet_privacy_protection.equals("0")){
                wallet_yisi_baohu.setText(getResources().getString(R.string.started_str));
            }else if(wallet_privacy_protection.equals("1")){
                wallet_yisi_baohu.setText(getResources().getString(R.string.no_started_str));
            }
            //PIN码的状态
            if(remark.equals("1")){
                pin_code_status.setText(getResources().getString(R.string.ysz));
            }else if(remark.equals("0")){
                pin_code_status.setText(getResources().getString(R.string.no_set_tofix));
            }
        }
    }

    //获取支付密码的接口
    private void getPayPassword_status(){
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map = new HashMap<>();
        Map<String,String> param_map = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===",JSONObject.toJSONString(map));
        mPresenter.getPayPassword_status(param_map);
    }

    @Override
    public void callBackPayPassword(int status, JSONObject data, String msg) {
        // Status -2 closes the loading view and sends the user to the login flow. Statuses other
        // than -2 and 0 leave the loading view and the row text as they were.
        if(status == -2){
            loadingView(false, "");
            toLogin();
            return;
        }
        if(status==0){
            loadingView(false, "");
            Log.i("获取密码设置状态信息=====",JSONObject.toJSONString(data));
            // Reads the boolean "data" field nested inside the reply's data object. fastjson's
            // getBooleanValue yields false when the field is absent, which makes the row show the
            // not-set text.
            if_setpassword = data.getBooleanValue("data");
            Log.i("密码设置状态为=====",JSONObject.toJSONString(if_setpassword));
            // With a primitive boolean the two branches cover every case, so one of the two texts
            // is always set on status 0.
            if(!if_setpassword){
                paypassword_status_tv.setText(getResources().getString(R.string.no_set_tofix));
            }else if(if_setpassword){
                paypassword_status_tv.setText(getResources().getString(R.string.set_tofix));
            }
        }
    }
}

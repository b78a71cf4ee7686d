/*
 * Second step of changing the bound phone number. It takes the new number from the intent, holds
 * the resend button behind a 60-second countdown, and sends the typed code with that number to the
 * presenter. The presenter answers through the callBack methods; each one hides the loading view
 * and either shows the server message or moves on. After a successful check it opens a result
 * screen and closes the earlier screens of the flow. If that screen returns "1", it logs out,
 * clears the login preferences and restarts at the login screen.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.CVVerifyPhone;
import com.galberex.mvp.module.personal.PVVerifyPhoneImpl;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

public class VVerifyCodeActivity extends BaseActivity<PVVerifyPhoneImpl> implements CVVerifyPhone.IVVVerifyPhone {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.ensure_fix)
    TextView ensure_fix;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.get_codetv_btn)
    TextView get_codetv_btn;
    /**
     * Number in "area code-digits" form, built by VVerifyPhoneActivity; for example "+44" and
     * "7000" arrive as "44-7000". It is sent unchanged in both the resend and the verify requests.
     */
    String newPhone;

    @Override
    protected void initView() {
        super.initView();
        // The "phone" extra is set by VVerifyPhoneActivity only after the server has accepted
        // sending a code to this number.
        newPhone = getIntent().getStringExtra("phone");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ensure_fix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code sends nothing and only shows a toast. Any non-empty text is passed
                // to the server as typed.
                if (!TextUtils.isEmpty(code.getText().toString())){
                    verify_Code();
                }else {
                    show_Toast("请输入验证码");
                }
            }
        });
        get_codetv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> paramsMap = new HashMap<>();
                paramsMap.put("newPhone",newPhone);
                // The countdown is not restarted here. It restarts in callBacksend_NewPhoneCode,
                // and only when the server reports code 0.
                mPresenter.send_NewPhoneCode(TestSignUtil.signMap(paramsMap));
                loadingView(true,"");
            }
        });
        /**
         * 启动验证码倒计时定时器
         */
        get_codetv_btn.setEnabled(false);
        // The code was already sent on the previous screen, so the button starts disabled and
        // counting down instead of offering an immediate resend.
        timer_reg.start();
        get_codetv_btn.setText("60s");
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vverify_code;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVVerifyPhoneImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns without a request or a loading view when no app token is stored. Otherwise the
     * loading view stays up until callBackverify_NewPhoneCode hides it.
     */
    private void verify_Code(){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))return;
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("newPhone",newPhone);
        paramsMap.put("authCode",code.getText().toString());
        Map<String, String> sign = TestSignUtil.signMap(paramsMap);
        mPresenter.verify_NewPhoneCode(sign);
        loadingView(true,"");
    }
    /**
     * Runs 60 seconds and ticks once per second. Integer division shows whole seconds, so 59999 ms
     * reads "59s". On finish the button is enabled again with its normal label, and a tap on it
     * sends a new code and starts the count again.
     */
    CountDownTimer timer_reg = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            get_codetv_btn.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            get_codetv_btn.setEnabled(true);
            get_codetv_btn.setText(getResources().getString(R.string.get_yzm));
        }
    };

    /**
     * Code 0 means the resend succeeded. Calling start() again on a CountDownTimer restarts its
     * full 60 seconds.
     */
    @Override
    public void callBacksend_NewPhoneCode(int code, JSONObject obj, String msg) {
        if (code==0){
            get_codetv_btn.setEnabled(false);
            timer_reg.start();
        }else {
            show_Toast(msg);
        }
        // Runs in both branches, so the loading view opened by the click listener is always
        // closed.
        loadingView(false,"");
    }

    @Override
    public void callBackverify_NewPhoneCode(int code, JSONObject obj, String msg) {
        if (code==0){
            Intent intent = new Intent(VVerifyCodeActivity.this, VRengouSuccessActivity.class);
            intent.putExtra("title", "修改成功");
            intent.putExtra("name","绑定手机号修改成功");
            intent.putExtra("value", "");
            intent.putExtra("is_setting", "1");
            // Request code 0 is the one onActivityResult checks; "is_setting" is passed as "1" to
            // the result screen.
            startActivityForResult(intent, 0);
            // Finishing the earlier screens of the flow means Back from the result screen cannot
            // return to the old-number steps.
            ActivityManagerUtils.getInstance(VVerifyCodeActivity.this).finishActivityByName(VVerifyPhoneActivity.class);
            ActivityManagerUtils.getInstance(VVerifyCodeActivity.this).finishActivityByName(VChangePhoneActivity.class);
        }else {
            show_Toast(msg);
        }
        loadingView(false,"");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the request-0 result screen is handled, and logout happens
        // only when its "data" extra equals "1".
        if (requestCode == 0 && resultCode == RESULT_OK) {

            if (data.getStringExtra("data").equals("1")) {
                loginOut();
            }
        }
    }

    /**
     * Returns silently, with no loading view, when either the token or the stored account is
     * empty. Both values go into the signed request.
     */
    private void loginOut() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){return;}
        Map<String, String> mParams = new HashMap<>();
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)){return;}
        mParams.put("gateway_uid", gateway_uid);
        mParams.put("token", token);
        Map<String, String> sign = TestSignUtil.signMap(mParams);
        mPresenter.log_Out(sign);
        loadingView(true, "退出登陆中");
    }

    @Override
    public void callBacklog_Out(int code, JSONObject obj, String msg) {
        // Code 0 resets the login and first-load flags and opens the login screen. NEW_TASK
        // together with CLEAR_TASK drops the existing back stack, so the user cannot go back into
        // the logged-in screens.
        if (code == 0) {
            AuthPreferences.setIfLogin("");
            AuthPreferences.setIfFirstLoad_caifu("0");
            AuthPreferences.setIfFirstLoad_zichan("0");
            AuthPreferences.saveRealname_Status("");
            AuthPreferences.savePassWord_Status(false);
            Intent intent = new Intent(VVerifyCodeActivity.this, VRegistLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (code == 2) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.LOGOUT,null));
        }
        loadingView(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick or onFinish calls from touching the button after the
        // activity is gone. The null check is there because the field is cleared right after.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }
}

/*
 * Screen that takes an ID number, signs it and asks the presenter to verify it, then returns
 * RESULT_OK to whoever started it once the check passes. initView wires the back button and the
 * submit button. It also builds a bottom popup with a payment-password input. Filling that input
 * closes the popup and sends the signed password for checking. Presenter results come back through
 * the callback methods, which end the loading state, show the server message on failure, and in
 * some cases post RefreshEvents on RxBus.
 */
package com.galberex.mvp.module.zichan.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.zichan.btc_zichan.CVAuthentic;
import com.galberex.mvp.module.zichan.btc_zichan.PVAuthenticImpl;
import com.galberex.mvp.module.zichan.btc_zichan.VPushOrTakeCompleteActivityActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AuthenticActivity extends BaseActivity<PVAuthenticImpl> implements CVAuthentic.IVVAuthentic, KuangPasswordEditText.PasswordFullListener {

    @BindView(R.id.ensure_submmit_btn)
    LinearLayout ensure_submmit_btn;

    @BindView(R.id.id_num)
    EditText id_num;

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    /**
     * Created in initView; passwordFull and the callbacks use it, so they depend on initView
     * having run first.
     */
    private PopupWindowFactory mPopupWindow_pay;
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;

    /**
     * Casts the context to Activity, so a non-Activity context such as the application context
     * throws ClassCastException.
     */
    public static void start(Context router_activit, int REQUEST_CODE) {
        start((Activity) router_activit, REQUEST_CODE);
    }

    public static void start(Activity router_activit, int REQUEST_CODE) {
        Intent intent = new Intent(router_activit, AuthenticActivity.class);
        // Starting for a result lets the RESULT_OK set in callbackverifyID reach the caller.
        router_activit.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void initView() {
       imagebtn_back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });

        /*** 设置状态栏深色浅色切换 */
        StatusBarUtil.StatusBarLightMode(this);
        // Inflated with no parent, so its children are looked up on customview_password rather
        // than on the activity layout.
        View customview_password = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = customview_password.findViewById(R.id.paypassword_view);
        loading_llayout = customview_password.findViewById(R.id.loading_llayout);
        TextView cancel_pay = customview_password.findViewById(R.id.cancel_pay);
        // throttleFirst ignores further taps within one second of the first, and addDisposable
        // keeps the subscription for later disposal.
        addDisposable(RxView.clicks(cancel_pay).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            mPopupWindow_pay.dismiss();
        }));
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow_pay = new PopupWindowFactory(this, customview_password, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460f), false, 4);


        ensure_submmit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty input is rejected here; any other text, including spaces, is sent to
                // the server to be checked.
                if (TextUtils.isEmpty(id_num.getText().toString())) {
                    show_Toast("身份证号不能为空");
                    return;
                }
                verifyID();
            }
        });

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vauthentic;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAuthenticImpl(mContext, this);
    }

    @Override
    public void callbackTakeOutCurrency(int status, JSONObject jsonObject, String msg) {
        // The loading row is hidden and the entered password cleared before the status is handled,
        // so a retry starts from an empty input.
        loading_llayout.setVisibility(View.GONE);
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (status == 0) {
            Log.i("push接口返回数据==", JSONObject.toJSONString(jsonObject));
            String trade_number_1 = "0";
            String asset_name = jsonObject.getString("asset_name");
            // The response must contain asset_name, because equals is called on it. BTC, ETH and
            // BCH amounts are formatted with fiveNumber, and every other asset with threeNumber.
            if (asset_name.equals("BTC") || asset_name.equals("ETH") || asset_name.equals("BCH")) {
                trade_number_1 = SysUtils.fiveNumber(jsonObject.getDouble("trade_number"));
            } else {
                trade_number_1 = SysUtils.threeNumber(jsonObject.getDouble("trade_number"));
            }
            // ActivityManagerUtils is called with HomePageActivity before the completion screen is
            // started and this screen finishes.
            ActivityManagerUtils.getInstance(this).activity_to_(this, HomePageActivity.class);
            String id = jsonObject.getString("id");
            Intent intent = new Intent(AuthenticActivity.this, VPushOrTakeCompleteActivityActivity.class);
            // The completion screen receives type "take", the record id, the asset name, the
            // formatted amount, and two string resources as title and description.
            intent.putExtra("type","take");
            intent.putExtra("id", id);
            intent.putExtra("asset_name", asset_name);
            intent.putExtra("trade_number", trade_number_1);
            intent.putExtra("title", getResources().getString(R.string.dengdai_chuli));
            intent.putExtra("desc", getResources().getString(R.string.taketo_wallet));
            startActivity(intent);
            finish();
        } else if (status == 33) {
            // Status 33 posts GOTO_REALNAME on RxBus instead of showing a toast.
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME, null));
        } else {
            show_Toast(msg);
        }

        loadingView(false);
    }

    /**
     * Returns silently, without showing loading, when the stored token or account is empty;
     * otherwise the ID is signed and sent.
     */
    private void verifyID() {
        String session_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(session_token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id_num.getText().toString());

        // Only the id entry goes into signMap, and it is the returned map, not params, that
        // reaches the presenter.
        Map<String, String> params1 = TestSignUtil.signMap(params);
        mPresenter.verifyID(params1);
        // Loading is turned on after the request is sent, and callbackverifyID turns it off for
        // both outcomes.
        loadingView(true, "");
    }

    @Override
    public void callbackverifyID(int status, JSONObject jsonObject, String msg) {
        // On success the caller gets RESULT_OK and this screen closes; on failure the msg is shown
        // and the user can edit the number and submit again.
        if (status == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            show_Toast(msg);
        }
        loadingView(false, "");
    }

    @Override
    public void callBackPayPassword(int status, JSONObject jsonObject, String msg) {
        // A true data flag opens the password popup at the bottom unless it is already showing,
        // and false posts GOTO_REALNAME_SETTING. A non-zero status only ends loading.
        if (status == 0) {
            boolean data = jsonObject.getBoolean("data");
            if (data) {
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure_submmit_btn, Gravity.BOTTOM, 0, 0);
                }
            } else {
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME_SETTING,null));
            }
        }
        loadingView(false);
    }

    @Override
    public void callBackgetName(int status, JSONObject jsonObject, String msg) {
        if (status == 0) {
            // An empty or missing data string shows a fixed toast, while a non-empty one changes
            // nothing on screen.
            String data = jsonObject.getString("data");
            if (TextUtils.isEmpty(data)){
                show_Toast("未进行实名认证");
            }
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Loading is shown through loadingView instead, so these two methods have empty bodies.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by the password input once it is full; the popup closes before the check is sent.
     */
    @Override
    public void passwordFull(String password) {
        mPopupWindow_pay.dismiss();
        yanzhengPayPassword(password);
    }

    /**
     * Uses the same token and account guards as verifyID, but shows no loading view here.
     */
    private void yanzhengPayPassword(String password) {

        String session_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(session_token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("tradePassword", password);
        Map<String, String> params1 = TestSignUtil.signMap(params);
        mPresenter.yanzhengPayPassword(params1);
    }

    @Override
    public void callbackYanzhengPayPassword(int status, JSONObject object, String msg) {
        // The input is cleared for both outcomes, so the next attempt starts empty.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (status == 0) {
            loadingView(false, "");
            Log.i("Push单币种验证支付密码接口==", JSONObject.toJSONString(object));
            if (object.containsKey("data")) {
                boolean push_flag = object.getBooleanValue("data");
            }
        } else {
            show_Toast(msg);
        }
    }
}

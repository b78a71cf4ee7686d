/*
 * Collects an amount and a target account name, confirms them in a popup, checks the user's
 * payment password, and then sends a signed extract request through the presenter. initView wires
 * all of this and ends by asking for the available balance. The balance callback fills the balance
 * labels and arms the fill-all button. A tap on ensure validates the input and opens the
 * confirmation popup, whose confirm area swaps to the password popup. A full password reaches
 * passwordFull, and a successful check whose data flag is true calls extra. The amount field is
 * read again when the extract result arrives, to build the success screen.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * 提取UMI
 */
public class VExtractumiActivity extends BaseActivity<PVExtractumiImpl> implements CVExtractumi.IVExtractumi, KuangPasswordEditText.PasswordFullListener {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.switch_btn)
    Switch switch_btn;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.ensure)
    TextView ensure;
    @BindView(R.id.max_tv)
    TextView max_tv;
    //确认弹窗、密码键盘弹窗
    private PopupWindowFactory mPopupWindow, mPopupWindow_pay;
    /**
     * Password pad inside the password popup; its inner edit text reports a complete entry to
     * passwordFull and is emptied after every verification reply.
     */
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;//支付密码输入
    /**
     * Confirm area of the first popup; tapping it closes that popup and opens the password popup.
     */
    RelativeLayout win_queren_layout;
    /**
     * buy_umi_num and total_tv both show the entered amount and pay_num shows the account name,
     * filled each time ensure passes validation.
     */
    TextView buy_umi_num, win_btn_quxiao, total_tv, pay_num;

    @Override
    public int setContentViewId() {
        return R.layout.activity_extractumi;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVExtractumiImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The account name defaults to the uname in the stored user info JSON. An empty stored
        // value ends setup here, so the switch, both popups, the ensure handler and the balance
        // request are never set up.
        String user_info = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(user_info)) {
            return;
        }
        JSONObject userinfo_json = JSONObject.parseObject(user_info);
        final String uname = userinfo_json.getString("uname");
        account.setText(uname);
        account.setEnabled(false);
        // Checked means another account: the field is emptied, given a hint and made editable.
        // Unchecked puts back the stored uname and locks the field again, which is why uname is
        // final and captured here.
        switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    account.setText("");
                    account.setHint(getString(R.string.srdfumih));
                    account.setEnabled(true);
                } else {
                    account.setText(uname);
                    account.setEnabled(false);
                }
            }
        });

        //确认
        View popup_view_ensure = getLayoutInflater().inflate(R.layout.popupwindow_extra, null);
        // The confirmation popup spans the screen width and is 395 dp tall; it is only built here
        // and shown from the ensure handler.
        mPopupWindow = new PopupWindowFactory(this, popup_view_ensure, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395f), false, 4);
        win_queren_layout = popup_view_ensure.findViewById(R.id.queren_llayout);
        win_btn_quxiao = popup_view_ensure.findViewById(R.id.quxiao_tvbtn);
        buy_umi_num = popup_view_ensure.findViewById(R.id.buy_umi_num);
        total_tv = popup_view_ensure.findViewById(R.id.total_tv);
        pay_num = popup_view_ensure.findViewById(R.id.pay_num);

        // throttleFirst drops further taps within one second of an accepted one, so a quick double
        // tap is handled once.
        addDisposable(RxView.clicks(ensure).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Parsing first also catches empty text: an empty string makes Double.valueOf throw,
            // so it gets the same toast as non-numeric input such as "abc".
            try {
                Double.valueOf(edittext.getText().toString());
            } catch (NumberFormatException e) {
                show_Toast(getString(R.string.slbnwk));
                return;
            }
            // Zero is rejected after parsing, so "0" and "0.00" both show the slbnwk toast; the
            // account field must then be non-empty.
            if (TextUtils.isEmpty(edittext.getText().toString()) || Double.valueOf(edittext.getText().toString()) == 0d) {
                show_Toast(getString(R.string.slbnwk));
            } else {
                if (TextUtils.isEmpty(account.getText().toString())) {
                    show_Toast(getString(R.string.qtxumizh));
                } else {
                    buy_umi_num.setText(SysUtils.threeNumber(Double.valueOf(edittext.getText().toString())));
                    total_tv.setText(SysUtils.threeNumber(Double.valueOf(edittext.getText().toString())));
                    pay_num.setText(account.getText().toString());
                    // The popup is shown only when it is not already visible.
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(ensure, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        }));
        win_queren_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.ifShow()) {
                    mPopupWindow.dismiss();
                }
                // mPopupWindow_pay is assigned later in initView, but this code runs only on a
                // tap, after setup has finished.
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        win_btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.ifShow()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        //输入密码
        View pay_pw_view = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        // The password popup holds the pay pad, a loading layout and a cancel button whose only
        // action is to dismiss the popup.
        paypassword_view = pay_pw_view.findViewById(R.id.paypassword_view);
        loading_llayout = pay_pw_view.findViewById(R.id.loading_llayout);
        TextView cancel_pay = pay_pw_view.findViewById(R.id.cancel_pay);
        addDisposable(RxView.clicks(cancel_pay).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mPopupWindow_pay.dismiss();
            }
        }));
        // Registers this activity as the listener, so a complete password reaches passwordFull and
        // starts verification.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow_pay = new PopupWindowFactory(this, pay_pw_view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460f), false, 4);
        // The balance request goes out once per setup; the balance labels stay unfilled until its
        // callback succeeds.
        get_UmiNumber();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //提取UMI
    private void extra() {
        // Needs a stored token and user account and returns silently without either. The request
        // carries only the account name and the raw amount text, not the formatted one, passed
        // through TestSignUtil.signMap.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> uiMap = new HashMap<>();
        uiMap.put("uname", account.getText().toString());
        uiMap.put("amount", edittext.getText().toString());
        Map<String, String> res = TestSignUtil.signMap(uiMap);
        mPresenter.extract(res);
    }

    @Override
    public void callbackextract(int code, JSONObject res, String msg) {
        if (code == 0) {
            String total_price_str = SysUtils.threeNumber(Double.valueOf(edittext.getText().toString()));
            VRengouSuccessActivity.start(mContext, "提取成功", "提取UMI COIN", total_price_str);
        } else {
            show_Toast(msg);
        }
    }

    //验证支付密码
    private void yanzhengPayPassword(String paypassword) {
        // Returns before the loading state is shown when the token or account is missing; the
        // language falls back to the system setting when none is stored.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> paymap = new HashMap<>();
        // The stored user account is sent as both gateway_uid and uid, together with the token,
        // the entered password and the language.
        paymap.put("gateway_uid", uid);
        paymap.put("uid", uid);
        paymap.put("token", token);
        paymap.put("tradePassword", paypassword);
        paymap.put("lang", lang);

        Map<String, String> res = TestSignUtil.signMap(paymap);
        mPresenter.yanzhengPayPassword(res);
        // Loading is shown after the request is handed off and hidden at the end of
        // callBackYanzhengPayPassword, whatever the result.
        loadingView(true);
    }

    @Override
    public void callBackYanzhengPayPassword(int code, JSONObject res, String msg) {
        // Clears the entered password first, so a retry after any reply starts from an empty pad.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (code == 0) {
            mPopupWindow_pay.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(res));
            // fastjson's getBooleanValue gives false for a missing flag, so only an explicit true
            // moves on to extra. The password popup has already been closed on any code 0 reply.
            boolean data = res.getBooleanValue("data");
            if (data) {
                extra();
            } else {
                show_Toast(msg);
            }
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    private void get_UmiNumber() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> paymap = new HashMap<>();
        // The map is empty, so the request carries only what signMap adds; the log line shows the
        // unsigned map.
        Map<String, String> res = TestSignUtil.signMap(paymap);
        Log.i("封装数据==", JSONObject.toJSONString(paymap));
        mPresenter.getUmiNumber(res);
    }

    @Override
    public void callBackgetUmiNumber(int code, JSONObject res, String msg) {
        if (code == 0) {
            // extractAvailable feeds three places: the balance label and max_tv get it through
            // threeNumber, and the input hint gets it unformatted.
            final JSONObject data = res.getJSONObject("data");
            text.setText("可用 " + SysUtils.threeNumber(data.getString("extractAvailable")) + " UMI");
            max_tv.setText(SysUtils.threeNumber(data.getString("extractAvailable")));//最大金额
            edittext.setHint(data.getString("extractAvailable"));
            // The fill-all button gets its listener only after a successful reply. It puts the raw
            // extractAvailable value into the amount field, ready for the ensure handler to parse.
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edittext.setText(data.getString("extractAvailable"));
                }
            });
        }
    }

    @Override
    public void passwordFull(String password) {
        yanzhengPayPassword(password);
    }
}

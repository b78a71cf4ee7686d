/*
 * Lets the user send part of a UMI balance to a receiving account through two popups. The ensure
 * button validates the amount and account, fills the confirmation popup and shows it; confirming
 * there swaps in the payment-password popup. When the password field is full, passwordFull calls
 * yanzhengPayPassword, which sends a signed check through the presenter.
 * callBackYanzhengPayPassword calls transferUmi only when the status is 0 and the reply's "data"
 * flag is true, and callbacktransferumi then opens the success screen or shows the server message.
 * The amount and account are read from the EditTexts at each step rather than stored, so the
 * success screen formats whatever edittext holds when the reply arrives.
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

public class VTransferumiActivity extends BaseActivity<PVTransferUmiImpl> implements CVTransferumi.IVTransferumi, KuangPasswordEditText.PasswordFullListener {
    private LinearLayout loading_llayout;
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
    private PopupWindowFactory mPopupWindow;
    /**
     * Created last in initView, after the listeners that open it are registered; those listeners
     * only fire once initView has returned.
     */
    private PopupWindowFactory mPopupWindow_pay;

    RelativeLayout win_queren_layout;
    TextView win_btn_quxiao;
    TextView buy_umi_num;
    TextView total_tv;
    TextView pay_num;
    private PayPasswordView paypassword_view;


    @Override
    public int setContentViewId() {
        return R.layout.activity_transferumi;
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVTransferUmiImpl(mContext, this);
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
        // Without stored user info initView stops here, so the switch listener, the balance text,
        // the ensure button and both popups are never wired up, and only the back button is set.
        String s = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The stored user info is a JSON string; its "uname" becomes the default receiving
        // account, locked until the switch is turned on.
        JSONObject jsonObject = JSONObject.parseObject(s);
        String uname = jsonObject.getString("uname");
        account.setText(uname);
        account.setEnabled(false);
        // When checked, the user may enter another receiving account; otherwise the own account is used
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
        // The "hold" intent extra is the available balance: it is shown in the label, used as the
        // amount hint and copied into the amount field by the "all" button.
        text.setText("可用 " + getIntent().getStringExtra("hold") + " UMI");
        edittext.setHint(getIntent().getStringExtra("hold"));
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext.setText(getIntent().getStringExtra("hold"));
            }
        });


        View inflate = getLayoutInflater().inflate(R.layout.popupwindow_transferumi, null);
        // The confirmation popup spans the full screen width and is 395 dp tall; it is built once
        // here and reused for every tap of ensure.
        mPopupWindow = new PopupWindowFactory(this, inflate, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395), false, 4);

        win_queren_layout = (RelativeLayout) inflate.findViewById(R.id.queren_llayout);
        win_btn_quxiao = (TextView) inflate.findViewById(R.id.quxiao_tvbtn);
        buy_umi_num = (TextView) inflate.findViewById(R.id.buy_umi_num);
        total_tv = (TextView) inflate.findViewById(R.id.total_tv);
        pay_num = (TextView) inflate.findViewById(R.id.pay_num);

        // throttleFirst passes the first tap and drops further taps within the next second, so a
        // double tap cannot run the checks twice.
        addDisposable(RxView.clicks(ensure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                            // Parsing first rejects both non-numbers and an empty field, since
                            // Double.valueOf("") also throws NumberFormatException; for example
                            // "abc" or "" shows the invalid-amount toast and stops here.
                            try {
                                Double.valueOf(edittext.getText().toString());
                            } catch (NumberFormatException e) {
                                show_Toast(getString(R.string.slbnwk));
                                return;
                            }
                            // A value that parses but equals zero, such as "0" or "0.00", falls
                            // through to the same toast; a nonzero amount then still needs a
                            // non-empty account before the popup opens.
                            if (!TextUtils.isEmpty(edittext.getText().toString()) && Double.valueOf(edittext.getText().toString()) != 0) {
                                if (TextUtils.isEmpty(account.getText().toString())) {
                                    show_Toast(getString(R.string.qtxumizh));
                                } else {
                                    double mCount = Double.valueOf(edittext.getText().toString());
                                    buy_umi_num.setText(SysUtils.threeNumber(Double.valueOf(edittext.getText().toString())));
                                    total_tv.setText(SysUtils.threeNumber(Double.valueOf(edittext.getText().toString())));
                                    pay_num.setText(account.getText().toString());
                                    if (!mPopupWindow.ifShow()) {
                                        mPopupWindow.showAtLocation(ensure, Gravity.BOTTOM, 0, 0);
                                    }
                                }
                            } else {
                                show_Toast(getString(R.string.slbnwk));
                            }
                        }
                ));
        // Confirming closes the confirmation popup before opening the password popup, so only one
        // of the two is on screen at a time.
        win_queren_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.ifShow()) {
                    mPopupWindow.dismiss();
                }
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


        View inflate2 = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) inflate2.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) inflate2.findViewById(R.id.loading_llayout);
        TextView cancel_pay = (TextView) inflate2.findViewById(R.id.cancel_pay);
        addDisposable(RxView.clicks(cancel_pay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mPopupWindow_pay.dismiss()));
        // Registers this activity so passwordFull runs as soon as the last password digit is
        // entered, with no separate submit button.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow_pay = new PopupWindowFactory(this, inflate2, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);


    }

    /**
     * Sends the transfer itself and is only reached after the payment password has been accepted;
     * it returns silently, sending nothing, when the token or user account is missing.
     */
    private void transferUmi() {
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
        // The request carries only the receiving account and the raw amount text, passed through
        // TestSignUtil.signMap before the presenter sends it.
        Map<String, String> map = new HashMap<>();
        map.put("uname", account.getText().toString());
        map.put("amount", edittext.getText().toString());
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.transferumi(stringStringMap);

    }

    /**
     * Status 0 means the transfer went through, and the amount, reformatted with threeNumber, is
     * handed to the success screen; any other status shows the server message.
     */
    @Override
    public void callbacktransferumi(int status, JSONObject content, String msg) {
        if (status == 0) {
            String format = SysUtils.threeNumber(Double.valueOf(edittext.getText().toString()));
            VRengouSuccessActivity.start(mContext, "划转成功", "划转UMI COIN", format);

        } else {
            show_Toast(msg);
        }
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Checks the entered payment password with the server; like transferUmi it sends nothing when
     * the token or user account is missing, and an unset stored language falls back to the system
     * language.
     */
    private void yanzhengPayPassword(String password) {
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
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("tradePassword", password);
        map.put("lang", lang);
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(stringStringMap);
        loadingView(true);
    }

    @Override
    public void callBackYanzhengPayPassword(int status, JSONObject content, String msg) {
        // The password field is cleared on every reply so a retry starts blank, but the popup
        // closes only on status 0; otherwise it stays open for another attempt.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (status == 0) {
            mPopupWindow_pay.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(content));
            // getBooleanValue yields false when "data" is absent, so only an explicit true in the
            // reply starts the transfer; otherwise the message is shown.
            if (content.getBooleanValue("data")) {
                transferUmi();
            } else {
                show_Toast(msg);

            }
        } else {
            show_Toast(msg);
        }
        loadingView(false);

    }

    @Override
    public void passwordFull(String password) {
        yanzhengPayPassword(password);
    }
}

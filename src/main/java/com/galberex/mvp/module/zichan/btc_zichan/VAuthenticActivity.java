/*
 * Collects a national ID number on a withdrawal confirmation screen, checks it with the server,
 * and then submits a signed currency withdrawal request built from intent extras. Each request
 * reads the stored app token and user account and returns silently if either is empty. It then
 * signs its parameter map with TestSignUtil and hands it to the presenter, which reports back
 * through the matching callback method. ID success leads straight to takeOutCurrency, and the
 * pay-password popup reaches the same submission once the server accepts the entered password.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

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
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.mvp.module.zichan.cunru.OverCountActivity;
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

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * As the presenter's view, it receives request results through the callback methods; as
 * PasswordFullListener, it gets passwordFull from the popup's password field once that field is
 * full.
 */
public class VAuthenticActivity extends BaseActivity<PVAuthenticImpl> implements CVAuthentic.IVVAuthentic, KuangPasswordEditText.PasswordFullListener {
    @BindView(R.id.ensure_submmit_btn)
    LinearLayout ensure_submmit_btn;
    @BindView(R.id.id_num)
    EditText id_num;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.name)
    TextView name;

    private PopupWindowFactory mPopupWindow_pay;
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;

    /**
     * Filled from intent extras in initView; a missing extra leaves the field null, and HashMap
     * stores that null as is in the withdrawal map.
     */
    String shiji_daozhang;
    String address;
    String tradeNumber;
    String assetName;
    String addressName;
    String mainChain;
    String tradeFee;

    @Override
    protected void initView() {
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtil.StatusBarLightMode(this);

        // Extra keys differ from field names: "tradeAmount" fills tradeNumber and "shijidaozhang"
        // fills shiji_daozhang.
        shiji_daozhang = getIntent().getStringExtra("shijidaozhang");
        address = getIntent().getStringExtra("address");
        tradeNumber = getIntent().getStringExtra("tradeAmount");
        tradeFee = getIntent().getStringExtra("tradeFee");
        assetName = getIntent().getStringExtra("assetName");
        addressName = getIntent().getStringExtra("addressName");
        mainChain = getIntent().getStringExtra("mainChain");

        // Inflated with no parent because this view becomes the content of the pay-password popup,
        // not part of the activity layout.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);

        paypassword_view = (PayPasswordView) view.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) view.findViewById(R.id.loading_llayout);
        TextView cancel = (TextView) view.findViewById(R.id.cancel_pay);

        // throttleFirst lets one cancel tap through per second and drops the rest; the consumer
        // reads mPopupWindow_pay only when a tap arrives, after the assignment below has run.
        Observable cancel_Observable = RxView.clicks(cancel).throttleFirst(1, TimeUnit.SECONDS);
        addDisposable(cancel_Observable.subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                mPopupWindow_pay.dismiss();
            }
        }));

        paypassword_view.mPasswordEditText.setPasswordFullListener(this);

        // Popup spans the full screen width and is 460dp tall, converted to pixels with dip2px.
        mPopupWindow_pay = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);
        ensure_submmit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; whether the number is valid is decided by the
                // server in verifyID.
                if (TextUtils.isEmpty(id_num.getText().toString())) {
                    show_Toast("身份证号不能为空");
                    return;
                }
                verifyID();
            }
        });
        //获取身份证用户姓名
        getName();

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vauthentic;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAuthenticImpl(mContext, this);
    }

    //下一步
    private void takeOutCurrency() {
        // Token and account are only preconditions here; the withdrawal map sends just currency,
        // amount, address, address name and main chain.
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("currency", assetName);
        map.put("takeNumber", tradeNumber);
        map.put("takeAddress", address);
        map.put("addressName", addressName);
        map.put("mainChain", mainChain);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.takeOutCurrency(signMap);
        // Both the activity loading view and the popup's loading layout are shown;
        // callbackTakeOutCurrency hides both whatever the status.
        loadingView(true, "");
        loading_llayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void callbackTakeOutCurrency(int status, JSONObject rmapObjec, String msg) {
        // The entered password is cleared before branching, so any retry in the popup starts from
        // an empty field.
        loading_llayout.setVisibility(View.GONE);
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (status == 0) {
            Log.i("push接口返回数据==", JSONObject.toJSONString(rmapObjec));
            String assetName = rmapObjec.getString("asset_name");
            String number;
            if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                number = SysUtils.fiveNumber(rmapObjec.getDouble("trade_number"));
            } else {
                number = SysUtils.threeNumber(rmapObjec.getDouble("trade_number"));
            }

            // The stack is returned to HomePageActivity before the success screen opens; that
            // screen shows the formatted number with the asset name appended, e.g. number + "BTC".
            ActivityManagerUtils.getInstance(this).activity_to_(this, HomePageActivity.class);
            VRengouSuccessActivity.start(mContext, getResources().getString(R.string.tbcg), number + assetName, "为了确保资产安全，系统将在24小时内完成提币请求。", 0);
            finish();
        } else if (status == 33) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
        } else if (status == 37) {
            OverCountActivity.start(this, getString(R.string.zzxz_tip1), getString(R.string.zzxz_tip2));
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    //验证身份证
    private void verifyID() {
        // Sends the typed ID number with the account, under both gateway_uid and uid, plus the
        // token and language; loading stays up until callbackverifyID.
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", gateway_uid);
        map.put("uid", gateway_uid);
        map.put("token", appToken);
        map.put("id", id_num.getText().toString());
        map.put("lang", language);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.verifyID(signMap);
        loadingView(true, "");
    }

    @Override
    public void callbackverifyID(int code, JSONObject rmapObjec, String msg) {
        // Loading is hidden for either outcome; on code 0 the withdrawal is submitted at once,
        // with no pay-password step on this path.
        loadingView(false, "");
        if (code == 0) {
            takeOutCurrency();
        } else {
            show_Toast(msg);
        }
    }

    //判断是否设置支付密码
    private void getPayPassword_status() {
        // Asks the server whether a pay password is set; callBackPayPassword uses the boolean
        // "data" to open the popup or post a settings event.
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", gateway_uid);
        map.put("uid", gateway_uid);
        map.put("token", appToken);
        map.put("lang", language);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getPayPassword_status(signMap);
        loadingView(true, "");
    }

    @Override
    public void callBackPayPassword(int code, JSONObject rmapObjec, String msg) {
        //判断是否设置支付密码
        if (code == 0) {
            // The popup opens only if it is not already showing, at the bottom of the window that
            // holds the submit button; a nonzero code just hides loading with no message.
            if (rmapObjec.getBoolean("data")) {
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure_submmit_btn, Gravity.BOTTOM, 0, 0);
                }
            } else {
                //此处没有设置支付密码  发通知
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME_SETTING, null));
            }
        }
        loadingView(false);
    }

    //获取身份证信息
    private void getName() {
        // Called from initView, so the holder's name loads when the screen opens; the account is
        // checked before the token, which only changes which empty value ends it first.
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", appToken);
        map.put("gateway_uid", gateway_uid);
        map.put("uid", gateway_uid);
        map.put("lang", language);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getName(signMap);
        loadingView(true);
    }

    @Override
    public void callBackgetName(int code, JSONObject rmapObjec, String msg) {
        if (code == 0) {
            // The name label changes only when code is 0 and "data" holds an object; otherwise it
            // keeps the text from the layout.
            JSONObject object = rmapObjec.getJSONObject("data");
            if (null!=object) {
                name.setText(object.getString("name"));
            }
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void passwordFull(String pass) {
        // The popup closes as soon as the field fills, before the server checks the password.
        mPopupWindow_pay.dismiss();
        yanzhengPayPassword(pass);
    }

    //验证输入的支付密码是否正确
    private void yanzhengPayPassword(String pass) {
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", gateway_uid);
        map.put("uid", gateway_uid);
        map.put("token", appToken);
        map.put("tradePassword", pass);
        map.put("lang", language);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(signMap);
    }

    @Override
    public void callbackYanzhengPayPassword(int code, JSONObject rmapObjec, String msg) {
        // The password field is cleared on every result; takeOutCurrency runs only when code is 0
        // and "data" is present and true, and getBooleanValue reads a missing value as false.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (code == 0) {
            loadingView(false, "");
            Log.i("Push单币种验证支付密码接口==", JSONObject.toJSONString(rmapObjec));
            if (rmapObjec.containsKey("data")) {
                if (rmapObjec.getBooleanValue("data")) {
                    takeOutCurrency();
                }
            }
        } else {
            show_Toast(msg);
        }
    }

}

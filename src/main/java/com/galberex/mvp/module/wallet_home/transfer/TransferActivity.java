/*
 * Runs a money transfer to one recipient, whose name, phone, area code and avatar arrive as intent
 * extras set by start(). The amount is typed only on an on-screen keypad. The ensure button opens
 * a confirmation popup, and confirming asks whether a pay password is set, which leads to the
 * password popup or to a popup pointing at the password setup screen. A full password is verified,
 * the recipient's uid is looked up by phone, and the transfer is sent. Each request is signed with
 * TestSignUtil and passed to TransferImpl, and its reply returns through a matching callBack
 * method here. The balance and exchange rates are fetched separately to label the screen and the
 * currency dialog.
 */
package com.galberex.mvp.module.wallet_home.transfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.MoneySelectBean;
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.mvp.module.personal.account_security.VAccountSetPaypasswordActivity;
import com.galberex.mvp.module.zichan.cunru.OverCountActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for TransferImpl: each request method builds a parameter map for mPresenter,
 * and the matching callBack method starts the next step, so the steps run in the order status
 * check, password check, uid lookup, transfer.
 */
public class TransferActivity extends BaseActivity<TransferImpl> implements ITransfer.TransferCallback, KuangPasswordEditText.PasswordFullListener {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.huobi_select_btn)
    LinearLayout huobi_select_btn;


    @BindView(R.id.keyongyue_tv)
    TextView keyongyue_tv;

    /**
     * Holds the currency sign that prefixes the balance label, the confirmation amount and the
     * success amount; the currency dialog's ensure button sets it together with the code.
     */
    @BindView(R.id.fuhao_tv)
    TextView fuhao_tv;

    /**
     * Its text is the currency code sent as "currency" in the balance request; only the currency
     * dialog's ensure button changes it.
     */
    @BindView(R.id.selected_moneyname_show)
    TextView tvCurrencyName;

    /**
     * Filled only through the on-screen keypad in numListener; initView keeps the system keyboard
     * from opening for it.
     */
    @BindView(R.id.tv_transfer_amount)
    EditText tvAmount;

    @BindView(R.id.tv_transfer_one)
    TextView tvOne;
    @BindView(R.id.tv_transfer_two)
    TextView tvTwo;
    @BindView(R.id.tv_transfer_three)
    TextView tvThree;
    @BindView(R.id.tv_transfer_four)
    TextView tvFour;
    @BindView(R.id.tv_transfer_five)
    TextView tvFive;
    @BindView(R.id.tv_transfer_six)
    TextView tvSix;
    @BindView(R.id.tv_transfer_seven)
    TextView tvSeven;
    @BindView(R.id.tv_transfer_eight)
    TextView tvEight;
    @BindView(R.id.tv_transfer_nine)
    TextView tvNine;
    @BindView(R.id.tv_transfer_zero)
    TextView tvZero;
    @BindView(R.id.tv_transfer_point)
    TextView tvPoint;

    @BindView(R.id.ll_transfer_delete)
    LinearLayout llDelete;

    @BindView(R.id.tv_ensure_transfer)
    TextView tvEnsure;

    @BindView(R.id.transfer_headimag)
    CircleImageView transfer_headimag;

    @BindView(R.id.transfer_name)
    TextView transfer_name;
    @BindView(R.id.transfer_phone)
    TextView tvPhone;

    private String name;
    private String phone;
    /**
     * Stored without a leading "+", because start strips it, so display code adds it back: "+44"
     * is stored as "44" and shown as "+44 7000111".
     */
    private String area_code;
    /**
     * Either the looked-up uid as a decimal string or area code and phone joined by "-", set in
     * callBackGetUidByphone.
     */
    private String receiverInfo;

    private String receive_headimagUrl;

    private TextView trans_user;
    private TextView account_yue;

    /**
     * Shared by the keypad, transferMoney and the success text; transferMoney re-reads it from
     * tvAmount just before sending.
     */
    private String amount;
    private String transfer_money;
    private TextView tranfer_money_pop;

    private String currency_sign;
    private String currency_type;
    /**
     * Balance string as returned by the balance reply, kept for the label; yue holds the same
     * value parsed to a double.
     */
    private String account_balance;

    /**
     * Holds the pay-password entry; it is dismissed by its cancel button and when a verification
     * reply arrives with code 0.
     */
    private PopupWindowFactory mPopupWindow;// 自定义的对话框

    private TextView quexiao_tvbtn;
    private RelativeLayout ensure_transfer_relayout;

    /**
     * Confirmation popup showing the amount and recipient; its confirm button leads to the
     * pay-password status check.
     */
    private PopupWindowFactory mPopupWindow_pay;
    /**
     * Shown instead of the password popup when the status reply reports no pay password.
     */
    private PopupWindowFactory mPopupWindow_NoPsw;
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;

    private Vibrator vibrator;

    /**
     * Currency choices for the dialog; each bean's selection flag is "1" when selected and "0"
     * otherwise.
     */
    private List<MoneySelectBean> itemData = new ArrayList<>();
    /**
     * Currency picked in the dialog; it is applied to the screen only when the dialog's ensure
     * button is pressed.
     */
    private MoneySelectBean secBean;

    private Dialog currencyDialog;

    private double usd;
    private double gbp;
    private double eur;
    private double jpy;

    private boolean is_open = false;
    private boolean if_clicked = false;
    private String[] currency = {"USD", "EUR", "JPY", "GBP"};  //美元、欧元、日元、英镑

    /**
     * Read from the intent with a default of true; when false, a successful transfer first adds
     * the recipient as a contact.
     */
    private boolean isRegister;
    /**
     * Balance parsed from account_balance in callBackHomeYueData.
     */
    double yue;

    @Override
    public int setContentViewId() {
        return R.layout.activity_transferaccounts;
    }

    @Override
    public void createPresenter() {
        mPresenter = new TransferImpl(mContext, this);
    }

    /**
     * area_code must not be null, since replace is called on it; the "+" is stripped here so the
     * "region" extra holds digits only.
     */
    public static void start(Context context, String name, String phone, String area_code, String avator, boolean isRegister) {

        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("user_head", avator);
        intent.putExtra("phone", phone);
        intent.putExtra("region", area_code.replace("+", ""));
        intent.putExtra("isRegister", isRegister);
        context.startActivity(intent);
    }


    /**
     * Reads the recipient extras, stops the system keyboard for the amount field, inflates the
     * three popups, fills the currency list, wires the keypad and buttons, then requests the
     * balance and the rate of each currency. The popups are built before the click handlers that
     * show them, so a click always finds them ready.
     */
    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        transfer_name.setText(name);
        phone = intent.getStringExtra("phone");
        area_code = intent.getStringExtra("region");
        receive_headimagUrl = intent.getStringExtra("user_head");
        tvPhone.setText("+" + area_code + " " + phone);

        if (!TextUtils.isEmpty(receive_headimagUrl)) {
            LoadImageUrl(transfer_headimag, receive_headimagUrl);
        }

        isRegister = intent.getBooleanExtra("isRegister", true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // On API 10 and below the field gets no input type, so no keyboard appears. On newer
        // levels the window hides the keyboard and setShowSoftInputOnFocus(false) is called by
        // reflection, so the field can take focus and show its cursor without the system keyboard;
        // a reflection failure is only printed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {//API 10 及以下 EditText setInputType
            tvAmount.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> clazz = EditText.class;
                Method setShowSoftInputOnFocus = clazz.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(tvAmount, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The confirmation popup's views are kept in fields because the ensure and confirm
        // handlers update them later.
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_tranfer, null);
        quexiao_tvbtn = (TextView) popupView.findViewById(R.id.quexiao_tvbtn);
        tranfer_money_pop = (TextView) popupView.findViewById(R.id.tranfer_money_pop);

        trans_user = (TextView) popupView.findViewById(R.id.trans_user);
        account_yue = (TextView) popupView.findViewById(R.id.account_yue);
        ensure_transfer_relayout = (RelativeLayout) popupView.findViewById(R.id.ensure_transfer_relayout);

        // The confirmation popup takes the full screen width and half the screen height.
        mPopupWindow_pay = new PopupWindowFactory(this, popupView, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) * 1 / 2, false, 4);

        // The password popup also holds loading_llayout, which the ensure handler and
        // transferMoney show and the status and transfer callbacks hide.
        View passwordPayView = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) passwordPayView.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) passwordPayView.findViewById(R.id.loading_llayout);
        TextView cancel_pay = (TextView) passwordPayView.findViewById(R.id.cancel_pay);
        // Button clicks here are throttled with throttleFirst to one per second, so a quick double
        // tap fires only once.
        addDisposable(RxView.clicks(cancel_pay).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> mPopupWindow.dismiss()));
        // Registers this activity so passwordFull runs when the password box reports it is full.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow = new PopupWindowFactory(this, passwordPayView, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);

        // USD starts as the selected currency with flag "1"; the others start with "0".
        itemData.add(new MoneySelectBean("USD", "$", "美元", "1"));
        itemData.add(new MoneySelectBean("GBP", "￡", "英镑", "0"));
        itemData.add(new MoneySelectBean("EUR", "€", "欧元", "0"));
        itemData.add(new MoneySelectBean("JPY", "¥", "日元", "0"));

        // Digit and point keys are TextViews and the delete key is a LinearLayout, which is how
        // numListener tells them apart.
        tvOne.setOnClickListener(numListener);
        tvTwo.setOnClickListener(numListener);
        tvThree.setOnClickListener(numListener);
        tvFour.setOnClickListener(numListener);
        tvFive.setOnClickListener(numListener);
        tvSix.setOnClickListener(numListener);
        tvSeven.setOnClickListener(numListener);
        tvEight.setOnClickListener(numListener);
        tvNine.setOnClickListener(numListener);
        tvZero.setOnClickListener(numListener);
        tvPoint.setOnClickListener(numListener);
        llDelete.setOnClickListener(numListener);

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> finish()));

        addDisposable(RxView.clicks(huobi_select_btn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                }));

        // An empty amount only shows a toast. Otherwise the confirmation popup gets the sign plus
        // twoNumber of the amount and the recipient's name and phone, and is opened only if it is
        // not already showing.
        addDisposable(RxView.clicks(tvEnsure).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    vibrator.vibrate(30);

                    if (TextUtils.isEmpty(tvAmount.getText().toString())) {
                        Toast.makeText(this, "请输入转账金额", Toast.LENGTH_SHORT).show();
                    } else {
                        //显示转账确认弹窗
                        tranfer_money_pop.setText(fuhao_tv.getText().toString() + SysUtils.twoNumber(tvAmount.getText().toString()));

                        if (!mPopupWindow_pay.ifShow()) {
                            mPopupWindow_pay.showAtLocation(tvEnsure, Gravity.BOTTOM, 0, 0);
                        }
                        loading_llayout.setVisibility(View.VISIBLE);
                        trans_user.setText(name);
                        account_yue.setText("+" + area_code + " " + phone);
                    }


                }));

        addDisposable(RxView.clicks(quexiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    mPopupWindow_pay.dismiss();
                }));

        // Closing the confirmation before the status request lets callBackPayPassword decide which
        // popup opens next.
        addDisposable(RxView.clicks(ensure_transfer_relayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    mPopupWindow_pay.dismiss();
                    getPayPassword_status();
                }));

        // The balance follows the code currently in tvCurrencyName; each rate request's reply is
        // handled on its own in callBackHomeRateData.
        getHomeYueData();
        for (int i = 0; i < currency.length; i++) {
            getHomeRateData(currency[i]);
        }

        //未设置支付密码弹窗
        View noPsw = getLayoutInflater().inflate(R.layout.popupwindow_no_psw, null);
        to = (TextView) noPsw.findViewById(R.id.to);
        mPopupWindow_NoPsw = new PopupWindowFactory(this, noPsw, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);

        // Sends the user to the pay-password setup screen with the set_pay_password tip; on
        // return, onResume only reloads the balance.
        to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_NoPsw.dismiss();

                Intent it = new Intent(TransferActivity.this, VAccountSetPaypasswordActivity.class);
                it.putExtra("tips", getResources().getString(R.string.set_pay_password));
                startActivity(it);

            }
        });

    }

    TextView to;

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Hands the entered password straight to verification; callBackYanzhengPayPassword clears the
     * entry whatever the result.
     */
    @Override
    public void passwordFull(String pwd) {
        yanzhengPayPassword(pwd);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {

    }

    /**
     * Reloads the balance each time the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getHomeYueData();
    }

    //请求参数的日志内容，不含token和支付密码
    private static String loggableParams(Map<String, String> params) {
        // Works on a copy, so the map that is signed and sent keeps its token and tradePassword
        // and only the logged JSON drops them. Callers pass the map from before signing.
        Map<String, String> copy = new HashMap<String, String>(params);
        copy.remove("token");
        copy.remove("tradePassword");
        return JSONObject.toJSONString(copy);
    }

    //获取首页余额数据===============
    private void getHomeYueData() {

        // Each request builder returns without a request when the token or account is empty, so no
        // callback fires and the screen stays as it is; an empty language setting falls back to
        // the system language.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))  //token为空
            return;

        String user_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_uid))  //user_uid为空
            return;

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            language_set = SystemLanguageUtils.getSystemLanguage();
        }

        // Keeps the code in currency_type and sends it, so the balance matches the code shown in
        // tvCurrencyName.
        currency_type = tvCurrencyName.getText().toString().trim();
        Map<String, String> params = new HashMap<String, String>();
        params.put("gateway_uid", user_uid);
        params.put("uid", user_uid);
        params.put("token", token);
        params.put("currency", currency_type);
        params.put("lang", language_set);
        Map<String, String> sign_params = TestSignUtil.signMap(params);
        Log.i("封装数据==", loggableParams(params));

        mPresenter.getHomeYueData(sign_params);
    }

    /**
     * Only code 0 with a "data" key updates the label, built as the usable_balance text, the sign
     * and the balance: "$" and "120.50" append "$120.50". Code -2 goes to login, and any other
     * code changes nothing.
     */
    @Override
    public void callBackHomeYueData(int error_code, JSONObject result, String msg) {

        if (error_code == 0) {
            Log.i("首页余额接口数据===", JSONObject.toJSONString(result));

            if (result.containsKey("data")) {
                account_balance = result.getString("data");
                keyongyue_tv.setText(getResources().getString(R.string.usable_balance) + fuhao_tv.getText().toString().trim() + account_balance);
                // Double.valueOf throws if data is not a numeric string.
                yue = Double.valueOf(account_balance);
            }

        } else if (error_code == -2) {
            toLogin();
        }
    }

    //验证支付密码
    private void yanzhengPayPassword(String password) {

        // tradePassword carries the raw entered password; loggableParams removes it and the token
        // before logging.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))  //token为空
            return;

        String user_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_uid))  //user_uid为空
            return;

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            language_set = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("gateway_uid", user_uid);
        params.put("uid", user_uid);
        params.put("token", token);
        params.put("tradePassword", password);
        params.put("lang", language_set);
        Map<String, String> sign_params = TestSignUtil.signMap(params);
        Log.i("封装数据==", loggableParams(params));

        mPresenter.yanzhengPayPassword(sign_params);
    }

    /**
     * Clearing the entry first leaves the boxes empty for another try on every outcome. On code 0
     * the password popup closes even when data is false, and that case only shows msg; code -2 and
     * all other codes also show msg.
     */
    @Override
    public void callBackYanzhengPayPassword(int error_code, JSONObject result, String msg) {

        paypassword_view.mPasswordEditText.deleteAllPassword();

        if (error_code == 0) {
            mPopupWindow.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(result));

            boolean data = result.getBooleanValue("data");

            if (data) {//支付密码验证成功
                // Only a confirmed password goes on to the uid lookup, whose reply starts the
                // transfer.
                getUidByPhone();

            } else {//支付密码验证失败
                show_Toast(msg);
            }


        } else if (error_code == -2) {
            show_Toast(msg);
        } else {
            show_Toast(msg);
        }
    }

    private List<String> datas;

    /**
     * Each key press vibrates for 30 ms. Digit and point keys pass the trimmed text and the key's
     * label to FundUtils.getTransferByValue and show its result. The delete key drops the last
     * character, so "12.5" becomes "12.", and it does nothing on an empty field. The cursor moves
     * to the end after each change.
     */
    private View.OnClickListener numListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            vibrator.vibrate(30);

            if (v instanceof TextView) {
                amount = tvAmount.getText().toString().trim();
                amount = FundUtils.getTransferByValue(amount, ((TextView) v).getText().toString().trim());
                tvAmount.setText(amount);
                //移动光标到最后
                tvAmount.setSelection(amount.length());
            } else if (v instanceof LinearLayout) {

                String etString = tvAmount.getText().toString().trim();
                if (TextUtils.isEmpty(etString)) {
                    return;
                }
                amount = etString.substring(0, etString.length() - 1);
                tvAmount.setText(amount);
                tvAmount.setSelection(amount.length());
            }

        }
    };

    //获取uid
    private void getUidByPhone() {

        // Sends the recipient's phone without its area code; callBackGetUidByphone decides how the
        // receiver is named in the transfer.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))  //token为空
            return;

        String user_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_uid))  //user_uid为空
            return;

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            language_set = SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> params = new HashMap<String, String>();
        params.put("gateway_uid", user_uid);
        params.put("uid", user_uid);
        params.put("token", token);
        params.put("phone", phone);
        params.put("lang", language_set);
        Map<String, String> sign_params = TestSignUtil.signMap(params);
        Log.i("封装数据==", loggableParams(params));

        mPresenter.getUidByPhone(sign_params);
    }

    /**
     * Code 0 sends the numeric uid as a decimal string. Code 1 means no uid exists for this phone,
     * so the receiver is sent as area code and phone joined by "-". For example, "44" and
     * "7000111" give "44-7000111". Any other code ends the flow with the message.
     */
    @Override
    public void callBackGetUidByphone(int error_code, JSONObject result, String msg) {

        if (error_code == 0) {
            Log.i("根据电话获取uid接口数据返回===", JSONObject.toJSONString(result));

            JSONObject obj = result.getJSONObject("data");
            long uid = obj.getLongValue("uid");
            receiverInfo = uid + "";
            Log.i("dfcsdfdsdl", receiverInfo);
            transferMoney(receiverInfo);

        } else if (error_code == 1) {//用户uid不存在
            receiverInfo = area_code + "-" + phone;
            transferMoney(receiverInfo);
        } else {
            show_Toast(msg);
        }
    }

    //转账
    private void transferMoney(String receiverInfo) {

        // The amount is read again from the field here, so an empty field stops with the tip14
        // message before any request. The loading view is shown only after the request goes to the
        // presenter, and callBackTransferMoney hides it for every code.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))  //token为空
            return;

        String user_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_uid))  //user_uid为空
            return;

        //获取输入转账金额
        amount = tvAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            show_Toast(getResources().getString(R.string.tip14));
            return;
        }

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            language_set = SystemLanguageUtils.getSystemLanguage();
        }

        // Puts the raw field text in the confirmation popup's amount, with no sign and no
        // twoNumber formatting.
        tranfer_money_pop.setText(amount);
        tvCurrencyName.getText().toString().trim();

        Map<String, String> params = new HashMap<String, String>();
        params.put("gateway_uid", user_uid);
        params.put("uid", user_uid);
        params.put("token", token);
        params.put("receiverInfo", receiverInfo);
        params.put("amount", amount);
        params.put("lang", language_set);
        Map<String, String> sign_params = TestSignUtil.signMap(params);
        Log.i("转账接口封装数据==", loggableParams(params));

        mPresenter.transferMoney(sign_params);

        loading_llayout.setVisibility(View.VISIBLE);

    }

    /**
     * On success the success screen gets the transfer_success title, transfer_to plus the name,
     * and "-" with the sign and twoNumber(amount). When isRegister is false the contact is added
     * first and callbackAddContact opens that screen instead. Code 33 posts a GOTO_REALNAME event,
     * code 37 opens OverCountActivity with the zzxz tips, and any other code shows msg.
     */
    @Override
    public void callBackTransferMoney(int error_code, JSONObject result, String msg) {

        if (error_code == 0) {
            Log.i("获取转账接口数据返回===", JSONObject.toJSONString(result));

            loading_llayout.setVisibility(View.GONE);

            if (!isRegister) {
                addContact();
            } else {
                BuySuccessActivity.start(mContext, getString(R.string.transfer_success), getString(R.string.transfer_to) + name, "-" + fuhao_tv.getText().toString().trim() + SysUtils.twoNumber(amount));
                finish();
            }
            // An empty string is saved through saveTrans_Record after each successful transfer, on
            // both branches.
            AuthPreferences.saveTrans_Record("");
        } else {
            loading_llayout.setVisibility(View.GONE);
            if (error_code == 33) {
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
            } else if (error_code == 37) {
                OverCountActivity.start(TransferActivity.this, getString(R.string.zzxz_tip1), getString(R.string.zzxz_tip2));
            } else {
                show_Toast(msg);
            }
        }
    }

    //获取首页汇率数据===============
    private void getHomeRateData(String currency) {

        // Called once per code in currency, and each reply arrives separately in
        // callBackHomeRateData.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))  //token为空
            return;

        String user_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_uid))  //user_uid为空
            return;

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            language_set = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("gateway_uid", user_uid);
        params.put("uid", user_uid);
        params.put("token", token);
        params.put("currency", currency);
        params.put("lang", language_set);
        Map<String, String> sign_params = TestSignUtil.signMap(params);
        Log.i("封装数据==", loggableParams(params));

        mPresenter.getHomeRateData(sign_params);
    }

    /**
     * Each reply fills at most one rate: the first key found in the order GBP, EUR, JPY is stored,
     * and a reply with none of them stores nothing. A rate never received stays 0.0, and the
     * currency list shows it through twoNumber.
     */
    @Override
    public void callBackHomeRateData(int error_code, JSONObject result, String msg) {

        if (error_code == 0) {
            Log.i("首页实时汇率接口数据===", JSONObject.toJSONString(result));

            if (result.containsKey("data")) {
                JSONObject obj = result.getJSONObject("data");
                if (obj.containsKey("GBP")) {
                    gbp = obj.getDouble("GBP");
                } else if (obj.containsKey("EUR")) {
                    eur = obj.getDouble("EUR");
                } else if (obj.containsKey("JPY")) {
                    jpy = obj.getDouble("JPY");
                }
            }

        } else if (error_code == -2) {
            toLogin();
        }
    }

    //实名认证状态查询
    private void getName() {

        // Logs the map before signing it; the reply in callBackgetName either sends the user to
        // real-name verification or goes on to the pay-password status check.
        String user_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_uid)) {
            return;
        }

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            language_set = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("gateway_uid", user_uid);
        map.put("uid", user_uid);
        map.put("lang", language_set);

        Log.i("封装好的参数为===", loggableParams(map));
        Map<String, String> separams = TestSignUtil.signMap(map);

        mPresenter.getName(separams);
    }


    /**
     * A null data object means no real-name record and posts GOTO_REALNAME; otherwise the flow
     * goes on to the status check. The loading view is hidden for every code.
     */
    @Override
    public void callBackgetName(int error_code, JSONObject result, String msg) {

        if (error_code == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(result));

            if (result.getJSONObject("data") == null) {//无实名认证信息
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
            } else {
                getPayPassword_status();
            }
        } else {
            show_Toast(msg);
        }

        loadingView(false);
    }

    //添加联系人
    private void addContact() {

        // Saves the recipient's region, name and phone as a contact. It runs only after a
        // successful transfer when isRegister is false, and an early return here means the success
        // screen does not open.
        String user_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_uid)) {
            return;
        }

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            language_set = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("gateway_uid", user_uid);
        map.put("uid", user_uid);
        map.put("lang", language_set);
        map.put("region", area_code);
        map.put("name", name);
        map.put("phone_number", phone);

        Log.i("封装好的参数为===", loggableParams(map));
        Map<String, String> separams = TestSignUtil.signMap(map);

        mPresenter.addContact(separams);
    }

    /**
     * Opens the success screen and closes this one whatever error_code is, so a failed contact
     * save does not hold back the success screen.
     */
    @Override
    public void callbackAddContact(int error_code, JSONObject result, String msg) {
        BuySuccessActivity.start(mContext, getString(R.string.transfer_success), getString(R.string.transfer_to) + name, "-" + fuhao_tv.getText().toString().trim() + SysUtils.twoNumber(amount));
        finish();
    }

    //获取是否设置支付密码==========
    private void getPayPassword_status() {

        // Shows the loading view after the request goes to the presenter; callBackPayPassword
        // hides it for every code.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))  //token为空
            return;

        String user_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_uid))  //user_uid为空
            return;

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            language_set = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("gateway_uid", user_uid);
        params.put("uid", user_uid);
        params.put("token", token);
        params.put("lang", language_set);
        Map<String, String> sign_params = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", loggableParams(params));

        mPresenter.getPayPassword_status(sign_params);

        loadingView(true, "");
    }

    /**
     * Code 0 with data true opens the password popup and false opens the no-password popup, each
     * only if not already showing. Other codes only hide the loading view.
     */
    @Override
    public void callBackPayPassword(int error_code, JSONObject result, String msg) {
        if (error_code == 0) {

            boolean flag = result.getBoolean("data");
            loading_llayout.setVisibility(View.GONE);
            if (flag) {//已设置
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(tvEnsure, Gravity.BOTTOM, 0, 0);
                }
            } else {//未设置
                if (!mPopupWindow_NoPsw.ifShow()) {
                    mPopupWindow_NoPsw.showAtLocation(tvEnsure, Gravity.BOTTOM, 0, 0);
                }
            }

        }
        loadingView(false);

    }

    /**
     * Builds the dialog once and reuses it; secBean is reset to the first list entry only on that
     * first build. Ensure applies secBean's code and sign to the screen and reloads the balance in
     * that currency, while cancel leaves the screen unchanged. A showing dialog is dismissed
     * before show is called again.
     */
    private void showCurrencyDialog() {
        if (currencyDialog == null) {
            currencyDialog = new Dialog(TransferActivity.this, R.style.DialogTheme);
            View localView = View.inflate(TransferActivity.this, R.layout.dialog_selecte_currency, null);
            currencyDialog.setContentView(localView);
            TextView currencyEnsure = (TextView) localView.findViewById(R.id.tv_currency_ensure);
            TextView currencyCancel = (TextView) localView.findViewById(R.id.tv_currency_cancel);
            RecyclerView recyclerView = (RecyclerView) localView.findViewById(R.id.rv_select_currency);

            // Places the dialog at the bottom at full width, with its height fitting its content.
            Window window = currencyDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            CurrencyAdapter adapter = new CurrencyAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            adapter.replaceData(itemData);

            //默认USD
            secBean = itemData.get(0);

            currencyCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currencyDialog.dismiss();
                }
            });

            currencyEnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currencyDialog.dismiss();
                    tvCurrencyName.setText(secBean.getMoney_name());
                    fuhao_tv.setText(secBean.getCurrency_sign());
                    getHomeYueData();
                }
            });
        }

        if (currencyDialog.isShowing()) {
            currencyDialog.dismiss();
        }
        currencyDialog.show();
    }

    /**
     * Draws each currency with its Chinese name, its rate line and its code, and highlights the
     * row whose bean flag is "1".
     */
    private class CurrencyAdapter extends BaseQuickAdapter<MoneySelectBean, BaseViewHolder> {
        public CurrencyAdapter() {
            super(R.layout.listitem_currency);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MoneySelectBean item) {
            helper.setText(R.id.tv_currency_chinese, item.getChinese_name());

            // The rate line joins the currency_rate text, the rate through twoNumber and the code:
            // EUR with rate 0.92 gives the prefix, twoNumber(0.92), then "EUR". USD shows "1"
            // without a stored rate.
            String rate = mContext.getString(R.string.currency_rate);

            if ("EUR".equals(item.getMoney_name())) {
                rate = rate + SysUtils.twoNumber(eur) + item.getMoney_name();
            } else if ("JPY".equals(item.getMoney_name())) {
                rate = rate + SysUtils.twoNumber(jpy) + item.getMoney_name();
            } else if ("GBP".equals(item.getMoney_name())) {
                rate = rate + SysUtils.twoNumber(gbp) + item.getMoney_name();
            } else if ("USD".equals(item.getMoney_name())) {
                rate = rate + "1" + item.getMoney_name();
            }

            helper.setText(R.id.tv_currency_rate, rate);
            helper.setText(R.id.tv_currency_name, item.getMoney_name());

            if ("1".equals(item.getIf_select())) {
                helper.setTextColor(R.id.tv_currency_name, ContextCompat.getColor(mContext, R.color.color_4a4a4a));
                helper.setTextColor(R.id.tv_currency_rate, ContextCompat.getColor(mContext, R.color.color_4a4a4a));
                helper.setTextColor(R.id.tv_currency_chinese, ContextCompat.getColor(mContext, R.color.black_text));
            } else {
                helper.setTextColor(R.id.tv_currency_name, ContextCompat.getColor(mContext, R.color.gray_text3));
                helper.setTextColor(R.id.tv_currency_rate, ContextCompat.getColor(mContext, R.color.gray_text3));
                helper.setTextColor(R.id.tv_currency_chinese, ContextCompat.getColor(mContext, R.color.gray_text3));
            }
            // A tap clears every flag, marks this bean, keeps it as secBean and redraws all rows,
            // so only one row stays highlighted.
            helper.setOnClickListener(R.id.ll_currency_select, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearSelection();
                    item.setIf_select("1");
                    secBean = item;
                    notifyDataSetChanged();
                }
            });
        }

        //清除选择
        private void clearSelection() {
            // Does nothing when the list is null or empty.
            if (mData != null && mData.size() > 0) {
                int size = mData.size();
                for (int i = 0; i < size; i++) {
                    mData.get(i).setIf_select("0");
                }
            }
        }
    }

}

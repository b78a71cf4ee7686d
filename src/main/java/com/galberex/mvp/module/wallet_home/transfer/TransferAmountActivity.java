/*
 * Screen that confirms and sends a money transfer to a recipient whose name, phone, region code,
 * avatar and amount arrive in the launching intent. Tapping confirm opens a summary popup, and
 * confirming there starts a chain of presenter calls where each callBack method starts the next
 * step: real-name status, trade-password status, the password popup, password check, recipient
 * lookup by phone, then the transfer. Each request is built from the stored token, account id and
 * language, signed with TestSignUtil.signMap, and handed to TransferImpl. At start it also
 * requests the balance and one exchange rate per entry of currency, which fill the summary popup
 * and the rows of the currency picker dialog.
 */
package com.galberex.mvp.module.wallet_home.transfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Receives every server result through the ITransfer.TransferCallback methods, and receives the
 * completed password through passwordFull; mPresenter comes from BaseActivity and is set in
 * createPresenter.
 */
public class TransferAmountActivity extends BaseActivity<TransferImpl> implements ITransfer.TransferCallback, KuangPasswordEditText.PasswordFullListener {
    @BindView(R.id.imagebtn_back)//返回按钮
            ImageButton imagebtn_back;
    @BindView(R.id.transfer_headimag)//接受者头像
            CircleImageView transfer_headimag;
    @BindView(R.id.transfer_name)//接受者姓名
            TextView transfer_name;
    @BindView(R.id.transfer_phone)//接受者手机号
            TextView tvPhone;
    @BindView(R.id.tv_transfer_amount)//转账金额
            TextView tvAmount;
    @BindView(R.id.tv_ensure_transfer)//确认转账
            TextView tvEnsure;
    @BindView(R.id.fuhao_tv)
    TextView fuhao_tv;

    /**
     * Recipient name from the intent, shown on screen and appended to the subtitle of the success
     * screen.
     */
    private String name;
    /**
     * Set in callBackGetUidByphone to the looked-up uid as text, or to phone when that lookup
     * returns code 1, then passed to transferMoney.
     */
    private String receiverInfo;
    private String phone;
    private String area_code;//区号
    /**
     * First holds the raw intent extra, then transferMoney overwrites it with the trimmed text of
     * tvAmount, so the success screen shows the value actually sent.
     */
    private String amount;
    private String transfer_money;
    private List<String> datas;//多种货币选择数据
    private String receive_headimagUrl;//接受者头像url

    //inputPWdPopup输入密码弹框用到的控件
    private PopupWindowFactory mPopupWindow_pay;
    /**
     * Views of the password popup inflated in initView; the edit text inside paypassword_view
     * calls passwordFull once every digit is entered.
     */
    private PayPasswordView paypassword_view;
    private TextView quexiao_tvbtn;
    private TextView cancel_pay;
    private TextView tranfer_money_pop;
    /**
     * Shows the balance from callBackHomeYueData with a "$" prefix inside the summary popup.
     */
    private TextView account_yue;
    private RelativeLayout ensure_transfer_relayout;
    /**
     * Made visible after the transfer request is dispatched and hidden again on every outcome in
     * callBackTransferMoney.
     */
    private LinearLayout loading_llayout;//loading

    /**
     * The extra keys here must match those read in initView; amount must be numeric text, because
     * initView parses it with Double.parseDouble, which throws on null or non-numeric input.
     */
    public static void start(Context context, String name, String phone, String region, String head_headimg, String amount) {
        Intent intent = new Intent(context, TransferAmountActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("user_head", head_headimg);
        intent.putExtra("phone", phone);
        intent.putExtra("region", region);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_transfer_amount;
    }

    /**
     * Reads the extras, builds both popups and the picker rows, wires the click streams, then
     * fires the rate and balance requests, so the views those callbacks write to already exist
     * when results arrive.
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
        amount = intent.getStringExtra("amount");
        // The formatted text in tvAmount, not the raw extra, is what transferMoney later sends as
        // the amount.
        tvAmount.setText(SysUtils.twoNumber(Double.parseDouble(amount)));
        // Region and phone are shown together separated by one space, but later requests send them
        // as separate fields.
        tvPhone.setText(area_code + " " + phone);
        if (!TextUtils.isEmpty(receive_headimagUrl)) {
            LoadImageUrl(transfer_headimag, receive_headimagUrl);
        }

        //显示确认转账弹窗
        View middleView = getLayoutInflater().inflate(R.layout.popupwindow_tranfer, null);
        // Summary popup: its cancel button only dismisses it, and its confirm area dismisses it
        // and starts the chain at getName.
        quexiao_tvbtn = middleView.findViewById(R.id.quexiao_tvbtn);
        tranfer_money_pop = middleView.findViewById(R.id.tranfer_money_pop);
        account_yue = middleView.findViewById(R.id.account_yue);
        ensure_transfer_relayout = middleView.findViewById(R.id.ensure_transfer_relayout);
        mPopupWindow_pay = new PopupWindowFactory(this, middleView, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this), true, 4);

        //显示输入支付密码弹窗
        View popMidleView = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        // Password popup, 480 dp high, kept in mPopupWindow; callBackPayPassword shows it, and
        // callBackYanzhengPayPassword dismisses it on code 0.
        paypassword_view = popMidleView.findViewById(R.id.paypassword_view);
        cancel_pay = popMidleView.findViewById(R.id.cancel_pay);
        loading_llayout = popMidleView.findViewById(R.id.loading_llayout);
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow = new PopupWindowFactory(this, popMidleView, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 480), true, 4);
        // Picker rows for the currency adapter; "1" marks the selected row and "0" the others, so
        // USD starts out selected.
        itemData.add(new MoneySelectBean("USD", "$", "美元", "1"));
        itemData.add(new MoneySelectBean("GBP", "￡", "英镑", "0"));
        itemData.add(new MoneySelectBean("EUR", "€", "欧元", "0"));
        itemData.add(new MoneySelectBean("JPY", "¥", "日元", "0"));

        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // cannot finish twice, open a popup twice or start the request chain twice.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(tvEnsure).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Only checks for empty text; the value was already formatted from the intent extra,
            // so it is normally filled.
            if (TextUtils.isEmpty(tvAmount.getText().toString())) {
                Toast.makeText(this, "请输入转账金额", Toast.LENGTH_SHORT).show();
            } else {
                tranfer_money_pop.setText(tvAmount.getText().toString());
                // ifShow guards against showing the same popup again while it is already open.
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(tvEnsure, Gravity.BOTTOM, 0, 0);
                }
            }

        }));
        addDisposable(RxView.clicks(quexiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPopupWindow_pay.dismiss();
        }));
        // Dismissing first keeps the summary popup from staying under the password popup that the
        // chain may open later.
        addDisposable(RxView.clicks(ensure_transfer_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPopupWindow_pay.dismiss();
            getName();
        }));
        addDisposable(RxView.clicks(cancel_pay).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPopupWindow.dismiss();
        }));
        // Sends one rate request per entry of currency; results come back one by one to
        // callBackHomeRateData in whatever order the presenter delivers them.
        for (int i = 0; i < currency.length; i++) {
            getHomeRateData(currency[i]);
        }
        getHomeYueData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void createPresenter() {
        mPresenter = new TransferImpl(mContext, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 说明 获取余额接口数据
     */
    private void getHomeYueData() {

        // Returns without sending anything when the token or account id is empty; the language
        // falls back to the system language when none is stored. The result goes to
        // callBackHomeYueData.
        String token = AuthPreferences.getAppToken();//账号协议
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();//账号id
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> request = new HashMap<>();
        request.put("gateway_uid", gateway_uid);//账号id
        request.put("uid", gateway_uid);//账号id
        request.put("token", token);//账号协议
        request.put("currency", "USDC");//当前货币（usd）
        request.put("lang", languageSet);
        // The signed map is sent, while the log line prints the request before signing.
        Map<String, String> map = TestSignUtil.signMap(request);
        Log.i("封装数据==", JSONObject.toJSONString(request));
        mPresenter.getHomeYueData(map);
    }

    /**
     * Balance as a number, parsed from account_balance in callBackHomeYueData; it stays 0.0 until
     * a code 0 response with data arrives.
     */
    double yue;

    /**
     * On code 0 with a data key, the balance text is displayed and parsed, and Double.valueOf
     * throws if that text is not numeric. Code -2 sends the user to login, and other codes are
     * ignored.
     */
    @Override
    public void callBackHomeYueData(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            Log.i("首页余额接口数据===", JSONObject.toJSONString(jsonObject));
            if (jsonObject.containsKey("data")) {
                account_balance = jsonObject.getString("data");
                account_yue.setText("$" + account_balance);
                yue = Double.valueOf(account_balance);
            }
        } else if (code == -2) {
            toLogin();
        }
    }

    private String account_balance;

    /**
     * 说明 验证输入的交易安全密码
     */
    private void yanzhengPayPassword(String pay_password) {

        // Called from passwordFull with the entered digits; same token, account and language
        // checks as the other requests, and the result goes to callBackYanzhengPayPassword.
        String token = AuthPreferences.getAppToken();//账号协议
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();//账号id
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }


        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> request = new HashMap<>();
        request.put("gateway_uid", gateway_uid);//账号id
        request.put("uid", gateway_uid);//账号id
        request.put("token", token);//账号协议
        request.put("tradePassword", pay_password);//交易安全密码
        request.put("lang", languageSet);
        Map<String, String> map = TestSignUtil.signMap(request);
        //日志中不输出交易密码
        Map<String, String> logRequest = new HashMap<>(request);
        // Removing the password from a copy leaves request itself unchanged and keeps the password
        // out of the log.
        logRequest.remove("tradePassword");
        Log.i("封装数据==", JSONObject.toJSONString(logRequest));
        mPresenter.yanzhengPayPassword(map);
    }

    /**
     * On code 0 the password popup closes whatever the result; data true moves on to the recipient
     * lookup, false shows the message. On code -2 the entered digits are cleared and the popup
     * stays open for another try; other codes only show the message.
     */
    @Override
    public void callBackYanzhengPayPassword(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            mPopupWindow.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(jsonObject));
            if (jsonObject.getBooleanValue("data") == true) {
                getUidByPhone();
            } else {
                show_Toast(message);
            }
        } else if (code == -2) {
            paypassword_view.mPasswordEditText.deleteAllPassword();
            show_Toast(message);
        } else {
            show_Toast(message);
        }
    }


    /**
     * KuangPasswordEditText calls this when its last digit is filled, so verification starts
     * without a confirm button.
     */
    @Override
    public void passwordFull(String pay_password) {
        yanzhengPayPassword(pay_password);
    }

    /**
     * 说明 根据电话获取接受者uid
     */
    private void getUidByPhone() {

        // Looks up the recipient by phone alone, without area_code; callBackGetUidByphone then
        // triggers the transfer.
        String token = AuthPreferences.getAppToken();//账号协议
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();//账号id
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> request = new HashMap<>();
        request.put("gateway_uid", gateway_uid);//账号id
        request.put("uid", gateway_uid);//账号id
        request.put("token", token);//账号协议
        request.put("phone", phone);//电话
        request.put("lang", languageSet);
        Map<String, String> map = TestSignUtil.signMap(request);
        Log.i("封装数据==", JSONObject.toJSONString(request));
        mPresenter.getUidByPhone(map);
    }

    @Override
    public void callbackAddContact(int code, JSONObject jsonObject, String message) {

    }

    /**
     * On code 0 the uid inside data is turned into text, for example uid 10025 gives "10025"; on
     * code 1 the phone is used as the receiver instead. Either way transferMoney follows; any
     * other code shows the message and ends the chain.
     */
    @Override
    public void callBackGetUidByphone(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            Log.i("根据电话获取uid接口数据返回===", JSONObject.toJSONString(jsonObject));
            JSONObject object = jsonObject.getJSONObject("data");
            long uid = object.getLongValue("uid");
            // The assignment inside the log call is what sets receiverInfo before the transfer.
            Log.i("dfcsdfdsdl", receiverInfo = "" + uid);
            transferMoney(receiverInfo);
        } else if (code == 1) {
            receiverInfo = phone;
            transferMoney(receiverInfo);
        } else {
            show_Toast(message);
        }
    }

    /**
     * 说明 转账接口请求
     */
    private void transferMoney(String receiveuid) {

        // Rereads and trims the displayed amount; when it is empty the tip14 text is shown and
        // nothing is sent. Type "7" and currency "USD" are fixed, and nation carries the region
        // from the intent.
        String token = AuthPreferences.getAppToken();//账号协议
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();//账号id
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        amount = tvAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            show_Toast(getResources().getString(R.string.tip14));
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        // Keeps the summary popup amount in step with the value being sent.
        tranfer_money_pop.setText(amount);

        Map<String, String> request = new HashMap<>();
        request.put("gateway_uid", gateway_uid);//账号id
        request.put("uid", gateway_uid);//账号id
        request.put("token", token);//账号协议
        request.put("type", "7");//转账类型
        request.put("receiverInfo", receiveuid);//接受钱包用户id，账号
        request.put("currency", "USD");
        request.put("amount", amount);
        request.put("nation", area_code);//区号
        request.put("phone", phone);//接受用户电话
        request.put("lang", languageSet);
        Map<String, String> map = TestSignUtil.signMap(request);
        Log.i("转账接口封装数据==", JSONObject.toJSONString(request));
        mPresenter.transferMoney(map);
        // Shown after the request is handed to the presenter; callBackTransferMoney hides it on
        // success and on failure alike.
        loading_llayout.setVisibility(View.VISIBLE);
    }

    /**
     * On code 0 the success screen gets the transfer_success title, transfer_to plus the name, and
     * the amount with a "-$" prefix, for example "12.50" becomes "-$12.50", then this screen
     * closes.
     */
    @Override
    public void callBackTransferMoney(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            Log.i("获取转账接口数据返回===", JSONObject.toJSONString(jsonObject));
            loading_llayout.setVisibility(View.GONE);
            BuySuccessActivity.start(mContext,
                    getString(R.string.transfer_success),
                    getString(R.string.transfer_to) + name,
                    "-$" + amount);
            finish();
        } else {
            loading_llayout.setVisibility(View.GONE);
            // Code 33 posts the same event GOTO_REALNAME that callBackgetName posts when real-name data is
            // absent. Code 36 opens the count-limit screen instead of showing a toast.
            if (code == 33) {
                // Other screens that listen on RxBus handle this event; this activity only posts
                // it.
                RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.GOTO_REALNAME, null));
            } else if (code == 36) {
                //笔数超限提示
                OverCountActivity.start(TransferAmountActivity.this,
                        getString(R.string.zzxz_tip1), getString(R.string.zzxz_tip2));
            } else {
                show_Toast(message);
            }
        }
    }


    /**
     * 说明 获取实时汇率数据
     */
    private void getHomeRateData(String currency) {

        // Sends one currency code per call; each response is handled separately in
        // callBackHomeRateData.
        String token = AuthPreferences.getAppToken();//账号协议
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();//账号id
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> request = new HashMap<>();
        request.put("gateway_uid", gateway_uid);//账号id
        request.put("uid", gateway_uid);//账号id
        request.put("token", token);//账号协议
        request.put("currency", currency);//当前货币
        request.put("lang", languageSet);
        Map<String, String> map = TestSignUtil.signMap(request);
        Log.i("封装数据==", JSONObject.toJSONString(request));
        mPresenter.getHomeRateData(map);
    }

    /**
     * Rates shown by CurrencyAdapter rows; each stays 0.0 until its response is stored.
     */
    private double gbp;
    private double eur;
    private double jpy;
    private double usd;

    /**
     * Checks data for GBP, then EUR, then JPY, and stores only the first key found in a response;
     * a response with none of these changes nothing. Code -2 sends the user to login.
     */
    @Override
    public void callBackHomeRateData(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            Log.i("首页实时汇率接口数据===", JSONObject.toJSONString(jsonObject));
            if (jsonObject.containsKey("data")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                if (dataObject.containsKey("GBP")) {
                    gbp = dataObject.getDouble("GBP");
                } else if (dataObject.containsKey("EUR")) {
                    eur = dataObject.getDouble("EUR");
                } else if (dataObject.containsKey("JPY")) {
                    jpy = dataObject.getDouble("JPY");
                }
            }
        } else if (code == -2) {
            toLogin();
        }
    }


    /**
     * Password popup shared by initView, callBackPayPassword and callBackYanzhengPayPassword.
     */
    private PopupWindowFactory mPopupWindow;
    private Dialog currencyDialog;
    /**
     * Row last tapped in the currency picker; the picker's confirm button reads its sign.
     */
    private MoneySelectBean secBean;
    private String currency_type;
    private String currency_sign;
    /**
     * Drives the rate requests in initView, one request per entry.
     */
    private String[] currency = {"USD", "EUR", "JPY", "GBP"};//当前支持的四种币种
    private boolean is_open = false;
    private boolean if_clicked = false;

    /**
     * 获取实名认证状态
     */
    private void getName() {

        // First step of the confirm chain: asks for real-name status and shows loading, which
        // callBackgetName clears.
        String gateway_uid = AuthPreferences.getUserAccount();//账号id
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String app_token = AuthPreferences.getAppToken();//账号协议
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> request = new HashMap<>();
        request.put("token", app_token);
        request.put("gateway_uid", gateway_uid);
        request.put("uid", gateway_uid);
        request.put("lang", languageSet);
        Log.i("封装好的参数为===", request.toString());
        Map<String, String> map = TestSignUtil.signMap(request);
        mPresenter.getName(map);
        loadingView(true);
    }

    /**
     * Loading is cleared on every code, including failures that only show the message and end the
     * chain.
     */
    @Override
    public void callBackgetName(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(jsonObject));
            // Null data means there is no real-name record, so event GOTO_REALNAME is posted and the chain
            // stops. Otherwise the trade-password status is checked next.
            if (jsonObject.getJSONObject("data") == null) {
                //实名认证
                RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.GOTO_REALNAME, null));
            } else {
                // The trade-password check runs only after a real-name record is found.
                getPayPassword_status();
            }
        } else {
            show_Toast(message);
        }
        loadingView(false);
    }

    /**
     * 说明 获取是否设置交易密码接口数据
     */
    private void getPayPassword_status() {

        // Same request fields as the other calls with no extra parameter; loading stays visible
        // until callBackPayPassword.
        String token = AuthPreferences.getAppToken();//账号协议
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();//账号id
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> request = new HashMap<>();
        request.put("gateway_uid", gateway_uid);//账号id
        request.put("uid", gateway_uid);//账号id
        request.put("token", token);//账号协议
        request.put("lang", languageSet);
        Map<String, String> map = TestSignUtil.signMap(request);
        Log.i("封装好的参数为===", JSONObject.toJSONString(request));
        mPresenter.getPayPassword_status(map);
        loadingView(true, "");
    }

    /**
     * On code 0, true opens the password popup unless it is already showing, and false posts
     * GOTO_REALNAME_SETTING. Non-zero codes do nothing beyond clearing loading.
     */
    @Override
    public void callBackPayPassword(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            if (jsonObject.getBoolean("data")) {
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(tvEnsure, Gravity.BOTTOM, 0, 0);
                }
            } else {
                //设置交易密码
                RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.GOTO_REALNAME_SETTING, null));
            }
        }
        loadingView(false);
    }

    /**
     * Builds the dialog, its list and its buttons only on the first call and reuses them
     * afterwards; confirm writes the sign of secBean into fuhao_tv.
     */
    private void showCurrencyDialog() {
        if (currencyDialog == null) {
            currencyDialog = new Dialog(this, R.style.DialogTheme);
            View view = View.inflate(this, R.layout.dialog_selecte_currency, null);
            currencyDialog.setContentView(view);

            TextView tv_currency_ensure = view.findViewById(R.id.tv_currency_ensure);
            TextView tv_currency_cancel = view.findViewById(R.id.tv_currency_cancel);
            RecyclerView rv_select_currency = view.findViewById(R.id.rv_select_currency);

            Window dialogWindow = currencyDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            CurrencyAdapter currencyAdapter = new CurrencyAdapter();

            rv_select_currency.setLayoutManager(new LinearLayoutManager(mContext));
            rv_select_currency.setItemAnimator(new DefaultItemAnimator());
            rv_select_currency.setAdapter(currencyAdapter);

            // Binds the adapter to the same itemData list, so selection flags set by taps change
            // those beans directly.
            currencyAdapter.replaceData(itemData);

            tv_currency_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currencyDialog.dismiss();
                }
            });
            tv_currency_ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currencyDialog.dismiss();
                    fuhao_tv.setText(secBean.getCurrency_sign());
                }
            });
        }
        // Dismissing before show keeps a single visible instance if the dialog is somehow already
        // open.
        if (currencyDialog.isShowing()) {
            currencyDialog.dismiss();
        }
        currencyDialog.show();
    }

    /**
     * 币种数据
     */
    private List<MoneySelectBean> itemData = new ArrayList<>();

    /**
     * 币种选择的适配器
     */
    private class CurrencyAdapter extends BaseQuickAdapter<MoneySelectBean, BaseViewHolder> {

        /**
         * Every row uses the listitem_currency layout; convert fills it from one MoneySelectBean.
         */
        public CurrencyAdapter() {
            super(R.layout.listitem_currency);
        }

        @Override
        protected void convert(BaseViewHolder holder, MoneySelectBean item) {

            // The rate text is chosen by matching names without regard to case. A name that matches
            // none of the four gets only the label prefix.
            holder.setText(R.id.tv_currency_chinese, item.getChinese_name());
            // For example, an EUR row with eur at 0.92 shows the currency_rate label followed by
            // "0.92EUR", while USD always shows "1".
            String money = mContext.getString(R.string.currency_rate);
            if ("eur".equalsIgnoreCase(item.getMoney_name())) {
                money = money + eur + item.getMoney_name();
            } else if ("jpy".equalsIgnoreCase(item.getMoney_name())) {
                money = money + jpy + item.getMoney_name();
            } else if ("gbp".equalsIgnoreCase(item.getMoney_name())) {
                money = money + gbp + item.getMoney_name();
            } else if ("usd".equalsIgnoreCase(item.getMoney_name())) {
                money = money + "1" + item.getMoney_name();
            }
            holder.setText(R.id.tv_currency_rate, money);
            holder.setText(R.id.tv_currency_name, item.getMoney_name());
            // Only a row flagged "1" gets the dark colours; every other row is greyed.
            if ("1".equals(item.getIf_select())) {
                holder.setTextColor(R.id.tv_currency_name, ContextCompat.getColor(mContext, R.color.color_4a4a4a));
                holder.setTextColor(R.id.tv_currency_rate, ContextCompat.getColor(mContext, R.color.color_4a4a4a));
                holder.setTextColor(R.id.tv_currency_chinese, ContextCompat.getColor(mContext, R.color.text_black));
            } else {
                holder.setTextColor(R.id.tv_currency_name, ContextCompat.getColor(mContext, R.color.gray_text3));
                holder.setTextColor(R.id.tv_currency_rate, ContextCompat.getColor(mContext, R.color.gray_text3));
                holder.setTextColor(R.id.tv_currency_chinese, ContextCompat.getColor(mContext, R.color.gray_text3));

            }
            // Clearing all flags before marking this row keeps exactly one row selected, and the
            // full refresh repaints every row's colours.
            holder.setOnClickListener(R.id.ll_currency_select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearSelection();
                    item.setIf_select("1");
                    secBean = item;
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Sets every row's flag to "0", and does nothing when the data list is null or empty.
         */
        private void clearSelection() {
            if (mData != null && mData.size() > 0) {
                int size = mData.size();
                for (int i = 0; i < size; i++) {
                    mData.get(i).setIf_select("0");
                }
            }
        }
    }

}

/*
 * Runs a screen that sends ("push") an amount of one coin from the signed-in user to another
 * account. The push button checks the three inputs, fills a confirmation popup, and the
 * confirmation opens a pay-password popup. When the password is full, a chain of presenter calls
 * runs in order, each started from the previous callback: verify the password, look up the
 * recipient by the typed account, submit the trade, then send a transfer chat message. Fields set
 * in one callback (receiverInfo, r_phone, id, asset_name, trade_number) are read by later steps
 * and passed on to the completion screen.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @类名： VPushBtcPropertyActivity
 * @描述： push虚拟币界面
 */
public class VPushBtcPropertyActivity extends BaseActivity<PVPushBtcPropertyImpl> implements CVPushBtcProperty.IVVPushBtcProperty, KeyboardAdapter.OnKeyboardClickListener, KuangPasswordEditText.PasswordFullListener {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;      //返回按钮

    @BindView(R.id.push_currency_title)
    TextView push_currency_title;      //标题

    @BindView(R.id.currency_type_tv)
    TextView currency_type_tv;      //币种简称

    @BindView(R.id.usable_balance)
    TextView usable_balance;      //可用余额

    @BindView(R.id.pushbtn_llayout)
    RelativeLayout pushbtn_llayout;      //submmit

    @BindView(R.id.push_num_edt)
    EditText push_num_edt;    //传输的币数

    @BindView(R.id.account_num_edt)
    EditText account_num_edt;    //账号

    @BindView(R.id.push_money_edt)
    EditText push_money_edt;    //usdc 价值

    @BindView(R.id.hide_keyboard)
    LinearLayout hide_keyboard;    //隐藏键盘

    private Vibrator vibrator;           //震动

    /**
     * Loading area inside the pay-password popup layout, looked up in initView.
     */
    private LinearLayout loading_llayout;  //支付密码键盘生成时的显示布局

    private String assetName;            //币种简称

    private String full_name;            //币种全名


    /**
     * Recipient phone taken from the account lookup response and sent as r_phone in the transfer
     * message.
     */
    private String r_phone;          //接受者手机号码

    /**
     * Confirmation popup filled by the push button handler; its confirm button opens
     * mPopupWindow_pay.
     */
    private PopupWindowFactory mPopupWindow;
    private PayPasswordView paypassword_view;
    /**
     * Pay-password popup; passwordFull dismisses it and starts the verification chain.
     */
    private PopupWindowFactory mPopupWindow_pay;

    private TextView quxiao_tvbtn;    //取消按钮
    private TextView push_usdc_money;    //价值
    private TextView push_number;    //传输的币数
    private TextView daijian_money;    //待兑换价值
    private TextView push_account;   //收款账号
    private RelativeLayout ensure_push_rellayout;   //确定push按钮


    private List<String> datas2;
    /**
     * Recipient account as typed, read when the lookup starts; it is the fallback receiver if the
     * lookup fails.
     */
    private String phone_account;  //弹窗显示的收款人

    /**
     * Recipient uid from the lookup response, used as the trade receiver when the lookup succeeds.
     */
    private String receiverInfo;  //收款信息

    /**
     * trade_number, id and asset_name are stored from a successful push response; id is also sent
     * as type_id, and all three go to the completion screen.
     */
    private String trade_number;

    private String id;

    private String asset_name;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vpushbtcproperty;
    }

    @Override
    public void createPresenter() {
        this.mPresenter = new PVPushBtcPropertyImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Used for a 30 ms buzz on the push and confirm taps.
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        StatusBarUtil.StatusBarLightMode(this);
        Intent i = getIntent();
        String usable = i.getStringExtra("usable_balance");
        assetName = i.getStringExtra("short_name");
        full_name = i.getStringExtra("full_name");
        // The label and the balance string from the intent are joined with no separator.
        usable_balance.setText(getResources().getString(R.string.usable_balance) + usable);
        push_currency_title.setText("PUSH " + full_name);
        currency_type_tv.setText(assetName);

        // Popup views are held in fields so the push handler can write the amount, value and
        // account into them before showing the popup.
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_push_btc, null);
        quxiao_tvbtn = contentView.findViewById(R.id.quxiao_tvbtn);
        push_usdc_money = contentView.findViewById(R.id.push_usdc_money);
        push_number = contentView.findViewById(R.id.push_number);
        daijian_money = contentView.findViewById(R.id.daijian_money);
        push_account = contentView.findViewById(R.id.push_account);
        ensure_push_rellayout = contentView.findViewById(R.id.ensure_push_rellayout);
        //创建确定push虚拟币的弹窗
        mPopupWindow = new PopupWindowFactory(VPushBtcPropertyActivity.this, contentView,
                SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);

        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // cannot open or dismiss twice; every click handler here uses it.
        addDisposable(RxView.clicks(quxiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            mPopupWindow.dismiss();
        }));

        // mPopupWindow_pay is created further down in initView, but this lambda runs only on a
        // later click, so the field is set by then.
        addDisposable(RxView.clicks(ensure_push_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            vibrator.vibrate(30);
            mPopupWindow.dismiss();
            //显示密码输入框
            if (!mPopupWindow_pay.ifShow()) {
                mPopupWindow_pay.showAtLocation(ensure_push_rellayout, Gravity.BOTTOM, 0, 0);
            }
        }));

        // Pay-password popup content; its edit box reports a full password through passwordFull.
        View contentView_pay = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = contentView_pay.findViewById(R.id.paypassword_view);
        loading_llayout = contentView_pay.findViewById(R.id.loading_llayout);
        TextView cancel_tv = contentView_pay.findViewById(R.id.cancel_pay);
        addDisposable(RxView.clicks(cancel_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            mPopupWindow_pay.dismiss();
        }));

        // Without this listener passwordFull is never called and the verification chain never
        // starts.
        paypassword_view.mPasswordEditText.setPasswordFullListener(VPushBtcPropertyActivity.this);

        //创建支付密码输入弹窗
        mPopupWindow_pay = new PopupWindowFactory(VPushBtcPropertyActivity.this, contentView_pay,
                SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            finish();
        }));

        //Push虚拟币
        addDisposable(RxView.clicks(pushbtn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            vibrator.vibrate(30);

            // Checks run in order: amount, then value, then account. The first empty one shows a
            // toast and stops before the popup opens. Each value is written into the popup as it
            // passes, e.g. amount "2" with asset "BTC" shows "2BTC", and value "50" shows "$50"
            // and "50USDC".
            String push_number_string = push_num_edt.getText().toString().trim();
            if (TextUtils.isEmpty(push_number_string)) {
                show_Toast(getResources().getString(R.string.input_transfer_num));
                return;
            }

            push_number.setText(push_number_string + assetName);

            String push_value_string = push_money_edt.getText().toString().trim();
            if (TextUtils.isEmpty(push_value_string)) {
                show_Toast(getResources().getString(R.string.input_money));
                return;
            }
            push_usdc_money.setText("$" + push_value_string);
            daijian_money.setText(push_value_string + "USDC");

            String daishoukuan_account_string = account_num_edt.getText().toString().trim();
            if (TextUtils.isEmpty(daishoukuan_account_string)) {
                show_Toast(getResources().getString(R.string.input_account_id));
                return;
            }
            push_account.setText(daishoukuan_account_string);

            //显示弹窗
            if (!mPopupWindow.ifShow()) {
                // The ifShow check keeps a second tap from showing the same popup twice.
                mPopupWindow.showAtLocation(ensure_push_rellayout, Gravity.BOTTOM, 0, 0);
            }
        }));

        //隐藏键盘
        addDisposable(RxView.touches(hide_keyboard).throttleFirst(1, TimeUnit.SECONDS).subscribe(motionEvent -> {
            // Any touch on this area hides the soft keyboard, at most once per second.
            SysUtils.hideKeyBoard(this);
        }));
    }

    /**
     * Appends the tapped key's string from datas2 to the value field and keeps the cursor at the
     * end. Keys other than 9 do nothing while the field is exactly "0", so "0" followed by key 3
     * stays "0". Key 9 is appended only if its string is not already in the text, so it appears at
     * most once.
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int countOfClick) {

        if (countOfClick != 9) {
            if (!"0".equals(push_money_edt.getText().toString().trim())) {
                push_money_edt.setText(push_money_edt.getText().toString().trim() + datas2.get(countOfClick));
                push_money_edt.setSelection(push_money_edt.getText().length());
            }
        } else {
            String curText = push_money_edt.getText().toString().trim();
            if (!curText.contains(datas2.get(countOfClick))) {  //保证点只能有一个

                curText += datas2.get(countOfClick);
                push_money_edt.setText(curText);
                push_money_edt.setSelection(push_money_edt.getText().length());
            }
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int countOfClick) {
        // Removes the last character, e.g. "12.5" becomes "12."; an empty field is left unchanged.
        String curText = push_money_edt.getText().toString().trim();
        if (curText.length() > 0) {
            push_money_edt.setText(curText.substring(0, curText.length() - 1));
            push_money_edt.setSelection(push_money_edt.getText().length());
        }
    }

    /**
     * @描述: 密码输完后的回调函数
     */
    @Override
    public void passwordFull(String result) {
        // The popup is closed before the network call, so a new password can only be entered by
        // confirming again.
        mPopupWindow_pay.dismiss();
        yanzhengPayPassword(result);
    }

    /**
     * 第一步验证支付密码
     */
    private void yanzhengPayPassword(String password) {
        // Returns with no message if there is no token or no stored account. Only tradePassword is
        // signed and sent; the result arrives in callbackYanzhengPayPassword.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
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
        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.yanzhengPayPassword(signParams);
    }

    @Override
    public void callbackYanzhengPayPassword(int code, JSONObject data, String msg) {
        // The entry is cleared on every result, so the popup opens empty next time.
        paypassword_view.mPasswordEditText.deleteAllPassword();  //清除之前的输入密码
        // The lookup starts only when code is 0 and data holds true; a false or missing data does
        // nothing. Any other code shows the message and calls toLogin.
        if (code == 0) {    //校验支付密码成功
            Log.i("Push单币种验证支付密码接口==", JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                boolean result_data = data.getBooleanValue("data");
                if (result_data) {
                    getInformatinByUname();  //根据账号获取收款人信息
                }
            }
        } else {
            showToast(msg);
            toLogin();
        }
    }

    /**
     * Re-reads the account field at this moment, so an edit made after the confirmation popup is
     * the one looked up.
     */
    private void getInformatinByUname() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        phone_account = account_num_edt.getText().toString().trim();
        if (TextUtils.isEmpty(phone_account)) {
            show_Toast(getResources().getString(R.string.input_account_id));
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("uname", phone_account);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.getInformatinByUname(signParams);
    }

    /**
     * 根据uname 获取pid的uid
     */
    @Override
    public void callBackInformationByUname(int code, JSONObject data, String msg) {

        // On success the receiver is the uid from the response. If data has no "data" key,
        // receiverInfo and r_phone keep their earlier values. Any failure code still submits the
        // trade, with the typed account as the receiver.
        if (code == 0) {
            Log.i("根据uname获取uid接口数据返回===", JSONObject.toJSONString(data));

            if (data.containsKey("data")) {
                JSONObject jsonObject = data.getJSONObject("data");
                receiverInfo = jsonObject.getString("uid");
                r_phone = jsonObject.getString("phone");
            }

            pushTrade(receiverInfo);
        } else {
            pushTrade(phone_account);
        }
    }

    /**
     * 单个虚拟币的push
     */
    private void pushTrade(String senderInfo) {
        // The senderInfo parameter is sent as receiverInfo, and the stored user account is sent as
        // senderInfo. Amount and value are read again from the fields and must not be empty.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String tradeNumber = push_num_edt.getText().toString().trim();
        if (TextUtils.isEmpty(tradeNumber)) {
            show_Toast(getResources().getString(R.string.input_transfer_num));
            return;
        }

        String tradeAmount = push_money_edt.getText().toString().trim();
        if (TextUtils.isEmpty(tradeAmount)) {
            show_Toast(getResources().getString(R.string.input_trade_money));
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        // The trade type is the fixed string "5"; the signed map goes to the presenter and returns
        // in callbackPushTrade.
        params.put("tradeType", "5");
        params.put("tradeNumber", tradeNumber);
        params.put("assetName", assetName);
        params.put("tradeAmount", tradeAmount);
        params.put("senderInfo", account);
        params.put("receiverInfo", senderInfo);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.pushTrade(signParams);
    }


    @Override
    public void callbackPushTrade(int code, JSONObject data, String msg) {
        paypassword_view.mPasswordEditText.deleteAllPassword();  //清除之前的输入密码
        // Code 0 stores the response fields and sends the transfer message. Code 33 posts a
        // GOTO_REALNAME_SETTING event on RxBus. Any other code only shows the message.
        if (code == 0) {
            Log.i("push接口返回数据==", JSONObject.toJSONString(data));

            asset_name = data.getString("asset_name");

            trade_number = data.getString("trade_number");

            id = data.getString("id");
            sendPushMessage();  //通知收款人，成功后进入完成页
        } else if (code == 33) {
            RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.GOTO_REALNAME_SETTING, null));
        } else {
            show_Toast(msg);
        }
    }

    /**
     * push单个虚拟币后到账后发送消息
     */
    private void sendPushMessage() {
        // Returns with no message if the token, account or stored user info is empty, so no
        // completion screen opens in those cases.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", account);
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String myuserinforStr = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(myuserinforStr)) {
            return;
        }

        // The stored user info is parsed as JSON; only phone is sent, and portrait is only logged.
        JSONObject myUserinfor = JSONObject.parseObject(myuserinforStr);
        String my_phone = myUserinfor.getString("phone");
        String my_avator = myUserinfor.getString("portrait");
        Log.i("my_phone====", my_phone + my_avator);

        // The untrimmed amount field must be text Double.valueOf can parse. E.g. "2" becomes
        // threeNumber(2.0) plus a space, and send_detail is that string followed by assetName.
        String amount = SysUtils.threeNumber(Double.valueOf(push_num_edt.getText().toString())) + " ";
        String userLanguage = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(userLanguage)) {
            userLanguage = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("s_phone", my_phone);          //发送者的phone
        params.put("r_phone", r_phone);             //接受者的phone
        params.put("send_detail", amount + assetName);      //发送给接受者的内容
        params.put("send_type", "2");              //消息类型  2：转账
        params.put("type_id", id);       //后台接口转账成功返回的id

        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装VFC信息==", JSONObject.toJSONString(params));

        // The loading view shown here is hidden in both branches of callBackSendChatMessage.
        loadingView(true, "");
        mPresenter.sendChatMessage(signParams);
    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject data, String msg) {

        // On code 0 the completion screen opens with type "push" and the id, asset_name and
        // trade_number from the push response, and this screen finishes. Any other code calls
        // toLogin.
        if (code == 0) {    //支付成功
            loadingView(false, "");
            Log.i("发送zhuanzhang消息接口返回===", JSONObject.toJSONString(data));
            JSONObject data_object = data.getJSONObject("data");
            String index_id = data_object.getString("index_id");
            Intent intent = new Intent(VPushBtcPropertyActivity.this, VPushOrTakeCompleteActivityActivity.class);
            intent.putExtra("type", "push");
            intent.putExtra("id", id);
            intent.putExtra("title", getResources().getString(R.string.submmit_success));
            intent.putExtra("desc", getResources().getString(R.string.push_trade));
            intent.putExtra("asset_name", asset_name);
            intent.putExtra("trade_number", trade_number);
            startActivity(intent);
            finish();

        } else {
            loadingView(false, "");
            toLogin();
        }
    }
}

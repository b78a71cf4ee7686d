/*
 * Runs the send-money screen. The payee's name, phone, region and avatar arrive as intent extras,
 * the amount is typed on an in-app KeyboardView, and the currency is picked from a four-row list.
 * Pressing send opens a confirm popup. Confirming starts a chain of signed presenter requests in
 * which each success callback starts the next: real-name check, pay-password status, the password
 * popup, password check, uid lookup by phone, and finally the transfer, which opens
 * VTransferCompleteActivity. The balance and the EUR, JPY and GBP rates are fetched on their own
 * and kept in fields that the currency list reads when a row is clicked. Fields such as amount,
 * account_balance and currency_sign are shared by the keyboard, the list and the callbacks, so
 * whichever wrote last decides what is shown or sent.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.KeyboardView;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * 转账页面
 */
public class VTransferAccountsActivity extends BaseActivity<PVTransferAccountsImpl> implements
        CVTransferAccounts.IVVTransferAccounts,KeyboardAdapter.OnKeyboardClickListener, KuangPasswordEditText.PasswordFullListener {
    /**
     * Spinner inside the password popup. It is shown once the transfer request is handed off, and
     * both branches of callBackTransferMoney hide it.
     */
    private LinearLayout loading_llayout;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    /**
     * True while the currency list is expanded. The currency button flips it, and picking a row
     * sets it back to false.
     */
    private boolean is_open=false;
    @BindView(R.id.moneyselect_llayout)
    LinearLayout moneyselect_llayout;
    /**
     * Key labels copied from keyboardView in initView. onKeyClick appends the label at the clicked
     * position, so this list's order must match the keyboard's layout.
     */
    private List<String> datas;
    /**
     * Stays false until the first currency row click. While it is false, every bind in
     * QuickAdapter forces row 0 to be selected and shown.
     */
    private boolean if_clicked=false;
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;

    @BindView(R.id.tranfer_money_edt)
    EditText edt_keyboard;
    @BindView(R.id.huobi_select_btn)
    LinearLayout huobi_select_btn;
    @BindView(R.id.moneyselect_recycleview)
    RecyclerView moneyselect_recycleview;
    private QuickAdapter quickAdapter;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.transfer_select_rellayout)
    RelativeLayout transfer_select_rellayout;
    /**
     * Confirm popup, three fifths of the screen height, showing the amount and the balance. Its
     * confirm button starts the real-name check.
     */
    private PopupWindowFactory mPopupWindow_pay;
    @BindView(R.id.up_down_imag)
    ImageView up_down_imag;
    private TextView quexiao_tvbtn,tranfer_money_pop,cancel_pay;
    private RelativeLayout ensure_transfer_relayout;
    /**
     * Rows in the fixed order USD, EUR, JPY, GBP. The adapter's switch maps positions 0 to 3 onto
     * this order and onto the rate fields, so reordering the rows would pair them with the wrong
     * rates.
     */
    private List<MoneySelectBean> itemData = new ArrayList<>();
    @BindView(R.id.selected_moneyname_show)
    TextView selected_moneyname_show;
    @BindView(R.id.keyongyue_tv)
    TextView keyongyue_tv;
    @BindView(R.id.transfer_name)
    TextView transfer_name;
    @BindView(R.id.fuhao_tv)
    TextView fuhao_tv;
    @BindView(R.id.transfer_headimag)
    CircleImageView transfer_headimag;
    /**
     * Balance label inside the confirm popup. Both the balance callback and currency row clicks
     * write it.
     */
    private TextView account_yue;
    @BindView(R.id.kongbai_rellayout)
    RelativeLayout kongbai_rellayout;
    /**
     * Sign of the last clicked currency row. It is null until a row is clicked, and in that case
     * the completed-transfer amount is prefixed with "$".
     */
    private String currency_sign;
    @BindView(R.id.dismiss_llayout)
    LinearLayout dismiss_llayout;
    //收款人姓名
    private String name;
    //收款人电话
    private String phone;
    //收款人区号
    private String area_code;
    //转账接口返回的接受者的信息
    private String receiverInfo;
    //当前的交易展示的总金额
    private String transfer_money;
    //账户余额
    private String account_balance;
    /**
     * Numeric copy of account_balance, set by the balance callback.
     */
    double yue;
    private PayPasswordView paypassword_view;
    /**
     * Pay-password popup, 480dp tall. It is shown only after the pay-password status comes back
     * true.
     */
    private PopupWindowFactory mPopupWindow;
    //收款人头像地址
    private String receive_headimagUrl;
    //转账的货币类型
    private String currency_type,amount;

    /**
     * EUR, JPY and GBP rates. Each stays 0.0 until its rate callback stores it, so a row clicked
     * before then computes its balance with 0.0.
     */
    private double eur;
    private double jpy;
    private double gbp;
    /**
     * Currencies whose rates are requested one by one at the end of initView.
     */
    private String[] currency ={"EUR", "JPY", "GBP"};
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // The extras "name", "phone", "region" and "user_head" are read once here. Phone is later
        // sent with the uid lookup and the transfer, and region is sent as "nation" in the
        // transfer.
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        transfer_name.setText(name);
        phone = intent.getStringExtra("phone");
        area_code = intent.getStringExtra("region");
        receive_headimagUrl = intent.getStringExtra("user_head");
        if(!TextUtils.isEmpty(receive_headimagUrl)){
            LoadImageUrl(transfer_headimag,receive_headimagUrl);
        }
        View inflate_pay = getLayoutInflater().inflate(R.layout.popupwindow_tranfer, null);
        quexiao_tvbtn = (TextView) inflate_pay.findViewById(R.id.quexiao_tvbtn);
        tranfer_money_pop = (TextView) inflate_pay.findViewById(R.id.tranfer_money_pop);
        account_yue = (TextView) inflate_pay.findViewById(R.id.account_yue);
        ensure_transfer_relayout = (RelativeLayout) inflate_pay.findViewById(R.id.ensure_transfer_relayout);

        mPopupWindow_pay = new PopupWindowFactory(this,
                inflate_pay, SysUtils.getScreenWidth(this),
                SysUtils.getScreenHeight(this)*3/5, true, 4);


        View inflate = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) inflate.findViewById(R.id.paypassword_view);
        cancel_pay = inflate.findViewById(R.id.cancel_pay);
        loading_llayout=inflate.findViewById(R.id.loading_llayout);
        // Makes this activity the PasswordFullListener, so a completed password entry calls
        // passwordFull and starts the password check.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow = new PopupWindowFactory(this,
                inflate, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this,480), true, 4);
        // USD starts selected ("1") and the other rows unselected ("0"). The adapter reads these
        // flags to colour the rows.
        itemData.add(new MoneySelectBean("USD", "$", "1"));
        itemData.add(new MoneySelectBean("EUR", "€", "0"));
        itemData.add(new MoneySelectBean("JPY", "¥", "0"));
        itemData.add(new MoneySelectBean("GBP", "￡", "0"));

        // Suppresses the system keyboard for the amount field so that input comes only from
        // keyboardView, whose key labels are copied next.
        noKeyBoard();
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        moneyselect_recycleview.setLayoutManager(new LinearLayoutManager(this));
        quickAdapter = new QuickAdapter();
        quickAdapter.replaceData(itemData);
        moneyselect_recycleview.setAdapter(quickAdapter);


        // Every click stream is throttled to one event per second, so a double tap within a second
        // cannot open a popup or fire a request twice.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));

        // Opens the contact picker with tag "no". This screen does not wait for a result from it.
        addDisposable(RxView.clicks(transfer_select_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent_contact = new Intent(VTransferAccountsActivity.this, VReadContactActivity.class);
            intent_contact.putExtra("tag", "no");
            startActivity(intent_contact);
        }));

        // Toggles between the currency list and the view it replaces, and flips the arrow icon to
        // match is_open.
        addDisposable(RxView.clicks(huobi_select_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
             if(is_open==false){
                moneyselect_llayout.setVisibility(View.VISIBLE);
                 dismiss_llayout.setVisibility(View.GONE);
                up_down_imag.setBackgroundResource(R.mipmap.sanjiao);

                is_open = true;
            }else{
                 moneyselect_llayout.setVisibility(View.GONE);
                 dismiss_llayout.setVisibility(View.VISIBLE);
                up_down_imag.setBackgroundResource(R.mipmap.sanjiao_down);

                is_open =false;
            }
        }));
        // An empty amount only shows a toast. Otherwise the confirm popup opens, and the ifShow
        // check keeps it from being shown twice.
        addDisposable(RxView.clicks(ensure_sendbtn_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if(TextUtils.isEmpty(edt_keyboard.getEditableText().toString())){
                    Toast.makeText(VTransferAccountsActivity.this,"请输入转账金额",Toast.LENGTH_SHORT).show();
                }else{
                    if(!mPopupWindow_pay.ifShow()){
                        mPopupWindow_pay.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM,0,0);
                    }
                }

        }));
        addDisposable(RxView.clicks(quexiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPopupWindow_pay.dismiss();

        }));


        // Confirming closes the popup and starts the check chain with getName. The amount itself
        // is read again later, in transferMoney.
        addDisposable(RxView.clicks(ensure_transfer_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

            mPopupWindow_pay.dismiss();

            getName();

        }));

        // Tapping the amount field toggles the in-app keyboard instead of the system one.
        addDisposable(RxView.clicks(edt_keyboard).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!keyboardView.isVisible()) {
                keyboardView.show();

            }else{
                keyboardView.dismiss();
            }
        }));

        addDisposable(RxView.clicks(cancel_pay).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPopupWindow.dismiss();
        }));
        // Tapping the blank area only hides the keyboard. It never shows it.
        addDisposable(RxView.clicks(kongbai_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if(keyboardView.isVisible()){
                keyboardView.dismiss();
            }
        }));

        // The rates are requested only here, once per currency, so they are not refreshed when the
        // screen resumes.
        getHomeYueData();
        for(int i=0;i<currency.length;i++){
            getHomeRateData(currency[i]);

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void passwordFull(String psd) {
        yanzhengPayPassword(psd);
    }
    @Override
    public void createPresenter() {
        mPresenter= new PVTransferAccountsImpl(mContext,VTransferAccountsActivity.this);
    }

    /**
     * 屏蔽系统输入法
     */
    private void noKeyBoard(){
        // On API 10 and below, TYPE_NULL alone stops the system keyboard.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            // On newer APIs the window hides the soft input, and setShowSoftInputOnFocus(false) is
            // called through reflection. The field can still take focus and a cursor, which
            // setSelection relies on, without raising the keyboard.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {

                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen comes back to the front, for example after
        // the completed-transfer screen.
        getHomeYueData();
    }
    /**
     * 获取首页余额
     */
    private void getHomeYueData() {
        // When the token or the account is empty, the request stops silently. No callback arrives
        // and the labels keep their text; every request method in this class follows the same
        // rule.
        String mToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang= SystemLanguageUtils.getSystemLanguage();
        }
        // The currency comes from the label on screen, so the balance follows the current
        // selection. "USD" is sent as "USDC", and other names are sent as shown.
        currency_type = selected_moneyname_show.getText().toString().trim();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("gateway_uid", gateway_uid);
        stringStringMap.put("uid", gateway_uid);
        stringStringMap.put("token", mToken);
        if(currency_type.equals("USD")){
            stringStringMap.put("currency", "USDC");

        }else{
            stringStringMap.put("currency", currency_type);

        }
        stringStringMap.put("lang", lang);
        // Only the key names are logged, not the values, which include the token.
        Map<String, String> encryptMap = TestSignUtil.signMap(stringStringMap);
        Log.i("封装数据==", stringStringMap.keySet().toString());
        mPresenter.getHomeYueData(encryptMap);
    }

    /**
     * 首页余额返回
     *
     * @param code
     * @param response
     */
    @Override
    public void callBackHomeYueData(int code, JSONObject response,String msg) {
        // On code 0 with a data field, the raw string is stored in account_balance, which row
        // clicks later parse. Both labels get a "$" prefix here. Code -2 sends the user to log in,
        // and other codes are ignored.
        if (code == 0) {
            Log.i("首页余额接口数据===", JSONObject.toJSONString(response));
            if(response.containsKey("data")){
                account_balance = response.getString("data");
                keyongyue_tv.setText(getResources().getString(R.string.usable_balance)+"$ "+account_balance);
                account_yue.setText("$"+account_balance);
                yue = Double.valueOf(account_balance);

            }
        } else if (code == -2) {
            //token失效
            toLogin();
        }
    }

    /**
     * 验证转账密码
     */
    private void yanzhengPayPassword(String paypassword) {
        String mToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("gateway_uid", gateway_uid);
        stringStringMap.put("uid", gateway_uid);
        stringStringMap.put("token", mToken);
        // The password digits go into the map before it is signed.
        stringStringMap.put("tradePassword", paypassword);
        stringStringMap.put("lang", lang);
        Map<String, String> encryptMap = TestSignUtil.signMap(stringStringMap);
        Log.i("封装数据==", stringStringMap.keySet().toString());
        mPresenter.yanzhengPayPassword(encryptMap);
    }
    /**
     * 验证支付密码接口回调
     *
     * @param code
     * @param response
     */
    @Override
    public void callBackYanzhengPayPassword(int code, JSONObject response, String msg) {
        // On code 0 the password popup closes whether or not the password matched. A false data
        // value then shows the server message and ends the chain.
        if (code == 0) {
            mPopupWindow.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(response));
            if(response.getBooleanValue("data")){
                getUidByPhone();
            }else{
                show_Toast(msg);
            }
        } else if(code==-2) {
            // Code -2 clears the digits so the user can retry in the popup, which is still open.
            // Other failures keep the digits and only show the message.
            paypassword_view.mPasswordEditText.deleteAllPassword();
            show_Toast(msg);
        } else {
            show_Toast(msg);
        }
    }

    /**
     * 通过电话(转账目标phone)获取uid用户id
     */
    private void getUidByPhone() {
        String mToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("gateway_uid", gateway_uid);
        stringStringMap.put("uid", gateway_uid);
        stringStringMap.put("token", mToken);
        // The payee's phone from the intent is the lookup key.
        stringStringMap.put("phone", phone);
        stringStringMap.put("lang", lang);
        Map<String, String> encryptMap = TestSignUtil.signMap(stringStringMap);
        Log.i("封装数据==", stringStringMap.keySet().toString());
        mPresenter.getUidByPhone(encryptMap);
    }

    /**
     * 通过电话号码获取用户信息究竟是获取uid还是用phone
     *
     * @param code
     * @param response
     */
    @Override
    public void callBackGetUidByphone(int code, JSONObject response, String msg) {
        // Code 0 sends the receiver's numeric uid as a string, and code 1 falls back to the phone
        // number. Any other code ends the flow with the message.
        if (code == 0) {
            Log.i("根据电话获取uid接口数据返回===", JSONObject.toJSONString(response));
            // The uid is read as a long and then turned into a string, so uid 1024 is sent as
            // "1024".
            receiverInfo = response.getJSONObject("data").getLongValue("uid")+"";
            Log.i("dfcsdfdsdl",receiverInfo);
            transferMoney(receiverInfo);
        }else if(code==1){
            //未获取到uid时使用手机号
            receiverInfo = phone;
            transferMoney(receiverInfo);
        }else{
            show_Toast(msg);
        }
    }


    /**
     * 转账
     */
    private void transferMoney(String receiverInfo) {
        String mToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        // The amount is read again from the field. If it is empty, tip14 is shown and the chain
        // ends before the loading view appears.
        amount = edt_keyboard.getText().toString().trim();
        if(TextUtils.isEmpty(amount)){
            show_Toast(getResources().getString(R.string.tip14));
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        // The confirm popup's amount is overwritten here without a currency sign.
        tranfer_money_pop.setText(amount);
        String currency = selected_moneyname_show.getText().toString().trim();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("gateway_uid", gateway_uid);
        stringStringMap.put("uid", gateway_uid);
        stringStringMap.put("token", mToken);
        // Type is always "7". Unlike the balance query, the currency name is sent as shown, so USD
        // goes as "USD".
        stringStringMap.put("type", "7");
        stringStringMap.put("receiverInfo", receiverInfo);
        stringStringMap.put("currency", currency);
        stringStringMap.put("amount", amount);
        stringStringMap.put("nation", area_code);
        stringStringMap.put("phone", phone);
        stringStringMap.put("lang", lang);
        Map<String, String> encryptMap = TestSignUtil.signMap(stringStringMap);
        Log.i("转账接口封装数据==", stringStringMap.keySet().toString());
        mPresenter.transferMoney(encryptMap);
        // The spinner appears only after the request has been handed to the presenter.
        loading_llayout.setVisibility(View.VISIBLE);
    }

    /**
     * 转账支付接口返回
     *
     * @param code
     * @param response
     */
    @Override
    public void callBackTransferMoney(int code, JSONObject response, String msg) {
        if (code == 0) {
            Log.i("获取转账接口数据返回===", JSONObject.toJSONString(response));
            loading_llayout.setVisibility(View.GONE);
            // The balance is refreshed before leaving for the complete screen.
            getHomeYueData();
            JSONObject data = response.getJSONObject("data");
            // The clicked sign is used unless none was clicked or it is "$", in which case "$" is
            // used. For example, sign "€" and trade_amount 12.5 give "€" followed by
            // SysUtils.twoNumber(12.5).
            if(!TextUtils.isEmpty(currency_sign)&&!currency_sign.equals("$")) {
                transfer_money = currency_sign+SysUtils.twoNumber(data.getDouble("trade_amount"));
            }else{
                transfer_money = "$"+SysUtils.twoNumber(data.getDouble("trade_amount"));
            }
            String currency = selected_moneyname_show.getText().toString().trim();
            Intent intent = new Intent(VTransferAccountsActivity.this,VTransferCompleteActivity.class);
            // The complete screen receives the transfer id, the payee's avatar, name and phone,
            // the currency name and the formatted amount.
            intent.putExtra("id",data.getString("id"));
            intent.putExtra("head",receive_headimagUrl);
            intent.putExtra("name",name);
            intent.putExtra("phone",phone);
            intent.putExtra("currency_type",currency);
            intent.putExtra("jine",transfer_money);
            startActivity(intent);
        } else {
            loading_llayout.setVisibility(View.GONE);
            // Code 33 posts the same event GOTO_REALNAME as a missing real-name record. Code 37 opens
            // OverCountActivity with two string resources. Any other code shows the server
            // message.
            if(code==33){
                RxBus.getDefault().post(new RefreshEvent<Object>(RefreshEvent.GOTO_REALNAME, null));

            }else if(code==37){
                OverCountActivity.start(VTransferAccountsActivity.this,getString(R.string.zzxz_tip1),getString(R.string.zzxz_tip2));
            }else{
                show_Toast(msg);
            }
        }
    }
    /**
     * 获取首页实时汇率
     */
    private void getHomeRateData(String to_Currency) {
        String mToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang= SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("gateway_uid", gateway_uid);
        stringStringMap.put("uid", gateway_uid);
        stringStringMap.put("token", mToken);
        // The currency sent here is the target of the rate, one request for each entry of the
        // currency array.
        stringStringMap.put("currency",to_Currency);
        stringStringMap.put("lang", lang);
        Map<String, String> encryptMap = TestSignUtil.signMap(stringStringMap);
        Log.i("封装数据==", stringStringMap.keySet().toString());
        mPresenter.getHomeRateData(encryptMap);
    }

    /**
     * 首页实时汇率返回
     *
     * @param code
     * @param response
     */
    @Override
    public void callBackHomeRateData(int code, JSONObject response,String msg) {
        if (code == 0) {
            Log.i("首页实时汇率接口数据===", JSONObject.toJSONString(response));
            if(response.containsKey("data")){
                JSONObject response_jinzhi = response.getJSONObject("data");

                // Only one key is read from each response, checked in the order GBP, then EUR,
                // then JPY. If a response holds several rates, only the first of these found is
                // stored.
                if(response_jinzhi.containsKey("GBP")){
                    gbp = response_jinzhi.getDouble("GBP");
                }else if(response_jinzhi.containsKey("EUR")){
                    eur = response_jinzhi.getDouble("EUR");
                }else if(response_jinzhi.containsKey("JPY")){
                    jpy = response_jinzhi.getDouble("JPY");
                }

            }
        } else if (code == -2) {
            //token失效
            toLogin();
        }
    }


    /**
     * First step of the pre-transfer chain: it queries real-name info. The loading view is raised
     * after the request is sent, and callBackgetName lowers it for any code.
     */
    private void getName() {
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang= SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", token);
        stringStringMap.put("gateway_uid", userAccount);
        stringStringMap.put("uid", userAccount);
        stringStringMap.put("lang",lang);
        Log.i("封装好的参数为===", stringStringMap.keySet().toString());
        Map<String, String> stringStringMap2 = TestSignUtil.signMap(stringStringMap);
        mPresenter.getName(stringStringMap2);
        loadingView(true);
    }

    /**
     * 实名认证信息查询
     */
    @Override
    public void callBackgetName(int code, JSONObject response, String msg) {
        // A non-zero code shows the message and ends the chain.
        if (code == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(response));
            // A null data object stops the flow and posts event GOTO_REALNAME. The same event is posted when
            // the transfer returns code 33.
            if(response.getJSONObject("data")==null){
                RxBus.getDefault().post(new RefreshEvent<Object>(RefreshEvent.GOTO_REALNAME, null));
            }else {
                getPayPassword_status();
            }
        } else {
            //输出错误信息
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * 获取用户支付密码设置的状态
     */
    private void getPayPassword_status() {
        String mToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("gateway_uid", gateway_uid);
        stringStringMap.put("uid", gateway_uid);
        stringStringMap.put("token", mToken);
        stringStringMap.put("lang", lang);
        Map<String, String> encryptMap = TestSignUtil.signMap(stringStringMap);
        Log.i("封装好的参数为===", stringStringMap.keySet().toString());
        mPresenter.getPayPassword_status(encryptMap);
        // This loading call passes an empty message. callBackPayPassword hides it for every code.
        loadingView(true, "");
    }

    @Override
    public void callBackPayPassword(int code, JSONObject response, String msg) {
        // A non-zero code shows nothing and ends the chain; the loading view is still hidden
        // below.
        if (code == 0) {
            // False means no pay password is set yet, so event GOTO_REALNAME_SETTING is posted and the password popup
            // is not shown.
            if (response.getBoolean("data")) {
                // ifShow keeps the password popup from being shown twice.
                if(!mPopupWindow.ifShow()){
                    mPopupWindow.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM,0,0);
                }

            } else {
                //未设置支付密码
                RxBus.getDefault().post(new RefreshEvent<Object>(RefreshEvent.GOTO_REALNAME_SETTING, null));
            }
        }
        loadingView(false);
    }
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {


        // Position 9's label is added at most once: if the text already contains it, the key is
        // ignored. It is also allowed after a lone "0", so "0" followed by that label is accepted.
        if(position==9){
            String text = edt_keyboard.getText().toString().trim();
            if(!text.contains(datas.get(position))){
                edt_keyboard.setText(text+datas.get(position));
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }

            amount = edt_keyboard.getText().toString().trim();
            Log.i("获取到的输入金额为多少",amount);
            // Rewrites the confirm popup amount with the current sign in front.
            tranfer_money_pop.setText(fuhao_tv.getText()+amount);
        }else{
            String text = edt_keyboard.getText().toString().trim();
            // When the text is exactly "0", every other key is ignored, so no digit can follow a
            // leading zero. For example, "0" stays "0" until position 9 or delete is pressed.
            if("0".equals(text)){

            }else{
                edt_keyboard.setText(edt_keyboard.getText().toString().trim()+datas.get(position));
                edt_keyboard.setSelection(edt_keyboard.getText().length());
                amount = edt_keyboard.getText().toString().trim();
                Log.i("获取到的输入金额为多少",amount);
                tranfer_money_pop.setText(fuhao_tv.getText()+amount);
            }
        }


    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Removes the last character and leaves an empty field alone. The amount field and the
        // popup text are refreshed only by the next key or row click.
        String text = edt_keyboard.getText().toString().trim();
        if (text.length() > 0) {
            edt_keyboard.setText(text.substring(0, text.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
    }
    /**
     * Binds the currency rows. Each bind colours its row from the if_select flag and subscribes to
     * the row's clicks; a click moves the selection, collapses the list and recomputes the balance
     * labels.
     */
    public class QuickAdapter extends BaseQuickAdapter<MoneySelectBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_money_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, MoneySelectBean item) {
            LinearLayout ll_out = helper.getView(R.id.ll_out);
            helper.setText(R.id.money_desc_tv, item.getMoney_name());
            // The position is captured at bind time. It holds because the list is fixed and
            // notifyDataSetChanged rebinds the rows after each click.
            final int adapterPosition = helper.getAdapterPosition();
            // Before any click, each bind forces row 0's flag to "1" and shows its name. That sets
            // the label getHomeYueData reads.
            if(if_clicked==false){
                quickAdapter.getItem(0).setIf_select("1");
                String toString = quickAdapter.getItem(0).getMoney_name();
                selected_moneyname_show.setText(toString);
            }

            if (item.getIf_select().equals("0")) {
                //未选中
                helper.setTextColor(R.id.money_desc_tv, Color.parseColor("#93A8C8"));
            } else if (item.getIf_select().equals("1")) {
                //选中
                helper.setTextColor(R.id.money_desc_tv, Color.parseColor("#0F7C66"));
            }
            // The switch below parses account_balance, which callBackHomeYueData sets; until a
            // balance has arrived the two balance labels keep their text.
            Object previous = ll_out.getTag(R.id.ll_out);
            // Rows are recycled, so the click subscription kept in the view's tag is disposed
            // before a new one is made. Otherwise an old subscription would still fire with a
            // stale item and position.
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            ll_out.setTag(R.id.ll_out, RxView.clicks(ll_out).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                // The popup amount is first written with the old sign. The sign then changes, and
                // the text is written again after the loop with the new sign.
                amount = edt_keyboard.getText().toString().trim();
                tranfer_money_pop.setText(fuhao_tv.getText()+amount);
                fuhao_tv.setText(item.getCurrency_sign());
                if_clicked = true;
                // Only the clicked position gets "1" and every other row gets "0", so exactly one
                // row stays selected.
                for (int i = 0; i < quickAdapter.getData().size(); i++) {
                    if (i==adapterPosition) {
                        quickAdapter.getItem(i).setIf_select("1");
                        currency_sign = (item.getCurrency_sign());
                        String currency= quickAdapter.getItem(i).getMoney_name();
                        selected_moneyname_show.setText(currency);
                        moneyselect_llayout.setVisibility(View.GONE);
                        dismiss_llayout.setVisibility(View.VISIBLE);
                        up_down_imag.setBackgroundResource(R.mipmap.sanjiao_down);
                        is_open = false;

                    }else if(i!=adapterPosition){
                        quickAdapter.getItem(i).setIf_select("0");

                    }
                }
                quickAdapter.notifyDataSetChanged();

                tranfer_money_pop.setText(fuhao_tv.getText()+amount);
                if (account_balance == null) return;
                // Position 0 (USD) shows the stored balance with two decimals. Positions 1 to 3
                // first combine it with the EUR, JPY or GBP rate through SysUtils.mul, matching
                // the row order set in initView.
                switch (adapterPosition){
                    case 0:
                        keyongyue_tv.setText(getResources().getString(R.string.usable_balance)+fuhao_tv.getText()+" "+SysUtils.twoNumber(Double.parseDouble(account_balance)));
                        account_yue.setText(fuhao_tv.getText()+" "+SysUtils.twoNumber(Double.parseDouble(account_balance)));

                        break;
                    case 1:
                        String total_eur = "" + SysUtils.mul(eur, Double.parseDouble(account_balance));
                        keyongyue_tv.setText(getResources().getString(R.string.usable_balance)+fuhao_tv.getText()+" "+SysUtils.twoNumber(Double.parseDouble(total_eur)));
                        account_yue.setText(fuhao_tv.getText()+" "+SysUtils.twoNumber(Double.parseDouble(total_eur)));

                        break;
                    case 2:
                        String total_jpy = "" + SysUtils.mul(jpy, Double.parseDouble(account_balance));
                        keyongyue_tv.setText(getResources().getString(R.string.usable_balance)+fuhao_tv.getText()+" "+SysUtils.twoNumber(Double.parseDouble(total_jpy)));
                        account_yue.setText(fuhao_tv.getText()+" "+SysUtils.twoNumber(Double.parseDouble(total_jpy)));

                            break;
                    case 3:
                        String total_gbp = "" + SysUtils.mul(gbp, Double.parseDouble(account_balance));
                        keyongyue_tv.setText(getResources().getString(R.string.usable_balance)+fuhao_tv.getText()+" "+SysUtils.twoNumber(Double.parseDouble(total_gbp)));
                        account_yue.setText(fuhao_tv.getText()+" "+SysUtils.twoNumber(Double.parseDouble(total_gbp)));

                        break;
                }
            }));

        }
    }
    @Override
    public int setContentViewId() {
        return R.layout.activity_vtransferaccounts;
    }

    /**
     * Both loading hooks are empty. This screen shows progress through loading_llayout and
     * loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}

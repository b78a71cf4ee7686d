/*
 * Runs a withdrawal screen for one asset. It takes the asset short name from the launching intent,
 * then asks the presenter for the user's balance and, after that reply, for the fee rate, while a
 * custom numeric keypad fills the amount field with the system keyboard suppressed. Tapping the
 * submit area checks the address, amount and fee and shows a confirmation popup; confirming opens
 * a pay-password popup, a full password starts a password check, and only a positive check sends
 * the withdrawal. Each request is a signed map carrying uid, token and language, and each reply
 * returns through a matching callback method. The fields assetName and tradeFee are shared by
 * these steps, and tradeFee stays null until the rate reply succeeds.
 */
package com.galberex.mvp.module.wallet_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.account_info.VCommanTibiAddressActivity;
import com.galberex.mvp.module.personal.account_info.VSelectBizhongActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VPushOrTakeCompleteActivityActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.KeyboardView;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @Description 首页提币页面
 */
public class VShouyeTibiActivity extends BaseActivity<PVShouyeTibiImpl> implements CVShouyeTibi.IVVShouyeTibi, KeyboardAdapter.OnKeyboardClickListener, KuangPasswordEditText.PasswordFullListener {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.select_currency_rellayout)
    RelativeLayout select_currency_rellayout;
    @BindView(R.id.currency_name)
    TextView currency_name;
    /**
     * Confirmation popup that summarises address, amount, fee and received amount before the
     * password step; built once in initView.
     */
    private PopupWindowFactory mPopupWindow;
    /**
     * Pay-password popup, opened from the confirmation popup and opened again when the password
     * check reports a failure.
     */
    private PopupWindowFactory mPopupWindow_pay;
    @BindView(R.id.select_currency_address)
    TextView select_currency_address;
    @BindView(R.id.take_usable_balance)
    TextView take_usable_balance;
    @BindView(R.id.trade_free_show)
    TextView trade_free_show;
    @BindView(R.id.takeout_num_edt)
    EditText takeout_num_edt;
    //自定义数字键盘
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView2;
    //键盘链表
    private List<String> datas;
    @BindView(R.id.select_tibidizhi)
    RelativeLayout select_tibidizhi;
    @BindView(R.id.takeout_btn_llayout)
    RelativeLayout takeout_btn_llayout;
    private TextView quxiao_tvbtn;
    private TextView currency_total_num;
    private TextView currency_type_win;
    private TextView trade_free_tv;
    private TextView shiji_daozhang_tv;
    private TextView tibi_address_tv;
    private RelativeLayout ensure_push_llayout;
    private PayPasswordView paypassword_view;
    @BindView(R.id.hide_keyboard)
    LinearLayout hide_keyboard;

    /**
     * Short asset name from the "short_name" extra; sent with the balance, rate and withdrawal
     * requests and appended to every displayed amount.
     */
    private String assetName;
    private LinearLayout loading_llayout;
    private String full_name;
    /**
     * Fee rate string from the rate reply, kept unparsed; while it is empty the submit handler
     * requests the rate instead of opening the confirmation popup.
     */
    private String tradeFee;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        super.initView();
        //状态栏
        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        assetName = intent.getStringExtra("short_name");
        // With no short name, the balance request is skipped, so no balance or fee is fetched at
        // start; the fee is then first requested by a submit tap.
        if (!TextUtils.isEmpty(assetName)) {
            currency_name.setText(assetName);
            //获取用户资产金额接口
            getAmountAssets();
        }

        //提币-----确认信息弹框
        View view = getLayoutInflater().inflate(R.layout.popupwindow_take_btc, null);
        quxiao_tvbtn = view.findViewById(R.id.quxiao_tvbtn);
        currency_total_num = view.findViewById(R.id.currency_total_num);
        currency_type_win = view.findViewById(R.id.currency_type_win);
        trade_free_tv = view.findViewById(R.id.trade_free_tv);
        shiji_daozhang_tv = view.findViewById(R.id.shiji_daozhang_tv);
        tibi_address_tv = view.findViewById(R.id.tibi_address_tv);
        ensure_push_llayout = view.findViewById(R.id.ensure_push_llayout);
        // The popup spans the full screen width and is 480 dp tall, converted to pixels by
        // SysUtils.dip2px.
        mPopupWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 480), false, 4);

        // Each click stream here is throttled to its first event per second, so a double tap
        // cannot open a popup or send a request twice.
        addDisposable(RxView.clicks(quxiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            //取消dismiss
            mPopupWindow.dismiss();
        }));

        addDisposable(RxView.clicks(ensure_push_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The confirmation popup is dismissed first and the pay popup opens only once ifShow
            // reports the first one closed, so the two are not stacked by this handler.
            mPopupWindow.dismiss();

            if (!mPopupWindow.ifShow()) {
                mPopupWindow_pay.showAtLocation(ensure_push_llayout, Gravity.BOTTOM, 0, 0);
            }
        }));


        //输入支付密码弹窗
        View mview_pay = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = mview_pay.findViewById(R.id.paypassword_view);
        loading_llayout = mview_pay.findViewById(R.id.loading_llayout);
        //输入完监听
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow_pay = new PopupWindowFactory(this, mview_pay, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);

        //屏蔽输入框系统键盘
        noKeyBoard(takeout_num_edt);
        //自定义数字键盘
        datas = keyboardView2.getDatas();
        keyboardView2.setOnKeyBoardClickListener(this);

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

        //选择地址
        addDisposable(RxView.clicks(select_tibidizhi).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The address picker needs a currency; an empty currency label shows a toast and opens
            // nothing.
            String curr_name = currency_name.getText().toString().trim();
            if (TextUtils.isEmpty(curr_name)) {
                show_Toast(getResources().getString(R.string.select_currency_toast));
                return;
            }


            String address = select_currency_address.getText().toString().trim();
            //选择转币地址-----扫码或者历史地址选择
            Intent intent_address = new Intent(this, VCommanTibiAddressActivity.class);
            intent_address.putExtra("address", address);
            intent_address.putExtra("assetName", assetName);
            // Request code 1 is the one onActivityResult checks to read the chosen address back.
            startActivityForResult(intent_address, 1);

        }));

        //提币
        addDisposable(RxView.clicks(takeout_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Checks run in the order address, amount, fee, and each failure returns before the
            // confirmation popup opens. A missing fee only sends the rate request, so the user has
            // to tap again after the rate reply arrives.
            String address = select_currency_address.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                show_Toast(getResources().getString(R.string.select_tibi_address));
                return;
            } else {
                tibi_address_tv.setText(address);
            }

            String num_push = takeout_num_edt.getText().toString().trim();
            if (TextUtils.isEmpty(num_push)) {
                show_Toast(getResources().getString(R.string.input_transfer_num));
                return;
            } else {
                currency_total_num.setText(num_push);
            }

            currency_type_win.setText(assetName);
            if (TextUtils.isEmpty(tradeFee)) {
                takeOutCurrencyRate();
                return;
            }
            trade_free_tv.setText(tradeFee + assetName);
            Double shijidaozhang;
            try {
                // Received amount is amount minus fee, e.g. amount "2" and fee "0.5" give 1.5,
                // shown as "1.5" plus the asset name. Text that Double.parseDouble rejects, such
                // as a lone ".", shows the amount toast instead.
                shijidaozhang = Double.parseDouble(num_push) - Double.parseDouble(tradeFee);
            } catch (NumberFormatException e) {
                show_Toast(getResources().getString(R.string.input_transfer_num));
                return;
            }
            shiji_daozhang_tv.setText(shijidaozhang + assetName);


            if (!mPopupWindow.ifShow()) {
                mPopupWindow.showAtLocation(ensure_push_llayout, Gravity.BOTTOM, 0, 0);
            }
        }));

        //输入金额
        addDisposable(RxView.touches(takeout_num_edt).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            // Hides any system keyboard before the custom keypad is toggled.
            SysUtils.hideKeyBoard(this);
            if (!keyboardView2.isVisible()) {
                keyboardView2.show();
            } else {
                keyboardView2.dismiss();
            }

        }));

        //选择币种
        addDisposable(RxView.clicks(select_currency_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            //海外首页转币-----选择币种
            Intent intent_select_bizhong = new Intent(this, VSelectBizhongActivity.class);
            // The "shouye_tibi" type is passed to the currency picker, and this screen finishes
            // right after starting it, so nothing here waits for a result from the picker.
            intent_select_bizhong.putExtra("type", "shouye_tibi");
            startActivity(intent_select_bizhong);
            finish();
        }));


        //隐藏数字键盘
        addDisposable(RxView.clicks(hide_keyboard).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            keyboardView2.dismiss();
        }));


    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vshouyetibi;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVShouyeTibiImpl(mContext, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "requestCode=" + requestCode + "resultCode" + resultCode);
        // Only request code 1 is handled; on RESULT_OK the "address" extra from the result bundle
        // replaces the address label.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String address = bundle.getString("address");
                select_currency_address.setText(address);
                Toast.makeText(this, "返回信息=" + address, Toast.LENGTH_LONG);
            } else {
                Toast.makeText(this, "返回信息有问题", Toast.LENGTH_SHORT);
            }
        }
    }


    /**
     * 屏蔽系统键盘
     */
    private void noKeyBoard(EditText editText) {
        // On API 10 and below the input type is cleared. Above it, the window hides the soft
        // keyboard and setShowSoftInputOnFocus(false) is called by reflection; any failure is only
        // printed, and the field keeps its default behaviour.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> clazz = EditText.class;
                Method method = clazz.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Position 9 appends datas.get(9) only when the text does not already contain it, so the
        // amount holds at most one such character. Every other position appends its label unless
        // the text is exactly "0", which blocks leading zeros: "0" then 5 stays "0", while "0"
        // then position 9 becomes "0.". The cursor is moved to the end after each edit.
        switch (position) {
            //小数点
            case 9:
                String num_pot = takeout_num_edt.getText().toString().trim();
                if (!num_pot.contains(datas.get(position))) {
                    String num_pot_str = num_pot + datas.get(position);
                    takeout_num_edt.setText(num_pot_str);
                    takeout_num_edt.setSelection(takeout_num_edt.getText().length());
                }
                break;
            default:
                String trim = takeout_num_edt.getText().toString().trim();
                if (!"0".equals(trim)) {
                    takeout_num_edt.setText(takeout_num_edt.getText().toString().trim() + datas.get(position));
                    takeout_num_edt.setSelection(takeout_num_edt.getText().length());
                }


                break;

        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Drops the last character of the trimmed text; empty text is left unchanged.
        String price = takeout_num_edt.getText().toString().trim();
        int length = price.length();
        if (length > 0) {
            takeout_num_edt.setText(price.substring(0, length - 1));
            takeout_num_edt.setSelection(takeout_num_edt.getText().length());
        }
    }

    /**
     * 输入完成监听---密码弹框
     *
     * @param text
     */
    @Override
    public void passwordFull(String text) {
        // The pay popup is closed before the check; callbackYanzhengPayPassword reopens it when
        // the check fails.
        mPopupWindow_pay.dismiss();

        /**
         * 对交易密码进行验证---成功后再调提币接口
         */
        yanzhengPayPassword(text);
    }

    /**
     * 获取用户资产金额接口
     */
    private void getAmountAssets() {
        // Without a stored token or account the method returns silently. The fee request is
        // chained from the balance callback, so it is not sent either.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        // An empty asset name only shows a toast; the request is still built and sent.
        if (TextUtils.isEmpty(assetName)) {
            show_Toast(getResources().getString(R.string.select_currency_toast));
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            //未设置时使用系统语言
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("currency", assetName);
        map.put("lang", lang);
        // The presenter receives the map returned by TestSignUtil.signMap, not the raw map; every
        // request in this screen is built and signed the same way.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getAmountAssets(signMap);
    }

    @Override
    public void callbackAmountAssets(int code, JSONObject dataObj, String msg) {
        if (code == 0) {
            Log.i("用户持有资产金额接口==", JSONObject.toJSONString(dataObj));
            String balanceAssets = dataObj.getString("balanceAssets");
            // BTC, ETH and BCH balances are formatted with SysUtils.fiveNumber, and all other
            // assets with threeNumber. A balance string that is not numeric makes parseDouble
            // throw here.
            if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                //5位小数点
                take_usable_balance.setText(getResources().getString(R.string.usable_balance) + SysUtils.fiveNumber(Double.parseDouble(balanceAssets)) + assetName);
            } else {
                //3位小数点
                take_usable_balance.setText(getResources().getString(R.string.usable_balance) + SysUtils.threeNumber(Double.parseDouble(balanceAssets)) + assetName);
            }

            // The fee rate is requested only after a successful balance reply, so a failed balance
            // call leaves tradeFee unset until the next submit tap.
            takeOutCurrencyRate();
        } else {
            // Any nonzero code shows the reply message and then redirects to login.
            showToast(msg);
            //跳转登录
            toLogin();
        }
    }

    /**
     * 提币费率接口
     */
    private void takeOutCurrencyRate() {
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
            //未设置时使用系统语言
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("neame", assetName);
        map.put("lang", lang);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.takeOutCurrencyRate(signMap);
    }

    @Override
    public void callbackTakeOutCurrencyRate(int code, JSONObject dataObj, String msg) {
        if (code == 0) {
            showToast(msg);
            Log.i("提币费率接口==", JSONObject.toJSONString(dataObj));
            // The rate is stored exactly as returned. It is displayed here, parsed only in the
            // submit handler, and sent as tradeFee with the withdrawal. A failed reply redirects
            // to login without showing a message.
            tradeFee = dataObj.getString("rate");
            trade_free_show.setText(getResources().getString(R.string.tarde_free) + tradeFee + assetName);
        } else {
            //跳转登录
            toLogin();
        }
    }

    /**
     * 校验交易密码
     *
     * @param payPassword
     */
    private void yanzhengPayPassword(String payPassword) {
        // If the token or account is missing, the check never runs, and the pay popup, already
        // dismissed by passwordFull, stays closed.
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
            //未设置时使用系统语言
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("tradePassword", payPassword);
        map.put("lang", lang);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(signMap);
    }

    @Override
    public void callbackYanzhengPayPassword(int code, JSONObject dataObj, String msg) {
        // The entered digits are cleared before any branch, so a reopened pay popup starts empty.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (code == 0) {
            Log.i("Push单币种验证支付密码接口==", JSONObject.toJSONString(dataObj));
            // The withdrawal is sent only when "data" is present and true. Otherwise the reply's
            // message shows and the pay popup opens again for another attempt.
            if (dataObj.containsKey("data") && dataObj.getBooleanValue("data")) {
                takeOutCurrency();
            } else {
                showToast(dataObj.getString("msg"));
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure_push_llayout, Gravity.BOTTOM, 0, 0);
                }
            }
        } else {
            // A nonzero code is handled like a session failure: the message is shown and login
            // opens.
            showToast(msg);
            //跳转登录
            toLogin();
        }
    }

    /**
     * 提币接口（tradeType 固定传 4）
     */
    private void takeOutCurrency() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        // Amount and address are read again from the screen's views at send time, not from the
        // confirmation popup.
        String trade_number = takeout_num_edt.getText().toString().trim();
        if (TextUtils.isEmpty(trade_number)) {
            show_Toast(getResources().getString(R.string.input_transfer_num));
            return;
        }

        String receiverInfo = select_currency_address.getText().toString().trim();
        if (TextUtils.isEmpty(receiverInfo)) {
            show_Toast(getResources().getString(R.string.input_tibi_address_));
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            //未设置时使用系统语言
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        // The same amount fills both tradeNumber and tradeAmount, and the account id fills
        // gateway_uid, uid and senderInfo.
        map.put("tradeType", "4");
        map.put("tradeNumber", trade_number);
        map.put("assetName", assetName);
        // By this point the submit handler has already required a non-empty tradeFee before the
        // confirmation popup could open.
        map.put("tradeFee", tradeFee);
        map.put("tradeAmount", trade_number);
        map.put("senderInfo", uid);
        map.put("receiverInfo", receiverInfo);
        map.put("lang", lang);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.takeOutCurrency(signMap);
        // The loading view appears after the request is handed to the presenter. It is hidden
        // in callbackTakeOutCurrency.
        loading_llayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void callbackTakeOutCurrency(int code, JSONObject dataObj, String msg) {
        // Each branch hides the loading view. Success opens the progress screen with id,
        // asset_name and trade_number taken from the reply, and this screen stays open beneath it;
        // code -2 goes to login; any other code only shows the message.
        if (code == 0) {
            loading_llayout.setVisibility(View.GONE);
            showToast(msg);
            Log.i("push接口返回数据==", JSONObject.toJSONString(dataObj));
            String asset_name = dataObj.getString("asset_name");
            String trade_number = dataObj.getString("trade_number");
            String id = dataObj.getString("id");
            //跳到提币进度-----申购成功页面
            Intent intent = new Intent(this, VPushOrTakeCompleteActivityActivity.class);
            intent.putExtra("id", id);
            // The "take" type, together with the title and desc string resources, is what the
            // progress screen receives for a withdrawal.
            intent.putExtra("type", "take");
            intent.putExtra("title", getResources().getString(R.string.dengdai_chuli));
            intent.putExtra("desc", getResources().getString(R.string.taketo_wallet));
            intent.putExtra("asset_name", asset_name);
            intent.putExtra("trade_number", trade_number);
            startActivity(intent);
        } else if (code == -2) {
            loading_llayout.setVisibility(View.GONE);
            //跳转登录
            toLogin();
        } else {
            loading_llayout.setVisibility(View.GONE);
            showToast(msg);
        }
    }
}

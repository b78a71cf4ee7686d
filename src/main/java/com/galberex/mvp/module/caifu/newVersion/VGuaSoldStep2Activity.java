/*
 * Runs the second step of a pending sell order for the currency named in the Intent. The user
 * types an amount on the in-app keyboard, and a TextWatcher turns it into an estimated dollar
 * amount after fees, stored in `jine`. The send button checks that amount against the balance,
 * then opens a confirm popup. Confirming opens a pay popup with a loading view and starts
 * `timer_reg`, whose finish calls `gua_Sold`. The presenter's callbacks fill `usd_balc` and
 * `isDicount` and end the flow. BTC, ETH and BCH amounts use five decimal places; every other
 * currency uses three.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.CVGuaSoldStep2;
import com.galberex.mvp.module.caifu.PVGuaSoldStep2Impl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.LoadingView;
import com.galberex.widget.passwordedit.KeyboardAdapter_New;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VGuaSoldStep2Activity extends BaseActivity<PVGuaSoldStep2Impl> implements CVGuaSoldStep2.IVVGuaSoldStep2, KeyboardAdapter_New.OnKeyboardClickListener {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    /**
     * Order price from the Intent extra; it multiplies the typed amount in the watcher, goes into
     * the confirm popup, and is sent unchanged as `pending_price`.
     */
    private String pending_price;
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;
    @BindView(R.id.currency_balance_usds)
    TextView currency_balance_usds;
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    /**
     * Key labels taken from `keyboardView`; `onKeyClick` indexes this list by the position of the
     * pressed key.
     */
    private List<String> datas;
    @BindView(R.id.buyinto_btn_tv)
    TextView buyinto_btn_tv;
    private String currencyName;
    private String usd_balc;

    @Override
    protected void initView() {
        super.initView();
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        StatusBarUtil.StatusBarLightMode(this);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Intent intent = getIntent();
        String currencyType = intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        pending_price = intent.getStringExtra("pending_price");
        zhiying = intent.getStringExtra("zhiying");
        keyboardView.init(this, false);
        price_tv.setText("$" + SysUtils.twoNumber(pending_price));
        // The pay popup is inflated once here and reused. It is half the screen tall, and its
        // loading view starts out idle.
        View inflater = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) inflater.findViewById(R.id.paypassword_view);
        loading_llayout = inflater.findViewById(R.id.loading_llayout);
        loadingView = (LoadingView) inflater.findViewById(R.id.loadingView);
        loadingView.setLoading(false);
        mPopupWindow_pay = new PopupWindowFactory(this, inflater, SysUtils.getScreenWidth(this),
                SysUtils.getScreenHeight(this) * 1 / 2, false, 4);
        onHideSoftInputFromWindow();

        // The confirm popup is also built once; the send-button handler rewrites its price, amount
        // and number fields each time it is shown.
        View inflater1 = getLayoutInflater().inflate(R.layout.popupwindow_gua_sold_into, null);
        quxiao_tvbtn = inflater1.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = inflater1.findViewById(R.id.soldout_usdc_num);
        queren_llayout = inflater1.findViewById(R.id.queren_llayout);
        cur_name = inflater1.findViewById(R.id.cur_name);
        price = inflater1.findViewById(R.id.price);
        num = inflater1.findViewById(R.id.num);
        fee_tv = inflater1.findViewById(R.id.fee);


        mPopupWindow = new PopupWindowFactory(this, inflater1, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 395.0F), false, 4);
        cur_name.setText(currencyName);
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        //隐藏系统键盘
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            // API 10 and below: a null input type stops the system keyboard from opening for this
            // field.
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            // Newer versions keep the soft input hidden and call `setShowSoftInputOnFocus(false)`
            // by reflection, so focusing the field opens no system keyboard. Any exception is
            // printed and ignored, and input then comes only from `keyboardView`.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = null;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(charSequence -> {
            keyboardView.show();
            finish();
        }));
        // Send button handler, throttled to one click per second. Checks run in order: the field
        // must not be empty, the net amount `jine` must be at least 1, and the typed amount must
        // not exceed `usd_balc`. Each failed check shows its own toast and stops.
        addDisposable(RxView.clicks(ensure_sendbtn_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(charSequence -> {
            vibrator.vibrate(30);
            String request_number = edt_keyboard.getText().toString().trim();
            if (TextUtils.isEmpty(request_number)) {
                show_Toast(getResources().getString(R.string.tip1));
                return;
            }
            if (Double.parseDouble(jine) < 1) {
                show_Toast(getResources().getString(R.string.tip2));
                return;
            }
            // `usd_balc` is only set by `callBackget_CurBalance`, so this comparison relies on the
            // balance request having answered.
            if (Double.valueOf(request_number) > Double.valueOf(usd_balc)) {
                show_Toast(getResources().getString(R.string.tip28));
                return;
            }
            if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                soldout_usdc_num.setText(SysUtils.fiveNumber(Double.valueOf(edt_keyboard.getText().toString())));
            } else {
                soldout_usdc_num.setText(SysUtils.threeNumber(Double.valueOf(edt_keyboard.getText().toString())));
            }
            price.setText("$" + SysUtils.twoNumber(Double.valueOf(pending_price)));
            num.setText("$" + jine);
            // The `ifShow` check keeps a second click from showing a popup that is already open.
            if (!mPopupWindow.ifShow()) {
                mPopupWindow.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0,
                        0);
            }
        }));
        // Confirm handler: swaps the confirm popup for the pay popup, shows the loading view,
        // starts the delay before the request, and disables the send button. Only
        // `callBackgua_Sold` re-enables it, and only on failure.
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0,
                            0);
                }
                loading_llayout.setVisibility(View.VISIBLE);
                timer_reg.start();
                vibrator.vibrate(30);
                ensure_sendbtn_relayout.setEnabled(false);
            }
        });
        // The placeholder is set before the watcher is attached, so it does not run the fee
        // estimate.
        edt_keyboard.requestFocus();
        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
            edt_keyboard.setText("0.00000");
        } else {
            edt_keyboard.setText("0.000");
        }
        edt_keyboard.addTextChangedListener(watcher);
        buyinto_btn_tv.setText(getResources().getString(R.string.sold_out) + currencyName);
        // Both requests are asynchronous. Until their callbacks run, `usd_balc` is unset and
        // `isDicount` stays false, so no discount is applied.
        get_CurBalance();
        getFee_Discount();
    }

    /**
     * Counts down 1.5 s and ignores ticks. The order is sent only in `onFinish`, so the pay popup
     * and loading view stay on screen for that time first.
     */
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            gua_Sold();
        }
    };

    //弹出密码框
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;
    private LoadingView loadingView;

    //软键盘隐藏
    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();

    }

    private Vibrator vibrator;
    private PopupWindowFactory mPopupWindow_pay;

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

        // The key at position 10 is added at most once. If the text is empty, the field becomes
        // "0.". If it already holds that key, only the placeholder "0.000" or "0.00000" is reset
        // to "0.".
        if (position == 10) {
            final String oldText = edt_keyboard.getText().toString().trim();
            if (!oldText.contains(datas.get(position))) {
                String newText = oldText + datas.get(position);
                if (newText.contains(".")) {
                    // `dun` runs from the dot to the end, dot included. For example, "12." gives a
                    // length of 1, which is at most 3, so the key is accepted.
                    String dun = newText.substring(newText.indexOf("."));
                    if (dun.length() > 3) {//超过长度
                        return;
                    }
                }
                if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                    edt_keyboard.setText("0.");
                } else {
                    edt_keyboard.setText(newText);
                }
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            } else {
                final String oldText1 = edt_keyboard.getText().toString().trim();

                if (oldText1.equals("0.000") || oldText1.equals("0.00000")) {
                    edt_keyboard.setText("0.");
                }
            }
        } else {
            // Number keys do nothing while the text is exactly "0". A placeholder ("0", or
            // "0.00000" / "0.000" depending on the currency) is cleared and replaced by the
            // pressed key; otherwise the key is appended.
            if (!"0".equals(edt_keyboard.getText().toString().trim())) {
                final String oldText1 = edt_keyboard.getText().toString().trim();
                String newText1 = datas.get(position);
                String newText = "";

                if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                    if (edt_keyboard.getText().toString().trim().equals("0") ||
                            edt_keyboard.getText().toString().trim().equals("0.00000")) {
                        // Clearing the field here fires the watcher once with empty text, which
                        // briefly shows ≈$0 before the new text is set.
                        edt_keyboard.setText("");
                        newText = datas.get(position);
                    } else {
                        newText = edt_keyboard.getText().toString().trim() + datas.get(position);
                    }
                } else {
                    if (edt_keyboard.getText().toString().trim().equals("0.000") ||
                            edt_keyboard.getText().toString().trim().equals("0")) {
                        edt_keyboard.setText("");
                        newText = datas.get(position);
                    } else {
                        newText = edt_keyboard.getText().toString().trim() + datas.get(position);
                    }
                }


                // Length limits, with the dot counted in `dun`: at most 5 decimals for BTC/ETH/BCH
                // and 3 for the rest, and at most 5 characters when there is no dot. For example,
                // "1.234" plus "5" gives ".2345", length 5, which exceeds 4 and is rejected for a
                // three-decimal currency.
                if (newText.contains(".")) {
                    String dun = newText.substring(newText.indexOf("."));
                    if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                        if (dun.length() > 6) {//超过长度
                            return;
                        }
                    } else {
                        if (dun.length() > 4) {//超过长度
                            return;
                        }
                    }
                } else {
                    if (newText.length() > 5) {//超过长度
                        return;
                    }
                }
                edt_keyboard.setText(newText);
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending countdown from calling `gua_Sold` after the activity is gone.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        String str = edt_keyboard.getText().toString().trim();
        // Removes the last character, and does nothing on empty text. Deleting from the
        // placeholder "0.000" leaves "0.00", which no longer counts as a placeholder.
        if (str.length() > 0) {
            edt_keyboard.setText(str.substring(0, str.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
    }

    @Override
    public void createPresenter() {
        this.mPresenter = new PVGuaSoldStep2Impl(mContext, this);
    }

    /**
     * Requires a stored token and account, otherwise it returns without a request. It asks for the
     * USDC balance through a signed parameter map.
     */
    private void getHomeYueData() {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> paramMap = new HashMap<>();

        paramMap.put("currency", "USDC");

        Map<String, String> paramMap2 = TestSignUtil.signMap(paramMap);

        Log.i("封装数据==", JSONObject.toJSONString(paramMap));
        mPresenter.getHomeYueData(paramMap2);
    }

    @Override
    public void callBackHomeYueData(int code, JSONObject data, String msg) {
        // Code 0 hides loading and stops when the response has no "data" key. Code -2 hides
        // loading and sends the user to log in.
        if (code == 0) {
            loadingView(false, "");

            Log.i("首页余额接口数据===", JSONObject.toJSONString(data));

            if (!data.containsKey("data")) {
                return;
            }

        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_gua_sold_step2;
    }

    /**
     * Sends the pending sell order. Like the other requests, it returns quietly when no token or
     * account is stored. The amount is the field text as typed, without trimming.
     */
    private void gua_Sold() {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("currency", currencyName);
        paramMap.put("pending_price", pending_price);
        paramMap.put("number", edt_keyboard.getText().toString());
        // The Intent extra `zhiying` picks the sell type: "0" sends "1", and any other value sends
        // "0".
        if (zhiying.equals("0")) {
            paramMap.put("sell_type", "1");
        } else {
            paramMap.put("sell_type", "0");
        }
        Map<String, String> paramMap2 = TestSignUtil.signMap(paramMap);

        Log.i("封装数据==", JSONObject.toJSONString(paramMap));
        mPresenter.gua_Sold(paramMap2);
    }

    TextView quxiao_tvbtn;
    TextView soldout_usdc_num;
    RelativeLayout queren_llayout;
    TextView cur_name;
    TextView price;
    TextView num;
    private PopupWindowFactory mPopupWindow;
    TextView fee_tv;
    /**
     * Net dollar amount, with two decimals, from the last watcher run. It is "0" for empty or "0."
     * input, the send button requires at least 1, and the success screen shows it.
     */
    private String jine = "0";

    @Override
    public void callBackgua_Sold(int code, JSONObject data, String msg) {
        // The pay popup is closed on every reply. Success opens the result screen with the
        // formatted amount and net dollars; failure re-enables the send button and shows the
        // server message.
        mPopupWindow_pay.dismiss();
        if (code == 0) {
            String usdc_num = "";
            if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                usdc_num = "挂单卖出" + SysUtils.fiveNumber(Double.valueOf(edt_keyboard.getText().toString())) + currencyName;
            } else {
                usdc_num = "挂单卖出" + SysUtils.threeNumber(Double.valueOf(edt_keyboard.getText().toString())) + currencyName;
            }

            String usdc_doller = "+$" + SysUtils.twoNumber(jine);
            VBuySoldSuccessActivity.start(mContext, "挂单成功", usdc_num, usdc_doller, false, true);

        } else {
            ensure_sendbtn_relayout.setEnabled(true);
            show_Toast(msg);
        }
    }

    String zhiying;


    /**
     * Recalculates the estimate after each change. For "0." or empty text it shows ≈$0, resets
     * `jine` and uses the idle button style.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence u, int a, int b, int c) {
            Log.i("onTextChanged", u.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence u, int a, int b, int c) {
            Log.i("beforeTextChanged", u.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // For "0." or empty, this branch shows ≈$0 and the idle button style. `jine` is reset
            // to "0"; the fee text is not updated here.
            if (edt_keyboard.getText().toString().equals("0.") || TextUtils.isEmpty(edt_keyboard.getText().toString())) {
                balance.setText("≈$0");
                jine = "0";
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
            } else {
                // gross = amount × `pending_price`, and the fee is `SysUtils.trade_Fee(gross)`.
                // With the discount the fee is multiplied by 0.75. For example, amount 2 at price
                // 10 gives gross 20; a fee of 0.04 becomes 0.03, so the net shown is 19.97.
                double feeItem = Double.valueOf(SysUtils.trade_Fee(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(pending_price))));
                if (isDicount) {
                    feeItem = 0.75 * feeItem;
                }
                balance.setText("≈$" + SysUtils.twoNumber(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()),
                        Double.parseDouble(pending_price)) - feeItem));
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.sold_btn_style));
                // `jine` repeats the displayed net value, so the send-button check and the success
                // screen use the same number the user sees.
                jine = SysUtils.twoNumber(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()),
                        Double.parseDouble(pending_price)) - feeItem);
                fee_tv.setText("$" + SysUtils.threeNumber(feeItem));
            }
        }
    };

    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.price)
    TextView price_tv;

    /**
     * Asks for the balance of the currency being sold. The reply sets `usd_balc`, the upper limit
     * for the typed amount.
     */
    private void get_CurBalance() {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("currency", currencyName);
        Map<String, String> paramMap2 = TestSignUtil.signMap(paramMap);

        Log.i("封装数据==", JSONObject.toJSONString(paramMap));
        mPresenter.get_CurBalance(paramMap2);
    }

    @Override
    public void callBackget_CurBalance(int code, JSONObject data, String msg) {
        if (code == 0) {
            // Reads `balance_assets` from the nested "data" object and shows it with the decimal
            // places for the currency.
            JSONObject jsonObject = data.getJSONObject("data");
            usd_balc = jsonObject.getString("balance_assets");
            if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                currency_balance_usds.setText(SysUtils.fiveNumber(Double.valueOf(usd_balc)) + " " + currencyName);
            } else {
                currency_balance_usds.setText(SysUtils.threeNumber(usd_balc) + " " + currencyName);
            }
        }
    }

    /**
     * Set by `callBackgetFeeDiscount`. When true, the watcher cuts the fee by a quarter.
     */
    boolean isDicount=false;
    private void getFee_Discount() {
        Map<String, String> paramMap = new HashMap<>();
        // The discount request signs an empty map, so it carries only what `TestSignUtil.signMap`
        // adds.
        Map<String, String> paramMap2 = TestSignUtil.signMap(paramMap);
        mPresenter.getFeeDiscount(paramMap2);
    }

    @Override
    public void callBackgetFeeDiscount(int code, JSONObject data, String msg) {
        if (code == 0) {
            // Any code other than 0 leaves the flag as it was and shows the server message.
            isDicount = data.getBoolean("data");
        } else{
            show_Toast(msg);
        }
    }
}

/*
 * A sell screen: the user types a dollar amount on an in-app keypad, and the screen turns it into
 * a coin quantity using the latest price, fetched when the screen opens. initView wires the views
 * and popups and requests the price, and callBackNewestPrice stores it in currency_price. The text
 * watcher then recomputes num_nofee on every edit. The sell button checks the input and opens a
 * confirm popup, whose confirm opens a password popup and starts timer_reg. When the timer
 * finishes, soldSingleCurrency sends a signed request with num_nofee, and
 * callBackBuySoldSingleCurrency opens the success screen on retCode 0.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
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
import com.galberex.mvp.module.caifu.CVSoldoutEth;
import com.galberex.mvp.module.caifu.PVSoldoutEthImpl;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view, taking the price and sell results, and as the keypad's click
 * listener, so every digit, dot and delete comes through onKeyClick or onDeleteClick.
 */
public class VShiJiaSoldActivity extends BaseActivity<PVSoldoutEthImpl> implements CVSoldoutEth.IVVSoldoutEth, KeyboardAdapter_New.OnKeyboardClickListener {
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    @BindView(R.id.soldout_btn_tv_)
    TextView soldout_btn_tv;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.currency_balance)
    TextView currency_balance;
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    private PopupWindowFactory mPopupWindow;
    private PopupWindowFactory mPopupWindow_pay;
    RelativeLayout queren_llayout;
    TextView cur_name;
    TextView soldout_usdc_num;
    TextView quxiao_tvbtn;
    TextView num;
    TextView tv_fee;
    private PayPasswordView paypassword_view;
    private LoadingView loadingView;
    private LinearLayout loading_llayout;
    private Vibrator vibrator;
    /**
     * Key labels from the keypad, indexed by the position passed to onKeyClick; position 10 is
     * handled as the decimal-point key.
     */
    private List<String> datas;
    private String id;
    private String currencyName_all;
    /**
     * Coin quantity after the fee is taken off. The balance check on the sell button reads
     * num_nofee, the quantity the request sends, instead.
     */
    String sold_num = "0";
    String num_nofee = "0";
    /**
     * Intent extra read only to choose the loading view's state: text containing "-" turns loading
     * off.
     */
    private String amount;
    private String amount_money;
    private String currencyName;
    private String currencyBalance;
    /**
     * Two-decimal price string set by callBackNewestPrice; it stays null until the first
     * successful reply, and the watcher treats null as "not ready".
     */
    private String currency_price;

    /**
     * Cancels the pending timer so a sell request queued by the confirm button is not sent after
     * the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }


    }

    /**
     * Attached to edt_keyboard at the end of initView, so keypad edits made through setText reach
     * afterTextChanged and keep sold_num and num_nofee in step with the text.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        // Recomputes both quantities on every edit. Empty text, a bare "0." and a price not yet
        // stored leave the button in its inactive style. Text that fails to parse counts as 0.
        @Override
        public void afterTextChanged(Editable s) {
            // All three must hold: "0." is what the dot key writes into an empty field, so it is
            // treated like empty input.
            if (!edt_keyboard.getText().toString().equals("0.") && !TextUtils.isEmpty(edt_keyboard.getText().toString()) && !TextUtils.isEmpty(currency_price)) {
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.sold_btn_style));
                Double numDouble = 0.0;
                try {
                    numDouble = Double.parseDouble(edt_keyboard.getText().toString());
                } catch (Exception ex) {
                }
                String feeString = "0.00";
                // Fee tiers by typed amount: under 100 pays 0.00, 100 up to 999.99 pays 0.99, and
                // 1000 or more pays 1.99; 500 gives 0.99.
                if (numDouble < 100) {
                    // no fee below 100
                } else if (numDouble >= 100) {
                    if (numDouble < 1000) {
                        feeString = "0.99";
                    } else if (numDouble >= 1000) {
                        feeString = "1.99";
                    }
                }

                // currency_price, stored by callBackNewestPrice, is parsed here. Example: amount
                // 250 at price 50.00 gives sold_num "4.980" and num_nofee "5.000".
                if (!currencyName.equals("BTC") && !currencyName.equals("ETH") && !currencyName.equals("BCH")) {
                    sold_num = txfloat3(numDouble - Double.valueOf(feeString), Double.parseDouble(currency_price));
                    num_nofee = txfloat3(numDouble, Double.parseDouble(currency_price));
                    balance.setText(txfloat3(numDouble, Double.parseDouble(currency_price)) + " " + currencyName);
                } else {
                    sold_num = txfloat5(numDouble - Double.valueOf(feeString), Double.parseDouble(currency_price));
                    num_nofee = txfloat5(numDouble, Double.parseDouble(currency_price));
                    balance.setText(txfloat5(numDouble, Double.parseDouble(currency_price)) + " " + currencyName);
                }
            } else {
                balance.setText("0 " + currencyName);
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
            }


        }
    };

    /**
     * Divides what by power and formats to exactly five decimals with DecimalFormat's default
     * half-even rounding. The decimal separator is always a dot, so the result parses back as a
     * double.
     */
    public static String txfloat5(double what, double power) {
        DecimalFormat df = new DecimalFormat("0.00000", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return df.format(what / power);
    }

    /**
     * Same as txfloat5 but with three decimals; txfloat3(10, 3) gives "3.333".
     */
    public static String txfloat3(double what, double power) {
        DecimalFormat df = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return df.format(what / power);
    }

    /**
     * Hands focus to the root layout so the amount field loses it.
     */
    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }


    /**
     * The presenter gets this activity as its view, and its replies come back through the callBack
     * methods below.
     */
    @Override
    public void createPresenter() {
        mPresenter = new PVSoldoutEthImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_shi_jia_sold;
    }

    /**
     * The currencyName, balance and amount extras are all dereferenced here, so the screen needs
     * each of them in the starting intent.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        Intent intent = getIntent();
        currencyName = intent.getStringExtra("currencyName");
        currencyBalance = intent.getStringExtra("balance");
        amount = intent.getStringExtra("amount");

        soldout_btn_tv.setText(getResources().getString(R.string.sold_out) + currencyName);
        double numDouble = 0.0;
        // A balance that does not parse shows as 0 in the label.
        try {
            numDouble = Double.parseDouble(currencyBalance);
        } catch (Exception ex) {

        }
        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
            currency_balance.setText(SysUtils.fiveNumber(numDouble) + currencyName + " 余额");
        } else {
            currency_balance.setText(SysUtils.threeNumber(numDouble) + currencyName + " 余额");
        }

        Double.parseDouble(currencyBalance);

        View popview_password = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = popview_password.findViewById(R.id.paypassword_view);
        loading_llayout = popview_password.findViewById(R.id.loading_llayout);
        loadingView = popview_password.findViewById(R.id.loadingView);
        // Only the loading view's state depends on the amount extra.
        if (amount.contains("-")) {
            loadingView.setLoading(false);
        } else {
            loadingView.setLoading(true);
        }

        // The password popup spans the full screen width and half the screen height, and it holds
        // the loading row shown while the sell request waits.
        mPopupWindow_pay = new PopupWindowFactory(this, popview_password, SysUtils.getScreenWidth(this), (SysUtils.getScreenHeight(this) * 1) / 2, false, 4);

        View popview_sold = getLayoutInflater().inflate(R.layout.popupwindow_sold_out, null);
        quxiao_tvbtn = popview_sold.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = popview_sold.findViewById(R.id.soldout_usdc_num);
        cur_name = popview_sold.findViewById(R.id.cur_name);
        queren_llayout = popview_sold.findViewById(R.id.queren_llayout);
        num = popview_sold.findViewById(R.id.num);
        tv_fee = popview_sold.findViewById(R.id.tv_fee);
        // The confirm popup is 395dp tall; its cancel button just dismisses it.
        mPopupWindow = new PopupWindowFactory(this, popview_sold, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395), false, 4);
        cur_name.setText(currencyName);
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        keyboardView.init(this, false);

        ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
        queren_llayout.setBackgroundColor(Color.parseColor("#F06151"));
        //设置不调用系统键盘
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            // Input type NULL keeps the system keyboard away on these old versions, so only the
            // in-app keypad writes into the field.
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // On newer versions the window hides the soft keyboard, and
            // setShowSoftInputOnFocus(false) is called by reflection so that focusing the field
            // does not open it; if the call fails, the failure is only logged.
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The labels must be read after init so onKeyClick can map positions to characters.
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);

        // Clicks are throttled to one per second; back closes the screen.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    keyboardView.show();
                    finish();
                }));

        // Checks run in this order: empty input, num_nofee (the quantity sent) above the held
        // balance, then a zero amount. Only input that passes all three opens the confirm popup.
        addDisposable(RxView.clicks(ensure_sendbtn_relayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    String amountStr = edt_keyboard.getText().toString().trim();
                    if (TextUtils.isEmpty(amountStr)) {
                        show_Toast(getResources().getString(R.string.input_soldout_num));
                    } else if (Double.parseDouble(num_nofee) > Double.parseDouble(currencyBalance)) {
                        show_Toast(getResources().getString(R.string.currency_balance_toast));
                    } else {
                        // Catches input such as "0." or "0.0" that is not empty but parses to
                        // zero.
                        if (Double.parseDouble(amountStr) == 0.0) {
                            show_Toast(getResources().getString(R.string.currency_balance_toast));
                        } else {
                            // The confirm popup shows the coin quantity to be sent and, below it,
                            // the typed amount as dollars.
                            soldout_usdc_num.setText(num_nofee);
                            Double numDouble1 = Double.parseDouble(edt_keyboard.getText().toString());
                            String feeString = "0.00";
                            if (numDouble1 < 100) {
                                // no fee below 100
                            } else if (numDouble1 >= 100) {
                                if (numDouble1 < 1000) {
                                    feeString = "0.99";
                                } else if (numDouble1 == 1000) {
                                    feeString = "0.00";
                                } else if (numDouble1 > 1000) {
                                    feeString = "1.99";
                                }
                            }
                            num.setText(" ≈" + "$" + SysUtils.twoNumber(Double.valueOf(edt_keyboard.getText().toString())));
                            if (!mPopupWindow.ifShow()) {
                                mPopupWindow.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    }
                }));

        // Confirming swaps the confirm popup for the password popup, shows its loading row and
        // starts timer_reg; the sell request goes out only when the timer finishes 1.5 seconds
        // later.
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
                }
                loading_llayout.setVisibility(View.VISIBLE);
                timer_reg.start();
                vibrator.vibrate(30);
            }
        });

        // Requested before the watcher is attached; until the reply arrives, edits only show a
        // zero balance.
        getNewestPricee();

        edt_keyboard.addTextChangedListener(watcher);

        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
            balance.setText("0.00");
        } else {
            balance.setText("0.00000");
        }

        edt_keyboard.requestFocus();

    }

    /**
     * Position 10 adds a dot and any other position adds a digit. The text keeps at most two
     * decimals: the part from the dot must be at most 3 characters, so "12.3" plus "4" gives
     * "12.34", while "12.34" plus "5" is dropped. A whole number may be at most 10 characters.
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        vibrator.vibrate(30);
        if (position == 10) {
            String amountStr = edt_keyboard.getText().toString().trim();
            // A second dot is ignored, except that a field reading "0.00" resets to "0.".
            if (!amountStr.contains(datas.get(position))) {
                String str = amountStr + datas.get(position);
                if (str.contains(".")) {//如果包含小数点
                    int index = str.indexOf(".");
                    String str1 = str.substring(index);
                    if (str1.length() <= 3) {
                        // A dot pressed on an empty field writes "0." instead of a bare dot.
                        if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                            edt_keyboard.setText("0.");
                        } else {
                            edt_keyboard.setText(str);
                        }
                        edt_keyboard.setSelection(edt_keyboard.getText().length());
                    }
                } else {
                    if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                        edt_keyboard.setText("0.");
                    } else {
                        edt_keyboard.setText(str);
                    }
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            } else {
                if (edt_keyboard.getText().toString().trim().equals("0.00")) {
                    edt_keyboard.setText("0.");
                }
            }

        } else {
            String text = "0";
            String amountStr = edt_keyboard.getText().toString().trim();
            if (amountStr.equals(text)) {

            }
            String str;
            // A field holding only "0" or "0.00" is replaced by the new digit, so "0" then "5"
            // gives "5", not "05".
            if (edt_keyboard.getText().toString().trim().equals("0.00") || edt_keyboard.getText().toString().trim().equals("0")) {
                edt_keyboard.setText("");
                str = datas.get(position);
            } else {
                str = edt_keyboard.getText().toString().trim() + datas.get(position);
            }
            if (str.contains(".")) {//如果包含小数点
                int index = str.indexOf(".");
                String str1 = str.substring(index);
                if (str1.length() <= 3) {
                    edt_keyboard.setText(str);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            } else {
                if (str.length() <= 10) {
                    edt_keyboard.setText(str);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            }
        }
    }

    /**
     * Removes the last character; "0.00" and an empty field are left as they are.
     */
    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        String amountStr = edt_keyboard.getText().toString().trim();
        if (amountStr.equals("0.00")) {
            return;
        }

        if (amountStr.length() > 0) {
            edt_keyboard.setText(amountStr.substring(0, amountStr.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }

    }


    /**
     * Returns without sending if no token or user account is stored; the language falls back to
     * the system language. It sends num_nofee as the quantity and currency_price as the reserve,
     * with the fee fixed at "0" and type "2", signed by TestSignUtil before it goes to the
     * presenter.
     */
    private void soldSingleCurrency() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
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
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("currencyName", currencyName);
        map.put("number", num_nofee);
        map.put("transferFee", "0");
        map.put("reserve", currency_price);
        map.put("transactionTypes", "2");

        map.put("lang", language);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.soldSingleCurrency(signMap);
    }

    /**
     * The password popup is dismissed and the button enabled again for every reply; only retCode 0
     * cancels the timer and moves on to the success screen.
     */
    @Override
    public void callBackBuySoldSingleCurrency(int retCode, JSONObject data, String msg) {
        mPopupWindow_pay.dismiss();
        ensure_sendbtn_relayout.setEnabled(true);
        if (retCode == 0) {
            loading_llayout.setVisibility(View.GONE);
            if (timer_reg != null) {
                timer_reg.cancel();
                timer_reg = null;
            }
            String amount_num = "卖出" + num_nofee + " " + currencyName;
            // The success screen gets the sold quantity and the typed dollar amount, both still
            // held by this screen.
            String amount_money = "+$" + SysUtils.twoNumber(edt_keyboard.getText().toString());
            VBuySoldSuccessActivity.start(mContext, "卖出成功", amount_num, amount_money, false);
            finish();
        }
    }

    /**
     * Runs once for 1500 ms with a 1000 ms tick interval that does nothing, so onFinish fires a
     * single sell request.
     */
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        // 参数依次为总时长,和计时的时间间隔
        @Override
        public void onFinish() {
            // 计时完毕时触发
            soldSingleCurrency();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    };

    /**
     * Same credential checks as soldSingleCurrency; the currency goes under the key "currency"
     * here.
     */
    private void getNewestPricee() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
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
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("currency", currencyName);
        map.put("lang", language);

        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getNewestPricee(signMap);
    }

    /**
     * The price is stored and shown only while is_front is true; the reply's "data" string is
     * parsed as a double and formatted by SysUtils.twoNumber. A retCode of -2 shows the message
     * and goes to login, and any other code is ignored.
     */
    @Override
    public void callBackNewestPrice(int retCode, JSONObject data, String msg) {
        if (retCode == 0) {
            if (is_front) {
                currency_price = SysUtils.twoNumber(Double.valueOf(data.getString("data")));
                price.setText("$" + currency_price);
            }
        } else if (retCode == -2) {
            showToast(msg);
            toLogin();
        }
    }

    /**
     * The fee-discount reply is not used; fees come from the fixed tiers in the watcher.
     */
    @Override
    public void callBackgetFeeDiscount(int retCode, JSONObject data, String msg) {

    }

    /**
     * Left empty; the screen shows its own loading row inside the password popup.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

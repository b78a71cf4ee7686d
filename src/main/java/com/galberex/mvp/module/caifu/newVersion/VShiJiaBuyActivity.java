/*
 * Runs a market-price buy screen. The user types a coin quantity on an in-app keypad and sees
 * quantity × latest price plus a tiered fee, then confirms through two popups before the order is
 * sent. initView builds the popups and the keypad, then asks the presenter for the USDC balance
 * and the latest price. callBackHomeYueData and callBackNewestPrice fill usd_balc and
 * currency_price, which the watcher, the buy button and buySingleCurrency all read. The buy button
 * validates the input and opens the confirm popup. Confirming shows the pay popup and starts
 * timer_reg, whose finish calls buySingleCurrency, and callBackBuySingleCurrency ends the flow.
 */
package com.galberex.mvp.module.caifu.newVersion;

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
import com.galberex.mvp.module.caifu.CVBuyintoEth;
import com.galberex.mvp.module.caifu.PVBuyintoEthImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.passwordedit.KeyboardAdapter_New;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;
import com.galberex.widget.passwordedit.PayPasswordView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 市价买入
 */
public class VShiJiaBuyActivity extends BaseActivity<PVBuyintoEthImpl> implements CVBuyintoEth.IVVBuyintoEth, KeyboardAdapter_New.OnKeyboardClickListener {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;
    @BindView(R.id.currency_balance_usds)
    TextView currency_balance_usds;
    /**
     * Coin code taken from the launching intent. BTC, ETH and BCH get five decimal places in the
     * placeholder, the keypad limits and the displayed quantity; every other code gets three.
     */
    private String currencyName;
    private String currencyName_all;
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    /**
     * Labels of the keypad keys, indexed by the same position that onKeyClick receives.
     */
    private List<String> datas;
    @BindView(R.id.buyinto_btn_tv)
    TextView buyinto_btn_tv; //购买按钮
    @BindView(R.id.balance)
    TextView balance; //实际支付
    @BindView(R.id.price)
    TextView price_tv; //实时价格
    /**
     * Latest price as the string produced by SysUtils.twoNumber in callBackNewestPrice. It stays
     * null until that callback succeeds while is_front is set.
     */
    private String currency_price;
    private String amount_money;
    private String transferFee;
    private String amountMoney;
    private Vibrator vibrator;
    /**
     * Pay popup content: a password view plus a loading layer that is made visible while the timed
     * purchase runs.
     */
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;
    private PopupWindowFactory mPopupWindow_pay;
    /**
     * Confirm popup that shows the price, the quantity and the total including the fee.
     */
    private PopupWindowFactory mPopupWindow;
    TextView quxiao_tvbtn;
    TextView soldout_usdc_num;
    RelativeLayout queren_llayout;
    TextView price;
    TextView num;
    TextView fee;

    @Override
    protected void initView() {
        super.initView();
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Intent intent = getIntent();
        intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        keyboardView.init(this, true);
        // 支付密码输入弹窗
        View view1 = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = view1.findViewById(R.id.paypassword_view);
        loading_llayout = view1.findViewById(R.id.loading_llayout);
        // The pay popup spans the screen width and half the screen height.
        mPopupWindow_pay = new PopupWindowFactory(this, view1, SysUtils.getScreenWidth(this),
                SysUtils.getScreenHeight(this) * 1 / 2, false, 4);
        onHideSoftInputFromWindow();
        // 交易确认弹窗
        final View buy_into_pop = getLayoutInflater().inflate(R.layout.popupwindow_buy_into, null);
        quxiao_tvbtn = buy_into_pop.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = buy_into_pop.findViewById(R.id.soldout_usdc_num);
        queren_llayout = buy_into_pop.findViewById(R.id.queren_llayout);
        price = buy_into_pop.findViewById(R.id.price);
        num = buy_into_pop.findViewById(R.id.num);
        fee = buy_into_pop.findViewById(R.id.fee);
        // The confirm popup is 395 dp tall, converted to pixels for the current screen.
        mPopupWindow = new PopupWindowFactory(this, buy_into_pop, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395),
                false, 4);
        // 取消按钮
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // 自定义键盘
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // setShowSoftInputOnFocus(false) is invoked by reflection. Any failure is only
            // printed, and the always-hidden soft input mode set above still applies.
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Read after init so that the list matches the keys the keypad shows.
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        // 返回按钮
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            keyboardView.show();
            finish();
        }));
        // 购买按钮
        addDisposable(RxView.clicks(ensure_sendbtn_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            vibrator.vibrate(30);
            // An empty quantity stops here with tip1, before anything is parsed.
            if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                show_Toast(getResources().getString(R.string.tip1));
                return;
            }
            // Pre-fee total is quantity × price. For example, 0.5 at 2000.00 gives 1000, which
            // falls in the 1.99 tier, so the user pays 1001.99.
            double allMoney = SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(currency_price));
            // Orders worth less than 1 before the fee are refused.
            if (allMoney < 1) {
                show_Toast(getResources().getString(R.string.tip2));
                return;
            }
            price.setText("$" + SysUtils.twoNumber(Double.valueOf(currency_price)) + " *");
            // Fee tiers: below 100 costs 0.00, 100 up to but not including 1000 costs 0.99, and
            // 1000 or above costs 1.99. The same tiers are repeated in the watcher and in
            // buySingleCurrency, so change all three together.
            String rmb_fee = "0.00";
            if (allMoney < 100) {
                rmb_fee = "0.00";
            } else if (allMoney >= 100 && allMoney < 1000) {
                rmb_fee = "0.99";
            } else if (allMoney >= 1000) {
                rmb_fee = "1.99";
            }
            // The balance check compares the total including fee with the USDC balance from
            // callBackHomeYueData.
            if (TextUtils.isEmpty(usd_balc) || allMoney + Double.valueOf(rmb_fee) > Double.valueOf(usd_balc)) {
                show_Toast(getResources().getString(R.string.tip28));
                return;
            }
            soldout_usdc_num.setText("$" + SysUtils.twoNumber(allMoney + Double.valueOf(rmb_fee)));
            // The quantity is stored in number with five decimals for BTC, ETH and BCH and three
            // for other coins. callBackBuySingleCurrency later reuses it in the success text.
            double enter_eos_number_two = Double.valueOf(edt_keyboard.getText().toString());
            if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                number = SysUtils.fiveNumber(enter_eos_number_two);
            } else {
                number = SysUtils.threeNumber(enter_eos_number_two);
            }
            num.setText("≈" + number + " " + currencyName);
            // Only opens the popup if it is not already showing, so repeated taps do not stack it.
            if (!mPopupWindow.ifShow()) {
                mPopupWindow.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
            }
        }));
        // 确认订单按钮
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (!mPopupWindow_pay.ifShow())
                    mPopupWindow_pay.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
                loading_llayout.setVisibility(View.VISIBLE);
                timer_reg.start();
                vibrator.vibrate(30);
                // The buy button stays disabled until buySingleCurrency's under-2 branch or
                // callBackBuySingleCurrency enables it again.
                ensure_sendbtn_relayout.setEnabled(false);
            }
        });
        // The placeholder matches the currency's decimal count. onKeyClick recognises these exact
        // strings and replaces them on the first key press.
        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH"))
            edt_keyboard.setText("0.00000");
        else
            edt_keyboard.setText("0.000");
        edt_keyboard.requestFocus();
        // The watcher is attached after the placeholder is set, so it first runs on the user's
        // first edit.
        edt_keyboard.addTextChangedListener(watcher);
        buyinto_btn_tv.setText(getResources().getString(R.string.buy_into) + currencyName);
        // Both requests answer asynchronously, through callBackHomeYueData and
        // callBackNewestPrice.
        getHomeYueData();
        getNewestPricee();
        // Adds one to count_time every second, starting immediately. The subscription is kept only
        // if mCompositeDisposable exists and is not disposed.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        count_time++;
                    }
                });
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a purchase that is still counting down from firing after the
        // screen is destroyed.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    @Override
    public void createPresenter() {
        // The presenter receives this activity as its view, so its results come back through the
        // callBack methods below.
        mPresenter = new PVBuyintoEthImpl(mContext, VShiJiaBuyActivity.this);
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder vh, int pos) {
        switch (pos) {
            // Position 10 is the decimal-point key. Its label is appended only when the text does
            // not already contain it; empty input becomes "0." and "12" becomes "12.".
            case 10://小数点
                String input_money_two = edt_keyboard.getText().toString().trim();
                if (!input_money_two.contains(datas.get(pos))) {
                    input_money_two = input_money_two + datas.get(pos);
                    if (!input_money_two.contains(".")) {
                        if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                            edt_keyboard.setText("0.");
                        } else {
                            edt_keyboard.setText(input_money_two);
                        }
                        edt_keyboard.setSelection(edt_keyboard.getText().length());
                    } else if (input_money_two.contains(".") && input_money_two.substring(input_money_two.indexOf(".")).length() > 3) {
                    } else {
                        if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                            edt_keyboard.setText("0.");
                        } else {
                            edt_keyboard.setText(input_money_two);
                        }
                        edt_keyboard.setSelection(edt_keyboard.getText().length());
                    }
                } else {
                    String string = edt_keyboard.getText().toString().trim();
                    // When the text already holds a point, the untouched placeholder is reset to
                    // "0." so that decimals can be typed straight away.
                    if (string.equals("0.000") || string.equals("0.00000")) {
                        edt_keyboard.setText("0.");
                    }
                }
                break;
            default:
                String enter_eos_number_sel_other = edt_keyboard.getText().toString().trim();
                String enter_eos_number_other;
                // A lone "0" accepts no further digits, which prevents leading zeros such as "05";
                // only the decimal key can follow it.
                if ("0".equals(edt_keyboard.getText().toString().trim())) {
                } else {
                    enter_eos_number_other = edt_keyboard.getText().toString().trim();
                    enter_eos_number_other += datas.get(pos);
                    // On the placeholder, or on "0", the field is cleared and the pressed digit
                    // starts a fresh value. Otherwise the digit is appended to the current text.
                    if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                        if (!edt_keyboard.getText().toString().trim().equals("0") && !edt_keyboard.getText().toString().trim().equals("0.00000")) {
                            enter_eos_number_other = edt_keyboard.getText().toString().trim();
                            enter_eos_number_other = enter_eos_number_other + datas.get(pos);
                        } else {
                            edt_keyboard.setText("");
                            enter_eos_number_other = datas.get(pos);
                        }
                    } else {
                        if (!edt_keyboard.getText().toString().trim().equals("0.000") && !edt_keyboard.getText().toString().trim().equals("0")) {
                            enter_eos_number_other = edt_keyboard.getText().toString().trim();
                            enter_eos_number_other = enter_eos_number_other + datas.get(pos);
                        } else {
                            edt_keyboard.setText("");
                            enter_eos_number_other = datas.get(pos);
                        }
                    }
                    // The suffix includes the point itself, so a length cap of 6 allows five
                    // decimals and a cap of 4 allows three. For example, "0.12345" plus "6" gives
                    // ".123456", which has length 7, so the key is ignored.
                    if (enter_eos_number_other.contains(".")) {
                        String suiffix = enter_eos_number_other.substring(enter_eos_number_other.indexOf(".")); //超出小数位数，不输入对应的数字
                        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                            if (suiffix.length() > 6) {
                                return;
                            }
                        } else {
                            if (suiffix.length() > 4) {
                                return;
                            }
                        }
                    } else {
                        // Without a point, the integer part is capped at five digits, so "12345"
                        // plus any digit is ignored.
                        if (enter_eos_number_other.length() > 5) {
                            return;
                        }
                    }
                    edt_keyboard.setText(enter_eos_number_other);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
                break;
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder vh, int pos) {
        // Removes the last character of the trimmed text. Empty input is left alone.
        String string = edt_keyboard.getText().toString().trim();
        if (string.length() > 0) {
            edt_keyboard.setText(string.substring(0, string.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
    }

    // 获取首页账户余额
    private void getHomeYueData() {
        // Without a stored token and account, no balance is requested and usd_balc stays empty.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("currency", "USDC");
        // The presenter receives the map produced by TestSignUtil.signMap, while the log line
        // shows the unsigned map.
        Map<String, String> newsign = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.getHomeYueData(newsign);
    }

    @Override
    public void callBackHomeYueData(int code, JSONObject obj, String msg) {
        // Code 0 stores the "data" value as the USDC balance and shows it. Code -2 sends the user
        // to login, and any other code is ignored.
        if (code == 0) {
            loadingView(false, "");
            Log.i("首页余额接口数据===", JSONObject.toJSONString(obj));
            if (obj.containsKey("data")) {
                usd_balc = obj.getString("data");
                currency_balance_usds.setText("$" + obj.getString("data") + " 余额");
            }
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    int count_time = 0;

    // 计时器，1.5s后发起请求购买接口
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            buySingleCurrency();
        }
    };

    // 输入数量变化时计算实际支付金额
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        // Empty input, "0." or a missing price show $0 with the inactive button style. Any other
        // value shows quantity × price plus the tier fee, rounded to two decimals.
        @Override
        public void afterTextChanged(Editable s) {
            if (!edt_keyboard.getText().toString().equals("0.") && !TextUtils.isEmpty(edt_keyboard.getText().toString()) && !TextUtils.isEmpty(currency_price)) {
                double allMoney = SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(currency_price));
                String rmb_fee = "0.00";
                if (allMoney < 100) {
                    rmb_fee = "0.00";
                } else if (allMoney >= 100 && allMoney < 1000) {
                    rmb_fee = "0.99";
                } else if (allMoney >= 1000) {
                    rmb_fee = "1.99";
                }
                balance.setText("$" + SysUtils.twoNumber(allMoney + Double.valueOf(rmb_fee)));
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.buy_btn_style));
            } else {
                balance.setText("$0");
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
            }
        }
    };

    // 买入
    private String usd_balc;
    private String id;

    /**
     * Returns at once when no token or account is stored.
     */
    private void buySingleCurrency() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        // Recomputes the total from the current text and price rather than reusing the confirm
        // popup's figures. It adds the same fee tiers and formats the result to two decimals.
        double enter_eos_all = SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(currency_price));
        String rmb_fee = "0.00";
        if (enter_eos_all < 100) {
            rmb_fee = "0.00";
        } else if (enter_eos_all >= 100 && enter_eos_all < 1000) {
            rmb_fee = "0.99";
        } else if (enter_eos_all >= 1000) {
            rmb_fee = "1.99";
        }
        enter_eos_all += Double.valueOf(rmb_fee);
        amountMoney = SysUtils.twoNumber(enter_eos_all);
        if (TextUtils.isEmpty(amountMoney)) {
            show_Toast(getResources().getString(R.string.tip1));
            return;
        }
        double enter_eos_all_all = Double.parseDouble(amountMoney);
        // The floor here is 2 including the fee, while the buy button only required 1 before the
        // fee. A 1.50 order passes the button but is refused here, and the popup, loading layer
        // and button are reset.
        if (enter_eos_all_all < 2) {
            show_Toast(getResources().getString(R.string.tip2));
            mPopupWindow_pay.dismiss();
            loading_llayout.setVisibility(View.GONE);
            ensure_sendbtn_relayout.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        // The request sends the fee-inclusive total as amountMoney and the current price as
        // reserve. transferFee is fixed at "0" and transactionTypes at "1"; the map is signed
        // before it goes to the presenter.
        Map<String, String> map = new HashMap<>();
        map.put("currencyName", currencyName);
        map.put("amountMoney", amountMoney);
        map.put("transferFee", "0");
        map.put("reserve", currency_price); //实时价格
        map.put("transactionTypes", "1");
        Map<String, String> newsign = TestSignUtil.signMap(map);
        Log.i("购买单币种接口的封装参数==", JSONObject.toJSONString(map));
        mPresenter.buySingleCurrency(newsign);
    }

    /**
     * Formatted quantity set when the confirm popup opens and read in the success text.
     */
    private String number;

    // 买入
    @Override
    public void callBackBuySingleCurrency(int code, JSONObject obj, String msg) {
        // Every result closes the pay popup and enables the buy button again.
        mPopupWindow_pay.dismiss();
        ensure_sendbtn_relayout.setEnabled(true);
        if (code == 0) {
            loading_llayout.setVisibility(View.GONE);
            if (timer_reg != null) {
                timer_reg.cancel();
                timer_reg = null;
            }
            showToast(msg);
            Log.i("购买单币种接口返回信息==", JSONObject.toJSONString(obj));
            // On success, the server's "data" object supplies amount_money for the success screen
            // and an id. This screen then opens VBuySoldSuccessActivity and finishes.
            JSONObject data = obj.getJSONObject("data");
            amount_money = data.getString("amount_money");
            id = data.getString("id");
            String show_text = "买入" + number + currencyName;
            String amount_money_show_all = "-$" + SysUtils.twoNumber(amount_money);
            VBuySoldSuccessActivity.start(mContext, "买入成功", show_text, amount_money_show_all, true);
            finish();
        } else if (code == 33) {
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME, null));
        } else if (code == 34) {
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_TRADERISTRICT, null));
        } else {
            show_Toast(msg);
        }
    }

    private void getNewestPricee() {
        // Uses the same token and account guard as the balance request; the price is requested for
        // currencyName.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("currency", currencyName);
        Map<String, String> newsign = TestSignUtil.signMap(map);
        mPresenter.getNewestPricee(newsign);
    }

    @Override
    public void callBackNewestPrice(int code, JSONObject obj, String msg) {
        if (code == 0) {
            // The price is stored only while is_front is set. The rounded string is then used by
            // the watcher, both order checks and the reserve parameter.
            if (is_front) {
                currency_price = SysUtils.twoNumber(Double.valueOf(obj.getString("data")));
                price_tv.setText("$" + currency_price);
            }
        } else if (code == -2) {
            showToast(msg);
            toLogin();
        }
    }

    @Override
    public void callBackgetFeeDiscount(int code, JSONObject obj, String msg) {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_shi_jia_buy;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

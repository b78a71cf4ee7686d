/*
 * Runs the screen where the user types a fund purchase amount on an in-app numeric keypad and
 * submits the buy through the presenter. Intent extras supply the fund type, the minimum purchase,
 * the hold period and whether the recurring-investment menu appears. The balance is fetched on
 * every resume and the unit value once in initView, and both arrive asynchronously through
 * presenter callbacks into the balance and fundValue strings. Keypad clicks rewrite the amount
 * field, and its watcher shows estimated shares as the amount divided by the unit value. A buy
 * click validates the amount and opens a confirmation popup; confirming shows the password/loading
 * popup and starts a 1.5 s timer whose finish sends the signed request, after which
 * callbackFundBuy either opens the success screen and finishes or re-enables the buy button.
 */
package com.galberex.mvp.module.caifu.fund.buy_sell;

import android.app.Service;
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
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.mvp.module.fund_new.VFundBuyMenuActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.passwordedit.KeyboardAdapter_New;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 购买基金
 */

public class BuyFundActivity extends BaseActivity<FundBuySellImpl> implements IFundBuySell.FundBuyCallback, KeyboardAdapter_New.OnKeyboardClickListener {

    /**
     * Views inside the confirmation popup; initView looks them up by hand from its inflated layout
     * instead of ButterKnife binding them, and each buy click fills them.
     */
    TextView quxiao_tvbtn;
    TextView num;
    TextView period;
    RelativeLayout queren_llayout;
    TextView soldout_usdc_num;
    @BindView(R.id.buy_btn)
    View buy_btn;//买入
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    private PopupWindowFactory mPopupWindow;
    private PopupWindowFactory mPopupWindow_pay;
    /**
     * Read from the CAN_START_DINGTOU extra with default false; when false initView hides the menu
     * view.
     */
    boolean canStartDintgou = false;//能否定投
    public static final String CAN_START_DINGTOU = "can_start_dingtou";
    /**
     * Minimum purchase as a string from the MIN_BUY extra; the buy click parses it as a double to
     * reject smaller amounts, and the menu click forwards it.
     */
    String minBuy;
    public static final String MIN_BUY = "min_buy";

    @BindView(R.id.fene_num)
    TextView fene_num;

    @BindView(R.id.buyinto_btn_tv)
    TextView buyinto_btn_tv;
    public static final String FUND_TYPE = "fund_type";
    String fundType;
    /**
     * USDC balance string from callbackBalance; it is null until the first successful response,
     * and while it or fundValue is empty a buy click does nothing.
     */
    String balance;
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;
    /**
     * Unit value of the fund from callbackFundValue; dividing the amount by it gives the share
     * estimates in the watcher and the confirmation popup.
     */
    String fundValue;
    public static final String FUNDVALUE = "fundValue";
    /**
     * Delays the purchase request: 1500 ms after start(), onFinish calls buyFund while the pay
     * popup shows its loading view; the 1000 ms ticks do nothing.
     */
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            buyFund();
        }
    };
    @BindView(R.id.currency_balance_usds)
    TextView currency_balance_usds;
    String hold_period;
    public static final String HOLD_PERIOD = "hold_period";
    public static final String FUND_SWITCH = "fund_switch";
    @BindView(R.id.menu)
    View menu;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        keyboardView.init(this, true);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Missing extras leave these null; fundType is later sent as the request type and parsed
        // as an int on success.
        fundType = getIntent().getStringExtra(FUND_TYPE);
        minBuy = getIntent().getStringExtra(MIN_BUY);
        canStartDintgou = getIntent().getBooleanExtra(CAN_START_DINGTOU, false);
        hold_period = getIntent().getStringExtra(HOLD_PERIOD);
        buyinto_btn_tv.setText(getResources().getString(R.string.buy_into) + FundUtils.getFundNameByFundType_(fundType));
        if (!canStartDintgou) {
            menu.setVisibility(View.GONE); //不展示菜单
        }

        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        //交易密码
        View view = getLayoutInflater().inflate(
                R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) view.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) view.findViewById(R.id.loading_llayout);
        mPopupWindow_pay = new PopupWindowFactory(this, view,
                SysUtils.getScreenWidth(this),
                SysUtils.getScreenHeight(this) * 1 / 2, false, 4);


        //键盘上弹不占位
        onHideSoftInputFromWindow();
        View view1 = getLayoutInflater().inflate(
                R.layout.popupwindow_buy_fund, null);
        quxiao_tvbtn = (TextView) view1.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = (TextView) view1.findViewById(R.id.soldout_usdc_num);
        queren_llayout = (RelativeLayout) view1.findViewById(R.id.queren_llayout);
        num = (TextView) view1.findViewById(R.id.num);
        period = (TextView) view1.findViewById(R.id.tv_buy_fund_proid);
        mPopupWindow = new PopupWindowFactory(this, view1,
                SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 395), false, 4);

        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // Keeps the system soft keyboard from covering the in-app keypad. On API 10 and older the
        // field gets no input type; on newer versions the window hides soft input, and
        // setShowSoftInputOnFocus(false) is called by reflection so the field can hold focus and a
        // cursor without the keyboard opening. If the reflective call fails, the exception is only
        // printed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键输入
            try {
                Method setShowSoftInputOnFocus = EditText.class
                        .getMethod("setShowSoftInputOnFocus",
                                boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        // Confirming moves from the confirmation popup to the password popup with its loading view
        // visible, starts the delayed purchase and disables the buy button; only a failed
        // callbackFundBuy enables the button again.
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(buy_btn, Gravity.BOTTOM, 0, 0);
                }
                loading_llayout.setVisibility(View.VISIBLE);
                timer_reg.start();
                vibrator.vibrate(30);
                buy_btn.setEnabled(false);
            }
        });

        // The placeholder is set before the watcher is attached, so it does not trigger a share
        // estimate; the keypad and delete handlers treat "0.00" as an empty amount.
        edt_keyboard.setText("0.00");
        edt_keyboard.requestFocus();
        edt_keyboard.addTextChangedListener(watcher);
        this.addDisposable(RxView.clicks(buy_btn)
                //控件被连续点击时，第一次点击事件会发射出来，而后间隔time时间内的点击事件都会被过滤掉，用于被连续点击也只响应一次的情况
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    vibrator.vibrate(30);
                    String buy = edt_keyboard.getText().toString().trim();
                    // Checks run in order: empty text shows a toast, a missing balance or unit
                    // value returns without a message, an amount below minBuy shows a toast with
                    // the minimum, and an amount above the balance shows a toast. With minBuy 10
                    // and balance 50, 5 fails the minimum, 60 fails the balance and 20 reaches the
                    // popup.
                    if (TextUtils.isEmpty(buy)) {
                        show_Toast(getResources().getString(R.string.tip1));
                        return;
                    }
                    if (TextUtils.isEmpty(balance) || TextUtils.isEmpty(fundValue)) {
                        return;
                    }
                    if (Double.parseDouble(buy) < Double.parseDouble(minBuy)) {
                        show_Toast(getResources().getString(R.string.buy_fund_tip1) + minBuy);
                        return;
                    }
                    if (Double.valueOf(buy) > Double.valueOf(balance)) {
                        show_Toast(getResources().getString(R.string.tip28));
                        return;
                    }
                    soldout_usdc_num.setText("$" + SysUtils.twoNumber(Double.valueOf(edt_keyboard.getText().toString())));
                    // Estimated shares for the popup; for example, 20 at unit value 2.5 shows
                    // ≈8.0000.
                    num.setText("≈" + txfloat4(Double.parseDouble(buy), Double.parseDouble(fundValue)));
                    period.setText(getProidString(hold_period));
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(buy_btn, Gravity.BOTTOM, 0, 0);
                    }
                })
        );
        // The unit value is fetched only here, while onResume fetches the balance each time the
        // screen returns to the foreground.
        getFundValue();
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fundValue may still be null here if its callback has not arrived yet.
                Intent intent = new Intent(BuyFundActivity.this, VFundBuyMenuActivity.class);
                intent.putExtra(FUND_TYPE, fundType);
                intent.putExtra(MIN_BUY, minBuy);
                intent.putExtra(FUNDVALUE, fundValue);
                BuyFundActivity.this.startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //查询余额
        getBalance();
    }

    /**
     * Divides f1 by f2 and formats the quotient with exactly four decimals; for example, 10 and 3
     * give "3.3333", and 100 and 2.5 give "40.0000".
     */
    public static String txfloat4(double f1, double f2) {
        DecimalFormat df = new DecimalFormat("0.0000");       //"0.0000"表示设置取几位小数
        return df.format(f1 / f2);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dt_buy;
    }

    @Override
    public void createPresenter() {
        mPresenter = new FundBuySellImpl(mContext, this);
    }

    /**
     * Without a stored account or app token this returns and sends no request; an empty language
     * setting first triggers SystemLanguageUtils.getSystemLanguage(). The amount goes out as the
     * raw field text, and TestSignUtil.signMap signs the params before they reach the presenter.
     */
    private void buyFund() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", fundType);
        params.put("buyMoney", edt_keyboard.getText().toString());
        Map<String, String> signMap = TestSignUtil.signMap(params);
        //网络请求
        mPresenter.buyFund(signMap);
    }

    @Override
    public void callbackFundBuy(int resultCode, JSONObject data, String msg) {
        // Both outcomes close the password popup and the loading view. Success opens
        // BuySuccessActivity with the amount formatted from the current field text, reports
        // RESULT_OK to the caller and finishes; failure re-enables the buy button and shows the
        // server message as a toast.
        mPopupWindow_pay.dismiss();
        loadingView(false);
        if (resultCode == 0) {
            String type = getResources().getString(R.string.buyinto_success);
            // fundType must be a numeric string here, because Integer.parseInt throws on anything
            // else.
            String fundName = FundUtils.getFundNameByFundType(Integer.parseInt(fundType));
            String money = "$" + SysUtils.twoNumber(edt_keyboard.getText().toString());
            BuySuccessActivity.start(mContext, type, fundName, money);
            setResult(RESULT_OK);
            finish();
        } else {
            buy_btn.setEnabled(true);
            show_Toast(msg);
        }
    }

    /**
     * The sell-side callbacks of the shared interface do nothing on this screen.
     */
    @Override
    public void callbackshuHui_Fund(int resultCode, JSONObject data, String msg) {

    }

    @Override
    public void callbackgetCanSellNum(int resultCode, JSONObject data, String msg) {

    }

    @Override
    public void callbackCanSellCount(int resultCode, JSONObject data, String msg) {

    }

    @Override
    public void callbackSellFund(int resultCode, JSONObject data, String msg) {

    }

    @Override
    public void callbackHandlingCharge(int resultCode, JSONObject data, String msg) {

    }

    //查询余额
    private void getBalance() {
        // Requests the USDC balance; like the other requests, it is skipped without a token or
        // account.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("currency", "USDC");
        Map<String, String> signMap = TestSignUtil.signMap(params);
        Log.i("封装数据==", JSONObject.toJSONString(params));
        //网络请求
        mPresenter.getBalance(signMap);
    }

    /**
     * Only a zero resultCode with a "data" key updates balance and its label; any other response
     * leaves the previous value in place.
     */
    @Override
    public void callbackBalance(int resultCode, JSONObject data, String msg) {
        if (resultCode == 0) {
            if (data.containsKey("data")) {
                balance = data.getString("data");
                currency_balance_usds.setText("$" + SysUtils.twoNumber(balance));
            }
        }
    }

    private void getFundValue() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", fundType);
        Map<String, String> signMap = TestSignUtil.signMap(params);
        //网络请求
        mPresenter.getFundValue(signMap);
    }

    /**
     * Stores the unit value without refreshing fene_num, so the estimate appears on the next
     * change to the amount.
     */
    @Override
    public void callbackFundValue(int resultCode, JSONObject data, String msg) {
        if (resultCode == 0) {
            if (data.containsKey("data")) {
                fundValue = data.getString("data");
            }
        }
    }

    /**
     * Presenter loading hooks do nothing here; the pay popup's loading_llayout is shown directly
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
            Log.i("onTextChanged", arg0.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            Log.i("beforeTextChanged", arg0.toString());
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // "0." and empty text clear the estimate and switch the button to the
            // button_shape_25r_ed background. Any other text uses buy_btn_style and shows the
            // amount divided by the unit value plus the fund name, so "12" at unit value 3 shows
            // "4.0000" and the name. Unparsable text counts as 0, and while no unit value has
            // arrived the estimate keeps its old text.
            if (edt_keyboard.getText().toString().equals("0.")
                    || TextUtils.isEmpty(edt_keyboard.getText().toString())
            ) {
                fene_num.setText("");
                buy_btn.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
            } else {
                buy_btn.setBackground(getResources().getDrawable(R.drawable.buy_btn_style));
                Double limit = 0.00;
                try {
                    limit = Double.parseDouble(edt_keyboard.getText().toString());
                } catch (Exception e) {

                }
                if (!TextUtils.isEmpty(fundValue)) {
                    fene_num.setText(txfloat4(limit, Double.parseDouble(fundValue)) + " " + FundUtils.getFundNameByFundType_(fundType));
                }
            }
        }
    };


    /**
     * Key labels from the keypad, indexed by the position that onKeyClick receives.
     */
    private List<String> datas;
    private Vibrator vibrator;

    @Override
    public void onKeyClick(View mKeyboard, RecyclerView.ViewHolder holder, int position) {
        vibrator.vibrate(30);
        // Position 10 is handled as the decimal-point key; every other position appends its label
        // as a digit.
        if (position != 10) {
            String string = "0";
            if (string.equals(edt_keyboard.getText().toString().trim())) {

            }
            String number;//待处理的数字
            // A "0.00" placeholder or a lone "0" is replaced by the pressed key rather than
            // appended to, so pressing 5 on "0.00" gives "5".
            if (edt_keyboard.getText().toString().trim().equals("0.00")
                    || edt_keyboard.getText().toString().trim().equals("0")) {
                edt_keyboard.setText("");
                number = datas.get(position);
            } else {
                number = edt_keyboard.getText().toString().trim() + datas.get(position);
            }

            //仅限小数点后两位
            if (number.contains(".")) {
                int lengthPoint = number.substring(number.indexOf(".")).length();
                if (lengthPoint <= 3) {
                    edt_keyboard.setText(number);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            } else {
                if (number.length() <= 10) {
                    edt_keyboard.setText(number);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            }

        } else {//.


            String lastText = edt_keyboard.getText().toString().trim();
            // If the text already holds the point, only the "0.00" placeholder changes, to "0.";
            // otherwise the point is appended ("12" becomes "12."), and an empty field becomes
            // "0.".
            if (lastText.contains(datas.get(position))) {
                if (edt_keyboard.getText().toString().trim().equals("0.00")) {
                    edt_keyboard.setText("0.");
                }
            } else {
                //还没有小数点
                String number = lastText + datas.get(position);

                //仅限小数点后两位
                if (number.contains(".")) {
                    int lengthPoint = number.substring(number.indexOf(".")).length();
                    if (lengthPoint <= 3) {
                        if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                            edt_keyboard.setText("0.");
                        } else {
                            edt_keyboard.setText(number);
                        }
                        edt_keyboard.setSelection(edt_keyboard.getText().length());
                    }
                } else {
                    if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                        edt_keyboard.setText("0.");
                    } else {
                        edt_keyboard.setText(number);
                    }
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            }


        }
    }

    @Override
    public void onDeleteClick(View mKeyboard, RecyclerView.ViewHolder holder, int position) {
        // The placeholder cannot be deleted, and removing the last remaining character restores
        // it: "5" becomes "" and then "0.00", while "0." becomes "0".
        if (edt_keyboard.getText().toString().trim().equals("0.00")) {
            return;
        }
        String s = edt_keyboard.getText().toString().trim();
        if (s.length() > 0) {
            edt_keyboard.setText(s.substring(0, s.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
        if (edt_keyboard.getText().toString().trim().equals("")) {
            edt_keyboard.setText("0.00");
            edt_keyboard.setSelection(edt_keyboard.getText().toString().length());
        }
    }

    /**
     * Gives focus to the root layout so no input field holds it while the popups are built;
     * initView later hands focus to edt_keyboard.
     */
    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    /**
     * Maps hold-period codes "1" to "4" to Chinese labels (7 days, 6 months, 12 months, 1 month);
     * null or any other value gives an empty string, which leaves the popup's period line blank.
     */
    private String getProidString(String proid) {
        String periodStr = "";
        if ("1".equals(proid)) {
            periodStr = "7天";
        } else if ("2".equals(proid)) {
            periodStr = "6个月";
        } else if ("3".equals(proid)) {
            periodStr = "12个月";
        } else if ("4".equals(proid)) {
            periodStr = "1个月";
        }
        return periodStr;
    }
}

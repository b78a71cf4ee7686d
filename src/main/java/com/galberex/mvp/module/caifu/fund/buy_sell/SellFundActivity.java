/*
 * Lets the user sell or, when the launching intent has tag "shuhui", redeem shares of the fund
 * picked by the fund_type extra. A custom keypad fills a read-only amount field, and a text
 * watcher keeps a dollar estimate and the submit button's look in step with that field. On start,
 * three signed requests go through the presenter, for the fund's unit value, the sellable amount
 * and whether a fee applies. Their callbacks store the results in fields that the submit checks
 * read later. Submitting opens a confirmation popup, then a password popup whose 1.5-second timer
 * sends the sell or shuHui request; the result callback opens SellSuccessActivity or shows the
 * server message.
 */
package com.galberex.mvp.module.caifu.fund.buy_sell;

import android.content.Context;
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
import com.galberex.mvp.module.caifu.fund.actionsuccess.SellSuccessActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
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

//赎回
public class SellFundActivity extends BaseActivity<FundBuySellImpl> implements IFundBuySell.FundBuyCallback, KeyboardAdapter_New.OnKeyboardClickListener {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.sold_ly)
    View sold_ly;
    @BindView(R.id.type_ly)
    View type_ly;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.sold_tv)
    TextView sold_tv;
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.currency_balance)
    TextView currency_balance;
    @BindView(R.id.tv_dt_can_sell)
    TextView tv_dt_can_sell;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Unit value as the string from callbackFundValue; it stays null until that callback succeeds,
     * and every estimate and fee multiplies by it.
     */
    String fundValue;
    /**
     * Taken from the FUND_TYPE extra and sent as "type" in every request; the success callbacks
     * parse it with Integer.parseInt to look up the fund name.
     */
    String fundType;
    private PopupWindowFactory mPopupWindow;
    PopupWindowFactory shuhui_mPopupWindow;
    PopupWindowFactory mPopupWindow_pay;
    private PayPasswordView paypassword_view;
    private LoadingView loadingView;
    LinearLayout loading_llayout;
    /**
     * Upper limit for the entered amount, filled by callbackgetCanSellNum from "redeemableNumber"
     * in shuhui mode or "canSellNumber" otherwise; also the value the "all" button copies into the
     * field.
     */
    String can_sell_amount;
    /**
     * Only set in shuhui mode; the submit handler lets a redemption go on only when this parses to
     * exactly zero.
     */
    String canSellNumber;

    TextView quxiao_tvbtn;//关闭按钮
    TextView shuhui_quxiao;//关闭按钮
    TextView soldout_usdc_num;//卖出的usdc数量
    TextView num_tv;//赎回份额数量
    RelativeLayout queren_llayout;//确认按钮布局
    TextView num;//余额

    TextView money_tv;//最终到账金额
    TextView tv_fee;//手续费
    TextView shuhui_tv_fee;//赎回费用

    View shuhui_ly;//赎回内容布局

    String hold_fene;
    public static final String HOLD_FENE = "hold_fene";

    public static final String FUND_TYPE = "fund_type";

    @Override
    public void createPresenter() {
        mPresenter = new FundBuySellImpl(mContext, this);
    }

    Vibrator vibrator;
    /**
     * Stays false unless callbackHandlingCharge gets a "data" flag, so sell confirmations show no
     * fee until the server says otherwise.
     */
    boolean haveFee = false;//是否扣除手续费

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(SellFundActivity.this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Intent getIntent = getIntent();
        fundType = getIntent().getStringExtra(FUND_TYPE);
        // The "shuhui" tag is read again from the intent in every handler, so this mode is fixed
        // for the life of the activity.
        if ("shuhui".equals(getIntent().getStringExtra("tag"))) {
            type_tv.setText(getString(R.string.shmc));
            sold_ly.setBackgroundResource(R.drawable.red_30_style);
            sold_tv.setText(R.string.licai_sh);
            sold_tv.setTextColor(Color.parseColor("#F06151"));
        }
        type_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View shuhui_view = getLayoutInflater().inflate(R.layout.popupwindow_shuhui_layout, null);
        shuhui_quxiao = (TextView) shuhui_view.findViewById(R.id.quexiao_tvbtn);
        num_tv = (TextView) shuhui_view.findViewById(R.id.num_tv);
        shuhui_ly = shuhui_view.findViewById(R.id.shuhui_ly);
        money_tv = (TextView) shuhui_view.findViewById(R.id.money_tv);
        shuhui_tv_fee = (TextView) shuhui_view.findViewById(R.id.shuhui_tv_fee);
        // Confirmation sheet for shuhui mode, full screen width and 395dp tall; its confirm
        // listener is attached later, inside the submit handler.
        shuhui_mPopupWindow = new PopupWindowFactory(SellFundActivity.this, shuhui_view,
                SysUtils.getScreenWidth(SellFundActivity.this), SysUtils.dip2px(SellFundActivity.this, 395),
                false, 4);
        shuhui_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuhui_mPopupWindow.dismiss();
            }
        });
        /**
         * 卖出密码输入框
         */
        View view_pay = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) view_pay.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) view_pay.findViewById(R.id.loading_llayout);
        loadingView = (LoadingView) view_pay.findViewById(R.id.loadingView);
        loadingView.setLoading(false);
        // Password sheet shared by both modes, half the screen height; its loading row is shown
        // when it opens and stays up until the timer sends the request.
        mPopupWindow_pay = new PopupWindowFactory(SellFundActivity.this, view_pay,
                SysUtils.getScreenWidth(SellFundActivity.this), SysUtils.getScreenHeight(SellFundActivity.this) * 1 / 2,
                false, 4);

        View view_sold = getLayoutInflater().inflate(R.layout.popupwindow_sold_out_trans, null);
        quxiao_tvbtn = (TextView) view_sold.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = (TextView) view_sold.findViewById(R.id.soldout_usdc_num);
        queren_llayout = (RelativeLayout) view_sold.findViewById(R.id.queren_llayout);
        num = (TextView) view_sold.findViewById(R.id.num);
        tv_fee = (TextView) view_sold.findViewById(R.id.tv_fee);
        // Confirmation sheet for sell mode; queren_llayout inside it is the confirm button wired
        // below.
        mPopupWindow = new PopupWindowFactory(SellFundActivity.this, view_sold,
                SysUtils.getScreenWidth(SellFundActivity.this), SysUtils.dip2px(SellFundActivity.this, 395),
                false, 4);
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        keyboardView.init(this, false);

        queren_llayout.setBackgroundColor(Color.parseColor("#F06151"));

        // The amount may only come from the custom keypad. Old API levels get InputType.TYPE_NULL;
        // newer ones hide the soft keyboard and call setShowSoftInputOnFocus(false) by reflection
        // so the field keeps focus and cursor without raising the system keyboard. A failed
        // reflective call is only printed and the screen goes on.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The key labels come from the keyboard view; onKeyClick indexes into this list by adapter
        // position, with position 10 taken as the decimal point.
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        // throttleFirst drops repeat taps within one second so the screen is not closed twice.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            keyboardView.show();
            finish();
        }));

        // Submit button, throttled to one accepted tap per second so a double tap cannot open the
        // confirmation twice.
        addDisposable(RxView.clicks(sold_ly).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if ("shuhui".equals(getIntent().getStringExtra("tag"))) {
                // In shuhui mode a null canSellNumber (reply not yet received) or any nonzero
                // value blocks the redemption with a toast; only a parsed zero lets the amount
                // checks run.
                if (canSellNumber == null || Double.valueOf(canSellNumber) != 0) {
                    show_Toast(getString(R.string.shuhuistr1));
                } else {
                    String allnumber = edt_keyboard.getText().toString().trim();
                    if (TextUtils.isEmpty(allnumber)) {
                        show_Toast(getResources().getString(R.string.input_soldout_num));
                    } else if (Double.parseDouble(allnumber) > Double.parseDouble(can_sell_amount)) {
                        show_Toast(getResources().getString(R.string.currency_balance_toast));
                    } else if (Double.parseDouble(allnumber) == 0) {
                        show_Toast(getResources().getString(R.string.currency_balance_toast));
                    } else {
                        num_tv.setText(SysUtils.fourNumber(Double.valueOf(edt_keyboard.getText().toString())));
                        // Redemption always takes a 1% fee: 100 shares at a unit value of 1.5 show
                        // a fee of "$1.50" and a net of "≈$148.50" on the next line.
                        shuhui_tv_fee.setText("$" + SysUtils.twoNumber(SysUtils.mul(Double.parseDouble(allnumber) * Double.parseDouble(fundValue), 0.01)));
                        money_tv.setText("\u2248$" + SysUtils.twoNumber(Double.parseDouble(allnumber) * Double.parseDouble(fundValue) * 0.99));
                        if (!shuhui_mPopupWindow.ifShow()) {
                            shuhui_mPopupWindow.showAtLocation(sold_ly, Gravity.BOTTOM, 0, 0);
                        }
                        // The confirm listener is attached again on every accepted tap; it closes
                        // this sheet, opens the password sheet and starts the timer that sends
                        // shuHui.
                        shuhui_ly.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shuhui_mPopupWindow.dismiss();
                                if (!mPopupWindow_pay.ifShow()) {
                                    mPopupWindow_pay.showAtLocation(sold_ly, Gravity.BOTTOM, 0, 0);
                                }
                                loading_llayout.setVisibility(View.VISIBLE);
                                timer_reg.start();
                                vibrator.vibrate(30);
                            }
                        });
                    }
                }
            } else {
                String allnumber = edt_keyboard.getText().toString().trim();
                if (TextUtils.isEmpty(allnumber)) {
                    show_Toast(getResources().getString(R.string.input_soldout_num));
                } else if (can_sell_amount == null || Double.parseDouble(allnumber) > Double.parseDouble(can_sell_amount)) {
                    show_Toast(getResources().getString(R.string.currency_balance_toast));
                } else if (Double.parseDouble(allnumber) == 0) {
                    show_Toast(getResources().getString(R.string.currency_balance_toast));
                } else {
                    soldout_usdc_num.setText(SysUtils.fourNumber(Double.valueOf(edt_keyboard.getText().toString())));
                    if (haveFee) {
                        // With haveFee set the fee is 0.5% of amount × value: 100 shares at 1.5
                        // show "$0.75"; otherwise "≈$0.00" is shown.
                        tv_fee.setText("$" + SysUtils.twoNumber(SysUtils.mul(Double.parseDouble(allnumber) * Double.parseDouble(fundValue), 0.005)));
                    } else {
                        tv_fee.setText("\u2248$0.00");
                    }
                    // The net amount shown is value × 0.995 when haveFee is set, else the full
                    // value. For example, 100 × 1.5 × 0.995 shows "≈$149.25".
                    num.setText(" \u2248$" + SysUtils.twoNumber(Double.valueOf(edt_keyboard.getText().toString()) * Double.parseDouble(fundValue) * (haveFee ? 0.995 : 1)));
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(sold_ly, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        }));

        /**
         * 卖出或赎回密码框
         */
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(sold_ly, Gravity.BOTTOM, 0, 0);
                }
                loading_llayout.setVisibility(View.VISIBLE);
                timer_reg.start();
                vibrator.vibrate(30);
            }
        });
        // Seeds the placeholder before the watcher is added, so the watcher does not run for it;
        // the keypad treats "0.0000" as empty and replaces it on the first digit.
        edt_keyboard.setText("0.0000");

        edt_keyboard.addTextChangedListener(watcher);
        edt_keyboard.requestFocus();
        // The three requests run without waiting for each other; fundValue, can_sell_amount and
        // haveFee are filled only when their callbacks arrive, and checks that read them can run
        // before that.
        getFundValue();//获取Fund的当前价值
        getCanSellAmount();//  获取可赎回数量
        getHaveFee();
    }

    /**
     * Unlike getFundValue and getHaveFee, this sends its request without checking the stored token
     * or account first.
     */
    private void getCanSellAmount() {
        Map<String, String> params = new HashMap<>();
        params.put("type", fundType);
        Map<String, String> packageParams = null;
        packageParams = TestSignUtil.signMap(params);
        Log.i("封装数据==", JSONObject.toJSONString(params));
        mPresenter.getCanSellNum(packageParams);
    }

    @Override
    public void callbackgetCanSellNum(int type, JSONObject body, String message) {
        if (type == 0) {
            JSONObject data = body.getJSONObject("data");
            if ("shuhui".equals(getIntent().getStringExtra("tag"))) {
                can_sell_amount = data.getString("redeemableNumber");
                // Shows the redeemable amount to four decimals, followed by a fixed suffix string.
                tv_dt_can_sell.setText(SysUtils.fourNumber(Double.parseDouble(can_sell_amount)) + "未到期 ");
                canSellNumber = data.getString("canSellNumber");
                // A nonzero canSellNumber switches the button to the button_shape_25r_ed
                // background, matching the toast the submit handler shows in that case.
                if (Double.valueOf(canSellNumber) != 0) {
                    sold_ly.setBackgroundResource(R.drawable.button_shape_25r_ed);
                }
                // The "all" button only gets its listener once this reply succeeds, and it copies
                // the limit, formatted to four decimals, into the field.
                all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edt_keyboard.setText(SysUtils.fourNumber(Double.parseDouble(can_sell_amount)));
                    }
                });
            } else {
                can_sell_amount = data.getString("canSellNumber");
                tv_dt_can_sell.setText(SysUtils.fourNumber(Double.parseDouble(can_sell_amount)) + "已到期 ");
                all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edt_keyboard.setText(SysUtils.fourNumber(Double.parseDouble(can_sell_amount)));
                    }
                });
            }

        }
        loadingView(false);
    }

    /**
     * Sends the field text exactly as typed (for example "12.5") as redemptionShare, after
     * TestSignUtil.signMap signs the parameters.
     */
    private void shuHui() {
        Map<String, String> params = new HashMap<>();
        params.put("type", fundType);
        params.put("redemptionShare", edt_keyboard.getText().toString());
        Log.i("封装好的参数为===", params.toString());
        Map<String, String> packageParams = TestSignUtil.signMap(params);
        mPresenter.shuHui_Fund(packageParams);
    }

    @Override
    public void callbackshuHui_Fund(int type, JSONObject body, String message) {
        if (type == 0) {
            String administratorApproved = getResources().getString(R.string.shcg);
            String fund_name = FundUtils.getFundNameByFundType(Integer.parseInt(fundType));
            String amount = SysUtils.twoNumber(Double.parseDouble(edt_keyboard.getText().toString())) + "份额";
            SellSuccessActivity.start(mContext, administratorApproved, fund_name, amount);
            setResult(RESULT_OK);
            finish();
        } else {
            mPopupWindow_pay.dismiss();
            show_Toast(message);
        }
    }

    /**
     * Same shape as shuHui, but sends the typed amount as sell_share through presenter.sellFund.
     */
    private void sellFund() {
        Map<String, String> params = new HashMap<>();
        params.put("type", fundType);
        params.put("sell_share", edt_keyboard.getText().toString());
        Log.i("封装好的参数为===", params.toString());
        Map<String, String> packageParams = TestSignUtil.signMap(params);
        mPresenter.sellFund(packageParams);
    }

    @Override
    public void callbackSellFund(int type, JSONObject body, String message) {
        // The sell summary sheet is closed on every reply, success or not, before the result is
        // handled.
        mPopupWindow.dismiss();
        if (type == 0) {
            String administratorApproved = getResources().getString(R.string.soldout_success);
            String fund_name = FundUtils.getFundNameByFundType(Integer.parseInt(fundType));
            String amount = SysUtils.twoNumber(Double.parseDouble(edt_keyboard.getText().toString())) + "份额";
            SellSuccessActivity.start(mContext, administratorApproved, fund_name, amount);
            setResult(RESULT_OK);
            finish();
        } else {
            mPopupWindow_pay.dismiss();
            show_Toast(message);
        }
    }

    private void getFundValue() {


        // Without a stored token or account no request is sent, so callbackFundValue never runs
        // and fundValue stays null.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        // An empty stored language only triggers getSystemLanguage; the request goes ahead either
        // way.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", fundType);
        Map<String, String> packageParams = null;
        packageParams = TestSignUtil.signMap(params);
        Log.i("封装数据==", JSONObject.toJSONString(params));
        mPresenter.getFundValue(packageParams);
    }

    /**
     * 是否扣除手续费接口
     */
    private void getHaveFee() {
        // Same early returns as getFundValue; when either is missing haveFee keeps its default
        // false.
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
        Map<String, String> packageParams = null;
        packageParams = TestSignUtil.signMap(params);
        mPresenter.haveHandlingCharge(packageParams);
    }

    /**
     * 是否扣除手续费接口
     */
    @Override
    public void callbackHandlingCharge(int type, JSONObject body, String message) {
        if (type == 0) {
            loadingView(false, "");
            Log.i("是否扣除手续费===", JSONObject.toJSONString(body));
            if (body.containsKey("data")) {
                haveFee = body.getBoolean("data");
            }
        } else if (type == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    @Override
    public void callbackBalance(int type, JSONObject body, String message) {
    }

    @Override
    public void callbackFundValue(int type, JSONObject body, String message) {
        if (type == 0) {
            loadingView(false, "");
            Log.i("首页余额接口数据===", JSONObject.toJSONString(body));
            if (body.containsKey("data")) {
                fundValue = body.getString("data");

            }
        } else if (type == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    @Override
    public void callbackFundBuy(int type, JSONObject body, String message) {

    }

    @Override
    public void callbackCanSellCount(int type, JSONObject body, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dt_target_sell;
    }

    /**
     * Counts 1500 ms with 1000 ms ticks; ticks do nothing, and onFinish picks shuHui or sellFund
     * by the same tag check as the rest of the screen.
     */
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {


        }

        @Override
        public void onFinish() {
            if ("shuhui".equals(getIntent().getStringExtra("tag"))) {
                shuHui();
            } else {
                sellFund();
            }
        }
    };
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // "0." and an empty field both count as no amount: the estimate is cleared, and the
            // button is greyed only in sell mode.
            if (!edt_keyboard.getText().toString().equals("0.")
                    && !TextUtils.isEmpty(edt_keyboard.getText().toString())) {
                // A value of zero only greys the button. Any other value shows amount × fundValue,
                // once fundValue is known, rounded to two decimals: 10 × 1.25 shows "≈$12.50".
                if (Double.valueOf(edt_keyboard.getText().toString()) == 0) {
                    // Double.valueOf reads forms like "0.00" as zero, so any all-zero amount greys
                    // the button.
                    sold_ly.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
                } else {
                    if (fundValue != null) {
                        currency_balance.setText("\u2248$"+SysUtils.twoNumber(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(fundValue))));
                    }
                    // Any nonzero amount restores the mode's active style, red_30_style for shuhui
                    // and sold_btn_style for sell.
                    if ("shuhui".equals(getIntent().getStringExtra("tag"))) {
                        sold_ly.setBackground(getResources().getDrawable(R.drawable.red_30_style));
                    } else {
                        sold_ly.setBackground(getResources().getDrawable(R.drawable.sold_btn_style));
                    }
                }
            } else {
                currency_balance.setText("");
                if (!"shuhui".equals(getIntent().getStringExtra("tag"))) {
                    sold_ly.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
                }
            }

        }

    };

    private List<String> datas;//键盘按键的值

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder vh, int position) {
        vibrator.vibrate(30);
        String str = "";
        if (position != 10) {//不是点的情况，新输入的值放到原有值的后面，如果原有值为 "0" 或 "0.0000"，则直接将原有的值覆盖掉
            // The "0" and "0.0000" placeholders are replaced, not appended to, so pressing 7 on
            // "0.0000" gives "7".
            if ("0".equals(edt_keyboard.getText().toString().trim()) || "0.0000".equals(edt_keyboard.getText().toString().trim())) {
                edt_keyboard.setText("");
                str = datas.get(position);
            } else {
                str = edt_keyboard.getText().toString().trim() + datas.get(position);
            }
            // The part from the dot on may be at most 5 characters, so four decimals: "12.3456"
            // plus 7 gives ".34567" and is dropped. Without a dot at most 5 digits are allowed:
            // "12345" plus 6 is dropped.
            if (str.contains(".")) {
                String newStr = str.substring(str.indexOf("."));
                if (newStr.length() > 5) {
                    return;
                }
            } else {
                if (str.length() > 5) {
                    return;
                }
            }
            edt_keyboard.setText(str);
            edt_keyboard.setSelection(edt_keyboard.getText().length());

        } else {//为小数点时，如果原有值中没有小数点，则直接在后面添加小数点，否则不添加
            String textBox = edt_keyboard.getText().toString().trim();
            // A second dot is ignored, except that on the "0.0000" placeholder it gives "0." so
            // decimals can follow.
            if (textBox.contains(datas.get(position))) {
                if (edt_keyboard.getText().toString().trim().equals("0.0000")) {
                    edt_keyboard.setText("0.");
                }
            } else {
                String oldText = textBox + datas.get(position);
                if (oldText.contains(".")) {
                    String last = oldText.substring(oldText.indexOf("."));
                    if (last.length() > 4) {
                        return;
                    }
                }
                // An empty field becomes "0." rather than a bare dot, so the text still parses as
                // a number.
                if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                    edt_keyboard.setText("0.");
                } else {
                    edt_keyboard.setText(oldText);
                }
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }

        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder vh, int position) {//删除键，直接在原有值上删除一位
        String str = edt_keyboard.getText().toString().trim();
        if (str.length() > 0) {
            edt_keyboard.setText(str.substring(0, str.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }

        if (edt_keyboard.getText().toString().trim().equals("")) {
            edt_keyboard.setText("0.0000");
            edt_keyboard.setSelection(edt_keyboard.getText().toString().length());
        }
    }
}

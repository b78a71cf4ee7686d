/*
 * Lets the user buy a chosen coin with USDC, entering the amount on a custom numeric keypad
 * instead of the system keyboard. On startup it asks the presenter for the USDC balance, the
 * coin's latest price and whether the fee discount applies; the callBack methods store the answers
 * in usd_balc, currency_price and isDicount. The text watcher uses those fields to preview the
 * expected coin amount while typing. The buy button checks the amount and fills a confirmation
 * popup. Confirming opens the payment password popup and starts a 1.5 second timer whose finish
 * sends the buy request; a successful reply opens the completion screen and closes this one.
 */
package com.galberex.mvp.module.caifu;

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
import com.galberex.mvp.module.caifu.newVersion.VGuaBuyMenuActivity;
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
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VBuyintoEthActivity extends BaseActivity<PVBuyintoEthImpl> implements CVBuyintoEth.IVVBuyintoEth,
        KeyboardAdapter_New.OnKeyboardClickListener {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.menu)
    View menu;

    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;//自定义的键盘
    /**
     * Labels of the custom keypad, indexed by key position; onKeyClick reads the pressed key's
     * label from here, and position 10 gets its own branch that adds its label at most once.
     */
    private List<String> datas;// 键盘上文字的数据列表
    @BindView(R.id.buyinto_btn_tv)
    TextView buyinto_btn_tv;//买入按钮文本控件
    private String currencyName;//货币名称
    private String currencyName_all;//货币名称
    private String amount_money;//明细界面需要的钱
    private String id;//明细界面需要的Id
    private Vibrator vibrator;//实现手机震动一下

    @BindView(R.id.currency_balance)
    TextView currency_balance;//预计获得的币数量
    /**
     * Latest coin price as a two-decimal string, set only in callBackNewestPrice; while it is null
     * the buy button does nothing and the preview stays blank.
     */
    private String currency_price;
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;//买入按钮
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;//读取键盘输入的数字
    @BindView(R.id.total)
    TextView total;//全部

    @BindView(R.id.currency_balance_usds)
    TextView currency_balance_usds;//货币余额
    @BindView(R.id.ll_root)
    LinearLayout ll_root;//根布局

    private PopupWindowFactory mPopupWindow_pay;//输入交易密码的弹窗
    private PayPasswordView paypassword_view;

    TextView price;//汇率
    TextView num;//兑换到的币数量
    TextView fee;//手续费

    private PopupWindowFactory mPopupWindow;//买入确认弹窗
    TextView quxiao_tvbtn;//取消按钮
    TextView soldout_usdc_num;//买入的USDC数量
    RelativeLayout queren_llayout;//确认按钮
    /**
     * USDC balance string from callBackHomeYueData; null until that reply arrives, so both the
     * "total" shortcut and the buy button check it first.
     */
    private String usd_balc;//可用余额
    private String transferFee;
    private String amountMoney;//发送的交易数量
    /**
     * Coin amount computed when the buy button is pressed; after a successful buy it is joined to
     * currencyName and passed to the completion screen.
     */
    private String number;//兑换到的币数量

    //各币种的logo
    private Integer[] pic_list = {R.mipmap.usdc_log, R.mipmap.eth_log, R.mipmap.umi_log, R.mipmap.btc_log,
            R.mipmap.bch_log, R.mipmap.ltc_log, R.mipmap.etc_log, R.mipmap.xmr_log, R.mipmap.zec_log, 0,
            R.mipmap.dash_log, 0, R.mipmap.atom_log, R.mipmap.dcr_log, R.mipmap.rep_log, R.mipmap.zen_log
    };
    private String card_start = "";
    private LinearLayout loading_llayout;
    /**
     * Seconds since the screen opened, counted by the interval in initView; once it passes 60 the
     * buy button refuses with tip30. The price is fetched only once in initView, so a purchase
     * must start within about a minute.
     */
    int count_time = 0;//页面停留的秒数

    /**
     * Builds both popups, suppresses the system keyboard, wires the keypad and buttons, then
     * starts the balance, price and discount requests and the seconds counter.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        Intent intent = getIntent();
        String currencyType = intent.getStringExtra("currencyType");//货币类型
        currencyName = intent.getStringExtra("currencyName");//货币名称
        currencyName_all = intent.getStringExtra("currencyName_all");//货币名称

        keyboardView.init(this, true);//初始化键盘视图
        total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance may not have loaded yet, so "total" does nothing until usd_balc is
                // set.
                if (edt_keyboard != null && usd_balc != null) {
                    edt_keyboard.setText(usd_balc);
                    edt_keyboard.setSelection(usd_balc.length());
                }
            }
        });
        buyinto_btn_tv.setText(getResources().getString(R.string.buy_into) + currencyName);//买入

        //输入交易密码弹框
        View view = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) view.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) view.findViewById(R.id.loading_llayout);
        mPopupWindow_pay = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) * 1 / 2, false, 4);
        // Moves focus to the root layout; the amount field gets focus back later, after its
        // initial text is set.
        onHideSoftInputFromWindow();


        //买入确认弹框
        View view_sendmsg = getLayoutInflater().inflate(R.layout.popupwindow_buy_into, null);
        quxiao_tvbtn = (TextView) view_sendmsg.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = (TextView) view_sendmsg.findViewById(R.id.soldout_usdc_num);
        queren_llayout = (RelativeLayout) view_sendmsg.findViewById(R.id.queren_llayout);
        price = (TextView) view_sendmsg.findViewById(R.id.price);
        num = (TextView) view_sendmsg.findViewById(R.id.num);
        fee = (TextView) view_sendmsg.findViewById(R.id.fee);

        mPopupWindow = new PopupWindowFactory(this, view_sendmsg, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395), false, 4);

        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        /**
         * 屏蔽系统键盘
         */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            // On API 10 and below a null input type keeps the system keyboard from appearing.
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            // On newer versions the window keeps the soft keyboard hidden, and
            // setShowSoftInputOnFocus(false) is called by reflection so the field can show a
            // cursor without opening the keyboard; if reflection fails the error is only printed.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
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
        // The labels are read after init, so the keypad has already built its data.
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        // Clicks are throttled to one per second.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            keyboardView.show();
            finish();
        }));

        // Checks run in order: empty gives tip1, below 2 gives tip2, a missing balance or price
        // returns silently, more than the balance gives tip28, and more than 60 seconds on the
        // page gives tip30. The initial "0.00" parses to 0 and fails the minimum check.
        addDisposable(RxView.clicks(ensure_sendbtn_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            vibrator.vibrate(30);
            String trim = edt_keyboard.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                show_Toast(getResources().getString(R.string.tip1));
                return;
            } else if (Double.parseDouble(trim) < 2) {
                show_Toast(getResources().getString(R.string.tip2));
                return;
            } else if (usd_balc == null || currency_price == null) {
                return;
            } else if (Double.valueOf(trim) > Double.valueOf(usd_balc)) {
                show_Toast(getResources().getString(R.string.tip28));
                return;
            } else {
                if (count_time > 60) {
                    show_Toast(getResources().getString(R.string.tip30));
                    return;
                }
                soldout_usdc_num.setText("$" + SysUtils.twoNumber(Double.valueOf(edt_keyboard.getText().toString())));
                price.setText("$" + SysUtils.twoNumber(Double.valueOf(currency_price)) + " *");

                // The fee comes from SysUtils.trade_Fee; with the discount it is multiplied by
                // 0.75 and kept to three decimals here, so a fee of 0.40 becomes 0.30.
                String fee_tese = SysUtils.trade_Fee(edt_keyboard.getText().toString());
                if (isDicount) {
                    fee_tese = SysUtils.threeNumber(String.valueOf(Double.parseDouble(fee_tese) * 0.75));
                }
                fee.setText("$" + fee_tese);
                //兑换成的币数量=(USDC-手续费)/币价
                double submit = (Double.valueOf(edt_keyboard.getText().toString()) - Double.valueOf(fee_tese)) / Double.valueOf(currency_price);
                // BTC, ETH and BCH amounts keep five decimals; every other coin keeps three.
                if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                    number = SysUtils.fiveNumber(submit);//兑换成的币数量
                } else {
                    number = SysUtils.threeNumber(submit);//兑换成的币数量
                }
                num.setText("≈" + number + " " + currencyName);
            }

            // Checking ifShow keeps a repeat click from showing the confirmation popup a second
            // time.
            if (!mPopupWindow.ifShow()) {
                mPopupWindow.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
            }

        }));

        //点击 确认 调起输入 交易密码的弹框
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming swaps the confirmation popup for the password popup with its loading
                // view visible, then starts timer_reg. The buy button stays disabled until
                // callBackBuySingleCurrency enables it again.
                mPopupWindow.dismiss();
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
                }
                loading_llayout.setVisibility(View.VISIBLE);
                timer_reg.start();
                vibrator.vibrate(30);
                ensure_sendbtn_relayout.setEnabled(false);
            }
        });

        // The text is set before the watcher is attached, so the initial "0.00" produces no
        // preview.
        edt_keyboard.setText("0.00");
        edt_keyboard.requestFocus();
        edt_keyboard.addTextChangedListener(watcher);//输入框的监听

        getHomeYueData();

        getNewestPricee();

        // Ticks once a second from the start on the main thread and drives count_time; it is added
        // to mCompositeDisposable only when that exists and is not yet disposed.
        Disposable d2 = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        count_time++;
                    }
                });
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(d2);
        }
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VBuyintoEthActivity.this, VGuaBuyMenuActivity.class);
                intent.putExtra("currencyType", currencyType);
                intent.putExtra("currencyName", currencyName);
                startActivity(intent);
            }
        });

        getFee_Discount();
    }

    /**
     * Runs 1.5 seconds in total and ignores its ticks; onFinish sends the buy request. The timer
     * is cancelled and nulled in onDestroy and after a successful buy, so no request fires once
     * the screen is gone.
     */
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            buySingleCurrency();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only afterTextChanged does work; the other two callbacks just log the text.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text or a bare "0." clears the preview and gives the button the idle
            // background; any other text gets the active background and a recomputed preview.
            if (edt_keyboard.getText().toString().equals("0.") || TextUtils.isEmpty(edt_keyboard.getText().toString())) {
                currency_balance.setText("");
                ensure_sendbtn_relayout.setBackground(getResources().
                        getDrawable(R.drawable.button_shape_25r_ed));
            } else {
                ensure_sendbtn_relayout.setBackground(getResources().
                        getDrawable(R.drawable.buy_btn_style));
                Double change;
                try {
                    // Text that doesn't parse is treated as 0.0 instead of throwing.
                    change = Double.parseDouble(edt_keyboard.getText().toString());
                } catch (Exception ex) {
                    change = 0.0;
                }

                String fee_tese = SysUtils.trade_Fee(edt_keyboard.getText().toString());
                if (isDicount) {
                    // With the discount the fee is rounded to two decimals here, while the buy
                    // button rounds it to three.
                    fee_tese = SysUtils.twoNumber(String.valueOf(Double.parseDouble(fee_tese) * 0.75));
                }

                if (currency_price == null) {
                    currency_balance.setText("");
                } else if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                    // Example: 50 typed, fee 0.20 and price 2000.00 give txfloat5(49.80, 2000.0),
                    // shown as "≈0.02490 BTC".
                    currency_balance.setText("≈" + txfloat5(change - Double.valueOf(fee_tese), Double.parseDouble(currency_price)) + " " + currencyName);
                } else {
                    currency_balance.setText("≈" + txfloat3(change - Double.valueOf(fee_tese), Double.parseDouble(currency_price)) + " " + currencyName);
                }
            }
        }
    };

    /**
     * Divides f by f2 and formats the quotient with at least one integer digit and exactly five
     * decimals, using DecimalFormat's default half-even rounding and the default locale's symbols;
     * a zero f2 gives an infinite quotient.
     */
    public static String txfloat5(double f, double f2) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00000");//保留五位小数
        f = f / f2;
        return decimalFormat.format(f);//将f格式化输出
    }

    /**
     * Same as txfloat5 but with four decimals: txfloat4(49.80, 2000.0) gives "0.0249".
     */
    public static String txfloat4(double f, double f2) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0000");//保留四位小数
        f = f / f2;
        return decimalFormat.format(f);//将f格式化输出
    }

    /**
     * Same as txfloat5 but with three decimals: txfloat3(49.80, 2000.0) gives "0.025".
     */
    public static String txfloat3(double f, double f2) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000");//保留三位小数
        f = f / f2;
        return decimalFormat.format(f);//将f格式化输出
    }


    /**
     * 屏蔽系统键盘
     */
    protected void onHideSoftInputFromWindow() {
        // Makes the root layout focusable in touch mode and gives it focus, taking focus off the
        // amount field.
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVBuyintoEthImpl(mContext, this);
    }

    /**
     * Every key except position 10 is a digit: it replaces the text when the field shows "0.00" or
     * "0", and otherwise is appended. The result is dropped if it has more than two digits after
     * the point or more than ten characters without a point. Example: "12.34" plus "5" gives
     * ".345", length 4, so it is ignored.
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        vibrator.vibrate(30);
        if (position != 10) {
            if ("0".equals(edt_keyboard.getText().toString().trim())) {
            }

            String s = "";
            if (edt_keyboard.getText().toString().trim().equals("0.00") || edt_keyboard.getText().toString().trim().equals("0")) {
                edt_keyboard.setText("");
                s = datas.get(position);
            } else {
                s = edt_keyboard.getText().toString().trim() + datas.get(position);
            }

            if (s.contains(".")) {

                int vsds = s.substring(s.indexOf(".")).length();
                if (vsds > 3) {
                    return;
                }
            } else if (s.length() > 10) {
                return;
            }
            edt_keyboard.setText(s);

            //将光标移至文字末尾
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        } else {
            // Position 10 is added only if its label is not already in the text. An empty field
            // becomes "0.", "12" becomes "12.", and "0.00" (which already contains it) becomes
            // "0.".
            String s = edt_keyboard.getText().toString().trim();


            if (!s.contains(datas.get(position))) {
                s = s + datas.get(position);
                if (s.contains(".")) {
                    int vsds = s.substring(s.indexOf(".")).length();
                    if (vsds > 3) {
                        return;
                    }
                }

                if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                    edt_keyboard.setText("0.");
                } else {
                    edt_keyboard.setText(s);
                }

                edt_keyboard.setSelection(edt_keyboard.getText().length());

            } else if (edt_keyboard.getText().toString().trim().equals("0.00")) {
                edt_keyboard.setText("0.");
            }
        }

    }

    /**
     * "0.00" is left untouched; otherwise the last character is removed. When that empties the
     * field, "0.00" is put back, so "5" goes to "0.00".
     */
    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        String s = edt_keyboard.getText().toString().trim();
        if (s.equals("0.00")) {
            return;
        }
        if (s.length() > 0) {
            edt_keyboard.setText(s.substring(0, s.length() - 1));

            //将光标移至文字末尾
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
        if (edt_keyboard.getText().toString().trim().equals("")) {
            edt_keyboard.setText("0.00");
            edt_keyboard.setSelection(edt_keyboard.getText().toString().length());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vbuyintoeth;
    }

    /**
     * 请求接口---获取货币余额
     */
    private void getHomeYueData() {
        // The request is skipped silently without a token or account. The map asking for the USDC
        // balance is signed by TestSignUtil, and only the signed result goes to the presenter; the
        // JSON string is just logged.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("currency", "USDC");
        Map<String, String> head = TestSignUtil.signMap(map);
        String s = JSONObject.toJSONString(map);
        Log.i("封装数据==", s);
        mPresenter.getHomeYueData(head);
    }

    /**
     * On code 0 the "data" value becomes usd_balc and is shown with a "$" prefix; -2 sends the
     * user to login; other codes are ignored.
     */
    @Override
    public void callBackHomeYueData(int code, JSONObject data, String message) {
        if (code == 0) {
            loadingView(false, "");
            Log.i("首页余额接口数据===", JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                usd_balc = data.getString("data");
                currency_balance_usds.setText("$" + data.getString("data"));
            }
        } else if (code == -2) {//重新登录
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

    /**
     * Cancelling the timer here stops onFinish from sending a buy after the screen is destroyed.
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
     * 买入加密货币
     */
    private void buySingleCurrency() {

        // Called from timer_reg.onFinish. It repeats the empty and minimum-of-2 checks on the
        // current text, because the field can still change while the password popup is showing.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        amountMoney = edt_keyboard.getText().toString().trim();//数量
        if (TextUtils.isEmpty(amountMoney)) {
            show_Toast(getResources().getString(R.string.tip1));// 请输入交易数量
            return;
        } else if (Double.parseDouble(amountMoney) < 2) {
            show_Toast(getResources().getString(R.string.tip2));// 交易数量不能小于2
            return;
        }
        amountMoney = edt_keyboard.getText().toString().trim();//数量

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // The request sends transferFee as "0", transactionTypes as "1", and the two-decimal price
        // last fetched as reserve.
        Map<String, String> map = new HashMap<>();
        map.put("currencyName", currencyName);
        map.put("amountMoney", amountMoney);
        map.put("transferFee", "0");
        map.put("reserve", currency_price);
        map.put("transactionTypes", "1");

        Map<String, String> head = TestSignUtil.signMap(map);
        String s = JSONObject.toJSONString(map);
        Log.i("购买单币种接口的封装参数==", s);
        mPresenter.buySingleCurrency(head);
    }

    /**
     * The password popup is always dismissed and the buy button re-enabled. On code 0 the reply's
     * data object supplies amount_money and id for the completion screen, and this screen
     * finishes. Codes 33 and 34 post the GOTO_REALNAME and GOTO_TRADERISTRICT events on RxBus; any
     * other code shows the message.
     */
    @Override
    public void callBackBuySingleCurrency(int code, JSONObject data, String message) {
        mPopupWindow_pay.dismiss();
        ensure_sendbtn_relayout.setEnabled(true);
        if (code == 0) {
            loading_llayout.setVisibility(View.GONE);
            if (timer_reg != null) {
                timer_reg.cancel();
                timer_reg = null;
            }
            showToast(message);
            Log.i("购买单币种接口返回信息==", JSONObject.toJSONString(data));
            JSONObject jsonObject = data.getJSONObject("data");
            amount_money = jsonObject.getString("amount_money");
            id = jsonObject.getString("id");
            Intent intent = new Intent(VBuyintoEthActivity.this, VBuyOrSoldCompleteActivity.class);
            intent.putExtra("type", "buy");
            intent.putExtra("amount_money", amount_money);
            intent.putExtra("unmber_name", number + currencyName);
            intent.putExtra("id", id);
            intent.putExtra("tag", "buyintoeth");
            startActivity(intent);
            finish();
        } else if (code == 33) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
        } else if (code == 34) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_TRADERISTRICT, null));
        } else {
            show_Toast(message);
        }
    }

    //获取最新交易币价
    private void getNewestPricee() {

        // Same token and account guards as the balance request; asks for the price of
        // currencyName.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("currency", currencyName);
        Map<String, String> head = TestSignUtil.signMap(map);
        mPresenter.getNewestPricee(head);
    }


    /**
     * The price is stored only while is_front is true and is rounded to two decimals by twoNumber;
     * -2 shows the message and sends the user to login.
     */
    @Override
    public void callBackNewestPrice(int code, JSONObject data, String message) {
        if (code == 0) {
            if (is_front) {
                currency_price = SysUtils.twoNumber(Double.valueOf(data.getString("data")));
                Log.i("获取财富单币种BTC最新价格接口返回==", JSONObject.toJSONString(data));
            }
        } else if (code == -2) {//重新登录
            showToast(message);
            toLogin();
        }
    }

    /**
     * 判断买入打折手续费的接口
     */
    private void getFee_Discount() {
        // Signs an empty parameter map; unlike the other requests it runs without checking the
        // token or account.
        HashMap<String, String> hashMap = new HashMap<>();
        Map<String, String> head = TestSignUtil.signMap(hashMap);
        mPresenter.getFeeDiscount(head);
    }

    /**
     * Stays false until callBackgetFeeDiscount reports true; while true, both fee calculations
     * take 75% of the normal fee.
     */
    boolean isDicount = false;//买入手续费是否打折

    /**
     * 判断买入打折手续费的接口回调
     */
    @Override
    public void callBackgetFeeDiscount(int code, JSONObject data, String message) {
        // A failed reply only shows the message and leaves the previous value of isDicount.
        if (code == 0) {
            isDicount = data.getBoolean("data");
        } else {
            show_Toast(message);
        }
    }
}

/*
 * Sells an amount of one coin. The coin name, balance and icon come from the launching Intent, and
 * the user types the amount on an in-app number keypad instead of the system keyboard. A price
 * request and a fee-discount request go out through the presenter; their callbacks fill
 * currency_price and isDicount, which every estimate and fee calculation reads. Pressing sell
 * checks the amount against the balance and opens a confirmation popup with amount, fee and total.
 * Confirming opens a second popup and starts a 1.5-second timer whose finish sends the signed sell
 * request; the sell callback then opens a success screen or routes by result code.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.newVersion.VGuaSoldMenuActivity;
import com.galberex.mvp.module.caifu.newVersion.VSoldSuccessActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.LoadingView;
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
 * 描述：vs卖出单个币种
 */
public class VSoldoutEthActivity extends BaseActivity<PVSoldoutEthImpl> implements CVSoldoutEth.IVVSoldoutEth, KeyboardAdapter_New.OnKeyboardClickListener {

    /**
     * Custom keypad that stands in for the system soft keyboard. Its key labels are copied into
     * datas, and its clicks arrive in onKeyClick and onDeleteClick.
     */
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    @BindView(R.id.linearlayout_status)
    LinearLayout linearlayout_status;
    @BindView(R.id.soldout_btn_tv_)
    TextView soldout_btn_tv;
    /**
     * The amount field. Its text is the only source of the amount for validation, estimates, the
     * submitted number and the success message.
     */
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;//软键盘弹出时布局
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.currency_balance)
    TextView currency_balance;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.menu)
    View menu;
    /**
     * currencyBalance is reformatted in initView to five decimals for BTC, ETH and BCH and to
     * three for other coins, so the "All" button and the balance check use that rounded value.
     */
    private String currencyName,currencyName_all, currencyBalance;
    private Vibrator vibrator;
    private String transferFee,transferFee_umi;
    private LoadingView loadingView;
    /**
     * Amount as formatted at submit time; the success message reuses it.
     */
    private String number;
    private String card_start;
    /**
     * amount comes from the Intent; if it contains a minus sign, the loading view's animation is
     * switched off.
     */
    private String amount, amount_money,amountMoney, id;
    private PayPasswordView paypassword_view;//支付密码的弹出
    private PopupWindowFactory mPopupWindow,mPopupWindow_pay;//弹出框
    /**
     * Stays null until callBackNewestPrice succeeds while the activity is in front. Without it the
     * sell button does nothing and the estimate stays blank. It is stored rounded to two decimals.
     */
    private String currency_price;//行情接口返回的最新价格
    private LinearLayout loading_llayout;
    /**
     * Keypad labels indexed by the position that onKeyClick receives.
     */
    private List<String> datas;

    TextView cur_name;
    TextView quxiao_tvbtn;//取消按钮
    RelativeLayout queren_llayout;
    TextView soldout_usdc_num;
    TextView num;//预计总金额
    TextView tv_fee;//手续费

    double balc = 0.0;

    private Integer[] pic_list = {
            R.mipmap.usdc_log, R.mipmap.eth_log, R.mipmap.umi_log,
            R.mipmap.btc_log, R.mipmap.bch_log, R.mipmap.ltc_log,
            R.mipmap.etc_log, R.mipmap.xmr_log, R.mipmap.zec_log,
            0, R.mipmap.dash_log, 0,
            R.mipmap.atom_log, R.mipmap.dcr_log, R.mipmap.rep_log,
            R.mipmap.zen_log,
    };


    @Override
    public int setContentViewId() {
        return R.layout.activity_vsoldouteth;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);//获取震动服务
        Intent intent = getIntent();
        // currencyType is only forwarded to the menu screen.
        String currencyType = intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        currencyBalance = intent.getStringExtra("balance");
        currencyName_all = intent.getStringExtra("currencyName_all");
        amount = intent.getStringExtra("amount");

        // BTC, ETH and BCH use five decimal places throughout this screen and every other coin
        // uses three. The same test recurs in display, keypad limits, placeholders and submit.
        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
            currencyBalance = SysUtils.fiveNumber(currencyBalance);
        } else {
            currencyBalance = SysUtils.threeNumber(currencyBalance);
        }

        //币种图片 currency
        int currency_pic = intent.getIntExtra("currency_pic", 0);
        Drawable drawable = getResources().getDrawable(currency_pic);
        pic.setImageDrawable(drawable);

        //全部
        total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the already rounded balance, so the sell check compares it
                // as equal to the balance and lets it through.
                edt_keyboard.setText(currencyBalance);
                edt_keyboard.setSelection(currencyBalance.length());//光标位置
            }
        });

        // An unparsable balance is shown as zero rather than failing the screen.
        double doublebalance = 0;
        try {
            doublebalance = Double.parseDouble(currencyBalance);
        }catch (Exception e){
            doublebalance = 0;
        }

        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
            currency_balance.setText(SysUtils.fiveNumber(doublebalance)+currencyName);
        } else {
            currency_balance.setText(SysUtils.threeNumber(doublebalance)+currencyName);
        }

        card_start = AuthPreferences.getMemberShip();
        //隐藏底部软键盘
        onHideSoftInputFromWindow();

        //支付密码弹出框
        View popupWindow_view_pay = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) popupWindow_view_pay.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) popupWindow_view_pay.findViewById(R.id.loading_llayout);//正在发送中。。。
        loadingView = (LoadingView) popupWindow_view_pay.findViewById(R.id.loadingView);//loading进度条
        // Inflated once here; the pay popup, the loading row and the loading view are reused for
        // every sell attempt.
        loadingView.setLoading(!(amount.contains("-")));

        //支付密码弹出框
        mPopupWindow_pay = new PopupWindowFactory(this, popupWindow_view_pay,
                SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) * 1 / 2, false, 4);

        View popupWindow_view = getLayoutInflater().inflate(R.layout.popupwindow_sold_out,null);
        quxiao_tvbtn = (TextView) popupWindow_view.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = (TextView) popupWindow_view.findViewById(R.id.soldout_usdc_num);//卖出的数量
        cur_name = (TextView) popupWindow_view.findViewById(R.id.cur_name);
        queren_llayout = (RelativeLayout)popupWindow_view.findViewById(R.id.queren_llayout);
        num = (TextView) popupWindow_view.findViewById(R.id.num);
        tv_fee = (TextView) popupWindow_view.findViewById(R.id.tv_fee);

        //卖出确认弹出框
        mPopupWindow = new PopupWindowFactory(this, popupWindow_view,
                            SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395.0F), false, 4);

        cur_name.setText(currencyName);//币种名字

        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        //键盘初始化 卖出的键盘不同，所以不一样
        keyboardView.init(this,false);
        total.setTextColor(Color.parseColor("#F06151"));
        ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));

        queren_llayout.setBackgroundColor(Color.parseColor("#F06151"));

        int sdkInt = Build.VERSION.SDK_INT;//SDK版本
        //禁止弹出系统软键盘，使用自定义键盘输入
        if (sdkInt <= 10) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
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

        //数据
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);

        // throttleFirst lets only the first click in each second through, so rapid taps cannot run
        // the handler twice.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            keyboardView.show();
            finish();
        }));

        //卖出
        addDisposable(RxView.clicks(ensure_sendbtn_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Despite the variable name, this is the coin amount typed by the user, not a dollar
            // value.
            String pay_money_usdc = edt_keyboard.getText().toString().trim();
            if (TextUtils.isEmpty(pay_money_usdc)) {
                show_Toast(getResources().getString(R.string.input_soldout_num));
            } else if (TextUtils.isEmpty(currency_price)) {
                // With no price yet, the press is silently ignored.
                return;
            } else {
                double mPayMoneyUsdc = Double.parseDouble(pay_money_usdc);
                // The balance compared here is the rounded string from initView. For example, with
                // a balance of 1.23456, an amount of 1.23457 is rejected.
                double currency_balance = Double.parseDouble(currencyBalance);
                if (mPayMoneyUsdc > currency_balance) {//钱不足
                    show_Toast(getResources().getString(R.string.currency_balance_toast));//可用余额不足。
                } else if(mPayMoneyUsdc == 0) {//0元
                    // A zero amount, such as the untouched placeholder, reuses the
                    // insufficient-balance message.
                    show_Toast(getResources().getString(R.string.currency_balance_toast));//可用余额不足。
                } else {
                    //弹出框设置卖出数量
                    if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                        soldout_usdc_num.setText(SysUtils.fiveNumber(Double.valueOf(edt_keyboard.getText().toString()).doubleValue()));
                    } else {
                        soldout_usdc_num.setText(SysUtils.threeNumber(Double.valueOf(edt_keyboard.getText().toString()).doubleValue()));
                    }
                    // The fee is derived by SysUtils.trade_Fee from the product of amount and
                    // price. With a discount it is multiplied by 0.75, so a fee of 2.000 becomes
                    // 1.500. Here it is kept to three decimals, while the watcher and the sell
                    // callback round it to two.
                    String trade_fee = SysUtils.trade_Fee(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(currency_price)));
                    balc = SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(currency_price));
                    //享受折扣时 手续费7.5折
                    if(isDicount){
                        trade_fee = SysUtils.threeNumber(String .valueOf(Double.parseDouble(trade_fee)*0.75));
                    }
                    tv_fee.setText("$"+trade_fee);
                    // The total adds the fee to the value. For example, an amount of 0.5 at a
                    // price of 2000.00 gives a product of 1000; with a fee of 2.00 the popup shows
                    // ≈$1002.00.
                    num.setText(" \u2248$"+SysUtils.twoNumber(SysUtils.mul(Double.valueOf(edt_keyboard.getText().toString()).doubleValue(), Double.valueOf(currency_price).doubleValue()) + Double.valueOf(trade_fee).doubleValue()));
                    // ifShow prevents showing the confirmation popup a second time while it is
                    // already open.
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        }));

        // Confirming swaps the confirmation popup for the pay popup and shows the loading row. The
        // request itself goes out only when timer_reg finishes about 1.5 seconds later.
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
                }
                loading_llayout.setVisibility(View.VISIBLE);
                timer_reg.start();
                vibrator.vibrate(30);
            }
        });

        // Placeholder zero with the coin's decimal count. onKeyClick treats these exact strings as
        // empty, so the first digit replaces them.
        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
            edt_keyboard.setText("0.00000");
        } else {
            edt_keyboard.setText("0.000");
        }
        // The watcher is attached after the placeholder is set, so the placeholder does not
        // trigger an estimate while the price is still missing.
        getNewestPricee();//最新价格
        edt_keyboard.addTextChangedListener(watcher);
        edt_keyboard.requestFocus();

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(VSoldoutEthActivity.this,VGuaSoldMenuActivity.class);
                i.putExtra("currencyType",currencyType);
                i.putExtra("currencyName",currencyName);
                i.putExtra("balance",currencyBalance);
                i.putExtra("amount",amount);
                startActivity(i);
            }
        });

        // Until this returns, isDicount stays false and every fee is shown at full rate.
        getFee_Discount();//是否享受手续费折扣
    }

    /**
     * 数字的格式输出：两位小数
     *
     * @param weight
     * @param weightHeight
     * @return
     */
    public static String twofloat(double weight, double weightHeight) {
        // DecimalFormat rounds half-even by default, so 0.125 formats as 0.12.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(weight * weightHeight);
    }

    /**
     * 数字的格式输出：五位小数
     *
     * @param weight
     * @param weightHeight
     * @return
     */
    public static String fivefloat(double weight, double weightHeight) {
        // Divides rather than multiplies, then keeps five decimals.
        DecimalFormat df = new DecimalFormat("0.00000");
        return df.format(weight / weightHeight);
    }


    /**
     * Makes the root layout focusable and moves focus to it.
     */
    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSoldoutEthImpl(mContext, this);
    }



    @Override
    public void onKeyClick(View v, RecyclerView.ViewHolder holder, int position) {
        // Position 10 is the decimal-point key; every other position appends its label as a digit.
        if (position == 10) {

            String text = edt_keyboard.getText().toString().trim();
            // A second decimal point is ignored because the text already contains that label.
            if (!text.contains(datas.get(position))) {//不重复添加"."
                String trim = edt_keyboard.getText().toString().trim() + datas.get(position);
                if (trim.contains(".") && trim.substring(trim.indexOf(".")).length() > 3) {//小数点后面2位
                } else {
                    // Pressing the point on an empty field gives "0." rather than a bare ".".
                    if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                        edt_keyboard.setText("0.");
                    } else {
                        edt_keyboard.setText(trim);
                    }
                    edt_keyboard.setSelection(edt_keyboard.getText().length());//光标位置
                }
            } else {
                String currency_trim = edt_keyboard.getText().toString().trim();
                // The placeholder already contains a point, so pressing the point on it replaces
                // it with "0." to start fresh decimal input.
                if (currency_trim.equals("0.000") || currency_trim.equals("0.00000")) {
                    edt_keyboard.setText("0.");//0.
                }
            }

        } else {
            String trim = "";
            if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                // A field holding only "0" or the placeholder is cleared and the digit replaces
                // it, so "0.00000" plus 7 becomes "7", not "0.000007".
                if(edt_keyboard.getText().toString().trim().equals("0") || edt_keyboard.getText().toString().trim().equals("0.00000")){
                    edt_keyboard.setText("");
                    trim = datas.get(position);
                }else {
                    trim = edt_keyboard.getText().toString().trim() + datas.get(position);
                }
            } else {
                if(edt_keyboard.getText().toString().trim().equals("0.000") || edt_keyboard.getText().toString().trim().equals("0")){
                    edt_keyboard.setText("");
                    trim = datas.get(position);
                }else {
                    trim = edt_keyboard.getText().toString().trim() + datas.get(position);
                }
            }
            // The tail taken from the point includes the point itself. Five decimals therefore
            // allow a tail length of 6: "1.23456" plus 7 gives ".234567", length 7, and the key is
            // ignored. Other coins stop at three decimals.
            if (trim.contains(".")) {
                String substring = trim.substring(trim.indexOf("."));

                if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                    if (substring.length() > 6) {//小数点后面5位
                        return;
                    }
                } else {
                    if (substring.length() > 4) {//小数点后面3位
                        return;
                    }
                }
            } else {
                // Without a point, input is capped at five integer digits: "12345" plus 6 is
                // ignored.
                if (trim.length() > 5) {//整数前面5位
                    return;
                }
            }
                edt_keyboard.setText(trim);
                edt_keyboard.setSelection(edt_keyboard.getText().length());//光标位置


        }
    }

    @Override
    public void onDeleteClick(View v, RecyclerView.ViewHolder holder, int position) {
        // Removes the last character. If that empties the field, the coin's placeholder is
        // restored, so deleting never leaves the field blank.
        String trim = edt_keyboard.getText().toString().trim();
        if (trim.length() > 0) {
            edt_keyboard.setText(trim.substring(0, trim.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());//光标位置
        }
        if (edt_keyboard.getText().toString().trim().equals("")) {
            if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
                edt_keyboard.setText("0.00000");
            } else {
                edt_keyboard.setText("0.000");
            }
            edt_keyboard.setSelection(edt_keyboard.getText().toString().length());//光标位置
        }
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A trailing "0.", an empty field or a missing price blanks the estimate and restores
            // the idle button background. The placeholder is not in this list, so it yields an
            // estimate of zero plus fee.
            if (edt_keyboard.getText().toString().equals("0.") || TextUtils.isEmpty(edt_keyboard.getText().toString()) || TextUtils.isEmpty(currency_price)) {
                balance.setText("");
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
            } else {
                String trade_Fee = SysUtils.trade_Fee(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(currency_price)));
                //享受折扣时 手续费7.5折
                if(isDicount){
                    // The same fee rule as the sell button, but the discounted fee is rounded to
                    // two decimals here.
                    trade_Fee = SysUtils.twoNumber(String .valueOf(Double.parseDouble(trade_Fee)*0.75));
                }
                balance.setText("\u2248$" + SysUtils.twoNumber(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(currency_price)) +  Double.valueOf(trade_Fee).doubleValue()));
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.sold_btn_style));
            }
        }
    };

    //1.5秒倒计时器
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            //倒计时结束 调用卖出接口,发送数据
            soldSingleCurrency();
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending send from firing after the activity is gone.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    /**
     * 卖出单个币种的接口
     */
    private void soldSingleCurrency() {
        //需要的数据:number:币币交易数量/transferFee:交易手续费/currencyName:币种名字/reserve:交易额/transactionTypes:买入1卖出2
        String token = AuthPreferences.getAppToken();
        // Without a stored token or account the request is not sent, and nothing is shown to the
        // user.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        //卖出币种的数量
        number = edt_keyboard.getText().toString().trim();
        if (currencyName.equals("BTC") || currencyName.equals("ETH") || currencyName.equals("BCH")) {
            number = SysUtils.fiveNumber(Double.valueOf(number).doubleValue());
        } else {
            number = SysUtils.threeNumber(Double.valueOf(number).doubleValue());
        }
        if (TextUtils.isEmpty(number)) {
            show_Toast(getResources().getString(R.string.input_soldout_num));
            return;
        }
        if(currencyName.equals("UMI")){
            transferFee = transferFee_umi;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> submitMap = new HashMap<>();
        // The account is sent under both gateway_uid and uid. The fee is sent as "0", and the
        // price goes in reserve.
        submitMap.put("gateway_uid", uid);
        submitMap.put("uid", uid);
        submitMap.put("token", token);
        submitMap.put("currencyName", currencyName);//币种名字 如 USDC
        submitMap.put("number", number);//币币交易数量
        submitMap.put("transferFee", "0");//交易手续费
        submitMap.put("reserve", currency_price);//交易额
        submitMap.put("transactionTypes", "2");//买入1,卖出2
        submitMap.put("lang", language);//语言
        // The presenter receives the signed map from TestSignUtil, not the raw parameters.
        Map<String, String> signMap = TestSignUtil.signMap(submitMap);
        mPresenter.soldSingleCurrency(signMap);
    }

    /**
     * 卖出单个币种的接口返回
     *
     * @param code
     * @param reslut_data
     * @param msg
     */
    @Override
    public void callBackBuySoldSingleCurrency(int code, JSONObject reslut_data, String msg) {
        // The pay popup closes and the sell button is re-enabled whatever the result code.
        mPopupWindow_pay.dismiss();
        ensure_sendbtn_relayout.setEnabled(true);
        if (code == 0) {
            loading_llayout.setVisibility(View.GONE);
            // Stops the timer after a successful sell so it cannot fire again.
            if (timer_reg != null) {
                timer_reg.cancel();
                timer_reg = null;
            }
            Log.i("卖出单币种接口返回信息==", JSONObject.toJSONString(reslut_data));
            JSONObject data = reslut_data.getJSONObject("data");
            // amount_money and id are read from the response's data object and stored in fields.
            amount_money = data.getString("amount_money");
            id = data.getString("id");

            String succ = getResources().getString(R.string.soldout_success);
            String s1 = number+currencyName;

            // The fee and total are recomputed from the current field text and price with the
            // two-decimal discount rounding, so they can differ slightly from the confirmation
            // popup's three-decimal fee.
            String trade_fee = SysUtils.trade_Fee(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()), Double.parseDouble(currency_price)));
            //享受折扣时 手续费7.5折
            if(isDicount){
                trade_fee = SysUtils.twoNumber(String .valueOf(Double.parseDouble(trade_fee)*0.75));
            }
            String s2 = "+$"+SysUtils.twoNumber(SysUtils.mul(Double.parseDouble(edt_keyboard.getText().toString()) ,Double.parseDouble(currency_price))
                    +Double.valueOf(trade_fee).doubleValue());
            VSoldSuccessActivity.start(mContext,succ,s1,s2,false);

            finish();
        } else

        if(code == 33){
            // Codes 33 and 34 post RxBus events (GOTO_REALNAME, GOTO_TRADERISTRICT) for other
            // screens to handle, and no toast is shown. Any other non-zero code shows the server
            // message.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
        }else

        if(code == 34){
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_TRADERISTRICT, null));
        }else
        {
            show_Toast(msg);
        }
    }


    /**
     * 获取当前币种的最新价格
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
        Map<String, String> submitMap = new HashMap<>();
        submitMap.put("gateway_uid", uid);
        submitMap.put("uid", uid);
        submitMap.put("token", token);
        submitMap.put("currency", currencyName);
        submitMap.put("lang", language);//语言
        Map<String, String> signMap = TestSignUtil.signMap(submitMap);
        mPresenter.getNewestPricee(signMap);
    }

    /**
     * 获取最新价格接口
     *
     * @param code
     * @param reslut_data
     * @param msg
     */
    @Override
    public void callBackNewestPrice(int code, JSONObject reslut_data, String msg) {
        if (code == 0) {
            // A price arriving while the activity is not in front is dropped, leaving
            // currency_price null and the sell button blocked.
            if (BaseActivity.is_front) {
                //获取到的最新美元价格
                String data = reslut_data.getString("data");
                currency_price = SysUtils.twoNumber(Double.valueOf(data).doubleValue());
                Log.i("获取财富单币种BTC最新价格接口返回==", JSONObject.toJSONString(reslut_data));
            }
        } else {//获取数据失败
            // Code -2 shows the message and sends the user to login. Other failures are silent, so
            // the price stays unset.
            if (code == -2) {
                showToast(msg);
                toLogin();
            }
        }
    }

    //是否享受手续费折扣
    private void getFee_Discount(){

        // Sends an empty parameter map through the signer, with no token or account.
        Map<String, String> submitMap = new HashMap<>();
        Map<String, String> signMap = TestSignUtil.signMap(submitMap);
        mPresenter.getFeeDiscount(signMap);
    }
    boolean isDicount = false;//检测是否有折扣：true：享受折扣
    @Override
    public void callBackgetFeeDiscount(int code, JSONObject reslut_data, String msg) {
        if (code == 0) {
            // The response's boolean data sets the flag that applies the 0.75 fee multiplier.
            isDicount = reslut_data.getBoolean("data");
        } else {
            show_Toast(msg);
        }
    }

    /**
     * 数字的格式输出：两位小数
     *
     * @param weight
     * @return
     */
    public static String twoNumber(double weight) {
        // Formats with two decimals, half-even rounding.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(weight);
    }

    /**
     * 数字的格式输出：三位小数
     *
     * @param weight
     * @return
     */
    public static String threeNumber(double weight) {
        // Formats with three decimals, half-even rounding.
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(weight);
    }

    /**
     * 数字的格式输出：五位小数
     *
     * @param weight
     * @return
     */
    public static String fiveNumber(double weight) {
        // Formats with five decimals, half-even rounding.
        DecimalFormat df = new DecimalFormat("0.00000");
        return df.format(weight);
    }

}

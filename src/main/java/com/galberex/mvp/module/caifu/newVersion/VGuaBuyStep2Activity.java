/*
 * Buy screen for a pending-price order: the user enters a USD amount on an in-app keypad and sees
 * an estimate of the coins it buys at the price passed in the intent. initView wires everything:
 * the balance and fee-discount requests, the text watcher, the confirmation and payment popups,
 * and a per-second counter. The buy button checks the amount and fills the confirmation popup.
 * Confirming shows the payment popup and starts a 1.5 s timer, which sends the order. The
 * presenter answers through the callBack* methods; callBackgua_Buy re-enables the button and, on
 * success, opens the result screen.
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
import com.galberex.mvp.module.caifu.CVGuaStep2;
import com.galberex.mvp.module.caifu.PVGuaStep2Impl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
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

public class VGuaBuyStep2Activity extends BaseActivity<PVGuaStep2Impl> implements CVGuaStep2.IVVGuaStep2, KeyboardAdapter_New.OnKeyboardClickListener {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;
    @BindView(R.id.currency_balance_usds)
    TextView currency_balance_usds;
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    @BindView(R.id.buyinto_btn_tv)
    TextView buyinto_btn_tv;
    @BindView(R.id.balance)
    TextView currency_balance;
    private String currencyName;
    @BindView(R.id.price)
    TextView price_tv;

    private String pending_price;

    private Vibrator vibrator;
    private PayPasswordView paypassword_view;
    private PopupWindowFactory mPopupWindow_pay;
    private LinearLayout loading_llayout;
    int count_time=0;
    /**
     * One-shot delay: with a 1500 ms total and 1000 ms ticks, onFinish fires about 1.5 s after
     * start() and places the order. Confirming in the popup starts it, and a successful order
     * result or onDestroy cancels it.
     */
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            gua_Buy();
        }
    };

    private PopupWindowFactory mPopupWindow;
    TextView soldout_usdc_num;
    RelativeLayout queren_llayout;

    TextView price;
    TextView num;
    TextView fee;
    TextView quxiao_tvbtn;
    @Override
    protected void initView() {
        super.initView();
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //沉浸式状态栏字体颜色
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        Intent intent = getIntent();
        intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        pending_price = intent.getStringExtra("pending_price");

        // The keypad must be initialised before getDatas() is read further down, because
        // onKeyClick indexes that list by key position.
        keyboardView.init(this,true);
        price_tv.setText("$"+ SysUtils.twoNumber(pending_price));

        View view = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password,null);

        paypassword_view = view.findViewById(R.id.paypassword_view);

        loading_llayout = view.findViewById(R.id.loading_llayout);
        // Payment popup at full screen width and half the screen height. Its loading view is shown
        // while the order is in flight and hidden again on success.
        mPopupWindow_pay=new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this),SysUtils.getScreenHeight(this)*1/2, false,4);
        onHideSoftInputFromWindow();

        View view2 =getLayoutInflater().inflate(R.layout.popupwindow_gua_buy_into,null);

        quxiao_tvbtn = view2.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = view2.findViewById(R.id.soldout_usdc_num);
        queren_llayout = view2.findViewById(R.id.queren_llayout);

        price = view2.findViewById(R.id.price);
        num = view2.findViewById(R.id.num);
        fee = view2.findViewById(R.id.fee);

        // Confirmation popup, 395 dp tall. The buy button fills in its price, amount, fee and coin
        // estimate just before showing it.
        mPopupWindow=new PopupWindowFactory(this, view2, SysUtils.getScreenWidth(this),SysUtils.dip2px(this, 395), false,4);

        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        //禁用软键盘
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            keyboardView.show();
            finish();
        }));
        // Checks run in order, and the first failure shows a toast and stops. The amount must be
        // non-empty and at least 1, and it must not exceed the USDC balance. The balance is null
        // until callBackHomeYueData succeeds, so buying is refused before then. Fewer than 61
        // counter ticks may have passed.
        addDisposable(RxView.clicks(ensure_sendbtn_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            vibrator.vibrate(30);
            if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())){
                String tip1 = getResources().getString(R.string.tip1);
                show_Toast(tip1);
                return;
            }
            double amount= Double.parseDouble(edt_keyboard.getText().toString());
            if (amount<1){
                String tip2 = getResources().getString(R.string.tip2);
                show_Toast(tip2);
                return;
            }
            if (usd_balc == null || amount > Double.valueOf(usd_balc)){
                String tip28 = getResources().getString(R.string.tip28);
                show_Toast(tip28);
                return;
            }
            if (count_time>60){
                String tip = getResources().getString(R.string.tip30);
                show_Toast(tip);
                return;
            }
            soldout_usdc_num.setText("$" + SysUtils.twoNumber(Double.valueOf(edt_keyboard.getText().toString())));
            price.setText("$" + SysUtils.twoNumber(Double.valueOf(pending_price)));

            // Fee comes from SysUtils.trade_Fee and is multiplied by 0.75 when the server granted
            // a discount. For example, a fee of 0.99 becomes 0.7425 before threeNumber formats it.
            String fee_str = SysUtils.trade_Fee(edt_keyboard.getText().toString());
            if(isDicount){
                fee_str = SysUtils.threeNumber(String.valueOf(Double.parseDouble(fee_str)*0.75));
            }
            fee.setText("$" + fee_str);

            // Coins = (amount − fee) / pending price at scale 5; for example, (500 − 0.99) / 25 =
            // 19.9604. BTC, ETH and BCH are shown with five decimals and other currencies with
            // three. The result is kept in number for the success message.
            double coin_num =SysUtils.div(amount- Double.valueOf(fee_str),Double.valueOf(pending_price),5);
            if (currencyName.equals("BTC") || currencyName.equals("ETH") ||currencyName.equals("BCH")){
                number = SysUtils.fiveNumber(coin_num);
            }else {
                number = SysUtils.threeNumber(coin_num);
            }

            num.setText("≈" + number + " " + currencyName);

            if(!mPopupWindow.ifShow()){
                mPopupWindow.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
            }
        }));

        // Confirming swaps the confirmation popup for the payment popup and shows its loading
        // view. It then starts the delayed order and disables the buy button, so a second order
        // can't be placed until callBackgua_Buy re-enables it.
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (!mPopupWindow_pay.ifShow()){
                    mPopupWindow_pay.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
                }
                loading_llayout.setVisibility(View.VISIBLE);
                timer_reg.start();
                vibrator.vibrate(30);
                ensure_sendbtn_relayout.setEnabled(false);
                }
        });
        edt_keyboard.requestFocus();
        edt_keyboard.addTextChangedListener(watcher);
        buyinto_btn_tv.setText(getResources().getString(R.string.buy_into)+currencyName);
        getHomeYueData();
        // 每秒计数一次，超过 60 秒后不允许下单
        Disposable disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        count_time++;
                    }
                });
        // The counter is only tracked, and so disposed with the activity, when the composite
        // exists and isn't already disposed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
        getFee_Discount();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from sending an order after the screen is gone.
        // Nulling the field is why callBackgua_Buy checks it for null.
        if (timer_reg != null){
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    /**
     * Divides num by num1 and formats the quotient with exactly five decimals; for example, (1, 3)
     * gives "0.33333".
     */
    public static String txfloat5(double num, double num1) {
        DecimalFormat df5=new DecimalFormat("0.00000");
        return df5.format(num/num1);
    }

    /**
     * Same as txfloat5 but with three decimals; for example, (10, 3) gives "3.333".
     */
    public static String txfloat3(double num, double num1) {
        DecimalFormat df3=new DecimalFormat("0.000");
        return df3.format(num/num1);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            Log.i("beforeTextChanged", s.toString());

        }
        // Live estimate under the amount field. Empty text or "0." shows ≈0 and the disabled
        // button style. Otherwise the fee uses fixed tiers: under 100 is 0.00, 100 to under 1000
        // is 0.99, and 1000 and above is 1.99, with 0.75 applied on discount. Then (amount − fee)
        // / price is shown. Text that can't be parsed counts as 0.
        @Override
        public void afterTextChanged(Editable s) {
            if (edt_keyboard.getText().toString().equals("0.")||
                    TextUtils.isEmpty(edt_keyboard.getText().toString())){
                currency_balance.setText("≈0 "+currencyName);
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
            }else{
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.buy_btn_style));
                Double x_money = 0.0;
                try{
                    x_money = Double.parseDouble( edt_keyboard.getText().toString());
                }catch (Exception e){

                }
                String fee = "0.00";
                if (x_money < 100){
                    fee = "0.00";
                }else if(x_money>=100 && x_money<1000){
                    fee = "0.99";
                }else if(x_money >= 1000){
                    fee = "1.99";
                }
                if(isDicount){
                    fee = SysUtils.twoNumber(String.valueOf(Double.parseDouble(fee)*0.75));
                }
                double num =0.0;
                try{
                    num =SysUtils.div(x_money- Double.valueOf(fee),Double.parseDouble(pending_price),5);
                }catch (IllegalAccessException e){
                    e.printStackTrace();
                }


                if (currencyName.equals("BTC")||currencyName.equals("ETH")||currencyName.equals("BCH")){
                    currency_balance.setText("≈"+SysUtils.fiveNumber(num));
                }else {
                    currency_balance.setText("≈"+SysUtils.threeNumber(num));
                }

            }
        }
    };


    /**
     * Gives the root layout focus when the screen opens, so the amount field does not take focus
     * first.
     */
    protected void onHideSoftInputFromWindow() {
        //给界面容器添加这几个属性可获取焦点，防止开启界面时，键盘自动弹出
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    private List<String> datas;
    /**
     * 键盘点击事件
     *
     * @param v
     * @param holder
     * @param position
     */
    @Override
    public void onKeyClick(View v, RecyclerView.ViewHolder holder, int position) {
        vibrator.vibrate(30);
        if (position==10){
            String temp_str = edt_keyboard.getText().toString().trim();
            if(!temp_str.contains(datas.get(position))){
               String temp_text = temp_str+datas.get(position);
               if (temp_text.contains(".")){
                   // The fraction includes the point itself, so a length above 3 means a third
                   // decimal. For example, "12.34" plus "5" gives ".345", which is rejected.
                   String fraction = temp_text.substring(temp_text.indexOf("."));
                   if (fraction.length() > 3) {
                       return;
                   }
               }
                if(TextUtils.isEmpty(edt_keyboard.getText().toString().trim())){
                    edt_keyboard.setText("0.");
                }else{
                    edt_keyboard.setText(temp_text);
                }
                // Moves the cursor to the end after each rewrite, so the next key appends at the
                // end.
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }else{
                if(edt_keyboard.getText().toString().trim().equals("0.00")){
                    edt_keyboard.setText("0.");
                }
            }
        }else {
            if(("0").equals(edt_keyboard.getText().toString().trim())){

            }
            //输入数字的时候，当值为 ‘0.00’的时候，对其进行拦截
            String text_msg ="";
            if(edt_keyboard.getText().toString().trim().equals("0.00")||
                    edt_keyboard.getText().toString().trim().equals("0")){
                edt_keyboard.setText("");
                text_msg = datas.get(position);
            }else{
                text_msg = edt_keyboard.getText().toString().trim()+datas.get(position);
            }
            if (text_msg.contains(".")){
                String fraction = text_msg.substring(text_msg.indexOf("."));
                if (fraction.length() > 3) {
                    return;
                }
            }else{
                if(text_msg.length()>10){
                    return;
                }
            }
            edt_keyboard.setText(text_msg);
            edt_keyboard.setSelection(edt_keyboard.getText().length());

        }
    }

    @Override
    public void onDeleteClick(View v, RecyclerView.ViewHolder holder, int position) {
        String temp_str = edt_keyboard.getText().toString().trim();
        if (temp_str.equals("0.00")){
            return;
        }
        int len = temp_str.length();
        if (len > 0) {
            edt_keyboard.setText(temp_str.substring(0, len - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVGuaStep2Impl(mContext, this);
    }

    /**
     * USDC balance as text; it stays null until the first successful balance response.
     */
    private String usd_balc;
    /**
     * Requests the USDC balance only when a token and an account are stored. It sets the system
     * language first if none is saved. The signed map goes to the presenter, which answers through
     * callBackHomeYueData.
     */
    private void getHomeYueData() {
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("currency", "USDC");

        Map<String, String> signMap = TestSignUtil.signMap(params);

        Log.i("封装数据==",JSONObject.toJSONString(params));
        mPresenter.getHomeYueData(signMap);
    }

    @Override
    public void callBackHomeYueData(int status, JSONObject data, String msg) {
        if (status == 0) {
            loadingView(false, "");
            Log.i("首页余额接口数据===", JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                usd_balc = data.getString("data");
                currency_balance_usds.setText("$" +data.getString("data") + " 余额");
            }
        }else if(status == -2){
            loadingView(false, "");
            toLogin();
        }
    }
    private void getNewestPricee() {
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("currency", currencyName);

        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getNewestPricee(signMap);
    }


    /**
     * Formatted coin estimate, set by the buy button before confirmation and used in the success
     * message.
     */
    private String number;
    @Override
    public void callBackNewestPrice(int status, JSONObject data, String msg) {
        if (status == 0) {
            if (is_front) {
                data.getString("data");
            }
        } else if (status == -2) {
            showToast(msg);
            toLogin();
        }
    }

    /**
     * Sends the order with the currency, the pending price and the amount exactly as typed. It
     * returns without sending if no token or account is stored; in that case the button stays
     * disabled and the payment popup stays open.
     */
    private void gua_Buy() {
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("currency", currencyName);
        params.put("pending_price", pending_price);
        params.put("amount", edt_keyboard.getText().toString());

        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.gua_Buy(signMap);
    }


    @Override
    public void callBackgua_Buy(int status, JSONObject data, String msg) {
        // The payment popup closes and the buy button is re-enabled for every status. The loading
        // view is cleared and the timer cancelled only on success.
        mPopupWindow_pay.dismiss();
        ensure_sendbtn_relayout.setEnabled(true);
        if (status == 0) {
            loading_llayout.setVisibility(View.GONE);
            if (timer_reg != null){
                timer_reg.cancel();
            }
            showToast(msg);

            // The success screen gets the title, the bought quantity from number plus the
            // currency, and the amount spent as "-$" plus the typed amount.
            String getquan = getResources().getString(R.string.gdcg);

            String getquan_my_quant = getResources().getString(R.string.gdmr)+number+currencyName;
            String text_minus_number = "-$" + SysUtils.twoNumber(edt_keyboard.getText().toString());
            VBuySoldSuccessActivity.start(mContext,getquan,getquan_my_quant,text_minus_number,true,true);
        } else if (status == -2) {
            showToast(msg);
            toLogin();
        } else {
            showToast(msg);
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
        return R.layout.activity_v_gua_step2;
    }

    /**
     * Asks the server whether this user gets the fee discount; the request has no parameters of
     * its own besides signing.
     */
    private void getFee_Discount() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getFeeDiscount(signMap);

    }
    /**
     * Stays false until callBackgetFeeDiscount succeeds, so fees are shown without the discount
     * before the answer arrives.
     */
    boolean isDicount = false;
    @Override
    public void callBackgetFeeDiscount(int status, JSONObject data, String msg) {
        if (status == 0) {
            isDicount = data.getBoolean("data");
        }else{
            show_Toast(msg);
        }
    }
}

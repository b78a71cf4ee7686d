/*
 * Lets the user enter an amount on an in-app numeric keyboard, checks it against a minimum and the
 * fetched account balance, and opens VStartDtNextActivity with that amount. initView reads the
 * fund extras, suppresses the system soft keyboard, wires the custom keyboard to onKeyClick and
 * onDeleteClick, and subscribes to the buy button. onResume asks the presenter for the USDC
 * balance through getBalance, and callBackgetBalance stores the result in balance, which the buy
 * check reads. Until a successful callback arrives, balance is empty and purchase is refused. The
 * text watcher restyles the buy button after every change to the field.
 */
package com.galberex.mvp.module.fund_new;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.passwordedit.KeyboardAdapter_New;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VStartDtActivity extends BaseActivity<PVStartDtImpl> implements CVStartDt.IVStartDt, KeyboardAdapter_New.OnKeyboardClickListener {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.buy_btn)
    View buy_btn;

    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    /**
     * Key labels taken from keyboardView in initView. onKeyClick appends datas.get(position), so
     * keyboard positions index straight into this list.
     */
    private List<String> datas;
    private Vibrator vibrator;
    @BindView(R.id.buyinto_btn_tv)
    TextView buyinto_btn_tv;
    @BindView(R.id.currency_balance_usds)
    TextView currency_balance_usds;
    /**
     * FUND_TYPE and MIN_BUY serve both as the keys read from the incoming intent and as the keys
     * forwarded to the next screen.
     */
    String dingt_type; public static final String FUND_TYPE="fund_type";public static final String MIN_BUY="min_buy";
    String minBuy;
    String fundValue;
    String fundType;
    /**
     * The balance as the string returned by the balance call. It is null until the first
     * successful callback, and the buy check treats empty as insufficient.
     */
    String balance;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vstart_dt;
    }
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        keyboardView.init(this, true);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fundType=getIntent().getStringExtra(FUND_TYPE);
        minBuy=getIntent().getStringExtra(MIN_BUY);
        fundValue=getIntent().getStringExtra("fundValue");
        dingt_type=getIntent().getStringExtra("dt");
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // On API 10 and below, the field gets no input type, so no system keyboard appears. On
        // newer versions the window hides the soft input and setShowSoftInputOnFocus(false) is
        // called by reflection, keeping the cursor in the field while only the custom keyboard
        // types into it. A failed reflective call is only logged.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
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
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        // The field starts at the placeholder "0.00", which onKeyClick and onDeleteClick both
        // treat specially.
        edt_keyboard.setText("0.00");
        edt_keyboard.requestFocus();
        edt_keyboard.addTextChangedListener(watcher);
        // throttleFirst passes the first tap and drops further taps within one second, so a double
        // tap cannot open the next screen twice. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(buy_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            vibrator.vibrate(30);
            String string = edt_keyboard.getText().toString().trim();
            if (TextUtils.isEmpty(string)) {
                show_Toast(getResources().getString(R.string.tip1));
                return;
            }
            // The checks run in order: empty text, then below the minimum, then the balance.
            // Example: with minBuy "10" and balance "50", "20" opens the next screen, "5" shows
            // the minimum message with "10" appended, and "60" shows tip28.
            if (Double.parseDouble(string) < Double.parseDouble(minBuy)) {
                show_Toast(getResources().getString(R.string.buy_fund_tip1) + minBuy);
                return;
            }
            if (TextUtils.isEmpty(balance) || Double.valueOf(string) > Double.valueOf(balance)) {
                show_Toast(getResources().getString(R.string.tip28));
                return;
            }else{
                Intent intent=new Intent(VStartDtActivity.this,VStartDtNextActivity.class);
                intent.putExtra(FUND_TYPE,fundType);
                intent.putExtra(MIN_BUY,minBuy);
                intent.putExtra("fundValue",fundValue);
                intent.putExtra("dt",dingt_type);
                intent.putExtra("jine",edt_keyboard.getText().toString());
                startActivity(intent);
            }
        }));
        }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView refreshes the balance each time the screen returns
        // to the foreground.
        getBalance();
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        vibrator.vibrate(30);
        if (position != 10) {
            String amountBuy = edt_keyboard.getText().toString().trim();
            if ("0".equals(amountBuy)) {
            }
            if (edt_keyboard.getText().toString().trim().equals("0.00") || edt_keyboard.getText().toString().trim().equals("0")) {
                edt_keyboard.setText("");
                amountBuy = "";
            }
            amountBuy += datas.get(position);
            if (amountBuy.contains(".")) {
                String substring = amountBuy.substring(amountBuy.indexOf("."));
                if (substring.length() > 3) {
                    return;
                }
            } else {
                if (amountBuy.length() > 10) {
                    return;
                }
            }
            edt_keyboard.setText(amountBuy);
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        } else {
            String amountBuy = edt_keyboard.getText().toString().trim();
            // If the field already contains this key's label, nothing is appended, and only the
            // "0.00" placeholder is turned into "0.".
            if (amountBuy.contains(datas.get(position))) {
                if (edt_keyboard.getText().toString().trim().equals("0.00")) {
                    edt_keyboard.setText("0.");
                }
                return;
            }
            amountBuy += datas.get(position);
            if (amountBuy.contains(".")) {
                String substring = amountBuy.substring(amountBuy.indexOf("."));
                if (substring.length() > 3) {
                    return;
                }
            }
            // An empty field becomes "0." rather than the appended text.
            if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                edt_keyboard.setText("0.");
            } else {
                edt_keyboard.setText(amountBuy);
            }
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
    }


    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Delete removes the last character. The placeholder "0.00" is left as is, and a field
        // emptied by the delete is reset to "0.00". Example: "5" becomes "" and then "0.00", while
        // "0." becomes "0".
        String amountBuy = edt_keyboard.getText().toString().trim();
        if (amountBuy.equals("0.00")) return;
        if (amountBuy.length() > 0) {
            edt_keyboard.setText(amountBuy.substring(0, amountBuy.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
        if (edt_keyboard.getText().toString().trim().equals("")) {
            edt_keyboard.setText("0.00");
            edt_keyboard.setSelection(edt_keyboard.getText().toString().length());
        }
    }

    /**
     * 显示隐藏键盘
     */
    protected void onHideSoftInputFromWindow() {
        // Moves focus away from edt_keyboard by making the root layout focusable and giving it
        // focus.
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    @Override
    public void createPresenter() {
        // The presenter receives this activity as its view, so balance results come back through
        // callBackgetBalance.
        mPresenter = new PVStartDtImpl(mContext, this);
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    TextWatcher watcher=new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged",s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged",s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
           // The active style is used for any text except empty or "0.", so the "0.00" placeholder
           // also shows it. The amount itself is validated only on tap.
           if(!edt_keyboard.getText().toString().equals("0.")&&!TextUtils.isEmpty(edt_keyboard.getText().toString())){
               buy_btn.setBackground(getResources().getDrawable(R.drawable.buy_btn_style));
           }else{
               buy_btn.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));

           }
        }
    };

    /*
    获取余额
    * */
    private void getBalance(){
        // Without an app token or user account, no request is sent and balance keeps its previous
        // value, so buying stays blocked while it is empty.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount()))return;
        // If no language preference is stored, SystemLanguageUtils.getSystemLanguage() runs before
        // the request.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("currency", "USDC");
        // The parameters (only currency USDC) pass through TestSignUtil.signMap, and the returned
        // map, not the raw one, goes to the presenter. The log prints the raw map.
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        Log.i("封装数据==",JSONObject.toJSONString(map));
        mPresenter.getBalance(stringStringMap);

    }

    @Override
    public void callBackgetstartDingtou(int code, JSONObject object, String message) {

    }

    @Override
    public void callBackgetBalance(int code, JSONObject object, String message) {
        // Only code 0 with a "data" key updates the balance. Any other response leaves the
        // previous value and label untouched.
        if (code == 0) {
            if (object.containsKey("data")) {
                balance=object.getString("data");
                currency_balance_usds.setText("$"+SysUtils.twoNumber(balance));
            }
        }
    }
}

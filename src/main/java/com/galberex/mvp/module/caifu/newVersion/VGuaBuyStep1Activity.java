/*
 * Price-entry screen for a buy order: the user types a price on an in-app numeric keypad, and the
 * confirm button passes it, with the currency type and name, to VGuaBuyStep2Activity. The system
 * soft keyboard is kept hidden, so only onKeyClick and onDeleteClick edit edt_keyboard. That field
 * starts at the placeholder "0.00" and is limited to ten characters without a point or two
 * decimals with one. On each resume the presenter is asked for the newest price of currencyName,
 * and callBackNewestPrice shows it in the price label. A code of -2 from either callback sends the
 * user to login.
 */
package com.galberex.mvp.module.caifu.newVersion;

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

public class VGuaBuyStep1Activity extends BaseActivity<PVBuyintoEthImpl> implements CVBuyintoEth.IVVBuyintoEth, KeyboardAdapter_New.OnKeyboardClickListener {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle_New keyboardView;
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;
    @BindView(R.id.price)
    TextView price;

    private Vibrator vibrator;
    /**
     * Key labels from the keypad, indexed by the position passed to onKeyClick; position 10 is the
     * decimal point.
     */
    private List<String> datas;

    private String currencyName;


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Used for a 30 ms buzz on each key press and on confirm.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        Intent intent = getIntent();
        String currencyType = intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        keyboardView.init(this, true);
        // Gives focus to the root layout first, so the EditText does not take focus while the
        // screen opens.
        onHideSoftInputFromWindow();
        // On API 10 and lower, a null input type stops the system keyboard. Later versions hide
        // the keyboard for the window and turn off showing it when the field gains focus.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            VGuaBuyStep1Activity.this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Called by reflection; if the lookup or call fails, the stack trace is printed and
            // the screen relies on the window-level hiding only.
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

        // Clicks within one second of the last handled one are dropped, so a double tap cannot run
        // the handler twice.
        addDisposable(RxView
                .clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    keyboardView.show();
                    finish();
                }));

        addDisposable(RxView
                .clicks(ensure_sendbtn_relayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    vibrator.vibrate(30);
                    String pending_price = edt_keyboard.getText().toString().trim();

                    // Empty text and a price not above zero ("0", "0.", "0.00") are no price.
                    if (TextUtils.isEmpty(pending_price) || Double.parseDouble(pending_price) <= 0) {
                        show_Toast(getResources().getString(R.string.qsrgdjg));
                        return;
                    }

                    // The price goes on as the trimmed text, not the parsed number, so "12.50"
                    // reaches the next step unchanged.
                    Intent intent1 = new Intent(VGuaBuyStep1Activity.this, VGuaBuyStep2Activity.class);
                    intent1.putExtra("currencyType", currencyType);
                    intent1.putExtra("currencyName", currencyName);
                    intent1.putExtra("pending_price", pending_price);
                    startActivity(intent1);
                }));
        // The placeholder is set before the watcher is added, so it does not change the button
        // background at start.
        edt_keyboard.setText("0.00");
        edt_keyboard.requestFocus();
        edt_keyboard.addTextChangedListener(watcher);
    }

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
            // Only "0." and empty text get the button_shape_25r_ed drawable; any other text,
            // including "0.00" set later by onDeleteClick, gets buy_btn_style.
            if (edt_keyboard.getText().toString().equals("0.") || TextUtils.isEmpty(edt_keyboard.getText().toString())) {
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
            } else {
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.buy_btn_style));
                Double needDouble = 0.0;
                try {
                    needDouble = Double.parseDouble(edt_keyboard.getText().toString());
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so the shown price is refreshed when the user comes back from
        // the next step.
        getNewestPricee();
    }

    /**
     * 隐藏系统软键盘
     */
    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view and reports back through the callBack
        // methods below.
        mPresenter = new PVBuyintoEthImpl(mContext, VGuaBuyStep1Activity.this);
    }

    /**
     * 键盘点击事件回调
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        vibrator.vibrate(30);
        if (position == 10) { //点击了小数点
            String before_edt = edt_keyboard.getText().toString().trim();
            if (before_edt.contains(datas.get(position))) { //原有的字符串中已包含小数点
                // A point on the placeholder "0.00" turns it into "0." so digits can follow; any
                // other text that already has a point is left as is.
                if (edt_keyboard.getText().toString().trim().equals("0.00")){
                    edt_keyboard.setText("0.");
                }
                return;
            }
            String after_edt = before_edt + datas.get(position);
            if (after_edt.contains(".") && after_edt.substring(after_edt.indexOf(".")).length() > 3) {

            } else {
                // A point on empty text becomes "0.".
                if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                    edt_keyboard.setText("0.");
                } else {
                    edt_keyboard.setText(after_edt);
                }
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }
        } else {
            String value = "0";
            // Text of "0" or "0.00" is replaced by the digit, so "0.00" followed by 7 gives "7"
            // rather than "0.007".
            if (value.equals(edt_keyboard.getText().toString().trim())
                    || edt_keyboard.getText().toString().trim().equals("0.00")
                    || edt_keyboard.getText().toString().trim().equals("0")) {
                edt_keyboard.setText("");
                value = datas.get(position);
            } else {
                value = edt_keyboard.getText().toString().trim()
                        + datas.get(position);
            }
            // At most two decimals: "12.34" followed by 5 gives ".345", four characters, so the
            // key is ignored. Without a point, the text may not exceed ten characters.
            if (value.contains(".") && value.substring(value.indexOf(".")).length() > 3) {

            } else {
                if (!value.contains(".") && value.length() > 10) {
                } else {
                    edt_keyboard.setText(value);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            }
        }
    }

    /**
     * 键盘删除事件回调
     */
    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The placeholder "0.00" is left alone. Other text loses its last character, and empty
        // text becomes "0.00" again, so deleting from "5" gives "0.00" while deleting from "0."
        // gives "0".
        String before_edt = edt_keyboard.getText().toString().trim();
        if (before_edt.equals("0.00")) {
            return;
        }
        if (before_edt.length() > 0) {
            String after_edt = before_edt.substring(0, before_edt.length() - 1);
            edt_keyboard.setText(after_edt);
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
        if (edt_keyboard.getText().toString().trim().equals("")) {
            edt_keyboard.setText("0.00");
            edt_keyboard.setSelection(edt_keyboard.getText().toString().length());
        }
    }

    /**
     * Balance string taken from the data field of the balance response; kept as text.
     */
    private String usd_balc;

    /**
     * Returns without a request unless both an app token and a user account are stored; the
     * currency map is signed before it goes to the presenter.
     */
    private void getHomeYueData() { //获取首页余额
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("currency", "USDC");
        Map<String, String> map1 = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.getHomeYueData(map1);
    }


    @Override
    public void callBackHomeYueData(int code, JSONObject jsonObject, String message) {
        // Only codes 0 and -2 are handled; any other code leaves usd_balc and the loading view as
        // they are.
        if (code == 0) {
            loadingView(false, "");
            Log.i("首页余额接口数据===", JSONObject.toJSONString(jsonObject));
            if (jsonObject.containsKey("data")) {
                usd_balc = jsonObject.getString("data");
            }
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * Newest price as returned by SysUtils.twoNumber, shown in the price label.
     */
    private String currency_price;

    /**
     * Same guards and signing as getHomeYueData, but the currency is the name from the launching
     * intent.
     */
    private void getNewestPricee() { //获取当前价格
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("currency", currencyName);
        Map<String, String> map1 = TestSignUtil.signMap(map);
        mPresenter.getNewestPricee(map1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void callBackNewestPrice(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            // Both the stored price and the label change only while is_front is set.
            if (is_front) {
                // data is read as a string and parsed to a Double before formatting.
                currency_price = SysUtils.twoNumber(Double.valueOf(jsonObject.getString("data")));
                price.setText(getString(R.string.dqjg) + "：$" + currency_price);
            }
        } else if (code == -2) {
            // Unlike callBackHomeYueData, this shows the server message before going to login.
            showToast(message);
            toLogin();
        }
    }

    @Override
    public void callBackgetFeeDiscount(int code, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackBuySingleCurrency(int code, JSONObject jsonObject, String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_gua_step1;
    }
}

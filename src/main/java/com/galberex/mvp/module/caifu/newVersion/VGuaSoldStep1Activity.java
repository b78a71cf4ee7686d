/*
 * Collects a trigger price for one currency on a custom numeric keypad, checks it against the
 * latest price fetched through the presenter, and passes it on to VGuaSoldStep2Activity. initView
 * reads the intent, picks the titles by the "zhiying" flag, suppresses the system keyboard and
 * wires up the keypad, back and confirm buttons. onResume then requests the current price, and
 * callBackNewestPrice stores it in currency_price. onKeyClick and onDeleteClick edit the EditText
 * directly, allowing at most two decimals or ten integer digits, while the TextWatcher only
 * restyles the confirm button. Confirming cannot succeed until currency_price has arrived.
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

public class VGuaSoldStep1Activity extends BaseActivity<PVBuyintoEthImpl> implements CVBuyintoEth.IVVBuyintoEth, KeyboardAdapter_New.OnKeyboardClickListener {
    /**
     * Key labels from the keypad, indexed by the position passed to onKeyClick. Position 10 gets
     * its own branch, which appends its label at most once.
     */
    private List<String> datas;
    /**
     * Latest price as formatted by SysUtils.twoNumber. It stays null until the first successful
     * callBackNewestPrice, and the confirm handler treats null as not yet loaded.
     */
    private String currency_price;
    private Vibrator vibrator;
    private String currencyName;
    private String zhiying;

    @Override
    public void createPresenter() {
        mPresenter = new PVBuyintoEthImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_gua_sold_step1;
    }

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
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Intent intent = getIntent();
        final String currencyType = intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        zhiying = intent.getStringExtra("zhiying");
        // Anything other than "0", including the "1" sent by the menu, takes the second branch.
        // The same flag picks the comparison in the confirm handler.
        if (zhiying.equals("0")) {
            //止盈
            title1.setText("止盈价格");
            title2.setText("设置止盈价格必须高于当前价格");
        } else {
            title1.setText("止损价格");
            title2.setText("设置止损价格必须低于当前价格");
        }
        keyboardView.init(this, false);
        onHideSoftInputFromWindow();

        // On API 10 and below the EditText gets no input type, so no system keyboard opens. Later
        // versions hide soft input and call setShowSoftInputOnFocus(false) by reflection, so that
        // focus brings up only the custom keypad; any failure is just printed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);

        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);

        // Clicks are throttled to one per second. keyboardView.show() runs just before the screen
        // closes.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    keyboardView.show();
                    finish();
                }));

        addDisposable(RxView.clicks(ensure_sendbtn_relayout)
                .throttleFirst(1, TimeUnit.SECONDS)//重复点击拦截
                .subscribe(o -> {
                    vibrator.vibrate(30);
                    String price = edt_keyboard.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        show_Toast(getResources().getString(R.string.qsrgdjg));
                        return;
                    }
                    // If no price has arrived yet, a fresh request is sent and this tap is
                    // dropped. The user must tap again after callBackNewestPrice fills
                    // currency_price.
                    if (TextUtils.isEmpty(currency_price)) {
                        getNewestPricee();
                        return;
                    }
                    // Example with a current price of 100.00: for "0", 100.5 passes while 100 and
                    // 99 are rejected; otherwise 99.99 passes and 100 is rejected. An equal price
                    // fails in both cases.
                    if (intent.getStringExtra("zhiying").equals("0")) {
                        //止盈
                        if (Double.valueOf(price) <= Double.valueOf(currency_price)) {
                            show_Toast("设置止盈价格必须高于当前价格");
                            return;
                        }
                    } else {
                        //止损
                        if (Double.valueOf(price) >= Double.valueOf(currency_price)) {
                            show_Toast("设置止损价格必须低于当前价格");
                            return;
                        }
                    }
                    // Forwards the entered text as pending_price, together with the currencyType,
                    // currencyName and flag read in initView.
                    Intent nextIntent = new Intent(this, VGuaSoldStep2Activity.class);
                    nextIntent.putExtra("currencyType", currencyType);
                    nextIntent.putExtra("currencyName", currencyName);
                    nextIntent.putExtra("pending_price", price);
                    nextIntent.putExtra("zhiying", zhiying);
                    startActivity(nextIntent);

                }));

        // The "0.00" placeholder is set before the watcher is attached, so it does not restyle the
        // button. The key handlers treat "0.00" and "0" as empty and replace them on the first
        // digit.
        edt_keyboard.setText("0.00");
        edt_keyboard.requestFocus();
        edt_keyboard.addTextChangedListener(watcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the price each time the screen comes to the foreground, so returning from step
        // 2 refreshes the value used for comparison.
        getNewestPricee();
    }

    /**
     * 隐藏软键盘
     */

    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();

    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        vibrator.vibrate(30);
        // For digit keys, the typed digit replaces the placeholder "0.00" or "0" (so 5 gives "5");
        // otherwise the digit is appended ("12" plus 3 gives "123").
        if (position != 10) {
            String inp = "";
            if ("0".equals(edt_keyboard.getText().toString().trim())) {
            }
            if (!edt_keyboard.getText().toString().trim().equals("0.00") && !edt_keyboard.getText().toString().trim().equals("0")) {
                inp = edt_keyboard.getText().toString().trim() + datas.get(position);
            } else {
                edt_keyboard.setText("");
                inp = datas.get(position);
            }

            // A candidate with a point is kept only if the point and what follows it total at most
            // three chars. So "1.25" is accepted, while "1.253" is refused and the text stays
            // "1.25". Without a point, up to 10 digits are kept.
            if (inp.contains(".")) {
                if (inp.substring(inp.indexOf(".")).length() <= 3) {
                    edt_keyboard.setText(inp);
                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            } else {
                //整数输入 10位
                if (inp.length() <= 10) {
                    edt_keyboard.setText(inp);

                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            }
        } else {
            String inp = "";
            inp = edt_keyboard.getText().toString().trim();
            // When the text is empty, "0." is written instead of the bare label. When the label is
            // already present and the text is still the "0.00" placeholder, the text is reset to
            // "0.".
            if (!inp.contains(datas.get(position))) {
                inp = inp + datas.get(position);
                // 小数点后位数
                if (!inp.contains(".") || inp.substring(inp.indexOf(".")).length() <= 3) {
                    if (TextUtils.isEmpty(edt_keyboard.getText().toString().trim())) {
                        edt_keyboard.setText("0" + ".");
                    } else {
                        edt_keyboard.setText(inp);

                    }

                    edt_keyboard.setSelection(edt_keyboard.getText().length());
                }
            } else {
                if (edt_keyboard.getText().toString().trim().equals("0.00")) {
                    edt_keyboard.setText("0" + ".");
                }
            }

        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        String inp = "";
        inp = edt_keyboard.getText().toString().trim();
        // The placeholder is never shortened. Any other text loses one trailing char, and once it
        // becomes empty "0.00" is restored, e.g. "5" becomes "" and then "0.00".
        if (inp.equals("0.00")) {

            return;
        }
        if (inp.length() > 0) {
            inp = inp.substring(0, inp.length() - 1);
            edt_keyboard.setText(inp);
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
        if (edt_keyboard.getText().toString().trim().equals("")) {
            edt_keyboard.setText("0" + ".00");
            edt_keyboard.setSelection(edt_keyboard.getText().toString().length());
        }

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
            // Empty text or "0." gets the inactive drawable. Any other text, including the "0.00"
            // placeholder, gets the active style.
            if (edt_keyboard.getText().toString().equals("0.") || TextUtils.isEmpty(edt_keyboard.getText().toString())) {
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.button_shape_25r_ed));
            } else {
                ensure_sendbtn_relayout.setBackground(getResources().getDrawable(R.drawable.sold_btn_style));
                try {
                    Double.parseDouble(edt_keyboard.getText().toString());
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Sends nothing unless both an app token and a user account are stored. The request holds only
     * the currency, signed by TestSignUtil.signMap, and the answer arrives in callBackNewestPrice.
     */
    private void getNewestPricee() {

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        // Runs SystemLanguageUtils.getSystemLanguage when no language setting is stored, before
        // the request is built.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();

        //currency 币种名称
        params.put("currency", currencyName);

        Map<String, String> map = TestSignUtil.signMap(params);

        mPresenter.getNewestPricee(map);

    }

    @Override
    public void callBackNewestPrice(int code, JSONObject jsonObject, String message) {
        // Code 0 stores the "data" field, formatted through SysUtils.twoNumber, and shows it, but
        // only while is_front is set. Code -2 shows the message and goes to login. Other codes are
        // ignored, leaving any earlier price in place.
        if (code == 0) {
            if (is_front) {
                currency_price = SysUtils.twoNumber(Double.valueOf(jsonObject.getString("data")).doubleValue());
                price.setText("当前价格：$" + currency_price);
            }
        } else if (code == -2) {
            showToast(message);
            toLogin();
        }
    }

    /**
     * This callback, the two that follow, and the loading hooks are left empty on this screen.
     */
    @Override
    public void callBackBuySingleCurrency(int code, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackgetFeeDiscount(int code, JSONObject jsonObject, String message) {

    }

    @Override
    public void callBackHomeYueData(int code, JSONObject jsonObject, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

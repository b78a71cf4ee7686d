/*
 * An Android screen for filling in an ad listing for the currency passed as the "code" extra. It
 * collects a quantity and a unit price, shows their product as a live total, lets the user pick
 * public or private visibility from a wheel popup, and lets them switch payment methods on.
 * initView builds the UI and asks the presenter for the allowed price range; for type "1" it also
 * asks for the balance. Presenter callbacks fill max_price, min_price, otc_balance and the
 * per-method select flags. The publish button checks that shared state before forwarding
 * everything to VADEnsureActivity.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.dialog.NoBalanceDialog;
import com.galberex.widget.wheel.WheelView;
import com.galberex.widget.wheelview.MyKHArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VADPublish2Activity extends BaseActivity<PVADPublishImpl> implements CVADPublish.IVVADPublish {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.edt_num)
    EditText edt_num;
    @BindView(R.id.edt_price)
    EditText edt_price;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.kh_img)
    ImageView kh_img;
    @BindView(R.id.kh_text)
    TextView kh_text;
    @BindView(R.id.kh_ly)
    View kh_ly;
    @BindView(R.id.publish)
    Button publish;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.fb)
    Button fb;
    @BindView(R.id.fb1)
    Button fb1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.balance)
    TextView balance;

    /**
     * Read from the "type" intent extra and switched on in initView, so it must be present. "1"
     * triggers the balance request and "2" restyles the screen. It is also sent as tradeType in
     * the rate request, as payType in the balance request, and forwarded to the next screen.
     */
    String type;
    /**
     * Currency code from the intent. Every Cur_SymUtils.findByCode(code) lookup here uses it to
     * get the bank list, currency name and symbol.
     */
    String code;
    /**
     * Accent colour for the focused input underline. The focus listeners read this field when an
     * event fires, so the type "2" override set later in initView also applies to them.
     */
    int color = Color.parseColor("#0F7C66");

    /**
     * Built in initView. Building it also sizes the select list.
     */
    QuickAdapter quickAdapter;

    /**
     * Popup that holds the wheel used to choose public or private.
     */
    private PopupWindowFactory mPopupWindow;
    private TextView quxiao_btn_tv, queding_btn_tv;
    WheelView wheelView;
    /**
     * Changed only by the popup's confirm button and passed on as the "isPublic" extra. It stays
     * false if the user never confirms a choice.
     */
    boolean isPublic = false;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vadpublish2;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVADPublishImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The span count equals the number of payment methods, so the grid lays them all out in
        // one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(VADPublish2Activity.this, Cur_SymUtils.findByCode(code).getBank().size());
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler.setLayoutManager(gridLayoutManager);
        // The QuickAdapter constructor only appends one false flag per bank to select and passes
        // no data to the base class. replaceData then supplies the rows, so row positions line up
        // with select indexes.
        quickAdapter = new QuickAdapter(Cur_SymUtils.findByCode(code).getBank());
        recycler.setAdapter(quickAdapter);
        quickAdapter.replaceData(Cur_SymUtils.findByCode(code).getBank());

        fb.setText(Cur_SymUtils.findByCode(code).getCurrency());
        // The total starts at zero with the currency symbol. The watchers below replace it as soon
        // as either field changes.
        total.setText("总额 " + Cur_SymUtils.findByCode(code).getSybl() + "0.00");
        edt_price.setHint(Cur_SymUtils.findByCode(code).getSybl() + "0.00");
        // The focused field's underline gets the accent colour and the other goes grey. On losing
        // focus the colours swap, which assumes focus moved to the other field.
        edt_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    line1.setBackgroundColor(color);
                    line2.setBackgroundColor(Color.parseColor("#EDEDED"));
                } else {
                    line1.setBackgroundColor(Color.parseColor("#EDEDED"));
                    line2.setBackgroundColor(color);
                }
            }
        });
        edt_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    line1.setBackgroundColor(Color.parseColor("#EDEDED"));
                    line2.setBackgroundColor(color);
                } else {
                    line1.setBackgroundColor(color);
                    line2.setBackgroundColor(Color.parseColor("#EDEDED"));
                }
            }
        });
        // Recomputes the total as price times quantity, formatted by SysUtils.twoNumber. For
        // example, price 6.5 and quantity 200 give 1300.0. An empty field, or text that fails to
        // parse such as ".", shows 0.00 through the NumberFormatException branch.
        edt_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(edt_price.getText()) || TextUtils.isEmpty(edt_num.getText())) {
                        total.setText("总额 " + Cur_SymUtils.findByCode(code).getSybl() + "0.00");
                    } else {
                        double rate = Double.parseDouble(edt_price.getText().toString());
                        double num = Double.parseDouble(edt_num.getText().toString());
                        double value = rate * num;
                        total.setText("总额 " + Cur_SymUtils.findByCode(code).getSybl() + SysUtils.twoNumber(value));
                    }
                } catch (NumberFormatException e) {
                    total.setText("总额 " + Cur_SymUtils.findByCode(code).getSybl() + "0.00");
                }
            }
        });
        // Same calculation as the quantity watcher, but labelled with a different prefix. The
        // label therefore depends on which field was edited last.
        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(edt_price.getText()) || TextUtils.isEmpty(edt_num.getText())) {
                        total.setText("广告总额 " + Cur_SymUtils.findByCode(code).getSybl() + "0.00");
                    } else {
                        double rate = Double.parseDouble(edt_price.getText().toString());
                        double num = Double.parseDouble(edt_num.getText().toString());
                        double value = rate * num;
                        total.setText("广告总额 " + Cur_SymUtils.findByCode(code).getSybl() + SysUtils.twoNumber(value));
                    }
                } catch (NumberFormatException e) {
                    total.setText("广告总额 " + Cur_SymUtils.findByCode(code).getSybl() + "0.00");
                }
            }
        });
        // The popup layout is inflated once and reused. The wheel shows 7 items and does not wrap
        // around.
        View v = getLayoutInflater().inflate(R.layout.popupwindow_kh_type, null);
        quxiao_btn_tv = (TextView) v.findViewById(R.id.quxiao_btn_tv);
        queding_btn_tv = (TextView) v.findViewById(R.id.queding_btn_tv);
        wheelView = (WheelView) v.findViewById(R.id.wheel_view);
        wheelView.setVisibleItems(7);
        MyKHArrayWheelAdapter myKHArrayWheelAdapter = new MyKHArrayWheelAdapter(this);
        myKHArrayWheelAdapter.setTextSize(15);
        wheelView.setViewAdapter(myKHArrayWheelAdapter);
        wheelView.setCyclic(false);
        quxiao_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        queding_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wheel index 1 means public. Every other index falls back to private.
                if (wheelView.getCurrentItem() == 1) {
                    kh_text.setText(getString(R.string.pub_kh));
                    kh_img.setImageDrawable(getDrawable(R.drawable.ad_public));
                    isPublic = true;
                } else {
                    kh_text.setText(getString(R.string.pri_kh));
                    kh_img.setImageDrawable(getDrawable(R.drawable.ad_private));
                    isPublic = false;
                }
                mPopupWindow.dismiss();
            }
        });
        // The popup spans the screen width and is 319dp tall, converted to pixels by
        // SysUtils.dip2px.
        mPopupWindow = new PopupWindowFactory(this, v, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 319), false, 4);
        // Only "1" and "2" are handled. Any other type gets the default styling and no balance
        // request.
        switch (type) {
            case "1":
                getYue();
                break;
            case "2":
                color = Color.parseColor("#FFF06151");
                title.setText(getString(R.string.txgg));
                title.setTextColor(color);
                fb.setBackground(getDrawable(R.drawable.red_2_style));
                fb1.setBackground(getDrawable(R.drawable.red_2_style));
                edt_num.setTextColor(color);
                edt_price.setTextColor(color);
                back_img.setImageDrawable(getDrawable(R.drawable.back_red));
                publish.setBackground(getDrawable(R.drawable.red_6_style));
                queding_btn_tv.setTextColor(color);
                tip.setVisibility(View.GONE);
                break;
        }
        // The ifShow guard stops repeated taps from showing the popup a second time.
        kh_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(kh_ly, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: quantity present, price present, quantity at least
                // 100, price range loaded, price inside the range, at least one payment method.
                // Each failure shows a toast and stops. For example, quantity "99.9" stops at the
                // third check even if the price is valid.
                if (TextUtils.isEmpty(edt_num.getText()) || ".".equals(edt_num.getText().toString())) {
                    show_Toast("数量不能为空");
                } else {
                    if (TextUtils.isEmpty(edt_price.getText()) || ".".equals(edt_price.getText().toString())) {
                        show_Toast("价格不能为空");
                    } else {
                        double num = Double.parseDouble(edt_num.getText().toString());
                        if (num < 100) {
                            show_Toast("数量不能低于100");
                        } else {
                            // The range arrives asynchronously through callBackgetRate. If it has
                            // not arrived or failed, the request is sent again and the user is
                            // told to retry.
                            if (max_price == null || min_price == null) {
                                show_Toast("请稍后重试");
                                get_Rate(Cur_SymUtils.findByCode(code).getCurrency());
                            } else if (Double.parseDouble(edt_price.getText().toString().trim()) > Double.parseDouble(max_price)
                                    || Double.parseDouble(edt_price.getText().toString().trim()) < Double.parseDouble(min_price)) {
                                show_Toast("价格超出范围");
                            } else {
                                // Selected bank codes are joined with a leading comma. With banks
                                // ["0","1","2"] and indexes 0 and 2 selected, this builds ",0,2",
                                // and substring(1) sends "0,2". An empty string means nothing was
                                // selected.
                                String banks = "";
                                for (int x = 0; x < select.size(); x++) {
                                    if (select.get(x)) {
                                        banks = banks + "," + Cur_SymUtils.findByCode(code).getBank().get(x);
                                    }
                                }
                                if (TextUtils.isEmpty(banks)) {
                                    show_Toast("收款方式不能为空");
                                } else {
                                    Intent intent = new Intent(VADPublish2Activity.this, VADEnsureActivity.class);
                                    intent.putExtra("num", edt_num.getText().toString());
                                    intent.putExtra("price", edt_price.getText().toString());
                                    // The total is sent as the raw double string, not the
                                    // two-decimal display form. For example, 6.5 times 200 is sent
                                    // as "1300.0".
                                    intent.putExtra("total", String.valueOf(
                                            Double.parseDouble(edt_price.getText().toString()) *
                                                    Double.parseDouble(edt_num.getText().toString())));
                                    intent.putExtra("isPublic", isPublic);
                                    intent.putExtra("bank", banks.substring(1));
                                    intent.putExtra("type", type);
                                    intent.putExtra("code", code);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });
        // The first rate request, made as soon as the screen is built.
        get_Rate(Cur_SymUtils.findByCode(code).getCurrency());
    }

    /**
     * 收款方式开关选中状态
     */
    List<Boolean> select = new ArrayList<>();

    /**
     * Shows one switch row per payment-method code. Turning a switch on asks the server to verify
     * that method before the matching select flag becomes true.
     */
    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Appends one false flag per bank to the activity's select list, so it must be constructed
         * only once per screen.
         */
        public QuickAdapter(List<String> banks) {
            super(R.layout.pay_type_select_item_layout);
            for (int x = 0; x < banks.size(); x++) {
                select.add(false);
            }
        }

        /**
         * Maps each bank code string "0" to "15" to a label and icon. Codes 13 and 14 share the
         * same icon. Any other code leaves the row's name and icon as the layout or a recycled row
         * left them.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            Switch s = helper.getView(R.id.sw);
            switch (item) {
                case "0":
                    helper.setText(R.id.name, "银行卡");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_bank));
                    break;
                case "1":
                    helper.setText(R.id.name, "微信");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_wx));
                    break;
                case "2":
                    helper.setText(R.id.name, "支付宝");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_zfb));
                    break;
                case "3":
                    helper.setText(R.id.name, "PayPal");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_paypal));
                    break;
                case "4":
                    helper.setText(R.id.name, "PayNow");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_paynow));
                    break;
                case "5":
                    helper.setText(R.id.name, "PayTM");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_paytm));
                    break;
                case "6":
                    helper.setText(R.id.name, "QIWI");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_qiwi));
                    break;
                case "7":
                    helper.setText(R.id.name, "SWIFT");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_swift));
                    break;
                case "8":
                    helper.setText(R.id.name, "Payeer");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_payeer));
                    break;
                case "9":
                    helper.setText(R.id.name, "转数快");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_zxk));
                    break;
                case "10":
                    helper.setText(R.id.name, "LinePay");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_linepay));
                    break;
                case "11":
                    helper.setText(R.id.name, "AdvCash");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_advcash));
                    break;
                case "12":
                    helper.setText(R.id.name, "Yandex");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_yandex));
                    break;
                case "13":
                    helper.setText(R.id.name, "UPI");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_upi));
                    break;
                case "14":
                    helper.setText(R.id.name, "IMPS");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_upi));
                    break;
                case "15":
                    helper.setText(R.id.name, "Neteller");
                    helper.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_neteller));
                    break;
            }
            //开关颜色
            if ("2".equals(type)) {
                s.setTrackDrawable(getDrawable(R.drawable.pay_type_track_red));
            } else {
                s.setTrackDrawable(getDrawable(R.drawable.pay_type_track));
            }
            // Switching on does not mark the method selected directly; check sends it to the
            // server and the callback sets the flag. Switching off clears the flag at once. When
            // the callback unchecks a switch, this listener fires again and just clears the flag.
            s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        check(item, s, helper.getAdapterPosition());
                    } else {
                        select.set(helper.getAdapterPosition(), false);
                    }
                }
            });
        }
    }

    /**
     * Price bounds as strings from the rate callback. They stay null until a request succeeds.
     */
    String max_price, min_price;

    /**
     * 获取广告参考价格
     */
    private void get_Rate(String name) {
        // Signs a map of currency name and tradeType with TestSignUtil.signMap and hands it to the
        // presenter. The answer comes back in callBackgetRate.
        Map<String, String> data = new HashMap<>();
        data.put("name", name);
        data.put("tradeType", type);
        Map<String, String> stringMap = TestSignUtil.signMap(data);
        Log.i("封装数据==", JSONObject.toJSONString(data));
        mPresenter.getRate(stringMap);
    }

    /**
     * Only result code 0 stores the bounds and shows the reference range. this.code is needed
     * because the parameter named code hides the currency field.
     */
    @Override
    public void callBackgetRate(int code, JSONObject response, String message) {
        if (code == 0) {
            JSONObject data = response.getJSONObject("data");
            min_price = data.getString("min_price");
            max_price = data.getString("max_price");
            yue.setText("参考价格：" + Cur_SymUtils.findByCode(this.code).getSybl() + SysUtils.twoNumber(min_price) + "~" + SysUtils.twoNumber(max_price));
        }
    }

    /**
     * 检测收款方式
     */
    private void check(String payType, Switch s, int pos) {
        // The switch and adapter position travel through the presenter, so the callback can update
        // the right row and flag.
        Map<String, String> data = new HashMap<>();
        data.put("payType", payType);
        Map<String, String> stringMap = TestSignUtil.signMap(data);
        mPresenter.checkCollection(stringMap, s, pos);
    }

    /**
     * 检测收款方式返回
     */
    @Override
    public void callBackcheckCollection(int code, JSONObject response, String message, Switch s, int pos) {
        // A true data value confirms the method: the switch stays on and the flag is set.
        // setChecked(true) on a switch already on does not fire the listener again. A false value
        // or a non-zero result code turns the switch off and shows a toast.
        if (code == 0) {
            if (response.getBoolean("data")) {
                s.setChecked(true);
                select.set(pos, true);
            } else {
                s.setChecked(false);
                show_Toast("收款方式不存在");
            }
        } else {
            s.setChecked(false);
            show_Toast(message);
        }
    }

    String otc_balance;

    /**
     * 获取余额
     */
    private void getYue() {
        // Requests the balance with type as payType. It is called only from initView's type "1"
        // branch.
        Map<String, String> data = new HashMap<>();
        data.put("payType", type);
        Map<String, String> stringMap = TestSignUtil.signMap(data);
        mPresenter.getYue(stringMap);
    }

    /**
     * Code 0 shows the balance. If type is "1" and the balance parses to zero, a NoBalanceDialog
     * offers to open VZCTransActivity with tag "1". Code 2 reports the minimum price carried in
     * data, and other codes show the server message.
     */
    @Override
    public void callBackcheckgetYue(int code, JSONObject response, String message) {
        if (code == 0) {
            JSONObject data = response.getJSONObject("data");
            otc_balance = data.getString("otc_balance");
            balance.setText(SysUtils.twoNumber(otc_balance));
            if (type.equals("1")) {
                if (Double.parseDouble(otc_balance) == 0) {
                    NoBalanceDialog noBalanceDialog = new NoBalanceDialog(mContext);
                    noBalanceDialog.setOnClickBottomListener(new NoBalanceDialog.OnClickBottomListener() {

                        @Override
                        public void onGoto() {
                            Intent intent = new Intent(VADPublish2Activity.this, VZCTransActivity.class);
                            intent.putExtra("tag", "1");
                            startActivity(intent);
                        }
                    });
                    noBalanceDialog.show();
                }
            }

        } else if (code == 2) {
            show_Toast("发布买入广告单价不能过低,最低价格为" + response.getString("data"));
        } else {
            show_Toast(message);
        }
    }

    /**
     * Empty here: this screen hands publishing off to VADEnsureActivity, so these publish results
     * are not handled.
     */
    @Override
    public void callBackpublish_TiXianAD(int code, JSONObject response, String message) {

    }

    @Override
    public void callBackpublish_RechargeAD(int code, JSONObject response, String message) {

    }

    /**
     * No loading indicator is shown by this screen, so both loading hooks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

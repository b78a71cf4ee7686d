/*
 * Drives a screen opened from a scanned QR code: it loads the ad share behind the code, lets the
 * user key an amount on an on-screen number pad, and then starts a buy or a sell match. The "code"
 * intent extra goes to getADShareInfo, and its callback sets side, price, balance, currency and
 * the trading types, then styles the screen. The confirm button opens a payment-type popup listing
 * the trading types that the user's collection entries also hold. Its ensure button calls recharge
 * when side is not "1". For side "1" it runs a real-name check, a pay-password status check,
 * password entry and verification, then sold and withDraw. Each presenter call is answered through
 * its matching callBack method, and list_Select holds the selected payment row shared by the
 * adapter, select and getIndex.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VGoToRealNameActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.CollectionManageBean;
import com.galberex.mvp.module.bean.OTCSold_Bean;
import com.galberex.mvp.module.caifu.VCollectionManageActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.mvp.module.wallet_home.VAcceptEnsureActivity;
import com.galberex.mvp.module.wallet_home.VRecEnsureActivity;
import com.galberex.mvp.module.zichan.cunru.OverCountActivity;
import com.galberex.mvp.module.zichan.cunru.bean.OTCBuy_BeanNew;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the view for PVScanBuySoldImpl and receives the completed pay password through
 * passwordFull.
 */
public class VScanBuySoldActivity extends BaseActivity<PVScanBuySoldImpl> implements CVScanBuySold.IVScanBuySold, KuangPasswordEditText.PasswordFullListener {
    @BindView(R.id.tv_transfer_amount)
    EditText tvAmount;
    @BindView(R.id.huobi_select_btn)
    View huobi_select_btn;

    @BindView(R.id.selected_moneyname_show)
    TextView tvCurrencyName;
    @BindView(R.id.tv_transfer_one)
    TextView tvOne;
    @BindView(R.id.tv_transfer_two)
    TextView tvTwo;
    @BindView(R.id.tv_transfer_three)
    TextView tvThree;
    @BindView(R.id.tv_transfer_four)
    TextView tvFour;
    @BindView(R.id.tv_transfer_five)
    TextView tvFive;
    @BindView(R.id.tv_transfer_six)
    TextView tvSix;
    @BindView(R.id.tv_transfer_seven)
    TextView tvSeven;
    @BindView(R.id.tv_transfer_eight)
    TextView tvEight;
    @BindView(R.id.tv_transfer_nine)
    TextView tvNine;
    @BindView(R.id.tv_transfer_point)
    TextView tvPoint;
    @BindView(R.id.tv_transfer_zero)
    TextView tvZero;
    @BindView(R.id.ll_transfer_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_ensure_transfer)
    TextView tv_ensure_transfer;
    @BindView(R.id.keyongyue_tv)
    TextView keyongyue_tv;
    @BindView(R.id.back_img)
    ImageView back_img;

    @BindView(R.id.transfer_headimag)
    CircleImageView transfer_headimag;
    @BindView(R.id.transfer_name)
    TextView transfer_name;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.des_tv)
    TextView des_tv;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    /**
     * Gives a 30 ms buzz on every number-pad key and on the confirm button.
     */
    private Vibrator vibrator;
    /**
     * Last amount string written into tvAmount by the number pad.
     */
    private String amount;
    /**
     * Password-entry popup, shown only once the pay-password status call reports a password is
     * set.
     */
    private PopupWindowFactory mPopupWindow;

    /**
     * The views from here to text_title belong to one of the two popups built in initView, and are
     * looked up once and reused each time it opens.
     */
    RecyclerView type_rev;
    /**
     * Filled by callBacktixian_Match and read by withDraw, so withDraw must only run after a
     * successful match.
     */
    OTCSold_Bean otcSoldBean;
    /**
     * id, legalTender and sybol come from the ad share data and are sent back with recharge and
     * sold or used in the popup total.
     */
    String id;
    String legalTender;
    String sybol;
    /**
     * Set from the ad share data; "1" selects the receive flow with red styling and the sold path,
     * and any other value takes the recharge path.
     */
    String side;
    View ly1;
    String cur_Name;
    /**
     * Loading row inside the password popup; it is made visible when the payment popup opens and
     * hidden once the pay-password status returns code 0.
     */
    private LinearLayout loading_llayout;

    private PayPasswordView paypassword_view;
    private PopupWindowFactory mPopupWindow_pay;
    TextView quexiao_tvbtn;
    View ensure;
    TextView add_collection;
    TextView ensure_text;
    TextView tranfer_money_pop;
    TextView text_title;
    QuickAdapter_Pay quickAdapter_pay;
    /**
     * The user's collection entries from callBackCollectionInfo; it stays null until that call
     * succeeds, and the confirm button then treats it as having no entries.
     */
    List<CollectionManageBean> payType_List;
    /**
     * Raw "trading" string from the ad share, such as "[1,2]", parsed again by get_Pay_Types
     * wherever a list is needed.
     */
    String pay_TypeStr;
    /**
     * Sets up both popups and the number pad, then asks for the ad share data; every field filled
     * from that data is empty until the callback arrives.
     */
    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取vibrator震动服务
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // 关闭输入法
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            // On old platform levels a null input type is enough to stop the soft keyboard from
            // opening for the amount field.
            tvAmount.setInputType(InputType.TYPE_NULL);
        } else {
            // On newer levels the keyboard is hidden for the window, and
            // setShowSoftInputOnFocus(false) keeps the field focusable with a cursor but no system
            // keyboard; if the reflective call fails the error is only printed.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(tvAmount, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Payment-type popup: the list of payment types, the total, the add-collection button and
        // the ensure button.
        View ensure_pay = getLayoutInflater().inflate(R.layout.popupwindow_pay_accept_layout, null);
        quexiao_tvbtn = (TextView) ensure_pay.findViewById(R.id.quexiao_tvbtn);
        tranfer_money_pop = (TextView) ensure_pay.findViewById(R.id.tranfer_money_pop);
        text_title = (TextView) ensure_pay.findViewById(R.id.text_title);
        type_rev = (RecyclerView) ensure_pay.findViewById(R.id.type_rev);
        ensure = ensure_pay.findViewById(R.id.ensure);
        ensure_text = (TextView) ensure_pay.findViewById(R.id.ensure_text);
        ly1 = ensure_pay.findViewById(R.id.ly1);
        add_collection = (TextView) ensure_pay.findViewById(R.id.add_collection);
        // Opens collection management; when the user comes back, onRestart fetches the entries
        // again so the next confirm sees new ones.
        add_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VCollectionManageActivity.class);
                mPopupWindow_pay.dismiss();
            }
        });
        // Popup spans the screen width and is 464 dp tall.
        mPopupWindow_pay = new PopupWindowFactory(this, ensure_pay, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 464), false, 4);
        quexiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow_pay.dismiss();
            }
        });

        // The payment list is vertical, and its rows are replaced on every confirm tap with the
        // filtered types.
        quickAdapter_pay = new QuickAdapter_Pay();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        type_rev.setLayoutManager(linearLayoutManager);
        type_rev.setAdapter(quickAdapter_pay);

        // Password popup; its cancel button and password field are wired here, before any request
        // can open it.
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) contentView.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) contentView.findViewById(R.id.loading_llayout);

        TextView cancal_btn = (TextView) contentView.findViewById(R.id.cancel_pay);
        // throttleFirst lets one tap through per second, so a double tap does not run dismiss
        // twice.
        addDisposable(RxView.clicks(cancal_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mPopupWindow.dismiss()));
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        paypassword_view.setIsTiBi();
        mPopupWindow = new PopupWindowFactory(this, contentView, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 460), false, 4);

        // The QR payload passed in by the scanner; it is sent as-is in the ad share request.
        String codeurl = getIntent().getStringExtra("code");
        getInfo(codeurl);

        // Recomputes the preview line on every edit; number-pad keys and delete both arrive here
        // through setText.
        tvAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // "0." and an empty field clear the preview, since neither is a usable amount yet.
                if (tvAmount.getText().toString().equals("0.") || TextUtils.isEmpty(tvAmount.getText().toString())) {
                    keyongyue_tv.setText("");
                } else {
                    // price stays 0 until the ad share arrives, so no preview is drawn before
                    // then. With price 6.5 and amount 10 the figure is 65, shown with a leading
                    // "+" on side "1" and followed by the currency name.
                    if (price != 0) {
                        float currentNumber = Float.valueOf(tvAmount.getText().toString());
                        float number = price * currentNumber;
                        if (side.equals("1")) {
                            des_tv.setText("您将会收款 ");
                            keyongyue_tv.setText("+" + (SysUtils.twoNumber(number) + cur_Name));
                        } else {
                            des_tv.setText("您需要支付 ");
                            keyongyue_tv.setText(SysUtils.twoNumber(number) + cur_Name);
                        }
                    }
                }
            }
        });
        // All digit keys, the point key and the delete row share one listener, which tells them
        // apart by view type.
        tvOne.setOnClickListener(numListener);
        tvTwo.setOnClickListener(numListener);
        tvThree.setOnClickListener(numListener);
        tvFour.setOnClickListener(numListener);
        tvFive.setOnClickListener(numListener);
        tvSix.setOnClickListener(numListener);
        tvSeven.setOnClickListener(numListener);
        tvEight.setOnClickListener(numListener);
        tvNine.setOnClickListener(numListener);
        tvZero.setOnClickListener(numListener);
        tvPoint.setOnClickListener(numListener);
        llDelete.setOnClickListener(numListener);
        // Validates the amount, fills the payment popup with the total and the usable payment
        // types, and opens it.
        tv_ensure_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(30);
                // balance is null until the ad share callback runs, so taps before that only
                // vibrate.
                if (balance == null) {
                    return;
                }
                // Compares as doubles, so with balance "100" an amount of "120" shows the
                // over-limit toast and stops.
                if (!TextUtils.isEmpty(tvAmount.getText().toString())
                        && Double.valueOf(tvAmount.getText().toString()) > Double.valueOf(balance)) {
                    Toast.makeText(VScanBuySoldActivity.this, "超出金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvAmount.getText().toString())) {
                    Toast.makeText(VScanBuySoldActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                } else {
                    // Side "1" styles the popup red with the receive label; the branch below uses
                    // green with the pay label, and the rest of the steps are the same.
                    if (side.equals("1")) {
                        ensure.setBackgroundResource(R.drawable.red_6_style);
                        ensure_text.setText(R.string.qrsk);
                        add_collection.setBackgroundResource(R.drawable.red_6_style);
                        float currentNumber = Float.valueOf(tvAmount.getText().toString());
                        float demo = price * currentNumber;
                        // Popup total is price times amount with the currency symbol in front,
                        // such as price 6.5 and amount 2 giving the symbol followed by the figure
                        // for 13.
                        tranfer_money_pop.setText(sybol + SysUtils.twoNumber(demo));
                        // ifShow guards against opening the popup a second time on repeated taps.
                        if (!mPopupWindow_pay.ifShow()) {
                            mPopupWindow_pay.showAtLocation(tv_ensure_transfer, Gravity.BOTTOM, 0, 0);
                        }
                        loading_llayout.setVisibility(View.VISIBLE);
                        // A list appears only when both the trading types and the user's entries
                        // exist and share at least one type; otherwise the add-collection button
                        // replaces the list.
                        if (!TextUtils.isEmpty(pay_TypeStr) && payType_List != null && payType_List.size() != 0) {
                            if (getAdd(payType_List, pay_TypeStr).size() == 0) {
                                add_collection.setVisibility(View.VISIBLE);
                                ly1.setVisibility(View.GONE);
                            } else {
                                add_collection.setVisibility(View.GONE);
                                ly1.setVisibility(View.VISIBLE);
                                quickAdapter_pay.replaceData(getAdd(payType_List, pay_TypeStr));
                            }
                        } else {
                            add_collection.setVisibility(View.VISIBLE);
                            ly1.setVisibility(View.GONE);
                        }

                    } else {
                        // Pay side: same steps as above with green styling and the pay label.
                        ensure.setBackgroundResource(R.drawable.green_6_style);
                        ensure_text.setText(R.string.ensure_topay);
                        add_collection.setBackgroundResource(R.drawable.green_6_style);
                        float currentNumber = Float.valueOf(tvAmount.getText().toString());
                        float demo = price * currentNumber;
                        tranfer_money_pop.setText(sybol + SysUtils.twoNumber(demo));
                        if (!mPopupWindow_pay.ifShow()) {
                            mPopupWindow_pay.showAtLocation(tv_ensure_transfer, Gravity.BOTTOM, 0, 0);
                        }
                        loading_llayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(pay_TypeStr) && payType_List != null && payType_List.size() != 0) {
                            if (getAdd(payType_List, pay_TypeStr).size() == 0) {
                                add_collection.setVisibility(View.VISIBLE);
                                ly1.setVisibility(View.GONE);
                            } else {
                                add_collection.setVisibility(View.GONE);
                                ly1.setVisibility(View.VISIBLE);
                                quickAdapter_pay.replaceData(getAdd(payType_List, pay_TypeStr));
                            }
                        } else {
                            add_collection.setVisibility(View.VISIBLE);
                            ly1.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Closes the payment popup first, then side "1" starts the real-name check chain and any
        // other side sends the buy match.
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow_pay.dismiss();
                if (side.equals("1")) {
                    getName();
                } else {
                    recharge();
                }
            }
        });
    }
    /**
     * Available balance string from the ad share; it caps the amount on confirm and is also used
     * as the field hint.
     */
    String balance;
    /**
     * Unit price from the ad share; 0 means not loaded yet and turns off the live preview.
     */
    float price = 0;

    @Override
    public void createPresenter() {
        mPresenter = new PVScanBuySoldImpl(mContext, this);
    }

    /**
     * TextView keys pass the current text and the key label to FundUtils.getTransferByValue and
     * show its result; the delete row, a LinearLayout, drops the last character and does nothing
     * on empty text. The cursor is moved to the end after each change.
     */
    private View.OnClickListener numListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            vibrator.vibrate(30);
            if (v instanceof TextView) {
                String inputValue = tvAmount.getText().toString().trim();
                String addValue = ((TextView) v).getText().toString().trim();
                amount = FundUtils.getTransferByValue(inputValue, addValue);
                tvAmount.setText(amount);
                tvAmount.setSelection(amount.length());
            } else if (v instanceof LinearLayout) {
                String value = tvAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(value)) {
                    amount = value.substring(0, value.length() - 1);
                    tvAmount.setText(amount);
                    tvAmount.setSelection(amount.length());
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs when the user comes back to this screen, such as from collection management, so
     * payType_List is fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getUserCollectionInfo();
    }

    /**
     * Signs a map holding only the QR payload and asks the presenter for the ad share behind it.
     */
    private void getInfo(String qrCode) {
        Map<String, String> map = new HashMap<>();
        map.put("qrCode", qrCode);

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getADShareInfo(stringStringMap);

    }

    List<String> pay_list;

    /**
     * On code 0 this stores everything the flow needs. For trading "[1,2]", pay_list becomes
     * ["1","2"], and the first of the two flags appended to list_Select is set true. Each
     * successful call appends one false per type before setting the first flag. Other codes only
     * show the message.
     */
    @Override
    public void callBackgetADShareInfo(int code, JSONObject beans, String msg) {
        if (code == 0) {
            JSONObject datas = beans.getJSONObject("data");
            pay_list = get_Pay_Types(datas.getString("trading"));
            for (String s : get_Pay_Types(datas.getString("trading"))) {
                list_Select.add(false);
            }
            if (list_Select.size() != 0) {
                list_Select.set(0, true);
            }
            side = datas.getString("side");
            pay_TypeStr = datas.getString("trading");

            LoadImageUrl(transfer_headimag, datas.getString("portrait"));

            tvAmount.setHint(SysUtils.twoNumber(datas.getString("balance")));
            // The price is rounded by twoNumber before parsing, so previews and totals use that
            // rounded value.
            price = Float.parseFloat(SysUtils.twoNumber(datas.getString("price")));
            transfer_name.setText(datas.getString("nickname") + "(" + datas.getString("name") + ")");
            // Fetches the user's collection entries now so they are ready for the confirm button.
            getUserCollectionInfo();
            sybol = Cur_SymUtils.findByCur(datas.getString("legalTender")).getSybl();
            cur_Name = datas.getString("legalTender");
            id = datas.getString("id");
            legalTender = datas.getString("legalTender");
            balance = datas.getString("balance");

            // Side "1" gets the receive title and red styling, "2" only changes the title and
            // description, and any other value keeps the layout as it is.
            switch (side) {
                case "1": {
                    title.setText("收款");
                    back_img.setImageResource(R.drawable.back_red);
                    huobi_select_btn.setBackgroundResource(R.drawable.red_2_style);
                    tv_ensure_transfer.setBackgroundResource(R.drawable.red_6_style);
                    tv_ensure_transfer.setText(R.string.home_shoukuan);

                    text_title.setText(getString(R.string.select_shoukuan_way));
                    des_tv.setText("您将会收款  ");
                    keyongyue_tv.setTextColor(Color.parseColor("#F06151"));
                    tvAmount.setTextColor(Color.parseColor("#F06151"));
                    break;
                }
                case "2": {
                    title.setText("付款");
                    des_tv.setText("您需要支付 ");
                    break;
                }
            }
        } else {
            show_Toast(msg);
        }
    }

    /**
     * Removes every bracket and splits on commas without trimming, so "[1,2]" gives ["1","2"],
     * "[1, 2]" gives "1" and " 2", and quoted items keep their quotes. Arrays.asList returns a
     * fixed-size list.
     */
    private List<String> get_Pay_Types(String json) {
        String castJson = json.replace("[", "").replace("]", "");
        String[] datas = castJson.split(",");
        return Arrays.asList(datas);
    }

    /**
     * Returns early when there is no token or account, and otherwise sends a signed empty map.
     */
    private void getUserCollectionInfo() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String user = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user)) return;
        String lan = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lan)) {
            lan = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getUserCollectionInfo(stringStringMap);
    }

    /**
     * Converts the data array into beans through a JSON round trip; a non-zero code leaves the
     * previous list unchanged.
     */
    @Override
    public void callBackCollectionInfo(int code, JSONObject beans, String msg) {
        if (code == 0) {
            payType_List = JSONObject.parseArray(JSONArray.toJSONString(beans.getJSONArray("data")), CollectionManageBean.class);
        }
    }

    /**
     * Keeps the trading types from b, in b's order, that appear among the user's collection
     * entries, each once, so trading "[1,2]" with entries of types 1, 1 and 3 gives ["1"].
     */
    private List<String> getAdd(List<CollectionManageBean> payType_List, String b) {
        List<String> my_payType_List = new ArrayList<>();
        for (String a : get_Pay_Types(b)) {
            for (CollectionManageBean bean : payType_List) {
                if (a.equals(bean.getCollectionType()) && !my_payType_List.contains(a)) {
                    my_payType_List.add(a);
                }
            }
        }
        return my_payType_List;
    }

    /**
     * First step of the receive flow: asks for the user's real-name record, signed with token,
     * account and language.
     */
    private void getName() {
        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone)) return;
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String lan = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lan)) {
            lan = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("gateway_uid", phone);
        map.put("uid", phone);
        map.put("lang", lan);
        Log.i("封装好的参数为===", map.toString());

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getName(stringStringMap);
    }

    /**
     * Data present means the user has a real-name record, so the pay-password status is checked
     * next. Null data posts GOTO_REALNAME on the bus for a subscriber elsewhere. The loading view
     * is closed on every outcome.
     */
    @Override
    public void callBackgetName(int code, JSONObject beans, String msg) {
        if (code == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(beans));
            if (beans.getJSONObject("data") != null) {
                getPayPassword_status();
            } else {
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
            }
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Sends the entered trade password with the user's token, account and language for checking.
     */
    private void yanzhengPayPassword(String payPassword) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone)) return;
        String lan = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lan)) {
            lan = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", phone);
        map.put("uid", phone);
        map.put("token", token);
        map.put("tradePassword", payPassword);
        map.put("lang", lan);

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(stringStringMap);
    }

    /**
     * The entered digits are cleared on every outcome so the next try starts from an empty field.
     * Only code 0 with a true data flag goes on to sold, and it closes the password popup before
     * that.
     */
    @Override
    public void callBackYanzhengPayPassword(int code, JSONObject beans, String msg) {
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (code == 0) {
            mPopupWindow.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(beans));
            if (beans.getBooleanValue("data")) {
                sold();
            } else {
                show_Toast(msg);
            }
        } else {
            if (code == -2) {
                show_Toast(msg);
            } else {
                show_Toast(msg);
            }
        }
    }

    /**
     * Buy-side match: sends the ad id, the typed amount, the currency and the selected payment
     * type to recharge_Match.
     */
    private void recharge() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("Unumber", tvAmount.getText().toString());
        map.put("legalTender", legalTender);
        // The selected index reads the shown payment list (pay_list while none is shown). With no
        // selected flag nothing is sent.
        if (getIndex() == -1) {
            return;
        }
        map.put("type", quickAdapter_pay.getData().isEmpty() ? pay_list.get(getIndex()) : quickAdapter_pay.getData().get(getIndex()));

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.recharge_Match(stringStringMap);
    }

    /**
     * Code 0 opens the receipt-confirm screen with the matched order bean and tag "scan". 36 opens
     * the over-count screen, 33 opens real-name verification, and any other code shows the
     * message.
     */
    @Override
    public void callBackrecharge_Match(int code, JSONObject beans, String msg) {
        if (code == 0) {
            OTCBuy_BeanNew otcbbn = JSONObject.parseObject(JSONObject.toJSONString(beans.getJSONObject("data")), OTCBuy_BeanNew.class);
            Intent intent = new Intent(this, VRecEnsureActivity.class);
            intent.putExtra("bean", otcbbn);
            intent.putExtra("tag", "scan");
            startActivity(intent);
        } else if (code == 36) {
            OverCountActivity.start(this, getString(R.string.over_count_tip1), getString(R.string.over_count_tip2));
        } else if (code == 33) {
            startActivity(VGoToRealNameActivity.class);
        } else {
            show_Toast(msg);
        }
    }

    /**
     * Sell-side match: sends the same fields as recharge, but to tixian_Match.
     */
    private void sold() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("Unumber", tvAmount.getText().toString());
        map.put("legalTender", legalTender);
        // Same rule as recharge: the index reads the shown list, and -1 sends nothing.
        if (getIndex() == -1) {
            return;
        }
        map.put("type", quickAdapter_pay.getData().isEmpty() ? pay_list.get(getIndex()) : quickAdapter_pay.getData().get(getIndex()));

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.tixian_Match(stringStringMap);
    }

    /**
     * Code 0 keeps the matched order in otcSoldBean and continues straight to withDraw; 37 opens
     * the limit screen with its own tips.
     */
    @Override
    public void callBacktixian_Match(int code, JSONObject beans, String msg) {
        loadingView(false);
        if (code == 0) {
            otcSoldBean = JSONObject.parseObject(JSONObject.toJSONString(beans.getJSONObject("data")), OTCSold_Bean.class);
            withDraw();
        } else if (code == 37) {
            OverCountActivity.start(this, getString(R.string.zzxz_tip1), getString(R.string.zzxz_tip2));
        } else {
            show_Toast(msg);
        }
    }

    /**
     * Sends the transfer for the matched sell order. Receiver, order id, amounts and unit price
     * all come from otcSoldBean, and the payment type comes from its first card, so the match must
     * carry at least one card.
     */
    private void withDraw() {
        loadingView(true);
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone)) return;
        String lan = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lan)) {
            lan = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", phone);
        map.put("uid", phone);
        map.put("token", token);
        map.put("assetName", "USDC");
        map.put("senderInfo", phone);
        map.put("receiverInfo", otcSoldBean.getCount().getUid());
        map.put("tradeNumber", otcSoldBean.getNumber());
        map.put("tradeAmount", otcSoldBean.getMoney());
        map.put("porder", otcSoldBean.getCount().getOrderid());
        map.put("unitPrice", otcSoldBean.getUnitprice());
        map.put("payType", otcSoldBean.getCard().get(0).getCollectionType());
        map.put("lang", lan);

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.withDraw(stringStringMap);
    }

    /**
     * On success opens the accept-confirm screen for the new order id; the loading view is closed
     * in every case.
     */
    @Override
    public void callBackwithDraw(int code, JSONObject beans, String msg) {
        if (code == 0) {
            JSONObject datas = beans.getJSONObject("data");
            Intent intent = new Intent(this, VAcceptEnsureActivity.class);
            intent.putExtra("id", datas.getString("id"));
            startActivity(intent);
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Asks whether a pay password is set; the loading view is shown after the request is sent and
     * closed in callBackPayPassword.
     */
    private void getPayPassword_status() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone)) return;
        String lan = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lan)) {
            lan = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", phone);
        map.put("uid", phone);
        map.put("token", token);
        map.put("lang", lan);

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===", JSONObject.toJSONString(map));
        mPresenter.getPayPassword_status(stringStringMap);
        loadingView(true, "");
    }

    /**
     * A true flag opens the password popup unless it is already showing; false posts
     * GOTO_REALNAME_SETTING on the bus. The loading view is closed for every code.
     */
    @Override
    public void callBackPayPassword(int code, JSONObject beans, String msg) {
        if (code == 0) {
            boolean payStatus = beans.getBoolean("data");
            loading_llayout.setVisibility(View.GONE);
            if (payStatus == true) {
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(tv_ensure_transfer, Gravity.BOTTOM, 0, 0);
                }
            } else {
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME_SETTING, null));
            }
        }
        loadingView(false);
    }

    /**
     * Single choice: every flag is cleared before index i is set, so exactly one row stays
     * selected; i must be inside list_Select.
     */
    private void select(int i) {
        for (int ii = 0; ii < list_Select.size(); ii++) {
            list_Select.set(ii, false);
        }
        list_Select.set(i, true);
    }

    /**
     * Returns the first selected position, or -1 when no flag is set, such as when the trading
     * list was empty.
     */
    private int getIndex() {
        for (int i = 0; i < list_Select.size(); i++) {
            if (list_Select.get(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vscan_buy;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by the password field once it is full, and sends that password for checking.
     */
    @Override
    public void passwordFull(String password) {
        yanzhengPayPassword(password);
    }

    /**
     * One selection flag per trading type, indexed by row position; the adapter reads it by layout
     * position, so it needs at least as many flags as shown rows.
     */
    List<Boolean> list_Select = new ArrayList<>();

    /**
     * Rows are payment-type ids; the icon and name for each come from PayTypeUtils.
     */
    public class QuickAdapter_Pay extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter_Pay() {
            super(R.layout.pay_type_item_layout2);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            View root = helper.getView(R.id.root);
            View out = helper.getView(R.id.out);
            final ImageView gou_img = (ImageView) helper.getView(R.id.gou_img);
            helper.setBackgroundRes(R.id.img, PayTypeUtils.findBeanByid(item).getPaytype_pic());
            helper.setText(R.id.type, PayTypeUtils.findBeanByid(item).getPaytype_name());

            // Side "1" swaps in the red outline and tick; other sides keep the layout's own
            // drawables.
            if (side.equals("1")) {
                out.setBackgroundResource(R.drawable.red_strok_4);
                gou_img.setImageResource(R.drawable.red_gou);
            }

            // Only the selected row shows its outline and tick.
            if (list_Select.get(helper.getLayoutPosition())) {
                out.setVisibility(View.VISIBLE);
                gou_img.setVisibility(View.VISIBLE);
            } else {
                out.setVisibility(View.GONE);
                gou_img.setVisibility(View.GONE);
            }

            // A tap selects this row and redraws all rows, so the tick moves off the row selected
            // before.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(helper.getLayoutPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }

}

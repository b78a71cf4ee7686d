/*
 * Runs a screen where the user enters a fiat amount, picks a collection method and confirms with a
 * payment password to make a withdrawal. The currency comes from the nationality in the stored
 * user info or from a SELECT_CURENCY event, and each currency change fetches a price for the rate
 * label. The sell button opens a popup of the user's collection methods, which leads to the
 * password popup. A full password starts a chain: the password check, then sold_Dipos, then
 * withDraw, whose reply opens VTxEnsureActivity. The fields cur_bean, bean, otcSoldBean and
 * list_Select carry state between these steps, and each request hands a map from
 * TestSignUtil.signMap to the presenter.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.bean.CollectionManageBean;
import com.galberex.mvp.module.bean.OTCSold_Bean;
import com.galberex.mvp.module.caifu.newVersion.VCol_ManActivity;
import com.galberex.mvp.module.wallet_home.VTxEnsureActivity;
import com.galberex.mvp.module.zichan.cunru.OverCountActivity;
import com.galberex.mvp.module.zichan.cunru.bean.Currency_Bean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;
import com.galberex.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements PasswordFullListener so that the password field inside the pay popup calls
 * passwordFull on this fragment once every digit is entered.
 */
public class OTCSoldFragment extends BaseFragment<PVOtcSoldImpl> implements CVOtcSold.IVOtcSold, KuangPasswordEditText.PasswordFullListener {


    @BindView(R.id.fuhao)
    TextView fuhao;
    /**
     * Rate label, filled by callbackget_Price and callBackgetRate as " price CURRENCY/USDs".
     */
    @BindView(R.id.rate)
    TextView rate_tv;
    /**
     * Amount field; lengthFilter limits what can be typed, and its text is sent unchanged as the
     * amount in sold_Dipos.
     */
    @BindView(R.id.edt_num)
    EditText edt_num;
    @BindView(R.id.sold)
    TextView sold;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rc_1)
    TextView rc_1;
    @BindView(R.id.rc_2)
    TextView rc_2;
    @BindView(R.id.rc_3)
    TextView rc_3;
    WheelView wheelView;
    /**
     * Starts empty and is replaced in initView with the list from Cur_SymUtils, which contains
     * searches.
     */
    ArrayList<Currency_Bean> currency_beans = new ArrayList<>();
    /**
     * Selected fiat currency; stays null until a nationality match in initView or a SELECT_CURENCY
     * event sets it.
     */
    Currency_Bean cur_bean;
    @BindView(R.id.sybl_tx)
    TextView sybl_tx;

    /**
     * Popup listing the collection methods, shown by the sell button.
     */
    private PopupWindowFactory mPopupWindow_col;
    /**
     * Confirmation popup whose confirm button hands over to the pay popup.
     */
    private PopupWindowFactory mPopupWindow_qr;
    /**
     * Password popup; a full password triggers the verification request.
     */
    private PopupWindowFactory mPopupWindow_pay;
    private PopupWindowFactory mPopupWindow;
    View notdata_ly;
    RecyclerView recyclerView;
    SmallAdapter smallAdapter = new SmallAdapter();
    View queren_llayout;
    private TextView queding_btn_tv;
    private TextView quxiao_btn_tv;
    View shoukuan_ly;
    TextView num;
    /**
     * Collection method chosen in the list; it defaults to the first item and is read when the
     * password check succeeds.
     */
    CollectionManageBean bean;
    TextView quxiao_tvbtn;
    TextView buy_umi_num;
    TextView total_tv;
    TextView pay_num;
    private PayPasswordView paypassword_view;
    /**
     * Order data parsed from the sold_Dipos reply; withDraw reads all of its transfer fields from
     * here.
     */
    OTCSold_Bean otcSoldBean;
    private LinearLayout loading_llayout;
    private TextView back;

    /**
     * Creates the fragment with an empty argument bundle; no argument is put in it.
     */
    public static OTCSoldFragment newInstance() {
        OTCSoldFragment fragment = new OTCSoldFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Loaded first because contains, at the end of this method, searches this list by
        // nationality code.
        currency_beans = Cur_SymUtils.getCur_Sym();
        edt_num.clearFocus();
        // Recolors the underline view so it marks whether the amount field has focus.
        edt_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    line.setBackgroundColor(Color.parseColor("#0F7C66"));
                } else {
                    line.setBackgroundColor(Color.parseColor("#EDEDED"));
                }
            }
        });
        // The three preset buttons each fill the amount field through setCheckView.
        rc_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckView(1);
            }
        });
        rc_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckView(2);
            }
        });
        rc_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckView(3);
            }
        });
        // The collection popup is inflated once, and its views are kept in fields because the sell
        // button and callBackCollectionInfo update them later.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_col_type, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        notdata_ly = view.findViewById(R.id.notdata_ly);
        num = view.findViewById(R.id.num);
        shoukuan_ly = view.findViewById(R.id.shoukuan_ly);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(smallAdapter);
        // Full screen width and 495 dp high; the other two popups follow the same pattern with 395
        // dp and 460 dp.
        mPopupWindow_col = new PopupWindowFactory(getActivity(), view, SysUtils.getScreenWidth(getActivity()),
                SysUtils.dip2px(getActivity(), 495), false, 4);
        View qr_view = getLayoutInflater().inflate(R.layout.popwindow_otc_sold, null);
        mPopupWindow_qr = new PopupWindowFactory(getActivity(), qr_view, SysUtils.getScreenWidth(getActivity()),
                SysUtils.dip2px(getActivity(), 395), false, 4);
        queren_llayout = qr_view.findViewById(R.id.queren_llayout);
        quxiao_tvbtn = qr_view.findViewById(R.id.quxiao_tvbtn);
        buy_umi_num = qr_view.findViewById(R.id.buy_umi_num);
        total_tv = qr_view.findViewById(R.id.total_tv);
        pay_num = qr_view.findViewById(R.id.pay_num);
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_qr.dismiss();
            }
        });
        // Swaps the confirmation popup for the pay popup. mPopupWindow_pay is only assigned
        // further down in initView, which is fine because this runs on a click, after initView has
        // returned.
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow_qr.ifShow()) {
                    mPopupWindow_qr.dismiss();
                }
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(sold, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        // Sell flow: check the amount and currency, label the popup with the amount, hide the
        // keyboard, then show the collection list.
        sold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected here; any other text goes on as typed.
                if (TextUtils.isEmpty(edt_num.getText().toString())) {
                    show_Toast(getString(R.string.qsrmcsl));
                } else {
                    List<View> list = new ArrayList<>();
                    list.add(edt_num);
                    // cur_bean comes from initView or a type 29 event. Without it the user is
                    // asked to pick a currency first.
                    if (cur_bean == null) {
                        show_Toast(getString(R.string.select_currency_toast));
                        return;
                    }
                    // Shows the currency's getSybl() text followed by the amount; with amount
                    // 100.00 the label reads getSybl() plus "100.00".
                    num.setText(cur_bean.getSybl() + edt_num.getText().toString());
                    // Set again on each press; tapping the collection area closes the list popup
                    // and opens the password popup.
                    shoukuan_ly.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow_col.dismiss();
                            if (!mPopupWindow_pay.ifShow()) {
                                mPopupWindow_pay.showAtLocation(sold, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });
                    SysUtils.hideSoftKeyboard(getActivity(), list);
                    // The ifShow checks here and on the other popups keep a popup from being shown
                    // a second time while it is already open.
                    if (!mPopupWindow_col.ifShow()) {
                        mPopupWindow_col.showAtLocation(sold, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });

        /**
         * paypassword_view
         */
        View paypassword_v = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = paypassword_v.findViewById(R.id.paypassword_view);
        loading_llayout = paypassword_v.findViewById(R.id.loading_llayout);
        TextView cancel_pay = paypassword_v.findViewById(R.id.cancel_pay);
        // throttleFirst takes the first tap and ignores further taps within one second, so the
        // cancel button dismisses the popup once per burst.
        addDisposable(RxView.clicks(cancel_pay).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> mPopupWindow_pay.dismiss()));
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        paypassword_view.setIsTiBi();
        mPopupWindow_pay = new PopupWindowFactory(getActivity(), paypassword_v, SysUtils.getScreenWidth(getActivity()),
                SysUtils.dip2px(getActivity(), 460), false, 4);
        // lengthFilter is a field, set at construction, so it is already available even though it
        // appears after this method.
        edt_num.setFilters(new InputFilter[]{lengthFilter});
        String user_infoJson = AuthPreferences.getUserInfo();
        // Without stored user info the method ends here, leaving cur_bean null and the rate label
        // unset until a currency event arrives.
        if (TextUtils.isEmpty(user_infoJson)) {
            return;
        }
        JSONObject user_jsonobject = JSONObject.parseObject(user_infoJson);
        String nationality = user_jsonobject.getString("nationality");
        cur_bean = contains(nationality);
        if (cur_bean != null) {
            get_Price(cur_bean.getCurrency());
        }
    }

    /**
     * Keeps the amount to at most two decimal places and turns a leading dot into "0.".
     */
    private InputFilter lengthFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing "." into an empty field inserts "0." instead, so the text never starts with a
            // dot.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            // Splits the current text on the dot: "12.3" gives ["12", "3"], while "12." gives only
            // ["12"], so a trailing dot still allows decimals to be typed.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // With two decimals already present, for example "12.34", any insertion is
                // replaced by nothing and refused, wherever the cursor is. Deleting still works,
                // because its source is empty anyway.
                if (dotValue.length() == 2) {
                    return "";
                }
            }
            // Null keeps the typed text as it is.
            return null;
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        List<View> list = new ArrayList<>();
        list.add(edt_num);
        SysUtils.hideSoftKeyboard(getActivity(), list);
    }

    /**
     * The collection methods are loaded each time the screen shows, so an account added meanwhile
     * (the popup's 添加收款方式) is offered without reopening the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserCollectionInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Event SELECT_CURENCY carries a Currency_Bean. It replaces the current currency and reloads the price for
     * it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent refreshEvent) {
        super.eventBus(refreshEvent);
        switch (refreshEvent.what) {
            case RefreshEvent.SELECT_CURENCY:
                // The event data is cast directly; the price request then uses the new currency's
                // code.
                cur_bean = ((Currency_Bean) refreshEvent.getData());
                get_Price(cur_bean.getCurrency());
                break;

            default:
                break;
        }

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVOtcSoldImpl(mContext, this);
    }

    /**
     * 判断包含
     */
    private Currency_Bean contains(String strs) {
        for (Currency_Bean bean : currency_beans) {
            if (bean.getCode().equals(strs)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Clears all three presets, then highlights one and writes its amount: 1 gives 100.00, 2 gives
     * 1000.00, 3 gives 3000.00. Any other value leaves none selected and the amount unchanged.
     */
    private void setCheckView(int checks) {
        rc_1.setSelected(false);
        rc_2.setSelected(false);
        rc_3.setSelected(false);
        rc_1.setTextColor(Color.parseColor("#4a4a4a"));
        rc_2.setTextColor(Color.parseColor("#4a4a4a"));
        rc_3.setTextColor(Color.parseColor("#4a4a4a"));
        switch (checks) {
            case 1:
                rc_1.setSelected(true);
                rc_1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("100.00");
                break;
            case 2:
                rc_2.setSelected(true);
                rc_2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("1000.00");
                break;
            case 3:
                rc_3.setSelected(true);
                rc_3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("3000.00");
                break;
        }
    }


    /**
     * 获取价值
     */
    private void get_Price(String legalTender) {
        Map<String, String> map = new HashMap<>();
        map.put("legalTender", legalTender);

        Map<String, String> map_sing = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSON.toJSONString(map));
        mPresenter.get_Price(map_sing);

    }

    @Override
    public void callbackget_Price(int code, JSONObject object, String msg) {
        if (code == 0) {
            JSONObject data = object.getJSONObject("data");
            rate_tv.setText(" "+SysUtils.twoNumber(data.getString("withdrawalPrice"))+" " + cur_bean.getCurrency() + "/USDs");
        }
    }

    /**
     * 获取实时汇率
     *
     * @param code
     */
    private void get_Rate(String code) {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        String user_langauge = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(user_langauge)) {
            user_langauge = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        Map<String, String> map_sing = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSON.toJSONString(map));
        mPresenter.getRate(map_sing);
    }

    @Override
    public void callBackgetRate(int code, JSONObject object, String msg) {
        if (code == 0) {
            // Here data is a plain string, not an object, and it is formatted the same way as the
            // price.
            String data = object.getString("data");
            rate_tv.setText(" "+SysUtils.twoNumber(data)+" " + cur_bean.getCurrency() + "/USDs");
        }
    }

    /**
     * 提现
     */
    private void sold_Dipos(String currency, String amount, String type) {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        String user_langauge = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(user_langauge)) {
            user_langauge = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("legalTender", currency);
        map.put("amount", amount);
        map.put("type", type);
        Map<String, String> map_sing = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSON.toJSONString(map));
        mPresenter.sold_Dipos(map_sing);
        loadingView(true);
    }

    @Override
    public void callBacksold_Dipos(int code, JSONObject object, String msg) {
        if (code == 0) {
            JSONObject data = object.getJSONObject("data");
            // Turning the data object back into a JSON string and parsing it again converts it
            // into an OTCSold_Bean.
            otcSoldBean = JSONObject.parseObject(JSONObject.toJSONString(data), OTCSold_Bean.class);
            withDraw();
        } else if (code == 37) {
            OverCountActivity.start(getActivity(), getString(R.string.zzxz_tip1), getString(R.string.zzxz_tip2));
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * 线上交易提现
     */
    private void withDraw() {
        loadingView(true);
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        String user_langauge = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(user_langauge)) {
            user_langauge = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", user_account);//发送方uid
        map.put("uid", user_account);//发送方uid
        map.put("token", app_token);
        map.put("assetName", "USDC");
        map.put("senderInfo", user_account);
        map.put("receiverInfo", otcSoldBean.getCount().getUid());
        map.put("tradeNumber", otcSoldBean.getNumber());
        map.put("tradeAmount", otcSoldBean.getMoney());
        map.put("porder", otcSoldBean.getCount().getOrderid());
        map.put("unitPrice", otcSoldBean.getUnitprice());
        map.put("payType", otcSoldBean.getCard().get(0).getCollectionType());
        map.put("lang", user_langauge);
        Map<String, String> map_sing = TestSignUtil.signMap(map);
        mPresenter.withDraw(map_sing);
    }

    @Override
    public void callBackwithDraw(int code, JSONObject object, String msg) {
        if (code == 0) {
            JSONObject data = object.getJSONObject("data");
            Intent intent = new Intent(getActivity(), VTxEnsureActivity.class);
            String id = data.getString("id");
            intent.putExtra("id", id);
            startActivity(intent);
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }


    /**
     * 获取收款信息
     */
    private void getUserCollectionInfo() {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        String user_langauge = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(user_langauge)) {
            user_langauge = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> map_sing = TestSignUtil.signMap(map);
        mPresenter.getUserCollectionInfo(map_sing);
    }

    /**
     * Code -2 sends the user to login. Other non-zero codes change nothing. An empty list shows
     * the no-data view, which opens VCol_ManActivity. Otherwise list_Select gets one false flag per
     * item, the first flag is set, and bean defaults to the first item.
     */
    @Override
    public void callBackCollectionInfo(int code, JSONObject object, String msg) {
        if (code == 0) {
            loadingView(false, "");
            android.util.Log.i("收款信息界面接口==", JSON.toJSONString(object));
            // The data array is written out as JSON again and parsed into CollectionManageBean
            // items.
            List<CollectionManageBean> list = JSONObject.parseArray(JSONArray.toJSONString(object.getJSONArray("data")), CollectionManageBean.class);
            if (list.size() == 0) {
                notdata_ly.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                notdata_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(VCol_ManActivity.class);
                    }
                });
            } else {
                notdata_ly.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The flags are rebuilt to match the new list size, because convert indexes
                // list_Select by row position.
                list_Select.clear();
                for (int i = 0; i < list.size(); i++) {
                    list_Select.add(false);
                }
                if (list_Select.size() != 0) {
                    list_Select.set(0, true);
                }
                bean = list.get(0);
                smallAdapter.replaceData(list);
            }
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * Sends the typed trade password along with the token, account and language for verification,
     * and shows the loading view.
     */
    private void yanzhengPayPassword(String tradePassword) {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        String user_langauge = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(user_langauge)) {
            user_langauge = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", user_account);//发送方uid
        map.put("uid", user_account);//发送方uid
        map.put("token", app_token);
        map.put("tradePassword", tradePassword);
        map.put("lang", user_langauge);
        Map<String, String> map_sing = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(map_sing);
        loadingView(true);
    }

    @Override
    public void callBackYanzhengPayPassword(int code, JSONObject object, String msg) {
        // The entered digits are cleared first, whatever the result, so the popup is empty when it
        // is next shown.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (code == 0) {
            mPopupWindow_pay.dismiss();
            android.util.Log.i("验证支付密码接口数据===", JSON.toJSONString(object));
            // data is the verification result; it is true only for a correct password.
            boolean data = object.getBooleanValue("data");
            // The sell goes ahead only with a correct password and a chosen method. A correct
            // password with no method shows tip18; a wrong password shows the server message.
            if (data && bean != null) {
                // The amount is read again from the field at this point, so it is whatever the
                // field holds now.
                sold_Dipos(cur_bean.getCurrency(), edt_num.getText().toString(), bean.getCollectionType());
            } else {
                show_Toast(data ? getString(R.string.tip18) : msg);
            }
        } else {
            show_Toast(msg);
        }

        loadingView(false);
    }

    @Override
    public void passwordFull(String password) {//密码输入完毕
        yanzhengPayPassword(password);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_o_t_c_sold;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * One flag per row of smallAdapter, with the selected row's flag set to true.
     * callBackCollectionInfo and select each leave exactly one flag true.
     */
    List<Boolean> list_Select = new ArrayList<>();

    /**
     * 收款方式列表适配器
     */
    public class SmallAdapter extends BaseQuickAdapter<CollectionManageBean, BaseViewHolder> {

        public SmallAdapter() {
            super(R.layout.otc_sold_col_layout);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        protected void convert(BaseViewHolder helper, CollectionManageBean item) {
            View root = helper.getView(R.id.root);
            View out = helper.getView(R.id.out);
            ImageView gou_img = helper.getView(R.id.gou_img);
            CircleImageView paytype_imag = helper.getView(R.id.paytype_imag);
            TextView account = helper.getView(R.id.account);
            // Type "0" shows the bank with the account in brackets; for example bank "B" and
            // account "1234" give "B[1234]". Types 1 to 15 show the account alone, and 13 and 14
            // use the same icon. Any other type sets neither the icon nor the text.
            switch (item.getCollectionType()) {
                case "0":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.mipmap.bank_card));
                    account.setText(item.getOpenBank() + "[" + item.getUserAccount() + "]");
                    break;
                case "1":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.mipmap.wx_pay));
                    account.setText(item.getUserAccount());
                    break;
                case "2":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.mipmap.alipay_icon));
                    account.setText(item.getUserAccount());
                    break;
                case "3":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.mipmap.paypal));
                    account.setText(item.getUserAccount());
                    break;
                case "4":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_paynow));
                    account.setText(item.getUserAccount());
                    break;
                case "5":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_paytm));
                    account.setText(item.getUserAccount());
                    break;
                case "6":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_qiwi));
                    account.setText(item.getUserAccount());
                    break;
                case "7":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_swift));
                    account.setText(item.getUserAccount());
                    break;
                case "8":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_payeer));
                    account.setText(item.getUserAccount());
                    break;
                case "9":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_zxk));
                    account.setText(item.getUserAccount());
                    break;
                case "10":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_linepay));
                    account.setText(item.getUserAccount());
                    break;
                case "11":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_advcash));
                    account.setText(item.getUserAccount());
                    break;
                case "12":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_yandex));
                    account.setText(item.getUserAccount());
                    break;
                case "13":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_upi));
                    account.setText(item.getUserAccount());
                    break;
                case "14":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_upi));
                    account.setText(item.getUserAccount());
                    break;
                case "15":
                    paytype_imag.setImageDrawable(getResources().getDrawable(R.drawable.pay_neteller));
                    account.setText(item.getUserAccount());
                    break;
            }
            // The outline and check mark are shown only for the flagged row.
            if (list_Select.get(helper.getLayoutPosition())) {
                out.setVisibility(View.VISIBLE);
                gou_img.setVisibility(View.VISIBLE);
            } else {
                out.setVisibility(View.GONE);
                gou_img.setVisibility(View.GONE);
            }
            // Tapping a row moves the single flag to it and redraws every row so the old mark
            // disappears. The tapped item then becomes bean.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(helper.getLayoutPosition());
                    SmallAdapter.this.notifyDataSetChanged();
                    bean = item;
                }
            });
        }
    }

    /**
     * 改变选择状态
     */
    private void select(int sition) {
        for (int i = 0; i < list_Select.size(); i++) {
            list_Select.set(i, false);
        }
        list_Select.set(sition, true);
    }

    /**
     * 获取选中位置
     */
    private int getIndex() {
        for (int i = 0; i < list_Select.size(); i++) {
            if (list_Select.get(i)) {
                return i;
            }
        }
        return -1;
    }

}

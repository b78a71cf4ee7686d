/*
 * Drives a buy screen where the user enters an amount in a chosen fiat currency, picks a payment
 * method in a bottom popup and sends a signed buy request. initView wires the preset amount
 * buttons, a two-decimal input filter and the buy button, then init_Cur picks a Currency_Bean from
 * the stored user's nationality and requests its price for the rate line. Amounts over 5000 first
 * go through a real-name check; its callback may unlock the large-amount layout by setting
 * is_Verify, and later buys then skip the check. Each request goes to the presenter as a signed
 * map, and the answer returns in a matching callback. onResume also queries a pending order and
 * shows a shortcut to it when one exists.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VAdvAuthenActivity;
import com.galberex.comm.activity.homepage.VGoToRealNameActivity;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.caifu.VAccountRenzhengActivity;
import com.galberex.mvp.module.wallet_home.VRecEnsureActivity;
import com.galberex.mvp.module.zichan.cunru.CVFBRecharge;
import com.galberex.mvp.module.zichan.cunru.OverCountActivity;
import com.galberex.mvp.module.zichan.cunru.PVFBRechargeImpl;
import com.galberex.mvp.module.zichan.cunru.bean.Currency_Bean;
import com.galberex.mvp.module.zichan.cunru.bean.OTCBuy_BeanNew;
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
import com.galberex.widget.dialog.BigMoneyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTCFragment extends BaseFragment<PVFBRechargeImpl> implements CVFBRecharge.IVVFBRecharge {

    /**
     * Creates the fragment with an empty argument Bundle; this class never reads anything back
     * from it.
     */
    public static OTCFragment newInstance() {
        OTCFragment fragment = new OTCFragment();

        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @BindView(R.id.rc_1)
    TextView rc_1;
    @BindView(R.id.rc_2)
    TextView rc_2;
    @BindView(R.id.rc_3)
    TextView rc_3;
    @BindView(R.id.rc_1_big)
    TextView rc_1_big;
    @BindView(R.id.rc_2_big)
    TextView rc_2_big;
    @BindView(R.id.rc_3_big)
    TextView rc_3_big;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.edt_num)
    EditText edt_num;
    @BindView(R.id.rate)
    TextView rate_tv;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.sybl_tx)
    TextView sybl_tx;
    @BindView(R.id.fuhao)
    TextView fuhao;
    /**
     * Shortcut to a pending order. callbackget_DFK_Order shows it and binds its click, or hides it
     * when the reply carries no order.
     */
    @BindView(R.id.goto_dfk)
    View goto_dfk;
    /**
     * money_ly is hidden and big_ly shown when the user accepts the large-amount dialog in
     * CallBacRealNmeInfo.
     */
    @BindView(R.id.money_ly)
    View money_ly;
    @BindView(R.id.big_ly)
    View big_ly;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void createPresenter() {
        // The presenter gets this fragment as its view, so every mPresenter call reports back
        // through the callback methods further down.
        mPresenter = new PVFBRechargeImpl(mContext, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_o_t_c;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Views of the payment popup, inflated in initView. amount shows the entered sum, and recycler
     * lists payment methods through adapter_pay.
     */
    private TextView quxiao_btn_tv_;
    View queren_llayout;
    private TextView amount;
    RecyclerView recycler;
    private PopupWindowFactory mPopupWindow_paytype;
    /**
     * Holds the payment method codes shown in the popup; its get_Bank value is sent as the
     * request's type field.
     */
    SmallAdapter adapter_pay = new SmallAdapter();

    @Override
    protected void initView() {
        // The underline color follows the field's focus.
        edt_num.clearFocus();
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

        // Each small preset button fills the amount field through setCheckView, and each rc_*_big
        // button does the same through setCheckView_big.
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

        rc_1_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckView_big(1);

            }
        });

        rc_2_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckView_big(2);
            }
        });

        rc_3_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckView_big(3);
            }
        });


        // The popup view is inflated once here and reused for every buy; its recycler scrolls
        // horizontally.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_pay_type, null);
        quxiao_btn_tv_ = (TextView) view.findViewById(R.id.quxiao_btn_tv);
        queren_llayout = view.findViewById(R.id.queren_llayout);

        amount = (TextView) view.findViewById(R.id.amount);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter_pay);

        quxiao_btn_tv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_paytype.dismiss();
            }
        });
        // Confirm sends the current currency code, the raw field text and the payment code chosen
        // in adapter_pay, then closes the popup. The result comes back in callbackdisposal_Buy.
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                disposal_Buy(cur_bean.getCurrency(),edt_num.getText().toString(),adapter_pay.get_Bank());

                mPopupWindow_paytype.dismiss();
            }
        });

        // The popup spans the full screen width and half the screen height.
        mPopupWindow_paytype = new PopupWindowFactory(getActivity(), view, SysUtils.getScreenWidth(getActivity()),
                SysUtils.getScreenHeight(getActivity()) * 1 / 2, false, 4);

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no currency chosen yet (see init_Cur) the tap is ignored.
                if (cur_bean == null) {
                    return;
                }
                if (TextUtils.isEmpty(edt_num.getText().toString())) {
                    show_Toast(getString(R.string.qsrmrsl));
                } else {
                    //说明加大额打开页面了
                    if (is_Verify) {
                        // The keyboard is hidden before the popup opens. replaceData then resets
                        // the list to the current currency's methods and preselects the first one.
                        List<View> list = new ArrayList<>();
                        list.add(edt_num);
                        SysUtils.hideSoftKeyboard(getActivity(), list);

                        // The popup header shows the amount after a dollar sign, formatted by
                        // SysUtils.twoNumber.
                        amount.setText("$" + SysUtils.twoNumber(edt_num.getText().toString()));
                        if (!mPopupWindow_paytype.ifShow()) {
                            mPopupWindow_paytype.showAtLocation(buy, Gravity.BOTTOM, 0, 0);
                        }
                        //加载交易方列表～～～～
                        adapter_pay.replaceData(cur_bean.getBank());
                    } else {
                        //判断输入值大于5000认证
                        if (Double.valueOf(edt_num.getText().toString()) > 5000) {
                            // The test is strictly greater than 5000. "5000" goes straight to the
                            // popup, while "5000.01" or "6000" first asks the server for the
                            // real-name status, which CallBacRealNmeInfo handles.
                            getRealNmeInfo();
                        } else {

                            // Same path as the verified branch: hide the keyboard, set the amount
                            // and open the popup unless it is already showing.
                            List<View> list = new ArrayList<>();
                            list.add(edt_num);
                            SysUtils.hideSoftKeyboard(getActivity(), list);

                            amount.setText("$" + SysUtils.twoNumber(edt_num.getText().toString()));
                            if (!mPopupWindow_paytype.ifShow()) {
                                mPopupWindow_paytype.showAtLocation(buy, Gravity.BOTTOM, 0, 0);
                            }
                            //加载交易方列表～～～～
                            adapter_pay.replaceData(cur_bean.getBank());

                        }
                    }
                }
            }
        });


        // setFilters replaces any filters the layout set on the field, leaving only lengthFilter.
        InputFilter[] filters = {lengthFilter};
        edt_num.setFilters(filters);


        // Picks the starting currency and requests its price once all views are wired.
        init_Cur();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending order is queried again on every resume, so the shortcut reflects changes
        // made on other screens before returning.
        get_Dfk_Order();
    }

    /**
     * The currency in use. init_Cur or a SELECT_CURENCY event sets it; the buy flow, the price and
     * rate callbacks and the adapter's recommended tag read it.
     */
    Currency_Bean cur_bean;

    private void init_Cur() {

        String user = AuthPreferences.getUserInfo();
        // Without stored user info this returns before any currency is chosen, so cur_bean stays
        // null until event SELECT_CURENCY sets one.
        if (TextUtils.isEmpty(user)) {
            return;
        }
        //根据用户国籍选择币种，默认采用USD
        JSONObject j = JSONObject.parseObject(user);
        // Codes in getNaionCodeList map to EUR, and codes matching a bean code from getCur_Sym use
        // that bean. Anything else falls back to USD, including a missing nationality field, which
        // gives null and matches no code.
        String nationality = j.getString("nationality");
        if (Cur_SymUtils.getNaionCodeList().contains(nationality)) {
            cur_bean = new Currency_Bean(0, "EUR", "€", "71",
                    Arrays.asList("0", "8", "7"), "0");
        } else {
            // contains scans the list twice here, once to test and once to assign; both scans
            // return the same first match.
            if (contains(nationality) != null) {
                cur_bean = contains(nationality);
            } else {
                cur_bean = new Currency_Bean(0, "USD", "$", "205", Arrays
                        .asList("0", "7", "3"), "0");
            }
        }
        get_Price(cur_bean.getCurrency());
    }

    /**
     * Linear search over getCur_Sym for the first bean whose code equals the argument; returns
     * null when none matches.
     */
    private Currency_Bean contains(String cur) {
        for (Currency_Bean s : Cur_SymUtils.getCur_Sym()) {
            if (s.getCode().equals(cur)) {
                return s;
            }
        }
        return null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent msg) {
        super.eventBus(msg);
        // Event FINISH hides the keyboard before finishing the host activity, so the keyboard is not
        // left open on the next screen. Event SELECT_CURENCY carries a new Currency_Bean and refreshes the
        // price for it.
        if (msg.what == RefreshEvent.FINISH) {
            List<View> list = new ArrayList<>();
            list.add(edt_num);
            SysUtils.hideSoftKeyboard(getActivity(), list);

            getActivity().finish();
        } else if (msg.what == RefreshEvent.SELECT_CURENCY) {
            cur_bean = (Currency_Bean) msg.getData();
            // The price is requested again so that rate_tv switches to the new currency.
            get_Price(cur_bean.getCurrency());
        }
    }

    /**
     * Clears selection and text color on all three small presets, then selects the tapped one and
     * writes its amount. Type 1 gives 10.00, 2 gives 100.00 and 3 gives 1000.00; any other type
     * only clears.
     */
    private void setCheckView(int type) {
        rc_1.setSelected(false);
        rc_2.setSelected(false);
        rc_3.setSelected(false);
        rc_1.setTextColor(Color.parseColor("#4A4A4A"));
        rc_2.setTextColor(Color.parseColor("#4A4A4A"));
        rc_3.setTextColor(Color.parseColor("#4A4A4A"));
        switch (type) {
            case 1:
                rc_1.setSelected(true);
                rc_1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("10.00");
                break;
            case 2:
                rc_2.setSelected(true);
                rc_2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("100.00");
                break;
            case 3:
                rc_3.setSelected(true);
                rc_3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("1000.00");
                break;
        }
    }

    /**
     * Large-amount counterpart: the same reset-then-select steps, with mainColor as the idle text
     * color and the amounts 10000.00, 30000.00 and 50000.00. These exceed 5000, but big_ly only
     * appears after is_Verify is set, and from then on the buy button no longer checks the amount.
     */
    private void setCheckView_big(int type) {
        rc_1_big.setSelected(false);
        rc_2_big.setSelected(false);
        rc_3_big.setSelected(false);
        rc_1_big.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor));
        rc_2_big.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor));
        rc_3_big.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor));
        switch (type) {
            case 1:
                rc_1_big.setSelected(true);
                rc_1_big.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("10000.00");
                break;
            case 2:
                rc_2_big.setSelected(true);
                rc_2_big.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("30000.00");
                break;
            case 3:
                rc_3_big.setSelected(true);
                rc_3_big.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                edt_num.setText("50000.00");
                break;
        }
    }

    /**
     * Judges each edit from the text already in the field (dest), not from the cursor position.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // Typing "." into an empty field inserts "0." instead, so the amount never starts with
            // a dot.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            // "12." splits into just ["12"], because split drops trailing empty strings, so a
            // digit can still follow the dot.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                int digital = 2;
                // Once two decimals are present, as in "12.34", any typed character is replaced by
                // nothing wherever the cursor is. Deletions still pass, because their source is
                // already empty.
                if (dotValue.length() == digital) {
                    return "";
                }
            }
            // null keeps the edit as typed.
            return null;
        }
    };


    /**
     * Returns without a request when the token or account is missing. The edt_num parameter is the
     * field's text and shadows the field of the same name.
     */
    private void disposal_Buy(String code,String edt_num,String pay_part) {

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // legalTender is the currency code, Unumber the amount text as typed, and type the payment
        // method code.
        Map<String, String> map = new HashMap<>();
        map.put("legalTender", code);
        map.put("Unumber", edt_num);
        map.put("type", pay_part);

        // Only the signed map is sent; the plain map is just logged.
        Map<String, String> signMap = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));

        mPresenter.disposal_Buy(signMap
        );

    }

    /**
     * Code 0 turns data into OTCBuy_BeanNew by serializing and reparsing it. Null data shows the
     * pipeistr toast; otherwise VRecEnsureActivity opens with the bean as extra "bean". Code 36
     * opens OverCountActivity with two tip strings, 33 opens VGoToRealNameActivity, and any other
     * code toasts msg.
     */
    @Override
    public void callbackdisposal_Buy(int code, JSONObject json, String msg) {
        if (code == 0) {
            OTCBuy_BeanNew bean = JSONObject.parseObject( JSONObject.toJSONString(json.getJSONObject("data")),OTCBuy_BeanNew.class);
            if (bean == null) {
                show_Toast(getString(R.string.pipeistr));
            } else {
                Intent intent = new Intent(getActivity(), VRecEnsureActivity.class);
                intent.putExtra("bean",  bean);
                startActivity(intent);
            }
        } else if(code==36){
            OverCountActivity.start(getActivity(), getString(R.string.over_count_tip1), getString(R.string.over_count_tip2));
        } else if(code==33){
            startActivity(VGoToRealNameActivity.class);
        }else{
            show_Toast(msg);
        }
    }

    /**
     * Sends an empty signed map and turns the loading view on; CallBacRealNmeInfo turns it off at
     * its end.
     */
    private void getRealNmeInfo() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getRealNmeInfo(signMap);
        loadingView(true);
    }

    /**
     * Status "0" opens VAccountRenzhengActivity. "1" shows BigMoneyDialog(true), whose onGoto
     * swaps the layouts and sets is_Verify, so the next buy opens the popup without this check.
     * "2" and server code 3 both show BigMoneyDialog(false), which leads to VAdvAuthenActivity.
     * Other statuses, or a reply without data, change nothing except the loading view.
     */
    @Override
    public void CallBacRealNmeInfo(int code, JSONObject object, String msg) {
        if (code == 0) {
            if (object.containsKey("data")) {
                String s = object.getJSONObject("data").getString("status");
                switch (s) {

                    case "0":
                        startActivity(VAccountRenzhengActivity.class);
                        break;
                    case "1":
                        BigMoneyDialog dialog = new BigMoneyDialog(mContext, true);
                        dialog.setOnClickBottomListener(new BigMoneyDialog.OnClickBottomListener() {

                            @Override
                            public void onGoto() {
                               money_ly.setVisibility(View.GONE);
                               big_ly.setVisibility(View.VISIBLE);
                               is_Verify=true;

                            }
                        });
                        dialog.show();
                        break;
                    case "2":
                        BigMoneyDialog dialog1 = new BigMoneyDialog(mContext, false);
                        dialog1.setOnClickBottomListener(new BigMoneyDialog.OnClickBottomListener() {

                            @Override
                            public void onGoto() {
                                startActivity(VAdvAuthenActivity.class);
                            }
                        });
                        dialog1.show();
                        break;
                }
            }
        } else if (code == 3) {
            BigMoneyDialog dialog1 = new BigMoneyDialog(mContext, false);
            dialog1.setOnClickBottomListener(new BigMoneyDialog.OnClickBottomListener() {

                @Override
                public void onGoto() {
                    startActivity(VAdvAuthenActivity.class);
                }
            });
            dialog1.show();
        } else {
            show_Toast(msg);
        }
        // Runs after every branch, so the loading view started in getRealNmeInfo is hidden.
        loadingView(false);
    }

    /**
     * Set only in the large-amount dialog's onGoto and never reset in this class, so for the rest
     * of the fragment's life buys skip the over-5000 check.
     */
    boolean is_Verify=false;



    private void get_Rate(String code) {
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
        map.put("code", code);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));

        mPresenter.get_Rate(signMap
        );
    }


    /**
     * Treats the raw "data" string as the rate and writes it to the same rate_tv line as
     * callbackget_Price, in the same format.
     */
    @Override
    public void callbackget_Rate(int code, JSONObject object, String msg) {
        if (code == 0) {
            String data = object.getString("data");
            rate_tv.setText(" " + SysUtils.twoNumber(data) + " " + cur_bean.getCurrency() + "/USDs");
        }
    }

    /**
     * Sends an empty signed map. When the token or account is missing it returns early, so
     * goto_dfk keeps its previous state.
     */
    private void get_Dfk_Order() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        HashMap<String, String> map = new HashMap<>();
        Map<String, String> signMap = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));

        mPresenter.get_DFK_Order(signMap
        );
    }


    @Override
    public void callbackget_DFK_Order(int code, JSONObject object, String msg) {
        // Non-zero codes change nothing, so the shortcut keeps its previous visibility and
        // listener.
        if (code==0){
            JSONObject jsonObject = object.getJSONObject("data");
            if(jsonObject==null){
                goto_dfk.setVisibility(View.GONE);
            }else{
                // The click listener captures this bean. Each successful reply replaces the
                // listener, so a tap opens the most recent order.
                OTCBuy_BeanNew bean = JSONObject.parseObject( JSONObject.toJSONString(jsonObject),OTCBuy_BeanNew.class);

                goto_dfk.setVisibility(View.VISIBLE);
                goto_dfk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), VRecEnsureActivity.class);
                        intent.putExtra("bean",  bean);
                        startActivity(intent);
                    }
                });
            }

        }
    }



    /**
     * Requests the price of the given currency code under legalTender; the reply arrives in
     * callbackget_Price.
     */
    private void get_Price(String currency) {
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
        map.put("legalTender", currency);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));

        mPresenter.get_Price(signMap
        );
    }


    /**
     * Reads chargePrice from data and builds the line from a space, the twoNumber value, a space,
     * the currency code and "/USDs"; for EUR it reads " <price> EUR/USDs". cur_bean is read when
     * the reply arrives, so the label uses whatever currency is current then.
     */
    @Override
    public void callbackget_Price(int code, JSONObject object, String msg) {
        if (code == 0) {
            JSONObject jsonObject = object.getJSONObject("data");
            rate_tv.setText(" " + SysUtils.twoNumber(jsonObject.getString("chargePrice")) + " " + cur_bean.getCurrency() + "/USDs");
        }
    }


    /**
     * Payment-method list for the popup. Items are method code strings, b_choose keeps one
     * selected flag per position, and bank holds the chosen code.
     */
    public class SmallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        List<Boolean> b_choose = new ArrayList<>();

        /**
         * After the data is replaced, the first item is preselected and becomes bank, so
         * confirming without a tap sends the first method.
         */
        @Override
        public void replaceData(Collection<? extends String> data) {
            super.replaceData(data);
            for (int i = 0; i < data.size(); i++) {
                b_choose.add(false);
            }
            choose(0);
            bank = mData.get(0);
            notifyDataSetChanged();
        }

        /**
         * Clears each flag up to getItemCount, marks one position and redraws, which gives single
         * selection.
         */
        private void choose(int position) {
            for (int a = 0; a < this.getItemCount(); a++) {
                b_choose.set(a, false);
            }
            b_choose.set(position, true);
            notifyDataSetChanged();
        }


        public SmallAdapter() {
            super(R.layout.pay_type_item);
        }

        public String get_Bank() {
            return bank;
        }

        /**
         * Chosen method code; set by replaceData and by row taps, and read by get_Bank.
         */
        String bank;


        @Override
        protected void convert(BaseViewHolder viewHolder, String item) {
            View root = viewHolder.getView(R.id.root);
            View out_line = viewHolder.getView(R.id.out_line);
            CircleImageView choose = (CircleImageView) viewHolder.getView(R.id.choose);
            // Tapping a row selects its position and stores its code as bank.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(viewHolder.getLayoutPosition());
                    bank = item;
                }
            });

            // The selected row shows its outline and check mark. Other rows set them INVISIBLE
            // rather than GONE, so every row keeps the same size.
            if (b_choose.get(viewHolder.getLayoutPosition())) {
                out_line.setVisibility(View.VISIBLE);
                choose.setVisibility(View.VISIBLE);
            } else {
                out_line.setVisibility(View.INVISIBLE);
                choose.setVisibility(View.INVISIBLE);
            }

            TextView tuij = viewHolder.getView(R.id.tuij);
            // tuij marks the method that equals the current currency's default bank.
            if (item.equals(cur_bean.getDefault_bank())) {
                tuij.setVisibility(View.VISIBLE);
            } else {
                tuij.setVisibility(View.INVISIBLE);
            }

            // Maps each code from "0" to "15" to a label and an icon, with "13" and "14" sharing
            // one drawable. For other codes neither is set.
            switch (item) {
                case "0":
                    viewHolder.setText(R.id.name, "银行卡");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_bank));
                    break;
                case "1":
                    viewHolder.setText(R.id.name, "微信");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_wx));
                    break;
                case "2":
                    viewHolder.setText(R.id.name, "支付宝");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_zfb));
                    break;
                case "3":
                    viewHolder.setText(R.id.name, "PayPal");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_paypal));
                    break;
                case "4":
                    viewHolder.setText(R.id.name, "PayNow");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_paynow));
                    break;
                case "5":
                    viewHolder.setText(R.id.name, "PayTM");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_paytm));
                    break;
                case "6":
                    viewHolder.setText(R.id.name, "QIWI");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_qiwi));
                    break;
                case "7":
                    viewHolder.setText(R.id.name, "SWIFT");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_swift));
                    break;
                case "8":
                    viewHolder.setText(R.id.name, "Payeer");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_payeer));
                    break;
                case "9":
                    viewHolder.setText(R.id.name, "转数快");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_zxk));
                    break;
                case "10":
                    viewHolder.setText(R.id.name, "LinePay");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_linepay));
                    break;
                case "11":
                    viewHolder.setText(R.id.name, "AdvCash");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_advcash));
                    break;
                case "12":
                    viewHolder.setText(R.id.name, "Yandex");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_yandex));
                    break;
                case "13":
                    viewHolder.setText(R.id.name, "UPI");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_upi));
                    break;
                case "14":
                    viewHolder.setText(R.id.name, "IMPS");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_upi));
                    break;
                case "15":
                    viewHolder.setText(R.id.name, "Neteller");
                    viewHolder.setImageDrawable(R.id.img, getResources().getDrawable(R.drawable.pay_neteller));
                    break;

            }
        }

    }

}

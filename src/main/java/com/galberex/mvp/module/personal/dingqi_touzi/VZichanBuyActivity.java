/*
 * Screen for buying into a group of currencies with one dollar amount. It reads the group entries,
 * the title and a type id from the launching intent, fetches the user's balance, and takes an
 * amount typed on an in-app keypad plus a repeat schedule picked from a popup list. On confirm it
 * checks the amount, opens the password popup and splits the amount across the entries using each
 * entry's applies value as a percent, converting each share to a coin count at that entry's latest
 * price. An entry holding "UMI" first goes through a conversion request, and its callback fills in
 * the count. The whole list is then sent as one order, and success opens the completion screen.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ItemGroupBuyBean;
import com.galberex.mvp.module.bean.SelectTimesBean;
import com.galberex.mvp.module.caifu.VGroupBuyShuomingActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.KeyboardViewTitle;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 资产购买
 */

public class VZichanBuyActivity extends BaseActivity<PVZichanBuyImpl> implements CVZichanBuy.IVVZichanBuy, KeyboardAdapter.OnKeyboardClickListener {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.groupbuy_title_tv)
    TextView groupbuy_title_tv;
    @BindView(R.id.touzi_desc_imagbtn)
    ImageButton touzi_desc_imagbtn;
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;
    @BindView(R.id.times_selected_rel)
    RelativeLayout times_selected_rel;
    @BindView(R.id.times_show_tv)
    TextView times_show_tv;
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle keyboardView;
    /**
     * List inside the schedule popup; it comes from a separately inflated layout, so initView
     * looks it up by hand instead of binding it.
     */
    RecyclerView popRecyclerView;
    /**
     * mPopupWindow is the schedule picker and mPopupWindow_pay is the password popup; initView
     * builds both before any click can reach them.
     */
    private PopupWindowFactory mPopupWindow, mPopupWindow_pay;
    /**
     * Holds the five schedule options, with ids "1" to "5", that initView adds.
     */
    private List<SelectTimesBean> selectTimesBeans = new ArrayList<>();
    private QuickAdapter mQuickAdapter = new QuickAdapter();

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * title is the intent title with the buy suffix appended; time_select is the text of the
     * chosen schedule, which the completion screen later receives.
     */
    private String title, time_select;

    @BindView(R.id.balance_textview)
    TextView balance_textview;

    /**
     * Raw JSON array of group entries from the intent; each confirm parses it again, so every
     * order starts from the original entries.
     */
    private String data_str;

    List<ItemGroupBuyBean> itemGroupBuyBeans = new ArrayList<>();

    private String amountMoney;//购买金额
    private String transferFee;//手续费
    private String reserve;//最新价格
    /**
     * time_id stays "1" (the once-only option) until a row in the picker changes it; week is set
     * only in oneKeyGroupBuy.
     */
    private String week,currency_number,time_id = "1";

    private Map<String,String> map;
    /**
     * list gets one map per entry on each confirm, and callBackBuyUmiHUnasuan edits those maps in
     * place before the order is sent.
     */
    private List<Map<String,String>> list;

    private String money;//投资金额

    /**
     * JSON form of list, sent as the order's "param" value.
     */
    private String parms_str;

    /**
     * Loading overlay inside the password popup, visible while the order request is outstanding.
     */
    private LinearLayout loading_llayout;

    /**
     * Stays null until the balance callback succeeds; while it is empty, confirm refetches the
     * balance instead of going on.
     */
    private String zichan_balance;

    /**
     * Membership flag read from preferences on each confirm; "1" selects the fee-free split.
     */
    private String card_start;

    /**
     * Key labels of the keypad, indexed by the position that onKeyClick receives.
     */
    private List<String> datas;
    private PayPasswordView paypassword_view;

    private String[] color_array = {"0", "#4D4E50", "#0F7C66", "#F59C3D", "#8DC351", "#BEBEBE", "#669073", "#FF6600", "#EFB954","9", "#2BBDF5", "11", "#303146", "#2DD8A2", "#602453", "#1AB9BE",};
    /**
     * Comes from the intent; it is sent as transactionTypes, and the info button passes it minus
     * 3.
     */
    private String type_id;

    private String umi_number;
    @Override
    public void createPresenter() {
        mPresenter = new PVZichanBuyImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzichanbuy;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // The screen title is the passed title followed by the localized buy word.
        title = title + getResources().getString(R.string.buy);

        data_str = intent.getStringExtra("data");

        type_id = intent.getStringExtra("type_id");

        groupbuy_title_tv.setText(title);

        itemGroupBuyBeans = JSONObject.parseArray(data_str, ItemGroupBuyBean.class);


        Log.i("传过来的typeid===", "" + type_id);

        // This default text matches the default time_id "1", so the label and the id agree before
        // any pick.
        time_select = getResources().getString(R.string.only_once);

        // The balance fetch starts on open, so a value is usually there by the time the user
        // confirms.
        getHomeYueData();

        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_times_select, null);
        popRecyclerView = popupView.findViewById(R.id.popRecyclerView);

        // The ids are the strings sent as "timing"; oneKeyGroupBuy treats id "3" differently when
        // it sets week.
        selectTimesBeans.add(new SelectTimesBean("1", getResources().getString(R.string.only_once)));
        selectTimesBeans.add(new SelectTimesBean("2", getResources().getString(R.string.oneday_once)));
        selectTimesBeans.add(new SelectTimesBean("3", getResources().getString(R.string.oneweek_once)));
        selectTimesBeans.add(new SelectTimesBean("4", getResources().getString(R.string.onemonth_oneday)));
        selectTimesBeans.add(new SelectTimesBean("5",  getResources().getString(R.string.onemonth_15day) ));

        mQuickAdapter.replaceData(selectTimesBeans);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popRecyclerView.setLayoutManager(linearLayoutManager);
        popRecyclerView.setAdapter(mQuickAdapter);

        // Full screen width and half the screen height; the expression runs left to right, so a
        // 1920 px screen gives 1920*1/2 = 960.
        mPopupWindow = new PopupWindowFactory(this, popupView,
                SysUtils.getScreenWidth(VZichanBuyActivity.this), SysUtils.getScreenHeight(VZichanBuyActivity.this) * 1/2,
                true, 4);


        View payView = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = payView.findViewById(R.id.paypassword_view);
        loading_llayout = payView.findViewById(R.id.loading_llayout);

        // The password popup is full width and 460 dp tall, converted to pixels for this display.
        mPopupWindow_pay = new PopupWindowFactory(this, payView,
                SysUtils.getScreenWidth(VZichanBuyActivity.this), SysUtils.dip2px(this, 460),
                true, 4);
        // Gives the root the focus so the amount field does not take it when the screen opens.
        onHideSoftInputFromWindow();

        // Input comes only from the keypad: old platforms drop the field's input type, newer ones
        // hide the soft input and turn off show-on-focus by reflection. If reflection fails, only
        // the stack trace is printed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;

                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        datas = keyboardView.getDatas();
        // Registering this activity routes key and delete presses to onKeyClick and onDeleteClick.
        keyboardView.setOnKeyBoardClickListener(this);

        // throttleFirst keeps only the first tap in each one-second window, so a double tap does
        // not fire twice.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                })
        );

        addDisposable(RxView.clicks(touzi_desc_imagbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent1 = new Intent(VZichanBuyActivity.this, VGroupBuyShuomingActivity.class);
                    intent1.putExtra("title",  title);
                    // type_id is parsed as an integer and lowered by 3, so "5" becomes "2"; a
                    // non-numeric value throws here.
                    intent1.putExtra("type_id",  ""+(Integer.valueOf(type_id)-3));
                    startActivity(intent1);
                })
        );
        addDisposable(RxView.clicks(times_selected_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (!mPopupWindow.ifShow()){
                        mPopupWindow.showAtLocation(times_selected_rel, Gravity.BOTTOM, 0, 0);
                    }
                })
        );
        addDisposable(RxView.clicks(ensure_sendbtn_relayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The checks run in order: a usable number, then the minimum, then a known
                    // balance, then enough balance.
                    money = edt_keyboard.getText().toString().trim();

                    // An empty field or a lone point is rejected first, so the parseDouble calls
                    // below get a number.
                    if (TextUtils.isEmpty(money) || ".".equals(money)){
                        show_Toast(getResources().getString(R.string.input_money));
                       return;
                    }
                    // The minimum is 100: "99.99" is rejected and "100" passes.
                    if (!TextUtils.isEmpty(money) && Double.parseDouble(money) < 100){
                        show_Toast(getResources().getString(R.string.groupbuy100_toast));
                        return;
                    }

                    // With no balance yet, the handler requests it and stops; the user must tap
                    // again once it arrives.
                    if (TextUtils.isEmpty(zichan_balance)){
                        getHomeYueData();
                        return;
                    }
                    // Compared as doubles: typing 150 against a balance of "120.5" is rejected.
                    if (Double.parseDouble(money) > Double.parseDouble(zichan_balance)){
                        show_Toast(getResources().getString(R.string.balance_not_enough));
                        return;
                    }

                    if (!mPopupWindow_pay.ifShow()){
                        mPopupWindow_pay.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0, 0);
                    }

                    // getMemberShip runs right after the popup opens and builds and sends the
                    // order at once.
                    getMemberShip();

                })
        );
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The key at position 9 is appended only if the text does not already contain its label,
        // so it can appear once.
        if (position != 9){
            // While the text is exactly "0", these keys are ignored, which blocks entries like
            // "05".
            if (!"0".equals(edt_keyboard.getText().toString().trim())){
                String str = edt_keyboard.getText().toString().trim()+ datas.get(position);
                // The substring starts at the point, so a length over 3 means more than two
                // decimals: "12.34" plus "5" gives ".345" and is refused.
                if (str.contains(".")){
                    String index = str.substring(str.indexOf("."));
                    if (index.length() > 3){
                        return;
                    }
                }
                edt_keyboard.setText(edt_keyboard.getText().toString().trim()+datas.get(position));
                // Moves the cursor to the end so the next key lands after the last digit.
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }
        }else{
            String edt_str = edt_keyboard.getText().toString().trim();
            if (edt_str.contains(datas.get(position))){
                return;
            }
            String str = edt_str+ datas.get(position);
            if (str.contains(".")){
                String index = str.substring(str.indexOf("."));
                if (index.length() > 3){
                    return;
                }
            }
            edt_keyboard.setText(str);
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        String str = edt_keyboard.getText().toString().trim();
        // Removes one trailing character; an empty field is left unchanged.
        if (str.length() > 0){
            edt_keyboard.setText(str.substring(0,str.length()-1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }
    }


    protected void onHideSoftInputFromWindow() {
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adapter for the schedule popup: each row shows a description, and tapping it stores that
     * option and closes the popup.
     */
    public class QuickAdapter extends BaseQuickAdapter<SelectTimesBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_selected_times);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SelectTimesBean item) {
            helper.setText(R.id.times_tv, item.getTimes_desc());
            helper.setOnClickListener(R.id.outside_rellay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored id goes out as "timing" and decides week in oneKeyGroupBuy.
                    time_id = item.getTimes_id();
                    time_select = item.getTimes_desc();
                    times_show_tv.setText(time_select);
                    mPopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * 获取首页余额数据
     */
    private void getHomeYueData() {
        String token = AuthPreferences.getAppToken();
        // Without a token or account the method returns quietly, and zichan_balance keeps its old
        // value.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String GateWayUid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(GateWayUid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> map = new HashMap<>();
        // The same account fills both gateway_uid and uid, and the currency is fixed to USDC.
        map.put("gateway_uid", GateWayUid);
        map.put("uid", GateWayUid);
        map.put("token", token);
        map.put("currency", "USDC");
        map.put("lang", language);

        // The signed map is what goes to the presenter; only the token-free copy is logged.
        Map<String, String> signMap = TestSignUtil.signMap(map);

        // token 不写入日志
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        String data = JSONObject.toJSONString(logMap);
        Log.i("封装数据==", data);
        mPresenter.getHomeYueData(signMap);
    }

    @Override
    public void callBackHomeYueData(int code, JSONObject data, String msg) {
        // On code 0 the balance string is stored and shown after "$"; -2 sends the user to login,
        // and other codes change nothing.
        if (code == 0) {
            loadingView(false, "");
            Log.i("首页余额接口数据===", JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                zichan_balance = data.getString("data");
                balance_textview.setText("$" + zichan_balance);
            }
        }else if (code == -2){
            loadingView(false, "");
            toLogin();
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void selectMemberShiip(){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String GateWayUid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(GateWayUid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", GateWayUid);
        // userId carries the same account value as gateway_uid.
        map.put("userId", GateWayUid);
        map.put("token", token);
        map.put("lang", language);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        mPresenter.select_memberShip(signMap);
    }

    @Override
    public void callBackSelectMemberShip(int code, JSONObject data, String msg) {

        showToast(msg);

        // Any code other than 0 leads to login here, not only -2 as in the other callbacks.
        if (code == 0){
            Log.i("无限会员首页查询会员状态data据返回==", JSONObject.toJSONString(data));
        }else {
            showToast(msg);
            toLogin();
        }
    }

    private void getMemberShip(){

        card_start = AuthPreferences.getMemberShip();

        // The parse is repeated so earlier confirms cannot leave changes behind.
        itemGroupBuyBeans = JSONObject.parseArray(data_str, ItemGroupBuyBean.class);

        // A fresh list each time keeps entries from a previous confirm out of this order.
        list = new ArrayList<>();

        Log.i("fgdfgd", JSONObject.toJSONString(itemGroupBuyBeans));
        for (int i = 0; i < itemGroupBuyBeans.size(); i++) {

            // Two-decimal pattern; DecimalFormat rounds half-even by default.
            DecimalFormat df = new DecimalFormat("0.00");

            // For members the fee is 0 and the share is money × applies / 100: 200 and "30" give
            // 60.0.
            if (card_start.equals("1")){
                transferFee = 0+"";

                Double amount_number = SysUtils.mul(Double.parseDouble(money), (Double.parseDouble(itemGroupBuyBeans.get(i).getApplies())*0.01));
                Log.i("计算之后的值", amount_number+"");
                amountMoney = amount_number+"";

            }else if (!card_start.equals("1")){

                // For others, 0.5% is taken off first, then the applies percentage is applied,
                // rounded to two decimals, and a further 0.5% of that share is the fee. For
                // example, 200 and "30" give 199 × 30 = 5970, then 59.70, with a fee of 0.2985.
                Double amount_number =  SysUtils.mul(SysUtils.sub(Double.parseDouble(money), SysUtils.mul(Double.parseDouble(money), 0.005)), Double.parseDouble(itemGroupBuyBeans.get(i).getApplies()));
                String amount_str = null;
                try {
                    amount_str = SysUtils.div(amount_number, 100,2)+"";
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                amountMoney =df.format(new BigDecimal(amount_str));
                transferFee = SysUtils.mul(Double.parseDouble(amountMoney), 0.005)+"";

            }

            String name = itemGroupBuyBeans.get(i).getCurrencyName();
            reserve = itemGroupBuyBeans.get(i).getLatestPrice();
            // Coin count = share / latest price at three decimals: 60 / 2.5 gives "24.000".
            currency_number = Double.parseDouble(amountMoney) / Double.parseDouble(reserve)+"";

            DecimalFormat dfUSDT = new DecimalFormat("0.000");
            currency_number = dfUSDT.format(new BigDecimal(currency_number));

            // Each entry repeats the order-level timing and transactionTypes alongside its own
            // amount, count, fee and price.
            map = new HashMap<>();
            map.put("amountMoney",amountMoney);
            map.put("currencyName",name);
            map.put("number",currency_number);
            map.put("timing",time_id);
            map.put("transactionTypes",type_id);
            map.put("transferFee",transferFee);
            map.put("reserve",reserve);
            list.add(map);
        }

        // If any value in an entry equals "UMI", the conversion request is sent with that entry's
        // amountMoney and the order is sent once it returns; otherwise the whole list is
        // serialized into parms_str.
        boolean has_umi = false;
        for (int i = 0; i < list.size(); i++) {
            for (String key : list.get(i).keySet()) {
                if (list.get(i).get(key).equals("UMI")){
                    has_umi = true;
                    buyintoUmiHuansuan(list.get(i).get("amountMoney"));
                }else {
                    parms_str = JSONObject.toJSONString(list);
                }
            }
        }

        // Without UMI the order goes out at once; with UMI, callBackBuyUmiHUnasuan sends it after
        // the conversion returns.
        if (!has_umi){
            oneKeyGroupBuy();
        }
    }

    private void buyintoUmiHuansuan(String buy_number){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String GateWayUid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(GateWayUid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", GateWayUid);
        map.put("token", token);
        // buyNumber is the UMI entry's dollar share, not a coin count.
        map.put("buyNumber",buy_number);
        map.put("lang", language);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        // token 不写入日志
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        String data = JSONObject.toJSONString(logMap);
        Log.i("封装数据==", data);
        mPresenter.buyintoUmiHuansuan(signMap);
    }

    @Override
    public void callBackBuyUmiHUnasuan(int code, JSONObject data, String msg) {
        // On a nonzero code or missing data nothing is sent, and the password popup stays open.
        if (code == 0){
            Log.i("UMI买入换算接口==", JSONObject.toJSONString(data));

            if (data.containsKey("data")){
                umi_number = data.getJSONObject("data").getString("umi_number");

                // The converted umi_number lands in the UMI entry before the list is
                // re-serialized and the order is sent.
                for (Map<String,String> item : list) {
                    if (item.containsValue("UMI")){
                        item.put("number",umi_number);
                    }
                }

                parms_str = JSONObject.toJSONString(list);
                Log.i("拼接后参数的数据===", parms_str);
                oneKeyGroupBuy();
            }
        }
    }

    private void oneKeyGroupBuy(){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String GateWayUid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", GateWayUid);
        if (TextUtils.isEmpty(GateWayUid)) {
            return;
        }

        // Schedule "3" sends an empty week; any other non-empty id sends SysUtils.getWeekNumber().
        if (time_id.equals("3")){
            week = "";
        }else if (!time_id.equals("3") && !TextUtils.isEmpty(time_id)){
            week = SysUtils.getWeekNumber();
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", GateWayUid);
        map.put("uid", GateWayUid);
        map.put("token", token);
        // The per-entry details go inside param as JSON, while money is the amount exactly as
        // typed.
        map.put("param", parms_str);
        map.put("timing", time_id);
        map.put("transactionTypes", type_id);
        map.put("week", week);
        map.put("money",money);
        map.put("lang", language);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        // token 不写入日志
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("组合购买参数打印==", JSONObject.toJSONString(logMap));

        // The overlay stays up until callBackOnekeyGroupBuy hides it.
        loading_llayout.setVisibility(View.VISIBLE);

        mPresenter.oneKeyGroupBuy(signMap);
    }

    @Override
    public void callBackOnekeyGroupBuy(int code, JSONObject data, String msg) {

        // The message toast and hiding the overlay happen for every result code.
        showToast(msg);
        loading_llayout.setVisibility(View.GONE);
        if (code == 0){
            mPopupWindow_pay.dismiss();
            Log.i("获取一键组合购买数据接口返回===", JSONObject.toJSONString(data));

            // The completion text joins the reservation label, the schedule text, "$" and money
            // passed through twoNumber. finish() then removes this screen so back does not return
            // to it.
            Intent intent = new Intent(this, VSetBuyCompleteActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("time_money", getResources().getString(R.string.yuding_str) + time_select+"$"+SysUtils.twoNumber(Double.parseDouble(money)));
            startActivity(intent);
            finish();
        }else if (code == -2){
            loadingView(false, "");
            toLogin();
        }
    }
}

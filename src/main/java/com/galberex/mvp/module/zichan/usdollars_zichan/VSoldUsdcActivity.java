/*
 * Runs a screen that sells a chosen USDC amount for CNY. Tapping a preset amount fills the amount
 * field and asks the presenter for the CNY amount, which is stored in money and tradeFee. Tapping
 * the account row loads the user's collection accounts into a grid popup, and picking one fills
 * payType, payType_name and account_num. Next step opens a confirm popup and requests the CNY
 * rate. Confirming opens a password popup; a full password is verified, then the sale is sent,
 * then a chat message, and only then does the completion screen open.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.OwnPaytypeBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 卖出USDC界面
 */
public class VSoldUsdcActivity extends BaseActivity<PVSoldUsdcImpl> implements CVSoldUsdc.IVVSoldUsdc, KuangPasswordEditText.PasswordFullListener {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    /**
     * Balance row, shown while the amount list is closed and hidden while it is open.
     */
    @BindView(R.id.keyong_yue_rellayout)
    RelativeLayout keyong_yue_rellayout;

    /**
     * Vertical list of the preset amount strings in itemBeans, shown through QuickAdapter.
     */
    @BindView(R.id.usdc_recyclerView)
    RecyclerView mRecyclerView;


    @BindView(R.id.usable_balance)
    TextView usable_balance;
    /**
     * Tapping this row opens or closes the preset amount list; if_open records which state is
     * current.
     */
    @BindView(R.id.numselect)
    RelativeLayout numselect;

    /**
     * Cancel button of the confirm-sell popup.
     */
    private TextView quxiao_tvbtn;
    /**
     * Cancel button of the collection-account popup; it belongs to a separate inflated layout with
     * the same view id.
     */
    private TextView quxiao_tvbtn_;
    private TextView shoukuan_type;
    private TextView shiji_daozhang;
    private TextView soldout_usdc_num;
    private RelativeLayout queren_maichu_llayout;
    /**
     * Confirm-sell popup, which shows the amount, the chosen account name and the CNY arrival
     * text.
     */
    private PopupWindowFactory mPopupWindow;
    /**
     * Grid popup that lists the collection accounts returned by the server.
     */
    private PopupWindowFactory mPopupWindow_tixian;

    @BindView(R.id.recyclerView_rellayout)
    RelativeLayout recyclerView_rellayout;
    /**
     * Holds the chosen preset text with its unit, e.g. "500.00USDC". It stays empty until a preset
     * is tapped, and both next step and soldOutUsdc read it.
     */
    @BindView(R.id.sold_usdc_num)
    TextView sold_usdc_num;
    /**
     * Comes from the launching intent and goes into the balance label and the sell request.
     */
    private String assetName;

    //备注
    @BindView(R.id.beizhu_info_edt)
    EditText beizhu_info_edt;
    /**
     * Order id taken from the sell response. It is sent as type_id with the chat message and
     * passed to the completion screen.
     */
    private String id;
    private List<String> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    @BindView(R.id.usdc_numselect_btn)
    ImageButton usdc_numselect_btn;
    /**
     * True while the amount list is visible. The numselect handler and a preset tap both reset it,
     * so the arrow icon stays in step with the list.
     */
    private boolean if_open = false;
    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;

    //收款账户配置
    @BindView(R.id.shoukuan_type_tv)
    TextView shoukuan_type_tv;
    @BindView(R.id.select_shoukuan_type)
    RelativeLayout select_shoukuan_type;
    @BindView(R.id.paytype_iamgeview)
    ImageView paytype_iamgeview;
    private RecyclerView paytype_recycleview;
    /**
     * Set from the picked account's collectionType. The same string is used as the index into
     * payType_pic.
     */
    private String payType;  //支付方式
    /**
     * Stays null until an account is picked, which blocks the next step. It is also embedded in
     * the chat message text.
     */
    private String payType_name;  //支付方式名称
    private String account_num;  //具体银行卡号
    /**
     * Replaced wholesale by each collection-info response.
     */
    private List<OwnPaytypeBean> itemPopBeans = new ArrayList<>();
    private QuickAdapter_pop mAdapter_pop = new QuickAdapter_pop();
    private PopupWindowFactory mPopupWindow_pay;
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;
    /**
     * Indexed by the integer value of collectionType, so codes 0 to 6 select these seven icons in
     * order; any other code would fall outside the array.
     */
    private int[] payType_pic = {R.mipmap.bank_card, R.mipmap.wx_pay, R.mipmap.alipay_icon, R.mipmap.paypal,
            R.mipmap.paynow, R.mipmap.paytm, R.mipmap.qiwi_};
    @BindView(R.id.xuanze_shoukaun_desc)
    TextView xuanze_shoukaun_desc;
    @BindView(R.id.shoukuan_inner_llayout)
    LinearLayout shoukuan_inner_llayout;
    /**
     * Captured when next step is tapped and read later in callBackHomeRateData to fill the confirm
     * popup.
     */
    String tradeNumber;

    /**
     * Converted CNY total from callbackChangeRate. It stays null until the first changeRate
     * answer, and it is sent as tradeAmount.
     */
    private String money;  //美金兑人民币数量
    /**
     * Filled from the "rate" field of the changeRate answer and sent as tradeFee.
     */
    private String tradeFee;  //币种汇率


    @Override
    public int setContentViewId() {
        return R.layout.activity_vsoldusdc;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        String balance = intent.getStringExtra("balance");
        assetName = intent.getStringExtra("assetName");
        // Label, balance and asset are joined with no separator, e.g. balance "20" and asset
        // "USDC" give the label followed by "20USDC".
        usable_balance.setText(getResources().getString(R.string.usable_balance) + balance + assetName);


        //初始化RecyclerView
        itemBeans.add("100.00USDC");
        itemBeans.add("500.00USDC");
        itemBeans.add("1000.00USDC");
        itemBeans.add("3000.00USDC");
        itemBeans.add("5000.00USDC");
        //设置Adapter
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);


        View popView = getLayoutInflater().inflate(R.layout.popupwindow_soldout_usdc, null);
        quxiao_tvbtn = (TextView) popView.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = (TextView) popView.findViewById(R.id.soldout_usdc_num);
        shoukuan_type = (TextView) popView.findViewById(R.id.shoukuan_type);
        shiji_daozhang = (TextView) popView.findViewById(R.id.shiji_daozhang);
        queren_maichu_llayout = (RelativeLayout) popView.findViewById(R.id.queren_maichu_llayout);
        // Confirm popup sized to the full screen width and 395 dp tall.
        mPopupWindow = new PopupWindowFactory(VSoldUsdcActivity.this, popView, SysUtils
                .getScreenWidth(VSoldUsdcActivity.this), SysUtils.dip2px(VSoldUsdcActivity.this, 395), false, 4);

        //收款方式选择框
        View popView_tixian_dispose = getLayoutInflater().inflate(R.layout.popupwindow_select_paytype, null);
        quxiao_tvbtn_ = (TextView) popView_tixian_dispose.findViewById(R.id.quxiao_tvbtn);
        paytype_recycleview = (RecyclerView) popView_tixian_dispose.findViewById(R.id.paytype_recycleview);
        // Account choices are laid out four per row.
        paytype_recycleview.setLayoutManager(new GridLayoutManager(this, 4));
        paytype_recycleview.setAdapter(mAdapter_pop);
        mPopupWindow_tixian = new PopupWindowFactory(VSoldUsdcActivity.this, popView_tixian_dispose,
                SysUtils.getScreenWidth(VSoldUsdcActivity.this), SysUtils.dip2px(VSoldUsdcActivity.this, 327), false, 4);

        //交易密码输入框
        View popView_usdc_pay_password = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) popView_usdc_pay_password.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) popView_usdc_pay_password.findViewById(R.id.loading_llayout);
        TextView cancel_pay = (TextView) popView_usdc_pay_password.findViewById(R.id.cancel_pay);
        addDisposable(RxView.clicks(cancel_pay).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mPopupWindow_pay.dismiss()));
        // The activity becomes the listener, so filling the password box calls passwordFull and
        // starts verification.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow_pay = new PopupWindowFactory(VSoldUsdcActivity.this, popView_usdc_pay_password,
                SysUtils.getScreenWidth(VSoldUsdcActivity.this), SysUtils.dip2px(VSoldUsdcActivity.this, 460), false, 4);


        //取消卖出
        addDisposable(RxView.clicks(quxiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mPopupWindow.dismiss()));
        addDisposable(RxView.clicks(queren_maichu_llayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The confirm popup is dismissed first. The ifShow check then lets the
                    // password popup open only once the confirm popup reports it is no longer
                    // showing.
                    mPopupWindow.dismiss();
                    if (!mPopupWindow.ifShow()) {
                        //双重验证弹框（支付密码）
                        mPopupWindow_pay.showAtLocation(queren_maichu_llayout, Gravity.BOTTOM, 0, 0);

                    }
                }));

        //取消选择收款方式
        addDisposable(RxView.clicks(quxiao_tvbtn_).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mPopupWindow_tixian.dismiss()));

        //返回
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        //数额控制
        addDisposable(RxView.clicks(numselect).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Opening hides the balance row and shows the list; closing reverses both and
                    // swaps the arrow icon.
                    if (!if_open) {
                        keyong_yue_rellayout.setVisibility(View.GONE);
                        recyclerView_rellayout.setVisibility(View.VISIBLE);
                        usdc_numselect_btn.setBackgroundResource(R.mipmap.sanjiao_open);
                        if_open = true;
                    } else {
                        keyong_yue_rellayout.setVisibility(View.VISIBLE);
                        recyclerView_rellayout.setVisibility(View.GONE);
                        usdc_numselect_btn.setBackgroundResource(R.mipmap.sanjiao_close);
                        if_open = false;
                    }
                }));

        //选择收款方式
        addDisposable(RxView.clicks(select_shoukuan_type).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The account popup is not opened here; callBackCollectionInfo opens it once
                    // the server answers with code 0.
                    getUserCollectionInfo();
                }));

        addDisposable(RxView.clicks(next_step_llayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Empty until a preset has been tapped, since only the preset adapter writes
                    // sold_usdc_num.
                    tradeNumber = sold_usdc_num.getText().toString().trim();
                    if (TextUtils.isEmpty(tradeNumber)) {
                        show_Toast(getResources().getString(R.string.input_takeout_num));
                        return;
                    }

                    // An account must have been picked in the account popup before the confirm
                    // popup can open.
                    if (TextUtils.isEmpty(payType_name)) {
                        show_Toast(getResources().getString(R.string.select_shoukuan_way));
                        return;
                    }


                    shoukuan_type.setText(payType_name);

                    //需要调用实时汇率
                    getHomeRateData("CNY");
                    // Prevents opening the confirm popup a second time while it is already
                    // visible.
                    if (!mPopupWindow.ifShow()) {
                        //确认卖出弹框
                        mPopupWindow.showAtLocation(next_step_llayout, Gravity.BOTTOM, 0, 0);

                    }
                }));

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSoldUsdcImpl(mContext, this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    //获取收款账户信息
    private void getUserCollectionInfo() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        //封装参数
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("token", token);
        map.put("lang", language);

        Map<String, String> serverParams = TestSignUtil.signMap(map);
        mPresenter.getUserCollectionInfo(serverParams);
    }


    @Override
    public void callBackCollectionInfo(int code, JSONObject jsonObject, String message) {
        // Code 0 refreshes the grid and opens the popup; -2 sends the user to login; any other
        // code is ignored here.
        if (code == 0) {
            loadingView(false, "");
            Log.i("收款信息界面接口==", JSONObject.toJSONString(jsonObject));
            // The "data" array is serialized back to JSON and parsed into OwnPaytypeBean objects.
            itemPopBeans = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), OwnPaytypeBean.class);
            mAdapter_pop.replaceData(itemPopBeans);
            if (!mPopupWindow_tixian.ifShow()) {
                //收款方式选择弹框
                mPopupWindow_tixian.showAtLocation(select_shoukuan_type, Gravity.BOTTOM, 0, 0);
            }
        } else if (code == -2) {
            loadingView(false, "");
            showToast(message);
            toLogin();
        }
    }

    @Override
    public void passwordFull(String paypassword) {
        yanzhengPayPassword(paypassword);
    }


    //验证支付密码
    private void yanzhengPayPassword(String paypassword) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        //封装参数
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("token", token);
        map.put("tradePassword", paypassword);
        map.put("lang", language);

        Map<String, String> serverParams = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(serverParams);
    }


    @Override
    public void callbackYanzhengPayPassword(int code, JSONObject jsonObject, String message) {
        // The box is cleared before the result is read, so every outcome leaves the next attempt
        // starting empty.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (code == 0) {
            loadingView(false, "");
            Log.i("Push单币种验证支付密码接口==", JSONObject.toJSONString(jsonObject));
            if (jsonObject.containsKey("data")) {
                // A "data" value of false does nothing further: the password popup stays open with
                // an empty box.
                boolean ifrightPaypassword = jsonObject.getBooleanValue("data");
                if (ifrightPaypassword) {
                    //支付密码正确，可以卖出美金了
                    soldOutUsdc();

                }
            }
        } else {
            showToast(message);
        }
    }


    //卖出USDC请求接口
    private void soldOutUsdc() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String trade_number = sold_usdc_num.getText().toString().trim();
        if (TextUtils.isEmpty(trade_number)) {
            show_Toast(getResources().getString(R.string.tip17));
            return;
        }

        // e.g. "500.00USDC" becomes "500.00".
        String input_number = trade_number.replace("USDC", "").trim();
        String remarks = beizhu_info_edt.getText().toString().trim();

        // payType is set only by picking an account, so this guard matches the account check done
        // at next step.
        if (TextUtils.isEmpty(payType)) {
            show_Toast(getResources().getString(R.string.tip18));
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }


        //封装参数
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("token", token);
        map.put("tradeType", "2");
        map.put("tradeNumber", input_number);
        map.put("payType", payType);
        map.put("assetName", assetName);
        map.put("tradeAmount", money);
        map.put("tradeFee", tradeFee);
        map.put("senderInfo", account);
        // Sent as an empty receiver; the sender is the user's own account.
        map.put("receiverInfo", "");
        map.put("cardid", account_num);
        map.put("remarks", remarks);
        map.put("lang", language);

        Map<String, String> serverParams = TestSignUtil.signMap(map);
        mPresenter.soldOutUsdc(serverParams);
        loading_llayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void callBackSoldOutUsdc(int code, JSONObject jsonObject, String message) {
        // Hidden before the code is checked, so the loading view clears on every outcome.
        loading_llayout.setVisibility(View.GONE);
        if (code == 0) {
            // On any code other than 0 or -2 the password popup stays open and the message is
            // shown.
            mPopupWindow_pay.dismiss();
            Log.i("卖出USDC接口==", JSONObject.toJSONString(jsonObject));
            // The id, trade number and asset are kept in fields because the completion screen is
            // opened later, from the chat message callback.
            JSONObject object = jsonObject.getJSONObject("data");
            id = object.getString("id");
            trade_number_ = object.getString("trade_number");
            asset_name_ = object.getString("asset_name");


            // The chat message, and with it the navigation to completion, happens only when stored
            // user info exists; it supplies the recipient phone.
            String userInfo = AuthPreferences.getUserInfo();
            if (!TextUtils.isEmpty(userInfo)) {
                JSONObject object_ = JSONObject.parseObject(userInfo);
                String phone = object_.getString("phone");
                sendChatMessage(phone, trade_number_, "4");

            }

        } else if (code == -2) {
            mPopupWindow_pay.dismiss();
            showToast(message);
            toLogin();
        } else {
            showToast(message);
        }

    }

    //发送推送
    private void send_Push() {
        String token = AuthPreferences.getAppToken();
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        String userInfo = AuthPreferences.getUserInfo();
        if (!TextUtils.isEmpty(userInfo)) {
            JSONObject object = JSONObject.parseObject(userInfo);
            String uid = object.getString("uid");
        }


        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("title", "提现");
        map.put("content", "");
        map.put("lang", language);

        Log.i("封装好的参数为===", withoutToken(map).toString());

        Map<String, String> map1 = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===", withoutToken(map1).toString());
        mPresenter.sendPush(map1);

    }

    @Override
    public void callBacksendPush(int code, JSONObject data, String desc) {
    }


    private String trade_number_;
    private String asset_name_;

    //卖出USDC之后，发送聊天详情
    private void sendChatMessage(String phone, String tradeNumber, String type) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        //封装参数
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("s_phone", "10000");
        map.put("r_phone", phone);
        map.put("send_detail", tradeNumber + "_" + payType_name + "_0");
        map.put("send_type", type);
        map.put("type_id", id);
        map.put("lang", language);
        Log.i("封装好的参数为===", withoutToken(map).toString());
        Map<String, String> map1 = TestSignUtil.signMap(map);
        mPresenter.sendChatMessage(map1);

    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject jsonObject, String message) {
        loadingView(false, "");
        Log.i("购买礼品卡界面发送消息返回的参数为===", JSONObject.toJSONString(jsonObject));
        if (code == 0) {
            showToast(message);
            Intent intent = new Intent(VSoldUsdcActivity.this, VSoldOutUsdcCompleteActivityActivity.class);
            intent.putExtra("desc", getResources().getString(R.string.soldout_usdc));
            intent.putExtra("id", id);
            // The server's trade number is parsed and reformatted, e.g. "500" becomes "500.00".
            intent.putExtra("trade_number", text2(Double.valueOf(trade_number_)));
            intent.putExtra("asset_name", asset_name_);
            startActivity(intent);

        }


    }

    /**
     * Formats to exactly two decimals with no grouping, e.g. 1234.5 gives "1234.50" and 3 gives
     * "3.00".
     */
    public String text2(double a) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(a);
    }

    /**
     * 根据用户输入的USDC数量，切换汇率接口,目的是切换成美金兑人民币金额
     */
    private void changeRate(String numberUsdc) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        //封装参数
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("token", token);
        map.put("Number", numberUsdc);
        map.put("currency", "CNY");
        map.put("lang", language);

        Map<String, String> serverParams = TestSignUtil.signMap(map);
        mPresenter.changeRate(serverParams);
    }

    @Override
    public void callbackChangeRate(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            loadingView(false, "");
            Log.i("Push单币种验证支付密码接口==", JSONObject.toJSONString(jsonObject));
            JSONObject object = jsonObject.getJSONObject("data");
            money = object.getString("money");
            tradeFee = object.getString("rate");

        } else if (code == -2) {
            loadingView(false, "");
            showToast(message);
            toLogin();
        }
    }

    /**
     * Holds the CNY value from the latest home-rate answer.
     */
    double cny_rate;


    /**
     * 获取首页实时汇率
     */
    private void getHomeRateData(String currency) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("token", token);
        map.put("currency", currency);
        map.put("lang", language);

        Map<String, String> serverParams = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(withoutToken(map)));
        mPresenter.getHomeRateData(serverParams);
    }

    @Override
    public void callBackHomeRateData(int code, JSONObject data, String desc) {
        if (code == 0) {
            Log.i("首页实时汇率接口数据===", JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                JSONObject object = data.getJSONObject("data");
                if (object.containsKey("CNY")) {
                    cny_rate = object.getDouble("CNY");  //美元兑人民币汇率
                    //USDC数量
                    String trade_number = tradeNumber.replace("USDC", "").trim();
                    soldout_usdc_num.setText(trade_number);  //卖出USDC数量
                    // The arrival amount shown comes from money, the converted total returned by
                    // changeRate, not from cny_rate. Double.valueOf needs money to hold a number,
                    // so the field is filled only once the changeRate answer is in.
                    if (!TextUtils.isEmpty(money)) {
                        shiji_daozhang.setText(SysUtils.twoNumber(Double.valueOf(money)) + " " + "CNY");
                    }
                }
            }
        } else if (code == -2) {
            //token非法 需要跳登录界面
            toLogin();
        }
    }

    //日志输出用的参数副本，不含token
    private static Map<String, String> withoutToken(Map<String, String> params) {
        Map<String, String> copy = new HashMap<>(params);
        copy.remove("token");
        return copy;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 收款配置账户
     */
    public class QuickAdapter_pop extends BaseQuickAdapter<OwnPaytypeBean, BaseViewHolder> {
        public QuickAdapter_pop() {
            super(R.layout.item_paytype);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, OwnPaytypeBean bean) {
            // The icon comes from collectionType as an index into payType_pic, and the label comes
            // from openBank.
            baseViewHolder.setBackgroundRes(R.id.paytype_imagview, payType_pic[Integer.valueOf(bean.getCollectionType())])
                    .setText(R.id.paytype_name_tv, bean.getOpenBank());
            baseViewHolder.setOnClickListener(R.id.out_paytype, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder prompt is swapped for the chosen account's icon and name.
                    xuanze_shoukaun_desc.setVisibility(View.GONE);
                    shoukuan_inner_llayout.setVisibility(View.VISIBLE);
                    payType_name = bean.getOpenBank();
                    shoukuan_type_tv.setText(payType_name);
                    paytype_iamgeview.setBackgroundResource(payType_pic[Integer.valueOf(bean.getCollectionType())]);
                    // These three fields are always set together: next step checks payType_name,
                    // and soldOutUsdc sends payType and account_num.
                    payType = bean.getCollectionType();
                    account_num = bean.getUserAccount();
                    mPopupWindow_tixian.dismiss();

                }
            });


        }
    }


    /**
     * 卖出USDC数量快捷选择控件
     */
    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_usdc_number);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item_datas) {
            baseViewHolder.setText(R.id.usdc_umn_tv, item_datas);
            baseViewHolder.setOnClickListener(R.id.out_clicke_rellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is updated at once, but money changes only when the changeRate
                    // answer arrives.
                    sold_usdc_num.setText(item_datas);
                    //切换汇率接口
                    if (item_datas.contains("USDC")) {
                        String replace = item_datas.replace("USDC", "").trim();
                        Log.i("取出单位后的数量", replace);
                        changeRate(replace);
                    }

                    // Closes the list the same way the numselect toggle does, so if_open and the
                    // arrow stay consistent.
                    keyong_yue_rellayout.setVisibility(View.VISIBLE);
                    recyclerView_rellayout.setVisibility(View.GONE);

                    usdc_numselect_btn.setBackgroundResource(R.mipmap.sanjiao_close);
                    if_open = false;
                }
            });
        }
    }

}

/*
 * Shows the bank account that a market maker was assigned for a gift card purchase and, once the
 * buyer confirms payment, places the order and notifies both sides before moving on. initView
 * reads payment_type, type_name and money from the intent, asks the presenter for an assigned
 * maker and for the CNY amount, and starts a 15-minute countdown that gates the next-step button
 * through countDownTime_status. Each presenter reply comes back through a callBack method that
 * stores values in fields. A confirmed purchase then chains the buy order, the user message, a
 * merchant lookup and the maker message, and the last success opens VEnsureToBuyActivity.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.galberex.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VBankCardPresentActivity extends BaseActivity<PVBankCardPresentImpl> implements CVBankCardPresent.IVVBankCardPresent {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.account_name)
    TextView account_name;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.copybtn_tv)
    TextView copybtn_tv;
    @BindView(R.id.nextstep_llayout)
    RelativeLayout nextstep_llayout;
    @BindView(R.id.paybtn_desc)
    TextView paybtn_desc;
    @BindView(R.id.lipingCard_money)
    TextView lipingCard_money;
    @BindView(R.id.transfer_remark)
    TextView transfer_remark;
    /**
     * These hold the intent inputs, values filled in by the maker and rate replies, and order ids
     * from the buy reply. Later requests read them from here.
     */
    private String payment_type;
    private String type_name;
    private String money;
    /**
     * The rate from the conversion reply. It is sent as tradeFee and is already included in
     * tradeAmount.
     */
    private Double tradeFee;
    /**
     * "0" while the next step is locked, "1" when payment can be confirmed, and "2" after the
     * countdown has run out. Only timer_reg writes it.
     */
    private String countDownTime_status;
    private String tradeAmount;
    private String receiverInfo;
    private String cardId;
    private String trade_number;
    private String id;
    private String send_type;
    private String orderid;
    private String maker_name;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        payment_type = intent.getStringExtra("payment_type");
        type_name = intent.getStringExtra("type_name");
        money = intent.getStringExtra("money");
        //随机生成6位数
        transfer_remark.setText("" + (int) ((Math.random() * 9 + 1) * 100000));
        // Both requests are sent before the countdown starts. Their replies fill in the account
        // details and the amount shown to the user.
        fengpeiMaker();
        changeRate();
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
        addDisposable(RxView.clicks(copybtn_tv).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the account number as displayed, trimmed, so it can be pasted
                    // elsewhere.
                    cm.setPrimaryClip(ClipData.newPlainText("Label", payment_account_tv.getText().toString().trim()));
                    ToastUtils.show(getResources().getString(R.string.success));
                }));
        //下一步
        addDisposable(RxView.clicks(nextstep_llayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Only status "1" places the order. Status "2" restarts the 15-minute
                    // countdown with a fresh six-digit remark, and the restarted timer locks the
                    // button again on its next tick.
                    if (countDownTime_status.equals("0")) {//倒计时中
                        return;
                    } else if (countDownTime_status.equals("1")) {//正常转账
                        buyPreesentCard();
                    } else if (countDownTime_status.equals("2")) {//转账超时
                        timer_reg.start();
                        //随机生成6位数
                        transfer_remark.setText("" + (int) ((Math.random() * 9 + 1) * 100000));
                    }


                }));
        // This is started last, after the click handlers are in place. timer_reg is a field
        // initializer, so it already exists when initView runs.
        timer_reg.start();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBankCardPresentImpl(mContext, this);
    }

    /**
     * Each request method below returns without sending anything when no token or account is
     * cached. It also checks the device language first when no language has been chosen.
     */
    private void fengpeiMaker() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String acccont = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", acccont);
        if (TextUtils.isEmpty(acccont)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            //判断设备语言
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> stringMap = new HashMap<>();
        // The maker is chosen for the payment type passed in by the previous screen. The map is
        // signed before it is sent.
        stringMap.put("payment_type", payment_type);
        Map<String, String> signMap = TestSignUtil.signMap(stringMap);
        mPresenter.fengpeiMaker(signMap);
    }

    @Override
    public void callBackFengpeiMaker(int code, JSONObject obj, String msg) {
        // Code -2 sends the user to log in. Any other failure code leaves the account fields and
        // stored values as they were.
        if (code == 0) {
            loadingView(false, "");
            Log.i("获取分配做市商返回接口===", JSONObject.toJSONString(obj));
            if (obj != null) {
                bank_name.setText(obj.getString("open_bank"));
                // maker_name is kept for VEnsureToBuyActivity. receiverInfo and cardId become
                // receiverInfo and cardid in the buy request.
                maker_name = obj.getString("name_payee");
                account_name.setText(maker_name);
                payment_account_tv.setText(obj.getString("user_account"));
                receiverInfo = obj.getString("receiver");
                cardId = obj.getString("user_account");
            }
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    //美元换人民币汇率接口
    private void changeRate() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String acccont = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", acccont);
        if (TextUtils.isEmpty(acccont)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            //判断设备语言
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> stringMap = new HashMap<>();
        // money from the intent is sent as Number, with currency CNY, and the reply carries the
        // converted amount.
        stringMap.put("Number", money);
        stringMap.put("currency", "CNY");
        Map<String, String> signMap = TestSignUtil.signMap(stringMap);
        mPresenter.changeRate(signMap);
    }

    @Override
    public void callBackChangeRate(int code, JSONObject obj, String msg) {
        if (code == 0) {
            loadingView(false, "");
            Log.i("美元换算汇率===", JSONObject.toJSONString(obj));
            // This local shadows the money field, which still keeps the original amount used in
            // the buy request.
            Double money = obj.getDouble("money");
            //人民币手续费
            tradeFee = obj.getDouble("rate");
            // The rate value is added once on top of the converted amount. For example, money 700
            // and rate 3.5 give 703.5 before SysUtils.twoNumber formats it.
            tradeAmount = SysUtils.twoNumber(money + tradeFee);
            lipingCard_money.setText("¥" + tradeAmount);
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /*
     * 定义一个倒计时的内部类
     * */
    CountDownTimer timer_reg = new CountDownTimer(15 * 60 * 1000, 1000) {
        // Ticks every second for 15 minutes (900 s). Each tick first locks the button, then
        // unlocks it once 868 s or fewer remain, so payment can be confirmed after about 32
        // seconds and stays possible until the end. For example, at 880 s left the button is grey
        // and disabled, and at 860 s it is green and enabled.
        @Override
        public void onTick(long millisUntilFinished) {
            countDownTime_status = "0";
            nextstep_llayout.setEnabled(false);
            nextstep_llayout.setBackgroundColor(Color.parseColor("#D0DAE1"));
            paybtn_desc.setText(getResources().getString(R.string.woyi_fukuan) + " " + SysUtils.timeParse(millisUntilFinished));
            if (millisUntilFinished / 1000 <= 868) {
                countDownTime_status = "1";
                nextstep_llayout.setEnabled(true);
                nextstep_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
            }
        }

        @Override
        public void onFinish() {
            countDownTime_status = "2";
            nextstep_llayout.setEnabled(true);
            paybtn_desc.setText(getResources().getString(R.string.outoftime_fukuan));
            nextstep_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
        }
    };

    //页面销毁时关闭定时器
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views of a destroyed activity. Setting
        // the field to null marks the timer as cancelled.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }


    //购买礼品卡接口
    private void buyPreesentCard() {
        loadingView(true, "处理中");
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String acccont = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", acccont);
        if (TextUtils.isEmpty(acccont)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            //判断设备语言
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> stringMap = new HashMap<>();
        // money is sent both as USDC and as tradeNumber. tradeType "3" and tradeStatus "0" are
        // fixed for this order.
        stringMap.put("USDC", money);
        stringMap.put("tradeType", "3");
        stringMap.put("tradeStatus", "0");//订单状态
        stringMap.put("tradeNumber", money);
        stringMap.put("url", "");
        // The expression applies unary plus, then integer addition, then string concatenation, so
        // payment_type "1" becomes "2". payment_type must be a decimal integer, otherwise
        // Integer.valueOf throws NumberFormatException.
        stringMap.put("payType", +Integer.valueOf(payment_type) + 1 + "");
        stringMap.put("assetName", "CNY");
        // tradeAmount, tradeFee, receiverInfo and cardId come from the rate and maker replies, so
        // this request relies on both replies having been handled.
        stringMap.put("tradeAmount", tradeAmount);
        stringMap.put("senderInfo", acccont);
        // Concatenation turns the Double into its decimal text; for example, 3.5 becomes "3.5".
        stringMap.put("tradeFee", tradeFee + "");
        stringMap.put("receiverInfo", receiverInfo);
        stringMap.put("cardid", cardId);
        Map<String, String> signMap = TestSignUtil.signMap(stringMap);
        mPresenter.buyPreesentCard(signMap);
    }

    @Override
    public void callBackBuyPreesentCard(int code, JSONObject obj, String msg) {
        if (code == 0) {
            Log.i("购买礼品卡接口返回的参数==", JSONObject.toJSONString(obj));
            // trade_number and id must be stored before sendChatMessage runs, because it reads
            // them from the fields rather than from its parameters.
            String receiver_info = obj.getString("receiver_info");
            trade_number = obj.getString("trade_number");
            id = obj.getString("id");
            orderid = obj.getString("orderid");
            //发送消息
            //获取用户信息
            String userInfo = AuthPreferences.getUserInfo();
            // The user message is sent only when cached user info exists. The merchant lookup
            // below runs either way.
            if (!TextUtils.isEmpty(userInfo)) {
                JSONObject jsonobj = JSONObject.parseObject(userInfo);
                String user_pone = jsonobj.getString("phone");
                String uname = jsonobj.getString("uname");
                send_type = "1";
                // send_type "1" marks the message to the buyer. The receiving phone comes from the
                // cached user info.
                sendChatMessage(user_pone, uname, "0", send_type);
            }
            // receiver_info from the order is used as the uid to look up the merchant's phone and
            // name.
            getMain_info(receiver_info);
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
        // This runs for every code, so the loading view is hidden even after a failure code that
        // has no branch above.
        loadingView(false, "");
    }

    //获取商家信息接口
    private void getMain_info(String receiver_info) {
        loadingView(true, "处理中");
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String acccont = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(acccont)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            //判断设备语言
            SystemLanguageUtils.getSystemLanguage();
        }

        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("uid", receiver_info);
        Log.i("封装好的参数为===", stringHashMap.toString());
        Map<String, String> signMap = TestSignUtil.signMap(stringHashMap);
        mPresenter.getMain_info(signMap);
    }

    //获取商家信息接口回调
    @Override
    public void callBackGetUidInfo(int code, JSONObject obj, String msg) {
        loadingView(false, "");
        if (code == 0) {
            Log.i("根据uid查询用户信息接口返回的参数==", JSONObject.toJSONString(obj));
            // Without a data object, no maker message is sent and the flow stops here.
            if (obj.containsKey("data")) {
                JSONObject data = obj.getJSONObject("data");
                String user_pone = data.getString("phone");
                String uname = data.getString("uname");
                send_type = "6";
                // send_type "6" marks the message to the maker. Its reply decides whether the
                // screen moves on.
                sendChatMessageMaker(user_pone, uname, "0", send_type);
            }
        }
        loadingView(false, "");
    }

    //用户发送消息
    private void sendChatMessage(String user_pone, String user_name, String type_id, String send_type) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String acccont = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(acccont)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            //判断设备语言
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> stringMap = new HashMap<>();
        // The sender phone is the fixed value "10000" here and in sendChatMessageMaker.
        stringMap.put("s_phone", "10000");
        stringMap.put("r_phone", user_pone);
        // send_detail joins the trade number, user name and type id with underscores; for example,
        // trade "123", name "abc" and type "0" give "123_abc_0".
        stringMap.put("send_detail", trade_number + "_" + user_name + "_" + type_id);
        stringMap.put("send_type", send_type);
        // type_id in the request is the order id from the buy reply. The type_id parameter only
        // goes into send_detail.
        stringMap.put("type_id", id);
        Log.i("封装好的参数为===", stringMap.toString());
        Map<String, String> signMap = TestSignUtil.signMap(stringMap);
        mPresenter.sendChatMessage(signMap);
    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject obj, String msg) {
        // The reply to the buyer's message only hides the loading view and logs. Its code is not
        // checked, so it does not change the flow.
        loadingView(false, "");
        Log.i("购买礼品卡界面发送消息返回的参数为===", JSONObject.toJSONString(obj));
    }

    //发送消息通知做市商
    private void sendChatMessageMaker(String maker_pone, String user_name, String type_id, String send_type) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String acccont = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(acccont)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            //判断设备语言
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("s_phone", "10000");
        stringMap.put("r_phone", maker_pone);
        // Uses the same send_detail and type_id layout as sendChatMessage, but with the merchant's
        // phone and name from the uid lookup.
        stringMap.put("send_detail", trade_number + "_" + user_name + "_" + type_id);
        stringMap.put("send_type", send_type);
        stringMap.put("type_id", id);
        Log.i("封装好的参数为===", stringMap.toString());
        Map<String, String> signMap = TestSignUtil.signMap(stringMap);
        mPresenter.sendChatMessageMaker(signMap);
    }

    @Override
    public void callBackSendChatMessageMaker(int code, JSONObject obj, String msg) {
        Log.i("购买发送消息做市商返回的参数为===", JSONObject.toJSONString(obj));
        // Only a successful maker notification opens the confirmation screen. finish removes this
        // screen, so going back does not return to it.
        if (code == 0) {
            // Passes the ids from the buy reply and the payee name from the maker reply.
            Intent intent = new Intent(this, VEnsureToBuyActivity.class);
            intent.putExtra("trade_number", trade_number);
            intent.putExtra("orderid", orderid);
            intent.putExtra("maker_name", maker_name);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vbankcardpresent;
    }

}

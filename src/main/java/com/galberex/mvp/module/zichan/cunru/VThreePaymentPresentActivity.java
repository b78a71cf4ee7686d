/*
 * Drives a deposit payment screen. It reads the payment method and amount from the launching
 * intent, asks the presenter for an assigned payee and then for the fee, and shows the payee
 * account, QR code and total to pay. A 15-minute countdown gates the next-step button through
 * countDownTime_status. Confirming sends a purchase request, and its callback chains two chat
 * notifications, first to the user and then to the payee, before opening the confirmation screen.
 * Each request method is answered by a matching callBack method, and later steps read fields that
 * earlier callbacks filled, so the calls must run in this order.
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
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class VThreePaymentPresentActivity extends BaseActivity<PVThreePaymentPresentImpl> implements CVThreePaymentPresent.IVVThreePaymentPresent {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.copybtn_tv)
    TextView copybtn_tv;
    @BindView(R.id.nextstep_llayout)
    RelativeLayout nextstep_llayout;
    @BindView(R.id.paybtn_desc)
    TextView paybtn_desc;
    /**
     * Payee account from the assignment callback; it is shown for copying and sent as cardid in
     * the purchase.
     */
    private String cardId;
    @BindView(R.id.shoukuan_type)
    TextView shoukuan_type;

    /**
     * Code from the intent; it is sent as is to the assignment request and plus one as payType in
     * the purchase.
     */
    private String payment_type;
    private String type_name;
    @BindView(R.id.lipingCard_money)
    TextView lipingCard_money;
    private String maker_name;
    private String money;
    @BindView(R.id.paytype_imagview)
    ImageView paytype_imagview;
    /**
     * Gate read by the next-step click: "0" waits, "1" allows buying, and "2" means time ran out
     * so a click restarts. It stays null until the timer's first tick.
     */
    private String countDownTime_status;
    @BindView(R.id.transfer_remark)
    TextView transfer_remark;
    @BindView(R.id.show_qrcode_btn)
    Button show_qrcode_btn;
    @BindView(R.id.qrcode_imagview_framlayout)
    FrameLayout qrcode_imagview_framlayout;
    @BindView(R.id.qrcode_imagview)
    ImageView qrcode_imagview;
    @BindView(R.id.paytype_name_tv)
    TextView paytype_name_tv;

    /**
     * Set by the purchase callback and read by both chat message builders, so those must run only
     * after it.
     */
    private String trade_number;
    private String id;
    private String orderid;
    private String send_type;
    private String receiverInfo;
    private String tradeAmount;
    /**
     * Fee and total come from the rate callback, and the purchase request sends both, so that
     * callback must have run first.
     */
    private Double tradeFee;

    /**
     * Runs 900000 ms (15 minutes) with a tick every 1000 ms, and is restarted from the next-step
     * click after it finishes.
     */
    CountDownTimer timer_reg = new CountDownTimer(900000, 1000) {
        @Override
        public void onTick(final long millisUntilFinished) {
            // Each tick first disables the button and shows the remaining time, then enables it
            // again once 868 s or less remain, about 32 s after the start. For example, 880 s left
            // keeps it disabled and 860 s left allows buying.
            countDownTime_status = "0";
            nextstep_llayout.setEnabled(false);
            nextstep_llayout.setBackgroundColor(Color.parseColor("#D0DAE1"));
            paybtn_desc.setText(getResources().getString(R.string.woyi_fukuan) + " " + SysUtils.timeParse(millisUntilFinished));
            long ms = millisUntilFinished / 1000;
            if(ms<=868){
                countDownTime_status = "1";
                nextstep_llayout.setEnabled(true);
                nextstep_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
            }
        }

        @Override
        public void onFinish() {
            // On expiry the button stays clickable, but status "2" makes a click restart the
            // countdown instead of buying.
            countDownTime_status = "2";
            nextstep_llayout.setEnabled(true);
            paybtn_desc.setText(getResources().getString(R.string.outoftime_fukuan));
            nextstep_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
        }
    };

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        // The extras payment_type, type_name and money come from the caller; type_name is compared
        // with equals below, so it is expected to be present.
        Intent intent = getIntent();
        payment_type = intent.getStringExtra("payment_type");
        type_name = intent.getStringExtra("type_name");
        money = intent.getStringExtra("money");
        paytype_name_tv.setText(type_name);

        // Random remark from (random*9+1)*100000 truncated to int, giving 100000 to 999999. For
        // example, 0.5 gives 5.5*100000 = 550000.
        transfer_remark.setText((int) ((Math.random() * 9 + 1) * 100000)+"");
        // Picks the icon by matching the display name against localized strings or fixed names; an
        // unmatched name leaves the icon unchanged.
        if(type_name.equals(getResources().getString(R.string.alipay))){
            paytype_imagview.setBackgroundResource(R.mipmap.alipay_icon);
        }else if(type_name.equals(getResources().getString(R.string.weichat))){
            paytype_imagview.setBackgroundResource(R.mipmap.wx_pay);
        }else if(type_name.equals("PayPal")){
            paytype_imagview.setBackgroundResource(R.mipmap.paypal);
        }else if(type_name.equals("PayNow")){
            paytype_imagview.setBackgroundResource(R.mipmap.paynow);
        }else if(type_name.equals("PayTM")){
            paytype_imagview.setBackgroundResource(R.mipmap.paytm);
        }else if(type_name.equals("QIWI")){
            paytype_imagview.setBackgroundResource(R.mipmap.qiwi_);
        }

        // Starts the request chain; its callback fills in the payee data and then asks for the
        // fee.
        fengpeiMaker();

        // Every click stream drops repeat clicks within one second of the last accepted one and is
        // registered through addDisposable.
        addDisposable(
                RxView.clicks(imagebtn_back)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(click -> finish())
        );

        addDisposable(
                RxView.clicks(copybtn_tv)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(click -> {
                            // Copies the trimmed payee account, as set by the assignment callback,
                            // to the clipboard.
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", payment_account_tv.getText().toString().trim());
                            cmb.setPrimaryClip(mClipData);
                            show_Toast(getResources().getString(R.string.success));
                        })
        );
        addDisposable(
                RxView.clicks(nextstep_llayout)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(click ->{
                            // Status "0" ignores the click, "1" sends the purchase, and "2"
                            // restarts the 15-minute countdown with a new random remark.
                            if(countDownTime_status.equals("0")){

                            }else if(countDownTime_status.equals("1")){
                                buyPreesentCard();
                            }else if(countDownTime_status.equals("2")){
                                timer_reg.start();
                                transfer_remark.setText((int) ((Math.random() * 9 + 1) * 100000)+"");
                            }

                        })
        );
        addDisposable(
                RxView.clicks(show_qrcode_btn)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(click -> {
                            // Shows the QR overlay; tapping the overlay itself hides it again.
                            qrcode_imagview_framlayout.setVisibility(View.VISIBLE);
                        })
        );
        addDisposable(
                RxView.clicks(qrcode_imagview_framlayout)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(click -> {
                            qrcode_imagview_framlayout.setVisibility(View.GONE);
                        })
        );

        // The countdown starts after the listeners are set, and its first tick sets the status.
        timer_reg.start();

    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vthreepaymentpresent;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVThreePaymentPresentImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    /**
     * Returns with no request, and so no callback, when no token or account is stored. If no
     * language is stored, SystemLanguageUtils.getSystemLanguage runs first. Only payment_type is
     * sent, after TestSignUtil.signMap.
     */
    private void fengpeiMaker(){//获取随机分配商户号
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }

        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String,String> maps = new HashMap<>();
        maps.put("payment_type",payment_type);

        Map<String,String> map = TestSignUtil.signMap(maps);//签名
        mPresenter.fengpeiMaker(map);
    }

    @Override
    public void callBackFengpeiMaker(int resultCode, JSONObject jsonObject, String message) {
        // Code 0 fills in the payee name, account, QR image and receiver, then asks for the fee.
        // Code -2 sends the user to login, and other codes are not handled here.
        if(resultCode==0){
            loadingView(false,"");
            Log.i("获取分配做市商返回接口===", JSONObject.toJSONString(jsonObject));
            maker_name = jsonObject.getString("name_payee");
            shoukuan_type.setText(type_name+"("+maker_name+")");
            cardId =  jsonObject.getString("user_account");
            payment_account_tv.setText(cardId);
            LoadImageUrl(qrcode_imagview,jsonObject.getString("qr_code_url"));
            receiverInfo = jsonObject.getString("receiver");

            // The fee lookup uses the intent amount, and the total it returns is what the purchase
            // sends.
            changeRate();

        }else if(resultCode==-2){
            loadingView(false,"");
            toLogin();
        }
    }


    /**
     * Uses the same guards as fengpeiMaker and sends the intent amount with currency CNY.
     */
    private void changeRate(){//获取美元换算汇率
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String user_account = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", user_account);
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> maps = new HashMap<>();
        maps.put("Number",money);
        maps.put("currency","CNY");
        Map<String,String> map = TestSignUtil.signMap(maps);//签名
        mPresenter.changeRate(map);
    }

    @Override
    public void callBackChangeRate(int resultCode, JSONObject jsonObject, String message) {
        if(resultCode == 0){
            loadingView(false,"");
            Log.i("美元换算汇率===", JSONObject.toJSONString(jsonObject));

            // This local money is the server value and shadows the field that holds the intent
            // amount.
            Double money = jsonObject.getDouble("money");
            // Amount to pay is money plus the fee once. For example, money 100 and rate 1.5 give
            // 100 + 1.5 = 101.5.
            tradeFee = jsonObject.getDouble("rate");

            // 实付金额 = money + rate
            tradeAmount = SysUtils.twoNumber(money + tradeFee);

            // Shows the total with a ¥ prefix; the same string is sent later as tradeAmount.
            lipingCard_money.setText("¥"+tradeAmount);
        }else if(resultCode==-2){
            loadingView(false,"");
            toLogin();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after destroy, and nulling drops the
        // reference.
        if(timer_reg!=null){
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    /**
     * Builds the purchase from fields set by both earlier callbacks: receiverInfo and cardId from
     * the payee, and tradeAmount and tradeFee from the rate. Loading is shown only after the
     * request is dispatched, so the early returns show nothing.
     */
    private void buyPreesentCard(){//购买礼品卡接口
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String user_account = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", user_account);
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> maps = new HashMap<>();
        maps.put("USDC",money);
        maps.put("tradeType","3");
        maps.put("tradeStatus","0");//初始值常0
        maps.put("tradeNumber",money);
        maps.put("url","");//初始值常空
        // Integer.valueOf throws NumberFormatException if payment_type is not an integer; for
        // example, "2" is sent as "3".
        maps.put("payType",(Integer.valueOf(payment_type)+1)+"");//付款方式编号加1
        maps.put("assetName","CNY");//购买抵用卡的转换币值
        maps.put("tradeAmount",tradeAmount);//实际购买美元的人民币
        maps.put("senderInfo",user_account);//我方用户名
        maps.put("tradeFee",tradeFee+"");//设置手续费
        maps.put("receiverInfo",receiverInfo);//收款方即做市商基本信息
        maps.put("cardid",cardId);//做市商账号id
        Map<String,String> map = TestSignUtil.signMap(maps);//签名
        mPresenter.buyPreesentCard(map);
        loadingView(true,"");
    }

    @Override
    public void callBackBuyPreesentCard(int resultCode, JSONObject jsonObject, String message) {
        // Stores the trade identifiers the chat messages need. It then notifies the user with
        // send_type "1" only if user info is cached, and on success always looks up the receiver
        // to notify the payee.
        if(resultCode==0){
            Log.i("购买礼品卡接口返回的参数==", JSONObject.toJSONString(jsonObject));
            String receiver_info = jsonObject.getString("receiver_info");
            trade_number = jsonObject.getString("trade_number");
            id = jsonObject.getString("id");
            orderid = jsonObject.getString("orderid");

            String userInfo = AuthPreferences.getUserInfo();
            if (!TextUtils.isEmpty(userInfo)) {
                JSONObject jsonObject1 = JSONObject.parseObject(userInfo);
                String phone = jsonObject1.getString("phone");
                String uname = jsonObject1.getString("uname");
                send_type = "1";
                sendChatMessage(phone,uname,"0",send_type);
            }
            getMain_info(receiver_info);
        }else if(resultCode==-2){
            loadingView(false,"");
            toLogin();
        }
    }

    /**
     * Looks up a user by uid, here the receiver_info from the purchase; callBackGetUidInfo answers
     * it.
     */
    private void getMain_info(String uid){//根据uid查询用户信息
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }

        HashMap<String,String> maps = new HashMap<>();
        maps.put("uid",uid);
        Log.i("封装好的参数为===",maps.toString());
        Map<String,String> map = TestSignUtil.signMap(maps);//签名
        mPresenter.getMain_info(map);
    }


    @Override
    public void callBackGetUidInfo(int resultCode, JSONObject jsonObject, String message) {//根据uid查询到的用户信息
        // Hides loading whatever the result; without a data object a failure toast is shown and
        // the chain stops.
        loadingView(false,"");
        if(resultCode==0){
            Log.i("根据uid查询用户信息接口返回的参数==", JSONObject.toJSONString(jsonObject));
            if (jsonObject.containsKey("data")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                String phone = jsonObject1.getString("phone");
                String uname = jsonObject1.getString("uname");
                send_type = "6";
                sendChatMessageMaker(phone,uname,"0",send_type);
            } else {
                ToastUtils.show("失败……");
            }
        }
    }

    /**
     * Sends a fixed s_phone, the given phone and send_type, and type_id set to the id from the
     * purchase callback. send_detail joins trade number, name and status with underscores, so T1,
     * u1 and "0" give "T1_u1_0".
     */
    private void sendChatMessage(String phone, String uname, String send_status, String send_type) {//买家聊天界面发送消息，如果是给通知卖家则不使用
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }

        HashMap<String,String> maps = new HashMap<>();
        maps.put("s_phone","10000");
        maps.put("r_phone",phone);
        maps.put("send_detail",trade_number+"_"+uname+"_"+send_status);
        maps.put("send_type",send_type);
        maps.put("type_id",id);
        Log.i("封装好的参数为===",maps.toString());
        Map<String,String> map = TestSignUtil.signMap(maps);//签名
        mPresenter.sendChatMessage(map);

    }

    @Override
    public void callBackSendChatMessage(int resultCode, JSONObject jsonObject, String message) {
        // Hides loading and only logs; the flow continues through the payee notification, not from
        // here.
        loadingView(false,"");
        Log.i("购买礼品卡界面发送消息返回的参数为===", JSONObject.toJSONString(jsonObject));
    }


    /**
     * Builds the same fields as sendChatMessage but goes through the presenter's maker call, whose
     * callback moves on to the next screen.
     */
    private void sendChatMessageMaker(String phone, String uname, String send_status, String send_type) {//买家给做市商发消息通知成功购买
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }

        HashMap<String,String> maps = new HashMap<>();
        maps.put("s_phone","10000");
        maps.put("r_phone",phone);
        maps.put("send_detail",trade_number+"_"+uname+"_"+send_status);
        maps.put("send_type",send_type);
        maps.put("type_id",id);
        Log.i("封装好的参数为===",maps.toString());
        Map<String,String> map = TestSignUtil.signMap(maps);//签名
        mPresenter.sendChatMessageMaker(map);
    }

    @Override
    public void callBackSendChatMessageMaker(int resultCode, JSONObject jsonObject, String message) {
        Log.i("购买发送消息做市商返回的参数为===", JSONObject.toJSONString(jsonObject));
        // Only success opens VEnsureToBuyActivity with the trade number, order id and payee name,
        // and finishes this screen so Back does not return here. Failure leaves the user on this
        // screen.
        if(resultCode==0){
            Intent intent = new Intent(this,VEnsureToBuyActivity.class);
            intent.putExtra("trade_number",trade_number);
            intent.putExtra("orderid",orderid);
            intent.putExtra("maker_name",maker_name);
            startActivity(intent);
            finish();
        }
    }
}

/*
 * Shows one market-maker buy order, identified by the "id" intent extra, and lets the user confirm
 * or cancel it. Loading runs as a chain: the detail request's callback fills the views and stores
 * the sender, receiver and trade number, and those values then drive the sender-name lookup and
 * the later confirm request. Confirming, or cancelling through a bottom popup, sends a chat
 * message to the current user, then looks up the sender's phone and sends a second chat message to
 * them. The shared flags if_quxiao_order and if_send_tome tell the chat callback which reply
 * should open the result screen, and with which title.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VBuyinOredrManageActivity extends BaseActivity<PVBuyinOredrManageImpl> implements CVBuyinOredrManage.IVVBuyinOredrManage {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.buyinto_number_tv)
    TextView buyinto_number_tv;

    @BindView(R.id.chuli_time_show)
    TextView chuli_time_show;

    @BindView(R.id.order_id_tv)
    TextView order_id_tv;

    @BindView(R.id.pay_money_person)
    TextView pay_money_person;

    @BindView(R.id.paytype_shoe)
    TextView paytype_shoe;

    @BindView(R.id.pay_money_show)
    TextView pay_money_show;

    @BindView(R.id.pay_beizhu)
    TextView pay_beizhu;

    @BindView(R.id.quxiao_btn_llayout)
    LinearLayout quxiao_btn_llayout;//取消

    @BindView(R.id.queding_btn_llayout)
    LinearLayout queding_btn_llayout;//确定

    /**
     * Order id from the "id" extra. It is sent with the detail, confirm, cancel and chat requests.
     */
    private String id;
    private LinearLayout ensure_push_llayout;//确认取消
    private TextView quxiao_tvbtn;
    private PopupWindowFactory mPopupWindow;
    /**
     * Stored from the detail reply and used as the uid for both the name lookup and the phone
     * lookup. receiver_info is only passed on to the confirm request.
     */
    private String sender_info;
    private String receiver_info;
    /**
     * Trade number as text built from a double: 12.5 gives "12.5" and 100 gives "100.0". It is
     * reused in the confirm request, the chat text and the result screen.
     */
    private String trade_number;
    /**
     * Indexed directly by the reply's pay_type, so only 0 to 6 are accepted; any other value
     * throws ArrayIndexOutOfBoundsException. For example, pay_type 2 selects the third entry.
     */
    private String[] payType={"银行卡","微信","支付宝","PayPal","PayNow","PayTM","QIWI"};
    /**
     * True after a cancel reply and false after a confirm reply. callBackSendChatMessage reads it
     * to pick the result screen's title and description.
     */
    private boolean if_quxiao_order;
    /**
     * True while the message to the current user is sent and false while the message to the sender
     * is sent. Only a successful chat reply handled while it is false opens the result screen.
     */
    private boolean if_send_tome;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vbuyinoredrmanage;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBuyinOredrManageImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // id must be read before getBuyintoManage, which sends it.
        id=getIntent().getStringExtra("id");
        getBuyintoManage();

        View popupWindowView=getLayoutInflater().inflate(R.layout.popupwindow_quexiao_buyinto,null);
        quxiao_tvbtn=((TextView)popupWindowView.findViewById(R.id.quxiao_tvbtn));
        ensure_push_llayout = (LinearLayout) popupWindowView.findViewById(R.id.ensure_push_llayout);
        // The popup is as wide as the screen and 420 dp tall. It is built once here and reused for
        // every cancel tap.
        mPopupWindow = new PopupWindowFactory(VBuyinOredrManageActivity.this, popupWindowView, SysUtils.getScreenWidth(VBuyinOredrManageActivity.this), SysUtils.dip2px(VBuyinOredrManageActivity.this, 420), false,4);
        // throttleFirst keeps only the first tap in each one-second window, so a double tap cannot
        // fire twice.
        addDisposable(RxView.clicks(quxiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> mPopupWindow.dismiss()));
        // The popup is dismissed before the cancel request is sent.
        addDisposable(RxView.clicks(ensure_push_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            mPopupWindow.dismiss();
            ensureQuxiao();
        }));


        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> finish()));
        addDisposable(RxView.clicks(quxiao_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            // The ifShow guard stops the popup from being shown again while it is already open.
            if (!mPopupWindow.ifShow()) {
                mPopupWindow.showAtLocation(quxiao_btn_llayout, Gravity.BOTTOM, 0, 0);
            }
        }));
        addDisposable(RxView.clicks(queding_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            uensureBuyinto();//确认交易
        }));



    }


    /**
     * 获取买入订单详情
     */
    private void getBuyintoManage() {
        // Without a stored token or account, the request is skipped and the views stay unfilled.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        // The presenter receives the map returned by TestSignUtil.signMap, not params itself.
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getBuyintoManage(signMap);
    }
    @Override
    public void callBackBuyintoManage(int code, JSONObject json, String message) {
        // Codes other than 0 and 2 are ignored.
        if (code == 0) {
            showToast(message);
            Log.i(TAG, "获取做市商买入显示页面接口返回的参数--->" + JSONObject.toJSONString(json));

            JSONObject data = json.getJSONObject("data");
            // These fields must be stored before getNmaeByUid, confirm or cancel run, since all of
            // them read the fields.
            trade_number=data.getDouble("trade_number")+"";
            buyinto_number_tv.setText(trade_number);
            chuli_time_show.setText(data.getString("create_time"));
            order_id_tv.setText(data.getString("orderid"));
            sender_info=data.getString("sender_info");
            receiver_info=data.getString("receiver_info");
            // Shows the label followed by the card id in brackets. For example, pay_type 1 with
            // cardid "123" gives the second payType entry followed by "(123)".
            paytype_shoe.setText(payType[data.getInteger("pay_type")]+"("+data.getString("cardid")+")");
            // Concatenating a Double means an amount of 250 shows as "¥ 250.0".
            pay_money_show.setText("¥ "+data.getDouble("trade_amount"));
            pay_beizhu.setText(data.getString("remarks"));

            // The name lookup needs sender_info, so it may only start after the fields above are
            // set.
            getNmaeByUid();

        } else if (code == 2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * 获取对方姓名
     */
    private void getNmaeByUid() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        // sender_info is still null if this runs before callBackBuyintoManage has stored it.
        params.put("uid",sender_info);
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getNmaeByUid(signMap);
    }
    @Override
    public void callBackGetNameByUid(int code, JSONObject json, String message) {
        if (code == 0) {
            loadingView(false, "");
            showToast(message);
            Log.i(TAG, "获取根据uid获取真实姓名接口返回的参数--->" + JSONObject.toJSONString(json));
            String name = json.getString("data");
            // The "data" field itself is used as the name string.
            pay_money_person.setText(name);

        } else if (code == 2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * 确认买入
     */
    private void uensureBuyinto() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        // All four values come from the detail reply. If the confirm button is tapped before that
        // reply arrives, the sender, receiver and trade number are still null.
        params.put("id",id);
        params.put("senderInfo",sender_info);
        params.put("receiverInfo",receiver_info);
        params.put("tradeNumber",trade_number);
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.uensureBuyinto(signMap);
    }
    @Override
    public void callBackEnsureBuyinto(int code, JSONObject json, String message) {
        Log.i(TAG, "获取做市商确认买入接口返回的参数--->" + JSONObject.toJSONString(json));
        // Set before the code check, so the later chat callback knows this chain came from a
        // confirm.
        if_quxiao_order=false;
        // The message is shown whatever the code.
        showToast(message);
        if (code == 0) {
            json.getJSONObject("data");
            String userinfo = AuthPreferences.getUserInfo();
            if (!TextUtils.isEmpty(userinfo)) {
                JSONObject user_object = JSONObject.parseObject(userinfo);
                String phone = user_object.getString("phone");
                String uname = user_object.getString("uname");
                // Set before sending, so the reply to this message does not open the result
                // screen.
                if_send_tome=true;
                sendChatMessage(phone, uname, "6");//推送消息
            }
            // Starts the second step, which runs even when no user info is stored: looking up the
            // sender, whose callback sends the second message.
            getMain_info(sender_info);

        } else if (code == 2) {
            toLogin();
        }
    }


    /**
     * 取消买入
     */
    private void ensureQuxiao() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.ensureQuxiao(signMap);
    }
    @Override
    public void callBackEnsureQuxiao(int code, JSONObject json, String message) {
        Log.i(TAG, "做市商取消买入接口返回的参数--->" + JSONObject.toJSONString(json));
        // Set regardless of code. It marks the chain as a cancel for the result title.
        if_quxiao_order=true;
        if (code == 0) {
            loadingView(false, "");
            showToast(message);
            json.getJSONObject("data");
            String userinfo = AuthPreferences.getUserInfo();
            if (!TextUtils.isEmpty(userinfo)) {
                JSONObject user_object = JSONObject.parseObject(userinfo);
                String phone = user_object.getString("phone");
                String uname = user_object.getString("uname");
                if_send_tome=true;
                sendChatMessage(phone, uname, "6");//推送消息
            }
            // Follows the same two-message chain as after a confirm.
            getMain_info(sender_info);

        } else if (code == 2) {
            loadingView(false, "");
            toLogin();
        }
    }


    /**
     * 获取用户信息
     */
    private void getMain_info(String uid) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid",uid);
        Log.i("封装好的参数为===", hashMap.toString());
        Map<String, String> signMap = TestSignUtil.signMap(hashMap);
        mPresenter.getMain_info(signMap);
    }
    @Override
    public void callBackGetUidInfo(int code, JSONObject json, String message) {
        // Only a successful reply containing "data" leads to the message to the sender. Otherwise
        // the chain stops and no result screen opens.
        if (code == 0) {
            Log.i("根据uid查询用户信息接口返回的参数==", JSONObject.toJSONString(json));
            if (json.containsKey("data")) {
                JSONObject data = json.getJSONObject("data");
                String phone = data.getString("phone");
                String uname = data.getString("uname");
                // Cleared before sending, so the reply to this message is the one that opens the
                // result screen.
                if_send_tome=false;
                sendChatMessage(phone, uname, "1");

            }
        }
    }
    /**
     * 发送聊天消息
     */
    private void sendChatMessage(String phone, String uname, String type) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        // The sender phone is always the fixed literal "10000"; only the receiver varies.
        params.put("s_phone", "10000");

        params.put("r_phone", phone);
        // For example, trade number "12.5" and uname "u1" give "12.5_u1_1".
        params.put("send_detail", trade_number + "_" + uname + "_1");
        // "6" is used for the message to the current user and "1" for the message to the sender.
        params.put("send_type", type);
        params.put("type_id", id);
        Log.i("封装好的参数为===", params.toString());
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.sendChatMessage(signMap);
    }
    @Override
    public void callBackSendChatMessage(int code, JSONObject json, String message) {
        // Runs for every code, before the success check.
        loadingView(false, "");
        Log.i("购买礼品卡界面发送消息返回的参数为===", JSONObject.toJSONString(json));
        if (code == 0) {
            showToast(message);
            if(!if_send_tome){
                // Set back so a later reply does not open the result screen again.
                if_send_tome=true;
                // Picks the title and description by the action that started the chain. Both
                // branches pass the same trade number.
                if(if_quxiao_order){
                    Intent intent=new Intent(VBuyinOredrManageActivity.this,VBuyinotOrderCompleteActivity.class);
                    intent.putExtra("title",this.getResources().getString(R.string.quxiao_success));
                    intent.putExtra("desc",this.getResources().getString(R.string.buy_into));
                    intent.putExtra("trade_number",trade_number);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(VBuyinOredrManageActivity.this,VBuyinotOrderCompleteActivity.class);
                    intent.putExtra("title",this.getResources().getString(R.string.trade_success));
                    intent.putExtra("desc",this.getResources().getString(R.string.ensure_tobuy_into));
                    intent.putExtra("trade_number",trade_number);
                    startActivity(intent);
                }
            }

        }
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}
}

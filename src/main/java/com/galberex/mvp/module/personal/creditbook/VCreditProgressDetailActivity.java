/*
 * Shows the detail of one credit-book recharge order and offers a chat path to another user.
 * initView reads the order id from the launching intent and asks the presenter for the order.
 * callBackGetDetailByOrderId then fills the text views from the reply's data object, while the
 * inner QuickAdapter draws a fixed three-step progress list. The chat path is a chain of presenter
 * calls and callbacks. callBackMianInfo stores the other user's portrait, nickname and phone in
 * fields, and getRecord looks up a chat record between the two phones. Either callBackgetRecord
 * opens the chat at once, or sendChatMessage creates a record whose callback opens it.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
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
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
import com.galberex.mvp.module.personal.help_center.VAddWorkOrderActivity;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VCreditProgressDetailActivity extends BaseActivity<PVCreditProgressDetailImpl> implements CVCreditProgressDetail.IVVCreditProgressDetail {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;
    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;
    @BindView(R.id.trade_money_type)
    TextView trade_money_type;
    @BindView(R.id.trade_status_show)
    TextView trade_status_show;
    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;
    @BindView(R.id.chuli_mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ziduan_up_tv)
    TextView ziduan_up_tv;
    @BindView(R.id.ziduan_down_tv)
    TextView ziduan_down_tv;
    @BindView(R.id.paytype_name_show)
    TextView paytype_name_show;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.order_creat_time)
    TextView order_creat_time;
    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;
    @BindView(R.id.intent_tochat)
    TextView intent_tochat;
    @BindView(R.id.txid)
    TextView txid;
    @BindView(R.id.shensu)
    RelativeLayout shensu;
    @BindView(R.id.contact)
    RelativeLayout contact;

    private QuickAdapter mAdapter = new QuickAdapter();
    private List<ZhangdanStatusBean> itemBeans = new ArrayList<>();
    private String id;
    private String[] payType = new String[]{};
    /**
     * Filled in callBackMianInfo and read whenever a chat intent is built; phone here is the other
     * party's phone, not the signed-in user's.
     */
    String nickname, portrait, phone, sender_info;


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Without stored user info the method returns here, so the order id is not read, no detail
        // request is sent, the list stays empty and neither click handler is attached.
        String userInfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(userInfo);
        // The avatar shown is the signed-in user's own portrait from the stored user info.
        String chat_portrait = jsonObject.getString("portrait");
        LoadImageUrl(headimag_circlview, chat_portrait);
        id = getIntent().getStringExtra("id");
        // The request goes out before the list is filled; its reply arrives in
        // callBackGetDetailByOrderId, which only touches text views, so the order of these steps
        // does not matter to the list.
        getDetailByOrderId();
        // Three fixed rows, all with status "0"; convert picks the final icon from the status, so
        // the resource id given here is replaced when a row is bound.
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wancheng, getResources().getString(R.string.yi_buyinto), ""));
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wancheng, getResources().getString(R.string.sys_trading), ""));
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wei_wancheng, getResources().getString(R.string.daozhang_success), ""));
        payType = new String[]{getResources().getString(R.string.bankCard), getResources().getString(R.string.weichat),
                getResources().getString(R.string.alipay), "PayPal", "PayNow", "PayTM", "QIWI"};

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.replaceData(itemBeans);
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap cannot finish or start a screen twice; each subscription is handed to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));

        // This tap opens VAddWorkOrderActivity, not the chat screen.
        addDisposable(RxView.clicks(intent_tochat).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VAddWorkOrderActivity.class);
        }));
    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view, so each request it sends comes back
        // through one of the callBack methods below.
        mPresenter = new PVCreditProgressDetailImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vcreditprogressdetail;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends nothing unless both an app token and a user account are stored. Only the order id goes
     * into the request, signed by TestSignUtil.signMap; if the intent had no id extra, the map
     * holds a null value for it.
     */
    private void getDetailByOrderId() {
        String access_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        String userPhone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userPhone)) {
            return;
        }
        String locale = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(locale)) {
            locale = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getDetailByOrderId(signMap);
    }

    @Override
    public void callBackGetDetailByOrderId(int status, JSONObject result, String loadMessage) {
        // Only status 0 is handled; any other status leaves the screen as it was, with no toast
        // and no loadingView call.
        if (status == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取信用账本买入卖出详情接口数据--->" + JSONObject.toJSONString(result));
            JSONObject data = result.getJSONObject("data");

            String type;
            detail_title_tv.setText(getResources().getString(R.string.recharge) + " - " + data.getString("asset_name"));
            // asset_name must be present, since a null would throw at equals. BTC, ETH and BCH
            // amounts go through SysUtils.fiveNumber and every other asset through threeNumber;
            // for BTC the text is "+ ", then the formatted trade_number, then "BTC", with no space
            // before the name.
            if (data.getString("asset_name").equals("BTC") || data.getString("asset_name").equals("ETH") || data.getString("asset_name").equals("BCH")) {
                type = "+ " + SysUtils.fiveNumber(data.getDouble("trade_number")) + data.getString("asset_name");
                trade_money_type.setText(type);
            } else {
                type = "+ " + SysUtils.threeNumber(data.getDouble("trade_number")) + data.getString("asset_name");
                trade_money_type.setText(type);
            }
            trade_desc_show.setText(getResources().getString(R.string.recharge) + "(" + data.getString("asset_name") + ")");
            payment_account_tv.setText(data.getString("sender_info"));
            order_creat_time.setText(data.getString("create_time"));
            orderid_show_tv.setText(data.getString("id"));
            txid.setText(data.getString("txid"));
        }
    }

    /**
     * Same token and account checks as getDetailByOrderId; the signed map carries only uid, and
     * the reply is handled in callBackMianInfo.
     */
    private void getUserMian_info(String uid) {
        String access_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        String userPhone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userPhone)) {
            return;
        }
        String locale = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(locale)) {
            locale = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getMain_info(signMap);
    }

    @Override
    public void callBackMianInfo(int status, JSONObject result, String loadMessage) {
        if (status == 0) {
            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(result));
            // The fields set here are read later when GalbeRexChatActivity is started, so they
            // must be stored before getRecord is called.
            if (result.containsKey("data")) {
                JSONObject chatInfo = result.getJSONObject("data");
                portrait = chatInfo.getString("portrait");
                nickname = chatInfo.getString("nickname");
                phone = chatInfo.getString("phone");
                // The signed-in user's phone becomes phoneA and the other party's phone phoneB in
                // the record lookup.
                String s_phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
                getRecord(s_phone, phone);
            }
        } else if (status == 2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * Called from callBackgetRecord when the lookup returned no data; it needs the phone field
     * already set by callBackMianInfo.
     */
    private void sendChatMessage() {
        String access_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        String userPhone = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", userPhone);
        if (TextUtils.isEmpty(userPhone)) {
            return;
        }
        String locale = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(locale)) {
            locale = SystemLanguageUtils.getSystemLanguage();
        }

        String r_phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");

        // The roles are reversed from getRecord: the other party is s_phone and the signed-in user
        // is r_phone, with a fixed text and send_type "0".
        Map<String, String> params = new HashMap<>();
        params.put("s_phone", phone);
        params.put("r_phone", r_phone);
        params.put("send_detail", "温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        params.put("send_type", "0");
        Map<String, String> signMap = TestSignUtil.signMap(params);
        Log.i("封装信息==", JSONObject.toJSONString(params));
        mPresenter.sendChatMessage(signMap);
    }

    @Override
    public void callBackSendChatMessage(int status, JSONObject result, String loadMessage) {
        // Status 2 leads to login, as in callBackMianInfo. The extras must match those built in
        // callBackgetRecord.
        if (status == 0) {
            // The chat opens with the id of the record just created, taken from the reply's data
            // object.
            JSONObject data = result.getJSONObject("data");
            Intent intent;
            intent = new Intent(this, GalbeRexChatActivity.class);
            intent.putExtra("id", data.getString("id"));
            intent.putExtra("head", portrait);
            intent.putExtra("name", nickname);
            intent.putExtra("phone", phone);
            intent.putExtra("tag", "zss");
            startActivity(intent);
            overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
        } else if (status == 2) {
            loadingView(false, "");
            toLogin();
        } else {
            loadingView(false, "");
            show_Toast(loadMessage);
        }
    }

    /**
     * Asks the presenter for an existing chat record between the two phones, after the same token
     * and account checks; the reply goes to callBackgetRecord.
     */
    private void getRecord(String phoneA, String phoneB) {
        String access_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        String userPhone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userPhone)) {
            return;
        }
        String locale = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(locale)) {
            locale = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phoneA", phoneA);
        params.put("phoneB", phoneB);
        Map<String, String> signMap = TestSignUtil.signMap(params);

        mPresenter.getRecord(signMap);
    }

    @Override
    public void callBackgetRecord(int status, JSONObject result, String loadMessage) {
        if (status == 0) {
            JSONObject chatInfo = result.getJSONObject("data");
            // A null data object means no chat exists yet, so a first message is sent and its
            // callback opens the chat; otherwise the existing record's id is used directly.
            // Non-zero statuses are ignored here.
            if (chatInfo == null) {
                sendChatMessage();
            } else {
                Intent intent = new Intent(this, GalbeRexChatActivity.class);
                intent.putExtra("id", chatInfo.getString("id"));
                intent.putExtra("head", portrait);
                intent.putExtra("name", nickname);
                intent.putExtra("phone", phone);
                intent.putExtra("tag", "zss");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
            }

        }
    }


    /**
     * Binds each ZhangdanStatusBean to one row of item_manage_progress: icon, name, time and the
     * connecting lines above and below.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhangdanStatusBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_manage_progress);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhangdanStatusBean item) {
            helper.setBackgroundRes(R.id.status_image, item.getRes_id())
                    .setText(R.id.status_name, item.getStatus_name())
                    .setText(R.id.status_time, item.getStatus_time());

            View view_up = helper.getView(R.id.up_lineView);
            View view_down = helper.getView(R.id.down_lineView);
            // the first step has no line above it, the last step no line below it
            if (helper.getPosition() == 0) {
                view_up.setVisibility(View.GONE);
                view_down.setVisibility(View.VISIBLE);
            } else if (helper.getPosition() == 2) {
                view_up.setVisibility(View.VISIBLE);
                view_down.setVisibility(View.GONE);
            }

            // getStatus must not be null. Status "1" sets one text color and the wancheng icon;
            // "0" sets another text color, a line color and the wei_wancheng icon; any other value
            // keeps the icon set from getRes_id above.
            if (item.getStatus().equals("1")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff18bc9b"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wancheng);
            } else if (item.getStatus().equals("0")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff848484"))
                        .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wei_wancheng);

            }
        }
    }


}

/*
 * Shows one USDs sale order to the seller and drives the actions on it through the presenter.
 * initView reads the "id" and "tag" extras, sets the header texts by tag and calls getDetail; its
 * reply, callBackgetDetail, fills the screen and wires the bottom button and the contact row. The
 * button either requests a release (answered by callBackUserRelease) or returns to the home page.
 * The contact row runs a chain in which each reply starts the next step: getUserMian_info, then
 * getRecord, then sendChatMessage when no chat record exists. The chat peer's details are kept in
 * fields between these callbacks.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.VTransferCompeletActivity;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class VSoldUsdsDetailActivity extends BaseActivity<PVSoldUsdsDetailImpl> implements CVSoldUsdsDetail.IVVSoldUsdsDetail {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sold_num)
    TextView sold_num;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.type_img)
    ImageView type_img;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.btn_tv)
    TextView btn_tv;
    @BindView(R.id.tit)
    TextView tit;
    @BindView(R.id.uniprice)
    TextView uniprice;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.nikename)
    TextView nikename;
    @BindView(R.id.realname)
    TextView realname;
    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;
    @BindView(R.id.contact)
    RelativeLayout contact;

    /**
     * Order id from the intent, sent as "id" in both the detail and the release request.
     */
    String id;
    /**
     * Traded amount formatted to two decimals in callBackgetDetail and passed to the completion
     * screen as "trade_number", so it holds a value only once a detail reply has succeeded.
     */
    String trad_num;
    /**
     * "0" selects the paid mode, where the button releases and back returns to the previous
     * screen; any other value selects the waiting mode, where the button and the back key both go
     * to the home page.
     */
    String tag;
    //聊天需要的信息
    String nic;
    /**
     * Portrait and phone of the peer, set together with nic in callbackgetUserInfo and read by
     * callBackgetRecord and callBackSendChatMessage when opening the chat screen.
     */
    String por;
    String pon;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsold_usds_detail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSoldUsdsDetailImpl(mContext, this);
    }

    @Override
    protected void initView() {
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        id = getIntent().getStringExtra("id");

        tag = getIntent().getStringExtra("tag");
        // The caller must pass a "tag" extra, because equals is called on it here, in
        // callBackgetDetail and in onBackPressed.
        if (tag.equals("0")) {
            title.setText("已收款");
            tit.setText("买家已付款");
            btn_tv.setText("放行");
        } else {
            title.setText("待收款");
            tit.setText("等待买家付款");
            btn_tv.setText("完成");
        }
        // The detail request goes out only after tag is read, since its reply branches on tag too.
        getDetail();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Returns without a request when the stored token or account is empty; if no language is
     * stored it calls SystemLanguageUtils.getSystemLanguage first, and the id is trimmed before
     * TestSignUtil signs the map.
     */
    private void getDetail() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> param = new HashMap<>();
        param.put("id", id.trim());
        Map<String, String> encodedParams = TestSignUtil.signMap(param);
        mPresenter.getDetail(encodedParams);
    }

    @Override
    public void callBackgetDetail(int retCode, JSONObject result, String retMsg) {
        // Any non-zero code leaves the screen unfilled, with no listener on the button or the
        // contact row.
        if (retCode == 0) {
            JSONObject data = result.getJSONObject("data");
            JSONObject trade = data.getJSONObject("trade");
            // In paid mode the button is enabled with a green background only for trade state "3";
            // any other state disables it and turns it grey.
            if (tag.equals("0")) {
                String state = trade.getString("state");
                if ("3".equals(state)) {
                    next_step_llayout.setEnabled(true);
                    next_step_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
                } else {
                    next_step_llayout.setEnabled(false);
                    next_step_llayout.setBackgroundColor(Color.parseColor("#D0DAE1"));
                }
            }

            JSONObject name = data.getJSONObject("name");

            JSONArray payArray = data.getJSONArray("pay");
            // Only the first entry of the "pay" array is shown.
            JSONObject pay = (JSONObject) payArray.get(0);
            final String type_ = pay.getString("openBank");
            // Money, unit price and amount go through Double.valueOf and SysUtils.twoNumber, so
            // each must be a numeric string.
            sold_num.setText("¥ " + SysUtils.twoNumber(Double.valueOf(trade.getString("money"))));
            type.setText(type_);
            account.setText(pay.getString("userAccount"));


            String collectionType = pay.getString("collectionType");
            // A collectionType other than "0", "1" or "2" leaves the image unchanged.
            switch (collectionType) {
                case "1":
                    type_img.setImageDrawable(getResources().getDrawable(R.mipmap.wxpay_circle));
                    break;
                case "2":
                    type_img.setImageDrawable(getResources().getDrawable(R.mipmap.alipay_circle));
                    break;
                case "0":
                    type_img.setImageDrawable(getResources().getDrawable(R.mipmap.bankcard_circle));
                    break;
            }
            uniprice.setText("¥ " + SysUtils.twoNumber(Double.valueOf(trade.getString("unit_price"))));
            num.setText(SysUtils.twoNumber(Double.valueOf(trade.getString("unumber"))) + " USDs");
            trad_num = SysUtils.twoNumber(Double.valueOf(trade.getString("unumber")));
            nikename.setText(name.getString("nickname"));
            realname.setText(name.getString("name"));


            // The listener captures this reply's trade object, so each new detail reply replaces
            // it with one using the latest state.
            next_step_llayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tag.equals("0")) {
                        String state = trade.getString("state");
                        // The release is requested only for state "3", the same rule that enables
                        // the button.
                        switch (state) {
                            case "3":
                                UserRelease();
                                break;
                        }
                    } else {
                        // In waiting mode the button opens the home page and closes this screen
                        // without a request.
                        ActivityManagerUtils.getInstance(VSoldUsdsDetailActivity.this).activity_to_(VSoldUsdsDetailActivity.this, HomePageActivity.class);
                        finish();
                    }
                }
            });

            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The peer's uid comes from the "name" object of the detail reply.
                    getUserMian_info(name.getString("uid"));
                }
            });
        }
    }

    /**
     * Uses the same guards as getDetail, then sends the stored account as "senderInfo" together
     * with the order id, which is not trimmed here.
     */
    private void UserRelease() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> param = new HashMap<>();
        param.put("senderInfo", userAccount);
        param.put("id", id);
        Map<String, String> encodedParams = TestSignUtil.signMap(param);
        mPresenter.UserRelease(encodedParams);
    }

    @Override
    public void callBackUserRelease(int retCode, JSONObject result, String retMsg) {
        // On success the home page is opened, then the completion screen on top of it with the
        // formatted amount and the "release" tag, and this screen finishes; any failure only shows
        // the server message.
        if (retCode == 0) {

            ActivityManagerUtils.getInstance(VSoldUsdsDetailActivity.this).activity_to_(VSoldUsdsDetailActivity.this, HomePageActivity.class);
            Intent intent = new Intent(VSoldUsdsDetailActivity.this, VTransferCompeletActivity.class);
            intent.putExtra("title", "提现成功");
            intent.putExtra("desc", "提现USDs");
            intent.putExtra("danwei", "USDs");
            intent.putExtra("trade_number", trad_num);
            intent.putExtra("tag", "release");
            startActivity(intent);
            finish();
        } else {
            show_Toast(retMsg);
        }
    }

    /**
     * The loading view is shown after the request is dispatched and hidden again in
     * callbackgetUserInfo.
     */
    private void getUserMian_info(String uid) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> param = new HashMap<>();
        param.put("uid", uid);
        Map<String, String> encodedParams = TestSignUtil.signMap(param);
        mPresenter.getUserInfo(encodedParams);
        loadingView(true);
    }

    @Override
    public void callbackgetUserInfo(int retCode, JSONObject result, String retMsg) {
        // Hiding the loading view before branching dismisses it for every code; code 2 sends the
        // user to login and other failures stay silent.
        loadingView(false, "");
        if (retCode == 0) {
            if (result.containsKey("data")) {
                JSONObject data = result.getJSONObject("data");
                por = data.getString("portrait");
                nic = data.getString("nickname");
                pon = data.getString("phone");
                // The user's own phone is parsed from the stored user info JSON and looked up
                // against the peer phone pon.
                String phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
                getRecord(phone, pon);
            }
        } else if (retCode == 2) {
            toLogin();
        }
    }

    /**
     * Called only from callBackgetRecord when no record exists; it sends a fixed greeting with the
     * peer phone as "s_phone", the own phone as "r_phone" and "send_type" "0", so that a
     * conversation exists.
     */
    private void sendChatMessage() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", userAccount);
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        String phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
        Map<String, String> param = new HashMap<>();
        param.put("s_phone", pon);
        param.put("r_phone", phone);
        param.put("send_detail", "温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        param.put("send_type", "0");
        Map<String, String> encodedParams = TestSignUtil.signMap(param);
        Log.i("封装信息==", JSONObject.toJSONString(param));
        mPresenter.sendChatMessage(encodedParams);
        loadingView(true);
    }

    @Override
    public void callBackSendChatMessage(int retCode, JSONObject result, String retMsg) {
        // On success the chat screen opens with the id returned for the new message and the stored
        // peer fields.
        if (retCode == 0) {
            JSONObject data = result.getJSONObject("data");
            Intent intent = new Intent(VSoldUsdsDetailActivity.this, GalbeRexChatActivity.class);
            intent.putExtra("id", data.getString("id"));
            intent.putExtra("head", por);
            intent.putExtra("name", nic);
            intent.putExtra("phone", pon);
            intent.putExtra("tag", "zss");
            startActivity(intent);
            overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
        } else if (retCode == 2) {
            toLogin();
        } else {
            show_Toast(retMsg);
        }

        // Hidden after the branch so the loading view closes whatever the code.
        loadingView(false, "");
    }

    /**
     * Asks whether a conversation already exists between the two phones; the loading view stays up
     * until callBackgetRecord.
     */
    private void getRecord(String phoneA, String phoneB) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> param = new HashMap<>();
        param.put("phoneA", phoneA);
        param.put("phoneB", phoneB);
        Map<String, String> encodedParams = TestSignUtil.signMap(param);
        mPresenter.getRecord(encodedParams);
        loadingView(true, "");
    }

    @Override
    public void callBackgetRecord(int retCode, JSONObject result, String retMsg) {
        // sendChatMessage may show the loading view again right after this hides it.
        loadingView(false, "");
        if (retCode == 0) {
            JSONObject data = result.getJSONObject("data");
            // Null data means no record yet, so one is created by sending a message; otherwise the
            // chat opens at once with the record id. Non-zero codes do nothing beyond hiding the
            // loading view.
            if (data == null) {
                sendChatMessage();
            } else {
                Intent intent = new Intent(this, GalbeRexChatActivity.class);
                intent.putExtra("id", data.getString("id"));
                intent.putExtra("head", por);
                intent.putExtra("name", nic);
                intent.putExtra("phone", pon);
                intent.putExtra("tag", "zss");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back works like the button: paid mode returns to the previous screen, and waiting mode
        // opens the home page and finishes.
        if (tag.equals("0")) {
            super.onBackPressed();
        } else {
            ActivityManagerUtils.getInstance(VSoldUsdsDetailActivity.this).activity_to_(VSoldUsdsDetailActivity.this, HomePageActivity.class);
            finish();
        }

    }
}

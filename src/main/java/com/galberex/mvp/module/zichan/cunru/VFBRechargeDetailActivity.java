/*
 * Shows the payment details of a buy order, passed in as Intent extras, and runs it through a
 * fifteen-minute payment window. initView fills the views from the extras and wires the QR-code
 * popup, the cancel-confirmation popup and the copy, contact and pay buttons. It then starts
 * timer_reg, whose ticks set countDownTime_status, which the pay button reads. Each network action
 * builds a parameter map, signs it with TestSignUtil.signMap, passes it to the presenter and shows
 * a loading view; the matching callback hides the view and updates the screen. The contact button
 * chains up to three requests (user info, chat-record lookup and, if there is no record, a first
 * message) before opening the chat screen.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.VBuyinotOrderCompleteActivity;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VFBRechargeDetailActivity extends BaseActivity<PVFBRechargeDetailImpl> implements CVFBRechargeDetail.IVVFBRechargeDetail {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.qrCodeimg)
    ImageView qrCodeimg;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.unitprice)
    TextView unitprice;
    @BindView(R.id.unumber)
    TextView unumber;
    @BindView(R.id.type_img)
    ImageView type_img;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.cardnum)
    TextView cardnum;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.copy_btn)
    Button copy_btn;
    @BindView(R.id.next_step_llayout)
    LinearLayout nextstep_llayout;
    /**
     * Not bound by annotation, because it lives in the QR-code popup layout, not the activity
     * layout; initView assigns it before loading the QR image into it.
     */
    ImageView col_img;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.count_time)
    TextView count_time;
    @BindView(R.id.cancel)
    RelativeLayout cancel;
    @BindView(R.id.tit1)
    TextView tit1;
    @BindView(R.id.tit2)
    TextView tit2;
    @BindView(R.id.tousu)
    RelativeLayout tousu;

    /**
     * Holds the cancel-confirmation popup. Both the cancel button and the back key show it, and
     * only when it is not already showing.
     */
    private PopupWindowFactory mPopupWindow;
    /**
     * These are views of the QR-code popup; they are found in the inflated popup view, not bound.
     */
    View close;
    TextView save;
    @BindView(R.id.contact)
    RelativeLayout contact;

    private PopupWindowFactory mPopupWindow_Img;

    /**
     * These are views of the cancel-confirmation popup; initView repeats the order's total, unit
     * price and quantity on them.
     */
    TextView quxiao_tvbtn, price_, num;
    TextView soldout_usdc_num;
    RelativeLayout queren_llayout;
    /**
     * tempid is the key the cancel request is built on and must be non-empty for cancelling to be
     * offered. u_num is the raw unumber extra, later formatted for the completion screen.
     * trade_num is the raw money extra, sent as tradeAmount.
     */
    String tempid, u_num, trade_num;
    String type_pay;
    /**
     * These are filled by callbackgetUserInfo and read later by the chat-record and send-message
     * callbacks when they open the chat screen, so they are only valid after that first callback.
     */
    String por, nic, pon;

    @Override
    protected void initView() {

        StatusBarUtil.StatusBarLightMode(this);
        // Inflated with a null parent, so the popup layout is laid out by PopupWindowFactory at
        // full screen width and 464 dp height, not by this activity's hierarchy.
        View mView = getLayoutInflater().inflate(R.layout.popupwindow_collection_layout, null);

        close = mView.findViewById(R.id.close);

        col_img = (ImageView) mView.findViewById(R.id.col_img);

        save = (TextView) mView.findViewById(R.id.save);
        //初始化弹窗
        mPopupWindow_Img = new PopupWindowFactory(this, mView, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 464), false, 4);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_Img.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache gives a bitmap of what col_img currently shows. It is written
                // twice, once by SysUtils.saveBitmap and once into the MediaStore gallery. The
                // toast reports only the SysUtils result, and the cache is switched off again
                // afterwards.
                col_img.setDrawingCacheEnabled(true);
                boolean saved = SysUtils.saveBitmap(mContext,col_img.getDrawingCache());
                MediaStore.Images.Media.insertImage(getContentResolver(),col_img.getDrawingCache(),null,null);
                col_img.setDrawingCacheEnabled(false);
                show_Toast(saved ? "保存成功" : "保存失败");


            }
        });

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Double.valueOf needs every numeric extra (money, unit_price, unumber) to be a parseable
        // string. A null extra throws NullPointerException and a non-numeric one throws
        // NumberFormatException, either of which aborts initView.
        money.setText("¥ " + SysUtils.twoNumber(Double.valueOf(getIntent().getStringExtra("money"))));
        unitprice.setText("¥ " + SysUtils.twoNumber(Double.valueOf(getIntent().getStringExtra("unit_price"))));

        trade_num = getIntent().getStringExtra("money");

        unumber.setText(SysUtils.twoNumber(Double.valueOf(getIntent().getStringExtra("unumber"))));
        type_tv.setText(getIntent().getStringExtra("openBank"));
        // qrCodeUrl receives exactly one entry here, which is why the later load can read index 0
        // directly.
        qrCodeUrl.add(getIntent().getStringExtra("qrCodeUrl"));
        tempid = getIntent().getStringExtra("tempid");
        u_num = getIntent().getStringExtra("unumber");
        //支付类型
        type_pay = getIntent().getStringExtra("collectionType");

        // Switching on a String extra requires collectionType to be non-null, or a
        // NullPointerException is thrown. Values other than "0", "1" and "2" leave type_img
        // unchanged.
        switch (getIntent().getStringExtra("collectionType")) {
            //银行卡
            case "0":
                type_img.setImageDrawable(getResources().getDrawable(R.mipmap.bank_card));
                break;
            //微信
            case "1":
                type_img.setImageDrawable(getResources().getDrawable(R.mipmap.wx_pay));
                break;
            //支付宝
            case "2":
                type_img.setImageDrawable(getResources().getDrawable(R.mipmap.alipay_icon));
                break;
        }

        name.setText(getIntent().getStringExtra("namePayee"));
        card.setText(getIntent().getStringExtra("openBank"));
        cardnum.setText(getIntent().getStringExtra("userAccount"));
        remark.setText(getIntent().getStringExtra("remarks"));

        // The countdown starts after the views it writes to are filled. Its ticks decide whether
        // the pay button is locked, enabled or timed out.
        timer_reg.start();


        nextstep_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is written only by timer_reg and callbackuser_Buy. In state "0" the
                // layout is also disabled, and status "2" (timed out) matches no branch, so a
                // click then does nothing.
                if (countDownTime_status.equals("0")) {
                    return;
                } else if (countDownTime_status.equals("1")) {
                    user_Buy(getIntent().getStringExtra("orderid"),
                            getIntent().getStringExtra("unit_price"),
                            getIntent().getStringExtra("unumber"),
                            getIntent().getStringExtra("zssuid"));
                } else if (countDownTime_status.equals("3")) {
                    // CLEAR_TOP together with SINGLE_TOP brings back an existing home activity and
                    // removes the screens above it, instead of stacking a new one. This screen
                    // then finishes itself.
                    Intent intent = new Intent(VFBRechargeDetailActivity.this, HomePageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });

        View mView2 = getLayoutInflater().inflate(R.layout.popupwindow_fb_recharge_qx, null);
        quxiao_tvbtn = (TextView) mView2.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = (TextView) mView2.findViewById(R.id.soldout_usdc_num);
        // Repeats the same total, price and quantity parsing as above, so the same numeric
        // preconditions on the extras apply.
        soldout_usdc_num.setText("¥ " + SysUtils.twoNumber(Double.valueOf(getIntent().getStringExtra("money"))));

        price_ = (TextView) mView2.findViewById(R.id.price);
        price_.setText("¥ " + SysUtils.twoNumber(Double.valueOf(getIntent().getStringExtra("unit_price"))));

        num = (TextView) mView2.findViewById(R.id.num);
        num.setText(SysUtils.twoNumber(Double.valueOf(getIntent().getStringExtra("unumber"))) + " USDs");

        queren_llayout = (RelativeLayout) mView2.findViewById(R.id.queren_llayout);

        //初始化弹窗
        mPopupWindow = new PopupWindowFactory(this, mView2, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 395), false, 4);
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this confirm button in the popup sends the cancel request. The other popup
                // button just dismisses the popup.
                cancel();
            }
        });
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling is offered only when a tempid extra was supplied; with an empty or
                // missing tempid, tapping cancel has no effect.
                if (!TextUtils.isEmpty(tempid)) {
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(nextstep_llayout, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    return;
                }
            }
        });

        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the contact chain: user info, then chat record, then possibly a first
                // message, then the chat screen.
                getUserMian_info(getIntent().getStringExtra("zssuid"));
            }
        });

        // The URL goes into the popup's col_img, not into qrCodeimg. Tapping qrCodeimg just opens
        // the popup that shows it.
        LoadImageUrl(col_img, qrCodeUrl.get(0));

        qrCodeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPopupWindow_Img.ifShow()) {
                    mPopupWindow_Img.showAtLocation(qrCodeimg, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the account number as it is currently displayed, which is the userAccount
                // extra set earlier in initView.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", cardnum.getText()));
                show_Toast("账号已复制到剪切板");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so their ticks stop writing to views after destruction. The
        // null checks are needed because callbackuser_Buy already cancels and nulls timer_reg on
        // success.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
        if (time_2 != null) {
            time_2.cancel();
            time_2 = null;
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
        return R.layout.activity_vfbrecharge_detail;
    }

    //二维码
    List<String> qrCodeUrl = new ArrayList<>();

    @Override
    public void createPresenter() {
        // mContext and this are handed to the presenter, which later reports back through the
        // callback methods below.
        mPresenter = new PVFBRechargeDetailImpl(mContext, this);
    }

    /**
     * A second fifteen-minute countdown, started only after a successful buy to show the waiting
     * time. It only refreshes count_time and does nothing when it finishes.
     */
    CountDownTimer time_2 = new CountDownTimer(1000 * 15 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count_time.setText(generateTime(millisUntilFinished));
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Stays null until timer_reg's first tick. Its values are "0" (first 15 seconds, button
     * locked), "1" (button enabled), "2" (time ran out) and "3" (buy accepted, a click goes home).
     */
    private String countDownTime_status;
    /**
     * Runs for 900,000 ms in 1,000 ms steps, and every tick rewrites count_time and the pay-button
     * state.
     */
    CountDownTimer timer_reg = new CountDownTimer(1000 * 15 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count_time.setText(generateTime(millisUntilFinished));
            // The button stays locked while more than 885 seconds remain, that is, during the
            // first 15 seconds. For example, at 895 seconds left, pay_tv shows "00:" + (15 - (900
            // - 895)) = "00:10".
            if (millisUntilFinished / 1000 > (15 * 60 - 15)) {

                countDownTime_status = "0";
                nextstep_llayout.setEnabled(false);
                nextstep_llayout.setBackgroundColor(Color.parseColor("#D0DAE1"));
                pay_tv.setText("00:" + (15 - (15 * 60 - millisUntilFinished / 1000)) + " 已付款");
            } else {
                countDownTime_status = "1";
                nextstep_llayout.setEnabled(true);
                nextstep_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
                pay_tv.setText("已付款");
            }
        }

        @Override
        public void onFinish() {
            // The layout is re-enabled with the greyed background. Because status "2" matches no
            // branch in the click handler, a click still has no effect.
            countDownTime_status = "2";
            nextstep_llayout.setEnabled(true);
            pay_tv.setText(getResources().getString(R.string.outoftime_fukuan));
            nextstep_llayout.setBackgroundColor(Color.parseColor("#D0DAE1"));
        }
    };

    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 125,000 ms gives 125 s,
     * which is 2 minutes and 5 seconds, giving "02:05". The hours form appears only from 3,600 s
     * up, which the fifteen-minute timers never reach.
     */
    public String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d小时%02d分钟%02d秒", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 买入--点击下单
     */
    private void user_Buy(String orderid, String price, String uNumber, String merchantphone) {
        // Any missing token or account returns silently, without a request or a loading view.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // This check appears in every request method; when no language is stored,
        // SystemLanguageUtils is consulted before the map is built.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> senMap = new HashMap<>();

        senMap.put("assetName", "USDC");

        //支付类型
        senMap.put("payType", type_pay);
        //交易方id
        senMap.put("senderInfo", phone);
        //接收方id
        senMap.put("receiverInfo", merchantphone);
        //交易数量
        senMap.put("tradeNumber", uNumber);
        //交易的金额
        senMap.put("tradeAmount", trade_num);
        senMap.put("porder", orderid);
        senMap.put("tempid", tempid);
        senMap.put("unitPrice", price);
        //签名
        Map<String, String> encodeMap = TestSignUtil.signMap(senMap);
        // This logs the unsigned map; the signed copy in encodeMap is what the presenter receives.
        Log.i("封装数据==", JSONObject.toJSONString(senMap));
        //发送请求

        mPresenter.user_Buy(encodeMap);
        loadingView(true);
    }

    @Override
    public void callbackuser_Buy(int code, JSONObject data, String message) {
        if (code == 0) {
            // json is captured by the complaint listener below, so the order id it opens with is
            // the one from this response.
            JSONObject json = data.getJSONObject("data");
            tousu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VFBRechargeDetailActivity.this, ShensuActivity.class);
                    intent.putExtra("orderid", json.getString("orderid"));
                    startActivity(intent);
                }
            });

            if (timer_reg != null) {
                timer_reg.cancel();
                timer_reg = null;
            }
            // Setting status "3" after nulling timer_reg ensures no later tick can overwrite it.
            // From now on the pay button navigates home.
            countDownTime_status = "3";

            // onKeyDown compares pay_tv with this same literal to decide that the order is
            // finished and back may simply close the screen.
            pay_tv.setText("完成");
            ly1.setVisibility(View.GONE);
            tousu.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
            // time_2 replaces timer_reg as the source of count_time, starting again from fifteen
            // minutes.
            time_2.start();
            tit1.setText("预计在");
            tit2.setText("后收到资产");
            title.setText("待放行");

        } else if (code == 33) {
            // Code 33 only posts refresh event GOTO_REALNAME. No toast is shown.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
        } else {
            show_Toast(message);
        }
        // Reached on every branch, so the loading view shown in user_Buy is always hidden.
        loadingView(false);
    }

    private void cancel() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> senMap = new HashMap<>();

        // Only tempid identifies the order to cancel, and it is signed like the other requests.
        senMap.put("tempid", tempid);
        //签名
        Map<String, String> encodeMap = TestSignUtil.signMap(senMap);
        //发送请求
        mPresenter.cancel_Order(encodeMap);
        loadingView(true, "");
    }

    @Override
    public void callbackcancel_Order(int code, boolean data, String message) {
        if (code == 0) {
            // Leaving the screen requires both success code 0 and a true result. Code 0 with false
            // just hides the loading view, and the user stays here.
            if (data) {
                Intent intent = new Intent(VFBRechargeDetailActivity.this, VBuyinotOrderCompleteActivity.class);
                intent.putExtra("title", getResources().getString(R.string.quxiao_success));
                intent.putExtra("desc", getResources().getString(R.string.ensure_quxiao_));
                // u_num is parsed again, so the unumber extra's numeric precondition holds here
                // too.
                intent.putExtra("trade_number", SysUtils.twoNumber(Double.valueOf(u_num)));
                startActivity(intent);
                finish();
            }
        } else {
            show_Toast(message);
        }
        loadingView(false, "");
    }

    private void getUserMian_info(String uid) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> senMap = new HashMap<>();

        senMap.put("uid", uid);

        //签名
        Map<String, String> encodeMap = TestSignUtil.signMap(senMap);
        //发送请求

        mPresenter.getUserInfo(encodeMap);
        loadingView(true);
    }

    @Override
    public void callbackgetUserInfo(int code, JSONObject data, String message) {
        // The loading view is hidden first because the next request in the chain shows its own.
        loadingView(false, "");
        if (code == 0) {
            if (data.containsKey("data")) {
                JSONObject json = data.getJSONObject("data");
                // The three fields are stored for the two later callbacks, since the chat screen
                // is opened only after the record lookup and possibly the first message finish.
                por = json.getString("portrait");
                nic = json.getString("nickname");
                pon = json.getString("phone");

                // The stored user info JSON must contain the own phone, which is paired with the
                // contact's phone pon as phoneA and phoneB.
                getRecord(JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone"),
                        pon);
            }
        } else if (code == 2) {
            toLogin();
        }
    }

    private void sendChatMessage() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        String userInfo = AuthPreferences.getUserInfo();
        String phoneA = JSONObject.parseObject(userInfo).getString("phone");
        Map<String, String> senMap = new HashMap<>();

        //交易方id
        senMap.put("s_phone", pon);
        //接收方id
        senMap.put("r_phone", phoneA);
        //发送内容
        senMap.put("send_detail", "温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        //消息类型
        senMap.put("send_type", "0");
        //签名
        Map<String, String> encodeMap = TestSignUtil.signMap(senMap);
        Log.i("封装信息==", JSONObject.toJSONString(senMap));
        //发送请求
        mPresenter.sendChatMessage(encodeMap);
        loadingView(true);
    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject data, String message) {
        if (code == 0) {
            JSONObject jsonObject = data.getJSONObject("data");
            Intent intent = new Intent(VFBRechargeDetailActivity.this, GalbeRexChatActivity.class);
            intent.putExtra("id", jsonObject.getString("id"));
            intent.putExtra("head", por);
            intent.putExtra("name", nic);
            intent.putExtra("phone", pon);
            intent.putExtra("tag", "zss");
            startActivity(intent);
            // Both chat-opening paths use the same enter and exit animations and the same extras,
            // with "zss" as the tag.
            overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
        } else if (code == 2) {
            toLogin();
        } else {
            show_Toast(message);
        }
        loadingView(false, "");
    }

    /**
     * phoneA is the own phone and phoneB the contact's, as passed from callbackgetUserInfo.
     */
    private void getRecord(String phoneA, String phoneB) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> senMap = new HashMap<>();

        senMap.put("phoneA", phoneA);
        senMap.put("phoneB", phoneB);
        //签名
        Map<String, String> encodeMap = TestSignUtil.signMap(senMap);
        //发送请求
        mPresenter.getRecord(encodeMap);
        loadingView(true, "");
    }

    @Override
    public void callBackgetRecord(int code, JSONObject data, String message) {
        loadingView(false, "");
        if (code == 0) {
            // A missing data object means there is no chat yet, so a first message is sent to get
            // an id. Non-zero codes end the chain without a message.
            JSONObject json = data.getJSONObject("data");
            //先查看有没有聊天记录，有则跳转到聊天界面
            if (json == null) {
                //没有，则先发送聊天记录，拿到返回id后才跳转界面
                sendChatMessage();
            } else {
                //有聊天记录，则直接跳转到聊天界面即可
                Intent intent = new Intent(VFBRechargeDetailActivity.this, GalbeRexChatActivity.class);
                intent.putExtra("id", json.getString("id"));
                intent.putExtra("head", por);
                intent.putExtra("name", nic);
                intent.putExtra("phone", pon);
                intent.putExtra("tag", "zss");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
            }
        }
    }

    /**
     * 点击返回键调用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never calls super. With no tempid it just returns false; otherwise it either
        // finishes the screen or opens the cancel confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(tempid)) {
                return false;
            } else {
                // The displayed text serves as the completion flag; it matches only after
                // callbackuser_Buy succeeds, so before that back asks for cancellation.
                if (pay_tv.getText().equals("完成")) {
                    finish();
                } else {
                    //弹窗是否确认取消
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(nextstep_llayout, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}

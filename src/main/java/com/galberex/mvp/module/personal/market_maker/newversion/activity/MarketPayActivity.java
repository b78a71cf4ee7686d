/*
 * Shows one over-the-counter USDs order and lets the user act on it: mark it paid or cancel it on
 * the "type" "2" path, or release it on the other path. initView reads the "id", "type" and
 * "state" extras, picks which panels and labels are visible, and asks the presenter for the order
 * detail. The matching callBack method fills the views, stores str_num, str_price and the
 * counterparty uid zssuid, and starts a 15-minute countdown from the order's create_time. Every
 * action request builds the same signed map and hands it to the presenter, whose callback opens a
 * result screen. Tapping a contact row chains user info, record lookup and, if needed, message
 * sending before the chat opens.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.VBuyinotOrderCompleteActivity;
import com.galberex.mvp.module.personal.market_maker.VTransferCompeletActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVMarketPay;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVMarketPayImpl;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.mvp.module.zichan.cunru.ShensuActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

// 场外交易的支付
public class MarketPayActivity extends BaseActivity<PVMarketPayImpl> implements CVMarketPay.IVVMarketPay {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.pay_tv)
    TextView pay_tv;

    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.top1)
    LinearLayout top1;
    @BindView(R.id.top2)
    LinearLayout top2;

    @BindView(R.id.type1)
    LinearLayout type1;
    @BindView(R.id.type2)
    LinearLayout type2;
    @BindView(R.id.type3)
    LinearLayout type3;

    @BindView(R.id.qrimg)
    ImageView qrimg;

    @BindView(R.id.recv)
    TextView recv;

    @BindView(R.id.recv3)
    TextView recv3;

    @BindView(R.id.account)
    TextView account;

    @BindView(R.id.jine)
    TextView jine;

    @BindView(R.id.copy_bt)
    Button copy_bt;

    @BindView(R.id.copy_bt3)
    Button copy_bt3;

    @BindView(R.id.time)
    TextView count_time;

    @BindView(R.id.tp_tv)
    TextView tp_tv;

    @BindView(R.id.tp_tv3)
    TextView tp_tv3;

    @BindView(R.id.type_tv)
    TextView type_tv;

    @BindView(R.id.type_tv3)
    TextView type_tv3;

    @BindView(R.id.ddnum)
    TextView ddnum;

    @BindView(R.id.dollar)
    TextView dollar;

    @BindView(R.id.type_img)
    ImageView type_img;

    @BindView(R.id.img_tp)
    ImageView img_tp;

    @BindView(R.id.img_tp3)
    ImageView img_tp3;

    @BindView(R.id.cardnum)
    TextView cardnum;

    @BindView(R.id.cardnum3)
    TextView cardnum3;

    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.nikename)
    TextView nikename;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.ord_num)
    TextView ord_num;

    @BindView(R.id.time_tip1)
    TextView time_tip1;

    @BindView(R.id.time_tip2)
    TextView time_tip2;

    @BindView(R.id.price)
    TextView price_tv;

    @BindView(R.id.num_tv)
    TextView num_tv;

    @BindView(R.id.openbank3)
    TextView openbank3;

    @BindView(R.id.num)
    TextView num;

    /**
     * Not bound by ButterKnife; initView takes it from the inflated confirmation popup, so taps on
     * it come from the popup, not the page.
     */
    RelativeLayout queren_llayout;

    @BindView(R.id.cancel)
    RelativeLayout cancel;

    @BindView(R.id.shensu)
    RelativeLayout shensu;

    private PopupWindowFactory mPopupWindow;

    /**
     * Written only by timer_reg: "0" during the first 15 seconds, "1" for the rest of the 15
     * minutes, "2" once it finishes.
     */
    private String countDownTime_status;

    /**
     * Order id, sent as "id" in every order request; taken from the intent extra of the same name.
     */
    String id;
    /**
     * Page mode from the "type" extra. "2" uses getDetail_1 and haspay; every other value uses
     * getDetail_2 and release. It is compared with equals, so the extra must be present.
     */
    String type_;
    /**
     * Order state from the "state" extra. It is read only on the "2" path, where "0" shows the pay
     * panel, "3" makes the main button just close the page, and other values show the waiting
     * panel.
     */
    String state;

    TextView nickname;

    TextView price;

    TextView quxiao_tvbtn;

    TextView soldout_usdc_num;

    TextView popupSoldoutUsdcNum;

    /**
     * Raw trade_number, unit_price and counterparty nickname as returned by the detail callbacks.
     * They stay null until a detail callback has run.
     */
    String str_num;
    String str_price;
    String str_nikename;

    TextView popupNum;

    TextView popupPrice;

    /**
     * Counterparty uid for the contact rows. It is empty until a detail callback finds a card
     * array, so contact taps do nothing before then.
     */
    String zssuid;

    TextView popupQuxiaoTvbtn;
    RelativeLayout popupQuerenLlayout;

    private PopupWindowFactory mPopupWindow_cancel;

    @BindView(R.id.num_)
    TextView num_1;

    @BindView(R.id.price_)
    TextView price_1;

    @BindView(R.id.contact)
    LinearLayout contact;

    @BindView(R.id.contact1)
    LinearLayout contact1;

    @BindView(R.id.contact2)
    LinearLayout contact2;

    @BindView(R.id.contact_tv)
    TextView contact_tv;

    /**
     * QR image URLs for the viewer. callBackgetDetail1 appends one entry per successful call and
     * never clears the list.
     */
    List<String> qrCodeUrl = new ArrayList<>();

    Transferee transferee;
    TransferConfig config;

    /**
     * Counterparty portrait, nickname and phone saved by callbackgetUserInfo. They are passed to
     * the chat screen, and pon also becomes s_phone in sendChatMessage.
     */
    String por;
    String nic;
    String pon;
    /**
     * A 900000 ms (15 minute) countdown that ticks every 1000 ms. Only the "type" "1" path changes
     * the main button inside onTick.
     */
    CountDownTimer timer_reg = new CountDownTimer(900000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            count_time.setText(generateTime(millisUntilFinished));
            // 倒计时开始的15秒内不可点击，之后可点击
            if ((millisUntilFinished / 1000) > 885) {
                countDownTime_status = "0";

                if (type_.equals("1")) {
                    next_step_llayout.setEnabled(false);
                    next_step_llayout.setBackgroundColor(Color.parseColor("#D0DAE1"));
                    // Shows the seconds left in the 15-second lock. Example: at 890000 ms, 890
                    // whole seconds remain, 900 - 890 = 10 have passed, and 15 - 10 = 5 gives
                    // "00:5 已付款". The number has no zero padding.
                    pay_tv.setText("00:" + (15 - (900 - millisUntilFinished / 1000)) + " " + "已付款");
                }
            } else {
                countDownTime_status = "1";

                if (type_.equals("1")) {
                    next_step_llayout.setEnabled(true);
                    next_step_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
                    pay_tv.setText("已付款");
                }
            }
        }

        @Override
        public void onFinish() {
            // Re-enables the button, shows the time-out text and keeps the grey colour, whatever
            // the type.
            countDownTime_status = "2";
            next_step_llayout.setEnabled(true);
            pay_tv.setText(getResources().getString(R.string.outoftime_fukuan));
            next_step_llayout.setBackgroundColor(Color.parseColor("#D0DAE1"));
        }
    };

    @Override
    protected void initView() {

        // The back button only finishes the page; the order is left in its current state.
        imagebtn_back.setOnClickListener(v -> finish());

        id = getIntent().getStringExtra("id");
        // Both extras are read before anything else because the branch below and every click
        // handler compare them.
        type_ = getIntent().getStringExtra("type");

        state = getIntent().getStringExtra("state");

        // Builds the confirmation popup once. It is full screen width and 395 dp high, and the
        // seller path fills it with nickname, price and quantity before showing it.
        View popupWindow_view = getLayoutInflater().inflate(
                R.layout.popupwindow_market_pay, null);

        quxiao_tvbtn = popupWindow_view.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = popupWindow_view.findViewById(R.id.soldout_usdc_num);
        queren_llayout = popupWindow_view.findViewById(R.id.queren_llayout);
        nickname = popupWindow_view.findViewById(R.id.nickname);
        price = popupWindow_view.findViewById(R.id.price);
        mPopupWindow = new PopupWindowFactory(MarketPayActivity.this,
                popupWindow_view, SysUtils.getScreenWidth(MarketPayActivity.this),
                SysUtils.dip2px(MarketPayActivity.this, 395.0F), false, 4);
        // On the "2" path top1 is shown. State "0" shows type3 with a pay prompt; any other state
        // shows type1 with a waiting text and the "金额" label.
        if (type_.equals("2")) {
            top1.setVisibility(View.VISIBLE);
            top2.setVisibility(View.GONE);
            if (state.equals("0")) {
                num_tv.setText("数量");
                title.setText("待付款");
                time_tip1.setText("请在");
                time_tip2.setText("内付款给卖家");
                type3.setVisibility(View.VISIBLE);
                type2.setVisibility(View.GONE);
                type1.setVisibility(View.GONE);
                pay_tv.setText("已付款");
            } else {
                num_tv.setText("金额");
                title.setText("等待放行");
                time_tip1.setText("已付款，等待对方放行");
                time_tip2.setText("");
                type3.setVisibility(View.GONE);
                type2.setVisibility(View.GONE);
                type1.setVisibility(View.VISIBLE);
                pay_tv.setText("完成");
            }

            contact_tv.setText("联系卖家");
            getDetail_1();
        } else {
            top1.setVisibility(View.GONE);
            top2.setVisibility(View.VISIBLE);
            num_tv.setText("数量");
            title.setText("已收款");
            time_tip1.setText("买家已付款，请在");
            time_tip2.setText("内放行");
            type3.setVisibility(View.GONE);
            type1.setVisibility(View.GONE);
            type2.setVisibility(View.VISIBLE);
            contact_tv.setText("联系买家");
            pay_tv.setText("放行");
            getDetail_2();
        }

        // Cancelling the popup only hides it; no request is sent.
        quxiao_tvbtn.setOnClickListener(v -> {
            mPopupWindow.dismiss();

        });

        // throttleFirst passes the first tap in each one-second window and drops the rest, so a
        // double tap sends at most one request.
        addDisposable(RxView.clicks(next_step_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // On the "2" path the main button calls haspay straight away, with no confirmation
            // popup; state "3" only closes the page.
            if (type_.equals("2")) {
                if (state.equals("3")) {
                    finish();
                } else {
                    haspay();
                }
            } else {
                // str_nikename, str_price and str_num are filled by callBackgetDetail2. Until that
                // callback has run, the tap is ignored.
                if (str_price == null || str_num == null) {
                    return;
                }
                nickname.setText(str_nikename);
                // The unit price is parsed from the stored string and formatted by
                // SysUtils.twoNumber before the currency suffix is added.
                price.setText(SysUtils.twoNumber(Double.valueOf(str_price)) + " CNY/USDs");
                soldout_usdc_num.setText(SysUtils.twoNumber(Double.valueOf(str_num)));
                // ifShow guards against showing the popup again while it is already on screen.
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(next_step_llayout, Gravity.BOTTOM, 0,
                            0);
                }

            }

        }));

        // The popup's confirm button is guarded twice: by the one-second throttle and by
        // SysUtils.isFastDoubleClick.
        addDisposable(RxView.clicks(queren_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

            if (SysUtils.isFastDoubleClick()) {
                return;
            }

            // The same popup confirm serves both paths: "2" marks the order paid, other types
            // release it.
            if (type_.equals("2")) {
                haspay();
            } else {
                release();
            }
        }));

        // A second popup asks the user to confirm cancelling the order. callBackgetDetail1 wires
        // its confirm button and fills its amounts; here only its dismiss button is wired.
        View popupWindow_view_cx = getLayoutInflater().inflate(
                R.layout.popupwindow_fb_recharge_qx, null);

        popupQuxiaoTvbtn = popupWindow_view_cx.findViewById(R.id.quxiao_tvbtn);
        popupSoldoutUsdcNum = popupWindow_view_cx.findViewById(R.id.soldout_usdc_num);
        popupPrice = popupWindow_view_cx.findViewById(R.id.price);
        popupNum = popupWindow_view_cx.findViewById(R.id.num);
        popupQuerenLlayout = popupWindow_view_cx.findViewById(R.id.queren_llayout);

        mPopupWindow_cancel = new PopupWindowFactory(MarketPayActivity.this,
                popupWindow_view_cx, SysUtils.getScreenWidth(MarketPayActivity.this),
                SysUtils.dip2px(MarketPayActivity.this, 395.0F), false, 4);

        popupQuxiaoTvbtn.setOnClickListener(v -> {
            mPopupWindow_cancel.dismiss();
        });

        // All three contact rows run the same chain; each tap starts with the user-info request
        // for zssuid.
        addDisposable(RxView.clicks(contact).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!TextUtils.isEmpty(zssuid)) {
                getUserMian_info(zssuid);
            }
        }));

        addDisposable(RxView.clicks(contact1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!TextUtils.isEmpty(zssuid)) {
                getUserMian_info(zssuid);
            }
        }));

        addDisposable(RxView.clicks(contact2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!TextUtils.isEmpty(zssuid)) {
                getUserMian_info(zssuid);
            }
        }));
    }


    /**
     * Holds only the latest countdown subscription; a new call to starTime replaces the reference.
     */
    Disposable disposable;

    /**
     * Counts down to create time + 900000 ms on a one-second interval. The first tick fires at
     * once, the work runs on the io scheduler, and results are delivered on the main thread so the
     * views can be changed.
     */
    private void starTime(Date start_time) {
        // 从订单创建时间起计时15分钟
        Date node_time_end = new Date(start_time.getTime() + 900000L);
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        Date nowDate = new Date(System.currentTimeMillis()); //获取当前的时间

                        // Remaining milliseconds. Zero or less means the 15 minutes have passed,
                        // and the timer views are then hidden on every later tick.
                        long l = node_time_end.getTime() - nowDate.getTime(); //计算时间差
                        if (l <= 0) {
                            // The texts differ by path: "2" shows a prompt to handle the paid
                            // order, other types show a red overdue notice.
                            if (type_.equals("2")) {
                                time_tip1.setText("买家已付款，请及时处理");
                                time_tip1.setVisibility(View.VISIBLE);
                                time_tip2.setVisibility(View.GONE);
                                count_time.setVisibility(View.GONE);
                            } else {
                                time_tip1.setText("已超时，请尽快处理");
                                time_tip1.setTextColor(Color.parseColor("#F06151"));
                                time_tip1.setVisibility(View.VISIBLE);
                                time_tip2.setVisibility(View.GONE);
                                count_time.setVisibility(View.GONE);
                            }

                            count_time.setText("过期");
                        } else {
                            // Formats the remaining milliseconds as minutes and seconds. The GMT
                            // zone keeps the device offset from shifting the value; for example,
                            // 125000 ms shows "02:05".
                            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                            sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            String countTime = sdf.format(l);
                            // The text is only refreshed while is_front is true; ticks that arrive
                            // otherwise change nothing.
                            if (is_front) {
                                count_time.setText(countTime);
                            }
                        }
                    }
                });

        // 将返回的Disposable加入到CompositeDisposable中
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVMarketPayImpl(mContext, this);
    }

    /**
     * Requests the detail for a non-"2" page. It returns without any request or loading view when
     * the token or account is empty. The language falls back to the system one, and the map is
     * signed by TestSignUtil before it goes to the presenter.
     */
    private void getDetail_2() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("gateway_uid", uid);
        queryMap.put("uid", uid);
        queryMap.put("token", token);
        queryMap.put("id", id);
        queryMap.put("lang", language);

        Map<String, String> queryMap_Sign = TestSignUtil.signMap(queryMap);

        mPresenter.getDetail2(queryMap_Sign);

        // The loading view is turned on after the request is handed over; callBackgetDetail2 turns
        // it off.
        loadingView(true);
    }

    @Override
    public void callBackgetDetail2(int code, JSONObject jsonObject, String msg) {
        // Only code 0 fills the page; any other code just hides the loading view, and msg is not
        // shown.
        if (code == 0) {
            // The "assetid" object carries the order fields: id, orderid, create_time,
            // trade_amount, unit_price and trade_number.
            JSONObject data_ = jsonObject.getJSONObject("assetid");

            // The appeal button is wired as in callBackgetDetail1.
            shensu.setOnClickListener(v -> {
                Intent intent = new Intent(MarketPayActivity.this, ShensuActivity.class);
                intent.putExtra("orderid", data_.getString("orderid"));
                startActivity(intent);
            });

            JSONObject userinfo_ = jsonObject.getJSONObject("userinfo");
            // create_time is parsed by transTime using "yyyy-MM-dd HH:mm:ss" in the device's
            // default time zone, and the countdown runs from that instant.
            String s = data_.getString("create_time");

            Date start_time = transTime(s);

            starTime(start_time);

            // jine shows the CNY total, price_tv the unit price, and num the USDs quantity; num_1
            // and price_1 repeat the last two for the second panel.
            jine.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("trade_amount"))));
            price_tv.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("unit_price"))));
            num.setText(SysUtils.twoNumber(Double.valueOf(data_.getString("trade_number"))) + " USDs");

            price_1.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("unit_price"))));
            num_1.setText(SysUtils.twoNumber(Double.valueOf(data_.getString("trade_number"))) + " USDs");

            str_num = data_.getString("trade_number");
            str_price = data_.getString("unit_price");

            ddnum.setText(data_.getString("id"));

            // Only the first card is used. If "card" is missing, the payment method, account and
            // names stay blank and zssuid stays unset.
            JSONArray jsonArray_card = jsonObject.getJSONArray("card");
            if (jsonArray_card != null) {
                JSONObject jsonObject_data = (JSONObject) jsonArray_card.get(0);
                // The raw collectionType is written first and then replaced for "0", "1" and "2";
                // any other code, such as "3", stays on screen as it is.
                type.setText(jsonObject_data.getString("collectionType"));

                // Here the counterparty uid comes from "userinfo"; callBackgetDetail1 takes it
                // from the card instead.
                zssuid = userinfo_.getString("uid");

                String collection_type = jsonObject_data.getString("collectionType");
                switch (collection_type) {
                    // 银行卡
                    case "0":
                        type_img.setImageDrawable(getResources().getDrawable(R.mipmap.bankcard_circle));
                        type.setText("银行卡");
                        break;
                    // 微信
                    case "1":
                        type_img.setImageDrawable(getResources().getDrawable(R.mipmap.wxpay_circle));
                        type.setText("微信");
                        break;
                    // 支付宝
                    case "2":
                        type_img.setImageDrawable(getResources().getDrawable(R.mipmap.alipay_circle));
                        type.setText("支付宝");
                        break;
                    default:
                        break;
                }

                account.setText(jsonObject_data.getString("userAccount"));
                nikename.setText(userinfo_.getString("nickname"));
                name.setText(userinfo_.getString("name"));
                str_nikename = userinfo_.getString("nickname");
            }


        }

        loadingView(false);
    }

    /**
     * Requests the detail for a "2" page. The map is identical to getDetail_2's; only the
     * presenter method differs.
     */
    private void getDetail_1() {

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("gateway_uid", uid);
        queryMap.put("uid", uid);
        queryMap.put("token", token);
        queryMap.put("id", id);
        queryMap.put("lang", language);

        Map<String, String> queryMap_Sign = TestSignUtil.signMap(queryMap);

        mPresenter.getDetail1(queryMap_Sign);

        loadingView(true);
    }


    @Override
    public void callBackgetDetail1(int code, JSONObject jsonObject, String msg) {
        // As in callBackgetDetail2, a non-zero code only hides the loading view.
        if (code == 0) {
            JSONObject data_ = jsonObject.getJSONObject("assetid");

            shensu.setOnClickListener(v -> {
                Intent intent = new Intent(MarketPayActivity.this, ShensuActivity.class);
                intent.putExtra("orderid", data_.getString("orderid"));
                startActivity(intent);
            });

            // State "0" fills the pay panel with the payee account, the QR code and the cancel
            // option. Any other state fills the third payment block and swaps the amount labels.
            if (state.equals("0")) {


                String s = data_.getString("create_time");

                Date start_time = transTime(s);

                starTime(start_time);


                jine.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("trade_amount"))));
                price_tv.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("unit_price"))));
                num.setText(SysUtils.twoNumber(Double.valueOf(data_.getString("trade_number"))) + " USDs");
                // str_num and str_price are set here so that callBackhaspay can report the
                // quantity.
                str_num = data_.getString("trade_number");
                str_price = data_.getString("unit_price");
                JSONArray jsonArray_card = jsonObject.getJSONArray("card");

                ord_num.setText(data_.getString("id"));

                // The QR viewer, the copy button and both cancel listeners are wired only inside
                // this null check, so without a card array the QR, copy and cancel taps do
                // nothing.
                if (jsonArray_card != null) {
                    JSONObject jsonObject_data = (JSONObject) jsonArray_card.get(0);
                    zssuid = jsonObject_data.getString("uid");
                    String collection_type = jsonObject_data.getString("collectionType");
                    switch (collection_type) {
                        // 银行卡
                        case "0":
                            img_tp.setImageDrawable(getResources().getDrawable(R.mipmap.bankcard_circle));
                            tp_tv.setText("银行卡");
                            break;
                        // 微信
                        case "1":
                            img_tp.setImageDrawable(getResources().getDrawable(R.mipmap.wxpay_circle));
                            tp_tv.setText("微信");
                            break;
                        // 支付宝
                        case "2":
                            img_tp.setImageDrawable(getResources().getDrawable(R.mipmap.alipay_circle));
                            tp_tv.setText("支付宝");
                            break;
                        default:
                            break;
                    }
                    type_tv.setText(jsonObject_data.getString("openBank"));
                    cardnum.setText(jsonObject_data.getString("userAccount"));

                    // Adds the first card's QR URL to qrCodeUrl, and the Transferee config binds
                    // qrimg to that list so the thumbnail shows it.
                    qrCodeUrl.add(jsonObject_data.getString("qrCodeUrl"));
                    recv.setText(jsonObject_data.getString("namePayee"));

                    transferee = Transferee.getDefault(this);
                    config = TransferConfig.build()
                            .setSourceImageList(qrCodeUrl)
                            .setProgressIndicator(new ProgressPieIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindImageView(qrimg, qrCodeUrl);

                    // Always opens the full-screen viewer at index 0, the first URL in qrCodeUrl.
                    qrimg.setOnClickListener(v -> {
                        config.setNowThumbnailIndex(0);
                        transferee.apply(config).show();
                    });
                    copy_bt.setOnClickListener(v -> {

                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies whatever cardnum currently shows as plain text under the label
                        // "Label".
                        ClipData clip = ClipData.newPlainText("Label", cardnum.getText());
                        clipboard.setPrimaryClip(clip);
                        show_Toast("账号已复制到剪切板");
                    });

                    // Stores trade_number in unum before sending the cancel request, because
                    // callBackcancel formats unum for the result screen.
                    popupQuerenLlayout.setOnClickListener(v -> {
                        // 确认取消订单
                        unum = data_.getString("trade_number");
                        cancel();
                    });

                    // Shows the cancel popup if it is not already visible, then fills it with the
                    // total, unit price and quantity from this response.
                    cancel.setOnClickListener(v -> {

                        // 取消支付
                        if (!mPopupWindow_cancel.ifShow()) {
                            mPopupWindow_cancel.showAtLocation(next_step_llayout, Gravity.BOTTOM, 0,
                                    0);
                        }
                        popupSoldoutUsdcNum.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("trade_amount"))));
                        popupPrice.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("unit_price"))));
                        popupNum.setText(SysUtils.twoNumber(Double.valueOf(data_.getString("trade_number"))) + " USDs");
                    });
                }
            } else {
                String s = data_.getString("create_time");

                Date start_time = transTime(s);

                starTime(start_time);


                // In this state the labels are swapped. jine shows the USDs quantity and num shows
                // the CNY amount, matching the "金额" label set in initView. Only str_num is set
                // here, not str_price.
                str_num = data_.getString("trade_number");
                // The "USDs" unit next to jine matches the quantity shown there in this state.
                dollar.setText("USDs");
                jine.setText(SysUtils.twoNumber(Double.valueOf(data_.getString("trade_number"))));
                price_tv.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("unit_price"))));
                num.setText("¥ " + SysUtils.twoNumber(Double.valueOf(data_.getString("trade_amount"))));
                JSONArray jsonArray_card = jsonObject.getJSONArray("card");
                if (jsonArray_card != null) {

                    // Only the first card is read, and its uid becomes zssuid just as in the state
                    // "0" branch.
                    JSONObject jsonObject_data = (JSONObject) jsonArray_card.get(0);
                    zssuid = jsonObject_data.getString("uid");
                    String collection_type = jsonObject_data.getString("collectionType");
                    switch (collection_type) {
                        // 银行卡
                        case "0":
                            img_tp3.setImageDrawable(getResources().getDrawable(R.mipmap.bankcard_circle));
                            tp_tv3.setText("银行卡");
                            break;
                        // 微信
                        case "1":
                            img_tp3.setImageDrawable(getResources().getDrawable(R.mipmap.wxpay_circle));
                            tp_tv3.setText("微信");
                            break;
                        // 支付宝
                        case "2":
                            img_tp3.setImageDrawable(getResources().getDrawable(R.mipmap.alipay_circle));
                            tp_tv3.setText("支付宝");
                            break;
                        default:
                            break;
                    }
                    type_tv3.setText(jsonObject_data.getString("openBank"));
                    cardnum3.setText(jsonObject_data.getString("userAccount"));
                    recv3.setText(jsonObject_data.getString("namePayee"));
                }
                // Unlike copy_bt, this listener is set even when the card array is missing; it
                // then copies whatever cardnum3 shows.
                copy_bt3.setOnClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", cardnum3.getText());
                    clipboard.setPrimaryClip(clip);
                    show_Toast("账号已复制到剪切板");
                });
            }


        }

        loadingView(false);
    }


    /**
     * Asks the presenter to release the order identified by id, with the same signed map and early
     * returns as the other requests.
     */
    private void release() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("gateway_uid", uid);
        queryMap.put("uid", uid);
        queryMap.put("token", token);
        queryMap.put("id", id);
        queryMap.put("lang", language);

        Map<String, String> queryMap_Sign = TestSignUtil.signMap(queryMap);

        mPresenter.release(queryMap_Sign);

        loadingView(true);
    }

    @Override
    public void callBackrelease(int code, boolean status, String msg) {
        // On success it moves back to VMarketMakerActivity through ActivityManagerUtils, opens the
        // completion screen with sell texts and the formatted quantity, and finishes. On failure
        // it shows the server message and stays.
        if (status) {
            ActivityManagerUtils.getInstance(MarketPayActivity.this).activity_to_(MarketPayActivity.this, VMarketMakerActivity.class);

            Intent intent = new Intent(MarketPayActivity.this, VTransferCompeletActivity.class);
            intent.putExtra("title", "卖出成功");
            intent.putExtra("desc", "卖出USDs");
            intent.putExtra("danwei", "USDs");
            // str_num is set by callBackgetDetail2 and by callBackgetDetail1. It must hold a
            // number by the time this runs.
            intent.putExtra("trade_number", "" + SysUtils.twoNumber(Double.valueOf(str_num)));
            startActivity(intent);
            finish();
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Reports the order as paid. It sends the same signed map as release, through the presenter's
     * haspay call.
     */
    private void haspay() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("gateway_uid", uid);
        queryMap.put("uid", uid);
        queryMap.put("token", token);
        queryMap.put("id", id);
        queryMap.put("lang", language);

        Map<String, String> queryMap_Sign = TestSignUtil.signMap(queryMap);

        mPresenter.haspay(queryMap_Sign);

        loadingView(true);
    }

    /**
     * Quantity used by callBackcancel; only the cancel popup's confirm listener assigns it.
     */
    String unum;

    @Override
    public void callBackhaspay(int code, boolean status, String msg) {
        // Mirrors callBackrelease with buy texts. str_num comes from callBackgetDetail1 on this
        // path.
        if (status) {
            ActivityManagerUtils.getInstance(MarketPayActivity.this).activity_to_(MarketPayActivity.this, VMarketMakerActivity.class);

            Intent intent = new Intent(MarketPayActivity.this, VTransferCompeletActivity.class);
            intent.putExtra("title", "买入成功");
            intent.putExtra("desc", "买入USDs");
            intent.putExtra("danwei", "USDs");
            intent.putExtra("trade_number", "" + SysUtils.twoNumber(Double.valueOf(str_num)));
            startActivity(intent);
            finish();
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Cancels the order; the confirm button of the cancel popup is its only caller.
     */
    private void cancel() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("gateway_uid", uid);
        queryMap.put("uid", uid);
        queryMap.put("token", token);
        queryMap.put("id", id);
        queryMap.put("lang", language);

        Map<String, String> queryMap_Sign = TestSignUtil.signMap(queryMap);

        mPresenter.cancel(queryMap_Sign);

        loadingView(true);
    }

    @Override
    public void callBackcancel(int code, boolean status, String msg) {
        // Only success opens the order-complete screen and finishes. A failed cancel hides the
        // loading view and shows no message.
        if (status) {

            Intent intent = new Intent(MarketPayActivity.this, VBuyinotOrderCompleteActivity.class);
            intent.putExtra("title", getResources().getString(R.string.quxiao_success));
            intent.putExtra("desc", getResources().getString(R.string.ensure_quxiao_));
            intent.putExtra("trade_number", SysUtils.twoNumber(Double.valueOf(unum)));
            startActivity(intent);
            finish();
        }
        loadingView(false);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone. On a ParseException it prints the
     * stack trace and returns null.
     */
    private Date transTime(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_market_pay;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 900000 ms gives "15:00",
     * and 3725000 ms gives 1 h, 62 % 60 = 2 min and 5 s, so "01小时02分钟05秒".
     */
    public String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d小时%02d分钟%02d秒", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * The argument is the counterparty uid and goes into "uid", while gateway_uid stays the
     * logged-in account; no order id is sent.
     */
    private void getUserMian_info(String uid) {

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid_ = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid_)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("gateway_uid", uid_);
        queryMap.put("uid", uid);
        queryMap.put("token", token);
        queryMap.put("lang", language);

        Map<String, String> queryMap_Sign = TestSignUtil.signMap(queryMap);

        mPresenter.getUserInfo(queryMap_Sign);

        loadingView(true);
    }

    @Override
    public void callbackgetUserInfo(int code, JSONObject jsonObject, String msg) {
        // Code 0 with a "data" object saves the counterparty details and then looks up an existing
        // conversation between the user's own cached phone and the counterparty phone. Code 2 goes
        // to login.
        if (code == 0) {
            if (jsonObject.containsKey("data")) {
                JSONObject data = jsonObject.getJSONObject("data");
                por = data.getString("portrait");
                nic = data.getString("nickname");
                pon = data.getString("phone");
                // The user's own phone comes from the cached user-info JSON in AuthPreferences,
                // not from this response.
                String phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");

                getRecord(phone, pon);
            }
        } else if (code == 2) {
            toLogin();
        }
        loadingView(false, "");
    }

    /**
     * Starts a conversation by sending a fixed notice text with send_type "0". It is called only
     * when callBackgetRecord finds no existing record.
     */
    private void sendChatMessage() {

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        String r_phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");

        String string = "温馨提示，有时单子比较多，未能一一回复，请耐心等待。";

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("gateway_uid", uid);
        queryMap.put("uid", uid);
        queryMap.put("token", token);
        // s_phone carries the counterparty phone saved in pon, and r_phone the user's own cached
        // phone.
        queryMap.put("s_phone", pon);
        queryMap.put("r_phone", r_phone);
        queryMap.put("send_detail", string);
        queryMap.put("send_type", "0");
        queryMap.put("lang", language);

        Map<String, String> queryMap_Sign = TestSignUtil.signMap(queryMap);

        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(queryMap);
        logMap.remove("token");
        Log.i("封装信息==", JSONObject.toJSONString(logMap));

        mPresenter.sendChatMessage(queryMap_Sign);

        loadingView(true);
    }

    /**
     * Opens the chat with the new conversation id and the counterparty data kept from
     * callbackgetUserInfo. Code 2 goes to login.
     */
    @Override
    public void callBackSendChatMessage(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            JSONObject data = jsonObject.getJSONObject("data");
            Intent intent = new Intent(MarketPayActivity.this, GalbeRexChatActivity.class);
            intent.putExtra("id", data.getString("id"));
            intent.putExtra("head", por);
            intent.putExtra("name", nic);
            intent.putExtra("phone", pon);
            intent.putExtra("tag", "zss");
            startActivity(intent);
            // The activity_up and activity_down animations are applied to the chat screen's
            // opening transition.
            overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
        } else if (code == 2) {
            toLogin();
        }
        loadingView(false, "");
    }


    /**
     * Asks for an existing chat record between phoneA and phoneB; callBackgetRecord decides from
     * the answer whether a new message must be sent.
     */
    private void getRecord(String phoneA, String phoneB) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("gateway_uid", uid);
        queryMap.put("phoneA", phoneA);
        queryMap.put("phoneB", phoneB);
        queryMap.put("token", token);
        queryMap.put("lang", language);
        Map<String, String> queryMap_Sign = TestSignUtil.signMap(queryMap);
        mPresenter.getRecord(queryMap_Sign);
        loadingView(true, "");
    }

    @Override
    public void callBackgetRecord(int code, JSONObject jsonObject, String msg) {
        // A null "data" means no record exists, so sendChatMessage creates one and
        // callBackSendChatMessage opens the chat. Otherwise the chat opens at once with the found
        // id. Non-zero codes do nothing.
        if (code == 0) {

            JSONObject data = jsonObject.getJSONObject("data");
            if (data == null) {
                sendChatMessage();
            } else {
                Intent intent = new Intent(MarketPayActivity.this, GalbeRexChatActivity.class);
                intent.putExtra("id", data.getString("id"));
                intent.putExtra("head", por);
                intent.putExtra("name", nic);
                intent.putExtra("phone", pon);
                intent.putExtra("tag", "zss");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
            }
        }
        loadingView(false, "");
    }

}

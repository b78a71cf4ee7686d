/*
 * Shows one pending payment order taken from the intent extra "bean". It renders amounts, payee
 * details, a collection QR-code popup and a seller info popup, and runs a 15-minute countdown from
 * the order time. Back either finishes the screen or opens CancelRechargeDialog, whose confirm
 * calls cancel. The paid button confirms through EnsureOrderDialog and then calls buy_Suc. Each
 * request builds a parameter map, signs it with TestSignUtil and passes it to PVDFKImpl, and
 * replies return through the matching callBack method of CVDFK.IVVDFK. The shared state is bean,
 * cha (elapsed milliseconds, rewritten each second by starTime), dialog, and the profile fields
 * por, nic and pon.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.mvp.module.zichan.cunru.bean.OTCBuy_Bean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.FuHaoUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.dialog.CancelRechargeDialog;
import com.galberex.widget.dialog.EnsureOrderDialog;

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

/**
 * Screen for one unpaid order; mPresenter is created in createPresenter and receives every signed
 * request map.
 */
public class VDFKActivity extends BaseActivity<PVDFKImpl> implements CVDFK.IVVDFK {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    /**
     * Bound from R.id.time; shows the remaining payment time as mm:ss, or 00:00 once the limit has
     * passed.
     */
    @BindView(R.id.time)
    TextView count_time;

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.uni_price)
    TextView uni_price;

    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.qrimg)
    ImageView qrimg;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.bank)
    TextView bank;

    @BindView(R.id.account)
    TextView account;

    @BindView(R.id.khh)
    TextView khh;

    /**
     * Row holding the opening bank; it is visible only for collection type "0".
     */
    @BindView(R.id.khh_ly)
    View khh_ly;

    @BindView(R.id.remark)
    TextView remark;

    /**
     * Tapping this area opens the seller information popup.
     */
    @BindView(R.id.pop_ly)
    View pop_ly;

    @BindView(R.id.contact)
    TextView contact;

    @BindView(R.id.real_name)
    TextView real_name;

    @BindView(R.id.pay_suc)
    TextView pay_suc;

    /**
     * The per-second countdown subscription created in starTime.
     */
    Disposable disposable;

    /**
     * QR section; it is visible only for collection types other than "0".
     */
    @BindView(R.id.qr_view)
    View qr_view;

    /**
     * Both clipboard fields are reassigned on every copy call, so they only hold the most recent
     * clip.
     */
    private ClipboardManager cm;
    private ClipData mClipData;

    @BindView(R.id.copy_1)
    ImageView copy_1;

    @BindView(R.id.copy_2)
    ImageView copy_2;

    /**
     * Every view is filled and every listener is set here, once. Precondition: the launching
     * intent carries an OTCBuy_Bean under "bean" whose card list has at least one entry, because
     * all display and request code reads getCard().get(0).
     */
    @Override
    protected void initView() {
        super.initView();
        bean = (OTCBuy_Bean)getIntent().getSerializableExtra("bean");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen closes directly only when cha is negative, meaning the order time is
                // later than the device clock. Otherwise, including before the first tick when cha
                // is still 0 and after the time limit, the cancel dialog appears.
                if(cha<0){
                    finish();
                }else {
                    // The dialog is kept in a field so each countdown tick can push the remaining
                    // time into it while it is showing.
                    dialog = new CancelRechargeDialog(mContext);
                    dialog.setOnClickBottomListener(new CancelRechargeDialog.OnClickBottomListener() {
                        @Override
                        public void onGoto() {
                            cancel(bean.getTempid());
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        pay_suc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only after the user confirms in this dialog; buy_Suc then
                // shows the loading view until callBackpay_Suc.
                EnsureOrderDialog  ensureOrderDialog = new EnsureOrderDialog(mContext);
                ensureOrderDialog.setOnClickBottomListener(new EnsureOrderDialog.OnClickBottomListener() {
                    @Override
                    public void onGoto() {
                        buy_Suc();
                        ensureOrderDialog.dismiss();
                    }
                });
                ensureOrderDialog.show();


            }
        });
//        收款码弹窗 start
        View view_target = getLayoutInflater().inflate(R.layout.popupwindow_collection_layout, null);
        close = view_target.findViewById(R.id.close);
        col_img = view_target.findViewById(R.id.col_img);
        save = view_target.findViewById(R.id.save);

        // The popup spans the full screen width and is 464dp tall, converted to pixels for this
        // device.
        mPopupWindow_Img = new PopupWindowFactory(this, view_target, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 464), false, 4);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow_Img.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawing cache is enabled only around saveBitmap so the image view's current
                // pixels can be captured. The toast reports only the saveBitmap result.
                col_img.setDrawingCacheEnabled(true);
                boolean saved = SysUtils.saveBitmap(mContext, col_img.getDrawingCache());
                col_img.setDrawingCacheEnabled(false);
                MediaStore.Images.Media.insertImage(getContentResolver(), col_img.getDrawingCache(), null, null);
                show_Toast(saved ? "保存成功" : "保存失败");
            }
        });
//        收款码弹窗 end

        starTime(bean.getOrderTime());
        // Amount and unit price carry the currency symbol for the order's legal tender, while the
        // quantity carries a fixed USDs suffix.
        num.setText(FuHaoUtils.getSymb(bean.getLegalTender())+SysUtils.twoNumber(bean.getAmount()));
        uni_price.setText(FuHaoUtils.getSymb(bean.getLegalTender())+SysUtils.twoNumber(bean.getUnitprice()));
        amount.setText(SysUtils.twoNumber(bean.getNumber())+" USDs");
        real_name.setText(bean.getCard().get(0).getNamePayee());
        name.setText(bean.getCard().get(0).getOpenAccountPerson());
        // For type "0" the bank label is fixed text, the opening bank goes into the khh row and
        // the QR section is hidden. For any other type, the opening bank text goes into the bank
        // field and the QR section is shown.
        if(bean.getCard().get(0).getCollectionType().equals("0")){
            bank.setText("银行卡号：");
            khh_ly.setVisibility(View.VISIBLE);
            khh.setText(bean.getCard().get(0).getOpenBank());
            qr_view.setVisibility(View.GONE);
        }else{
            bank.setText(bean.getCard().get(0).getOpenBank());
            khh_ly.setVisibility(View.GONE);
            qr_view.setVisibility(View.VISIBLE);
        }
        account.setText(bean.getCard().get(0).getUserAccount());
        remark.setText(bean.getRemarks());
        // The QR image is loaded and qrimg gets its click listener only when the URL is non-empty,
        // so tapping qrimg does nothing if there is no URL.
        if(!TextUtils.isEmpty(bean.getCard().get(0).getQrCodeUrl())){
            List<String> strings = new ArrayList<>();
            strings.add(bean.getCard().get(0).getQrCodeUrl());

            LoadImageUrl(col_img,strings.get(0));
            qrimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ifShow check keeps a second tap from showing the popup again while it is
                    // already open.
                    if (!mPopupWindow_Img.ifShow()) {
                        mPopupWindow_Img.showAtLocation(qrimg, Gravity.BOTTOM, 0, 0);
                    }
                }
            });
        }

        // The two copy buttons put the payee name and the account number on the clipboard.
        copy_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(bean.getCard().get(0).getNamePayee());

            }
        });
        copy_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(bean.getCard().get(0).getUserAccount());

            }
        });

        
//        买单商家信息弹窗 start
        View view_target2 = getLayoutInflater().inflate(R.layout.popupwindow_seller_message, null);
        back = view_target2.findViewById(R.id.back);
        // The seller popup uses the same full-width, 464dp size as the QR popup.
        mPopupWindow = new PopupWindowFactory(this, view_target2, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 464), false, 4);

        pop_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(pop_ly, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat is opened with the order tempid and the payee card's uid.
                Intent intent = new Intent(VDFKActivity.this, VChatActivity.class);
                intent.putExtra("id",bean.getTempid());
                intent.putExtra("uid",bean.getCard().get(0).getUid());
                startActivity(intent);
            }
        });

//        买单商家信息弹窗 end

    }

    /**
     * Fetches the clipboard service on every call and stores a plain-text clip labelled "Label".
     * The success toast appears whenever setPrimaryClip returns.
     */
    private void copy(String string){
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText("Label", string);
        cm.setPrimaryClip(mClipData);
        show_Toast("复制成功");
    }

    /**
     * Returns silently when the token or the user account is empty, so no request and no loading
     * view occur. Otherwise it sends the payment confirmation: sender is the user's account,
     * receiver is the payee uid, and porder and unitPrice come from the nested count object.
     */
    private void buy_Suc() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        //组装参数
        map.put("assetName", "USDC");
        map.put("payType", bean.getCard().get(0).getCollectionType());
        map.put("senderInfo", gateway_uid);  //发送人
        map.put("receiverInfo", bean.getCard().get(0).getUid());  //接收人
        map.put("tradeNumber", bean.getNumber());  //交易数量
        map.put("tradeAmount", bean.getAmount());  //交易金额
        map.put("porder", bean.getCount().getOrderid());  //平台订单号
        map.put("tempid", bean.getTempid());
        map.put("unitPrice", bean.getCount().getUnitprice());

        //签名
        Map<String, String> signMap = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.pay_Suc(signMap);
        loadingView(true);
    }

    @Override
    public void callBackpay_Suc(int status, JSONObject obj, String msg) {
        if (status == 0) {
            //刷新
            RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.REFRESH_OTC_RECHARGE_ORDERLIST, null));
            Intent intent = new Intent(this, VRechargeSucActivity.class);
            intent.putExtra("bean",bean);
            startActivity(intent);
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVDFKImpl(mContext, this);
    }

    /**
     * Requests the profile of u_id with gateway_uid, token and lang; the reply is handled in
     * callbackgetUserInfo.
     */
    private void getUserMian_info(String u_id){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        //组装参数
        map.put("gateway_uid", gateway_uid);
        map.put("uid", u_id);
        map.put("token", token);
        map.put("lang", lang);
        //签名
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getUserInfo(signMap);
        loadingView(true);
    }

    /**
     * Portrait, nickname and phone from the last successful user-info reply. They stay null until
     * one arrives and are reused as chat extras and as s_phone.
     */
    String por,nic,pon;
    @Override
    public void callbackgetUserInfo(int status, JSONObject obj, String msg) {
        // Only status 0 with a data key stores the profile fields. Status 2 sends the user to
        // login, and other statuses are ignored apart from clearing loading.
        if (status == 0) {
            if(obj.containsKey("data")){
                JSONObject jsonData = obj.getJSONObject("data");
                por = jsonData.getString("portrait");
                nic = jsonData.getString("nickname");
                pon = jsonData.getString("phone");
                String pon_ = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
            }

        } else if(status == 2){
            toLogin();
        }
        loadingView(false, "");

    }

    /**
     * Sends a fixed notice text as a chat message. s_phone is pon from the profile reply, r_phone
     * is the phone in the cached user info JSON, and both uid and gateway_uid are the user's own
     * account.
     */
    private void sendChatMessage() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====",gateway_uid);
        if (TextUtils.isEmpty(gateway_uid)){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        String pon_ = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
        Map<String, String> map = new HashMap<>();
        //组装参数
        map.put("gateway_uid", gateway_uid);
        map.put("uid", gateway_uid);
        map.put("token", token);
        map.put("s_phone", pon);  //发送人
        map.put("r_phone",pon_);  //接收人
        map.put("send_detail","温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        map.put("send_type","0");
        map.put("lang", lang);

        //签名
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.sendChatMessage(signMap);
        loadingView(true);
    }

    @Override
    public void callBackSendChatMessage(int status, JSONObject obj, String msg) {
        if (status == 0) {
            JSONObject jobj = obj.getJSONObject("data");
            Intent in = new Intent(VDFKActivity.this, GalbeRexChatActivity.class);
            in.putExtra("id",jobj.getString("id"));
            in.putExtra("head",por);
            in.putExtra("name", nic);
            in.putExtra("phone",pon);
            in.putExtra("tag", "zss");
            startActivity(in);
            overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
        } else if (status == 2) {
            toLogin();
        } else {
            show_Toast(msg);
        }
        loadingView(false, "");

    }

    /**
     * Requests the chat record between two phone numbers, s_p as phoneA and r_p as phoneB.
     */
    private void getRecord(String s_p,String r_p){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        //组装参数
        map.put("gateway_uid", gateway_uid);
        map.put("phoneA", s_p);
        map.put("phoneB", r_p);
        map.put("token", token);
        map.put("lang", lang);
        //签名
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getRecord(signMap);
        loadingView(true, "");
    }

    @Override
    public void callBackgetRecord(int status, JSONObject obj, String msg) {
        if(status == 0){
            JSONObject obj_ = obj.getJSONObject("data");
            if(obj_!=null){
                Intent in = new Intent(VDFKActivity.this, GalbeRexChatActivity.class);
                in.putExtra("id",obj_.getString("id"));
                in.putExtra("head",por);
                in.putExtra("name", nic);
                in.putExtra("phone",pon);
                in.putExtra("tag", "zss");
                startActivity(in);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
            }
        }
        loadingView(false, "");
    }


    /**
     * Unlike the other requests, only the order id is signed and sent; the token and account serve
     * only as gates. No loading view is shown, and callBackcancelOrder does not touch it.
     */
    private void cancel(String id) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){
            return;
        }
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);  //支付单号
        //签名
        Map<String, String> signMap = TestSignUtil.signMap(map);
        Log.i("设备信息1==", JSONObject.toJSONString(map));
        String params = JSONObject.toJSONString(map);
        mPresenter.cancelOrder(signMap);
    }

    @Override
    public void callBackcancelOrder(int status, JSONObject obj, String msg) {
        if (status == 0) {
            String s = SysUtils.twoNumber(bean.getNumber()) +" USDs";
            VRengouSuccessActivity.start(mContext,"取消成功","取消订单", s);

        } else {
            show_Toast(msg);
        }
    }






    /**
     * interval(0, 1, SECONDS) fires the first tick immediately and then once per second. It counts
     * on the io scheduler and observes on the main thread, so accept can update views directly.
     */
    private void starTime(String times) {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        Date d_ = new Date();
                        long t = Long.parseLong(times);
                        long t_ = d_.getTime();


                        // Elapsed milliseconds since the order time. Example: order time 1,000,000
                        // and now 1,300,000 give cha = 300,000.
                        cha = (t_ - t);
                        // 付款时限为 15 分钟
                        if(cha>=(15*60000)){
                            count_time.setText("00:00");
                            if(dialog!=null){
                                if(dialog.isShowing()){
                                    dialog.setTime("00:00");
                                }
                            }
                            pay_suc.setEnabled(false);
                            pay_suc.setBackground(getResources().getDrawable(R.drawable.btn_gray_3));
                            pay_suc.setTextColor(Color.parseColor("#C7C7CB"));

                        }else {
                            // Formatting in GMT makes the millisecond difference print as plain
                            // minutes:seconds with no zone offset. Example: cha 300,000 leaves
                            // 600,000 ms, which prints "10:00"; 61,500 ms prints "01:01".
                            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            String hms = formatter.format((15 * 60000) - cha);
                            // Views update only while is_front is true. cha is still recomputed on
                            // every tick, so the label catches up on the next tick after is_front
                            // becomes true again.
                            if(is_front){
                                count_time.setText(hms);
                                if(dialog!=null){
                                    if(dialog.isShowing()){
                                        dialog.setTime(hms);
                                    }
                                }
                            }
                        }
                    }
                });
        // The subscription is added to mCompositeDisposable only when that exists and is not yet
        // disposed; otherwise only the disposable field refers to it.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) { // 防止Rx内存泄露
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. On a parse failure it prints
     * the stack trace and returns null.
     */
    private Date transTime(String t){
        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d= null;
        try {
            d = st.parse(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Created on a back press that happens while cha is not negative.
     */
    CancelRechargeDialog dialog;

    /**
     * Elapsed milliseconds since the order time; 0 until the first countdown tick.
     */
    long cha = 0;

    /**
     * mPopupWindow shows the seller info and mPopupWindow_Img shows the collection QR code.
     */
    private PopupWindowFactory mPopupWindow,mPopupWindow_Img;
    View close;
    ImageView col_img;
    TextView save;
    TextView back;
    OTCBuy_Bean bean;
    @Override
    public int setContentViewId() {
        return R.layout.activity_v_d_f_k;
    }

    /**
     * Left empty; this screen uses loadingView around each request instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

/*
 * Shows a pending recharge order, passed in as a serialized bean under the "bean" extra, and walks
 * the buyer through paying the seller. It fills in the amount, price and first payee card,
 * choosing a bank layout or a QR-code layout by collection type, and adds copy buttons, a
 * seller-info popup and a chat link. A one-second Rx timer counts down a 15-minute window from the
 * order time. Each tick updates the label and any open cancel dialog, and the paid button is
 * disabled once the window runs out. Confirming payment or cancelling builds a parameter map,
 * signs it with TestSignUtil and sends it through the PVDFKImpl presenter, whose callbacks open a
 * result screen or show the error message.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.mvp.module.zichan.cunru.CVDFK;
import com.galberex.mvp.module.zichan.cunru.PVDFKImpl;
import com.galberex.mvp.module.zichan.cunru.VRechargeSucActivity;
import com.galberex.mvp.module.zichan.cunru.bean.OTCBuy_BeanNew;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.dialog.CancelRechargeDialog;
import com.galberex.widget.dialog.EnsureOrderDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class VRecEnsureActivity extends BaseActivity<PVDFKImpl> implements CVDFK.IVVDFK {


    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.pop_ly)
    View pop_ly;

    TextView back;
    /**
     * The "back" text in the seller-info popup; it is looked up by hand in initView because it
     * lives outside the activity layout.
     */
    TextView back_tv;


    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.time)
    TextView count_time;
    @BindView(R.id.pay_suc)
    TextView pay_suc;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.nickname)
    TextView nickname;

    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.type_name)
    TextView type_name;
    @BindView(R.id.shou_name)
    TextView shou_name;
    @BindView(R.id.ali_ly)
    View ali_ly;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.qr_img)
    ImageView qr_img;
    @BindView(R.id.copy_1)
    ImageView copy_1;
    @BindView(R.id.copy_2)
    ImageView copy_2;
    @BindView(R.id.copy_3)
    ImageView copy_3;
    @BindView(R.id.copy_4)
    ImageView copy_4;
    @BindView(R.id.bank_ly)
    View bank_ly;
    @BindView(R.id.account_bank)
    TextView account_bank;
    @BindView(R.id.bank)
    TextView bank;
    /**
     * 图片弹窗
     */
    private PopupWindowFactory mPopupWindow_Img;
    /**
     * Views inside the QR-code popup, found on the inflated popup layout rather than bound by
     * ButterKnife.
     */
    View close;
    TextView save;
    ImageView col_img;
    /**
     * 卖家信息弹窗
     */
    private PopupWindowFactory mPopupWindow;

    /**
     * Milliseconds elapsed since the order time, recomputed on each timer tick. It stays 0 until
     * the first tick, so until then the back button shows the cancel dialog.
     */
    long cha = 0;
    Disposable disposable;
    /**
     * Kept in a field so the countdown can push the remaining time into the cancel dialog while it
     * is showing.
     */
    CancelRechargeDialog dialog;
    /**
     * Order data shared by every method and listener here; a missing "bean" extra makes initData
     * fail on its first line.
     */
    OTCBuy_BeanNew bean;
    private ClipboardManager cm;
    private ClipData mClipData;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Must be read before initData and before any listener fires, since all of them
        // dereference bean.
        bean = (OTCBuy_BeanNew) getIntent().getSerializableExtra("bean");

        View img_view = getLayoutInflater().inflate(R.layout.popupwindow_collection_layout, null);
        close = img_view.findViewById(R.id.close);
        col_img = img_view.findViewById(R.id.col_img);
        save = img_view.findViewById(R.id.save);
        // Built once and reused each time the QR image is tapped: full screen width and 464dp
        // tall.
        mPopupWindow_Img = new PopupWindowFactory(this, img_view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 464),
                false, 4);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow_Img.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The drawing cache has to be on for getDrawingCache to return the rendered QR
                // image.
                col_img.setDrawingCacheEnabled(true);
                Bitmap bitmap = col_img.getDrawingCache();
                boolean saved = SysUtils.saveBitmap(mContext, bitmap);

                //同时插入系统图库，须在关闭绘图缓存之前
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                col_img.setDrawingCacheEnabled(false);
                // The toast reports only the result of saveBitmap, not the gallery insert.
                show_Toast(saved ? "保存成功" : "保存失败");

            }
        });


        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative cha means the order time is later than the device clock, so the page
                // just closes. Any other value, including an expired order, asks for confirmation
                // and cancels by tempid.
                if (cha < 0) {
                    finish();
                } else {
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
        // Runs after the order bean is loaded; it also starts the countdown.
        initData();
        View view = getLayoutInflater().inflate(R.layout.popupwindow_seller_message, null);
        back_tv = view.findViewById(R.id.back);
        mPopupWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 464),
                false, 4);
        pop_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ifShow check stops a second tap from showing the popup again while it is
                // already open.
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(pop_ly, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Each copy button copies whatever its paired label currently shows. copy_1 copies the
        // payee name, copy_2 the account in the QR layout, and copy_3 and copy_4 the bank layout
        // fields.
        copy_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(shou_name.getText().toString());
            }
        });
        copy_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(account.getText().toString());
            }
        });
        copy_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(account_bank.getText().toString());
            }
        });
        copy_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(bank.getText().toString());
            }
        });


    }

    /**
     * Fetches the clipboard service on every call, replaces the primary clip with the text under
     * the label "Label", then confirms with a toast.
     */
    private void copy(String text) {
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）

        mClipData = ClipData.newPlainText("Label", text);
        // 把数据集设置（复制）到剪贴板
        cm.setPrimaryClip(mClipData);

        show_Toast("复制成功");
    }

    /**
     * Only the first card of the bean is used, so the card list must hold at least one entry.
     * Amount and price each get the symbol Cur_SymUtils finds for their currency, followed by the
     * value formatted with SysUtils.twoNumber.
     */
    private void initData() {
        num.setText(Cur_SymUtils.findByCur(bean.getLegalTender()).getSybl() + SysUtils.twoNumber(bean.getAmount()));
        price.setText(Cur_SymUtils.findByCur(bean.getCount().getReserve()).getSybl() + SysUtils.twoNumber(bean.getCount().getUnitprice()));
        amount.setText(SysUtils.twoNumber(bean.getNumber()) + " USDs");
        nickname.setText(bean.getCard().get(0).getNamePayee());
        img.setImageResource(PayTypeUtils.findBeanByid(bean.getCard().get(0).getCollectionType()).getPaytype_pic());
        type_name.setText(bean.getCard().get(0).getOpenBank());
        shou_name.setText(bean.getCard().get(0).getOpenAccountPerson());
        // Collection type "0" shows the bank layout; every other value shows the account and QR
        // layout. The type must be non-null because equals is called on it.
        if (bean.getCard().get(0).getCollectionType().equals("0")) {
            ali_ly.setVisibility(View.GONE);
            bank_ly.setVisibility(View.VISIBLE);
            account_bank.setText(bean.getCard().get(0).getUserAccount());
            bank.setText(bean.getCard().get(0).getOpenBank());
        } else {
            ali_ly.setVisibility(View.VISIBLE);
            bank_ly.setVisibility(View.GONE);
            account.setText(bean.getCard().get(0).getUserAccount());
            // The QR image is loaded into the popup's col_img, not into qr_img; qr_img only opens
            // the popup. Without a URL, qr_img gets no click listener.
            if (!TextUtils.isEmpty(bean.getCard().get(0).getQrCodeUrl())) {

                final List<String> urls = new ArrayList<>();
                urls.add(bean.getCard().get(0).getQrCodeUrl());
                LoadImageUrl(col_img, urls.get(0));
                qr_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!mPopupWindow_Img.ifShow()) {
                            mPopupWindow_Img.showAtLocation(qr_img, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
            }

        }

        // Opens chat for this order, passing its tempid and the payee's uid.
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VRecEnsureActivity.this, VChatActivity.class);
                i.putExtra("id", bean.getTempid());
                i.putExtra("uid", bean.getCard().get(0).getUid());
                startActivity(i);
            }
        });

        pay_suc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local dialog shadows the field, so the countdown only updates the cancel
                // dialog, never this confirmation dialog.
                EnsureOrderDialog dialog = new EnsureOrderDialog(mContext);
                dialog.setOnClickBottomListener(new EnsureOrderDialog.OnClickBottomListener() {
                    @Override
                    public void onGoto() {
                        pay_Suc();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The order time is a string parsed as epoch milliseconds on every tick.
        starTime(bean.getOrderTime());

    }

    /**
     * interval(0, 1s) ticks first right away, then once a second, and delivers on the main thread
     * so views can be touched. A non-numeric st throws NumberFormatException inside the consumer.
     * For example, 61,000 ms after the order time, cha is 61000, the remaining time is 900000 −
     * 61000 = 839000 ms, and the label shows "13:59".
     */
    private void starTime(final String st) {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Date date = new Date();
                        cha = date.getTime() - Long.parseLong(st);
                        // 15 minutes in milliseconds is 900000. Past that, this branch repeats on
                        // every tick and, unlike the other branch, does not check is_front.
                        if (cha >= 15 * 60 * 1000) {
                            count_time.setText("00:00");
                            if (dialog != null && dialog.isShowing()) {
                                dialog.setTime("00:00");
                            }
                            pay_suc.setEnabled(false);
                            pay_suc.setBackground(getResources().getDrawable(R.drawable.btn_gray_3));
                            pay_suc.setTextColor(Color.parseColor("#C7C7CB"));
                        } else {
                            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                            // Formatting a duration as a time of day only works in GMT; a local
                            // offset would shift the minutes. Because only mm:ss is printed, any
                            // whole hours are dropped.
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            String ytime = formatter.format(15 * 60 * 1000 - cha);

                            // While the page is not in front, the label and dialog are not
                            // updated, but cha keeps being recomputed.
                            if (is_front) {
                                count_time.setText(ytime);
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.setTime(ytime);
                                }
                            }

                        }

                    }
                });
        // The subscription is tracked by the base composite only when that composite exists and is
        // still live; otherwise only the disposable field holds it.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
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
        return R.layout.activity_vrec_ensure;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVDFKImpl(mContext, this);
    }

    /**
     * The presenter callbacks this screen does not use are left empty.
     */
    @Override
    public void callbackgetUserInfo(int code, JSONObject obj, String msg) {

    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject obj, String msg) {

    }

    @Override
    public void callBackpay_Suc(int code, JSONObject obj, String msg) {
        // On code 0, the order list is told to refresh, the success screen gets the bean and the
        // incoming "tag" extra, and this page closes. Any other code shows the server message.
        if (code == 0) {
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_OTC_RECHARGE_ORDERLIST, null));
            Intent intent = new Intent(this, VRechargeSucActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("tag", getIntent().getStringExtra("tag"));
            startActivity(intent);
            finish();
        } else {
            show_Toast(msg);
        }
        // Runs in both branches and hides the loading view that pay_Suc showed.
        loadingView(false);
    }

    @Override
    public void callBackcancelOrder(int code, JSONObject obj, String msg) {
        // A successful cancel opens the result screen and finishes this activity.
        if (code == 0) {
            // Uses the same number format and unit as the amount label set in initData.
            String sub = SysUtils.twoNumber(bean.getNumber()) + " USDs";
            VRengouSuccessActivity.start(mContext, "取消成功", "取消订单", sub);
            finish();
        } else {
            show_Toast(msg);
        }
    }


    /**
     * Returns silently when no user account is stored, so no request is sent and no loading view
     * appears. The remaining fields come from the bean and its first card.
     */
    private void pay_Suc() {
        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone)) return;
        Map<String, String> map = new HashMap();
        map.put("assetName", "USDC");
        map.put("payType", bean.getCard().get(0).getCollectionType());
        map.put("senderInfo", phone);
        map.put("receiverInfo", bean.getCard().get(0).getUid());
        map.put("tradeNumber", bean.getNumber());
        map.put("tradeAmount", bean.getAmount());
        map.put("porder", bean.getCount().getOrderid());
        map.put("tempid", bean.getTempid());
        map.put("unitPrice", bean.getCount().getUnitprice());


        // The presenter receives the signed map; the log line prints the unsigned one.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.pay_Suc(signMap);
        // The loading view is shown only after the request is handed to the presenter, and
        // callBackpay_Suc hides it.
        loadingView(true);
    }

    /**
     * Cancelling needs both a stored token and a user account; without either it returns silently.
     * Only the order id is sent, and no loading view is shown.
     */
    private void cancel(String tempId) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();

        map.put("id", tempId);

        Map<String, String> signMap = TestSignUtil.signMap(map);
        Log.i("设备信息1==", JSONObject.toJSONString(map));
        JSONObject.toJSONString(map);
        mPresenter.cancelOrder(signMap);

    }

    @Override
    public void callBackgetRecord(int code, JSONObject obj, String msg) {

    }
}

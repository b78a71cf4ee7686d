/*
 * Shows one order's detail, found by the "id" intent extra, with a countdown and two bottom
 * popups. initView wires the back button and both popups, then requests the detail through the
 * presenter with a signed map. callBackgetDetail parses the reply into bean, fills the amount,
 * price, total, first payment card and nickname views, and starts a per-second countdown from the
 * order's create time. Only after that does it attach the contact, QR and confirm handlers,
 * because they read bean. The countdown subscription goes into mCompositeDisposable when that
 * container is open.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.galberex.mvp.module.jiedian.CVOrderDetail;
import com.galberex.mvp.module.jiedian.PVOrderDetailImpl;
import com.galberex.mvp.module.zichan.cunru.bean.OrderListDetailBeanTx;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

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

public class VTxEnsureActivity extends BaseActivity<PVOrderDetailImpl> implements CVOrderDetail.IVVOrderDetail {
    /**
     * Order id from the "id" extra; it is null when the extra is absent and is sent as the
     * request's only parameter.
     */
    String id;

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.pop_ly)
    View pop_ly;

    @BindView(R.id.contact)
    TextView contact;

    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.jine)
    TextView jine;

    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.shou_name)
    TextView shou_name;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.type_name)
    TextView type_name;
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.qr_img)
    ImageView qr_img;

    @BindView(R.id.btn)
    TextView btn;

    /**
     * Popup built from popupwindow_seller_message and opened by tapping pop_ly; its own back view
     * closes it.
     */
    private PopupWindowFactory mPopupWindow;
    /**
     * Popup holding col_img, which shows the payment QR code, with close and save controls.
     */
    private PopupWindowFactory mPopupWindow_Img;
    TextView back;

    /**
     * These three views live inside the popup layout, not the activity layout, so ButterKnife does
     * not bind them and initView looks them up by hand.
     */
    ImageView col_img;
    View close;
    TextView save;

    /**
     * Set only when a detail reply with code 0 parses; every handler that reads it is attached
     * after that point.
     */
    OrderListDetailBeanTx bean;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VTxEnsureActivity.this.finish();
            }
        });


        id = getIntent().getStringExtra("id");
        getDetail(id);


        View contentView_2 = getLayoutInflater().inflate(R.layout.popupwindow_seller_message, null);
        back = (TextView) contentView_2.findViewById(R.id.back);

        // Full screen width and 464 dp converted to pixels; the last two arguments go to
        // PopupWindowFactory unchanged.
        mPopupWindow = new PopupWindowFactory(this, contentView_2,
                SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 464),
                false, 4);

        pop_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ifShow check keeps repeated taps from showing the popup on top of itself.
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


        View contentView_3 = getLayoutInflater().inflate(R.layout.popupwindow_collection_layout, null);
        close = contentView_3.findViewById(R.id.close);
        col_img = contentView_3.findViewById(R.id.col_img);
        save=contentView_3.findViewById(R.id.save);
        mPopupWindow_Img = new PopupWindowFactory(this, contentView_3,
                SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 464),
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
                // With the drawing cache on, getDrawingCache returns a bitmap of whatever col_img
                // is showing now, for example the loaded QR code.
                col_img.setDrawingCacheEnabled(true);
                Bitmap img_bitmap = col_img.getDrawingCache();
                boolean saved = SysUtils.saveBitmap(mContext, img_bitmap);
                // the drawing cache is dropped once disabled, so insert it into the gallery first
                MediaStore.Images.Media.insertImage(getContentResolver(), col_img.getDrawingCache(), null, null);
                col_img.setDrawingCacheEnabled(false);
                // The toast reports only the saveBitmap result; the gallery insert above does not
                // affect it.
                show_Toast(saved ? "保存成功" : "保存失败");
            }
        });
     }






    /**
     * Holds the countdown subscription. Each starTime call replaces it.
     */
    Disposable disposable;

    /**
     * time is epoch milliseconds as a string. The interval fires at once and then every second on
     * the io scheduler, and its values are handled on the main thread. Example: created at T and
     * now T+60000 gives cha 60000, and 900000 − 60000 = 840000 ms shows as "14:00".
     */
    private void starTime(String time) {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Date date = new Date();
                        cha = date.getTime() - Long.parseLong(time);
                        // countdown of 15 minutes from the given start time
                        if (cha >= 900000) {
                            // Once 900000 ms have passed, the label stays at "00:00" while the
                            // interval keeps ticking. This branch does not check is_front.
                            count_time.setText("00:00");
                        } else {
                            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                            // Formatting in GMT makes the remaining milliseconds read as a plain
                            // minutes and seconds duration, with no local offset added.
                            format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            String showTime = format.format(900000 - cha);
                            if (is_front) {
                                count_time.setText(showTime);
                            }

                        }


                    }
                });
        // When the composite is null or disposed, the interval is not added to it.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    @BindView(R.id.time)
    TextView count_time;
    /**
     * Milliseconds since the order's create time, overwritten on each tick.
     */
    long cha=0;

    @Override
    public void createPresenter() {
        mPresenter = new PVOrderDetailImpl(mContext, this);
    }

    /**
     * The result comes back through callBackgetDetail, not as a return value.
     */
    private void getDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The signed map is what the presenter receives; params itself is only logged.
        Map<String, String> header = TestSignUtil.signMap(params);
        Log.i("设备信息1==", JSONObject.toJSONString(params));
        mPresenter.getDetail(header);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackgetDetail(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            try {
                // The "data" object is converted to a JSON string and parsed again to map it onto
                // OrderListDetailBeanTx.
                bean = JSONObject.parseObject(JSONObject.toJSONString(jsonObject.getJSONObject("data")), OrderListDetailBeanTx.class);
                // Each amount gets the symbol of the currency found by the reserve field, followed
                // by the value formatted by twoNumber.
                num.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl() + SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()));
                price.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl() + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                jine.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl() + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                // Only the first user card is shown. An empty card list throws
                // IndexOutOfBoundsException, which the catch below handles.
                img.setImageResource(PayTypeUtils.findBeanByid(bean.getUserCard().get(0).getCollectionType()).getPaytype_pic());
                type_name.setText(bean.getUserCard().get(0).getOpenBank());
                shou_name.setText(bean.getUserCard().get(0).getOpenAccountPerson());
                account.setText(bean.getUserCard().get(0).getUserAccount());
                nickname.setText(bean.getUserDealInfo().getNickname());
                // The create time is turned into milliseconds and then into a string, which
                // starTime parses back into a long.
                starTime(String.valueOf(SysUtils.formatDateTimeToLong(bean.getAssetUsdc().getCreate_time())));

                List<String> qr_list = new ArrayList<>();
                // The QR popup is wired only when the first card has a QR URL; otherwise tapping
                // qr_img does nothing.
                if (!TextUtils.isEmpty(bean.getUserCard().get(0).getQrCodeUrl())) {
                    qr_list.add(bean.getUserCard().get(0).getQrCodeUrl());
                    // The image loads into col_img, the popup's view, not into the qr_img
                    // thumbnail.
                    LoadImageUrl(col_img, qr_list.get(0));

                    qr_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!mPopupWindow_Img.ifShow()) {
                                mPopupWindow_Img.showAtLocation(qr_img, Gravity.BOTTOM, 0, 0);
                            }

                        }
                    });

                }
                contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(VTxEnsureActivity.this, VChatActivity.class);
                        // Chat gets the order id and the first card's uid.
                        intent.putExtra("id", bean.getAssetUsdc().getId());
                        intent.putExtra("uid", bean.getUserCard().get(0).getUid());
                        startActivity(intent);

                    }
                });

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(VTxEnsureActivity.this, VSoldComActivity.class);
                        // Passes the whole bean to VSoldComActivity, and finishing here means Back
                        // from there skips this screen.
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                        VTxEnsureActivity.this.finish();
                    }
                });
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                // Reached when a nested object is null or the card list is empty. Views filled
                // before the failure keep their values, and handlers later in the block are not
                // attached.
                Log.e("VTxEnsureActivity", "detail bind failed", e);
                show_Toast("订单数据不完整");
            }

        } else {
            // Any non-zero code shows the server's message and binds nothing.
            show_Toast(message);
        }
    }

    @Override
    public void callBackcancel(int code, boolean success, String message) {

    }

    @Override
    public void callBackhaspay(int code, boolean success, String message) {

    }

    @Override
    public void callBackUserRelease(int code, JSONObject jsonObject, String message) {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vtx_ensure;
    }

    @Override
    public void showLoading() {

    }
}

/*
 * Shows one order's payment-confirmation screen. initView reads the "id" extra and asks the
 * presenter for the order detail. callBackgetDetail then fills the amounts, the payee card, the
 * nickname and an optional QR image from the returned bean. The same callback starts a
 * once-a-second countdown of 15 minutes from the order's create time, and only after that wires
 * the chat and confirm buttons, which read the stored bean. Copy icons put the shown payee name or
 * account on the clipboard, and a bottom popup is built once in initView and opened from pop_ly.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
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

public class VAcceptEnsureActivity extends BaseActivity<PVOrderDetailImpl> implements CVOrderDetail.IVVOrderDetail{

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.pop_ly)
    View pop_ly;
    /**
     * Has no binding annotation; initView looks it up inside the popup layout and uses it to close
     * the popup.
     */
    TextView back;

    @BindView(R.id.contact)
    TextView contact;

    @BindView(R.id.copy_1)
    ImageView copy_1;
    @BindView(R.id.copy_2)
    ImageView copy_2;
    private ClipData mClipData;
    private ClipboardManager clipboardManager;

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
    @BindView(R.id.time)
    TextView count_time;

    private PopupWindowFactory mPopupWindow;

    Transferee transferee;
    TransferConfig config;

    Disposable disposable;
    /**
     * Order id from the launching intent's "id" extra; null when the extra is absent.
     */
    String id;

    /**
     * Parsed order detail; stays null until a code-0 detail response parses, and the contact and
     * confirm listeners read it only when clicked.
     */
    OrderListDetailBeanTx bean;

    @Override
    public int setContentViewId() {
        return R.layout.activity_accept_ensure;
    }

    /**
     * Copies whatever text the view currently shows, so a tap before the detail arrives copies the
     * layout's default text; each call replaces the clipboard's primary clip.
     */
    private void copy(String account){
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        mClipData = ClipData.newPlainText("Label", account);
        //添加ClipData对象到剪切板中
        clipboardManager.setPrimaryClip(mClipData);
        show_Toast("复制成功");
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        id = getIntent().getStringExtra("id");
        getDetail(id);

        View view = getLayoutInflater().inflate(R.layout.popupwindow_seller_message, null);
        back = (TextView) view.findViewById(R.id.back);
        // The popup is the full screen width and 464dp tall, converted to pixels for this device.
        mPopupWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this,464),false, 4);

        pop_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips showAtLocation while the popup is already up, so repeated taps do not open
                // it again.
                if (!mPopupWindow.ifShow()){
                    mPopupWindow.showAtLocation(pop_ly, Gravity.BOTTOM,0,0);
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        copy_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(shou_name.getText().toString());
            }
        });

        copy_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(account.getText().toString());
            }
        });

    }

    /**
     * Milliseconds elapsed since the order's create time, recomputed on every tick.
     */
    long cha = 0;

    /**
     * Ticks at once and then every second, and each tick measures elapsed time against 900000 ms
     * (15 minutes) and shows the remainder as mm:ss. For example, an order created 200 s ago gives
     * d = 700000 ms, shown as 11:40. At or past 15 minutes the text is fixed at 00:00.
     */
    private void starTime(String time){
        //计时器，15分钟倒计时
        disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        Date date1 = new Date();
                        cha = date1.getTime() - SysUtils.formatDateTimeToLong(time);

                        if (cha >= 900000L){
                            count_time.setText("00:00");
                        }else {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                            // The remainder is formatted as if it were an instant, so fixing the
                            // zone at GMT keeps a device offset such as +05:30 from shifting the
                            // minutes shown.
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            long d = 900000L-cha;
                            String str = simpleDateFormat.format(d);
                            // The running display updates only while is_front is true; the 00:00
                            // branch above writes regardless of it.
                            if(is_front){
                                count_time.setText(str);
                            }
                        }

                    }
                });
        // The subscription runs until it is disposed, and it joins mCompositeDisposable only when
        // that container exists and is still open.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }

    }



    @Override
    public void createPresenter() {
        mPresenter = new PVOrderDetailImpl(mContext,this);
    }

    /**
     * Builds a one-entry map, signs it with TestSignUtil and sends the signed map; the log line
     * prints the unsigned map.
     */
    private void getDetail(String id){

        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        Map<String, String> signmap = TestSignUtil.signMap(map);
        Log.i("设备信息1==", JSONObject.toJSONString(map));
        mPresenter.getDetail(signmap);

    }

    /**
     * Code 0 fills the screen from "data", and any other code only shows msg. Every card field
     * uses getUserCard().get(0); an order without a card, like one missing a field, is reported
     * as incomplete.
     */
    @Override
    public void callBackgetDetail(int code, JSONObject jsonObject, String msg) {
        if (code==0){

            try {

                // Re-serializes the "data" object so fastjson can map it onto
                // OrderListDetailBeanTx.
                bean = JSONObject.parseObject(JSONObject.toJSONString(jsonObject.getJSONObject("data")), OrderListDetailBeanTx.class);

                // The countdown starts before any view is filled, so if a later field is missing,
                // the catch below reports incomplete data while the timer keeps running.
                starTime(bean.getAssetUsdc().getCreate_time());

                // Amount and unit price take their currency symbol from the asset's reserve value;
                // the quantity line always ends in "USDs".
                num.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl()+SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                price.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl()+SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                jine.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber())+"USDs");

                img.setImageResource(PayTypeUtils.findBeanByid(bean.getUserCard().get(0).getCollectionType()).getPaytype_pic());
                type_name.setText(bean.getUserCard().get(0).getOpenBank());
                shou_name.setText(bean.getUserCard().get(0).getOpenAccountPerson());
                account.setText(bean.getUserCard().get(0).getUserAccount());

                nickname.setText(bean.getUserDealInfo().getNickname());

                List<String> list = new ArrayList<>();
                // Without a QR URL the image viewer is not configured and qr_img gets no click
                // listener.
                if (!TextUtils.isEmpty(bean.getUserCard().get(0).getQrCodeUrl())){

                    list.add(bean.getUserCard().get(0).getQrCodeUrl());

                    transferee = Transferee.getDefault(this);

                    config = TransferConfig.build()
                            .setSourceImageList(list)
                            .setProgressIndicator(new ProgressPieIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindImageView(qr_img, list);


                    qr_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The list holds one image, so the viewer always opens at index 0.
                            config.setNowThumbnailIndex(0);

                            transferee.apply(config).show();

                        }
                    });

                }

                contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(VAcceptEnsureActivity.this, VChatActivity.class);
                        // The chat screen receives the asset order id and the uid of the first
                        // payee card.
                        intent.putExtra("id",bean.getAssetUsdc().getId());
                        intent.putExtra("uid",bean.getUserCard().get(0).getUid());
                        startActivity(intent);

                    }
                });

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(VAcceptEnsureActivity.this, VSoldComActivity.class);
                        // The whole bean travels as an extra, and finish() removes this screen so
                        // back does not return to it.
                        intent.putExtra("bean",bean);
                        startActivity(intent);
                        finish();

                    }
                });

            }catch (NullPointerException | IndexOutOfBoundsException e){
                Log.e("VAcceptEnsureActivity", "order detail incomplete", e);
                show_Toast("订单数据不完整");
            }


        }else {
            show_Toast(msg);
        }
    }

    /**
     * This screen takes no action on pay-status, release or cancel results, nor on the loading
     * hooks below; they stay empty to satisfy the interface.
     */
    @Override
    public void callBackhaspay(int code, boolean b, String msg) {

    }

    @Override
    public void callBackUserRelease(int code, JSONObject jsonObject, String msg) {

    }

    @Override
    public void callBackcancel(int code, boolean b, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

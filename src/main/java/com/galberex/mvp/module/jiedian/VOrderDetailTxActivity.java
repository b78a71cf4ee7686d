/*
 * Drives an order detail screen through its presenter. initView reads the order id, builds the QR
 * popup and wires the buttons, then getDetail sends a signed request whose reply arrives in
 * callBackgetDetail. That reply fills the amount, payment-account and QR views and stores the
 * parsed order in bean, which the chat link and both success screens read later. Confirm and
 * cancel each go through a dialog first, send a signed request carrying the same id, and keep the
 * loading view on until their callback clears it.
 */
package com.galberex.mvp.module.jiedian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.galberex.mvp.module.zichan.cunru.bean.OrderListDetailBean;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.dialog.CancelOrderPayDialog;
import com.galberex.widget.dialog.EnsurePayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one order's detail, loaded by the "id" extra, and lets the user confirm payment or cancel
 * the order. Both outcomes post refresh event REFRESH_ORDER_LIST and close this screen.
 */
public class VOrderDetailTxActivity extends BaseActivity<PVOrderDetailImpl> implements CVOrderDetail.IVVOrderDetail {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.jine)
    TextView jine_;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.type_name)
    TextView type_name;
    @BindView(R.id.shou_name)
    TextView shou_name;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.qr_img)
    ImageView qr_img;

    /**
     * Popup views that ButterKnife does not bind; initView looks them up in the inflated popup
     * layout, so they are null until it runs.
     */
    View close;
    ImageView col_img;
    TextView save;

    @BindView(R.id.name_ly)
    View name_ly;
    @BindView(R.id.account_ly)
    View account_ly;
    @BindView(R.id.contact_ly)
    View contact_ly;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.del)
    View del;
    @BindView(R.id.bot_ly)
    View bot_ly;
    /**
     * Bottom popup that shows the full QR image with close and save buttons.
     */
    private PopupWindowFactory mPopupWindow_Img;

    String uid;

    /**
     * Parsed order from the latest successful detail reply; it stays null until then, which is why
     * both success screens check it.
     */
    OrderListDetailBean bean;
    String id;
    /**
     * Gains one entry for each successful detail reply; only index 0 is ever read.
     */
    List<String> qrCodeUrl = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_vorder_detail_tx;
    }


    @Override
    protected void initView(){
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // The popup is inflated before getDetail is called, so col_img already exists when the
        // detail reply loads the QR image into it.
        View v = getLayoutInflater().inflate(R.layout.popupwindow_collection_layout, null);

        close = v.findViewById(R.id.close);
        col_img = (ImageView)v.findViewById(R.id.col_img);
        save = (TextView)v.findViewById(R.id.save);
        mPopupWindow_Img = new PopupWindowFactory(this, v, SysUtils.getScreenWidth(this),  SysUtils.dip2px(this,464), false,4);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_Img.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache supplies a bitmap of the loaded image; it is turned off
                // afterwards so the cached bitmap is not kept for later redraws.
                col_img.setDrawingCacheEnabled(true);
                boolean saved = SysUtils.saveBitmap(mContext, col_img.getDrawingCache());
                // The same bitmap is also inserted into the system image store; the toast reports
                // only the saveBitmap result.
                MediaStore.Images.Media.insertImage(getContentResolver(), col_img.getDrawingCache(), null, null);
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
        // The id is kept in a field because the detail, confirm and cancel requests all send it.
        id = getIntent().getStringExtra("id");



        name_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the payee name as the detail reply filled it; before that reply arrives,
                // it copies whatever text the layout holds.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", shou_name.getText());
                cm.setPrimaryClip(mClipData);
                show_Toast("账号已复制到剪切板");
            }
        });
        account_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", account.getText());
                cm.setPrimaryClip(mClipData);
                show_Toast("账号已复制到剪切板");
            }
        });



        // Sent after the back, copy and popup listeners are set; the reply is handled in
        // callBackgetDetail.
        getDetail(id);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment request is sent only when the user confirms in this dialog, through
                // haspay.
                EnsurePayDialog dialog = new EnsurePayDialog(VOrderDetailTxActivity.this);
                dialog.setOnClickBottomListener(new EnsurePayDialog.OnClickBottomListener() {
                    @Override
                    public void onGoto() {
                        haspay();
                    }
                });
                dialog.show();

            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is sent only when the user confirms in this dialog, through
                // cancel.
                CancelOrderPayDialog dialog = new CancelOrderPayDialog(VOrderDetailTxActivity.this);
                dialog.setOnClickBottomListener(new CancelOrderPayDialog.OnClickBottomListener() {
                    @Override
                    public void onGoto() {
                        cancel();
                    }
                });
                dialog.show();

            }
        });
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVOrderDetailImpl(mContext, this);
    }

    /**
     * Builds a one-entry map holding the order id, passes it through TestSignUtil.signMap and
     * hands the signed map to the presenter.
     */
    private  void getDetail(String id){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        Map<String,String> signedMap = TestSignUtil.signMap(map);
        Log.i("设备信息1==",JSONObject.toJSONString(map));
        mPresenter.getDetail(signedMap);
    }
    @Override
    public void callBackgetDetail(int code, JSONObject data, String msg) {
        if (code == 0) {
            // The nested data object is turned back into JSON text and parsed into
            // OrderListDetailBean, which replaces any earlier bean.
            bean = JSONObject.parseObject( JSONObject.toJSONString(data.getJSONObject("data")),OrderListDetailBean.class);
            num.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()));
            // Price and money get a currency symbol looked up from the reserve field, and each
            // number is formatted by SysUtils.twoNumber.
            price.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl()+SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
            jine_.setText(Cur_SymUtils.findByCur(bean.getAssetUsdc().getReserve()).getSybl()+SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
            time.setText(bean.getAssetUsdc().getCreate_time());
            // Only the first card in the user card list feeds the payment icon, bank, payee and
            // account views.
            img.setImageResource(PayTypeUtils.findBeanByid(bean.getUserCard().get(0).getCollectionType()).getPaytype_pic());
            type_name.setText(bean.getUserCard().get(0).getOpenBank());
            shou_name.setText(bean.getUserCard().get(0).getOpenAccountPerson());
            account.setText(bean.getUserCard().get(0).getUserAccount());
            qrCodeUrl.add(bean.getUserCard().get(0).getQrCodeUrl());
            // With an empty QR URL the popup image is not loaded and qr_img gets no click
            // listener, so tapping it does nothing.
            if (!TextUtils.isEmpty(bean.getUserCard().get(0).getQrCodeUrl())) {
                LoadImageUrl(col_img, qrCodeUrl.get(0));

                qr_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checking first keeps repeated taps from opening the popup again while it
                        // is showing.
                        if (!mPopupWindow_Img.ifShow()) {
                            mPopupWindow_Img.showAtLocation(qr_img, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
            }
            contact_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VOrderDetailTxActivity.this, VChatActivity.class);
                    // The chat screen receives the order id as id and the sender info as uid.
                    intent.putExtra("id",bean.getAssetUsdc().getId());
                    intent.putExtra("uid",bean.getAssetUsdc().getSender_info());
                    startActivity(intent);
                }
            });
            // Order state "3" hides the bottom area; any other state leaves it as laid out.
            if (bean.getAssetUsdc().getState().equals("3")){
                bot_ly.setVisibility(View.GONE);
            }

        } else {
            show_Toast(msg);
        }
    }

    /**
     * Sends the signed id to the presenter and turns on the loading view, which callBackhaspay
     * turns off on both success and failure.
     */
    private void haspay(){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        mPresenter.haspay(TestSignUtil.signMap(map));
        loadingView(true);
    }
    @Override
    public void callBackhaspay(int code, boolean suc, String msg) {
        if (suc) {
            // Event REFRESH_ORDER_LIST tells other screens to reload order data before this one closes.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_ORDER_LIST, null));
            // The success screen shows the quantity with a leading plus sign, or an empty amount
            // if no detail reply was parsed.
            VJieDSuccessActivity.start(mContext,getString(R.string.fkcg),"",bean != null ? "+"+SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) : "","USDs",false);
            finish();
        } else {
            show_Toast(msg);
        }
        // Runs after finish as well, because finish does not stop the rest of this method.
        loadingView(false);
    }

    /**
     * Same request as haspay, but sent through the presenter's cancel call; the reply goes to
     * callBackcancel.
     */
    private void cancel(){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        mPresenter.cancel(TestSignUtil.signMap(map));
        loadingView(true);
    }
    @Override
    public void callBackcancel(int code, boolean suc, String msg) {
        if (suc) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_ORDER_LIST, null));
            // Unlike the payment result, this amount has no plus sign.
            VJieDSuccessActivity.start(mContext,getString(R.string.quxiao_success),"",bean != null ? SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) : "","USDs",false);
            finish();
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }


    /**
     * Does nothing with this reply on this screen.
     */
    @Override
    public void callBackUserRelease(int code, JSONObject data, String msg) {

    }
    /**
     * Left empty; this screen shows progress through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}

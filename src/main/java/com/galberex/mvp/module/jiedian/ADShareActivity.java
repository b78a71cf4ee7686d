/*
 * Shows a shareable advertisement card and lets the user save it as an image. initView styles the
 * page by the "type" extra and requests the ad through the presenter, using the "id" extra and
 * signed parameters. It also sets up a horizontal list of payment-method icons. The presenter
 * answers in callBackgetAdInfo, which fills price, name, balance and avatar, feeds the payment
 * list, stores the QR text and starts a background task that renders the QR bitmap into qr_img.
 * Saving draws the whole root view into a bitmap and writes it to the gallery.
 */
package com.galberex.mvp.module.jiedian;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.RoundAngleImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADShareActivity extends BaseActivity<PVADShareImpl> implements  CVADShare.IVVADShare {

    @BindView(R.id.imagebtn_back) View imagebtn_back;
    @BindView(R.id.type_rev) RecyclerView type_rev;
    @BindView(R.id.root) View root;
    @BindView(R.id.linearlayout_status)View linearlayout_status;
    @BindView(R.id.text1) TextView text1;
    @BindView(R.id.pay_type) TextView pay_type;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.num) TextView num;
    @BindView(R.id.qr_img) ImageView qr_img;
    @BindView(R.id.save) View save;
    @BindView(R.id.img) RoundAngleImageView img;
    /**
     * Shows one icon per payment-method code parsed from the ad's trading field.
     */
    QuickAdapter_Pay quickAdapter_pay;

    @Override
    public int setContentViewId() {
        return R.layout.activity_adshare;
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only "1" and "2" change the page; any other value leaves the layout's defaults. "2"
        // recolours the root and status areas and swaps both labels.
        String type=getIntent().getStringExtra("type");
        switch (type){
            case "1":
                text1.setText(getString(R.string.ad_share_text1)+getString(R.string.home_pay));
                break;
            case "2":
                root.setBackgroundColor(Color.parseColor("#F06151"));
                text1.setText(getString(R.string.ad_share_text1)+getString(R.string.home_tixian));
                pay_type.setText(getString(R.string.txfs_));
                linearlayout_status.setBackgroundColor(Color.parseColor("#F06151"));
                break;
        }

        // Only sends the request; the results arrive later in callBackgetAdInfo.
        getInfo(getIntent().getStringExtra("id"));

        quickAdapter_pay =new QuickAdapter_Pay();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        type_rev.setLayoutManager(linearLayoutManager);
        type_rev.setAdapter(quickAdapter_pay);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures root at its current size, so the saved image shows whatever is laid out
                // at tap time, including the QR code once it has been generated.
                SysUtils.saveImageToGallerys(ADShareActivity.this,getBitmapByView(root));
                show_Toast("已保存");
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter=new PVADShareImpl(mContext,this);
    }

    private void getInfo(String id) {
        Map<String,String>params=new HashMap<>();
        params.put("id",id);
        // TestSignUtil signs the parameters before the call, and the presenter receives only the
        // signed map.
        Map<String,String>signParams=TestSignUtil.signMap(params);
        mPresenter.getAdInfo(signParams);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * QR text from the last successful response. It is assigned before generateBitmap starts, and
     * the task then reads it on a background thread.
     */
    String qrcode;
    @Override
    public void callBackgetAdInfo(int code, JSONObject object, String msg) {
        // Code 0 fills the card; any other code only shows the server message.
        switch (code){
            case 0:
                // trading arrives as a bracketed list string; for example "[1,2]" becomes "1" and
                // "2", and the adapter maps each entry to an icon.
                quickAdapter_pay.replaceData(get_Pay_Types(object.getString("trading")));

                // The currency symbol is looked up from legalTender, then followed by the price as
                // formatted by SysUtils.twoNumber.
                price.setText(Cur_SymUtils.findByCur(object.getString("legalTender")).getSybl()+
                        SysUtils.twoNumber(object.getString("price")));

                name.setText(object.getString("nickname"));
                num.setText(SysUtils.twoNumber(object.getString("balance"))+"USDs");
                qrcode=object.getString("qrCode");
                LoadImageUrl(img,object.getString("portrait"));

                new generateBitmap().execute();

                break;
            default:
                show_Toast(msg);
                break;
        }
    }
    /**
     * Removes every '[' and ']' and splits on commas without trimming, so "[a, b]" yields "a" and
     * " b". An empty string or "[]" yields one empty entry. The list from Arrays.asList is
     * fixed-size.
     */
    private List<String> get_Pay_Types(String trading) {
        String ts=trading.replace("[","").replace("]","");
        List<String>tts= Arrays.asList(ts.split(","));
        return tts;
    }

    public static class QuickAdapter_Pay extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter_Pay() {
            super(R.layout.pay_type_item_layout);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // PayTypeUtils looks up each code's picture, which becomes the item's background.
            helper.setBackgroundRes(R.id.img, PayTypeUtils.findBeanByid_new(item).getPaytype_pic());
        }
    }

    /**
     * Allocates a bitmap the size of the view and has the view draw itself, background included,
     * onto it. RGB_565 has no alpha, so transparent areas come out opaque. The view must already
     * be laid out, because a zero width or height makes createBitmap throw.
     */
    public Bitmap getBitmapByView(View v) {
        Bitmap bitmap = null;
        // 根据view的宽度和高度来获取bitmap图片
        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // 然后将控件的背景和该view的背景画到bitmap上面
        v.draw(canvas);
        return bitmap;
    }


    /**
     * Encodes qrcode into a 500 by 500 bitmap in doInBackground, off the main thread.
     * onPostExecute then sets it on qr_img on the main thread.
     */
    class generateBitmap extends AsyncTask<Void, Void, Void> {
        Bitmap bitmap;

        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            bitmap = SysUtils.generateBitmap(qrcode, 500, 500);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            qr_img.setImageBitmap(bitmap);
            super.onPostExecute(result);
        }
    }
}

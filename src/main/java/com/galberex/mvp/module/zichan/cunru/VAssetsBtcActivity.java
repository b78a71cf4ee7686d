/*
 * Deposit screen for one currency. It shows the value passed as chain_type both as text and as a
 * QR code, titles the screen with huobi_name, and shows the signed-in user's nickname and portrait
 * from stored user info. initView wires throttled click streams for back, for share (which swaps
 * the text layout for the share layout) and for copy (which puts the shown address on the
 * clipboard). It then starts an AsyncTask that builds the QR bitmap off the main thread. The
 * task's background step writes the bitmap field, its post step shows it, and onDestroy recycles
 * it.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.widget.CircleImageView;

import java.util.concurrent.TimeUnit;

public class VAssetsBtcActivity extends BaseActivity<PVAssetsBtcImpl> implements CVAssetsBtc.IVVAssetsBtc {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.assetsbtc_imagebtn_share)
    ImageButton assetsbtc_imagebtn_share;
    @BindView(R.id.cunru_title)
    TextView cunru_title;
    @BindView(R.id.chaine_desc)
    TextView chaine_desc;
    @BindView(R.id.qrcode_imagview)
    ImageView qrcode_imagview;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.copycode_btn_tv)
    TextView copycode_btn_tv;
    @BindView(R.id.wenben_llayout)
    LinearLayout wenben_llayout;
    @BindView(R.id.shared_llayout)
    LinearLayout shared_llayout;
    /**
     * Read from the intent in initView and used both as the address text and as the QR content, so
     * the copied text and the scanned code match apart from surrounding whitespace, which copy
     * trims.
     */
    String chain_type;
    @BindView(R.id.user_headiamg)
    CircleImageView user_headiamg;
    @BindView(R.id.user_nikeName)
    TextView user_nikeName;

    /**
     * Written on the task's worker thread and read on the main thread; it stays null until the
     * task has run.
     */
    Bitmap bitmap;

    @Override
    public void createPresenter() {
        mPresenter = new PVAssetsBtcImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        chain_type = intent.getStringExtra("chain_type");
        address_tv.setText(chain_type);
        // String concatenation turns a missing huobi_name extra into the text "null" in both the
        // title and the description.
        cunru_title.setText(getResources().getString(R.string.cunru_title) + intent.getStringExtra("huobi_name"));
        chaine_desc.setText("仅用于" + intent.getStringExtra("huobi_name") + "充值地址");

        String personal = AuthPreferences.getUserInfo();
        // The stored user info has to parse as a JSON object that holds nickname and portrait;
        // only the portrait is logged.
        JSONObject object = JSONObject.parseObject(personal);
        Log.i("portrait=====", String.valueOf(object.getString("portrait")));
        user_nikeName.setText(object.getString("nickname"));
        LoadImageUrl(user_headiamg, object.getString("portrait"));

        // throttleFirst keeps only the first click in each 1000 ms window, so two taps 300 ms
        // apart act once; each subscription is handed to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(o -> finish()));
        addDisposable(RxView.clicks(assetsbtc_imagebtn_share).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Share builds no image here; it only hides the text layout and shows the
                    // share layout.
                    wenben_llayout.setVisibility(View.GONE);
                    shared_llayout.setVisibility(View.VISIBLE);
                }));
        addDisposable(RxView.clicks(copycode_btn_tv).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    ClipboardManager cmb=(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies what is displayed, trimmed, rather than reading chain_type directly.
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", address_tv.getText().toString().trim()));
                    show_Toast(getResources().getString(R.string.success));
                }));

        addDisposable(RxView.clicks(wenben_llayout).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                })
        );
        addDisposable(RxView.clicks(shared_llayout).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                })
        );

        // Started last, after the text views are filled; the image view stays empty until
        // onPostExecute runs.
        new generateBitmap().execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the QR code task may not have finished yet
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vassetsbtc;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //    生成二维码的异步任务
    class generateBitmap extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The QR is requested at 200 by 200 and stored in the activity field so that onDestroy
            // can recycle it.
            bitmap = SysUtils.generateBitmap(chain_type, 200, 200);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground, so the image view is only touched from
            // the UI thread.
            qrcode_imagview.setImageBitmap(bitmap);
            super.onPostExecute(aVoid);
        }
    }

}

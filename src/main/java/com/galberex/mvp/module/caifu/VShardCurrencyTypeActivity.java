/*
 * Renders a shareable card for one holding from intent extras, with the user's avatar, nickname
 * and an invitation QR code, and lets the user save or share an image of it. initView fills the
 * text fields, colors and progress ring from the extras. It then reads stored user info to build
 * the invitation link, which a background task turns into the QR bitmap. The save button snapshots
 * the card frame into a JPEG via saveImageToGallery. The share button only sets ifShared, and the
 * next successful save opens the share chooser with that file. The QR bitmap is kept in a field so
 * onDestroy can recycle it.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.CircleProgressView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * desc : 分享币种界面
 */
public class VShardCurrencyTypeActivity extends BaseActivity {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.user_headimag)
    CircleImageView user_headimag;
    @BindView(R.id.shared_iamgbtn)
    ImageButton shared_iamgbtn;
    @BindView(R.id.nikename_tv)
    TextView nikename_tv;
    @BindView(R.id.holdon_data_tv)
    TextView holdon_data_tv;
    @BindView(R.id.money_type_tv)
    TextView money_type_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.pinjun_jiage)
    TextView pinjun_jiage;//持仓均价
    @BindView(R.id.peizhi_bili)
    TextView peizhi_bili;//配置比例
    @BindView(R.id.lastone_day)
    TextView lastone_day;

    @BindView(R.id.total_shouyi)
    TextView total_shouyi;//总收益

    @BindView(R.id.circle_progressView)
    CircleProgressView circle_progress;
    @BindView(R.id.capter_screenshot_frlayout)
    FrameLayout capter_screenshot_frlayout;
    @BindView(R.id.baocun_tupian_llayout)
    LinearLayout baocun_tupian_llayout;
    @BindView(R.id.shared_llayout)
    LinearLayout shared_llayout;
    @BindView(R.id.pic_type_imagview)
    ImageView pic_type_imagview;
    @BindView(R.id.button_text)
    Button button_text;
    @BindView(R.id.qrcode_imagview)
    ImageView qrcode_imagview;//二维码图片
    /**
     * QR bitmap written by the background task and recycled in onDestroy; it is null until the
     * task finishes.
     */
    Bitmap bitmap;
    String qrCodeImagUrl;//二维码图片链接地址
    /**
     * Checked at the end of saveImageToGallery; it stays set if a save fails while writing the
     * file, because those paths return early.
     */
    private boolean ifShared;

    /**
     * Both arrays are indexed by the currency type extra parsed as an integer and hold 16 entries,
     * so the type must be a decimal in 0 to 15.
     */
    private Integer[] pic_list = {R.mipmap.usdc_big, R.mipmap.eth_big, R.mipmap.umi_big,
            R.mipmap.btc_big, R.mipmap.bch_big, R.mipmap.ltc_big,
            R.mipmap.etc_big, R.mipmap.xmr_big, R.mipmap.zec_big,
            0, R.mipmap.dash_big, 0,
            R.mipmap.atom_big, R.mipmap.dcr_big, R.mipmap.rep_big,
            R.mipmap.zen_big};
    /**
     * Entries go through Color.parseColor, so only indexes holding a #RRGGBB string can serve as
     * the ring color.
     */
    private String[] color_array = {"0", "#4D4E50", "#0F7C66",
            "#F59C3D", "#8DC351", "#BEBEBE",
            "#669073", "#FF6600", "#EFB954",
            "9", "#2BBDF5", "11",
            "#303146", "#2DD8A2", "#602453",
            "#1AB9BE"};

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        Intent mIntent = getIntent();
        // Every extra is read as a string, so the caller must put them as strings; currencyType
        // and progress_str are also parsed as integers below.
        String currencyType = mIntent.getStringExtra("currencyType");
        holdon_data_tv.setText(mIntent.getStringExtra("holdondata"));
        balance_tv.setText("$" + mIntent.getStringExtra("balance"));//余额
        money_type_tv.setText(mIntent.getStringExtra("currencyName"));
        pinjun_jiage.setText(mIntent.getStringExtra("pinjunprice"));
        peizhi_bili.setText(mIntent.getStringExtra("peizibili"));

        String lastone_str = mIntent.getStringExtra("lastdayup"); //昨日持仓涨跌幅
        // Any minus sign selects the falling style: "-1.25" becomes "-$1.25" after the insert at
        // index 1 and shows as "▼-$1.25" in red, while "1.25" shows as "▲1.25" in green without a
        // dollar sign. The extra must be present, since contains is called on it.
        if (lastone_str.contains("-")) {

            StringBuffer strBuf = new StringBuffer(lastone_str);
            strBuf.insert(1, "$");
            lastone_day.setText("▼" + strBuf);//昨日持仓涨跌幅

            lastone_day.setTextColor(Color.parseColor("#DC5843"));
        } else {
            lastone_day.setText("▲" + lastone_str);//昨日持仓涨跌幅
            lastone_day.setTextColor(Color.parseColor("#18BC9B"));
        }


        total_shouyi.setText(mIntent.getStringExtra("totalshouyi"));
        button_text.setText(this.getResources().getString(R.string.buy_into) + mIntent.getStringExtra("currencyName"));

        pic_type_imagview.setBackgroundResource(pic_list[Integer.valueOf(currencyType)]);
        circle_progress.setProgressCorlor(Color.parseColor(color_array[Integer.valueOf(currencyType)]));
        // The progress extra must parse as an int; the second argument is passed to the view as
        // the animation length.
        circle_progress.startAnimProgress(Integer.parseInt(mIntent.getStringExtra("progress_str")), 600);

        circle_progress.setOnAnimProgressListener(new CircleProgressView.OnAnimProgressListener() {
        @Override   public void valueUpdate(int value) {} });

        //返回键
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
        //保存截图
        addDisposable(RxView.clicks(baocun_tupian_llayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The snapshot is taken from the capture frame at click time, so it shows the
                    // QR code only once the background task has set it.
                    saveImageToGallery(VShardCurrencyTypeActivity.this, SysUtils.getViewBitmap(capter_screenshot_frlayout));
                }));
        //分享
        addDisposable(RxView.clicks(shared_iamgbtn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Set before sharing. The next save in saveImageToGallery opens the share
                    // chooser and clears it.
                    ifShared = true;
                    SysUtils.share(VShardCurrencyTypeActivity.this);
                }));

        //设置用户头像 和 用户名
        String userInfo = AuthPreferences.getUserInfo();

        // Without stored user info, this returns before the QR code is set up.
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        // Avatar, nickname and invitation code all come from the stored user info JSON.
        JSONObject jsonObjectGeneralInfo = JSONObject.parseObject(userInfo);
        String invitation_code = jsonObjectGeneralInfo.getString("invitation_code");
        LoadImageUrl(user_headimag, jsonObjectGeneralInfo.getString("portrait"));
        nikename_tv.setText(jsonObjectGeneralInfo.getString("nickname"));

        // An empty stored language falls back to the system language before it goes into the link.
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }


        qrCodeImagUrl = "https://app.example/download.html?lang=" + language + "&Invitation_code=" + invitation_code;
        Log.i("dfggfdgfdg=====", qrCodeImagUrl);

        // The QR bitmap is built off the main thread; qrCodeImagUrl is assigned just above, so the
        // task reads the finished link.
        new generateBitmap().execute();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the QR bitmap is recycled here; the snapshot passed to saveImageToGallery is not
        // held in this field.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * 保存到相册
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        // 首先保存图片
        File file = new File(Environment.getExternalStorageDirectory(), "galberex");
        // If the folder cannot be created, opening the output stream fails and the first catch
        // reports it.
        if (!file.exists()) {
            file.mkdir();
        }
        // Naming by the current milliseconds gives each save its own file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File appDir = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            try {
                // Quality 100 is the highest JPEG setting; close runs in finally, so the stream is
                // released even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // A failure while writing shows the failure toast and returns, so neither the gallery
            // insert nor sharing happens.
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage copies the saved file into the system media store; if it fails, the
            // toast reports failure, but the file on disk remains and sharing still proceeds.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    appDir.getAbsolutePath(), fileName, null);
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

        if (ifShared) {
            // The file on disk is shared as a file Uri; the flag is cleared afterwards so later
            // saves do not share again.
            shareImag(Uri.fromFile(new File(appDir.getPath())), "shared");
            ifShared = false;
        }
    }

    /**
     * 分享图片
     */
    private void shareImag(Uri myImageUri, String title) {
        // The chooser offers any app that accepts a JPEG sent as an attached stream.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/jpeg");
        sendIntent.putExtra(Intent.EXTRA_STREAM, myImageUri);
        startActivity(Intent.createChooser(sendIntent, title));
    }

    class generateBitmap extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The link is turned into a 200 by 200 bitmap by SysUtils, and the result is stored in
            // the outer field rather than returned.
            bitmap = SysUtils.generateBitmap(qrCodeImagUrl, 200, 200);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so the image view is updated here rather than
            // in doInBackground.
            qrcode_imagview.setImageBitmap(bitmap);
            super.onPostExecute(result);
        }
    }

    @Override
    public void createPresenter() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_shared_currencytype;
    }

}

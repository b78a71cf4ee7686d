/*
 * Shows a shareable card for one holding. The coin icon, name, full name, signed total change and
 * hold cost come from the launching intent; the latest price, the user's nickname and a QR code
 * come from presenter requests. initView fills the views, starts the price and user-info requests,
 * and wires the share button. callBackMianInfo stores the invitation code and then calls
 * getQrCode, whose callbackUrl builds the link that a background task draws as the QR image, so
 * the QR code appears only after both responses arrive. Sharing renders the scroll view into a
 * bitmap, inserts it into the media store and opens a send chooser.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VBtcShareActivity  extends BaseActivity<PVBtcShareImpl> implements CVBtcShare.IVVBtcShare{
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.cur_img)
    ImageView cur_img;
    @BindView(R.id.cur_name)
    TextView cur_name;
    @BindView(R.id.cur_allname)
    TextView cur_allname;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.data1)
    TextView data1;
    @BindView(R.id.fuhao_tv)
    TextView fuhao_tv;
    @BindView(R.id.holdCost)
    TextView holdCost_tv;
    @BindView(R.id.price)
    TextView price_tv;
    @BindView(R.id.share_time)
    TextView time_tv;
    @BindView(R.id.users_name)
    TextView name_tv;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.fview)
    FrameLayout fview;
    /**
     * invitation_code is set in callBackMianInfo and read in callbackUrl; qrCodeImagUrl is built
     * there and read by the background task.
     */
    String short_name,totalIncrease,holdCost,price,total_name,invitation_code,qrCodeImagUrl;
    int picint;
    /**
     * Written on the worker thread in doInBackground and read on the main thread in onPostExecute.
     */
    Bitmap bitmap;
    @Override
    public int setContentViewId() {

        return R.layout.activity_vbtc_share;
    }

    @Override
    protected void initView() {
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A missing extra leaves 0, and getDrawable(0) throws Resources.NotFoundException, so
        // callers must pass a valid drawable id.
        picint = getIntent().getIntExtra("picint",0);
        short_name = getIntent().getStringExtra("short_name");
        cur_img.setImageDrawable(getResources().getDrawable(picint));
        cur_name.setText(getIntent().getStringExtra("name"));
        // Switching on a null String throws NullPointerException, so short_name must be supplied;
        // any symbol not listed falls through to the default name.
        switch (short_name){
            case "BTC":
                total_name = "Bitcoin";
                break;
            case "ETH":
                total_name = "Ethereum";
                break;
            case "BCH":
                total_name = "Bitcoincash";
                break;
            case "XMR":
                total_name = "Monero";
                break;
            case "DASH":
                total_name = "Dash";
                break;
            case "LTC":
                total_name = "Litecoin";
                break;
            case "ETC":
                total_name = "Ethereum";
                break;
            case "ZEC":
                total_name = "Zcash";
                break;
            case "BSV":
                total_name = "BitcoinSV";
                break;
            case "DCR":
                total_name = "Decred";
                break;
            case "ZEN":
                total_name = "Horizen";
                break;
            case "ATOM":
                total_name = "Cosmos";
                break;
            case "BNB":
                total_name = "Binance";
                break;
            case "REP":
                total_name = "Augur";
                break;
            default:
                total_name = "UMI";
                break;
        }

        cur_allname.setText(total_name);

        totalIncrease = getIntent().getStringExtra("totalIncrease");
        // Double.valueOf throws if the extra is missing or not numeric, so the caller must pass a
        // parsable number.
        totalIncrease = SysUtils.twoNumber(Double.valueOf(totalIncrease));

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1.
        int month = calendar.get(Calendar.MONTH)+1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Fields are not zero-padded, so 9:05 prints as "9:5".
        time_tv.setText(year+"/"+month+"/"+date+" "+hour+":"+minute);

        // The sign goes in its own view and the digits stay unsigned: "-3.50" shows "-" with
        // "3.50", while "3.50" shows "+".
        if (totalIncrease.contains("-")){
            totalIncrease = totalIncrease.replace("-","");
            fuhao_tv.setText("-");
        }else {
            fuhao_tv.setText("+");
        }

        // The formatted value must contain a dot: "12.34" puts "12" here and ".34%" in data1;
        // without a fractional part, index 1 throws.
        data.setText(totalIncrease.split("\\.")[0]);

        data1.setText("."+totalIncrease.split("\\.")[1]+"%");

        holdCost = getIntent().getStringExtra("holdCost");

        holdCost_tv.setText("$"+SysUtils.twoNumber(Double.valueOf(holdCost)));

        price = getIntent().getStringExtra("price");
        // The result arrives in callBackNewestPrice, which overwrites price_tv.
        getNewestPricee();

        // throttleFirst keeps the first tap and drops any others within one second, so rapid taps
        // cannot open several choosers; any exception while sharing becomes a toast instead of a
        // crash.
        addDisposable(RxView.clicks(share)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    try {
                        share(this);
                    } catch (Exception e){
                        ToastUtils.show("分享出错");
                    }
                }));
        // Starts the chain that ends with the QR code: user info, then the URL, then the bitmap.
        getUserMian_info();
    }


    /**
     * Captures the scroll view as it is now laid out, so the price, nickname and QR code appear
     * only if their responses have already arrived.
     */
    public void share(Activity activity) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        Bitmap bitmap =  getBitmapByView(scrollview);
        // insertImage stores the bitmap and returns its content URI as a string; a failure here
        // reaches the click handler's catch.
        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                bitmap , null,null));

        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        loadingView(false);
        startActivity(Intent.createChooser(intent, ""));

    }

    /**
     * Sums the children's heights so the bitmap covers the full scrollable content, not just the
     * visible part; RGB_565 drops transparency. If the width or summed height is 0, for example
     * before layout, Bitmap.createBitmap throws IllegalArgumentException.
     */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Empty on purpose: requests here do not show the base loading indicator.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter =  new PVBtcShareImpl(mContext,this);
    }

    //在此处理获取二维码路径
    private void getQrCode() {
        // All three request methods return silently without a token or account, so a logged-out
        // user sees no price, nickname or QR code.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)){
            lang =  SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> map = new HashMap();
        Log.i("打印参数====",map.toString());
        // Only the signing parameters are sent; the empty map carries no fields of its own.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getUrl(signMap);

    }


    @Override
    public void callbackUrl(int status, JSONObject data, String message) {
        // Any status other than 0 is ignored, leaving the QR view empty.
        if (status == 0) {
            String lang = AuthPreferences.getLanguageSet();
            if (TextUtils.isEmpty(lang)){
                lang =  SystemLanguageUtils.getSystemLanguage();
            }
            String domain = data.getString("domain");
            // Only "zh_CN" selects the /cn/ path; every other language, including the system
            // default, gets /tw/.
            if (lang.equals("zh_CN")){
                qrCodeImagUrl = "https://"+domain+"/cn/?code="+ invitation_code;
            }else {
                qrCodeImagUrl = "https://"+domain+"/tw/?code="+ invitation_code;
            }
            // Each AsyncTask runs once, so every response needs a new instance.
            new generateBitmap().execute();
        }

    }

    /**
     * Builds the QR bitmap off the main thread, then sets it on the ImageView on the main thread.
     */
    class generateBitmap extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... unused) {

            // The size is requested as 200 by 200; the ImageView scales the result.
            bitmap = SysUtils.generateBitmap(qrCodeImagUrl, 200, 200);
            return null;
        }

        protected void onPostExecute(Void unused) {
            qrcode.setImageBitmap(bitmap);
            super.onPostExecute(unused);
        }


    }

    /**
     * Requests the user profile; callBackMianInfo receives it.
     */
    private void getUserMian_info() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)){
            lang =  SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> map = new HashMap();
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getMain_info(signMap);
    }

    @Override
    public void callBackMianInfo(int status, JSONObject data, String message) {
        // Status 2 sends the user to login; any other nonzero status is ignored.
        if (status == 0) {
            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                JSONObject result = data.getJSONObject("data");
                invitation_code = result.getString("invitation_code");
                name_tv.setText(result.getString("nickname"));
                // Called only after invitation_code is set, so callbackUrl never builds a link
                // before the code is known.
                getQrCode();
            }
        } else if (status == 2) {
            loadingView(false, "");
            toLogin();
        }
    }


    private void getNewestPricee() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)){
            lang =  SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> map = new HashMap();
        // The coin symbol is the only request parameter, so the price matches the coin shown on
        // the card.
        map.put("currency",short_name);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getNewestPricee(signMap);
    }

    @Override
    public void callBackNewestPrice(int status, JSONObject data, String message) {
        if (status == 0) {
            // Skips updating views when is_front is false, so the response is dropped.
            if (is_front) {
                String str = data.getString("data");
                price_tv.setText("$"+SysUtils.twoNumber(Double.valueOf(str)));
            }
        } else if (status == -2) {
            showToast(message);
            toLogin();
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to a "galberex" folder in external storage,
     * registers it in the gallery, then opens the share chooser for the file. A failed write
     * returns early without sharing.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {

// 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "galberex");
        if (!appDir.exists()) {
            // mkdir creates only this last folder level; the storage root must already exist.
            appDir.mkdir();
        }

        // Names have one-second resolution, so two saves in the same second reuse the name and
        // overwrite the first file.
        String fileName = new SimpleDateFormat("yyyyMMdd HHmmss")
                .format(new Date(System.currentTimeMillis())) + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            loadingView(false);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            loadingView(false);
            return;
        }

// 其次把文件插入到系统相册
        try {
            // Copies the saved file into the media store; a failure is only logged and sharing
            // still goes ahead.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),
                    fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Shares the file's own URI, not the media store copy.
        shareImag(Uri.fromFile(new File(file.getPath())), "shared");
        loadingView(false);
    }

    /**
     * message becomes the chooser title.
     */
    private void shareImag(Uri uri, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, message));
    }

}

/*
 * Shows a page for one item id taken from the intent: the signed-in user's avatar and nickname, a
 * QR code for a link built from that id, and a list of records parsed from the intent's data
 * extra. The user can save the page to the gallery as an image or share it. initView reads the
 * extras and stored profile, builds the link, and starts a background task that turns the link
 * into a QR bitmap. The main thread then shows that bitmap, and onDestroy recycles it. The field
 * bitmap is shared by the task, the view code and onDestroy.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.LingquLukyBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.widget.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VLingquFudaiActivity extends BaseActivity {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.headimag_circleview)
    CircleImageView headimag_circleview;
    @BindView(R.id.qrcode_imagview)
    ImageView qrcode_imagview;
    @BindView(R.id.userNmae_invited_tv)
    TextView userNmae_invited_tv;
    @BindView(R.id.download_llayout)
    LinearLayout download_llayout;
    @BindView(R.id.shred_llayout)
    LinearLayout shred_llayout;
    @BindView(R.id.shared_framelayout)
    FrameLayout shared_framelayout;

    /**
     * QR image. It is written by the background task, then read on the main thread in
     * onPostExecute and in onDestroy.
     */
    Bitmap bitmap;
    /**
     * Link encoded into the QR code. It is set in initView before the task starts, which is why
     * doInBackground can read it.
     */
    String qrCodeImagUrl;
    private List<LingquLukyBean> itemDataBeans=new ArrayList<>();
    /**
     * Created along with the activity, so initView only has to fill it and attach it to the list.
     */
    private QuickAdapter mQuickAdapter =new QuickAdapter();
    private String lukybagData;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent=getIntent();
        String luckybag_id=intent.getStringExtra("id");
        // The data extra must be a JSON array of LingquLukyBean records, parsed near the end of
        // this method.
        lukybagData=intent.getStringExtra("data");

        Log.i("传过来的福袋数据=====", lukybagData);
        String userInfo = AuthPreferences.getUserInfo();
        // With no stored user profile, the method returns here, so the QR code, the three click
        // handlers and the record list are never set up.
        if (TextUtils.isEmpty(userInfo)) return;
        JSONObject UserInfo = JSONObject.parseObject(userInfo);
        String headimag_url = UserInfo.getString("portrait");
        String nickname = UserInfo.getString("nickname");
        LoadImageUrl(headimag_circleview, headimag_url);
        userNmae_invited_tv.setText(nickname + getResources().getString(R.string.invited_friends_desc));
        String languageSet1 = AuthPreferences.getLanguageSet();
        // The language part uses the stored language setting and falls back to the system language
        // when that setting is null or empty. The id and language are appended as given.
        qrCodeImagUrl="http://203.0.113.10:8080/h5/fortune-bag.html?id="+luckybag_id+"&lang="+(TextUtils.isEmpty(languageSet1)? SystemLanguageUtils.getSystemLanguage() :languageSet1)+"&uri=https://app.api.example/";
                Log.i("dfggfdgfdg=====", qrCodeImagUrl);
        // Starts QR generation off the main thread; the image appears only once onPostExecute
        // runs.
        new generateBitmap().execute();

        // throttleFirst lets the first click through and drops further clicks within the next
        // second, so a quick double tap acts once. Each subscription is handed to the base class
        // through addDisposable.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish())
        );
        addDisposable(RxView.clicks(download_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Captures shared_framelayout as it is drawn at click time and writes that
                    // bitmap to storage and the gallery.
                    saveImageToGallery(this, SysUtils.getViewBitmap(shared_framelayout));
                })
        );
        addDisposable(RxView.clicks(shred_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    SysUtils.share(this);
                })
        );
        // Replaces the adapter's data with the parsed records, so the list shows one
        // item_lingqu_record row per record, in array order.
        itemDataBeans = JSONObject.parseArray(lukybagData, LingquLukyBean.class);
        mQuickAdapter.replaceData(itemDataBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mQuickAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is still null if the task has not stored a bitmap yet, hence the check before
        // recycling.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * 保存方法
     * getExternalStorageDirectory 这个路径为sd卡的根目录
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "galberex");
        // The folder sits directly under the external storage root, so one mkdir level is enough.
        // If creating it fails, opening the stream below throws FileNotFoundException and the
        // failure path runs.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds plus .jpg, so each save normally gets a new
        // file.
        String fileName = System.currentTimeMillis() + ".jpg";

        File file = new File(appDir, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The inner finally closes the stream even when compress or flush throws; the outer
            // catches then report the error.
            try {
                // Quality 100 is the highest JPEG setting that compress accepts.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException must be caught before IOException because it is a subclass of
            // it. Both paths show the message and return, so nothing is added to the gallery.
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
            // The success toast appears only if this registration succeeds.
            String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            // insertImage copies the saved file into the media store and returns null when the
            // entry is not created. A null result shows the same message as the catch blocks.
            Toast.makeText(context, inserted != null ? "保存成功" : "保存失败", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            // Thrown if the saved file cannot be opened for that copy.
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
    /**
     * Builds a send intent carrying the image URI as EXTRA_STREAM with JPEG type, then opens the
     * system chooser titled with imagUri.
     */
    private void shareImag(Uri stream, String imagUri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, stream);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, imagUri));
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public void createPresenter() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.linqu_fudai_activity;
    }


    /**
     * A non-static inner class, so convert can call the activity's LoadImageUrl.
     */
    public class QuickAdapter extends BaseQuickAdapter<LingquLukyBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_lingqu_record);
        }
        @Override
        protected void convert(BaseViewHolder helper, LingquLukyBean item) {
            helper
                    .setText(R.id.nikename_tv,item.getName())
                    .setText(R.id.times_show_tv,item.getTime())
                    .setText(R.id.luky_bag_desc,item.getLuky_type_num());
            LoadImageUrl((ImageView)helper.getView(R.id.touxiang_imag),item.getHeadimag_url());
        }
    }
    /**
     * 异步生成二维码图片
     */
    class generateBitmap extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Encodes qrCodeImagUrl into a 200 by 200 bitmap on a worker thread and stores it in
            // the activity field instead of returning it.
            bitmap= SysUtils.generateBitmap(qrCodeImagUrl, 200, 200);
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after the work finishes, which is where image views may be
            // updated.
            qrcode_imagview.setImageBitmap(bitmap);
            super.onPostExecute(aVoid);
        }
    }
}

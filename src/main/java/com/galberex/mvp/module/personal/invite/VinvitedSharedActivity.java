/*
 * Shows an invite poster and lets the user share it as an image. initView loads a background
 * picture from the "url" extra and shows the stored nickname. It builds a download link carrying
 * the language and the user's invitation code, and starts a background task that turns that link
 * into a QR bitmap. The bitmap field is written by that task, shown in onPostExecute and recycled
 * in onDestroy. A share tap snapshots the poster frame to a JPEG in external storage and opens the
 * system share chooser with it.
 */
package com.galberex.mvp.module.personal.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * description: 邀请好友的二维码
 */
public class VinvitedSharedActivity extends BaseActivity{

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.shardView_backImagView)
    ImageView shardView_backImagView;
    @BindView(R.id.qrcode_shared_imagview)
    ImageView qrcode_shared_imagview;
    @BindView(R.id.shared_llayout_)
    ImageButton shared_llayout;
    @BindView(R.id.user_nikeName)
    TextView user_nikeName;
    @BindView(R.id.jietu_framelayout)
    FrameLayout jietu_framelayout;

    /**
     * Written on the AsyncTask's worker thread and read on the UI thread; null until the task
     * finishes.
     */
    Bitmap bitmap;
    /**
     * Set in initView before the task starts, so the worker thread reads a finished value.
     */
    String qrCodeImagUrl;
    @Override
    protected void initView() {
        super.initView();
        /*设置状态栏黑色字体*/
        StatusBarUtil.StatusBarLightMode(this);
        // Image address for the poster background, passed in by the starting activity.
        String url=getIntent().getStringExtra("url");
        String userInfo =AuthPreferences.getUserInfo();
        // With no stored user info the method stops here, so the poster, QR task and both click
        // handlers are never set up.
        if (TextUtils.isEmpty(userInfo)){
            return;
        }
        JSONObject userObject= JSONObject.parseObject(userInfo);
        String invitation_code=userObject.getString("invitation_code");
        userObject.getString("portrait");
        String nickname=userObject.getString("nickname");
        Glide.with(this).load(url).into(shardView_backImagView);
        // The label is the my_name string resource followed directly by the nickname.
        user_nikeName.setText(getResources().getString(R.string.my_name)+nickname);
        String language=AuthPreferences.getLanguageSet();
        // An empty saved language setting falls back to the device language.
        if (TextUtils.isEmpty(language)){
            language=SystemLanguageUtils.getSystemLanguage();
        }
        // Example: language "en" and invitation code "AB12" give a query string of
        // lang=en&Invitation_code=AB12 on the download page address.
        qrCodeImagUrl="https://app.example/download.html?lang="+language+"&Invitation_code="+invitation_code;
        Log.i("dfggfdgfdg=====",qrCodeImagUrl);
        // QR encoding runs off the UI thread; the result comes back through the bitmap field.
        new generateBitmap().execute();
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap cannot finish twice.
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> finish()));
        // The snapshot is taken at tap time from jietu_framelayout, so the saved image holds
        // whatever the frame shows then, including the QR only once the task has set it.
        addDisposable(RxView.clicks(shared_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> saveImageToGallery(VinvitedSharedActivity.this, SysUtils.getViewBitmap(jietu_framelayout))));
    }

    @Override
    public int setContentViewId() {
        // Layout whose ids must match the @BindView fields above.
        return R.layout._activity_invited_shared;
    }
    @Override
    public void createPresenter() {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap stays null when user info was missing or the task has not finished.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
    /**
     * Takes no input, reports no progress and returns nothing; its only output is the outer bitmap
     * field.
     */
    class generateBitmap extends AsyncTask<Void,Void,Void>{

        //在doInBackground 执行之前操作
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        //该方法并不运行在UI线程当中，主要用于异步操作，所以在该方法中不能对UI当中的控件进行设置和修改
        //但是可以调用publishProgress方法触发onProgressUpdate对UI进行操作
        @Override
        protected Void doInBackground(Void... params) {

            // Encodes qrCodeImagUrl as a 200 by 200 pixel QR bitmap.
            bitmap=SysUtils.generateBitmap(qrCodeImagUrl,200,200);

            return null;
        }

        //在doInBackground 执行完成后，onPostExecute 方法将被UI 线程调用
        @Override
        protected void onPostExecute(Void unused) {

            // Runs on the UI thread, the only thread where the ImageView may be changed.
            qrcode_shared_imagview.setImageBitmap(bitmap);

            super.onPostExecute(unused);
        }

    }
    //保存到相册
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Pictures go into an "galberex" folder at the root of external storage. mkdir creates only
        // that one level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "galberex");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names are to the second, so two saves within the same second write the same file name
        // and the later one replaces the earlier.
        String dateformat =new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date(System.currentTimeMillis()));
        String fileName = dateformat + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The inner finally closes the stream even when compress or flush throws; that
            // exception then reaches the catches below.
            try {
                // Quality 100 is the highest JPEG setting.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // Raised when the file cannot be opened, for example when the folder could not be
            // created; the toast replaces the share step.
            Toast.makeText(context,"保存失败",Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        } catch (IOException e) {
            // Write or close failures also return early, so no share is offered for a partial
            // file.
            Toast.makeText(context,"保存失败",Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        }
        //shareImag
        shareImag(Uri.fromFile(new File(file.getPath())),"shared");
    }

    /**
     * 分享图片
     * @param uri  需要分享的图片
     * @param title  分享的标题
     */
    private void shareImag(Uri uri, String title) {
        // ACTION_SEND with an image/jpeg type and EXTRA_STREAM lets any app that accepts a JPEG
        // stream receive the file.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, title));
    }

}

/*
 * Shows the user's invitation QR code and lets the user save and share a picture of the screen.
 * initView reads the cached user-info JSON to fill in the name, nickname and avatar. It then
 * builds the invitation link from the user's uname and the chosen or system language, and starts
 * generateBitmap, which encodes that link off the main thread and puts the result into the QR
 * image view. The share button captures screen_layout and passes it to saveImageToGallery. That
 * method writes a JPEG, registers it with the media store and, if that works, opens a share
 * chooser on the gallery URI. The bitmap field is shared by the background task and onDestroy,
 * which recycles it.
 */
package com.galberex.mvp.module.personal.account_info;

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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 我的二维码
 */
public class VMyQrcodeActivity extends BaseActivity{
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.myqrcode_imagebtn_share)
    ImageButton myqrcode_imagebtn_share;
    @BindView(R.id.screen_layout)
    FrameLayout screen_layout;
    @BindView(R.id.circleImagvie_head)
    CircleImageView circleImagvie_head;
    @BindView(R.id.uname_show)
    TextView uname_show;
    @BindView(R.id.userInfo_nikeNmae)
    TextView userInfo_nikeNmae;
    @BindView(R.id.qrcode_imagview)
    ImageView qrcode_imagview;


    /**
     * Link that the QR code encodes. It is set in initView before generateBitmap starts, because
     * doInBackground reads it.
     */
    String qrCodeImagUrl;
    /**
     * QR bitmap written by generateBitmap.doInBackground and shown in onPostExecute. It stays null
     * until the task finishes, and onDestroy recycles it.
     */
    Bitmap bitmap;

    @Override
    public int setContentViewId() {
        return R.layout.activity_myqrcode;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // This screen makes no request of its own; everything it shows comes from the user info
        // cached in AuthPreferences.
        String userInfo = AuthPreferences.getUserInfo();
        JSONObject jsonObject = JSONObject.parseObject(userInfo);
        String uname = jsonObject.getString("uname");
        String head_url = jsonObject.getString("portrait");
        String nickname = jsonObject.getString("nickname");

        String uname_str = "UMI："+uname;
        uname_show.setText(uname_str);
        LoadImageUrl(circleImagvie_head,head_url);
        userInfo_nikeNmae.setText(nickname);

        String cuttenLang = AuthPreferences.getLanguageSet();
        // A stored language choice wins; an empty one falls back to the device language, so the
        // link's lang value follows the app setting when there is one.
        String language = TextUtils.isEmpty(cuttenLang) ? SystemLanguageUtils.getSystemLanguage() : cuttenLang;
        // The user's uname serves as the invitation code, followed by the language picked above;
        // this exact string is what gets encoded.
        qrCodeImagUrl = "http://203.0.113.10:8080/galbeRex-h5/share-invite.html?Invitation_code="+uname+"&uri=http://203.0.113.20:8831&lang="+language;

        Log.i("dfggfdgfdg=====",qrCodeImagUrl);
        // Encoding runs on a worker thread, so the QR image view stays empty until onPostExecute.
        new generateBitmap().execute();

        //返回
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        //分享
        addDisposable(RxView.clicks(myqrcode_imagebtn_share)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Captures screen_layout as it is drawn at this moment, not the bare QR
                    // bitmap.
                    Bitmap viewBitmap = SysUtils.getViewBitmap(screen_layout);
                    saveImageToGallery(VMyQrcodeActivity.this,viewBitmap);
                }));
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers leaving the screen before the background task has produced a
        // bitmap.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    //截图并将截的图保存到本地相册
    public void saveImageToGallery(Context context, Bitmap bmp) {
        //生成路径
        String dirName = "galberex";
        // Folder "galberex" directly under the external storage root; mkdir creates only this one
        // level.
        File appDir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //文件名为时间
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        //先将保存图片到app目录，然后将图片插入到系统图库
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. Any write error shows the failure toast and
            // returns before anything reaches the gallery or the share step.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();

        } catch (FileNotFoundException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;

        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;

        }

        String galleryUri = null;
        try {
            // insertImage copies the file into the media store and returns its content URI as a
            // string, or null when the insert fails; null shows the failure toast and skips
            // sharing below.
            galleryUri = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Toast.makeText(context, galleryUri != null ? "保存成功" : "保存失败", Toast.LENGTH_LONG).show();

        } catch (FileNotFoundException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

        //发送广播通知更新图库，这样系统图库就可以搜索到
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        // The share points at the gallery copy through its content URI, not at the file in the app folder.
        if (galleryUri != null) {
            shareImag(Uri.parse(galleryUri), "shared");
        }
    }

    private void shareImag(Uri uri, String title){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // createChooser asks the user to pick the receiving app, with title as the chooser
        // heading.
        startActivity(Intent.createChooser(shareIntent, title));
    }

/**
 * Inner non-static task, so it reads qrCodeImagUrl and writes bitmap on the enclosing activity
 * instance.
 */
class generateBitmap extends AsyncTask<Void, Void, Void> {
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // Encodes the invitation link into a 200 by 200 pixel bitmap on the worker thread.
        bitmap = SysUtils.generateBitmap(qrCodeImagUrl, 200, 200);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread, the only place the QR view is touched.
        qrcode_imagview.setImageBitmap(bitmap);
        super.onPostExecute(result);
    }
}


}

/*
 * Shows an invitation QR code and shares the on-screen invite layout as an image. Loading runs as
 * a chain. initView checks for stored user info and calls getUserMian_info, which sends a signed
 * request through the presenter. callBackMianInfo stores invitation_code and calls getQrCode,
 * which sends a second signed request. When callbackUrl receives a domain, it builds the invite
 * link and starts the generateBitmap task, which renders the link into qrimg. The fields
 * invitation_code, qrcode and bitmap carry data from step to step, so each step depends on the one
 * before it. The share button captures the root view, saves it to the media store and opens a
 * chooser.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VInvitePaperActivity extends BaseActivity<PInvitePaperImpl> implements CInvitePaper.IVVInvitePaper {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.qrimg)
    ImageView qrimg;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.root)
    View root;
    /**
     * Written by generateBitmap on its background thread and read in onPostExecute on the main
     * thread.
     */
    Bitmap bitmap;
    /**
     * Invite link encoded into the QR image; built in callbackUrl and null until then.
     */
    String qrcode;
    /**
     * Set only in callBackMianInfo; callbackUrl appends it to the link, so that callback has to
     * run before the link is built.
     */
    String invitation_code;

    @Override
    protected void initView() {
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap cannot finish or share twice.
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(share).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> { //分享二维码
            // share hides the loading view itself just before opening the chooser; the catch below
            // hides it when any step throws, such as saving the captured image.
            loadingView(true);
            try {
                share(VInvitePaperActivity.this);
            } catch (Exception e) {
                loadingView(false);
                ToastUtils.show("分享出错");
            }


        }));
        //                 					**未登录
        String userinfo = AuthPreferences.getUserInfo();
        // Without stored user info nothing is requested, so the QR image stays empty.
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        JSONObject.parseObject(userinfo).getString("invitation_code");
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        getUserMian_info();

    }

    @Override
    public void createPresenter() {
        mPresenter = new PInvitePaperImpl(mContext, this);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_invite_pager;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns without a request when the token or account is missing; otherwise it signs an empty
     * parameter map and asks the presenter for the link.
     */
    private void getQrCode() {

//           					  **未登录
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
//                     					**未登录
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
//
//        //语言
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        HashMap<String, String> map = new HashMap<>();
        Log.i("打印参数====", map.toString());
        Map<String, String> headerMap = TestSignUtil.signMap(map);
        mPresenter.getUrl(headerMap);


    }

    @Override
    public void callbackUrl(int url_flag, JSONObject targetUrl, String message) { //获取二维码
        // Only flag 0 builds a link; any other flag leaves qrimg unchanged. The language picks the
        // path: zh_CN gives /cn/, and every other value, including the system default, gives /tw/.
        // invitation_code goes in the code query parameter.
        if (url_flag == 0) {
            String languageSet = AuthPreferences.getLanguageSet();
            if (TextUtils.isEmpty(languageSet)) {
                languageSet = SystemLanguageUtils.getSystemLanguage();
            }
            String domain = targetUrl.getString("domain");
            if (languageSet.equals("zh_CN")) {
                qrcode = "https://" + domain + "/cn/?code=" + invitation_code;

            } else {
                qrcode = "https://" + domain + "/tw/?code=" + invitation_code;


            }
            // QR encoding runs off the main thread; each call needs a new task instance because an
            // AsyncTask executes only once.
            new generateBitmap().execute();
        }
    }

    /**
     * 我的页面
     */

    private void getUserMian_info() {
        // Uses the same token and account check as getQrCode; a missing value ends the chain
        // before the user info request is sent.
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> map = new HashMap<>();
        Map<String, String> headerMap = TestSignUtil.signMap(map);
        mPresenter.getMain_info(headerMap);
    }

    @Override
    public void callBackMianInfo(int user_success, JSONObject user_data, String msg) {
        // Code 0 with a data object stores invitation_code and moves on to getQrCode; code 2 hides
        // the loading view and goes to login; other codes, or a reply without data, do nothing.
        if (user_success == 0) {
            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(user_data));
            if (user_data.containsKey("data")) {
                JSONObject data = user_data.getJSONObject("data");
                invitation_code = data.getString("invitation_code");
                getQrCode();


            }
        } else if (user_success == 2) {
            loadingView(false, "");
            toLogin();      //跳转到登录
        }
    }

    class generateBitmap extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Encodes qrcode into a 300 by 300 bitmap, kept in the field because doInBackground
            // returns nothing.
            bitmap = SysUtils.generateBitmap(qrcode, 300, 300);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            qrimg.setImageBitmap(bitmap);
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Sends imageUri as a PNG stream through a chooser titled shareTo.
     */
    private void shareImag(Uri imageUri, String shareTo) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // 设置分享列表的标题，并且每次都显示分享列表
        startActivity(Intent.createChooser(shareIntent, shareTo));
    }

    public void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");

        // Captures root as it is drawn, so the shared image is the whole invite layout including
        // the QR code, and saves it to the media store to get a content URI that other apps can
        // read.
        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), getBitmapByView(root), null, null));

        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loadingView(false);
        startActivity(Intent.createChooser(intent, ""));
    }

    public Bitmap loadBitmapFromView(View v) {
        int w = SysUtils.getScreenWidth(mContext);
        // Width is the screen width while height is the view's measured height, so the view must
        // be measured first; a zero height makes createBitmap throw.
        int h = v.getMeasuredHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        // Lays the view out again at its current bounds before drawing it into the ARGB_8888
        // bitmap.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);

        return bmp;
    }


    /**
     * 根据View(主要是ImageView)的宽和高来获取Bitmap
     */
    public static Bitmap getBitmapByView(View view) {
        // Uses the view's laid-out size, so this must run after layout; a width or height of 0
        // makes createBitmap throw IllegalArgumentException. RGB_565 has no alpha channel, so
        // transparent areas come out black.
        int height = view.getHeight();
        int width = view.getWidth();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));

        return bitmap;
    }
}

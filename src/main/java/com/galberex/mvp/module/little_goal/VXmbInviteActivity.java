/*
 * Shows the user's invitation QR code and lets them share a snapshot of the screen. Loading runs
 * as a chain of two presenter requests: initView asks for the user's main info, and that callback
 * stores the invitation code and asks for the URL data. The URL callback builds the invite link
 * and hands it to an AsyncTask, which renders the QR bitmap off the UI thread. The fields qrcode,
 * invitation_code and bitmap carry data between these steps, so each step relies on the one before
 * it having set them. The share button captures the root view as an image, stores it in the media
 * store and opens a send chooser.
 */
package com.galberex.mvp.module.little_goal;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.invite.newversion.CInvitePaper;
import com.galberex.mvp.module.personal.invite.newversion.PInvitePaperImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class VXmbInviteActivity extends BaseActivity<PInvitePaperImpl> implements CInvitePaper.IVVInvitePaper {

    /**
     * Written by generateBitmap on a worker thread and read in its onPostExecute on the UI thread.
     */
    Bitmap bitmap;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.qrimg)
    ImageView qrimg;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    /**
     * Full invite link built in callbackUrl; it is the text encoded into the QR image.
     */
    String qrcode;
    /**
     * Set from the main-info response before getQrCode runs, so callbackUrl can append it to the
     * link.
     */
    String invitation_code;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vxmb_invite;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PInvitePaperImpl(mContext,this);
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
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view is turned off inside share just before the chooser opens, or
                // here if share throws.
                loadingView(true);
                // Capturing, storing or parsing the image can throw, for example when the root
                // view has no size yet; the catch hides the loading view and shows an error toast.
                try {
                    share(VXmbInviteActivity.this);
                } catch (Exception e) {
                    loadingView(false);
                    ToastUtils.show("分享出错");
                }
            }
        });
        // Starts the request chain; nothing is requested when there is no token or account.
        getUserMian_info();
    }

    /**
     * Second request of the chain, called only from callBackMianInfo once invitation_code is set.
     * It returns early without a token or account, and otherwise sends an empty parameter map
     * through TestSignUtil.signMap before calling the presenter's getUrl.
     */
    private void getQrCode(){
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)){
            return;
        }

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)){
            language_set = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> maps = new HashMap<>();
        Log.i("打印参数====",maps.toString());
        Map<String, String> map = TestSignUtil.signMap(maps);
        mPresenter.getUrl(map);
    }

    /**
     * Only type 0 is handled; any other type leaves the QR image empty.
     */
    @Override
    public void callbackUrl(int type,JSONObject jsonObject,String msg) {
        if (type == 0){
            String languageSet = AuthPreferences.getLanguageSet();
            if (TextUtils.isEmpty(languageSet)){
                languageSet = SystemLanguageUtils.getSystemLanguage();
            }
            String domain = jsonObject.getString("domain");
            // A language of zh_CN puts cn as the path segment, and any other value, including the
            // system-language fallback, puts tw; the invitation code goes in the code query
            // parameter.
            if (languageSet.equals("zh_CN")){
                qrcode = "https://"+domain+"/cn/?code="+invitation_code;
            }else {
                qrcode = "https://"+domain+"/tw/?code="+invitation_code;
            }
            // A new task instance is created on each call because an AsyncTask can execute only
            // once.
            new generateBitmap().execute();
        }
    }

    class generateBitmap extends AsyncTask<Void, Void, Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Encodes qrcode as a 300 by 300 bitmap.
            bitmap = SysUtils.generateBitmap(qrcode,300,300);
            return null;
        }


        @Override
        protected void onPostExecute(Void unused) {
            qrimg.setImageBitmap(bitmap);
            super.onPostExecute(unused);
        }
    }

    private void getUserMian_info(){
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)){
            return;
        }

        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)){
            language_set = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> maps = new HashMap<>();
        Map<String, String> map = TestSignUtil.signMap(maps);
        mPresenter.getMain_info(map);
    }

    /**
     * Type 0 with a data object stores the invitation code and triggers the URL request; type 2
     * clears the loading view and sends the user to log in; other types are ignored.
     */
    @Override
    public void callBackMianInfo(int type, JSONObject jsonObject, String msg) { //我的界面 获取返回的信息
        if (type == 0){
            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(jsonObject));
            if (jsonObject.containsKey("data")){
                invitation_code = jsonObject.getJSONObject("data").getString("invitation_code");
                getQrCode();
            }
        }else if (type == 2){
            loadingView(false,"");
            toLogin();
        }
    }

    public void share(Activity mActivity) {
        /**
         * 点击分享按钮
         * 设置分享的内容
         */
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // insertImage saves the snapshot to the shared image store and returns its content URI as
        // a string, which becomes the stream attached to the send intent.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), getBitmapByView(root), null,null));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loadingView(false);
        startActivity(Intent.createChooser(intent, ""));


    }

    /**
     * Draws the view into a new bitmap of the view's current size. The view must already be laid
     * out, because a zero width or height makes createBitmap throw. RGB_565 keeps no alpha
     * channel.
     */
    public static Bitmap getBitmapByView(View v) {
        Bitmap mBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mBitmap);
        v.draw(canvas);
        return mBitmap;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

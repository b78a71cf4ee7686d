/*
 * Shows the user's receive-payment QR code and lets them scan another code, attach an amount to
 * their own, or share the code image. On start it reads the stored user info and account, wires
 * the buttons, and asks the presenter to encode a payment code. The view callback stores the
 * returned data string, and an AsyncTask renders it with a logo into bitmap for both image views.
 * Setting or clearing an amount updates the amount field and repeats the encode request, so the
 * code is regenerated for the new amount. Scan results are parsed as JSON and routed to one of two
 * transfer screens.
 */
package com.galberex.mvp.module.wallet_home.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.wallet_home.capture.UminiCaptureActivity;
import com.galberex.mvp.module.wallet_home.transfer.TransferActivity;
import com.galberex.mvp.module.wallet_home.transfer.TransferAmountActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PermissionUtils;
import com.galberex.utils.QRCodeCreator;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VQrcodeShoukuanActivity extends BaseActivity<PVQrcodeShoukuanImpl> implements ICVQrcodeShoukuan.IVVQrcodeShoukuan {
    private static final String QRCODE_FILE = Environment.getExternalStorageDirectory() + File.separator + "galberex" + File.separator + "qrcode.png";
    /**
     * Request codes that tell the two results apart in onActivityResult: scanner output and the
     * set-amount screen.
     */
    private static final int REQUEST_SCAN = 0;
    private static final int REQ_SET_AMOUNT = 1102;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.scan_qrcode_llayout)
    LinearLayout scan_qrcode_llayout;
    @BindView(R.id.tv_scan_set_amount)
    TextView tvSetAmount;
    @BindView(R.id.shoukuan_qrcode_imag)
    ImageView shoukuan_qrcode_imag;
    @BindView(R.id.ll_qrcode_share_view)
    LinearLayout llShareView;
    @BindView(R.id.ll_receive_have_amount)
    LinearLayout llHaveAmount;
    @BindView(R.id.tv_qrcode_valid_time)
    TextView tvValidTime;
    @BindView(R.id.tv_receive_amount)
    TextView tvAmount;
    @BindView(R.id.iv_qrcode_share)
    ImageView ivQrcodeShare;
    @BindView(R.id.tv_receive_clear_amount)
    TextView tvClearAmount;
    @BindView(R.id.user_nikeName)
    TextView user_nikeName;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Latest rendered QR bitmap. It is written on the AsyncTask's worker thread, shown on the UI
     * thread in onPostExecute, and recycled in onDestroy.
     */
    Bitmap bitmap;
    private final int REQUEST_CODE_PERMISSIONS = 55;
    private static String[] PERMISSIONS = {Manifest.permission.CAMERA};
    /**
     * amount holds this screen's amount string from the set-amount screen, or is empty or null
     * when none is set. encodeQrcode adds it to the request only when it is non-empty.
     */
    private String scan_result,amount;
    /**
     * Payment-code data string from the last successful encode response, read by generateBitmap
     * when rendering.
     */
    String Shoukuan_qrCode;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vqrcodeshoukuan;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        String userInfo = AuthPreferences.getUserInfo();
        // Without stored user info the method returns before any click handler is attached or any
        // code is requested, so even the back button stays unwired.
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(userInfo);
        String portrait = jsonObject.getString("portrait");
        String nickname = jsonObject.getString("nickname");
        String phone = jsonObject.getString("phone");
        user_nikeName.setText(getResources().getString(R.string.scan_qrcode_for) + nickname + getResources().getString(R.string.home_pay));
        String USER_ACCOUNT = AuthPreferences.getUserAccount();
        // A missing account also stops setup here, before the handlers and the first encode
        // request.
        if (TextUtils.isEmpty(USER_ACCOUNT)) {
            return;
        }
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
        addDisposable(RxView.clicks(tvShare).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> share(this)));
        addDisposable(RxView.clicks(scan_qrcode_llayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    getPermions();
                }));
        addDisposable(RxView.clicks(findViewById(R.id.iv_qrcode_scan)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    getPermions();
                }));
        // A view holds a single click listener, so this plain listener replaces the one
        // RxView.clicks installed on the same layout above. Taps on the layout therefore reach
        // getPermions without the one-second throttle.
        scan_qrcode_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermions();
            }
        });
        // The chosen amount comes back under REQ_SET_AMOUNT in onActivityResult.
        addDisposable(RxView.clicks(tvSetAmount).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    QrcodeSetAmountActivity.start(mContext,REQ_SET_AMOUNT);
                }));
        // Clearing sets amount to empty so the next request omits the amount key. It also restores
        // the set-amount link and hides the validity line; INVISIBLE keeps its space. Then the
        // code is regenerated.
        addDisposable(RxView.clicks(tvClearAmount).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    amount="";
                    tvAmount.setText("");
                    llHaveAmount.setVisibility(View.GONE);
                    tvSetAmount.setVisibility(View.VISIBLE);
                    tvValidTime.setVisibility(View.INVISIBLE);
                    llShareView.invalidate();
                    encodeQrcode();
                }));
        // First code request, made only after both guards above have passed.
        encodeQrcode();
    }

    /**
     * Does nothing without a saved token or account. The language falls back to the system
     * language when none is saved.
     */
    private void encodeQrcode(){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String USER_ACCOUNT = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(USER_ACCOUNT)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", USER_ACCOUNT);
        map.put("uid", USER_ACCOUNT);
        map.put("token", token);
        map.put("coin", "USD");
        // Example: after a set-amount result of "12.5" the request carries amount=12.5; after
        // clearing, amount is "" and the key is left out.
        if (!TextUtils.isEmpty(amount)){
            map.put("amount", amount);
        }
        map.put("lang", lang);
        // The signed map is what the presenter sends. map itself stays unsigned and only feeds the
        // log copy below.
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("封装数据==", JSONObject.toJSONString(logMap));
        mPresenter.encodeQrcode(stringStringMap);
    }

    @Override
    public void callbackEncodeQrcode(int status, JSONObject jsonObject, String msg) {
        // Only statuses 0 and -2 are handled. The presenter's 999 network-failure status leaves
        // the current image in place and shows nothing.
        if (status == 0) {
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(jsonObject));
            Shoukuan_qrCode = jsonObject.getString("data");
            // Each successful response starts a new render task off the UI thread, and each one
            // overwrites bitmap.
            new generateBitmap().execute();
        } else if (status == -2) {
            show_Toast(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent bitmap is recycled here. Earlier ones, replaced by re-encoding, are
        // left to the garbage collector.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @Override
    public void createPresenter() {
        // The presenter keeps this activity as its view, so encode results arrive at
        // callbackEncodeQrcode.
        mPresenter = new PVQrcodeShoukuanImpl(mContext, this);
    }

    /**
     * Opens the scanner only when camera permission is already held. Otherwise it requests the
     * permission with REQUEST_CODE_PERMISSIONS, after an explanation dialog if the user declined
     * before, and this path does not start the scanner.
     */
    public void getPermions() {
        PermissionUtils.checkMorePermissions(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                // The scanner's result returns under REQUEST_SCAN with the scanned text in the
                // barCode extra.
                startActivityForResult(new Intent(VQrcodeShoukuanActivity.this, UminiCaptureActivity.class), REQUEST_SCAN);
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(VQrcodeShoukuanActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                // 直接再次申请权限
                PermissionUtils.requestMorePermissions(VQrcodeShoukuanActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * The dialog has only a confirm button, and its listener issues the permission request.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头的权限")
                .setPositiveButton("确定", onClickListener)
                .show();
    }

    /**
     * No loading indicator is shown for this screen, so both hooks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan path: the scanned text must be a JSON object. Text that fastjson cannot parse, or
        // that parses to null, ends here without navigation.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            scan_result = data.getStringExtra("barCode");
            Log.i(TAG, "result-->" + scan_result);
            JSONObject jsonObject;
            try {
                jsonObject = JSONObject.parseObject(scan_result);
            } catch (RuntimeException e) {
                jsonObject = null;
            }
            if (jsonObject == null) {
                return;
            }
            String name = jsonObject.getString("name");
            String phone = jsonObject.getString("phone");
            String portrait = jsonObject.getString("portrait");
            String areaCode = jsonObject.getString("area_code");
            // This local amount is the scanned code's amount, and it shadows the field holding
            // this screen's own amount.
            String amount = jsonObject.getString("amount");
            // Example: a scanned code without amount opens TransferActivity with the flag true,
            // while one carrying amount "20" opens TransferAmountActivity with "20".
            if (TextUtils.isEmpty(amount)){
                TransferActivity.start(mContext,name,phone,areaCode,portrait,true);
            }else {
                TransferAmountActivity.start(mContext,name,phone,areaCode,portrait,amount);
            }
        }else if (requestCode == REQ_SET_AMOUNT && resultCode == RESULT_OK){
            // The string comes from the set-amount screen, which only returns text that parsed as
            // a number above 0 and at most 5000.
            amount = data.getStringExtra("amount");
            tvAmount.setText(SysUtils.twoNumber(Double.parseDouble(amount)));
            llHaveAmount.setVisibility(View.VISIBLE);
            tvSetAmount.setVisibility(View.GONE);
            tvValidTime.setText(String.format(getString(R.string.qrcode_valid_time),SysUtils.getOldDate(7,"yyyy.MM.dd")));
            tvValidTime.setVisibility(View.VISIBLE);
            llShareView.invalidate();
            // Re-encoding makes the code carry the new amount. The image changes only when the
            // render task finishes.
            encodeQrcode();
        }
    }

    /**
     * Renders Shoukuan_qrCode with the logo on a background thread and then puts the result into
     * both image views on the UI thread.
     */
    class generateBitmap extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            //根据字符串生成带logo的二维码图片
            Bitmap logo = BitmapFactory.decodeResource(getResources(),  R.mipmap.icon_logo_qrcode);
            bitmap = new QRCodeCreator(Shoukuan_qrCode).setLogoBitmap(logo).build();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            shoukuan_qrcode_imag.setImageBitmap(bitmap);
            ivQrcodeShare.setImageBitmap(bitmap);
            super.onPostExecute(result);
        }
    }

    /**
     * 保存至系统相册
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // The scan entry is hidden while saving and shown again only after a successful gallery
        // insert. A write failure returns with it still hidden.
        scan_qrcode_llayout.setVisibility(View.GONE);

        File appDir = new File(Environment.getExternalStorageDirectory(), "galberex");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The inner finally closes the stream even when compress or flush throws. An
            // IOException then reaches the handler below.
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        }
        try {
            // insertImage copies the saved file into the system gallery under fileName.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
            scan_qrcode_llayout.setVisibility(View.VISIBLE);
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
        // Sharing runs even when the gallery insert failed, using a file URI for the saved JPEG.
        shareImag(Uri.fromFile(new File(file.getPath())), "shared");
    }

    /**
     * Opens the system chooser to send one JPEG through ACTION_SEND.
     */
    private void shareImag(Uri uri, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, title));
    }

    /**
     * 分享
     *
     * @param activity
     */
    public void share(Activity activity) {
        // Snapshots llShareView through loadBitmapFromView, inserts it into the gallery and shares
        // the URI string that insertImage returns, so every share adds a new gallery image.
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.setType("image/*");  //设置分享内容的类型

        //设置分享出去的内容
        share_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                loadBitmapFromView(llShareView), null, null)));
        share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(share_intent, ""));
    }

    /**
     * 截取屏幕
     *
     * @param view
     * @return
     */
    public Bitmap takeScreenShot(View view) {
        // // 设置是否可以进行绘图缓存
        view.setDrawingCacheEnabled(true);
        // // 如果绘图缓存无法，强制构建绘图缓存
        view.buildDrawingCache();
        // // 返回这个缓存视图
        Bitmap bitmap = view.getDrawingCache();
        // // 获取状态栏高度
        Rect frame = new Rect();
        // // 测量屏幕宽和高
        view.getWindowVisibleDisplayFrame(frame);
        // The crop starts at frame.top and ends 480dp from the top of the drawing cache. Example:
        // if dip2px gives 1440 and frame.top is 72, rows 72 to 1439 are kept, a height of 1368.
        int statusHeight = frame.top;
        int height = frame.height();
        // // 根据坐标点和需要的宽和高创建bitmap
        return Bitmap.createBitmap(bitmap, 0, statusHeight, view.getMeasuredWidth(), SysUtils.dip2px(mContext, 480) - statusHeight);
    }

    //分享
    void shareImage(Bitmap bm, String str) {
        // Inserts bm into the gallery titled "title" and sends it, with a fixed subject and the
        // given text, through a chooser.
        Uri uri = Uri.parse(android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null));
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_SUBJECT, "Star App");
        i.putExtra(Intent.EXTRA_TEXT, str);
        i.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(i, "hello hello"));

    }

    /**
     * Draws v onto a new ARGB_8888 bitmap as wide as the screen and 480dp tall, with all pixels
     * starting transparent. Any part of v below that height is cut off, and a smaller view leaves
     * the rest transparent.
     */
    public Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(SysUtils.getScreenWidth(mContext), SysUtils.dip2px(mContext, 480), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(b);
        // layout is given the view's own current bounds, so its size and position stay as they are
        // when it is drawn into the canvas.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(canvas);
        return b;
    }

}

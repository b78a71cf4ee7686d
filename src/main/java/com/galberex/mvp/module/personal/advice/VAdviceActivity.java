/*
 * Screen where a signed-in user writes feedback text, attaches one image and submits both. Picking
 * opens Matisse, after a runtime permission check on Android 6.0 and later. The chosen path
 * arrives in onActivityResult, and the upLoadPicture task uploads it to OSS and stores its public
 * URL in imag and uploadedFile. Submitting checks the account, the text, the token and that an
 * upload exists. It then signs the map and calls the presenter, and callBackYijianFankui opens the
 * success screen or shows the error. A text watcher limits the description to MAX_NUM characters.
 */
package com.galberex.mvp.module.personal.advice;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.OssService;
import com.galberex.utils.PermissionUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 用户反馈
 */
public class VAdviceActivity extends BaseActivity<PAdviceImpl> implements CAdvice.IVAdvice {
    /**
     * VAdviceActivity_ViewBinding fills these fields from the activity_advice layout. imageView,
     * imagebtn_delete and pic_num_tv make up the single-image picker.
     */
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.editText_instru)
    EditText editTextInstru;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    LinearLayout btnSubmit;
    @BindView(R.id.pic_num_tv)
    TextView pic_num_tv;
    @BindView(R.id.num_limit_tv)
    TextView num_limit_tv;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imagebtn_delete)
    ImageView imagebtn_delete;

    /**
     * Adapter for the image grid. Its data holds the string "add" for the add tile and image paths
     * or URLs for the other tiles.
     */
    private QuickAdapter quickAdapter = new QuickAdapter();
    //本地图片数据集合
    private List<LocalMedia> localMedia = new ArrayList<>();
    //已经上传成功的照片数组
    private List<String> uploadedFile = new ArrayList<>();
    private static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private static String endpoint = "oss-cn-hongkong.aliyuncs.com";
    private static String bucketName = "YOUR_BUCKET_NAME";
    private List<String> imageUrls;
    /**
     * Object key of the most recent upload; both upload paths overwrite it.
     */
    private String upFileName;
    private String filePath;

    /**
     * Registers a receiver for the location.reportsucc action. It must stay paired with
     * unregisterReceiver in onDestroy, which throws if the receiver was never registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationReceiver = new LocationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("location.reportsucc");
        registerReceiver(locationReceiver, filter);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_advice;
    }

    /**
     * Each click stream goes to addDisposable. throttleFirst drops repeat taps inside its window,
     * so two taps on submit within 3 seconds send one request.
     */
    @Override
    protected void initView() {
        super.initView();
        //状态栏
        StatusBarUtil.StatusBarLightMode(this);
        //点击返回
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                finish()));
        //提交
        addDisposable(RxView.clicks(btnSubmit).throttleFirst(3, TimeUnit.SECONDS).subscribe(o ->
                yijianFankui()));
        //选择图片
        addDisposable(RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                pick()));
        //删除已选图片
        addDisposable(RxView.clicks(imagebtn_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Resets the picker to the add icon, a hidden delete button and a 0/1 counter. It also
            // clears imag and uploadedFile, so yijianFankui refuses to submit until a new upload
            // finishes.
            imageView.setImageResource(R.mipmap.image_add);
            imagebtn_delete.setVisibility(View.GONE);
            pic_num_tv.setText("0/1");
            this.imag = null;
            uploadedFile.clear();
        }));

        // The grid has four vertical columns; convert sizes each tile to match.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(quickAdapter);
        //初始化添加图片按钮
        quickAdapter.addData("add");
        //添加监听器
        editTextInstru.addTextChangedListener(watcher);
    }


    /**
     * afterTextChanged enforces MAX_NUM and updates the remaining count; the other two callbacks
     * only log.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());

            // Deleting from the Editable inside afterTextChanged calls the watcher again. That
            // second pass sees a length equal to MAX_NUM and deletes nothing more.
            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM, s.length());
            }
            // Remaining characters. For example, 200 typed characters show as 40/240.
            int residueNum = (MAX_NUM - s.length());
            num_limit_tv.setText(String.valueOf(residueNum) + "/" + MAX_NUM);
            // The field is re-enabled only when it is empty, because then the remaining count
            // equals MAX_NUM.
            if (residueNum == MAX_NUM) {
                editTextInstru.setEnabled(true);
            }
        }
    };



    /**
     * 可以接受的字符串的最大长度
     */
    private int MAX_NUM = 240;

    /**
     * 添加图片按钮
     */
    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_image_upload);
        }

        /**
         * Binds one tile: makes it square, wires the delete and pick clicks, and shows either the
         * add icon or the item's image.
         */
        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageView imageView = holder.getView(R.id.imageView);
            ImageButton imagebtn_delet = holder.getView(R.id.imagebtn_delete);
            //设置高度
            ViewGroup.LayoutParams linearParams = imageView.getLayoutParams(); //取控件imageView当前的布局参数
            // The tile side is a quarter of the screen width minus 10dp. With a 1080px screen and
            // 10dp at 30px, this gives (1080 - 30) / 4 = 262px in integer division.
            int height = (SysUtils.getScreenWidth(VAdviceActivity.this) - SysUtils.dip2px(VAdviceActivity.this, 10)) / 4;
            linearParams.width =
                    linearParams.height = height;

            imageView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件imageView
            addDisposable(RxView.clicks(imagebtn_delet).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
            {
                // Removes the tapped index from both localMedia and the adapter. The add tile is
                // put back only if no remaining item is "add", so it is never duplicated.
                int adapterPosition = holder.getPosition();
                localMedia.remove(adapterPosition);
                quickAdapter.remove(adapterPosition);
                if (!quickAdapter.getData().contains("add"))
                    quickAdapter.addData("add");
                notifyDataSetChanged();
            }));

            addDisposable(RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                    pick()));
            // The string "add" marks the placeholder tile. Any other item is loaded as an image
            // with the delete button showing.
            if (item.equals("add")) {
                imagebtn_delet.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.image_add);
                addDisposable(RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        pick()));
            } else {
                imagebtn_delet.setVisibility(View.VISIBLE);
                LoadImageUrl(imageView, item);
            }
        }
    }

    //获取一张图片
    public void pick() {
        // Both branches end in showImage: directly on older versions, or from the permission
        // callback after access is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0才用动态权限
            //从相册中获取图片
            showImage();
        } else {
            //检查权限
            getPermions_PHOTO(PERMISSIONS_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing. Request code 188 matches forResult in showImage.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // The counter shows 1/1 as soon as a path comes back, before the upload starts.
                pic_num_tv.setText("1/1");
                // maxSelectable is 1, so only the first path is uploaded.
                List<String> result = Matisse.obtainPathResult(data);
                new upLoadPicture().execute(result.get(0));
            }
        }
    }

    /**
     * Opens the Matisse picker for one image. The result comes back in onActivityResult with
     * request code 188.
     */
    public void showImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())//只获取图片

                .countable(true)//显示已经选择张数
                .maxSelectable(1)//最大可选数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕旋转的方向
                .thumbnailScale(0.85f)//缩放
                .theme(R.style.Matisse_new)//主题
                .imageEngine(new PicassoEngine())//图片加载引擎
                .forResult(188);//请求码
    }
    /**
     * Storage and camera permissions checked together before the picker opens.
     */
    private static String[] PERMISSIONS_PHOTO = new String[]
            {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Request code used by both permission requests in getPermions_PHOTO.
     */
    private final int REQUEST_CODE_PERMISSIONS = 55;

    //自定义权限弹窗
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener onClickListener) {
        // Shows a fixed title and message. Confirm runs onClickListener, which here re-requests
        // the permissions.
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头的权限")
                .setPositiveButton("确定", onClickListener)
                .show();
    }

    //检查权限
    public void getPermions_PHOTO(String[] permissions) {
        // Three outcomes are possible. Granted opens the picker. Denied before shows the
        // explanation dialog and requests again on confirm. Denied with don't-ask requests again
        // at once. Neither denial path opens the picker here.
        PermissionUtils.checkMorePermissions(this, permissions, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showImage();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... deniedTurnedDown) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(deniedTurnedDown, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(VAdviceActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... deniedPermissionAndDontAsk) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VAdviceActivity.this, permissions, REQUEST_CODE_PERMISSIONS);
            }
        });

    }


    //意见反馈
    private void yijianFankui() {
        // The guards run in order and stop at the first failure. A missing account or token
        // returns silently, empty text shows tip7, and a missing upload shows a toast.
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount))
            return;
        // The text is trimmed, so input of only spaces counts as empty.
        String instru = editTextInstru.getText().toString().trim();
        if (TextUtils.isEmpty(instru)) {
            show_Toast(this.getResources().getString(R.string.tip7));
            return;
        }
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken))
            return;

        // uploadedFile is filled by the upload task and cleared by the delete button, so this
        // check decides whether an image is attached.
        if (uploadedFile.size() == 0) {
            ToastUtils.show("请上传描述图片。。。");
            return;
        }
        // Falls back to the system language when no language is stored.
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        //将所需要的参数封装到hashMap中去
        Map<String, String> map = new HashMap<>();
        map.put("token", appToken);
        // The same account value is sent as both gateway_uid and uid.
        map.put("gateway_uid", userAccount);
        map.put("uid", userAccount);
        map.put("lang", languageSet);
        map.put("content", instru);
        // imag holds the URL built by the most recent upload task.
        map.put("photo", imag);
        map.put("user_phone", "");
        //只打印参数名，不打印token
        Log.i("封装好的参数为===", map.keySet().toString());

        // The signed map returned by signMap is what the presenter sends, not map.
        Map<String, String> params =  TestSignUtil.signMap(map);
        mPresenter.yijianFankui(params);
        // callBackYijianFankui closes this loading view on both success and error.
        loadingView(true);
    }

    //上传后的图片地址
    String imag;

    /**
     * onPreExecute shows a loading view on the main thread. doInBackground uploads on a worker
     * thread, and onPostExecute shows the image and the delete button back on the main thread.
     */
    class upLoadPicture extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingView(true, "正在压缩上传中，请稍等");
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // A new client is created and initialized for each upload.
            OssService ossService = new OssService(VAdviceActivity.this, accessKeyId, accessKeySecret, endpoint, bucketName);
            ossService.initOSSClient();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss");
            Date date = new Date(System.currentTimeMillis());
            // The key is image/yyyyMMdd-HHmmss-<random id>.jpg, so uploads in the same second get
            // distinct names.
            upFileName = "image/" + format.format(date) + "-" + UUID.randomUUID().toString() + ".jpg";

            //将相片上传到oss阿里云服务器
            ossService.beginupload(VAdviceActivity.this, upFileName, strings[0]);
            ossService.setProgressCallback(new OssService.ProgressCallback() {
                @Override
                public void onProgressCallback(double progress) {
                    Log.i("上传进度", progress + "");
                }
            });
            imag = "https://" + bucketName + "." + endpoint + "/" + upFileName;
            // imag and uploadedFile are written here on the worker thread and read on the main
            // thread in onPostExecute and yijianFankui.
            uploadedFile.add(imag);
            // The result is null; onPostExecute does not read it.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Shows the uploaded image from the URL built in doInBackground, then closes the
            // loading view.
            LoadImageUrl(imageView, imag);
            loadingView(false, "");
            imagebtn_delete.setVisibility(View.VISIBLE);
        }
    }

    //意见反馈回调
    @Override
    public void callBackYijianFankui(int code, JSONObject data, String msg) {
        // Code 0 opens the success screen with type advice, id 0 and localized title and name. It
        // passes no value extra, so that screen hides its value line. finish() then removes the
        // form from the back stack. Any other code, including the presenter's 999, only shows msg.
        if (code == 0) {
            loadingView(false, "");
            Log.i("意见反馈返回的数据为==", JSONObject.toJSONString(data));
            Intent intent = new Intent(VAdviceActivity.this, VAdviceWorkOrderComActivity.class);
            intent.putExtra("type", "advice");
            intent.putExtra("id", "0");
            intent.putExtra("title",getResources().getString(R.string.fankui_success));
            intent.putExtra("name",getResources().getString(R.string.submmit_advice_desc));
            startActivity(intent);
            finish();
        } else {
            loadingView(false, "");
            showToast(msg);
        }
    }


    private LocationReceiver locationReceiver;
    /**
     * Logs each broadcast it receives, and adds an extra log line for the location.reportsucc
     * action.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("location.reportsucc")) {
                intent.getStringExtra("key");
                Log.i("广播收到的clientid==", "16666666666666666");
            }
            Log.i("下广播收到的clientid==", "16666666666666666");
        }

    }


    @Override
    protected void onDestroy() {
        // Unregisters the receiver from onCreate before the activity is torn down.
        unregisterReceiver(locationReceiver);
        super.onDestroy();
    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view, which is how callBackYijianFankui receives
        // results.
        mPresenter = new PAdviceImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    /**
     * 上传图片到阿里云OSS
     *
     * @param pathFileName 本地图片路径
     */
    private void upLoadPicture(String pathFileName) {

        // Unlike the task version, this path names the key yyyyMMdd-HHmmss.jpg, with no image/
        // prefix and no random part.
        OssService ossService = new OssService(VAdviceActivity.this, accessKeyId, accessKeySecret, endpoint, bucketName);
        ossService.initOSSClient();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss");
        Date date = new Date(System.currentTimeMillis());
        upFileName = format.format(date) + ".jpg";
        //将相片上传到oss阿里云服务器
        ossService.beginupload(VAdviceActivity.this, upFileName, pathFileName);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double CurrentSize) {
                Log.i("上传进度", CurrentSize + "");
            }
        });

        // Appends the built URL to uploadedFile and logs the whole list; imag is not changed.
        String url = "https://" + bucketName + "." + endpoint + "/" + upFileName;
        uploadedFile.add(url);
        Log.i("拼接后的阿里云连接数组为===", uploadedFile.toString());

    }

}

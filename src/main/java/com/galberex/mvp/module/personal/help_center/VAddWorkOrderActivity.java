/*
 * Lets the user open a new help-center work order or add a follow-up message to an existing one.
 * The mode depends on whether the "workOrderid" extra is present. initView reads the extras, sets
 * up the form and wires the submit button to addWorkOrdr or continueWorkOrder. Each of those
 * validates input, signs a parameter map with TestSignUtil and hands it to the presenter, which
 * answers through CallBackAddWorkOrder or CallBackContinueWorkOrder. Images are picked with
 * Matisse, after a permission check on API 23 and above, and uploaded by the upLoadPicture task.
 * That task appends URLs to uploadedFile, joins them into uploadPicString and inserts them into
 * the adapter ahead of the "add" picker tile.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.entity.LocalMedia;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.OssService;
import com.galberex.utils.PermissionUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @describe:  提交工单
 */
public class VAddWorkOrderActivity extends BaseActivity<PVAddWorkOrderImpl> implements CVAddWorkOrder.IVVAddWorkOrder{
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.imagebtn_back)
    View imagebtnBack;
    @BindView(R.id.workorder_title)
    TextView workorder_title;//工单标题（继续留意时显示）

    @BindView(R.id.title_edt)
    EditText title_edt;//主题输入框
    @BindView(R.id.desc_edt)
    EditText desc_edt;//留言输入框
    @BindView(R.id.switch_btn)
    SwitchButton switch_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//图片列表

    /**
     * Each upload run appends the URL it built, and the whole list is rejoined into
     * uploadPicString after every append.
     */
    private List<String> uploadedFile = new ArrayList<>();
    private List<LocalMedia> localMedia = new ArrayList<>();
    /**
     * Items are image URLs plus one sentinel string "add", which convert draws as the picker tile
     * instead of an image.
     */
    private QuickAdapter quickAdapter = new QuickAdapter();
    /**
     * Rewritten by every upload run with the object key it just used.
     */
    private String upFileName;//上传到阿里云的文件名
    /**
     * Underscore-separated image URLs sent as complaintsPhotos by continueWorkOrder; addWorkOrdr
     * does not send it.
     */
    private String uploadPicString;
    private String workOrderid;//工单号
    private String tag;//类型

    @Override
    public int setContentViewId() {
        return R.layout.activity_vaddworkorder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VAddWorkOrderActivity_ViewBinding, looking views up
        // in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        workOrderid = intent.getStringExtra("workOrderid");
        tag = intent.getStringExtra("tag");

        // Only the tags "nousds" and "noback" prefill the subject, embedding the "orderid" extra;
        // any other tag leaves the subject field empty.
        if ("nousds".equals(tag)) {
            title_edt.setText("没有收到USDs\n(订单号："+intent.getStringExtra("orderid") +"）");
        }
        if ("noback".equals(tag)) {
            title_edt.setText("没有收到汇款\n(订单号："+intent.getStringExtra("orderid") +"）");
        }

        // In follow-up mode the "title" extra is shown read-only and the subject field is hidden,
        // because continueWorkOrder never reads title_edt.
        if (!TextUtils.isEmpty(workOrderid)) {//有值表示继续留意,隐藏工单主题进行继续留意
            String title = intent.getStringExtra("title");
            workorder_title.setText(title);
            title_edt.setVisibility(View.GONE);
        } else {
            title_edt.setVisibility(View.VISIBLE);
        }

        // throttleFirst passes the first tap and drops any further taps for one second.
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        // The same one-second throttle keeps a double tap from sending the request twice; the mode
        // is re-read from workOrderid on each tap.
        addDisposable(RxView.clicks(btnSubmit).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> {
            if (!TextUtils.isEmpty(workOrderid)) {
                continueWorkOrder();
            } else {
                addWorkOrdr();
            }
        }));

        // Four columns; convert sizes each tile to a quarter of the screen width so four fit in a
        // row.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(quickAdapter);
        // Seeds the list with the picker tile so the user can add an image before any upload
        // exists.
        quickAdapter.addData("add");
    }

    //选择图片
    public void pick() {
        // Runtime permissions only exist from API 23, so older devices open the picker directly;
        // newer ones go through getPermions_PHOTO, which opens it only once access is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0才用动态权限
            showImage();
        } else {
            getPermions_PHOTO(VAddWorkOrderActivity.PERMISSIONS_PHOTO);
        }
    }

    /**
     * 拍照后返回图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled picks fail the RESULT_OK check and do nothing. 188 is the request code
        // showImage passes to forResult. Only the first path is uploaded, which matches
        // maxSelectable(1).
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                case 188:
                    List<String> allPath = Matisse.obtainPathResult(data);
                    //上传图片到阿里云
                    new upLoadPicture().execute(allPath.get(0));
                    break;
            }
        }
    }

    //选择图片
    public void showImage() {
        // Opens the picker for a single image, drawn with Picasso; the selection comes back to
        // onActivityResult under request code 188.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true).maxSelectable(1)
                .restrictOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_new)
                .imageEngine(new PicassoEngine())
                .forResult(188);
    }

    /**
     * Binds each string item either as the picker tile (the value "add") or as an image loaded
     * from its URL with LoadImageUrl.
     */
    public class QuickAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        public QuickAdapter() {
            super(R.layout.item_image_upload);
        }

        @Override
        protected void convert(BaseViewHolder hel, String item) {
            ImageView imageView = (ImageView) hel.getView(R.id.imageView);
            ImageButton delete = (ImageButton) hel.getView(R.id.imagebtn_delete);

            //设置图片的大小
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Square tiles of (screen width − 10dp) / 4 using integer division. For example, a
            // 1080px screen at density 3 gives (1080 − 30) / 4 = 262px.
            layoutParams.height = layoutParams.width  = (SysUtils.getScreenWidth(VAddWorkOrderActivity.this) -SysUtils.dip2px(VAddWorkOrderActivity.this, 10))/4;
            imageView.setLayoutParams(layoutParams);

            //判断是否是最后一个自定义的添加图片type为：add
            if (item.equals("add")) {
                delete.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.image_add);
                addDisposable(RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> pick()));
            } else {
                addDisposable(RxView.clicks(delete).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            // The position is read at click time, not bind time, so it reflects
                            // rows removed since this holder was bound.
                            int position = hel.getPosition();//当前点击的图片位子
                            // The bounds check stops localMedia.remove from throwing when the
                            // adapter holds more rows than localMedia.
                            if (position < localMedia.size()) {
                                localMedia.remove(position);//移除视频或者音频或者图片
                            }
                            quickAdapter.remove(position);//移除图片

                            // Restores the picker tile here if it is missing from the
                            // list.
                            if (!quickAdapter.getData().contains("add")) {
                                //再次添加添加图片按钮
                                quickAdapter.addData("add");
                            }
                            // Refreshes every row after the removal and the possible re-insertion
                            // of the tile.
                            notifyDataSetChanged();
                        }));
                delete.setVisibility(View.VISIBLE);
                LoadImageUrl(imageView, item);
            }
        }
    }

    //权限
    private void showExplainDialog(String[] deniedPermission,
                                  DialogInterface.OnClickListener onSetting) {
        // The message is fixed, whatever permissions were denied; the confirm button runs
        // onSetting.
        new AlertDialog.Builder(this).setTitle("申请权限")
                .setMessage("我们需要摄像头的权限").setPositiveButton("确定", onSetting).show();
    }

    /**
     * Three outcomes. Granted opens the picker. Denied before shows the explanation dialog and
     * asks again on confirm. Denied with "don't ask again" requests again straight away.
     */
    public void getPermions_PHOTO(String[] PERMISSIONS) {

        PermissionUtils.checkMorePermissions(this, PERMISSIONS,
                new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        Log.i(TAG, "有权限");

                        showImage();

                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(final String... permission) {
                        Log.i(TAG, "onUserHasAlreadyTurnedDown");
                        showExplainDialog(permission, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                PermissionUtils.requestMorePermissions(VAddWorkOrderActivity.this,
                                        PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                            }
                        });
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(final String...permission) {
                        Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                        PermissionUtils.requestMorePermissions(VAddWorkOrderActivity.this,
                                PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });
    }

    /**
     * Storage read/write and camera are checked together as one set before picking.
     */
    private static String[] PERMISSIONS_PHOTO = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA" };
    private final int REQUEST_CODE_PERMISSIONS = 0x37;//摄像头权限码

    /**
     * 上传图片的阿里云参数
     */
    private static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private static String bucketName = "YOUR_BUCKET_NAME";
    private static String endpoint = "oss-cn-hongkong.aliyuncs.com";


    /**
     * Does the same work as the upLoadPicture task but on the calling thread, with a key that has
     * second resolution instead of milliseconds.
     */
    private void upLoadPicture(String path) {
        //创建上传图片模块实例
        OssService ossService  = new OssService(VAddWorkOrderActivity.this, accessKeyId, accessKeySecret, endpoint, bucketName);
        //初始化，配置信息
        ossService.initOSSClient();

        SimpleDateFormat sdf_ = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String str_ = sdf_.format(new Date(System.currentTimeMillis()));
        upFileName = "image/"+str_+".jpg";

        ossService.beginupload(VAddWorkOrderActivity.this, upFileName ,path);//upFileName=》上传后的文件名
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                Log.i("上传进度", progress+"");
            }
        });

        //拼接后的阿里云连接
        String url = "https://" + bucketName + "." + endpoint + "/" + upFileName;
        uploadedFile.add(url);
        Log.i("拼接后的阿里云连接数组为===", uploadedFile.toString());

        //数组转为字符串后再把逗号改为下划线
        uploadPicString = SysUtils.listToString(uploadedFile);
        uploadPicString = uploadPicString.replace(",","_");
        Log.i("拼接后的阿里云连接转字符串后===", uploadPicString);
    }

    /**
     * Holds only the URL of the latest upload; it is null until an upload task runs.
     */
    String imag;//留意接口传递的阿里云地址
    //提交工单
    private void addWorkOrdr() {
        // Sends subject, message and the rating flag; no image URLs are included in this request.
        //主题
        String theme = title_edt.getText().toString().trim();
        // trim makes a whitespace-only subject count as empty; the method stops with a toast
        // before building any request.
        if (TextUtils.isEmpty(theme)) {
            show_Toast(getResources().getString(R.string.please_input_theme));
            return;
        }
        //内容
        String content = desc_edt.getText().toString().trim();
        // The message body gets the same trim-and-toast check as the subject.
        if (TextUtils.isEmpty(content)) {
            show_Toast(getResources().getString(R.string.input_content));
            return ;
        }

        Map<String,String> map = new HashMap<>();
        map.put("complaints_theme", theme);
        map.put("complaints_content", content);

        //true开启 false关闭
        String index ;
        // Switch on sends feedback_rating "1", off sends "0".
        if(switch_btn.isChecked()) {
            index = "1";
        } else {
            index = "0";
        }

        map.put("feedback_rating", index);

        Log.i("封装好的参数为===", map.toString());
        //请求加密获取签名后的参数
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);

        // The loading view shown here is hidden again in CallBackAddWorkOrder.
        loadingView(true);
        //向p层请求数据
        mPresenter.addWorkOrder(stringStringMap);
    }

    /**
     * @parameter: [type:返回的类型,o:返回的json字符串,msg:]
     * @return_type:void
     * @describe: 提交工单成功回调
     */
    @Override
    public void CallBackAddWorkOrder(int type, JSONObject o, String msg) {
        // Type 0 means success: it shows BuySuccessActivity with the success texts and closes this
        // screen. Any other type only hides the loading view, and msg is not shown.
        if (type == 0) {
            loadingView(false, "");
            Log.i("提交工单返回的的参数为===", JSONObject.toJSONString(o));
            //提交成功
            BuySuccessActivity.start(mContext, getResources().getString(R.string.submmit_success),
                    getResources().getString(R.string.submmit_workorder_desc), "");
            finish();
        }
        // Runs on every path, so a failure still clears the loading view; on success it is hidden
        // twice.
        loadingView(false, "");
    }

    private void continueWorkOrder() {
        //内容
        String content = desc_edt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            show_Toast(getResources().getString(R.string.input_content));
            return ;
        }

        // "add" is removed from a copy, so the picker tile stays in the adapter's list.
        List<String> data = new ArrayList<>(quickAdapter.getData());//获取当前添加的留言数据
        if (data.contains("add")) {
            data.remove("add");//移除add标识
        }
        // When only the picker tile is left, complaintsPhotos is sent as empty instead of keeping
        // URLs from earlier uploads.
        if (data.size() == 0) {
            uploadPicString = "";
        }

        //uid
        String uid = AuthPreferences.getUserAccount();
        // A missing account id or token ends the method silently, with no toast and no loading
        // view.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        //token
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //语种
        String lang = AuthPreferences.getLanguageSet();
        // Falls back to the device language when no language has been chosen in the app.
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String,String> map = new HashMap<>();
        map.put("token", token);//token
        map.put("gateway_uid", uid);//客户id
        // The same account id is sent under both gateway_uid and uid.
        map.put("uid", uid);//客户id
        map.put("workOrderid", workOrderid);//工单号
        map.put("complaintsContent", content);//留意内容

        //阿里云地址
        map.put("complaintsPhotos", uploadPicString);
        map.put("lang", lang);

        //日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        // Only the logged copy loses the token; the map that gets signed and sent still carries
        // it.
        logMap.remove("token");
        Log.i("封装好的参数为===", logMap.toString());
        //请求加密获取签名后的参数
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);

        loadingView(true, "");
        //向p层请求数据
        mPresenter.continueWorkOrder(stringStringMap);
    }

    /**
     * @parameter: [type:返回的类型,o:返回的json字符串,msg:]
     * @return_type:void
     * @describe: 工单继续留意中的回调
     */
    @Override
    public void CallBackContinueWorkOrder(int type, JSONObject o, String msg) {
        // msg is shown for every response type. On type 0 the new work_orderid from the response
        // is passed to VWorkOrderUmiKefuActivity with type "continue", and this screen closes.
        showToast(msg);
        if (type == 0) {
            loadingView(false, "");
            Log.i("工单继续留意接口返回的参数===", JSONObject.toJSONString(o));
            String work_orderid = o.getString("work_orderid");

            Intent intent = new Intent(this, VWorkOrderUmiKefuActivity.class);
            intent.putExtra("type", "continue");//有值表示提交工单成功后进入文字留意页面
            intent.putExtra("workOrder_id", work_orderid);
            startActivity(intent);
            finish();
        }
        loadingView(false, "");
    }

    @Override
    public void createPresenter() {
        // The presenter receives this activity as its view, which is where the CallBack methods
        // are invoked.
        mPresenter = new PVAddWorkOrderImpl(mContext, this);
    }

    //上传图片到阿里云的异步任务
    class upLoadPicture extends AsyncTask<String,Void,Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the loading view covers the whole
            // upload.
            loadingView(true, "正在压缩上传中，请稍等");
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Runs off the UI thread. It builds a fresh OssService for each pick and names the
            // object from the current time down to the millisecond.
            OssService ossService  = new OssService(VAddWorkOrderActivity.this, accessKeyId, accessKeySecret, endpoint, bucketName);
            ossService.initOSSClient();

            SimpleDateFormat sdf_ = new SimpleDateFormat("yyyyMMdd-HHmmssSSS");
            String str_ = sdf_.format(new Date(System.currentTimeMillis()));
            // The object key is image/ plus local time to the millisecond, always ending in .jpg.
            upFileName = "image/"+str_+".jpg";
            ossService.beginupload(VAddWorkOrderActivity.this, upFileName ,params[0]);
            ossService.setProgressCallback(new OssService.ProgressCallback() {
                @Override
                public void onProgressCallback(double progress) {
                    Log.i("上传进度", progress+"");
                }
            });

            // imag is written here and read in onPostExecute, which the framework runs only after
            // doInBackground returns.
            imag = "https://" + bucketName + "." + endpoint + "/" + upFileName;
            uploadedFile.add(imag);
            Log.i("拼接后的阿里云连接数组为===", uploadedFile.toString());

            //数组转为字符串后再把逗号改为下划线
            uploadPicString = SysUtils.listToString(uploadedFile);
            uploadPicString = uploadPicString.replace(",","_");
            Log.i("拼接后的阿里云连接转字符串后===", uploadPicString);

            // The return value is ignored; onPostExecute does not read its argument.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The new URL goes just before the picker tile. For example, ["u1","add"] gives addPos
            // 1 and becomes ["u1","u2","add"]. If the tile is absent, indexOf gives −1 and the URL
            // is appended at the end.
            int addPos = quickAdapter.getData().indexOf("add");
            quickAdapter.addData(addPos < 0 ? quickAdapter.getData().size() : addPos, imag);
            loadingView(false, "");
        }
    }
}

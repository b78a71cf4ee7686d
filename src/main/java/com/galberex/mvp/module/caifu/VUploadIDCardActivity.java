package com.galberex.mvp.module.caifu;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CountryUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.ImageCrop.MCamerActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 身份证实名认证（国籍 216）：拍摄身份证正面与手持身份证照片，填写证件信息后提交高级认证：先上传照片
 * （uploadIdCardPic），再保存证件信息与照片地址（parseRealNameInfo）
 */
public class VUploadIDCardActivity extends BaseActivity<PVUploadIDCardNextImpl> implements CVUploadIDCardNext.IVVUploadIDCardNext {

    private static final int SHOT_FRONT = 1;
    private static final int SHOT_HAND = 2;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.zhengmian_imagview)
    ImageView zhengmian_imagview;//身份证正面
    @BindView(R.id.shouchi_imagview)
    ImageView shouchi_imagview;//手持身份证
    @BindView(R.id.upload_rellayout)
    RelativeLayout upload_rellayout;

    private String frontPath;
    private String handPath;
    private Map<String, String> info;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vupload_idcard;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVUploadIDCardNextImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(zhengmian_imagview).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivityForResult(new Intent(this, MCamerActivity.class), SHOT_FRONT)));
        addDisposable(RxView.clicks(shouchi_imagview).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivityForResult(new Intent(this, MCamerActivity.class), SHOT_HAND)));
        addDisposable(RxView.clicks(upload_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> upload()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("path"))) return;
        String path = data.getStringExtra("path");
        if (requestCode == SHOT_FRONT) {
            frontPath = path;
            zhengmian_imagview.setImageBitmap(MCamerActivity.getLoacalBitmap(path));
        } else if (requestCode == SHOT_HAND) {
            handPath = path;
            shouchi_imagview.setImageBitmap(MCamerActivity.getLoacalBitmap(path));
        }
    }

    private void upload() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken()) || TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(frontPath) || TextUtils.isEmpty(handPath)) {
            show_Toast(getResources().getString(R.string.upload_idcard_toast));
            return;
        }
        info = realNameInfo(this, "0");
        if (info == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("frontPic", picture(frontPath));
        map.put("handPic", picture(handPath));
        loadingView(true);
        mPresenter.uploadIdCardPic(TestSignUtil.signMap(map));
    }

    /**
     * What the document says, as typed under its pictures (type "0" ID card, "1" passport), or
     * null after a toast when a field is empty.
     */
    public static Map<String, String> realNameInfo(Activity a, String type) {
        String name = ((EditText) a.findViewById(R.id.realname_name)).getText().toString().trim();
        String number = ((EditText) a.findViewById(R.id.realname_number)).getText().toString().trim();
        String indate = ((EditText) a.findViewById(R.id.realname_indate)).getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || TextUtils.isEmpty(indate)) {
            Toast.makeText(a, a.getResources().getString(R.string.realname_info_toast), Toast.LENGTH_SHORT).show();
            return null;
        }
        String nationality = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("nationality");
        HashMap<String, String> info = new HashMap<>();
        info.put("name", name);
        info.put("identityNo", number);
        info.put("gender", ((RadioButton) a.findViewById(R.id.realname_man)).isChecked() ? "0" : "1");
        info.put("type", type);
        info.put("indate", indate);
        info.put("nationality", "216".equals(nationality) ? "中国" : CountryUtils.get_Country(nationality));
        return info;
    }

    /** A picture's data as a string value, the form the upload request carries. */
    public static String picture(String path) {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        } catch (IOException e) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    @Override
    public void callBackUploadIdCardPic(int status, JSONObject result, String strMsg) {
        if (status == 0) {
            JSONObject addresses = result.getJSONObject("data");
            info.put("frontPic", addresses.getString("frontPic"));
            info.put("handPic", addresses.getString("handPic"));
            mPresenter.parseRealNameInfo(TestSignUtil.signMap(info));
        } else if (status == -2) {
            loadingView(false);
            toLogin();
        } else {
            loadingView(false);
            show_Toast(strMsg);
        }
    }

    @Override
    public void callBackParseRealNameInfo(int status, JSONObject result, String strMsg) {
        loadingView(false);
        if (status == 0) {
            Intent intent = new Intent(this, VFixPswCompleteActivty.class);
            intent.putExtra("title", getResources().getString(R.string.upload_idcard_success));
            intent.putExtra("content", getResources().getString(R.string.upload_idcard_content));
            intent.putExtra("tag", "upload_idcard");
            startActivity(intent);
            finish();
        } else if (status == -2) {
            toLogin();
        } else {
            show_Toast(strMsg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

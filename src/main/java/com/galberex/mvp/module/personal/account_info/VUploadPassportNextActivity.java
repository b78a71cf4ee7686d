package com.galberex.mvp.module.personal.account_info;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VUploadIDCardActivity;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.ImageCrop.MCamerActivity;
import com.galberex.widget.RoundAngleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 护照认证第二步：拍摄手持护照照片，与上一步的护照首页照片（extra frontPic）一起上传，再保存上一步填写的
 * 护照信息（extra info）与照片地址
 */
public class VUploadPassportNextActivity extends BaseActivity<PVUploadPassportNextImpl> implements CVUploadPassportNext.IVVUploadPassportNextActivity {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.shouchi_pic_llayout)
    LinearLayout shouchi_pic_llayout;
    @BindView(R.id.shouchi_imagview)
    RoundAngleImageView shouchi_imagview;
    @BindView(R.id.zhengmian_uploadbtn)
    ImageView zhengmian_uploadbtn;
    @BindView(R.id.upload_rellayout)
    RelativeLayout upload_rellayout;

    private String handPath;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vupload_passport_next;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVUploadPassportNextImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(shouchi_pic_llayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivityForResult(new Intent(this, MCamerActivity.class), 1)));
        addDisposable(RxView.clicks(zhengmian_uploadbtn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivityForResult(new Intent(this, MCamerActivity.class), 1)));
        addDisposable(RxView.clicks(upload_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> upload()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("path"))) {
            handPath = data.getStringExtra("path");
            shouchi_imagview.setImageBitmap(MCamerActivity.getLoacalBitmap(handPath));
        }
    }

    private void upload() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken()) || TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(handPath)) {
            show_Toast(getResources().getString(R.string.upload_passport_toast));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("frontPic", VUploadIDCardActivity.picture(getIntent().getStringExtra("frontPic")));
        map.put("handPic", VUploadIDCardActivity.picture(handPath));
        loadingView(true);
        mPresenter.uploadIdCardPic(TestSignUtil.signMap(map));
    }

    @Override
    public void callBackUploadIdCardPic(int status, JSONObject jsonObject, String msg) {
        if (status == 0) {
            @SuppressWarnings("unchecked")
            Map<String, String> info = (Map<String, String>) getIntent().getSerializableExtra("info");
            info.put("frontPic", jsonObject.getString("frontPic"));
            info.put("handPic", jsonObject.getString("handPic"));
            mPresenter.parseRealNameInfo(TestSignUtil.signMap(info));
        } else if (status == -2) {
            loadingView(false);
            toLogin();
        } else {
            loadingView(false);
            show_Toast(msg);
        }
    }

    @Override
    public void callBackParseRealNameInfo(int status, JSONObject jsonObject, String msg) {
        loadingView(false);
        if (status == 0) {
            Intent intent = new Intent(this, VFixPswCompleteActivty.class);
            intent.putExtra("title", getResources().getString(R.string.upload_passport_success));
            intent.putExtra("content", getResources().getString(R.string.upload_idcard_content));
            intent.putExtra("tag", "upload_paspt");
            startActivity(intent);
            ActivityManagerUtils.getInstance(mContext).finishActivityByName(VUploadPassportActivity.class);
            finish();
        } else if (status == -2) {
            toLogin();
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.ImageCrop.MCamerActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 身份证实名认证（国籍 216）：拍摄身份证正面与手持身份证照片后提交高级认证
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
        Map<String, String> map = new HashMap<>();
        map.put("frontPic", frontPath);
        map.put("handPic", handPath);
        loadingView(true);
        mPresenter.uploadIdCardPic(TestSignUtil.signMap(map));
    }

    @Override
    public void callBackUploadIdCardPic(int status, JSONObject result, String strMsg) {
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
    public void callBackParseRealNameInfo(int status, JSONObject result, String strMsg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

package com.galberex.mvp.module.personal.account_info;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VUploadIDCardActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.widget.ImageCrop.MCamerActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 护照认证第一步：拍摄护照首页照片并填写护照信息，下一步（VUploadPassportNextActivity）拍摄手持护照并提交
 */
public class VUploadPassportActivity extends BaseActivity {

    private String frontPath;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vupload_passport;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(findViewById(R.id.imagebtn_back)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(findViewById(R.id.zhengmian_imagview)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivityForResult(new Intent(this, MCamerActivity.class), 1)));
        addDisposable(RxView.clicks(findViewById(R.id.next_rellayout)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (TextUtils.isEmpty(frontPath)) {
                show_Toast(getResources().getString(R.string.upload_passport_toast));
                return;
            }
            Map<String, String> info = VUploadIDCardActivity.realNameInfo(this, "1");
            if (info == null) return;
            Intent intent = new Intent(this, VUploadPassportNextActivity.class);
            intent.putExtra("frontPic", frontPath);
            intent.putExtra("info", (HashMap<String, String>) info);
            startActivity(intent);
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("path"))) {
            frontPath = data.getStringExtra("path");
            ((ImageView) findViewById(R.id.zhengmian_imagview)).setImageBitmap(MCamerActivity.getLoacalBitmap(frontPath));
        }
    }
}

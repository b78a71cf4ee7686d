package com.galberex.mvp.module.personal.account_info;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VGoToRealNameActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.newVersion.VCol_ManActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CountryUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 账户信息：头像、昵称、邮箱、联系地址、实名认证状态，以及各项资料的修改入口
 */
public class VAccountInfoActivity extends BaseActivity<PVAccountInfoImpl> implements CVAccountInfo.IVVpAccountInfo {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.headimag_set_rellayout)
    RelativeLayout headimag_set_rellayout;
    @BindView(R.id.headimag_circle)
    CircleImageView headimag_circle;
    @BindView(R.id.nikename_show_textview)
    TextView nikename_show_textview;
    @BindView(R.id.account_email_showtv)
    TextView account_email_showtv;
    @BindView(R.id.nikename_set_rellayout)
    RelativeLayout nikename_set_rellayout;
    @BindView(R.id.loadmore_rellaout)
    RelativeLayout loadmore_rellaout;
    @BindView(R.id.shenfen_set_rellayout)
    View shenfen_set_rellayout;
    @BindView(R.id.shoukuan_info_rellayout)
    RelativeLayout shoukuan_info_rellayout;
    @BindView(R.id.tibi_addr_rellayout)
    RelativeLayout tibi_addr_rellayout;
    @BindView(R.id.email_enter_rellayout)
    RelativeLayout email_enter_rellayout;
    @BindView(R.id.lianxi_addr_rellayout)
    RelativeLayout lianxi_addr_rellayout;
    @BindView(R.id.lianxi_address_tv)
    TextView lianxi_address_tv;
    @BindView(R.id.real_name_show)
    TextView real_name_show;
    @BindView(R.id.shengfen_renzheng_status)
    TextView shengfen_renzheng_status;
    @BindView(R.id.shenfen_imagbtn)
    ImageView shenfen_imagbtn;
    @BindView(R.id.yrz_img)
    ImageView yrz_img;
    @BindView(R.id.umi_num)
    TextView umi_num;
    @BindView(R.id.country)
    TextView country;

    private String nickname = "";
    private String email = "";
    private String address = "";
    /**
     * 实名认证状态：1 已认证，3 审核中，其余未认证
     */
    private String verifyStatus = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAccountInfoImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        umi_num.setText(getIntent().getStringExtra("umi"));

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        // 修改头像
        addDisposable(RxView.clicks(headimag_set_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_new)
                        .imageEngine(new PicassoEngine())
                        .forResult(188)));
        // 修改昵称
        addDisposable(RxView.clicks(nikename_set_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(this, VNikeNameSetActivity.class);
            intent.putExtra("nickname", nickname);
            startActivity(intent);
        }));
        // 更多资料
        addDisposable(RxView.clicks(loadmore_rellaout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                startActivity(VAccountInfoMoreActivity.class)));
        // 身份认证：已认证查看认证信息，否则去认证
        addDisposable(RxView.clicks(shenfen_set_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                startActivity("1".equals(verifyStatus) ? VPersonalInforActivity.class : VGoToRealNameActivity.class)));
        // 收款信息
        addDisposable(RxView.clicks(shoukuan_info_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                startActivity(VCol_ManActivity.class)));
        // 提币地址
        addDisposable(RxView.clicks(tibi_addr_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(this, VCommanTibiAddressActivity.class);
            intent.putExtra("assetName", "BTC");
            startActivity(intent);
        }));
        // 邮箱
        addDisposable(RxView.clicks(email_enter_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(this, VFixEmailActivity.class);
            intent.putExtra("email", email);
            startActivity(intent);
        }));
        // 联系地址
        addDisposable(RxView.clicks(lianxi_addr_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(this, VAddAddrActivity.class);
            intent.putExtra("address", address);
            startActivity(intent);
        }));
        // 我的二维码
        addDisposable(RxView.clicks(umi_num).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                startActivity(VMyQrcodeActivity.class)));
    }

    /**
     * 每次回到本页都重新获取资料，显示子页面里的修改
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(AuthPreferences.getAppToken()) || TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        mPresenter.getPersonal_info(TestSignUtil.signMap(new HashMap<>()));
        mPresenter.getRealNmeStatus(TestSignUtil.signMap(new HashMap<>()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result == null || result.isEmpty()) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("portrait", result.get(0));
            loadingView(true, "");
            mPresenter.fix_headimag(TestSignUtil.signMap(map));
        }
    }

    @Override
    public void callBackPersonalInfo(int status, JSONObject jsonObject, String msg) {
        if (status == 0) {
            JSONObject data = jsonObject.getJSONObject("data");
            // The QR code screen opened from here reads the stored user info, as the Me tab keeps it.
            AuthPreferences.saveUserInfo(data.toJSONString());
            nickname = data.getString("nickname");
            email = data.getString("email");
            address = data.getString("address");
            nikename_show_textview.setText(nickname);
            account_email_showtv.setText(email);
            lianxi_address_tv.setText(address);
            LoadImageUrl(headimag_circle, data.getString("portrait"));
            if (!TextUtils.isEmpty(data.getString("uname"))) {
                umi_num.setText(data.getString("uname"));
            }
            String nationality = data.getString("nationality");
            country.setText(TextUtils.isEmpty(nationality) || "216".equals(nationality) ? "中国" : CountryUtils.get_Country(nationality));
        } else if (status == -2) {
            toLogin();
        }
    }

    @Override
    public void callBackRealNmeStatus(int status, JSONObject jsonObject, String msg) {
        if (jsonObject == null) {
            return;
        }
        verifyStatus = jsonObject.getString("status");
        boolean verified = "1".equals(verifyStatus);
        yrz_img.setVisibility(verified ? View.VISIBLE : View.GONE);
        shenfen_imagbtn.setVisibility(verified ? View.GONE : View.VISIBLE);
        if (verified) {
            shengfen_renzheng_status.setText(getResources().getString(R.string.yrz_status));
            mPresenter.getName(TestSignUtil.signMap(new HashMap<>()));
        } else if ("0".equals(verifyStatus)) {
            shengfen_renzheng_status.setText(getResources().getString(R.string.shz_status));
        } else {
            shengfen_renzheng_status.setText(getResources().getString(R.string.wrz_status));
        }
    }

    @Override
    public void callBackgetName(int status, JSONObject jsonObject, String msg) {
        if (status == 0 && jsonObject.getJSONObject("data") != null) {
            real_name_show.setText(jsonObject.getJSONObject("data").getString("name"));
        }
    }

    @Override
    public void callFixHeadimag(int status, JSONObject jsonObject, String msg) {
        loadingView(false, "");
        if (status == 0) {
            mPresenter.getPersonal_info(TestSignUtil.signMap(new HashMap<>()));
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

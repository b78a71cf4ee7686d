/*
 * Shows the contact card for the support account and lets the user copy its WeChat id. initView
 * sends a signed request with no parameters of its own. The presenter answers through
 * callbackSuperPartenerKefu, which fills the name, signature, WeChat id, portrait and QR code
 * image. The copy button reads whatever text the id view shows at the time of the tap, so before a
 * response arrives it copies the layout's own text.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VKefuWechatActivity extends BaseActivity<PVKefuWechatImpl> implements CVKefuWechat.IVVKefuWechat{

    @BindView(R.id.kefu_name) TextView kefu_name;
    @BindView(R.id.kefu_sigin) TextView kefu_sigin;
    @BindView(R.id.wechat_id_show) TextView wechat_id_show;
    @BindView(R.id.ctrlc_btntv) TextView ctrlc_btntv;
    @BindView(R.id.imagebtn_back) ImageButton imagebtnBack;
    @BindView(R.id.kefu_headimag) CircleImageView kefu_headimag;
    @BindView(R.id.qrcode_pic_show) ImageView qrcode_pic_show;



    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VKefuWechatActivity.this);
        // Sends the request before the listeners are attached; the views fill in later, when the
        // callback runs.
        getSuperPartenerKefu();
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        // Like the back button, throttleFirst lets through one tap per second, so rapid taps copy
        // and toast once.
        addDisposable(RxView.clicks(ctrlc_btntv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // "Label" is only the clip's description; the clip content is the shown id
                    // with surrounding spaces trimmed.
                    ClipData clip = ClipData.newPlainText("Label", wechat_id_show.getText().toString().trim());
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.show(getResources().getString(R.string.success));
                }));
    }

    @Override
    public void createPresenter() {
        mPresenter=new PVKefuWechatImpl(mContext,this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_kefu_wechat;
    }

    /**
     * Sends nothing when the stored account or token is empty, so the card then keeps its layout
     * defaults. The map starts empty, so the request carries only what signMap adds.
     */
    private void getSuperPartenerKefu(){
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getSuperPartenerKefu(signMap);
    }


    @Override
    public void callbackSuperPartenerKefu(int status, JSONObject result, String msg) {
        // The result is logged before the status is checked, so failed responses are logged too.
        Log.i("获取超级伙伴客服信息接口==",JSONObject.toJSONString(result));
        // The views change only when the status is 0 and the result contains "data". Every other
        // response leaves the screen as it was, and no status leads to login here.
        if (status==0){
            if (result.containsKey("data")){
                JSONObject jsonObject=result.getJSONObject("data");
                String headimg_url=jsonObject.getString("portrait");
                String nickname=jsonObject.getString("nickname");
                String signature=jsonObject.getString("signature");
                String wechat_id=jsonObject.getString("wechat_id");
                String qrcode_url=jsonObject.getString("qr_code");
                LoadImageUrl(kefu_headimag,headimg_url);
                kefu_name.setText(nickname);
                kefu_sigin.setText(signature);
                wechat_id_show.setText(wechat_id);
                LoadImageUrl(qrcode_pic_show,qrcode_url);
            }
        }
    }
}

/*
 * Receives WeChat's answer to a login authorization or share request. onCreate hands the launching
 * intent to the application's shared WeChat API, which calls onResp with the result. A successful
 * login passes the returned code to the presenter, either for plain login or, when the stored bind
 * flag is "1", for phone binding. The presenter then reports back through callBackLoginWechat or
 * callBackBind, and each of these closes the screen. A successful share, a denial or a
 * cancellation shows a toast and finishes at once.
 */
package com.galberex.wxapi;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.galberex.DevMvpApplication;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;

/**
 * 微信登录和微信分享回调
 */

public class WXEntryActivity extends BaseActivity<PWeChatImpl> implements IWXAPIEventHandler,
        CWeChat.IVWeChat {

    /**
     * These are compared with resp.getType() to tell a login response from a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    private String code = "";
    private String TAG = "WXEntryActivity_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The SDK reads the response carried by the launching intent and calls onReq or onResp on
        // this activity.
        DevMvpApplication.mWxApi.handleIntent(getIntent(), this);
        Log.i(TAG, "WXEntryActivity--->onCreate");
    }

    @Override
    public int setContentViewId() {
        ifNeedStatus = false;
        return R.layout.___fr_simple_card;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PWeChatImpl(mContext, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "WXEntryActivity--->onDestroy");
    }

    @Override
    public void onReq(BaseReq req) {
        //微信发送的请求将回调到 onReq 方法
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "WXEntryActivity--->" + resp.errCode);
        // Error codes other than the three handled here fall through without a toast and leave the
        // activity open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //资源请求成功，处理返回 code 获取的数据
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到微信返回的code，交给登录或绑定流程
                        String code = ((SendAuth.Resp) resp).code;
                        // The bind flag picks the flow. Empty means plain login and "1" means
                        // binding a phone. Any other value calls neither and does not finish the
                        // activity.
                        String bind = AuthPreferences.getBind();
                        if (TextUtils.isEmpty(bind)) {
                            mPresenter.wechat_login(code);
                        } else if (bind.equals("1")) {
                            // Type "2" with empty phone, password and verify code; only the WeChat
                            // code carries data.
                            mPresenter.bindPhone("2", "", "", "", code);
                        }
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
                        this.finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权
                Toast.makeText(this, "拒绝授权微信登录", Toast.LENGTH_SHORT).show();
                this.finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                if (RETURN_MSG_TYPE_SHARE == resp.getType()) {
                    Toast.makeText(this, "取消了微信分享", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "取消了微信登录", Toast.LENGTH_SHORT).show();
                }
                this.finish();
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackLoginWechat(int code, JSONObject response, String message) {

        if(code==1){
            // A code of 1 means success, and the whole response JSON is saved as the user token
            // string.
            AuthPreferences.saveUserToken(response.toJSONString());

        }else{
            showToast(message);
        }
        finish();
    }

    @Override
    public void callBackBind(int code, JSONObject response, String message) {
        // The bind flag is cleared whatever the result, so the next successful authorization goes
        // to plain login.
        AuthPreferences.saveBind("");
        finish();
        showToast(message);
    }
}

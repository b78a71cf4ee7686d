/*
 * Shows the result of a WeChat Pay request. The activity creates its own WeChat API object and
 * feeds it the launching intent and any later one; the SDK then calls onResp. Only pay responses
 * are acted on: cancel and success show a toast, and every pay response closes the screen.
 */
package com.galberex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galberex.R;

/**
 * 支付结果
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private String TAG = "微信支付";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.__pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // 5: 微信支付结果回调
        if (resp.getType() == 5) {
            // -2 is the SDK's user-cancel code and 0 its success code. Any other code finishes
            // without a toast.
            if (resp.errCode == -2) {
                Toast.makeText(this, "您取消了支付,订单取消", Toast.LENGTH_SHORT).show();
            } else if (resp.errCode == 0) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }
}

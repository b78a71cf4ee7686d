/*
 * Shows the receiver's name, phone and amount passed in the launching Intent. A throttled tap on
 * transfer_completed builds a signed parameter map and hands it to the presenter's
 * sendChatMessage. The presenter answers through callBackSendChatMessage: status 0 opens
 * GalbeRexChatActivity with the returned index_id and closes this screen, -2 sends the user to
 * login, and any other status shows the message. createPresenter must have set mPresenter before
 * the first tap.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 转账信息确认界面
 */


public class VTransferCompleteActivity extends BaseActivity<PVTransferCompleteImpl> implements CVTransferComplete.IVVTransferComplete {
    @BindView(R.id.transfer_name_phone)
    TextView transfer_name_phone;

    @BindView(R.id.transfer_jine_tv)
    TextView transfer_jine_tv;
    @BindView(R.id.transfer_completed)
    TextView transfer_completed;

    /**
     * Comes from the "id" extra and is sent as type_id.
     */
    private String id;
    /**
     * Not shown here; it is only forwarded to the chat screen as "head".
     */
    private String headimagurl;
    private String receive_name;
    private String receive_phone;
    /**
     * Shown with a leading minus sign and sent as send_detail.
     */
    private String receive_jine;
    private String currency_type;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        headimagurl = intent.getStringExtra("head");
        receive_name = intent.getStringExtra("name");
        receive_phone = intent.getStringExtra("phone");
        receive_jine = intent.getStringExtra("jine");
        currency_type = intent.getStringExtra("currency_type");

        // For example, name "A" and phone "1" show "A(1)"; a missing extra shows as the text null.
        transfer_name_phone.setText(receive_name + "(" + receive_phone + ")");
        transfer_jine_tv.setText("-" + receive_jine);

        // throttleFirst passes one tap and then drops further taps for one second, so a quick
        // double tap sends once. addDisposable registers the subscription with the base activity.
        addDisposable(RxView.clicks(transfer_completed).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    sendTransferMessage();
                }));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVTransferCompleteImpl(mContext, this);
    }

    /**
     * Returns without any message or loading view when the token, account or user info is empty.
     */
    private void sendTransferMessage() {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }

        String gateway_uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", gateway_uid);
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        String info = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(info)) {
            return;
        }
        JSONObject json = JSONObject.parseObject(info);
        String my_phone = json.getString("phone");
        String my_portrait = json.getString("portrait");
        Log.i("my_phone====", my_phone + my_portrait);

        // A stored language setting wins; the system language is used only when none is stored.
        String lang = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", gateway_uid);
        // uid and gateway_uid carry the same stored account value.
        map.put("uid", gateway_uid);
        map.put("token", app_token);
        map.put("s_phone", my_phone);

        map.put("r_phone", receive_phone);
        map.put("send_detail", receive_jine);
        // send_type is always "1" on this screen.
        map.put("send_type", "1");
        map.put("type_id", id);
        map.put("lang", lang);

        // The signed map, not map itself, is what the presenter sends.
        Map<String, String> mapParam = TestSignUtil.signMap(map);
        // the token is left out of the logged parameters
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("封装VFC信息==", JSONObject.toJSONString(logMap));
        // callBackSendChatMessage turns this loading view off again for every status.
        loadingView(true, "");
        mPresenter.sendChatMessage(mapParam);
    }

    @Override
    public void callBackSendChatMessage(int status, JSONObject json, String message) {
        if (status == 0) {
            loadingView(false, "");
            Log.i("发送zhuanzhang消息接口返回===", JSONObject.toJSONString(json));
            // On success the response must hold data.index_id, which becomes the chat screen's
            // "id" extra.
            String index_id = json.getJSONObject("data").getString("index_id");
            Intent intent = new Intent(VTransferCompleteActivity.this, GalbeRexChatActivity.class);
            intent.putExtra("id", index_id);
            intent.putExtra("phone", receive_phone);
            intent.putExtra("head", headimagurl);
            intent.putExtra("tag", "transf");

            startActivity(intent);
            // Finishing means Back from the chat screen does not return here.
            finish();
        } else if (status == -2) {
            loadingView(false, "");
            // Status -2 sends the user to the login flow instead of showing a message.
            toLogin();
        } else {
            loadingView(false, "");
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(VTransferCompleteActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_transfer_complete;
    }

}

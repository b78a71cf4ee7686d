/*
 * Shows a prompt that leads to real-name verification and, as it opens, asks the server for the
 * user's current verification status. The status request is built from the stored account, token
 * and language, then signed and sent through the presenter, and callBackverifyStatus handles the
 * answer. A status of "0" opens VAccountRenzhengActivity on top of this screen. The prompt button
 * opens VAdvAuthenActivity and closes this screen, and the back button just closes it.
 */
package com.galberex.comm.activity.homepage;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.comm.activity.CVGoToRealName;
import com.galberex.comm.activity.PVGoToRealNameImpl;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VAccountRenzhengActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 跳转到实名认证的页面
 */
public class VGoToRealNameActivity extends BaseActivity<PVGoToRealNameImpl> implements CVGoToRealName.IVVGoToRealName {
    @BindView(R.id.goto_realname)
    TextView goto_realname;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vgo_to_real_name;
    }
    @Override

    protected void initView() {
        // Switches the status bar to light mode before the listeners are set.
        StatusBarUtil.StatusBarLightMode(this);

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        goto_realname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() runs right after the start, so going back from the verification screen
                // skips this prompt.
                startActivity(VAdvAuthenActivity.class);
                finish();
            }
        });
        // The status check starts each time initView runs, with no user action.
        getRealNmeStatus();
    }

    @Override
    public void createPresenter() {
        mPresenter=new PVGoToRealNameImpl(mContext,this);
    }
    /**
     * 获取用户实名认证的状态
     */
    private void getRealNmeStatus() {
        // Returns without a request or a loading view when the account or the token is missing.
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //语言
        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            //说明获取的缓存是空的
            language_set = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("gateway_uid", userAccount);
        // The stored account is sent both as gateway_uid and as uid.
        map.put("uid", userAccount);
        map.put("lang", language_set);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.verifyStatus(signMap);
        loadingView(true);
    }
    /**
     * 获取实名认证状态的返回接口
     *
     * @param code
     * @param jsonObject
     * @param message
     */
    @Override
    public void callBackverifyStatus(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(jsonObject));
            String verifyStatus = jsonObject.getString("verifyStatus");

            int verifyStatus_code = -1;
            // Maps the strings "0" to "3" onto the same integers, and any other value leaves -1.
            switch (verifyStatus) {
                case "0":
                    verifyStatus_code = 0;
                    break;
                case "1":
                    verifyStatus_code = 1;
                    break;
                case "2":
                    verifyStatus_code = 2;
                    break;
                case "3":
                    verifyStatus_code = 3;
                    break;
            }
            // Only status 0 opens the first-level verification page, and the other values do
            // nothing except close the loading view.
            if (verifyStatus_code == 0) {
                //一级认证页面
                startActivity(VAccountRenzhengActivity.class);
            }
        }
        // The loading view closes whatever code the server returns.
        loadingView(false);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}

/*
 * Screen that shows a finished subscription: its id, the amount ordered, the place in the queue
 * and the activation code, which a long press copies to the clipboard. The details come either
 * from the Serializable extra set by start or, when that extra is absent, from a signed request
 * sent through SubscriptionImpl, whose reply arrives in callbackSubscriptionDetail. Both paths end
 * in initData, which needs detailBean set and the views bound. The back button closes the screen,
 * and the recharge link opens VFBRechargeActivity.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.subscription.SubscriptionDetailBean;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SubscriptionSuccessActivity extends BaseActivity<SubscriptionImpl> implements
        ISubscription.SubscriptionCallback {
    /**
     * Extra key shared by start and initView.
     */
    private static final String SUBSCRIPTION_DETAIL = "subscription_detail";
    @BindView(R.id.tv_subscription_id)
    TextView tvCountId;
    @BindView(R.id.tv_subscription_pre_count)
    TextView tvPreCount;
    @BindView(R.id.tv_subscription_buy_count)
    TextView tvHaveBuyCout;
    @BindView(R.id.tv_subscription_code)
    TextView tvSubcriptionCode;
    //去充值
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.imagebtn_back)
    ImageButton ibBack;

    /**
     * Null until the extra is read or the reply is parsed; initData runs only once it has been
     * set.
     */
    private SubscriptionDetailBean detailBean;

    public static void start(Context mContext, SubscriptionDetailBean bean) {
        Intent intent = new Intent(mContext, SubscriptionSuccessActivity.class);
        // With a null bean no extra is added, so the new screen fetches the details itself.
        if (bean != null) {
            intent.putExtra(SUBSCRIPTION_DETAIL, bean);
        }
        mContext.startActivity(intent);
    }

    @Override public void createPresenter() {
        mPresenter = new SubscriptionImpl(mContext, this);
    }

    @Override public int setContentViewId() {
        return R.layout.activity_subscription_success;
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent.hasExtra(SUBSCRIPTION_DETAIL)) {
            detailBean = (SubscriptionDetailBean) intent.getSerializableExtra(SUBSCRIPTION_DETAIL);
        } else {
            //请求网络获取数据
            getSubscriptionDetail();
        }

        // throttleFirst ignores further taps for one second after a tap, so a fast double tap
        // calls finish once.
        addDisposable(RxView.clicks(ibBack).throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VFBRechargeActivity.class);
            }
        });

        // Only the extra path has data at this point; the network path fills the views later, from
        // the callback.
        if (detailBean != null) {
            initData();
        }
    }

    private void initData() {
        tvCountId.setText(detailBean.getId() + "");
        tvHaveBuyCout.setText(detailBean.getTotal_order_amount() + "");
        tvPreCount.setText(
                String.format(getString(R.string.in_queue), (detailBean.getId() - 1) + ""));
        tvSubcriptionCode.setText(detailBean.getCdkey());
        tvSubcriptionCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", detailBean.getCdkey()));
                show_Toast("已复制激活码");
                return false;
            }
        });
    }

    /**
     * 从服务器获取认购详情
     */
    private void getSubscriptionDetail() {
        loadingView(true);
        String token = AuthPreferences.getAppToken();
        // Without a token or an account, no request is sent.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String language_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_set)) {
            // A saved language takes precedence; the device language is the fallback.
            language_set = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", userAccount);
        params.put("uid", userAccount);
        params.put("token", token);
        params.put("lang", language_set);

        // The map returned by signMap is the one passed to the presenter below.
        Map<String, String> stringMap = TestSignUtil.signMap(params);

        // the token is kept out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Log.i("设备信息==", JSONObject.toJSONString(logParams));

        mPresenter.getSubscriptionDetail(stringMap);

        loadingView(true, "");
    }

    /**
     * This screen only makes the detail request, so the subscription callback has nothing to do.
     */
    @Override public void callbackSubscription(int status, JSONObject data, String msg_error) {

    }

    @Override public void callbackSubscriptionDetail(int status, JSONObject data, String error_msg) {
        // Reply data is applied only while is_front holds, and loading is turned off whatever the
        // outcome.
        if (status == 0 && is_front) {
            // The round trip through a JSON string maps the reply object onto
            // SubscriptionDetailBean by field name.
            detailBean = JSONObject.parseObject(JSON.toJSONString(data),
                    SubscriptionDetailBean.class);
            if (detailBean != null) {
                initData();
            }
        } else {
            //显示提示
            showToast(error_msg);
        }
        loadingView(false, "");
    }
}

package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.GestureLock.LinkageGroup;
import com.galberex.widget.GestureLock.Lock9View;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置（重设）安全锁手势：绘制两次一致后保存在本机，并告知服务端安全锁已开启
 */
public class VGestureLockActivity extends BaseActivity<PVSafeLockImpl> implements CVSafeLock.IVVSafeLock {

    /**
     * 手势保存在本机的 SharedPreferences 中（服务端只记安全锁是否开启）
     */
    public static final String PREFS = "safe_lock";
    public static final String KEY_GESTURE = "gesture";

    @BindView(R.id.linkage_parent_view)
    LinkageGroup linkageParentView;
    @BindView(R.id.lock_9_view)
    Lock9View lock9View;
    @BindView(R.id.hint_desc_tv)
    TextView hintDescTv;

    /**
     * 第一次绘制的手势，空表示还未绘制
     */
    private String firstGesture = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_gesture_lock;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSafeLockImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        hintDescTv.setText(getResources().getString(R.string.gesture_draw));
        lock9View.setCallBack(password -> {
            if (password.length() < 4) {
                hintDescTv.setText(getResources().getString(R.string.gesture_too_short));
            } else if (firstGesture.isEmpty()) {
                firstGesture = password;
                linkageParentView.setPassword(password);
                hintDescTv.setText(getResources().getString(R.string.gesture_again));
            } else if (firstGesture.equals(password)) {
                // "0" 开启、"1" 关闭，与数字证书、钱包隐私保护的编码相同
                Map<String, String> map = new HashMap<>();
                map.put("safeLock", "0");
                mPresenter.fixSafeLock(TestSignUtil.signMap(map));
                loadingView(true, "");
            } else {
                firstGesture = "";
                linkageParentView.setPassword("");
                hintDescTv.setText(getResources().getString(R.string.gesture_not_same));
            }
        });
    }

    @Override
    public void callBackFixSafeLock(int code, JSONObject data, String msg) {
        loadingView(false, "");
        if (code == 0) {
            getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_GESTURE, firstGesture).apply();
            show_Toast(getResources().getString(R.string.gesture_set_success));
            finish();
        } else if (code == -2) {
            toLogin();
        } else {
            showToast(msg);
        }
    }
}

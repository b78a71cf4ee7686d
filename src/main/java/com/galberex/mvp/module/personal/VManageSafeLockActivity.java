/*
 * Screen for managing a safe lock that is already set: the back button closes it, the reset row
 * opens the gesture-lock screen, and the close row sends a signed request through the presenter.
 * The presenter reports the result through the callback at the end of the class, which hides the
 * loading view and then closes the screen, sends the user to login, or shows the server message,
 * depending on the code. Each click stream keeps only the first tap per second and is registered
 * with addDisposable.
 */
package com.galberex.mvp.module.personal;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.account_security.CVSafeLock;
import com.galberex.mvp.module.personal.account_security.PVSafeLockImpl;
import com.galberex.mvp.module.personal.account_security.VGestureLockActivity;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 安全锁管理界面
 */
public class VManageSafeLockActivity extends BaseActivity<PVSafeLockImpl> implements CVSafeLock.IVVSafeLock {

    @BindView(R.id.manage_safelock_backbtn)
    ImageButton manage_safelock_backbtn;
    @BindView(R.id.restart_lock_rel)
    RelativeLayout restart_lock_rel;
    @BindView(R.id.close_lock_rel)
    RelativeLayout close_lock_rel;

    @Override
    public void createPresenter() {
        // The presenter is given this activity as its view, which is how the close-lock result
        // comes back to callBackFixSafeLock below.
        mPresenter = new PVSafeLockImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_manage_safelock;
    }

    @Override
    protected void initView() {
        super.initView();

        // 点击返回键
        addDisposable(RxView.clicks(manage_safelock_backbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
            finish();
        }));

        // 点击重设安全锁
        addDisposable(RxView.clicks(restart_lock_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
            startActivity(VGestureLockActivity.class);
        }));

        // 点击关闭安全锁
        addDisposable(RxView.clicks(close_lock_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
            // "1" 关闭安全锁
            Map<String, String> map = new HashMap<>();
            map.put("safeLock", "1");
            mPresenter.fixSafeLock(TestSignUtil.signMap(map));
            // The loading view is shown after the request has been handed to the presenter, and
            // every result code hides it again in the callback.
            loadingView(true, "");
        }));

    }

    @Override
    public void callBackFixSafeLock(int code, JSONObject data, String msg) {
        // Loading is hidden before branching, so it is cleared for success, for the login case and
        // for any other code.
        loadingView(false, "");
        if (code == 0) {
            show_Toast(getResources().getString(R.string.closed));
            finish();
        } else if (code == -2) {
            toLogin();
        } else {
            showToast(msg);
        }
    }



}

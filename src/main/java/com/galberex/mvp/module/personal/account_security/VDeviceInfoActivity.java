/*
 * Fetches the user's login devices and shows them as a list. initView sends the request through
 * the presenter, and callUserDeviceInfo receives the reply, hides the loading view and, on res 0,
 * replaces the adapter's data. QuickAdapter fills one row per DeviceItemBean with its name, IP,
 * creation time and uuid.
 */
package com.galberex.mvp.module.personal.account_security;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.DeviceItemBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VDeviceInfoActivity extends BaseActivity<PVDeviceInfoImpl> implements
        CVDeviceInfo.IVVDeviceInfo {

    @BindView(R.id.device_info_backbtn)
    ImageButton device_info_backbtn;
    /**
     * Created with the activity and attached in initView; rows change only through replaceData in
     * the callback.
     */
    private QuickAdapter mAdapter = new QuickAdapter();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        getLoginDevice();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        addDisposable(RxView.clicks(device_info_backbtn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> finish()));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVDeviceInfoImpl(mContext, this);
    }

    /**
     * 去获取登陆设备信息
     */
    private void getLoginDevice() {
        // The reply hides this loading view.
        loadingView(true, "");
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // A missing token or account returns before any request is sent.
        String account = AuthPreferences.getUserAccount();

        Log.i("缓存的注册接口返回数据====", account);
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String lang_set = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang_set)) {

            SystemLanguageUtils.getSystemLanguage();
        }
        // The request map starts empty, so the sent params are whatever signMap builds from no
        // fields.
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = TestSignUtil.signMap(map);
        Log.i("设备信息==", JSONObject.toJSONString(map));
        mPresenter.getUserDeviceInfo(params);
    }


    @Override
    public void callUserDeviceInfo(int res, List<DeviceItemBean> data, String msg) {
        // Any reply other than res 0 leaves the list as it was.
        if (res == 0) {
            loadingView(false, "");
            // The server message is shown as a toast on success too.
            ToastUtils.show(msg);
            Log.i("页面获取设备登录信息返回的参数===", JSONObject.toJSONString(data));
            mAdapter.replaceData(data);
        } else {
            loadingView(false, "");
            ToastUtils.show(msg);
        }
    }

    /**
     * Each row inflates item_device_info; the uuid goes into the view with id shebei_xinghao.
     */
    public class QuickAdapter extends BaseQuickAdapter<DeviceItemBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_device_info);

        }

        @Override
        protected void convert(BaseViewHolder viewHolder, DeviceItemBean item) {
            viewHolder.setText(R.id.shebei_name, item.getName())
                    .setText(R.id.ip_address, item.getIp())
                    .setText(R.id.creat_time, item.getCreate_time())
                    .setText(R.id.shebei_xinghao, item.getUuid());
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
        // Layout must contain device_info_backbtn and mRecyclerView for the binding to succeed.
        return R.layout.activity_vdeviceinfo;
    }
}

/*
 * Loads a list of update entries from the server and shows each one as a row that opens its note
 * on a separate screen. On setup, getFounctionList checks that a token and an account are stored,
 * signs a request map carrying appType "1", hands it to the presenter and then shows the loading
 * view. The presenter answers through callBackFounctionList, which parses the "data" array into
 * ItemUpdateDetail items and swaps them into the adapter. Tapping a row starts
 * VFunctionDescActivity with that item's version note under the "desc" extra.
 */
package com.galberex.mvp.module.personal.aboutus;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.ItemUpdateDetail;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VFounctionActivity extends BaseActivity<PVFounctionImpl> implements CVFounction.IVVFounction {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the most recently parsed list; each successful response replaces it wholesale rather
     * than appending to it.
     */
    private List<ItemUpdateDetail> timeList = new ArrayList<>();

    @Override
    public void createPresenter() {
        mPresenter = new PVFounctionImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vfounction;
    }

    /**
     * Created with the activity, so the adapter exists before the request is sent and before any
     * callback fills it.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // 获取功能介绍
        getFounctionList();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mQuickAdapter);

        // throttleFirst drops further taps for one second after the first, so a double tap calls
        // finish only once.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    this.finish();
                }));

    }

    /**
     * 获取功能列表
     */
    private void getFounctionList() {
        String appToken = AuthPreferences.getAppToken();
        // Without a stored token or account the method returns before any request or loading view,
        // so the list stays empty.
        if (TextUtils.isEmpty(appToken))
            return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount()))
            return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet()))
            SystemLanguageUtils.getSystemLanguage();
        Map<String, String> map = new HashMap<>();
        map.put("appType", "1");
        // The presenter receives the signed map, not the raw one, so any extra parameter must be
        // put into map before this call.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getFounctionList(signMap);
        // The loading view is shown after the request is handed off. Every response code hides it
        // again.
        loadingView(true, "");
    }

    /**
     * Left empty; the loading state on this screen is driven by the loadingView calls instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackFounctionList(int respCode, JSONObject respData, String respMsg) {
        // Code 0 fills the list. Code 2 sends the user to login. Any other code shows the
        // response message.
        if (respCode == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取功能列表接口数据--->" + JSONObject.toJSONString(respData));
            // The "data" array is written back to a JSON string and parsed again to get a typed
            // list of ItemUpdateDetail.
            String respItem = JSONArray.toJSONString(respData.getJSONArray("data"));
            timeList = JSONObject.parseArray(respItem, ItemUpdateDetail.class);
            mQuickAdapter.replaceData(timeList);
        } else if (respCode == 2) {
            loadingView(false, "");
            toLogin();
        } else {
            loadingView(false, "");
            show_Toast(respMsg);
        }
    }

    /**
     * A non-static inner class, so the click handler can use VFounctionActivity.this to start the
     * next screen.
     */
    public class QuickAdapter extends BaseQuickAdapter<ItemUpdateDetail, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_founction_jieshao);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemUpdateDetail item) {
            // The title joins a fixed prefix, the version code and a fixed suffix with no
            // separator, so version code 3.2 yields the prefix, then 3.2, then the suffix as one
            // string.
            helper.setText(R.id.updt_title, "UMI.CASH" + item.getVersionCode() + "主要更新").setText(R.id.updt_time, item.getCreateTime());

            // The listener is set again on every bind and captures the current item, so a recycled
            // row opens the note of the item it now shows.
            helper.setOnClickListener(R.id.fuction_outside, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentd = new Intent(VFounctionActivity.this, VFunctionDescActivity.class);
                    intentd.putExtra("desc", item.getVersionNote());//功能介绍详情接口返回结果
                    VFounctionActivity.this.startActivity(intentd);
                }
            });
        }
    }
}

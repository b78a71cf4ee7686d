/*
 * Shows a list of LukyTwentyBean rows. initView attaches QuickAdapter to the RecyclerView, wires
 * two throttled buttons and sends one presenter request through lukyTwenty20. The presenter
 * answers through callBackLukyTwenty, which turns the response's "data" array into beans and swaps
 * them into the adapter, or sends the user to login on code -2. itemBeans keeps the last parsed
 * list.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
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
import com.galberex.mvp.bean.LukyTwentyBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VLukyTwentyActivity extends BaseActivity<PVLukyTwentyImpl> implements CVLukyTwenty.IVVLukyTwenty {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.dashizhishu_recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.luky_twenty_buybtn)
    Button luky_twenty_buybtn;

    /**
     * Starts empty, so the list shows nothing until a successful callback replaces this whole
     * list.
     */
    private List<LukyTwentyBean> itemBeans = new ArrayList<>();
    /**
     * Created with the field so initView can attach it at once; each row is inflated from
     * item_dashi_zhishu.
     */
    private QuickAdapter mAdapter = new QuickAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_vlukytwenty;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The request goes out before the layout manager and adapter are attached. That order works
     * because results only reach the adapter later, through callBackLukyTwenty and replaceData.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        lukyTwenty20();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        //返回
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        // The buy button, like back, only closes the screen; throttleFirst(1, SECONDS) lets the
        // first tap through and drops further taps for one second.
        addDisposable(RxView.clicks(luky_twenty_buybtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view and reports results through
        // callBackLukyTwenty.
        mPresenter = new PVLukyTwentyImpl(mContext, this);
    }

    /**
     * 获取幸运20数据
     */
    private void lukyTwenty20() {
        // With no token or account the method returns before any request, so no callback arrives
        // and the list stays empty.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) return;

        String language = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();

        // The request uses the map that signMap returns, not the one built above.
        params = TestSignUtil.signMap(params);
        mPresenter.lukyTwenty(params);
    }

    @Override
    public void callBackLukyTwenty(int code, JSONObject obj, String msg) {
        // The loading view is hidden for every result code; codes other than 0 and -2 change
        // nothing else.
        loadingView(false, "");
        if (code == 0) {
            Log.i("无限会员幸运20数据返回==", JSONObject.toJSONString(obj));
            // The "data" array is written back to a JSON string and parsed again into typed
            // LukyTwentyBean objects.
            itemBeans = JSONArray.parseArray(JSONObject.toJSONString(obj.getJSONArray("data")), LukyTwentyBean.class);
            mAdapter.replaceData(itemBeans);
        } else if (code == -2) {
            toLogin();
        }
    }


    /**
     * Row adapter for the list; replaceData swaps in a whole new data set each time.
     */
    public class QuickAdapter extends BaseQuickAdapter<LukyTwentyBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_dashi_zhishu);
        }

        @Override
        protected void convert(BaseViewHolder helper, LukyTwentyBean item) {


        }


    }


}

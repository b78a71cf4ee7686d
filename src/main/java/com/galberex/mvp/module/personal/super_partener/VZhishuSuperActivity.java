/*
 * Shows a paged list of direct super partners with pull-to-refresh and load-more. Each row shows a
 * partner's nickname, invite number, monthly income, commission, contribution and avatar. initView
 * wires the back button, requests page 1 and sets up the list. onResume also resets to page 1 and
 * requests again. Requests go through getZhishuSuperList to the presenter, and
 * callBackZhishuSuperList uses the shared page field to replace or append rows. Tapping a row
 * opens that partner's detail screen with the avatar, name and uid.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ZhishuSuperBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*直属超级合伙人界面 */
public class VZhishuSuperActivity extends BaseActivity<PVZhishuSuperImpl> implements CVZhishuSuper.IVVZhishuSuper {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Kept as text for the request map. It is raised before a load-more, lowered after a failed
     * one, and reset to 1 by both refresh and onResume.
     */
    private String page = "1";//默认是第一页
    private List<ZhishuSuperBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    finish();
                }));
        //刚进页面要展示数据
        getZhishuSuperList(page);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        final WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        //下拉刷新与加载更多
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = "1";
                getZhishuSuperList(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // e.g. "2" becomes "3" before the request, so the callback handles the page just
                // asked for.
                int pages = Integer.valueOf(page) + 1;
                page = String.valueOf(pages);
                getZhishuSuperList(page);
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzhishusuper;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVZhishuSuperImpl(mContext, this);
    }

    /**
     * Runs on every return to the foreground, including right after the first open, and reloads
     * the list from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        /*刷新当前页面*/
        page = "1";
        getZhishuSuperList(page);
    }

    /*获取直属超级合伙人信息的接口 */
    private void getZhishuSuperList(String pageN) {
        // Nothing is sent without a stored account and token, and then no callback follows.
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Falls back to the system language when the user has set none, and the value is sent as
        // lang.
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        // The account id goes in under both gateway_uid and uid. Together with the page number and
        // the fixed page size of 8, the map is signed by TestSignUtil.signMap before the presenter
        // sends it.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("gateway_uid", gateway_uid);
        map.put("uid", gateway_uid);
        map.put("lang", lang);//语言环境
        map.put("pageNum", pageN);//页码
        map.put("pageSize", "8");

        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getZhishuSuperList(signMap);
    }

    @Override
    public void callBackZhishuSuperList(int type, JSONObject object, String des) {
        if (type == 0) {
            loadingView(false, "");
            // A successful reply with a null object changes nothing, so no running refresh or
            // load-more indicator is finished here.
            if (object != null) {
                Log.i("直属超级接口返回数据为==", JSONObject.toJSONString(object));
                itemBeans = JSONArray.parseArray(JSONObject.toJSONString(object.getJSONArray("list")), ZhishuSuperBean.class);
                // Page 1 replaces every row and turns load-more back on, while later pages append.
                // An empty later page disables load-more until the next refresh or resume.
                if (Integer.valueOf(page) == 1) {
                    mRefreshLayout.setEnableLoadMore(true);
                    if (itemBeans != null && itemBeans.size() != 0) {
                        mAdapter.replaceData(itemBeans);
                        mRefreshLayout.finishRefresh();
                    } else {
                        mAdapter.replaceData(new ArrayList<>());
                        mRefreshLayout.finishRefresh();
                    }
                } else if (Integer.valueOf(page) > 1) {
                    if (itemBeans != null && itemBeans.size() != 0) {
                        mAdapter.addData(itemBeans);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        } else {
            // A failed load-more steps page back, e.g. from 4 to 3, so the next attempt requests
            // page 4 again; a failed first page only stops the refresh.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                page = (Integer.valueOf(page) - 1) + "";
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    public class QuickAdapter extends BaseQuickAdapter<ZhishuSuperBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_super_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhishuSuperBean item) {
            // The name line joins the nickname and invite number, so a partner with 12 invites
            // shows the nickname followed by (12).
            helper.setText(R.id.fans_name, item.getNickname() + "(" + item.getInviteNumber() + ")")
                    .setText(R.id.zhuce_time, getResources().getString(R.string.thismonth_income) + item.getMonthlyIncome()+"USDC")//本月收益
                    .setText(R.id.jiesuan_status, item.getCommission()+"USDC")
                    .setText(R.id.huiyuan_type, getResources().getString(R.string.gongxiandu)+item.getContribution());
            ImageView imageHead = helper.getView(R.id.fans_headimag);
            // LoadImageUrl comes from the activity's base class and fills the avatar from the
            // portrait value.
            LoadImageUrl(imageHead, item.getPortrait());
            // The listener captures this row's item, so a recycled view opens the partner it
            // currently shows.
            helper.setOnClickListener(R.id.outside_rellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VZhishuSuperActivity.this, VFansSuperDetailActivity.class);
                    intent.putExtra("headimag", item.getPortrait());
                    intent.putExtra("name", item.getNickname());
                    intent.putExtra("uid", item.getUid());
                    startActivity(intent);
                }
            });
        }
    }
}

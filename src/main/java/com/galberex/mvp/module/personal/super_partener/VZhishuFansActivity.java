/*
 * Lists the user's direct fans page by page, with pull-to-refresh and load-more. The page field is
 * the state shared by the listeners, the request builder and the reply handler. The listeners set
 * it, getZhishuFensiList sends it with a page size of 8, and callBackZhishuFensList reads it
 * again. On success that read decides whether to replace or append rows, and on failure whether to
 * roll the page back. Each row shows the fan's portrait, name with invite count, registration day
 * and a status label.
 */
package com.galberex.mvp.module.personal.super_partener;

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
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.comm.bean.ZhishuFansBean;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 直属粉丝列表页
 */
public class VZhishuFansActivity extends BaseActivity<PVZhishuFansImpl> implements CVZhishuFans.IVVZhishuFans {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Holds only the most recent page from the server; the adapter keeps the accumulated rows.
     */
    private List<ZhishuFansBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Kept as a numeric string, and every read goes through Integer.valueOf, so it must only ever
     * hold digits.
     */
    private String page = "1";


    @Override
    public int setContentViewId() {
        return R.layout.activity_vzhishufans;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VZhishuFansActivity.this);
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        finish();
                    }
                }));



        // Loads page 1 before the adapter is attached. The reply writes into mAdapter, which
        // already exists as a field.
        getZhishuFensiList(page);

        //绑定适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        //刷新下部分

        final WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新从第一页重新加载
                page = "1";
                getZhishuFensiList(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request, so "2" becomes "3"; a failed reply steps
                // it back.
                page = (Integer.valueOf(page) + 1) +"";
                getZhishuFensiList(page);
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVZhishuFansImpl(mContext, this);
    }

    //获取直属粉丝的接口
    private void getZhishuFensiList(String pageNum) {

        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("gateway_uid",userAccount);
        map.put("uid",userAccount);
        map.put("lang",lang);
        map.put("pageNum",pageNum);
        // Fixed page size. The reply's count is never compared with it, so only an empty page
        // turns load-more off.
        map.put("pageSize","8");

        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getZhishuFensList(signMap);
    }

    @Override
    public void callBackZhishuFensList(int code, JSONObject body, String msg) {
        if (code == 0) {
            Log.i("直属粉丝接口返回数据为==", JSONObject.toJSONString(body));

            // Round-trips through a JSON string so that each element binds to ZhishuFansBean.
            itemBeans = JSONArray.parseArray(JSONObject.toJSONString(body.getJSONArray("list")),ZhishuFansBean.class);

            // Uses page as it stands when the reply arrives, so each reply is assumed to belong to
            // the last page requested.
            if (Integer.valueOf(page) == 1) {
                // Page 1 re-enables load-more, undoing the switch-off left by an earlier empty
                // page.
                mRefreshLayout.setEnableLoadMore(true);
                if (itemBeans != null && itemBeans.size() != 0) {
                    mAdapter.replaceData(itemBeans);
                    //首次刷新が需要finish
                    mRefreshLayout.finishRefresh();
                }else{
                    // An empty or missing first page clears the rows instead of keeping the
                    // previous ones.
                    mAdapter.replaceData(new ArrayList<ZhishuFansBean>());
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(page) > 1) {
                if (itemBeans != null && itemBeans.size() != 0) {
                    mAdapter.addData(itemBeans);
                    mRefreshLayout.finishLoadMore();
                }else{
                    // An empty later page stops both animations and turns load-more off. page
                    // keeps that page's number until a refresh resets it to "1".
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setEnableLoadMore(false);
                }

            }


        } else {
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                // Rolls the page step back, so the next load-more asks for the same page again;
                // for example, a failed page 3 returns page to "2".
                page = (Integer.valueOf(page) - 1) + "";
                mRefreshLayout.finishLoadMore();
            }
        }


    }
    //时间的转换  yyyy-MM-dd HH:mm:ss -> yyyy-MM-dd
    private String change_Time(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//想要转成的时间格式
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            date = df.parse(time);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return simpleDateFormat.format(date);
    }



    /**
     * Binds one ZhishuFansBean to each row of the item_fens_list layout.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhishuFansBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_fens_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhishuFansBean item) {

            CircleImageView imageView = (CircleImageView) helper.getView(R.id.fans_headimag);
            LoadImageUrl(imageView, item.getPortrait());

            // Shows the nickname followed by the invite count in parentheses, and the registration
            // time cut to its date part by change_Time.
            helper.setText(R.id.fans_name, item.getNickname()+"("+item.getInviteNumber()+")")
                    .setText(R.id.zhuce_time, "注册时间:"+change_Time(item.getRegistrationTime()));


            // A verifyStatus of "1" selects one label and any other value selects the other. Both
            // branches set the text, so a recycled row never keeps a stale label.
            if (item.getVerifyStatus().equals("1")) {
                helper.setText(R.id.status, "已认证");
            }else{
                helper.setText(R.id.status, "未认证");
            }

            helper.setOnClickListener(R.id.outside_rellayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

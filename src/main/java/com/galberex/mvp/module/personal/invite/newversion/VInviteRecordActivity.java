/*
 * Lists the user's invite records in pages of 10, with pull-up loading for more. offset holds the
 * current page as a string starting at "1": initView requests page 1, each load-more adds one
 * before calling getRecord, and callBackgetRecord reads the same field to decide whether a reply
 * replaces the list or is appended to it. An empty page stops further loading; a failed later page
 * steps offset back so the next pull retries it. QuickAdapter shows each record's time, nickname
 * and amount, plus a status whose colour depends on whether the amount is zero.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.invite.newversion.bean.InviteRecordBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VInviteRecordActivity extends BaseActivity<PInviteRecordImpl> implements CInviteRecord.IVVInviteRecord {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;
    @BindView(R.id.num)
    TextView num;

    QuickAdapter quickAdapter;
    /**
     * Page number kept as a string and parsed with Integer.valueOf each time it is used; shared by
     * the listeners and callBackgetRecord.
     */
    private String offset = "1";

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);

        String num_invite = getIntent().getStringExtra("num");
        // The invite count comes from the num intent extra, not from the loaded records.
        num.setText(getResources().getString(R.string.yqrs) + "(" + num_invite + ")");
        quickAdapter = new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WaterDropHeader header = new WaterDropHeader(this);         //使用水滴刷新样式
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() { //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = "1";
                getRecord(offset);
            }
        });
        // Refresh is turned off, so a pull never fires the listener above; pages reach the list
        // only through the first call and load-more.
        mRefreshLayout.setEnableRefresh(false); //关闭下拉刷新
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request, e.g. "1" becomes "2"; the error branch of
                // callBackgetRecord undoes this step.
                offset = String.valueOf(Integer.valueOf(offset) + 1);
                getRecord(offset);
            }
        });
        imagebtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getRecord(offset);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vinvite_record;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PInviteRecordImpl(mContext, this);
    }

    /**
     * The parameter shadows the field. Returns without a request when the token or account is
     * missing, which leaves the list empty; otherwise it signs offset and a limit of 10 for the
     * presenter.
     */
    private void getRecord(String offset) { //邀请记录
//           					  **未登录
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
//                     					**未登录
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset);//页码
        map.put("limit", "10");//每页条数
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getRecord(stringStringMap);
    }

    @Override
    public void callBackgetRecord(int record_success, JSONObject record_data, String msg) {//邀请记录列表
        if (record_success == 0) {
            JSONArray data = record_data.getJSONArray("data");
            String s = JSONArray.toJSONString(data);
            List<InviteRecordBean> inviteRecordBeans = JSONObject.parseArray(s, InviteRecordBean.class);
            // Reads the field when the reply arrives, so the reply is treated as the most recently
            // requested page.
            if (Integer.valueOf(offset) == 1) { //判断是刷新还是加载更多
                if (inviteRecordBeans.size() == 0) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    // An empty first page shows the empty placeholder and disables load-more.
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true); //开启上拉加载控件
                    quickAdapter.replaceData(inviteRecordBeans);
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset) > 1) {
                // An empty later page marks the end: the spinner stops and load-more is disabled.
                // A page with fewer than 10 records leaves load-more on, so the end is found by
                // one more request that comes back empty.
                if (inviteRecordBeans == null || inviteRecordBeans.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(inviteRecordBeans);
                    mRefreshLayout.finishLoadMore();
                }
            }
        } else {
            // offset starts at "1" and only grows, so this always ends the load-more state. An
            // error on a later page steps the page back and keeps the list shown; an error on the
            // first page hides the list.
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            if (Integer.valueOf(offset) > 1) {
                offset = String.valueOf(Integer.valueOf(offset) - 1);
                return;
            }
            recyclerView.setVisibility(View.INVISIBLE);
            notdata_ly.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Inner class, so convert can read the activity's resources for the status strings.
     */
    public class QuickAdapter extends BaseQuickAdapter<InviteRecordBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.invite_record_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, InviteRecordBean item) {
            helper.setText(R.id.time, SysUtils.formatDateTime_2(item.getCreate_time()))
                    .setText(R.id.name, item.getNickname())
                    .setText(R.id.value, "$" + SysUtils.twoNumber(item.getUnumber()));

            // An amount of exactly 0 shows the wcz string in red; any other amount shows ycz in
            // green. The amount text gets a $ prefix after SysUtils.twoNumber formats it.
            if (Double.parseDouble(item.getUnumber()) == 0) {
                helper.setTextColor(R.id.status, Color.parseColor("#F06151"));
                helper.setText(R.id.status, getResources().getString(R.string.wcz));
            } else {
                helper.setTextColor(R.id.status, Color.parseColor("#18BC9B"));
                helper.setText(R.id.status, getResources().getString(R.string.ycz));

            }

        }

    }
}

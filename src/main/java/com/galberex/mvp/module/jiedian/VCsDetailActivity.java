/*
 * Shows one client's detail screen: a header with the totals and a paged list of that client's
 * records. initView reads the "name" and "clientUid" extras, sets up the list and load-more, and
 * requests record page 1 through getRecord. getInfo fetches the totals on every onResume, so they
 * refresh each time the screen returns to the front. Both requests send clientUid and are signed
 * with TestSignUtil.signMap. The presenter answers through callBackgetRecord and callBackgetInfo.
 * The offset field works as the page counter: load-more raises it before each request, and a
 * failed later page lowers it again.
 */
package com.galberex.mvp.module.jiedian;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.enjoytoday.shadow.ShadowLayout;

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
import com.galberex.mvp.module.jiedian.bean.CsDetailBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VCsDetailActivity extends BaseActivity<PVCsDetailmpl> implements CVCsDetail.IVVCsDetail {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;
    @BindView(R.id.amounts)
    TextView amounts;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.numbers)
    TextView numbers;
    QuickAdapter quickAdapter;
    /**
     * The 1-based record page, kept as a string. callBackgetRecord compares it to 1 to choose
     * between replacing and appending rows.
     */
    private String offset = "1";
    /**
     * Set once from the "clientUid" extra and sent with both the record request and the info
     * request.
     */
    String clientUid;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vcs_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText(getIntent().getStringExtra("name"));
        // The id must be read here, before getRecord runs at the end of initView, or the first
        // request goes out without it.
        clientUid = getIntent().getStringExtra("clientUid");
        quickAdapter = new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WaterDropHeader header = new WaterDropHeader(this);//创建WaterDropHeader对象
        header.setAlpha(0.35f);//设置背景透明度
        mRefreshLayout.setRefreshHeader(header);//将Dropheader设置进去
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to "1" routes the reply to the replace branch. This only fires if
                // refresh is enabled again, because it is turned off just below.
                offset = "1";
                getRecord(offset);
            }
        });
        mRefreshLayout.setEnableRefresh(false);//不可以刷新
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request goes out, for example "1" becomes "2".
                // A failure steps it back in the callback.
                offset = (Integer.valueOf(offset) + 1) + "";
                getRecord(offset);
            }
        });
        getRecord(offset);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on each resume keeps the totals current after returning from another screen. The
        // record list is not reloaded here.
        getInfo();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCsDetailmpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends the page and a fixed limit of 10 together with the client id. The parameter shadows
     * the offset field.
     */
    private void getRecord(String offset) {
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit", "10");
        map.put("clientUid", clientUid);
        Map<String, String> maps = TestSignUtil.signMap(map);
        mPresenter.getRecord(maps);
    }

    /**
     * Page 1 replaces the rows and switches between the list and the empty-state view. Later pages
     * append, and an empty later page ends paging. A failed first page shows the empty-state view;
     * a failed later page steps the counter back so the same page is requested again.
     */
    @Override
    public void callBackgetRecord(int code, JSONObject json, String msg) {
        if (code == 0) {
            // The "data" array is turned back into text so fastjson can bind it to a list of
            // CsDetailBean.
            List<CsDetailBean> list = JSONObject.parseArray(JSONArray.toJSONString(json.getJSONArray("data")), CsDetailBean.class);
            if (Integer.valueOf(offset) == 1) {
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
                    // Hides the empty-state view once page 1 has rows.
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset) > 1) {
                // For example, page 2 with rows is appended and closes the spinner. An empty page
                // stops further load-more calls.
                if (list != null && list.size() != 0) {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            if (Integer.valueOf(offset) > 1) {
                // For example, a failed page 4 sets the counter back to "3", so the next load-more
                // asks for page 4 again.
                offset = (Integer.valueOf(offset) - 1) + "";
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
                notdata_ly.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requests only the totals for this client, with no paging parameters.
     */
    private void getInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("clientUid", clientUid);
        Map<String, String> maps = TestSignUtil.signMap(map);
        mPresenter.getInfo(maps);
    }

    @Override
    public void callBackgetInfo(int code, JSONObject json, String msg) {
        if (code == 0) {
            // Reads the "data" object. amounts is formatted with SysUtils.twoNumber and prefixed
            // with "$", and numbers is shown as returned.
            JSONObject json1 = json.getJSONObject("data");
            amounts.setText("$" + SysUtils.twoNumber(json1.getString("amounts")));
            numbers.setText(json1.getString("numbers"));
        } else {
            // On failure, the server message is shown as a toast and the header keeps its previous
            // values.
            show_Toast(msg);
        }
    }

    /*
     * 账单记录列表
     * */
    public class QuickAdapter extends BaseQuickAdapter<CsDetailBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.cs_detail_record_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, CsDetailBean item) {
            // The creation time is formatted with formatDateTime_2, and the amount with twoNumber
            // behind a "$".
            helper.setText(R.id.time, SysUtils.formatDateTime_2(item.getCreate_time()))
                    .setText(R.id.amount, "$" + SysUtils.twoNumber(item.getAmount()));
            ShadowLayout root = helper.getView(R.id.root);
            // trade_type "0", "1" and "2" each pick a row tint, a status label and a rebate
            // colour. Other values leave the row as it is.
            switch (item.getTrade_type()) {
                case "0":
                    root.setBackgroundColor(Color.parseColor("#1AFFFFFF"));
                    helper.setText(R.id.status, getString(R.string.hkcb));
                    helper.setTextColor(R.id.status, Color.parseColor("#FF393939"));
                    helper.setTextColor(R.id.rebate, Color.parseColor("#FFF06151"));
                    // The sign of the stored rebate is dropped and "-$" is always shown: "-12.5"
                    // and "12.5" both become "-$" plus twoNumber(12.5). A rebate that is not a
                    // number makes parseDouble throw NumberFormatException.
                    helper.setText(R.id.rebate, "-$" + SysUtils.twoNumber(Math.abs(Double.parseDouble(item.getRebate()))));
                    break;
                case "1":
                    root.setBackgroundColor(Color.parseColor("#1A18BC9B"));
                    helper.setText(R.id.status, getString(R.string.buy_into));
                    helper.setTextColor(R.id.status, Color.parseColor("#FF18BC9B"));
                    helper.setTextColor(R.id.rebate, Color.parseColor("#FF18BC9B"));
                    // Types "1" and "2" show the rebate as returned, with no sign added.
                    helper.setText(R.id.rebate, "$" + SysUtils.twoNumber(item.getRebate()));
                    break;
                case "2":
                    root.setBackgroundColor(Color.parseColor("#1AF06151"));
                    helper.setText(R.id.status, getString(R.string.sold_out));
                    helper.setTextColor(R.id.status, Color.parseColor("#FFF06151"));
                    helper.setTextColor(R.id.rebate, Color.parseColor("#FFF06151"));
                    helper.setText(R.id.rebate, "$" + SysUtils.twoNumber(item.getRebate()));
                    break;
                default:
                    break;
            }
        }
    }
}

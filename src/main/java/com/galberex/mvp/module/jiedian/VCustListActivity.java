/*
 * Shows a paged list of customers for one grade, taken from the "grade" extra, loading ten per
 * request and appending more pages on load-more. initView picks one of three row adapters, plus
 * the title and tip strings, by grade. It then wires the refresh layout and the back, invite and
 * search buttons, and requests page 1. getList signs the offset, limit and grade parameters and
 * hands them to the presenter; results come back through callBackgetList, which replaces or
 * appends adapter data. The offset and grade fields tie request and callback together, so offset
 * must already hold the requested page when the callback runs.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.galberex.mvp.module.jiedian.bean.KHMainInfoBean;
import com.galberex.mvp.module.personal.invite.newversion.VInvitePaperActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VCustListActivity extends BaseActivity<PVCustListImpl> implements CVCustList.IVVCustList {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.notdata_ly)
    View notdata_ly;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.invite)
    View invite;

    /**
     * Current page number, kept as a decimal string: it starts at "1", each load-more raises it by
     * one before the request, and callBackgetList reads it to tell a first page from a later one.
     */
    private String offset = "1";

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        // grade must be "1", "2" or "3" for a list to show: switching on a null String throws
        // NullPointerException, and any other value leaves the RecyclerView without an adapter.
        // All three adapters are built so that callBackgetList can reach the right one through the
        // same switch.
        grade = getIntent().getStringExtra("grade");
        quickAdapterDJH = new QuickAdapterDJH();
        quickAdapterHY = new QuickAdapterHY();
        quickAdapterXJ = new QuickAdapterXJ();
        switch (grade) {
            case "1":
                recyclerView.setAdapter(quickAdapterDJH);
                title.setText(getString(R.string.djh));
                tips.setText(getString(R.string.djh_tips));
                break;
            case "2":
                recyclerView.setAdapter(quickAdapterHY);
                title.setText(getString(R.string.hy));
                tips.setText(getString(R.string.hy_tips));
                break;
            case "3":
                recyclerView.setAdapter(quickAdapterXJ);
                title.setText(getString(R.string.xj));
                tips.setText(getString(R.string.xj_tips));
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                                offset = "1";
                getList(offset);
            }
        });
        // Refresh is disabled right after its listener is set and is not re-enabled in this class,
        // so requests come only from load-more and the initial call at the end of initView.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                                // Example: offset "2" becomes "3" before the request, so the field
                                // already names the page the callback is for.
                                offset = (Integer.valueOf(offset) + 1) + "";
                getList(offset);
            }
        });
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first request uses the initial offset "1", so its response takes the first-page
        // branch of callBackgetList.
        getList(offset);
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VInvitePaperActivity.class);
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VSearchCustActivity.class);
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCustListImpl(mContext, this);
    }

    /**
     * The parameter shadows the offset field; callers pass the field itself, so both hold the same
     * page. The presenter gets the map returned by TestSignUtil.signMap, not the raw map.
     */
    private void getList(String offset) {
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit", "10");
        map.put("grade", grade);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getList(signMap);
    }

    @Override
    public void callBackgetList(int status, JSONObject data, String msg) {
        // Status 0 is the success case; the customers are expected as an array under "data" in the
        // response object.
        if (status == 0) {
                        // The array is serialized back to text and parsed into AllCustBean
                        // objects, giving the typed list the adapters take.
                        List<KHMainInfoBean.AllCustBean> dates = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), KHMainInfoBean.AllCustBean.class);
            if (Integer.valueOf(offset) == 1) {
                                // A null or empty first page shows the no-data layout and turns
                                // load-more off, since no later page can follow.
                                if (dates == null || dates.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    notdata_ly.setVisibility(View.VISIBLE);

                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    notdata_ly.setVisibility(View.GONE);
                    mRefreshLayout.setEnableLoadMore(true);

                    // This switch mirrors the one in initView, so data goes to the adapter that is
                    // attached; replaceData discards the rows of any earlier first page.
                    switch (grade) {
                        case "1":
                            quickAdapterDJH.replaceData(dates);
                            break;
                        case "2":
                            quickAdapterHY.replaceData(dates);
                            break;
                        case "3":
                            quickAdapterXJ.replaceData(dates);
                            break;
                    }
                }
            } else if (Integer.valueOf(offset) > 1) {
                                if (dates != null && dates.size() != 0) {
                    switch (grade) {
                        case "1":
                            quickAdapterDJH.addData(dates);
                            break;
                        case "2":
                            quickAdapterHY.addData(dates);
                            break;
                        case "3":
                            quickAdapterXJ.addData(dates);
                            break;
                    }
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            // On failure the load-more footer is stopped. A failed later page steps the offset
            // back so it is requested again; a failed first page hides the list with INVISIBLE,
            // which keeps its space. The no-data layout is not shown in this case.
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            if (Integer.valueOf(offset) > 1) {
                // Example: a failed request for page 3 returns offset to "2", so the next
                // load-more asks for page 3 again.
                offset = (Integer.valueOf(offset) - 1) + "";
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only the adapter that matches grade is attached and gets data; the other two are created but
     * stay empty.
     */
    QuickAdapterDJH quickAdapterDJH;
    QuickAdapterHY quickAdapterHY;
    QuickAdapterXJ quickAdapterXJ;
    String grade;

    /**
     * Row adapter for grade "3": it uses its own layout, shows name, asset, area and tier like the
     * others, sets no time text, and draws a five-star rating instead.
     */
    public class QuickAdapterXJ extends BaseQuickAdapter<KHMainInfoBean.AllCustBean, BaseViewHolder> {

        public QuickAdapterXJ() {
            super(R.layout.xj_kh_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, KHMainInfoBean.AllCustBean item) {
            // Asset text is prefixed with "$" and tier with "R"; for example, tier 2 shows "R2".
            helper.setText(R.id.name, item.getName())
                    .setText(R.id.money, "$" + SysUtils.twoNumber(item.getAsset()))
                    .setText(R.id.loca, item.getArea())
                    .setText(R.id.level, "R" + item.getTier());

            // star_level is parsed as an int, and that many of the five stars get star_img while
            // the rest get star_img_gray; for example, 3 lights star1 to star3. A non-numeric
            // value throws NumberFormatException. A number outside 0 to 5 sets no star images, so
            // a reused row keeps the stars of its previous item.
            switch (Integer.parseInt(item.getStar_level())) {
                case 0:
                    helper.setImageResource(R.id.star1, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star2, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star3, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star4, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star5, R.drawable.star_img_gray);
                    break;
                case 1:
                    helper.setImageResource(R.id.star1, R.drawable.star_img);
                    helper.setImageResource(R.id.star2, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star3, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star4, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star5, R.drawable.star_img_gray);
                    break;
                case 2:
                    helper.setImageResource(R.id.star1, R.drawable.star_img);
                    helper.setImageResource(R.id.star2, R.drawable.star_img);
                    helper.setImageResource(R.id.star3, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star4, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star5, R.drawable.star_img_gray);
                    break;
                case 3:
                    helper.setImageResource(R.id.star1, R.drawable.star_img);
                    helper.setImageResource(R.id.star2, R.drawable.star_img);
                    helper.setImageResource(R.id.star3, R.drawable.star_img);
                    helper.setImageResource(R.id.star4, R.drawable.star_img_gray);
                    helper.setImageResource(R.id.star5, R.drawable.star_img_gray);
                    break;
                case 4:
                    helper.setImageResource(R.id.star1, R.drawable.star_img);
                    helper.setImageResource(R.id.star2, R.drawable.star_img);
                    helper.setImageResource(R.id.star3, R.drawable.star_img);
                    helper.setImageResource(R.id.star4, R.drawable.star_img);
                    helper.setImageResource(R.id.star5, R.drawable.star_img_gray);
                    break;
                case 5:
                    helper.setImageResource(R.id.star1, R.drawable.star_img);
                    helper.setImageResource(R.id.star2, R.drawable.star_img);
                    helper.setImageResource(R.id.star3, R.drawable.star_img);
                    helper.setImageResource(R.id.star4, R.drawable.star_img);
                    helper.setImageResource(R.id.star5, R.drawable.star_img);
                    break;
            }

            // Tapping a row opens VCustDetailActivity with the customer's uid under "clientUid";
            // all three adapters do the same.
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VCustListActivity.this, VCustDetailActivity.class);
                    intent.putExtra("clientUid", item.getUid());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Row adapter for grade "2": same layout as grade "1", but the time field shows the
     * transaction count followed by 笔.
     */
    public class QuickAdapterHY extends BaseQuickAdapter<KHMainInfoBean.AllCustBean, BaseViewHolder> {

        public QuickAdapterHY() {
            super(R.layout.kh_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, KHMainInfoBean.AllCustBean item) {
            helper.setText(R.id.time, item.getTrans_num() + "笔")
                    .setText(R.id.name, item.getName())
                    .setText(R.id.money, "$" + SysUtils.twoNumber(item.getAsset()))
                    .setText(R.id.loca, item.getArea())
                    .setText(R.id.level, "R" + item.getTier());
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VCustListActivity.this, VCustDetailActivity.class);
                    intent.putExtra("clientUid", item.getUid());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Row adapter for grade "1": the time field shows the registration time as formatted by
     * SysUtils.formatDateTime_2.
     */
    public class QuickAdapterDJH extends BaseQuickAdapter<KHMainInfoBean.AllCustBean, BaseViewHolder> {

        public QuickAdapterDJH() {
            super(R.layout.kh_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, KHMainInfoBean.AllCustBean item) {
            helper.setText(R.id.time, SysUtils.formatDateTime_2(item.getRegtime()))
                    .setText(R.id.name, item.getName())
                    .setText(R.id.money, "$" + SysUtils.twoNumber(item.getAsset()))
                    .setText(R.id.loca, item.getArea())
                    .setText(R.id.level, "R" + item.getTier());
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VCustListActivity.this, VCustDetailActivity.class);
                    intent.putExtra("clientUid", item.getUid());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vcust_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

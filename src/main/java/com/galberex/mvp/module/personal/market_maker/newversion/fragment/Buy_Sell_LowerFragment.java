/*
 * Shows the lower half of the buy or sell page: a paged list of the user's records, with
 * pull-to-refresh, load-more, a detail screen and a delete confirmation. The "tag" argument picks
 * the buy or sell request everywhere. A page is requested through getBuy or getSell. The presenter
 * answers through callBackgetBuy or callBackgetSell, which replace the list on page 1 and append
 * on later pages. A delete tap fills the popup and stores item_id and rest. Confirming it sends
 * delete_buy or delete_sell. On success the callback opens the completion screen and
 * auto-refreshes from page 1.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.personal.market_maker.VTransferCompeletActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.Buy_SellDetailActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.adapter.ULSlidingAdapter;
import com.galberex.mvp.module.personal.market_maker.newversion.bean.BSUpper;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVBuy_And_Sell;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVBuy_And_SellImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.MyRecyclerViewDivider;
import com.galberex.widget.slidingmenu.SlideRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 买入 买出页面  下半部页面
 */

public class Buy_Sell_LowerFragment extends BaseFragment<PVBuy_And_SellImpl> implements CVBuy_And_Sell.IVVBuy_And_Sell {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    ULSlidingAdapter quickAdapter;
    /**
     * Current page number kept as a string; it is sent as pageNum and compared with 1 in the
     * callbacks to choose between replacing and appending.
     */
    private String offset = "1";
    /**
     * Either "买入" or "卖出". It comes from the arguments and selects the request, popup title, tip
     * visibility and row formatting.
     */
    String tag;
    private PopupWindowFactory mPopupWindow;
    /**
     * Remainder captured at the last delete click and passed as trade_number to the completion
     * screen.
     */
    String rest;
    TextView soldout_usdc_num,sold_num,num,quxiao_tvbtn,title1,tip,price;
    RelativeLayout queren_llayout;
    /**
     * Id of the record whose delete popup was last opened; the confirm button deletes this id.
     */
    String item_id;

    /**
     * The tag is stored in the arguments bundle so that initView can read it back.
     */
    public static Buy_Sell_LowerFragment newInstance(String tag) {
        Buy_Sell_LowerFragment tabFragment = new Buy_Sell_LowerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_buy__sell__down;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBuy_And_SellImpl(mContext, this);
    }

    @Override
    protected void initView() {
        //弹出删除框
        View buy_sell_menuview = getLayoutInflater().inflate(R.layout.popupwindow_del_menu, null);
        quxiao_tvbtn= buy_sell_menuview.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num= buy_sell_menuview.findViewById(R.id.soldout_usdc_num);
        title1 = buy_sell_menuview.findViewById(R.id.title1);
        sold_num= buy_sell_menuview.findViewById(R.id.sold_num);
        tip = buy_sell_menuview.findViewById(R.id.tip);

        num = buy_sell_menuview.findViewById(R.id.num);
        queren_llayout=buy_sell_menuview.findViewById(R.id.queren_llayout);
        price = buy_sell_menuview.findViewById(R.id.price);

        // The popup spans the screen width and is 395dp tall; its content was inflated above.
        mPopupWindow = new PopupWindowFactory(getActivity(), buy_sell_menuview,
                SysUtils.getScreenWidth(getActivity()), SysUtils.dip2px(getActivity(), 395), false,4);

        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 mPopupWindow.dismiss();
            }
        });
        // Confirm picks the delete call by tag, then closes the popup at once; the result arrives
        // later in the delete callbacks.
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tag.equals("买入")){
                    delete_buy(item_id);
                }else if(tag.equals("卖出")){
                    delete_sell(item_id);
                }
                 mPopupWindow.dismiss();
            }
        });

        // The adapter must exist before the first request, because the callbacks write into
        // quickAdapter. Its listeners read tag only when tapped, so tag can still be set after
        // this line.
        init_Adapter();
        tag = getArguments().getString("tag");
        // Buy mode titles the popup "已卖出：" and loads buy records; sell mode does the opposite.
        if(tag.equals("买入")){
            title1.setText("已卖出：");
            getBuy(offset);

        }else if(tag.equals("卖出")){
            title1.setText("已买入：");
            getSell(offset);
        }


        final WaterDropHeader waterDropHeader = new WaterDropHeader(getActivity());
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, so the callback replaces the list
                // rather than appending to it.
                offset="1";
                if(tag.equals("买入")){
                    getBuy(offset);
                }else if(tag.equals("卖出")){
                    getSell(offset);
                }

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, for example from "2" to "3". If
                // the request fails, the callback lowers it back to "2", so the next load-more
                // asks for 3 again.
                int offsets = Integer.valueOf(offset)+1;
                offset = String.valueOf(offsets);
                if(tag.equals("买入")){
                    getBuy(offset);
                }else if(tag.equals("卖出")){
                    getSell(offset);
                }
            }
        });


    }
    // 买入列表
    private void getBuy(String offset1) {
        String token = AuthPreferences.getAppToken();
        // If the token or user id is missing, the method returns with no request sent and no
        // loading view shown.
        if (TextUtils.isEmpty(token)) return;
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) return;
        String langu = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(langu)) {
            langu = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("lang", langu);
        params.put("pageNum", offset1);
        // Pages are 10 records long; pageNum is 1-based.
        params.put("pageSize", "10");
        // The parameters are signed as a set, so nothing may be added to p after this line.
        Map<String, String> p = TestSignUtil.signMap(params);
        mPresenter.getBuy(p);
        // Loading starts after the request is handed over; each callback path ends with
        // loadingView(false).
        loadingView(true);
    }

    /**
     * Public reload from page 1 for a caller that knows the tag. It uses the parameter rather than
     * the field and sends nothing until the view, and with it mRefreshLayout, is bound.
     */
    public void refresh(String tag) {
        offset = "1";
        if (mRefreshLayout != null) {
            offset = "1";
            if(tag.equals("买入")){
                getBuy(offset);
            }else if(tag.equals("卖出")){
                getSell(offset);
            }
        }
    }

    @Override
    public void callBackgetBuy(int code, JSONObject data, String msg) {
        if (code == 0) {
            // Records come from data.lower.list. They are turned back into a JSON string so that
            // fastjson can map them to BSUpper.
            JSONObject lower = data.getJSONObject("lower");
            JSONArray array = lower.getJSONArray("list");
            List<BSUpper> list = JSONObject.parseArray(JSONArray.toJSONString(array),BSUpper.class);
            // The tag goes to the adapter before any data change, so that rows bound by the
            // following notify see it.
            quickAdapter.setSell_buy(tag);
            // On page 1, load-more is enabled again because an earlier empty page may have
            // switched it off.
            if (Integer.valueOf(offset) == 1) {
                // 刷新动作
                mRefreshLayout.setEnableLoadMore(true);
                if (list == null || list.size() == 0) {
                    quickAdapter.replaceData(new ArrayList<BSUpper>());
                    mRefreshLayout.finishRefresh();
                } else {
                    quickAdapter.replaceData(list);
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(offset) > 1) {
                // 加载分页数据为空停止加载
                if (list == null || list.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                }
            }
        }else {
            show_Toast(msg);
            // Failure undoes the increment made in onLoadMore, but never below page 1.
            if (Integer.valueOf(offset) > 1) {
                offset = String.valueOf(Integer.valueOf(offset) - 1);
            }
            // Both are finished with failure, because the code cannot tell whether a refresh or a
            // load-more was running.
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.finishLoadMore(false);
        }
        loadingView(false);
    }
    // 卖出列表
    private void getSell(String offset1) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) return;
        String langu = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(langu)) {
            langu = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("lang", langu);
        params.put("pageNum", offset1);
        params.put("pageSize", "10");
        Map<String, String> p = TestSignUtil.signMap(params);
        mPresenter.getSell(p);
        loadingView(true);
    }
    @Override
    public void callBackgetSell(int code, JSONObject data, String msg) {
        if (code == 0) {
            JSONObject lower = data.getJSONObject("lower");
            JSONArray array = lower.getJSONArray("list");
            List<BSUpper> list = JSONObject.parseArray(JSONArray.toJSONString(array),BSUpper.class);
            quickAdapter.setSell_buy(tag);
            if (Integer.valueOf(offset) == 1) {
                // 刷新动作
                mRefreshLayout.setEnableLoadMore(true);
                if (list == null || list.size() == 0) {
                    quickAdapter.replaceData(new ArrayList<BSUpper>());
                    mRefreshLayout.finishRefresh();
                } else {
                    quickAdapter.replaceData(list);
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(offset) > 1) {
                // 加载分页数据为空停止加载
                if (list == null || list.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                }
            }
        }else {
            show_Toast(msg);
            if (Integer.valueOf(offset) > 1) {
                offset = String.valueOf(Integer.valueOf(offset) - 1);
            }
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.finishLoadMore(false);
        }
        loadingView(false);
    }


    // 库存下架卖出
    private void delete_sell(String id) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) return;
        String langu = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(langu)) {
            langu = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("lang", langu);
        params.put("id", id);
        Map<String, String> p = TestSignUtil.signMap(params);
        mPresenter.delete_sell(p);
        loadingView(true);
    }
    @Override
    public void callBackdelete_sell(int code, boolean data, String msg) {
        // Success needs code 0 and data true. rest is the remainder stored by the last delete
        // click. autoRefresh goes through onRefresh, so the list reloads from page 1. On failure
        // msg is shown.
        if (code == 0 && data){
            // The completion screen shows the stored remainder as trade_number, with "USDs" as the
            // unit.
            Intent intent1=new Intent(getActivity(), VTransferCompeletActivity.class);
            intent1.putExtra("title","删除成功");
            intent1.putExtra("desc","删除卖出广告");
            intent1.putExtra("danwei","USDs");
            intent1.putExtra("trade_number",rest);
            startActivity(intent1);
            mRefreshLayout.autoRefresh();
        }else {
            show_Toast(msg);
        }
        loadingView(false);
    }
    // 库存下架买入
    private void delete_buy(String id) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) return;
        String langu = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(langu)) {
            langu = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("lang", langu);
        params.put("id", id);
        Map<String, String> p = TestSignUtil.signMap(params);
        mPresenter.delete_buy(p);
        loadingView(true);
    }
    @Override
    public void callBackdelete_buy(int code, boolean data, String msg) {
        if (code == 0 && data){
            Intent intent1=new Intent(getActivity(), VTransferCompeletActivity.class);
            intent1.putExtra("title","删除成功");
            intent1.putExtra("desc","删除买入广告");
            intent1.putExtra("danwei","USDs");
            intent1.putExtra("trade_number",rest);
            startActivity(intent1);
            mRefreshLayout.autoRefresh();
        }else {
            show_Toast(msg);
        }
        loadingView(false);
    }
    //*****************************************分割线***********************************************//

    private void init_Adapter() {
        // The adapter gets its own fresh list, which replaceData and addData then change in place.
        quickAdapter = new ULSlidingAdapter(getActivity(), new ArrayList<BSUpper>());
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        //控制它的方向 默认
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置分隔线
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(getActivity(), 0,3, ContextCompat.getColor(getActivity(),R.color.line_color)));
        //给RecyclerView设置LayoutManager
        recyclerView.setLayoutManager( mLayoutManager);
        //给RecyclerView设置Adapter
        recyclerView.setAdapter(quickAdapter);
        //点击进入详情
        quickAdapter.setOnOutClickListener(new ULSlidingAdapter.OnOutClickClickLister() {
            @Override
            public void onOutClickClick(String id, String orderid) {
                // tag1 passes the current mode and tag2 marks this lower list as the source.
                Intent intent=new Intent(getActivity(), Buy_SellDetailActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("orderid",orderid);
                intent.putExtra("tag1",tag);
                intent.putExtra("tag2","down");
                startActivity(intent);
            }
        });
        //点击删除，弹出下架确认框
        quickAdapter.setOnDeleteClickListener(new ULSlidingAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(String id,String unumber,String bought) {
                // The remainder is computed once for the popup and again for rest; unumber "100"
                // with bought "30" gives 70 in both.
                soldout_usdc_num.setText(SysUtils.twoNumber(Double.valueOf(unumber) - Double.valueOf(bought)));
                rest=SysUtils.twoNumber(Double.valueOf(unumber) - Double.valueOf(bought));
                // The row's slid-open menu is closed before the popup covers the list.
                recyclerView.closeMenu();
                item_id=id;
                sold_num.setText(SysUtils.twoNumber(Double.valueOf(bought))+"USDs");
                num.setText(SysUtils.twoNumber(Double.valueOf(unumber))+"USDs");
                // The tip view is shown only in sell mode.
                if(tag.equals("买入")){
                    tip.setVisibility(View.GONE);

                }else if(tag.equals("卖出")){
                    tip.setVisibility(View.VISIBLE);

                }
                // A second tap while the popup is open changes its text but does not show it
                // again.
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0 );
                }
            }
        });
    }

    /**
     * Left empty; loading is shown and hidden through loadingView in the request methods and
     * callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

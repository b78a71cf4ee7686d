/*
 * Shows a paged list of orders filtered by the status given as the fragment's index argument, 20
 * rows per request. initView, pull-to-refresh, load-more and a REFRESH_OTC_SOLD_ORDERLIST event
 * all call getList, which signs the query for PVTiOrderListImpl; callbackgetList then replaces or
 * appends rows in SmallAdapter according to the shared page field. Rows in state "1" offer
 * deletion: confirming a dialog removes the row and calls del_Order, and a successful delete posts
 * the event that reloads page 1. Each loaded page also posts TI_NO_MESSAGE and TI_HAS_MESSAGE
 * events.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.wallet_home.VTi_OrderDetail_Activity;
import com.galberex.mvp.module.zichan.cunru.CVTiOrderList;
import com.galberex.mvp.module.zichan.cunru.PVTiOrderListImpl;
import com.galberex.mvp.module.zichan.cunru.bean.OrderlistBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.FuHaoUtils;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.dialog.DelOrderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ti_OrderListFragment extends BaseFragment<PVTiOrderListImpl> implements CVTiOrderList.IVVTiOrderList {

    private SmallAdapter adapter = new SmallAdapter();
    /**
     * page is the current page as a decimal string, starting at "1"; callbackgetList parses it
     * with Integer.valueOf to choose between replacing and appending rows, so it must stay
     * numeric.
     */
    private String page = "1";
    /**
     * index is sent as the status filter; it stays null when the fragment was created without
     * arguments.
     */
    String index;
    @BindView(R.id.activi_record_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.notdata_ly)
    View notdata_ly;

    /**
     * Stores index in the arguments bundle, which Android keeps across fragment re-creation;
     * onCreate reads it back.
     */
    public static Ti_OrderListFragment newInstance(String index) {
        Ti_OrderListFragment fragment = new Ti_OrderListFragment();
        Bundle args = new Bundle();
        args.putString("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getString("index");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ti__order_list;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        WaterDropHeader header = new WaterDropHeader(getActivity());
        header.setAlpha(0.4f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes callbackgetList take the replace branch
                // for the reply.
                page = "1";
                getList(page);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, for example "2" becomes "3". If
                // the request returns a nonzero status, the page is stepped back.
                page = Integer.valueOf(page) + 1 + "";
                getList(page);
            }
        });
        // The first page is requested as soon as the views are wired, without waiting for a pull
        // gesture.
        getList(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        switch (event.what) {
            // callbackdel_Order posts REFRESH_OTC_SOLD_ORDERLIST after a successful delete. Each subscribed list then
            // reloads its first page.
            case RefreshEvent.REFRESH_OTC_SOLD_ORDERLIST:
                // The field is reset too, because callbackgetList reads the field rather than the
                // argument passed to getList.
                page = "1";
                getList("1");
                break;
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVTiOrderListImpl(mContext, this);
    }

    /**
     * The page parameter shadows the field and is only what gets sent; callers keep the two equal,
     * as callbackgetList interprets the reply by the field. Without a stored token or account the
     * method returns before any request, so no callback follows.
     */
    private void getList(String page) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> smparams = new HashMap<>();
        // type is fixed at "2", status carries index, offset carries the page number (1, 2, 3 ...)
        // and limit fixes each page at 20 rows.
        smparams.put("type", "2");
        smparams.put("status", index);
        smparams.put("offset", page);
        smparams.put("limit", "20");
        // Only the map returned by TestSignUtil.signMap is sent, so any added parameter must go
        // into smparams before this call.
        Map<String, String> params = TestSignUtil.signMap(smparams);
        mPresenter.getList(params);
    }

    @Override
    public void callbackgetList(int status, JSONObject httpData, String msg) {
        if (status == 0) {

            // The reply's data array is converted back to a JSON string and parsed again into
            // OrderlistBean objects.
            List<OrderlistBean> orderlistBeans = JSONObject.parseArray(JSONArray.toJSONString(httpData.getJSONArray("data")), OrderlistBean.class);
            if (orderlistBeans.size() != 0) {
                // TI_NO_MESSAGE is posted once for any non-empty page. TI_HAS_MESSAGE is posted once per row in state
                // "0", so three such rows post it three times.
                RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.TI_NO_MESSAGE, null));
                for (OrderlistBean o : orderlistBeans) {
                    if (o.getState().equals("0")) {
                        RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.TI_HAS_MESSAGE, null));
                    }
                }
            }

            // An empty first page hides the list, shows the empty view and turns off load-more, so
            // nothing can be paged past an empty result.
            if (orderlistBeans.size() == 0 && Integer.valueOf(page) == 1) {
                mRecyclerView.setVisibility(View.GONE);
                notdata_ly.setVisibility(View.VISIBLE);
                mRefreshLayout.setEnableLoadMore(false);
                mRefreshLayout.finishRefresh();
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                notdata_ly.setVisibility(View.GONE);
                if (Integer.valueOf(page) == 1) {
                    // Load-more is switched back on for any non-empty first page, since an earlier
                    // empty page or an exhausted list may have turned it off.
                    mRefreshLayout.setEnableLoadMore(true);
                    if (orderlistBeans != null && orderlistBeans.size() != 0) {
                        adapter.replaceData(orderlistBeans);
                        mRefreshLayout.finishRefresh();
                    } else {
                        notdata_ly.setVisibility(View.VISIBLE);
                        adapter.replaceData(new ArrayList<>());
                        mRefreshLayout.finishRefresh();
                    }
                } else if (Integer.valueOf(page) > 1) {
                    if (orderlistBeans != null && orderlistBeans.size() != 0) {
                        adapter.addData(orderlistBeans);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                }
            }

        } else {
            // A failed first page keeps whatever rows were already shown and only stops the
            // refresh animation.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                page = Integer.valueOf(page) - 1 + "";
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Deletes one order by id with the same token and account guards as getList; the id is the
     * only signed parameter, and the answer arrives in callbackdel_Order.
     */
    private void del_Order(String id) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> smparams = new HashMap<>();
        smparams.put("id", id);
        Map<String, String> params = TestSignUtil.signMap(smparams);
        mPresenter.del_Order(params);
    }

    @Override
    public void callbackdel_Order(int status, JSONObject httpData, String msg) {
        if (status == 0) {
            // Posting REFRESH_OTC_SOLD_ORDERLIST makes this fragment and any other subscriber reload page 1.
            RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.REFRESH_OTC_SOLD_ORDERLIST, null));
        } else {
            // The row was already removed from the adapter when the dialog was confirmed, so after
            // a failed delete it stays hidden until the list next reloads.
            show_Toast(msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Inner adapter so it can reach the fragment's resources, mContext and del_Order; each row
     * binds one OrderlistBean to ti_orderlist_item.
     */
    public class SmallAdapter extends BaseQuickAdapter<OrderlistBean, BaseViewHolder> {

        public SmallAdapter() {
            super(R.layout.ti_orderlist_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderlistBean item) {
            View root = helper.getView(R.id.root);
            helper.setText(R.id.amount, item.getUnumber() + " USDs");
            helper.setText(R.id.uid, item.getOrderid());
            helper.setText(R.id.time, item.getCreate_time());
            helper.setText(R.id.unit_price, "单   价：" + FuHaoUtils.getSymb(item.getReserve()) + " " + SysUtils.twoNumber(item.getUnit_price()));
            helper.setText(R.id.money, FuHaoUtils.getSymb(item.getReserve()) + " " + SysUtils.twoNumber(item.getMoney()));

            TextView status = helper.getView(R.id.status);
            TextView btn = helper.getView(R.id.btn);
            View press = helper.getView(R.id.press);
            // Holders are recycled, and one last bound to a state "1" row would keep its delete
            // listener, so the button is reset here; setOnClickListener in case "1" makes it
            // clickable again. States other than "0", "3" and "1" set no status or button text,
            // leaving what the reused holder last showed.
            btn.setOnClickListener(null);
            btn.setClickable(false);
            switch (item.getState()) {
                case "0":
                    status.setText(getResources().getString(R.string.dsk));
                    status.setTextColor(Color.parseColor("#9D9D9D"));
                    btn.setText(getResources().getString(R.string.ddmjfk));
                    btn.setTextColor(Color.parseColor("#4A4A4A"));
                    press.setBackground(getResources().getDrawable(R.drawable.orderlist_style2));
                    break;
                case "3":
                    status.setText(getResources().getString(R.string.qrfx));
                    status.setTextColor(Color.parseColor("#F06151"));
                    btn.setText(getResources().getString(R.string.yfk) + "...");
                    btn.setTextColor(Color.parseColor("#4a4a4a"));
                    press.setBackground(getResources().getDrawable(R.drawable.orderlist_style2));
                    break;
                case "1":
                    status.setText(getResources().getString(R.string.yi_wancheng));
                    status.setTextColor(Color.parseColor("#F06151"));
                    btn.setText(getResources().getString(R.string.scdd));
                    btn.setTextColor(Color.parseColor("#9B9B9B"));
                    press.setBackground(getResources().getDrawable(R.drawable.orderlist_style2));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // getAdapterPosition is read at tap time, so the position reflects
                            // rows removed after this one was bound.
                            del(SysUtils.twoNumber(item.getUnumber()), helper.getAdapterPosition(), item.getId());
                        }
                    });
                    break;
            }

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping anywhere on the row opens the detail screen with the order id as the
                    // "id" extra.
                    Intent it = new Intent(getActivity(), VTi_OrderDetail_Activity.class);
                    it.putExtra("id", item.getId());
                    startActivity(it);
                }
            });
        }

        /**
         * Shows a confirm dialog with the amount; only confirming removes the row at position and
         * sends the delete, then closes the dialog.
         */
        private void del(String usd, int position, String id) {
            DelOrderDialog dialog = new DelOrderDialog(mContext, usd, true);
            dialog.setOnClickBottomListener(new DelOrderDialog.OnClickBottomListener() {
                @Override
                public void onGoto() {
                    SmallAdapter.this.remove(position);
                    del_Order(id);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}

/*
 * Shows the orders for one status filter as a paged list with pull-to-refresh and load-more, and
 * lets the user open or delete an order. The status comes from the "index" argument, and initView
 * wires the list and refresh layout, then requests page one. getList signs the query and hands it
 * to the presenter. callbackgetList turns the reply into beans that either replace or extend the
 * adapter's rows, depending on the shared page field that the listeners, the event handler and the
 * failure path all move. Deleting goes through a confirmation dialog in SmallAdapter that removes
 * the row and then asks the presenter to delete the order.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.zichan.cunru.CVOrderList;
import com.galberex.mvp.module.zichan.cunru.PVOrderListImpl;
import com.galberex.mvp.module.zichan.cunru.VRechar_OrderDetail_Activity;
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

public class OrderListFragment extends BaseFragment<PVOrderListImpl> implements CVOrderList.IVVOrderList {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activi_record_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.notdata_ly)
    View notdata_ly;

    private SmallAdapter adapter = new SmallAdapter();
    /**
     * Current page number held as a string. It starts at "1", is parsed with Integer.valueOf
     * wherever it is compared, and is read by callbackgetList to decide between replacing and
     * appending rows.
     */
    private String page = "1";

    /**
     * Status filter sent as the "status" parameter; it stays null if the fragment was created
     * without arguments.
     */
    String index;

    /**
     * OrderFragment passes "ALL", "0", "1" or "2". The value is stored under the "index" key that
     * onCreate reads back.
     */
    public static OrderListFragment newInstance(String index) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getString("index");
        }

    }

    @Override
    protected void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        WaterDropHeader mClassicsHeader = new WaterDropHeader(getActivity());
        mClassicsHeader.setAlpha(0.4f);

        mRefreshLayout.setRefreshHeader(mClassicsHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout RefreshLayout) {
                // A refresh always restarts from page one, so the reply replaces the rows rather
                // than adding to them.
                page = "1";
                getList(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout RefreshLayout) {
                // The page is advanced before the request, and a failed reply steps it back. For
                // example, "1" becomes "2", a failed load returns it to "1", and the next
                // load-more asks for "2" again.
                page = "" + (Integer.valueOf(page) + 1);
                getList(page);
            }
        });

        getList(page);
    }

    @Override
    public void createPresenter() {
        // The presenter is given this fragment as its view; the list and delete results handled
        // below arrive through the CVOrderList.IVVOrderList callbacks.
        mPresenter = new PVOrderListImpl(mContext, this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // Event REFRESH_OTC_RECHARGE_ORDERLIST resets to the first page and reloads.
        if (event.what == RefreshEvent.REFRESH_OTC_RECHARGE_ORDERLIST) {
            page = "1";
            getList(page);
        }
    }

    private void getList(String page) {
        // Without a stored token or account, no request is made and no callback follows.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }


        // Asks for type "1" orders with this fragment's status, 20 rows at a time. "offset"
        // carries the page number itself, for example "3" for the third page, not a row count.
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("status", index);
        params.put("offset", page);
        params.put("limit", "20");
        // signMap produces the map that is actually sent, so every parameter must already be in
        // params before this call.
        Map<String, String> newmap = TestSignUtil.signMap(params);

        mPresenter.getList(newmap);

    }

    @Override
    public void callbackgetList(int code, JSONObject data, String msg) {
        if (code == 0) {
            // The "data" array is written back to JSON text and parsed again, so that fastjson can
            // build OrderlistBean objects from it.
            String data1 = JSONArray.toJSONString(data.getJSONArray("data"));

            List<OrderlistBean> list = JSONObject.parseArray(data1, OrderlistBean.class);

            if (list.size() != 0) {
                // Event RECHARGE_NO_MESSAGE goes out once per non-empty response. Event RECHARGE_HAS_MESSAGE goes out once for every
                // row with state "0", so three pending rows post it three times.
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.RECHARGE_NO_MESSAGE, null));
                for (OrderlistBean bean : list) {
                    if (bean.getState().equals("0")) {//存在待确认
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.RECHARGE_HAS_MESSAGE, null));
                    }
                }
            }


            // An empty first page shows the empty-state view and turns load-more off.
            // Pull-to-refresh still works, and once rows come back the page-one branch below turns
            // load-more on again.
            if (list.size() == 0 && Integer.valueOf(page) == 1) {
                mRecyclerView.setVisibility(View.GONE);
                notdata_ly.setVisibility(View.VISIBLE);
                mRefreshLayout.setEnableLoadMore(false);
                mRefreshLayout.finishRefresh();
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                notdata_ly.setVisibility(View.GONE);

                // Page one replaces the adapter's rows and re-enables any load-more that an
                // earlier empty result switched off.
                if (Integer.valueOf(page) == 1) {
                    mRefreshLayout.setEnableLoadMore(true);//启用加载
                    if (list != null && list.size() != 0) {
                        adapter.replaceData(list);
                        mRefreshLayout.finishRefresh();
                    } else {
                        notdata_ly.setVisibility(View.VISIBLE);

                        adapter.replaceData(new ArrayList<>());
                        mRefreshLayout.finishRefresh();
                    }
                } else if (Integer.valueOf(page) > 1) {
                    if (list != null && list.size() != 0) {
                        adapter.addData(list);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.setEnableLoadMore(false);
                    }

                }
            }
        } else {
            // On failure the indicator matching the current page is stopped, and a failed later
            // page is stepped back so it is requested again. Rows already shown stay as they are.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
                page = "" + (Integer.valueOf(page) - 1);
            }
        }

    }


    /**
     * Applies the same login checks as getList; only the order id is signed and sent.
     */
    private void del_Order(String id) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> newmap = TestSignUtil.signMap(params);
        mPresenter.del_Order(newmap);
    }

    /**
     * Only failures are reported, as a toast with the server message. The row was already removed
     * in the dialog, so it stays gone from the list whatever the result.
     */
    @Override
    public void callbackdel_Order(int code, JSONObject data, String msg) {
        if (code != 0) {
            show_Toast(msg);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Binds each OrderlistBean to an orderlist_item row; the order's state decides the status
     * text, the colours, the button background and what the button does.
     */
    public class SmallAdapter extends BaseQuickAdapter<OrderlistBean, BaseViewHolder> {
        public SmallAdapter() {
            super(R.layout.orderlist_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderlistBean item) {
            // Unit price and money are shown with the symbol FuHaoUtils.getSymb returns for the
            // order's reserve value, followed by the value after SysUtils.twoNumber.
            View root = helper.getView(R.id.root);
            helper
                    .setText(R.id.amount, item.getUnumber() + " USDs")
                    .setText(R.id.uid, item.getOrderid())
                    .setText(R.id.time, item.getCreate_time())
                    .setText(R.id.unit_price, "单   价：" + FuHaoUtils.getSymb(item.getReserve()) + " " + SysUtils.twoNumber(item.getUnit_price()))
                    .setText(R.id.money, FuHaoUtils.getSymb(item.getReserve()) + " " + SysUtils.twoNumber(item.getMoney()));

            TextView status = helper.getView(R.id.status);
            View press = helper.getView(R.id.press);

            // In state "0" the button opens the order's detail screen; in states "1" and "2" it
            // offers deletion. The strings and colours also differ for each state.
            switch (item.getState()) {
                case "0":
                    TextView btn = helper.getView(R.id.btn);
                    status.setText(getResources().getString(R.string.waite_ensure));
                    status.setTextColor(Color.parseColor("#9D9D9D"));
                    btn.setText(getResources().getString(R.string.ddjxz));
                    btn.setTextColor(Color.parseColor("#4A4A4A"));

                    press.setBackground(getResources().getDrawable(R.drawable.orderlist_style2));
                    ((TextView) helper.getView(R.id.btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent it = new Intent(getActivity(), VRechar_OrderDetail_Activity.class);
                            it.putExtra("id", item.getId());
                            startActivity(it);
                        }
                    });
                    break;
                case "1":
                    TextView btn1 = helper.getView(R.id.btn);
                    status.setText(getResources().getString(R.string.yi_wancheng));
                    status.setTextColor(Color.parseColor("#18BC9B"));
                    btn1.setText(getResources().getString(R.string.scdd));
                    btn1.setTextColor(Color.parseColor("#9B9B9B"));

                    press.setBackground(getResources().getDrawable(R.drawable.orderlist_style3));
                    btn1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getAdapterPosition is read at click time, so the row's current index
                            // is used even if rows above it were removed after binding.
                            del(SysUtils.twoNumber(item.getUnumber()), helper.getAdapterPosition(), item.getId());

                        }
                    });
                    break;
                case "2":
                    TextView btn2 = helper.getView(R.id.btn);
                    status.setText(getResources().getString(R.string.yqx));
                    status.setTextColor(Color.parseColor("#F06151"));
                    btn2.setText(getResources().getString(R.string.scdd));
                    btn2.setTextColor(Color.parseColor("#9B9B9B"));

                    press.setBackground(getResources().getDrawable(R.drawable.orderlist_style3));
                    btn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del(SysUtils.twoNumber(item.getUnumber()), helper.getAdapterPosition(), item.getId());

                        }
                    });
                    break;


            }

            // Tapping anywhere on the row opens the detail screen with the order id, in every
            // state.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(getActivity(), VRechar_OrderDetail_Activity.class);
                    it.putExtra("id", item.getId());
                    startActivity(it);
                }
            });

        }

        /**
         * pos is the adapter index to remove and id is the order sent to the server; number is
         * passed to the dialog.
         */
        private void del(String number, int pos, String id) {
            DelOrderDialog dialog = new DelOrderDialog(mContext, number, false);
            dialog.setOnClickBottomListener(new DelOrderDialog.OnClickBottomListener() {
                @Override
                public void onGoto() {

                    // On confirm, the row leaves the list first, then the delete request goes out,
                    // then the dialog closes; the removal does not wait for the server's reply.
                    remove(pos);
                    del_Order(id);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}

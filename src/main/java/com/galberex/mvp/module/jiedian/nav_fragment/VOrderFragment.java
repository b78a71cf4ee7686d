/*
 * Lists the user's recharge and withdraw orders page by page, with total charge and withdraw
 * amounts above the list. initView sets up the adapter and a pull-to-refresh layout, then asks the
 * presenter for the totals and for page one. Pull-to-refresh resets to page one and load-more
 * moves to the next page. The replies come back through callBackgetInfo and callBackgetOrderList.
 * The offset field is state shared by these paths: it holds the page last requested, and the list
 * callback reads it to decide whether to replace or append rows and whether to step it back after
 * a failure.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.galberex.mvp.module.jiedian.VOrderDetailRecActivity;
import com.galberex.mvp.module.jiedian.VOrderDetailTxActivity;
import com.galberex.mvp.module.jiedian.bean.OrderBean;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VOrderFragment extends BaseFragment<PVOrderImpl> implements CVOrder.IVVOrder{
    public static VOrderFragment newInstance() {
        VOrderFragment fragment = new VOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_order;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVOrderImpl(mContext, this);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.charge)
    TextView charge;
    @BindView(R.id.withdraw)
    TextView withdraw;
    /**
     * A 1-based page number kept as a string. It is sent as "offset" alongside a limit of 10.
     */
    private String offset="1";
    QuickAdapter quickAdapter;
    @Override
    protected void initView() {
        quickAdapter=new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        // WaterDropHeader at 0.35 alpha becomes the pull-down header.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        WaterDropHeader header = new WaterDropHeader(getActivity());
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset="1";
                getList(offset);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is parsed, advanced and stored back as text, for example "3"
                // becomes "4", before the request goes out.
                offset=(Integer.valueOf(offset)+1)+"";
                getList(offset);
            }
        });
        // The totals and the first page are requested independently, and each reply updates its
        // own views.
        getInfo();
        getList(offset);
    }

    public class QuickAdapter extends BaseQuickAdapter<OrderBean,BaseViewHolder>{

        public QuickAdapter() {
            super(R.layout.order_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderBean item) {
            // The background comes from the PayTypeUtils entry matched by the order's pay_type.
            helper.setBackgroundRes(R.id.pay_type, PayTypeUtils.findBeanByid(item.getPay_type()).getPaytype_pic());
            ImageView img=helper.getView(R.id.img);
            ImageView status=helper.getView(R.id.status);
            CardView root=helper.getView(R.id.root);
            // Only "0" and "1" set an icon. Any other value leaves the recycled icon as it was.
            switch (item.getPublic_private()){
                case "0":
                    status.setImageDrawable(getResources().getDrawable(R.drawable.ad_private));
                    break;
                case "1":
                    status.setImageDrawable(getResources().getDrawable(R.drawable.ad_public));
                    break;
            }
            // Trade type "1" gets the recharge label and a green-named arrow, and "2" gets the
            // withdraw label and a red-named arrow. Both tints carry alpha byte 1A, about 10%
            // opacity.
            switch (item.getTrade_type()){
                case "1":
                    root.setCardBackgroundColor(Color.parseColor("#1A18BC9B"));
                    helper.setText(R.id.number,getString(R.string.recharge)+" ("+item.getNick_name()+")");
                    img.setImageDrawable(getResources().getDrawable(R.drawable.right_green));
                    break;
                case "2":
                    root.setCardBackgroundColor(Color.parseColor("#1AF06151"));
                    helper.setText(R.id.number,getString(R.string.tixian)+" ("+item.getNick_name()+")");
                    img.setImageDrawable(getResources().getDrawable(R.drawable.right_red));
                    break;
            }
            helper.setText(R.id.price, SysUtils.twoNumber(item.getTrade_number())+" USDs");
            // The currency symbol is looked up by legal_tender and put before the formatted trade
            // amount, all inside parentheses.
            helper.setText(R.id.money,"("+ Cur_SymUtils.findByCur(item.getLegal_tender()).getSybl() + SysUtils.twoNumber(item.getTrade_amount())+")");
            // Trade type "1" maps status codes "0" to "2". Every other trade type also accepts "3"
            // and shows a different label for "0".
            if(item.getTrade_type().equals("1")){
                switch (item.getOthers()){
                    case "0":
                        helper.setText(R.id.type,getString(R.string.daifangxing));
                        break;
                    case "1":
                        helper.setText(R.id.type,getString(R.string.success));
                        break;
                    case "2":
                        helper.setText(R.id.type,getString(R.string.failure));
                        break;
                }
            }else{
                switch (item.getOthers()){
                    case "0":
                        helper.setText(R.id.type,getString(R.string.dfk));
                        break;
                    case "1":
                        helper.setText(R.id.type,getString(R.string.success));
                        break;
                    case "2":
                        helper.setText(R.id.type,getString(R.string.failure));
                        break;
                    case "3":
                        helper.setText(R.id.type,getString(R.string.ddfx));
                        break;
                }
            }
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trade type "1" opens the recharge detail screen. Any other value opens the
                    // withdraw detail screen. Both receive the order id under the extra key "id".
                    if(item.getTrade_type().equals("1")){
                        Intent intent=new Intent(getActivity(), VOrderDetailRecActivity.class);
                        intent.putExtra("id",item.getId());
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(getActivity(), VOrderDetailTxActivity.class);
                        intent.putExtra("id",item.getId());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        // Reloads the amounts and the first page, then posts event REFRESH_AD_LIST at once, before either
        // response has come back.
        switch (event.what) {
            case RefreshEvent.REFRESH_ORDER_LIST:
                getInfo();
                offset="1";
                getList(offset);
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_AD_LIST, null));
                break;
        }
    }

    private void getInfo(){
        Map<String, String> params = new HashMap<>();
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getInfo(signMap);
    }
    @Override
    public void callBackgetInfo(int status, JSONObject result, String resultMsg) {
        if(status==0){
            JSONObject data=result.getJSONObject("data");
            // Both totals are formatted by SysUtils.twoNumber and prefixed with "$".
            charge.setText("$"+SysUtils.twoNumber(data.getString("charge")));
            withdraw.setText("$"+SysUtils.twoNumber(data.getString("withdraw")));
        }else{
            show_Toast(resultMsg);
        }
    }

    /**
     * This parameter shadows the field. The reply handler reads the field, which holds the same
     * value when the request is sent.
     */
    private void getList(String offset) {
        Map<String, String> params = new HashMap<>();
        params.put("offset",offset);
        params.put("limit","10");
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getOrderList(signMap);
    }

    @Override
    public void callBackgetOrderList(int status, JSONObject result, String resultMsg) {
        if (status == 0) {
            // The "data" array is round-tripped through a JSON string to parse it as OrderBean
            // objects.
            List<OrderBean> list = JSONObject.parseArray(JSONArray.toJSONString(result.getJSONArray("data")), OrderBean.class);
            // The page is read from the field when the reply arrives, which decides between
            // replacing and appending.
            if (Integer.valueOf(offset) == 1) {
                // An empty first page hides the list and shows the empty view. INVISIBLE keeps the
                // list's space in the layout. Load-more is switched off because there is nothing
                // to continue from.
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    // A non-empty first page turns load-more back on, which an earlier empty or
                    // final page may have switched off.
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
                    recyclerView.setVisibility(View.VISIBLE);
                    notdata_ly.setVisibility(View.GONE);
                }
                mRefreshLayout.finishRefresh();
            } else if (Integer.valueOf(offset) > 1) {
                // An empty later page means no more data. Load-more stays off until a first page
                // with rows turns it back on.
                if (list == null || list.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                }
            }
        }else{
            // Both indicators are closed, because nothing records whether a refresh or a load-more
            // started the failed request.
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            mRefreshLayout.finishRefresh();
            if (Integer.valueOf(offset) > 1) {
                // The failed page is stepped back so the next load-more asks for it again. For
                // example, a failure on "3" resets the offset to "2", and the next load-more sends
                // "3".
                offset=(Integer.valueOf(offset)-1)+"";
            } else {
                // On a failed first page the empty view replaces the list.
                recyclerView.setVisibility(View.INVISIBLE);
                notdata_ly.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void callBacksearchOrder(int status, JSONObject result, String resultMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

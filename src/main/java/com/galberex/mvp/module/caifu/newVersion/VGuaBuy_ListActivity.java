/*
 * Shows a list of the user's pending buy orders for one currency and opens a detail screen when a
 * row is tapped. The currency comes in through the "currencyName" intent extra, and initView must
 * run before onResume, because onResume sends the request through the presenter. The presenter
 * answers in callBackgetList, which parses the "data" array into GuaBuyItemBean rows for
 * QuickAdapter. Each row works out an estimated coin quantity from the order's amount, a fee tier
 * and its pending price.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.GuaBuyItemBean;
import com.galberex.mvp.module.caifu.CVGuaBuy_List;
import com.galberex.mvp.module.caifu.PVGuaBuy_ListImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VGuaBuy_ListActivity extends BaseActivity<PVGuaBuy_ListImpl> implements CVGuaBuy_List.IVVGuaBuy_List {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.nodata_ly)
    View nodata_ly;
    /**
     * Set once in initView from the intent and sent as the "currency" request parameter, so a
     * missing extra puts null into the request map.
     */
    String currencyName;

    private QuickAdapter mQuickAdapter = new QuickAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_gua_buy__list;
    }

    @Override
    protected void initView() {
        super.initView();

        currencyName = getIntent().getStringExtra("currencyName");

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mQuickAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume means the list is fetched again when the user comes back from
        // the detail screen, for example after cancelling an order there.
        getList();
    }

    @Override
    public void createPresenter() {

        mPresenter = new PVGuaBuy_ListImpl(mContext, this);
    }

    /**
     * Returns without sending anything when there is no stored token or user account, so a
     * logged-out user simply sees the list as it was.
     */
    private void getList() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("currency",currencyName);

        /*需要验证的接口 请求参数署名规则－－－－－－开始--------------*/
        Map<String, String> signForMap = TestSignUtil.signMap(map);
        /*需要验证的接口 请求参数署名规则－－－－－－结束--------------*/

        Log.i("fghfghgfh设备信息==", JSONObject.toJSONString(map));

        // The map returned by TestSignUtil.signMap is what gets sent, not the raw map built above.
        mPresenter.getList(signForMap);
    }

    @Override
    public void callBackgetList(int code, JSONObject jsonObject, String msg) {
        // Only code 0 is handled; any other code leaves the screen unchanged and ignores msg.
        if (code == 0) {
            JSONArray data = jsonObject.getJSONArray("data");
            List<GuaBuyItemBean> list = JSONObject.parseArray(JSONArray.toJSONString(data),GuaBuyItemBean.class);
            // An empty array hides the list and shows the no-data view, but the adapter keeps any
            // rows from an earlier load; they are only hidden.
            if(list.size()==0){
                nodata_ly.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }else{
                nodata_ly.setVisibility(View.GONE);
                mQuickAdapter.replaceData(list);
                mRecyclerView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public class QuickAdapter extends BaseQuickAdapter<GuaBuyItemBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.gua_buy_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GuaBuyItemBean item) {

            View root_ly = helper.getView(R.id.root);

            helper.setText(R.id.amount, "买入挂单价 $"+ SysUtils.twoNumber(item.getPending_price()))
                    .setText(R.id.time,item.getCreate_time())
                    .setText(R.id.pending_price,"$"+ SysUtils.twoNumber(item.getAmount()));

            TextView fee_tv = (TextView) helper.getView(R.id.num);
            // Fee tier by order amount: below 100 gives 0.00, from 100 up to but not including
            // 1000 gives 0.99, and 1000 or more gives 1.99.
            String fee = "0.00";
            if(Double.valueOf(item.getAmount())<100){
                fee = "0.00";
            }else if(Double.valueOf(item.getAmount())>=100&&Double.valueOf(item.getAmount())<1000){
                fee = "0.99";
            }else if(Double.valueOf(item.getAmount())>=1000){
                fee = "1.99";
            }
            double number = 0;
            try {
                // Estimated quantity is (amount - fee) / pending price, passed to SysUtils.div
                // with 5 as its last argument; for example amount 500, fee 0.99 and price 25000
                // give 499.01 / 25000, about 0.01996. If div throws, number stays 0.
                number =  SysUtils.div(Double.valueOf(item.getAmount())-Double.valueOf(fee),Double.valueOf(item.getPending_price()),5);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // BTC, ETH and BCH are shown with fiveNumber; every other currency uses threeNumber.
            if(item.getCurrency().equals("BTC")||item.getCurrency().equals("ETH")||item.getCurrency().equals("BCH")){
                fee_tv.setText(" ≈"+SysUtils.fiveNumber(number)+" "+item.getCurrency());
            }else{
                fee_tv.setText(" ≈"+SysUtils.threeNumber(number)+" "+item.getCurrency());
            }

            root_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The detail screen requires both extras: it reads "type" to choose buy or
                    // sell handling, and it casts "bean" back to GuaBuyItemBean.
                    Intent intent1 = new Intent(VGuaBuy_ListActivity.this,VGuaListDetailActivity.class);
                    intent1.putExtra("bean",item);
                    intent1.putExtra("type","buy");
                    startActivity(intent1);
                }
            });
        }
    }

}

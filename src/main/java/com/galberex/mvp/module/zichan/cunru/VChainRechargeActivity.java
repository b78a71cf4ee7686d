/*
 * Lists four coins for deposit and, on opening, asks the presenter for the user's chain deposit
 * addresses. The reply stores one address for BTC and one for Ethereum. Tapping a coin opens
 * VAssetsBtcActivity with the coin's display name and the matching stored address. The request
 * runs only when an app token and a user account are saved.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.RechargeBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 充值，选择不同的虚拟币页面
 */
public class VChainRechargeActivity extends BaseActivity<PVChainRechargeImpl> implements CVChainRecharge.IVVChainRecharge{

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    /**
     * Both addresses stay null until callChainAdress receives code 0, so a coin tapped earlier
     * sends a null chain_type.
     */
    private String btc_addr;
    private String eth_addr;

    private QuickAdapter mAdapter = new QuickAdapter();
    private List<RechargeBean> itemBeans = new ArrayList<>();

    @BindView(R.id.recyclerView_chain)
    RecyclerView mRecyclerView;

    @Override
    public int setContentViewId() {
        return R.layout.activity_chain_recharge;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        // 返回
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        // 0：比特币 1，以太币。2：usdc 。3：umi的象征
        itemBeans.add(new RechargeBean(0,R.mipmap.btc_log,"Bitcion","BTC"));
        // These ids drive the branch in QuickAdapter's click handler, where only id 0 uses
        // btc_addr.
        itemBeans.add(new RechargeBean(1,R.mipmap.eth_log,"Ethereum","ETH"));
        itemBeans.add(new RechargeBean(2,R.mipmap.usdc_log,"USD COIN","USDC"));
        itemBeans.add(new RechargeBean(3,R.mipmap.umi_log,"UMI COIN","UMI"));

        getChaine_address();
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }



    @Override
    public void createPresenter() {
        mPresenter = new PVChainRechargeImpl(mContext,this);
    }

    /**
     *  获取公链地址
     */
    private void getChaine_address() {
        // The lang parameter is always zh_TW, and the map returned by TestSignUtil.signMap
        // replaces the original before it is sent.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("lang", "zh_TW");
        map = TestSignUtil.signMap(map);

        mPresenter.getChainAdress(map);
        // The loading view is turned off when the reply arrives below.
        loadingView(true, "");
    }
    @Override
    public void callChainAdress(int code, JSONObject jsonObject, String msg) {
        // Every path turns the loading view off. Code 0 reads btc_addr and eth_addr from the
        // reply; any other code shows the server's message as a short toast, but only when that
        // message is non-empty.
        switch(code){
            case 0:
                loadingView(false, "");
                Log.i("返回数据=====",JSONObject.toJSONString(jsonObject));
                btc_addr = jsonObject.getString("btc_addr");
                eth_addr = jsonObject.getString("eth_addr");
                Log.i("链址=====",btc_addr + "///" + eth_addr);
                break;
            default:
                loadingView(false, "");
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(VChainRechargeActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public class QuickAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder>{

        public QuickAdapter() {
            super(R.layout.item_chain_recharge);
        }

        @Override
        protected void convert(BaseViewHolder helper, RechargeBean item) {
            // Views are recycled, so the icon, name and click listener are set again on every bind
            // for the current item.
            helper.setBackgroundRes(R.id.huobi_type_imagview,item.getHuobi_pic())
                    .setText(R.id.huobitype_name,item.getHuobi_name());

            helper.setOnClickListener(R.id.recharge_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ETH, USDC and UMI (ids 1 to 3) all get eth_addr, so they share one address.
                    // The huobi_name extra joins the name and short name, for example "USD
                    // COIN(USDC)". A negative id would match neither branch and do nothing, but no
                    // such item is added.
                    if(item.getId() == 0){
                        Intent intent = new Intent(VChainRechargeActivity.this,VAssetsBtcActivity.class);
                        intent.putExtra("huobi_name",item.getHuobi_name()+"(" + item.getShort_name() +")");
                        intent.putExtra("chain_type",btc_addr);
                        startActivity(intent);
                    }else if(item.getId() >= 1){
                        Intent intent = new Intent(VChainRechargeActivity.this,VAssetsBtcActivity.class);
                        intent.putExtra("huobi_name",item.getHuobi_name()+"(" + item.getShort_name() +")");
                        intent.putExtra("chain_type",eth_addr);
                        startActivity(intent);
                    }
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

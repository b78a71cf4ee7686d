/*
 * Lets the user pick one of thirteen fixed coins and routes the choice by the "type" extra.
 * initView reads that extra, builds the coin list and attaches QuickAdapter, in that order, so
 * intent_type is already set when a row can be tapped. The row click either opens
 * VShouyePushActivity or VShouyeTibiActivity with the coin's short name and id, or sends them back
 * to the caller as a result, and then closes this screen.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.RechargeBean;
import com.galberex.mvp.module.wallet_home.VShouyePushActivity;
import com.galberex.mvp.module.wallet_home.VShouyeTibiActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VSelectBizhongActivity extends BaseActivity {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private List<RechargeBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Selects the click branch; it is compared with "shouye", "tibi" and "shouye_tibi".
     */
    private String intent_type;

    @Override
    public int setContentViewId() {
        return R.layout.activity_select_bizhong;
    }

    /**
     * No presenter is created; the screen only lists coins and forwards the choice through
     * intents.
     */
    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        //修改状态栏颜色
        StatusBarUtil.StatusBarLightMode(this);
        intent_type = getIntent().getStringExtra("type");

        //返回listener
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));

        // Rows appear in this order. The leading numbers do not follow it (BTC 3, ETH 1, UMI 2
        // last), so a row's position is not its number.
        itemBeans.add(new RechargeBean(3, R.mipmap.btc_log, "Bitcion", "BTC"));
        itemBeans.add(new RechargeBean(1, R.mipmap.eth_log, "Ethereum", "ETH"));
        itemBeans.add(new RechargeBean(4, R.mipmap.bch_log, "Bitcoin cash", "BCH"));
        itemBeans.add(new RechargeBean(5, R.mipmap.ltc_log, "Litecoin", "LTC"));
        itemBeans.add(new RechargeBean(6, R.mipmap.etc_log, "Ethereum Classic", "ETC"));
        itemBeans.add(new RechargeBean(7, R.mipmap.xmr_log, "Monero", "XMR"));
        itemBeans.add(new RechargeBean(8, R.mipmap.zec_log, "Zcash", "ZEC"));
        itemBeans.add(new RechargeBean(10, R.mipmap.dash_log, "Dash", "DASH"));
        itemBeans.add(new RechargeBean(12, R.mipmap.atom_log, "Cosmos", "ATOM"));
        itemBeans.add(new RechargeBean(13, R.mipmap.dcr_log, "Decred", "DCR"));
        itemBeans.add(new RechargeBean(14, R.mipmap.rep_log, "Augur", "REP"));
        itemBeans.add(new RechargeBean(15, R.mipmap.zen_log, "Horizen", "ZEN"));
        itemBeans.add(new RechargeBean(2, R.mipmap.umi_log, "UMI COIN", "UMI"));

        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * One row per coin: the icon is set as the background of huobi_type_imagview, and the name is
     * shown next to it.
     */
    public class QuickAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_chain_recharge);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, RechargeBean item) {
            //绑定图标和名字
            viewHolder.setBackgroundRes(R.id.huobi_type_imagview, item.getHuobi_pic())
                    .setText(R.id.huobitype_name, item.getHuobi_name());

            viewHolder.setOnClickListener(R.id.recharge_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A type matching none of the three branches makes the tap do nothing and
                    // keeps the screen open.
                    if (intent_type.equals("shouye")) {
                        // This screen finishes after starting the next one, so going back from
                        // there skips this list.
                        Intent intentgo = new Intent(VSelectBizhongActivity.this, VShouyePushActivity.class);
                        intentgo.putExtra("short_name", item.getShort_name());
                        // currency_id is sent as text, e.g. id 10 becomes "10".
                        intentgo.putExtra("currency_id", item.getId() + "");
                        startActivity(intentgo);
                        finish();
                    } else if (intent_type.equals("tibi")) {
                        Intent intentgo = new Intent(VSelectBizhongActivity.this, VAddTibiAddressActivity.class);
                        intentgo.putExtra("bizhong", item.getShort_name());
                        intentgo.putExtra("currency_id", item.getId() + "");
                        // The caller receives result code 3 with the extras bizhong and
                        // currency_id. The intent names VAddTibiAddressActivity but is only used
                        // to carry the extras and is never started here.
                        setResult(3, intentgo);
                        finish();
                    } else if (intent_type.equals("shouye_tibi")) {
                        // Sends the same extras as the "shouye" branch, this time to
                        // VShouyeTibiActivity.
                        Intent intentgo = new Intent(VSelectBizhongActivity.this, VShouyeTibiActivity.class);
                        intentgo.putExtra("short_name", item.getShort_name());
                        intentgo.putExtra("currency_id", item.getId() + "");
                        startActivity(intentgo);
                        finish();
                    }

                }
            });
        }
    }
}

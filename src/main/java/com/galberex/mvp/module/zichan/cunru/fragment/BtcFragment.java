/*
 * Loads the list of depositable currencies from the server, shows it, and on a row tap requests a
 * deposit address before opening the recharge screen. initView calls getCurrencyList, whose signed
 * request goes through the presenter; callBackgetCurrencyList parses the data array into list,
 * drops its first element and fills SmallAdapter. A tap calls getAddress, which stores cur_name
 * and sends the currency with its main chain; callBackgetAddress then starts VBtc_RechargeActivity
 * with that currency and its minimum charge. Each request turns the loading view on, and its
 * callback turns it off.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.zichan.cunru.CVBtc_Recharge;
import com.galberex.mvp.module.zichan.cunru.PVBtc_RechargeImpl;
import com.galberex.mvp.module.zichan.cunru.VBtc_RechargeActivity;
import com.galberex.mvp.module.zichan.cunru.bean.CurrencyRechargeBean;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BtcFragment extends BaseFragment<PVBtc_RechargeImpl> implements CVBtc_Recharge.IVVBtc_Recharge {
    @BindView(R.id.rev)
    RecyclerView rev;

    /**
     * Null until the currency list callback succeeds; getCurrency searches it, and so do the
     * address request and its callback.
     */
    List<CurrencyRechargeBean> list;

    SmallAdapter adapter = new SmallAdapter();

    /**
     * Written in getAddress and read in callBackgetAddress, so it holds the currency of the most
     * recent request; after two quick taps, both replies use the later currency.
     */
    String cur_name;

    public static BtcFragment newInstance() {
        BtcFragment fragment = new BtcFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_btc;
    }

    @Override
    protected void initView() {
        getCurrencyList();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBtc_RechargeImpl(mContext, this);
    }

    private void getAddress(String currency) {
        Map<String, String> map = new HashMap<>();
        cur_name = currency;
        map.put("currency", currency);
        // The main chain comes from the CurrencyRechargeBean in list whose currency equals the
        // tapped one.
        map.put("mainChain", getCurrency(currency).getMain_type());
        Map<String, String> signedMap = TestSignUtil.signMap(map);
        mPresenter.getAddress(signedMap);
        loadingView(true);
    }


    @Override
    public void callBackgetAddress(int code, JSONObject returnObject, String msg) {
        if (code == 0) {
            JSONObject object = returnObject.getJSONObject("data");

            Intent intent = new Intent(getActivity(), VBtc_RechargeActivity.class);
            intent.putExtra("cur", cur_name);
            // The next screen receives the currency code as "cur" and that currency's minimum
            // charge as "min".
            intent.putExtra("min", getCurrency(cur_name).getMini_charge());
            startActivity(intent);
        } else {
            show_Toast(msg);
        }

        // Runs on success and on failure alike, so the loading view always closes once a reply
        // arrives.
        loadingView(false);
    }

    /**
     * Linear search by exact, case-sensitive equals; returns the first match, or null when no
     * entry matches.
     */
    private CurrencyRechargeBean getCurrency(String currency) {
        for (CurrencyRechargeBean s : list) {
            if (s.getCurrency().equals(currency)) {
                return s;
            }
        }
        return null;
    }


    private void getCurrencyList() {
        Map<String, String> map = new HashMap<>();
        // The request has no parameters of its own; only what signMap returns for the empty map is
        // sent.
        Map<String, String> signedMap = TestSignUtil.signMap(map);
        mPresenter.getCurrencyList(signedMap);
        loadingView(true);
    }

    @Override
    public void callBackgetCurrencyList(int code, JSONObject returnObject, String msg) {
        if (code == 0) {
            JSONArray array = returnObject.getJSONArray("data");
            // The array is written back to a JSON string and parsed again to get a typed list of
            // CurrencyRechargeBean.
            list = JSONObject.parseArray(JSONArray.toJSONString(array), CurrencyRechargeBean.class);
            // The first entry from the server is never shown: a reply of [A, B, C] lists only B
            // and C.
            list.remove(0);
            // Layout manager and adapter are set here, not in initView, so the list stays
            // unattached until the first successful reply.
            rev.setLayoutManager(new LinearLayoutManager(mContext));
            rev.setAdapter(adapter);
            adapter.replaceData(list);

        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }


    /**
     * Left empty; this screen shows progress through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public class SmallAdapter extends BaseQuickAdapter<CurrencyRechargeBean, BaseViewHolder> {

        public SmallAdapter() {
            super(R.layout.recharge_btc_list_item);

        }

        @Override
        protected void convert(BaseViewHolder helper, final CurrencyRechargeBean item) {
            View root = helper.getView(R.id.root);
            ImageView img = helper.getView(R.id.img);
            // Icon and full name come from CryptUtils.findBeanByName keyed by the currency code,
            // while the short name shows the code itself.
            img.setImageResource(CryptUtils.findBeanByName(item.getCurrency()).getCurrency_pic());
            helper.setText(R.id.namefull, CryptUtils.findBeanByName(item.getCurrency()).getCurrency_fullName())
                    .setText(R.id.nameshort, item.getCurrency());
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap first requests the address; the recharge screen opens only from the
                    // reply.
                    getAddress(item.getCurrency());
                }
            });
        }
    }
}

/*
 * Shows the pending sold orders for one currency, whose name arrives as the "currencyName" intent
 * extra. Each time the screen resumes, getList builds a signed request and hands it to the
 * presenter. The presenter answers through callBackgetList, which parses the "data" array into
 * beans. It then either shows the empty layout or replaces the adapter's rows. QuickAdapter
 * renders each order and opens a detail screen for the tapped row.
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
import com.galberex.mvp.module.caifu.CVGuaSold_List;
import com.galberex.mvp.module.caifu.PVGuaSold_ListImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VGuaSold_ListActivity extends BaseActivity<PVGuaSold_ListImpl> implements CVGuaSold_List.IVVGuaSold_List{
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.nodata_ly)
    View nodata_ly;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * A single adapter instance lives as long as the activity; each successful load swaps its rows
     * through replaceData instead of creating a new adapter.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    String currencyName;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // This value is sent as the "currency" request parameter in getList.
        currencyName = getIntent().getStringExtra("currencyName");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mQuickAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initView refreshes the list whenever the activity
        // returns to the foreground, for example after the detail screen closes.
        getList();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVGuaSold_ListImpl(mContext, this);
    }

    /**
     * No request is sent when either the token or the stored account is empty. Otherwise the
     * signed map produced by TestSignUtil.signMap, not the raw map, is what reaches the presenter.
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
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> mapEn = new HashMap<>();
        mapEn.put("currency", currencyName);
        Map<String, String> signMap = TestSignUtil.signMap(mapEn);
        Log.i("fghfghgfh设备信息==", JSONObject.toJSONString(mapEn));
        mPresenter.getList(signMap);
    }

    @Override
    public void callBackgetList(int code, JSONObject jsonObject, String msg) {
        // Any non-zero code leaves the current views exactly as they were.
        if (code == 0) {
            // The "data" array is serialized back to a string and reparsed so fastjson can build
            // typed GuaBuyItemBean objects.
            List<GuaBuyItemBean> list = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), GuaBuyItemBean.class);
            // On an empty result the adapter is not cleared; its previous rows stay, but the
            // RecyclerView is hidden.
            if (list.size() == 0) {
                nodata_ly.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                nodata_ly.setVisibility(View.GONE);
                mQuickAdapter.replaceData(list);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_gua_sold__list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Declared as an inner, non-static class so convert can call the activity's getString and
     * startActivity.
     */
    public class QuickAdapter extends BaseQuickAdapter<GuaBuyItemBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.gua_sold_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, GuaBuyItemBean item) {
            View root = helper.getView(R.id.root);
            TextView amount = helper.getView(R.id.amount);
            // A pending_type of exactly "1" selects the R.string.gdzy label; any other value
            // selects gdzs. The price is formatted with SysUtils.twoNumber.
            if (item.getPending_type().equals("1")) {
                amount.setText(getString(R.string.gdzy) + "价 $"+SysUtils.twoNumber(item.getPending_price()));
            } else {
                amount.setText(getString(R.string.gdzs) + "价 $"+SysUtils.twoNumber(item.getPending_price()));
            }
            // The quantity of BTC, ETH and BCH orders is formatted with fiveNumber; every other
            // currency uses threeNumber. The currency code follows in both cases.
            if (item.getCurrency().equals("BTC")||item.getCurrency().equals("ETH")||item.getCurrency().equals("BCH")){
                helper.setText(R.id.time, item.getCreate_time()).setText(R.id.pending_price, SysUtils.fiveNumber( Double.valueOf(item.getNumber()))
                        +" "+item.getCurrency());
            }else {
                helper.setText(R.id.time, item.getCreate_time()).setText(R.id.pending_price, SysUtils.threeNumber(Double.valueOf(item.getNumber()))
                        +" "+item.getCurrency());
            }
            TextView num = helper.getView(R.id.num);
            // The approximate value is number × price minus SysUtils.trade_Fee of that product.
            // For example, number 2 at price 10 gives 20 minus trade_Fee(20), formatted with
            // threeNumber.
            num.setText(" ≈$"+SysUtils.threeNumber(Double.valueOf(item.getNumber()) * Double.valueOf(item.getPending_price()) -
                    Double.valueOf(SysUtils.trade_Fee(Double.valueOf(item.getNumber()) * Double.valueOf(item.getPending_price())))));
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VGuaSold_ListActivity.this, VGuaListDetailActivity.class);
                    // Intent.putExtra only accepts a Serializable or Parcelable object here, so
                    // the bean is passed whole to VGuaListDetailActivity, together with the type
                    // "sold".
                    intent.putExtra("bean", item);
                    intent.putExtra("type", "sold");
                    startActivity(intent);
                }
            });
        }
    }
}

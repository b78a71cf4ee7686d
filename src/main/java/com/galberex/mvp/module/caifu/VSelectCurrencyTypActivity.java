/*
 * Shows a fixed, non-scrolling list of currencies fetched through the presenter and opens the buy
 * screen for the row tapped. initView reads the USD balance extra, wires the back button, starts
 * the fetch and attaches the adapter. The presenter's reply arrives in callBackCaifuShouyeInfo,
 * which fills the adapter. Each row looks up its label and icon in two parallel arrays by the
 * item's currency type. A row click passes that item's name, type and price, plus the stored
 * balance, on to VBuyintoEthActivity.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ItemRecommend;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.NoScrollViewManager;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * desc : 选择币种界面
 */
public class VSelectCurrencyTypActivity extends BaseActivity<PVSelectCurrencyTypeImpl> implements CVSelectCurrencyType.IVVSelectCurrencyType {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Balance string taken from the launching intent and forwarded unchanged to the buy screen on
     * every row click; it is null if the extra was absent.
     */
    String usd_balc;
    private QuickAdapter_Recommend quickAdapter = new QuickAdapter_Recommend();
    /**
     * Icons indexed by the integer value of an item's currency type; it has the same 16 slots as
     * currency_name, so a type outside 0 to 15 throws in convert.
     */
    private Integer[] pic_list = {R.mipmap.usdc_log, R.mipmap.eth_log, R.mipmap.umi_log,
            R.mipmap.btc_log, R.mipmap.bch_log, R.mipmap.ltc_log,
            R.mipmap.etc_log, R.mipmap.xmr_log, R.mipmap.zec_log,
            0, R.mipmap.dash_log, 0,
            R.mipmap.atom_log, R.mipmap.dcr_log, R.mipmap.rep_log,
            R.mipmap.zen_log};
    private String[] currency_name = {"0", "Ethereum", "UMI COIN",
            "Bitcoin", "Bitcoin cash", "Litecoin",
            "Ethereum Classic", "Monero", "Zcash",
            "9", "Dash", "11",
            "Cosmos", "Decred", "Augur",
            "Horizen"};

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        usd_balc = getIntent().getStringExtra("usd_balc");
        //返回键
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        // The request starts before the adapter is attached; the reply only calls replaceData on
        // the adapter field, which already exists from construction.
        getCaifuShouyeInfo();

        //禁止滑动的RecyclerView
        NoScrollViewManager linearLayoutManager = new NoScrollViewManager(this);
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(quickAdapter);


    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSelectCurrencyTypeImpl(mContext, this);
    }

    private void getCaifuShouyeInfo() {
        // The loading view is shown first; if the token or account is missing the method returns
        // without a request, and only callBackCaifuShouyeInfo hides it again.
        loadingView(true, "");
        String app_token = AuthPreferences.getAppToken();

        if (TextUtils.isEmpty(app_token)) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        // The request adds no parameters of its own; what is sent is the map TestSignUtil.signMap
        // builds from the empty one.
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> map = TestSignUtil.signMap(params);
        mPresenter.getCaifu_info(map);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vselectcurrencytype;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 获取财富涨跌幅数据返回
     *
     * @param code
     * @param recommends
     * @param msg
     */

    @Override
    public void callBackCaifuShouyeInfo(int code, List<ItemRecommend> recommends, String msg) {

        // Only code 0 fills the list, replacing any previous rows; -2 sends the user to login, and
        // every code, others included, ends by hiding the loading view.
        if (code == 0) {
            showToast(msg);
            Log.i("获取财富涨跌幅数data据返回==", JSONObject.toJSONString(recommends));
            quickAdapter.replaceData(recommends);
        } else if (code == -2) { //跳转登录页面
            toLogin();
        }
        loadingView(false, "");
    }

    //推荐
    public class QuickAdapter_Recommend extends BaseQuickAdapter<ItemRecommend, BaseViewHolder> {
        public QuickAdapter_Recommend() {
            super(R.layout.item_recommend_yanshi);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemRecommend item) {

            // The currency type is parsed as a decimal string, e.g. "3" picks index 3 in both
            // arrays for label and icon, while the price text view receives the item's currency
            // name.
            helper.setText(R.id.bttype_tv, currency_name[Integer.valueOf(item.getCurrencyType())])
                    .setText(R.id.usd_price_tv, item.getCurrencyName())
                    .setBackgroundRes(R.id.btype_imag, pic_list[Integer.valueOf(item.getCurrencyType())]);
            LinearLayout linearLayout = helper.getView(R.id.outside_llayout);

            // Row views are recycled, so the click subscription is made only on the first bind of
            // a view; the tag is rewritten on every bind so the shared handler reads the item now
            // shown rather than the one bound first.
            boolean subscribed = linearLayout.getTag(R.id.outside_llayout) != null;
            linearLayout.setTag(R.id.outside_llayout, item);
            if (!subscribed) {
            addDisposable(RxView.clicks(linearLayout).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        ItemRecommend current = (ItemRecommend) linearLayout.getTag(R.id.outside_llayout);
                        Intent mIntent = new Intent(VSelectCurrencyTypActivity.this, VBuyintoEthActivity.class);
                        mIntent.putExtra("currencyName", current.getCurrencyName());
                        mIntent.putExtra("currencyType", current.getCurrencyType());
                        // The latest price is turned into its string form before it goes into the
                        // intent.
                        mIntent.putExtra("currency_price", "" + current.getLatestPrice());
                        mIntent.putExtra("usd_balc", usd_balc);

                        startActivity(mIntent);
                    }));
            }

        }
    }

}

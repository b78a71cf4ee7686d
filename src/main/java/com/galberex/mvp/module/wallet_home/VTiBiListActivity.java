/*
 * Shows the currencies the user can withdraw, reloaded whenever the screen resumes and a token and
 * account are stored. initView fills two local catalogs keyed by short code with name, logo and
 * colour, then attaches QuickAdapter to the list. onResume calls getWithdrawList, which signs an
 * empty parameter map and hands it to the presenter; the answer arrives in callbackWithdrawList,
 * which replaces the adapter rows with WithdrawBean entries. convert looks up each entry's
 * currency code in withdrawList for its label and logo and installs a tap handler. A tap opens the
 * USDC sell screen, or for other codes with a non-zero balance the take-out screen with the row's
 * withdrawal settings as extras.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.CurrencyBean;
import com.galberex.mvp.bean.WithdrawBean;
import com.galberex.mvp.module.zichan.btc_zichan.VTakeOutBtcPropertyActivity;
import com.galberex.mvp.module.zichan.usdollars_zichan.VSoldUsdsActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 描述：可提币种列表
 */

public class VTiBiListActivity extends BaseActivity<PVTiBiListImpl> implements CVTiBiList.IVVTiBiList {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    /**
     * One adapter for the activity's lifetime: initView attaches it to mRecyclerView and
     * callbackWithdrawList swaps its data.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    /**
     * Ordered catalog read only by callBackAssetInfomation; its beans are changed in place, so
     * values set by one response stay on them for later responses.
     */
    private List<CurrencyBean> currencyBeans = new ArrayList<>();
    /**
     * Short-code lookup used by convert through HashMap.get, so a server currency string must
     * match a key exactly, case included.
     */
    private HashMap<String,CurrencyBean> withdrawList = new HashMap<>();
    /**
     * Rebuilt on each successful asset callback from the currencyBeans entries whose value is
     * non-empty.
     */
    private List<CurrencyBean> currencyBeansWithValue;
    /**
     * Scratch holders for the key and value being read while walking an asset response,
     * overwritten on every iteration of both arrays.
     */
    private String value;
    private String key_shortName;

    @Override
    public int setContentViewId() {
        return R.layout.activity_ti_bi_list;
    }

    /**
     * Both catalogs must be filled before any row is bound, since convert reads withdrawList.
     */
    @Override
    protected void initView() {
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The order of these adds fixes the order of currencyBeansWithValue.
        currencyBeans.add(new CurrencyBean(R.mipmap.usdc_log, "U.S.Dollars",     "USDC","#06B07D","",0));
        currencyBeans.add(new CurrencyBean(R.mipmap.btc_log, "Bitcoin",          "BTC","#F59C3D","",3));
        currencyBeans.add(new CurrencyBean(R.mipmap.eth_log, "Ethereum",         "ETH","#4D4E50","",1));
        currencyBeans.add(new CurrencyBean(R.mipmap.bch_log, "Bitcoin cash",     "BCH","#8DC351","",4));
        currencyBeans.add(new CurrencyBean(R.mipmap.ltc_log, "Litecoin",         "LTC","#BEBEBE","",5));
        currencyBeans.add(new CurrencyBean(R.mipmap.xmr_log, "Monero",           "XMR","#FF6600","",7));
        currencyBeans.add(new CurrencyBean(R.mipmap.dash_log, "Dash",            "DASH","#2BBDF5","",10));
        currencyBeans.add(new CurrencyBean(R.mipmap.etc_log, "Ethereum Classic", "ETC","#669073","",6));
        currencyBeans.add(new CurrencyBean(R.mipmap.atom_log, "Cosmos",          "ATOM","#303146","",12));
        currencyBeans.add(new CurrencyBean(R.mipmap.zec_log, "Zcash",            "ZEC","#EFB954","",8));
        currencyBeans.add(new CurrencyBean(R.mipmap.dcr_log, "Decred",           "DCR","#2DD8A2","",13));
        currencyBeans.add(new CurrencyBean(R.mipmap.rep_log, "Augur",            "REP", "#602453","",14));
        currencyBeans.add(new CurrencyBean(R.mipmap.zen_log, "Horizen",          "ZEN","#1AB9BE","",15));
        currencyBeans.add(new CurrencyBean(R.mipmap.umi_log, "UMI COIN",         "UMI","#0F7C66","",2));
        currencyBeans.add(new CurrencyBean(R.mipmap.zen_log, "Bitcoin SV",          "BSV","#1AB9BE","",-1));
        currencyBeans.add(new CurrencyBean(R.mipmap.umi_log, "Binance Coin",          "BNB","#0F7C66","",-2));

        // Each key equals the bean's own short name, so the USDC check in convert sees the same
        // code the map was queried with.
        withdrawList.put("USDC",new CurrencyBean(R.mipmap.usdc_log, "U.S.Dollars",     "USDC","#06B07D","",0));
        withdrawList.put("BTC",new CurrencyBean(R.mipmap.btc_log, "Bitcoin",          "BTC","#F59C3D","",3));
        withdrawList.put("ETH",new CurrencyBean(R.mipmap.eth_log, "Ethereum",         "ETH","#4D4E50","",1));
        withdrawList.put("BCH",new CurrencyBean(R.mipmap.bch_log, "Bitcoin cash",     "BCH","#8DC351","",4));
        withdrawList.put("LTC",new CurrencyBean(R.mipmap.ltc_log, "Litecoin",         "LTC","#BEBEBE","",5));
        withdrawList.put("XMR",new CurrencyBean(R.mipmap.xmr_log, "Monero",           "XMR","#FF6600","",7));
        withdrawList.put("DASH",new CurrencyBean(R.mipmap.dash_log, "Dash",            "DASH","#2BBDF5","",10));
        withdrawList.put("ETC",new CurrencyBean(R.mipmap.etc_log, "Ethereum Classic",  "ETC","#669073","",6));
        withdrawList.put("ATOM",new CurrencyBean(R.mipmap.atom_log, "Cosmos",          "ATOM","#303146","",12));
        withdrawList.put("ZEC",new CurrencyBean(R.mipmap.zec_log, "Zcash",            "ZEC","#EFB954","",8));
        withdrawList.put("DCR",new CurrencyBean(R.mipmap.dcr_log, "Decred",           "DCR","#2DD8A2","",13));
        withdrawList.put("REP",new CurrencyBean(R.mipmap.rep_log, "Augur",            "REP", "#602453","",14));
        withdrawList.put("ZEN",new CurrencyBean(R.mipmap.zen_log, "Horizen",          "ZEN","#1AB9BE","",15));
        withdrawList.put("UMI",new CurrencyBean(R.mipmap.umi_log, "UMI COIN",         "UMI","#0F7C66","",2));
        // Colour for these two entries comes from CryptUtils by code rather than from a literal.
        withdrawList.put("BSV",new CurrencyBean(R.mipmap.bsv_log, "Bitcoin SV",          "BSV",CryptUtils.getCorlorByName("BSV"),"",18));
        withdrawList.put("BNB",new CurrencyBean(R.mipmap.bnb_log, "Binance Coin",          "BNB",CryptUtils.getCorlorByName("BNB"),"",9));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off so the RecyclerView does not take part in nested scroll
        // dispatch with a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mQuickAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a screen opened by a row reloads the list.
        getWithdrawList();
    }

    @Override
    public void createPresenter() {
        // The presenter reports results back through this activity's callback methods.
        mPresenter = new PVTiBiListImpl(mContext, this);
    }

    /**
     * 获取资产列表
     */
    private void getAssetInfomation() {
        // Same guards as getWithdrawList: without a stored token and account no request is made.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        String userAccount = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", userAccount);

        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // Starts from an empty map, so the request carries only what TestSignUtil.signMap adds.
        HashMap<String, String> signMap = new HashMap<>();
        Map<String, String> signedMap = TestSignUtil.signMap(signMap);
        Log.i("fghfghgfh设备信息==", JSONObject.toJSONString(signMap));
        mPresenter.getAssetInfomation(signedMap);

    }

    /**
     * 获取提币币种列表
     */
    private void getWithdrawList() {
        // Returns silently when no token is stored, leaving the rows already shown in place.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        String userAccount = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", userAccount);

        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        // With no stored language, getSystemLanguage is called first; its return value is not used
        // here.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        HashMap<String, String> signMap = new HashMap<>();
        Map<String, String> signedMap = TestSignUtil.signMap(signMap);
        Log.i("fghfghgfh设备信息==", JSONObject.toJSONString(signMap));
        // The result comes back asynchronously in callbackWithdrawList.
        mPresenter.getWithdrawList(signedMap);

    }

    @Override
    public void callBackAssetInfomation(int code, JSONObject jsonObject, String msg) {

        if (code == 0) {
            JSONArray singleAsset = jsonObject.getJSONArray("singleAsset");
            if (singleAsset == null) {
                return;
            }
            currencyBeansWithValue = new ArrayList<>();
            // Each element of singleAsset is an object of code to string pairs, and every key
            // equal to a bean's short name sets that bean's value. Example:
            // {"BTC":"0.5","FOO":"1"} sets the BTC bean to "0.5" and ignores FOO.
            for (int i = 0; i < singleAsset.size(); i++) {
                Map map = JSONObject.toJavaObject(singleAsset.getJSONObject(i), Map.class);
                Log.i("数组转化为map后的数据===", JSONObject.toJSONString(map));
                Iterator it = map.keySet().iterator();
                while (it.hasNext()) {
                    key_shortName = (String) it.next();
                    // Values must be JSON strings because each one is cast to String; a null value
                    // is skipped and leaves the bean unchanged.
                    value = (String) map.get(key_shortName);
                    if (value == null) continue;
                    for (int j = 0; j < currencyBeans.size(); j++) {
                        String currency_shortName = currencyBeans.get(j).getCurrency_shortName();
                        if (key_shortName.equals(currency_shortName)) {
                            currencyBeans.get(j).setCurrency_value(value);
                        }
                    }
                }
            }
            // Nothing clears a value, so a bean set by an earlier response still counts as
            // non-empty here.
            for (int i = 0; i < currencyBeans.size(); i++) {
                if (!TextUtils.isEmpty(currencyBeans.get(i).getCurrency_value())) {
                    currencyBeansWithValue.add(currencyBeans.get(i));
                }
            }
            JSONArray singleAssets = jsonObject.getJSONArray("singleAssets");
            List<CurrencyBean> currencyBeanstradeAble = new ArrayList<>();
            // Same matching as above, but writing into currency_value1 and collecting non-empty
            // beans into currencyBeanstradeAble.
            for (int i = 0; i < singleAssets.size(); i++) {
                Map map = JSONObject.toJavaObject(singleAssets.getJSONObject(i), Map.class);
                Log.i("数组转化为map后的数据===", JSONObject.toJSONString(map));
                Iterator it = map.keySet().iterator();
                while (it.hasNext()) {
                    key_shortName = (String) it.next();
                    value = (String) map.get(key_shortName);
                    if (value == null) continue;
                    for (int j = 0; j < currencyBeans.size(); j++) {
                        String currency_shortName = currencyBeans.get(j).getCurrency_shortName();
                        if (key_shortName.equals(currency_shortName)) {
                            currencyBeans.get(j).setCurrency_value1(value);
                        }
                    }
                }
            }
            for (int i = 0; i < currencyBeans.size(); i++) {
                if (!TextUtils.isEmpty(currencyBeans.get(i).getCurrency_value1())) {
                    currencyBeanstradeAble.add(currencyBeans.get(i));
                }
            }
        } else if (code == -2) {
            // Code -2 hides the loading view and sends the user to login; any other non-zero code
            // is ignored.
            loadingView(false, "");
            toLogin();

        }
    }

    @Override
    public void callbackWithdrawList(int code, List<WithdrawBean> data, String msg) {
        if (code == 0) {
            if(data==null){
                return;
            }
            // replaceData swaps the whole row list; a null list returns above and leaves the
            // previous rows on screen.
            mQuickAdapter.replaceData(data);

        } else if (code == -2) {
            // Same -2 handling as the asset callback.
            loadingView(false, "");
            toLogin();

        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //viewRecycle
    public class QuickAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {
        /**
         * Each row inflates tibi_list_item_layout. Views are recycled, so convert sets text, logo,
         * colour and click handler on every bind.
         */
        public QuickAdapter() {
            super(R.layout.tibi_list_item_layout);
        }

        /**
         * The row's click subscription is kept as a tag under the row's own id. Disposing it
         * before rebinding stops a recycled row from still firing the handler of the item it
         * showed before.
         */
        private void disposeRowClick(View rel) {
            Object previous = rel.getTag(R.id.zichan_outrellayout);
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            rel.setTag(R.id.zichan_outrellayout, null);
        }


        @Override
        protected void convert(BaseViewHolder helper, WithdrawBean withdrawBean) {
            TextView textView = helper.getView(R.id.money_type_tv);
            // The lookup key is the raw currency string from the server.
            CurrencyBean currencyBean = withdrawList.get(withdrawBean.getCurrency());
            TextView danwei = helper.getView(R.id.danwei);
            if (currencyBean == null) {
                // A code missing from withdrawList shows its code only and takes no taps.
                textView.setText(withdrawBean.getCurrency());
                danwei.setText(withdrawBean.getCurrency());
                helper.setBackgroundRes(R.id.huobi_logol, 0);
                disposeRowClick(helper.getView(R.id.zichan_outrellayout));
                return;
            }
            textView.setText(currencyBean.getCurrency_fullName());
            // USDC gets a suffixed label; every other code shows its short name.
            if(currencyBean.getCurrency_shortName().equals("USDC")){
                danwei.setText("USDC(提款)");
            }else{
                danwei.setText(currencyBean.getCurrency_shortName());
            }

            helper.setBackgroundRes(R.id.huobi_logol,currencyBean.getCurrency_pic());
            // Balance must parse as a double. Zero dims both texts and any other value makes them
            // black; both branches set colours because a recycled view may arrive in the other
            // state.
            if(Double.parseDouble(withdrawBean.getBalance())==0){
                textView.setTextColor(getResources().getColor(R.color.gray_text3));
                danwei.setTextColor(getResources().getColor(R.color.gray_text3));
            }else{
                textView.setTextColor(getResources().getColor(R.color.black_text));
                danwei.setTextColor(getResources().getColor(R.color.black_text));
            }

            RelativeLayout rel = helper.getView(R.id.zichan_outrellayout);
            // Old subscription is dropped first so each row has at most one live handler.
            disposeRowClick(rel);
            // throttleFirst passes the first tap and drops any further taps for one second, so a
            // double tap starts one screen. The Disposable from subscribe is stored on the row for
            // disposeRowClick.
            rel.setTag(R.id.zichan_outrellayout, RxView.clicks(rel).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                                   @Override
                                   public void accept(Object o) throws Exception {
                                       // Uses contains, so any short name that includes USDC goes
                                       // to the sell screen whatever its balance.
                                       if (currencyBean.getCurrency_shortName().contains("USDC")) {
                                           Intent intent = new Intent(VTiBiListActivity.this, VSoldUsdsActivity.class);
                                           startActivity(intent);
                                       } else {
                                           // Non-USDC rows with a zero balance ignore the tap,
                                           // matching their grey text.
                                           if(Double.parseDouble(withdrawBean.getBalance())==0){
                                               return;
                                           }
                                           Intent intent = new Intent(VTiBiListActivity.this, VTakeOutBtcPropertyActivity.class);
                                           intent.putExtra("full_name", currencyBean.getCurrency_fullName());
                                           intent.putExtra("short_name",currencyBean.getCurrency_shortName());
                                           // Balance is turned into a String by concatenation; the
                                           // other extras go exactly as WithdrawBean returns them.
                                           intent.putExtra("usable_balance", ""+withdrawBean.getBalance());
                                           intent.putExtra("extract_switch", withdrawBean.getExtract_switch());
                                           intent.putExtra("rate", withdrawBean.getRate());
                                           intent.putExtra("mini_extract_num", withdrawBean.getMini_extract_num());
                                           intent.putExtra("main_type", withdrawBean.getMain_type());
                                           startActivity(intent);
                                       }
                                   }
                               }

                    ));
        }
    }
}

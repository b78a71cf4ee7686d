/*
 * Shows a vertical list of withdrawable currency balances and opens the take-out screen for a
 * tapped row. Each onResume calls getWithdrawList, which stops quietly unless a token and an
 * account are stored, then asks the presenter to load the list. The presenter answers through
 * callbackWithdrawList, which drops the first entry and hands the rest to the adapter, or sends
 * the user to login on code -2. The adapter fills each row with the currency's display details and
 * greys out any row whose balance is zero.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.bean.CurrencyBean;
import com.galberex.mvp.bean.WithdrawBean;
import com.galberex.mvp.module.wallet_home.CVTiBiList;
import com.galberex.mvp.module.wallet_home.PVTiBiListImpl;
import com.galberex.mvp.module.zichan.btc_zichan.VTakeOutBtcPropertyActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * Acts as the view for PVTiBiListImpl; the list request goes out through mPresenter and comes back
 * on this class's callbacks.
 */
public class BTCSoldFragment extends BaseFragment<PVTiBiListImpl> implements CVTiBiList.IVVTiBiList {
    private String key_shortName;
    private String value;

    /**
     * Created with the fragment and attached to the RecyclerView in initView; each successful load
     * swaps its whole data set.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    private List<CurrencyBean> currencyBeans_;

    /**
     * Arguments are an empty Bundle, so the fragment needs no input to start.
     */
    public static BTCSoldFragment newInstance() {
        BTCSoldFragment fragment = new BTCSoldFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Inflates tibi_list_item_layout for each WithdrawBean and binds it in convert.
     */
    public class QuickAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.tibi_list_item_layout);
        }

        /**
         * Runs on every bind, including when a recycled row is reused for another bean, so every
         * view property is set on both branches.
         */
        @Override
        protected void convert( BaseViewHolder holder, WithdrawBean bean) {
            TextView money_type_tv = holder.getView(R.id.money_type_tv);
            // Looks up the display bean by the withdraw entry's currency code; the full name,
            // short name and picture all come from it.
            CurrencyBean findBeanByName = CryptUtils.findBeanByName(bean.getCurrency());

            money_type_tv.setText(findBeanByName.getCurrency_fullName());
            TextView danwei_tv = holder.getView(R.id.danwei);
            danwei_tv.setText(findBeanByName.getCurrency_shortName());
            holder.setBackgroundRes(R.id.huobi_logol, findBeanByName.getCurrency_pic());

            // Zero means the parsed value, so "0" and "0.00" both grey the row while "0.001" stays
            // black. A null or non-numeric balance makes parseDouble throw.
            if(Double.parseDouble(bean.getBalance()) == 0){
                money_type_tv.setTextColor(getResources().getColor(R.color.gray_text3));
                danwei_tv.setTextColor(getResources().getColor(R.color.gray_text3));
            }else {
                money_type_tv.setTextColor(getResources().getColor(R.color.black_text));
                danwei_tv.setTextColor(getResources().getColor(R.color.black_text));
            }
            RelativeLayout zichan_outrellayout = holder.getView(R.id.zichan_outrellayout);

            // throttleFirst passes only the first click in each one-second window, so a double tap
            // starts the activity once. The subscription is kept on the row view and disposed when
            // the row is bound again.
            Object previous = zichan_outrellayout.getTag(R.id.zichan_outrellayout);
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            zichan_outrellayout.setTag(R.id.zichan_outrellayout, RxView.clicks(zichan_outrellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
                // Uses the same zero test as the colouring, so a greyed row ignores taps.
                if(Double.parseDouble(bean.getBalance()) != 0){
                    Intent takeout_property_intent = new Intent(getActivity(), VTakeOutBtcPropertyActivity.class);
                    takeout_property_intent.putExtra("full_name",findBeanByName.getCurrency_fullName());
                    takeout_property_intent.putExtra("short_name",findBeanByName.getCurrency_shortName());
                    // The balance is forwarded as a string, unchanged from the bean.
                    takeout_property_intent.putExtra("usable_balance",""+bean.getBalance());
                    takeout_property_intent.putExtra("extract_switch",bean.getExtract_switch());
                    takeout_property_intent.putExtra("rate",bean.getRate());
                    takeout_property_intent.putExtra("mini_extract_num",bean.getMini_extract_num());
                    takeout_property_intent.putExtra("main_type",bean.getMain_type());
                    startActivity(takeout_property_intent);
                }
            }));
        }
    }

    /**
     * Vertical list with nested scrolling off, so it does not pass its scrolling on to an
     * enclosing nested-scrolling parent.
     */
    @Override
    protected void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mQuickAdapter);
    }

    /**
     * The presenter keeps this fragment as its view and reports results back through its
     * callbacks.
     */
    @Override
    public void createPresenter() {
        mPresenter = new PVTiBiListImpl(mContext,this);
    }

    /**
     * Reloading here refreshes the balances every time the fragment comes back, for example after
     * returning from the take-out screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWithdrawList();
    }

    /**
     * Needs both a stored app token and a stored account; without either, no request is made and
     * the list keeps its current rows.
     */
    private void getWithdrawList() {
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }

        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====",uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String langage = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(langage)){
            langage = SystemLanguageUtils.getSystemLanguage();
        }

        // No request parameters are added. The presenter receives only what TestSignUtil.signMap
        // builds from this empty map.
        HashMap<String, String> stringHashMap = new HashMap<>();
        Map<String, String> sign = TestSignUtil.signMap(stringHashMap);
        Log.i("fghfghgfh设备信息==", JSONObject.toJSONString(stringHashMap));

        mPresenter.getWithdrawList(sign);
    }

    /**
     * Only codes 0 and -2 are handled; any other code and errMsg are ignored. Example: a
     * successful list of 4 entries shows 3 rows, and an empty list clears the adapter.
     */
    @Override
    public void callbackWithdrawList(int code, List<WithdrawBean> currencyBeans,String errMsg) {
        if(code == 0){
            if(currencyBeans == null){
                return;
            }
            // the first entry is not shown in this list
            if(!currencyBeans.isEmpty()){
                currencyBeans.remove(0);
            }

            mQuickAdapter.replaceData(currencyBeans);
        }else if(code == -2){
            // Hides the loading view before leaving for login.
            loadingView(false,"");
            toLogin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_b_t_c_sold;
    }

    /**
     * Required by the view interface; this screen does nothing with asset information.
     */
    @Override
    public void callBackAssetInfomation(int code, JSONObject result, String errMsg) {

    }

    /**
     * Loading indicators are not shown for this list.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

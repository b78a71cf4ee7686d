/*
 * Shows the user's per-currency asset list and keeps it current. initView wires the back button,
 * sends a first request, sets up the list and starts a 5-second poll. Each tick that finds the
 * page in front calls getInfo, which checks the stored login data, signs an empty parameter map
 * and hands it to the presenter. The presenter answers through callBackgetInfo, which either
 * replaces the adapter's rows or shows a toast. QuickAdapter formats each row and opens the
 * property screen for the tapped currency.
 */
package com.galberex.comm.activity.zichanactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.AssetInfoBeanNew;
import com.galberex.mvp.module.zichan.btc_zichan.VBtcPropertyActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.ImageCrop.DisplayUtil;
import com.galberex.widget.SpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * btc 的币种
 */
public class VBtcZiChanActivity extends BaseActivity<PVBtcZiChanImpl> implements CVBtcZiChan.IVVBtcZiChan {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.rv_zichan)
    RecyclerView rvZichan;

    /**
     * A single adapter instance lives as long as the activity; each successful reply swaps its
     * whole row list through replaceData.
     */
    QuickAdapter mQuickAdapter = new QuickAdapter();

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getInfo();
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(RecyclerView.VERTICAL);
        rvZichan.setLayoutManager(llManager);
        rvZichan.setNestedScrollingEnabled(false);
        rvZichan.setAdapter(mQuickAdapter);
        // The 10 dp gap is converted to pixels for the current screen density before it is used as
        // row spacing.
        rvZichan.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dp2px(mContext, 10)));

        // interval(0, 5, SECONDS) fires its first tick at once and then every 5 seconds (0 s, 5 s,
        // 10 s, ...); ticks are produced on the io scheduler and handled on the main thread. When
        // the page is not in front, ticks keep firing and only the request is skipped.
        Disposable disposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.e("zichanfragment", "----------RxJava 定时轮询任务----------");
                        // 仅在页面处于前台时刷新
                        if (is_front)
                            getInfo();
                    }
                });
        //将Disposable添加到CompositeDisposable中统一管理
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed())
            mCompositeDisposable.add(disposable);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vbtc_zi_chan;
    }

    @Override
    public void createPresenter() {
        // The presenter receives this activity as its view, so its replies arrive in
        // callBackgetInfo below.
        mPresenter = new PVBtcZiChanImpl(mContext, this);
    }


    /**
     * Returns silently when the app token or user account is empty, so a logged-out user sends no
     * request and the poll simply keeps ticking.
     */
    private void getInfo() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        // When no language has been stored, the system-language helper is invoked before the
        // request is built.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();

        // signMap's result replaces the empty map, so the request carries exactly the entries
        // signMap returns.
        params = TestSignUtil.signMap(params);
        mPresenter.getInfo(params);

    }

    /**
     * For hcode 0 the list is replaced with the new rows. Any other code, including 999 for a
     * failed request, only shows msg as a toast and leaves the current rows on screen.
     */
    @Override
    public void callBackgetInfo(int hcode, JSONObject jbResult, String msg) {
        if (hcode == 0) {
            // The data array is written back to JSON text and parsed again into typed
            // AssetInfoBeanNew objects.
            List<AssetInfoBeanNew> listdata = JSONObject.parseArray(JSONArray.toJSONString(jbResult.getJSONArray("data")), AssetInfoBeanNew.class);
            mQuickAdapter.replaceData(listdata);
        } else
            show_Toast(msg);
    }

    /**
     * Empty, so no request, including each poll, shows a loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Declared as an inner class so that row clicks can use the activity's mContext and
     * startActivity.
     */
    public class QuickAdapter extends BaseQuickAdapter<AssetInfoBeanNew, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.listitem_zichan);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AssetInfoBeanNew assetInfoBeanNew) {
            View ll_zichan_list = baseViewHolder.getView(R.id.ll_zichan_list);
            // BTC, ETH and BCH amounts go through SysUtils.fiveNumber and every other currency
            // through threeNumber; the same rule is applied to hold, usable and freeze below.
            if (assetInfoBeanNew.getCurrency().equals("BTC") || assetInfoBeanNew.getCurrency().equals("ETH") || assetInfoBeanNew.getCurrency().equals("BCH"))
                baseViewHolder.setText(R.id.tv_cysy, SysUtils.fiveNumber(assetInfoBeanNew.getHold()));
            else
                baseViewHolder.setText(R.id.tv_cysy, SysUtils.threeNumber(assetInfoBeanNew.getHold()));
            baseViewHolder.setText(R.id.tv_zichan_count, SysUtils.formatDollorWithPosition(assetInfoBeanNew.getAsset_value(), 2));
            if (assetInfoBeanNew.getCurrency().equals("BTC") || assetInfoBeanNew.getCurrency().equals("ETH") || assetInfoBeanNew.getCurrency().equals("BCH"))
                baseViewHolder.setText(R.id.tv_24hzf, SysUtils.fiveNumber(assetInfoBeanNew.getUsable()));
            else
                baseViewHolder.setText(R.id.tv_24hzf, SysUtils.threeNumber(assetInfoBeanNew.getUsable()));
            if (assetInfoBeanNew.getCurrency().equals("BTC") || assetInfoBeanNew.getCurrency().equals("ETH") || assetInfoBeanNew.getCurrency().equals("BCH"))
                baseViewHolder.setText(R.id.tv_24hsy, SysUtils.fiveNumber(assetInfoBeanNew.getFreeze()));
            else
                baseViewHolder.setText(R.id.tv_24hsy, SysUtils.threeNumber(assetInfoBeanNew.getFreeze()));
            // The row icon comes from the bean that CryptUtils.findBeanByName returns for this
            // currency name.
            baseViewHolder.setImageResource(R.id.iv_zichan_img, CryptUtils.findBeanByName(assetInfoBeanNew.getCurrency()).getCurrency_pic());
            baseViewHolder.setText(R.id.tv_zichan_name, assetInfoBeanNew.getCurrency());

            // The listener is set on every bind because row views are reused; each bind replaces
            // it with one that captures the current bean, so a tap opens the currency shown in
            // that row.
            ll_zichan_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VBtcPropertyActivity.class);
                    // Both extras carry the same currency code.
                    intent.putExtra("full_name", assetInfoBeanNew.getCurrency());
                    intent.putExtra("short_name", assetInfoBeanNew.getCurrency());
                    startActivity(intent);
                }
            });
        }
    }
}

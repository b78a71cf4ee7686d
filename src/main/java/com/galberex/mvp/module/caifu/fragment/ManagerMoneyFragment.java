/*
 * Shows savings products in two lists on one screen. Products whose type is "1" go to the huoqi
 * list, and all others go to the dingqi list. initView sets up both lists and a pull-to-refresh
 * header, then calls getLiCaiInfo. That method reads the stored token, account and language, signs
 * them with TestSignUtil and asks the presenter for the product list; each pull repeats the same
 * request. The presenter replies through callBackLiCaiList, which stops the refresh animation and
 * then either splits the data into both adapters or, on a nonzero code, shows the message and
 * calls toLogin. Tapping a row opens the matching detail activity, at most once per second.
 */
package com.galberex.mvp.module.caifu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.bean.ItemLiCaiBean;
import com.galberex.mvp.module.caifu.CVLiCai;
import com.galberex.mvp.module.caifu.PVLiCaiImpl;
import com.galberex.mvp.module.caifu.VLiCaiDetailDActivity;
import com.galberex.mvp.module.caifu.VLiCaiDetailHActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.NoScrollViewManager;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * Implements CVLiCai.IVLiCai so the presenter built in createPresenter can return results through
 * callBackLiCaiList.
 */
public class ManagerMoneyFragment extends BaseFragment<PVLiCaiImpl> implements CVLiCai.IVLiCai {
    /**
     * These four fields are filled by ManagerMoneyFragment_ViewBinding when onCreateView binds,
     * and set back to null when onDestroyView unbinds.
     */
    @BindView(R.id.dingqi_mRecyclerView)
    RecyclerView dingqi_mRecyclerView;
    @BindView(R.id.huoqi_recycleview)
    RecyclerView huoqi_recycleview;
    @BindView(R.id.nointernet_layout)
    LinearLayout nointernet_layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Both adapters are created with the fragment, not with its view, and initView attaches them
     * to whichever RecyclerViews are currently bound.
     */
    private QuickAdapter_LiCai_dingqi dingqiAdapter = new QuickAdapter_LiCai_dingqi();
    private QuickAdapter_LiCai_huoqi huoqiAdapter = new QuickAdapter_LiCai_huoqi();
    Unbinder unbinder;
    /**
     * The icon order matches the name checks in both convert methods: dash, decred, cosmos,
     * horizen, umi, btc, eth, usdc. Reordering this array changes which icon each coin shows.
     */
    private int[] pic_list = {R.mipmap.dash, R.mipmap.decred, R.mipmap.cosmos, R.mipmap.horizen,
            R.mipmap.umicoin, R.mipmap.btc, R.mipmap.eth, R.mipmap.usdc};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView because it needs the inflated view. The
        // Unbinder is kept so onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field, so no code may touch those views after this point.
        // Calling it a second time on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void createPresenter() {
        // The presenter receives this fragment as its view, which is how its results reach
        // callBackLiCaiList.
        mPresenter = new PVLiCaiImpl(mContext, this);
    }

    @Override
    protected void initView() {

        StatusBarUtil.StatusBarLightMode(getActivity());

        // Connectivity is checked only when the view is set up; later refreshes do not change this
        // banner.
        if (!SysUtils.isConnect(getActivity())) {
            nointernet_layout.setVisibility(View.VISIBLE);
        } else {
            nointernet_layout.setVisibility(View.GONE);
        }
        //活期
        NoScrollViewManager manager = new NoScrollViewManager(getActivity());
        manager.setScrollEnabled(false);//禁止recyleview滑动事件
        huoqi_recycleview.setLayoutManager(manager);
        huoqi_recycleview.setItemAnimator(new DefaultItemAnimator());
        huoqi_recycleview.setAdapter(huoqiAdapter);
        huoqi_recycleview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //定期
        NoScrollViewManager manager2 = new NoScrollViewManager(getActivity());
        manager2.setScrollEnabled(false);//禁止recyleview滑动事件
        dingqi_mRecyclerView.setLayoutManager(manager2);
        dingqi_mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        dingqi_mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dingqi_mRecyclerView.setAdapter(dingqiAdapter);

        // The first load runs before the refresh listener exists; the listener only handles later
        // pulls.
        getLiCaiInfo();

        WaterDropHeader header = new WaterDropHeader(getActivity());
        header.setAlpha(0.35f);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getLiCaiInfo();
            }
        });
    }

    /**
     * Builds and sends the signed list request. If the token or the account is empty, it stops any
     * running refresh animation and returns without calling the presenter, so both lists keep
     * their current rows. If no language is stored, the system language is used instead.
     */
    private void getLiCaiInfo() {
        String appToken = com.galberex.utils.AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) {
            refreshLayout.finishRefresh();
            return;
        }

        String userAccount = com.galberex.utils.AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            refreshLayout.finishRefresh();
            return;
        }
        String lang = com.galberex.utils.AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            //获取系统语言
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        // The account value is sent twice, under both "gateway_uid" and "uid".
        params.put("gateway_uid", userAccount);
        params.put("uid", userAccount);
        params.put("token", appToken);
        params.put("lang", lang);

        // The presenter receives the map returned by signMap, not params itself, so every request
        // field must be put in before this call.
        Map<String, String> map = TestSignUtil.signMap(params);
        mPresenter.getLiCai_List(map);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_manager_money;
    }


    @Override
    public void callBackLiCaiList(int code, List<ItemLiCaiBean> data, String msg) {
        // finishRefresh runs first, so the pull-to-refresh header stops whether the request
        // succeeded or failed.
        refreshLayout.finishRefresh();
        // On code 0, rows are split by type. For example, types "1", "2", "1" give two huoqi rows
        // and one dingqi row. Any other code shows msg and sends the user to login.
        if (code == 0) {
            List<ItemLiCaiBean> list_huoqi = new ArrayList<>();
            List<ItemLiCaiBean> list_dingqi = new ArrayList<>();
            Log.i("获取财富涨跌幅数data据返回==", JSONObject.toJSONString(data));
            for (ItemLiCaiBean bean : data) {
                if (bean.getType().equals("1")) {
                    //活期
                    list_huoqi.add(bean);
                } else {
                    list_dingqi.add(bean);
                }
            }
            // replaceData swaps each adapter's entire list, so no rows from an earlier load
            // remain.
            huoqiAdapter.replaceData(list_huoqi);
            huoqi_recycleview.setAdapter(huoqiAdapter);
            dingqiAdapter.replaceData(list_dingqi);
            dingqi_mRecyclerView.setAdapter(dingqiAdapter);
        } else {
            showToast(msg);
            toLogin();
        }
    }

    /**
     * Both loading hooks are empty, so the refresh header is the only progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Binds the rows of the dingqi list. Clicks open VLiCaiDetailDActivity.
     */
    public class QuickAdapter_LiCai_dingqi extends BaseQuickAdapter<ItemLiCaiBean, BaseViewHolder> {

        public QuickAdapter_LiCai_dingqi() {
            super(R.layout.item_licai_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ItemLiCaiBean bean) {
            // The minimum-price label joins three strings with no separators. For example, a price
            // of "100" and a zemptys of "ABC" give "100ABC" followed by the R.string.qt text.
            helper.setText(R.id.currency_name, bean.getCurrency_name())
                    .setText(R.id.data_type, bean.getData_type())
                    .setText(R.id.minimum_price, bean.getMinimum_price() + bean.getZemptys() + getResources().getString(R.string.qt))
                    .setText(R.id.zempty, bean.getBenefit_rate());

            // Because callBackLiCaiList sends only non-"1" rows to this adapter, the yhnsyl label
            // is the one normally shown here.
            if (bean.getType().equals("1")) {
                helper.setText(R.id.shuoyilv, getResources().getString(R.string.nsyl));
            } else {
                helper.setText(R.id.shuoyilv, getResources().getString(R.string.yhnsyl));
            }

            // The checks are substring matches on the lowercased name, tried in order, and the
            // first match wins. A name containing both "btc" and "eth" gets the btc icon. A name
            // that matches none of them leaves jiedian and cur_icon untouched by this method.
            if (bean.getCurrency_name().toLowerCase().contains("dash")) {
                helper.setText(R.id.jiedian, getResources().getString(R.string.zjd));
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[0]));
            } else if (bean.getCurrency_name().toLowerCase().contains("decred")) {
                helper.setText(R.id.jiedian, "POS");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[1]));
            } else if (bean.getCurrency_name().toLowerCase().contains("cosmos")) {
                helper.setText(R.id.jiedian, "POS");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[2]));
            } else if (bean.getCurrency_name().toLowerCase().contains("horizen")) {
                helper.setText(R.id.jiedian, getResources().getString(R.string.zjd));
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[3]));
            } else if (bean.getCurrency_name().toLowerCase().contains("umi")) {
                helper.setText(R.id.jiedian, "POS");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[4]));
            } else if (bean.getCurrency_name().toLowerCase().contains("btc")) {
                helper.setText(R.id.jiedian, getResources().getString(R.string.dyhtl));
                // For btc, eth and usdc, the name label set above is overwritten with the name
                // plus a suffix.
                helper.setText(R.id.currency_name, bean.getCurrency_name() + " 币计划");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[5]));
            } else if (bean.getCurrency_name().toLowerCase().contains("eth")) {
                helper.setText(R.id.jiedian, getResources().getString(R.string.dyhtl));
                helper.setText(R.id.currency_name, bean.getCurrency_name() + " 币计划");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[6]));
            } else if (bean.getCurrency_name().toLowerCase().contains("usdc")) {
                helper.setText(R.id.jiedian, getResources().getString(R.string.dyhtl));
                helper.setText(R.id.currency_name, bean.getCurrency_name() + " 币计划");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[7]));
            }

            // The click subscription is stored as a tag on the row view. When a recycled view is
            // bound again, the old subscription is disposed first. Otherwise one tap could start
            // two activities, or open the previous bean's details.
            View licai_layout = helper.getView(R.id.licai_item);
            Object oldClicks = licai_layout.getTag(R.id.licai_item);
            if (oldClicks instanceof Disposable) {
                ((Disposable) oldClicks).dispose();
            }
            // throttleFirst lets the first tap in each one-second window through and drops the
            // rest.
            licai_layout.setTag(R.id.licai_item, RxView.clicks(licai_layout).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        Intent intent = new Intent(getActivity(), VLiCaiDetailDActivity.class);
                        // currencyName is filled from zemptys in upper case, not from
                        // currency_name.
                        intent.putExtra("currencyName", bean.getZemptys().toUpperCase());
                        intent.putExtra("minimum_price", bean.getMinimum_price());
                        intent.putExtra("nsyl", bean.getBenefit_rate());
                        startActivity(intent);
                    }));
        }
    }

    /**
     * Binds the rows of the huoqi list with the same layout as the dingqi adapter. It also sends
     * the row's node label to VLiCaiDetailHActivity as the "jiedian" extra.
     */
    public class QuickAdapter_LiCai_huoqi extends BaseQuickAdapter<ItemLiCaiBean, BaseViewHolder> {
        /**
         * Holds the label for the row currently being bound. It is reset at the start of every
         * convert call.
         */
        String jiedian;

        public QuickAdapter_LiCai_huoqi() {
            super(R.layout.item_licai_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ItemLiCaiBean bean) {
            helper.setText(R.id.currency_name, bean.getCurrency_name())
                    .setText(R.id.data_type, bean.getData_type())
                    .setText(R.id.minimum_price, bean.getMinimum_price() + bean.getZemptys() + getResources().getString(R.string.qt))
                    .setText(R.id.zempty, bean.getBenefit_rate());

            if (bean.getType().equals("1")) {
                helper.setText(R.id.shuoyilv, getResources().getString(R.string.nsyl));
            } else {
                helper.setText(R.id.shuoyilv, getResources().getString(R.string.yhnsyl));
            }

            // The reset keeps a btc, eth, usdc or unmatched row from carrying the previous row's
            // label.
            jiedian = null;
            if (bean.getCurrency_name().toLowerCase().contains("dash")) {
                jiedian = getResources().getString(R.string.zjd);
                helper.setText(R.id.jiedian, getResources().getString(R.string.zjd));
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[0]));
            } else if (bean.getCurrency_name().toLowerCase().contains("decred")) {
                jiedian = "POS";
                helper.setText(R.id.jiedian, "POS");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[1]));
            } else if (bean.getCurrency_name().toLowerCase().contains("cosmos")) {
                jiedian = "POS";
                helper.setText(R.id.jiedian, "POS");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[2]));
            } else if (bean.getCurrency_name().toLowerCase().contains("horizen")) {
                jiedian = getResources().getString(R.string.zjd);
                helper.setText(R.id.jiedian, getResources().getString(R.string.zjd));
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[3]));
            } else if (bean.getCurrency_name().toLowerCase().contains("umi")) {
                jiedian = "POS";
                helper.setText(R.id.jiedian, "POS");
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[4]));
            } else if (bean.getCurrency_name().toLowerCase().contains("btc")) {
                // The btc, eth and usdc branches show dyhtl but leave jiedian null, so their
                // "jiedian" extra is null.
                helper.setText(R.id.jiedian, getResources().getString(R.string.dyhtl));
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[5]));
            } else if (bean.getCurrency_name().toLowerCase().contains("eth")) {
                helper.setText(R.id.jiedian, getResources().getString(R.string.dyhtl));
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[6]));
            } else if (bean.getCurrency_name().toLowerCase().contains("usdc")) {
                helper.setText(R.id.jiedian, getResources().getString(R.string.dyhtl));
                helper.setImageDrawable(R.id.cur_icon, getResources().getDrawable(pic_list[7]));
            }

            View licai_layout = helper.getView(R.id.licai_item);
            // The value is copied into a final local because the next convert call overwrites the
            // field before any tap happens. Reading the field inside the lambda would give the
            // most recently bound row's label.
            final String rowJiedian = jiedian;
            Object oldClicks = licai_layout.getTag(R.id.licai_item);
            if (oldClicks instanceof Disposable) {
                ((Disposable) oldClicks).dispose();
            }
            licai_layout.setTag(R.id.licai_item, RxView.clicks(licai_layout).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        Intent intent = new Intent(getActivity(), VLiCaiDetailHActivity.class);
                        intent.putExtra("currencyName", bean.getZemptys().toUpperCase());
                        intent.putExtra("minimum_price", bean.getMinimum_price());
                        intent.putExtra("nsyl", bean.getBenefit_rate());
                        intent.putExtra("jiedian", rowJiedian);
                        startActivity(intent);
                    }));
        }
    }
}

/*
 * Lets the user pick one default currency from a fixed list and save it to the server. initView
 * fills four rows, preselects the row whose id matches the default_currency intent extra, and
 * wires the back and save buttons. A row tap in QuickAdapter moves the single selection and sets
 * huobi_id. Saving checks the stored token, account and selection, passes the parameter map
 * through TestSignUtil.signMap and hands the result to the presenter, whose reply arrives in
 * callbackFixMorenHuobi.
 */
package com.galberex.mvp.module.personal.account_security;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.HuobiItemBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 默认货币设置
 */
public class VMorenHuobiSetActivity extends BaseActivity<PVMorenHuobiSetImpl> implements CVMorenHuobiSet.IVVMorenHuobiSet{

    /**
     * Id passed in by the caller; null or empty means no row starts selected.
     */
    private String default_currency;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.huobi_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Row data given to mAdapter in initView; each item's if_select is "1" for the chosen row and
     * "0" otherwise.
     */
    private List<HuobiItemBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Select id of the chosen row, sent as defaultCurrency; null until a row is preselected or
     * tapped.
     */
    private String huobi_id;
    @BindView(R.id.baocun_rellayout_btn)
    RelativeLayout baocun_rellayout_btn;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VMorenHuobiSetActivity.this);

        default_currency = getIntent().getStringExtra("default_currency");


        // Ids do not follow list order. With default_currency "1", the loop below marks the third
        // row (eur_money) and sets huobi_id to "1". An id that matches no row leaves every row
        // unselected.
        itemBeans.add(new HuobiItemBean("0", getResources().getString(R.string.usdollar), "0"));
        itemBeans.add(new HuobiItemBean("3", getResources().getString(R.string.gbp_money), "0"));
        itemBeans.add(new HuobiItemBean("1", getResources().getString(R.string.eur_money), "0"));
        itemBeans.add(new HuobiItemBean("2", getResources().getString(R.string.jpy_money), "0"));

        //查找默认选中的项
        if(!TextUtils.isEmpty(default_currency)){
            for (int i = 0; i < itemBeans.size(); i++) {
                if(itemBeans.get(i).getSelect_id().equals(default_currency)){
                    itemBeans.get(i).setIf_select("1");
                    huobi_id = itemBeans.get(i).getSelect_id();
                }
            }
        }

        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);



        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // cannot finish twice or send two saves.
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        //保存默认货币
        addDisposable(RxView.clicks(baocun_rellayout_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> fixMorenHuobi()));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmorenhuobiset;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVMorenHuobiSetImpl(mContext, this);
    }

    //保存默认货币
    private void fixMorenHuobi() {
        // Without a stored token or account, the save is dropped silently with no toast.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        // huobi_id is set by tapping a row or by the preselection above.
        if(TextUtils.isEmpty(huobi_id)){
            //您还没有选中币种
            show_Toast(getResources().getString(R.string.select_currency_toast));
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        // Only defaultCurrency goes in. The map returned by TestSignUtil.signMap is what the
        // presenter sends, while the log prints the unsigned map.
        Map<String, String> params = new HashMap<>();
        params.put("defaultCurrency", huobi_id);
        Map<String, String> signedParams = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===",  JSONObject.toJSONString(params));

        mPresenter.fixMorenHuobi(signedParams);
    }
    @Override
    public void callbackFixMorenHuobi(int code, JSONObject result, String message) {
        // The server message is shown for every code. Code 0 closes the screen back to the caller,
        // code 3 sends the user to login, and any other code leaves only the toast.
        showToast(message);
        if (code == 0) {
            loadingView(false,"");
            Log.i("修改默认货币接口=====",  JSONObject.toJSONString(result));
            //关闭当前界面，返回到上一个界面
            finish();
        } else if (code == 3) {
            loadingView(false,"");
            toLogin();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }



    /**
     * Declared as an inner class so row taps can write huobi_id and reach mAdapter, which is this
     * same adapter instance.
     */
    public class QuickAdapter extends BaseQuickAdapter<HuobiItemBean,BaseViewHolder> {
        public QuickAdapter(){
            super(R.layout.item_set_morenhuobi);
        }
        @Override
        protected void convert(BaseViewHolder holder, HuobiItemBean item) {
            holder.setText(R.id.huobi_type,item.getHuobi_type());
            ImageView imageView = holder.getView(R.id.select_imagview);

            // Only a row whose if_select is "1" shows the check mark. Row views are recycled, so
            // the GONE branch is needed to clear a mark left over from another row.
            if(item.getIf_select().equals("1")){
                imageView.setVisibility(View.VISIBLE);
            }else{
                imageView.setVisibility(View.GONE);
            }

            holder.setOnClickListener(R.id.select_huobitype_out, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rewrites every item's flag so only the tapped row ends up "1", then redraws
                    // all rows. For example, tapping the second row sets the flags to 0,1,0,0 and
                    // huobi_id to "3".
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if(i==holder.getPosition()){
                            mAdapter.getItem(i).setIf_select("1");
                            huobi_id=item.getSelect_id();
                        }else{
                            mAdapter.getItem(i).setIf_select("0");
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });

        }
    }

}

/*
 * Shows a description screen for one group-buy portfolio. initView reads the title and type_id
 * extras, picks one of five description strings by type_id, and asks the presenter for the
 * portfolio's items. The presenter answers through callBackGroupBuyInfo, which parses the data
 * array into ItemGroupBuyBean objects. QuickAdapter then draws one colored, animated progress bar
 * per currency. type_id is shared state: it both selects the text and is sent as the portfolio
 * parameter, so it must be set before getGroupBuyinfo runs.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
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
import com.galberex.mvp.module.bean.ItemGroupBuyBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.ProgressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VGroupBuyShuomingActivity extends BaseActivity<PVGroupBuyShuomingImpl> implements CVGroupBuyShuoming.IVVGroupBuyShuoming {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.paymentadd_title_tv)
    TextView paymentadd_title_tv;

    @BindView(R.id.grpupbuy_desc)
    TextView grpupbuy_desc;
    @BindView(R.id.progress_recycleview)
    RecyclerView mRecyclerView;
    private QuickAdapter mQuickAdapter=new QuickAdapter();
    /**
     * Indexed directly by an item's currency type parsed as an integer, so the position in this
     * array is the type code; for example type 3 shows "Bitcoin". It must stay parallel to
     * color_array.
     */
    private String[] currency_name={"0","Ethereum","UMICOIN", "Bitcoin","Bitcoin cash","Litecoin","Ethereum Classic"
            ,"Monero","Zcash","9","Dash","11","Cosmos","Decred","Augur","Horizen"};
    /**
     * Parallel to currency_name: the same index gives the bar color through Color.parseColor, so
     * type 3 yields #F59C3D.
     */
    private String[] color_array={"0","#4D4E50","#0F7C66", "#F59C3D","#8DC351","#BEBEBE","#669073"
            ,"#FF6600","#EFB954","9","#2BBDF5","11","#303146","#2DD8A2","#602453","#1AB9BE"};
    private  String title;
    private  String type_id;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
         // Kept in fields because getGroupBuyinfo reads type_id later, when it builds the request.
         title = intent.getStringExtra("title");
         type_id = intent.getStringExtra("type_id");
        paymentadd_title_tv.setText(title);
        Log.i("传过来的typeid===",""+type_id);
        // Only type ids "0" through "4" set a description; any other id leaves grpupbuy_desc
        // unchanged.
        if (type_id.equals("0")){
            grpupbuy_desc.setText(getResources().getString(R.string.onekey_groupbuy_desc));
        }else if (type_id.equals("1")){
            grpupbuy_desc.setText(getResources().getString(R.string.licaixing_desc));
        }else if (type_id.equals("2")){
            grpupbuy_desc.setText(getResources().getString(R.string.zhifuxing_desc));
        }else if (type_id.equals("3")){
            grpupbuy_desc.setText(getResources().getString(R.string.pingtaixing_desc));
        }else if (type_id.equals("4")){
            grpupbuy_desc.setText(getResources().getString(R.string.yinsixing_desc));
        }
        //获取一键购买信息
        getGroupBuyinfo();
        // The request is sent before the adapter is attached; results reach mQuickAdapter, which
        // already exists as a field, through callBackGroupBuyInfo.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VGroupBuyShuomingActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为纵向布局
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mQuickAdapter);
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // calls finish once.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                    finish();

                }));

    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vgroupbuyshuoming;
    }

    @Override
    public void createPresenter() {
        mPresenter=new PVGroupBuyShuomingImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
 //获取一键群购小助手信息
    private void  getGroupBuyinfo(){
        // Without a stored app token or user account the request is skipped silently and the list
        // stays empty. A missing language setting only triggers getSystemLanguage before
        // continuing.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        // The only business parameter is portfolio = type_id; the map returned by signMap is what
        // goes to the presenter.
        Map<String, String> map = new HashMap<>();
        map.put("portfolio", type_id);
        Map<String, String> params_map = TestSignUtil.signMap(map);
        mPresenter.getGroupBuyinfo(params_map);
    }
    @Override
    public void callBackGroupBuyInfo(int code, JSONObject object, String msg) {
        // 0 fills the list, 33 posts RefreshEvent GOTO_REALNAME on the bus, and any other code only shows msg
        // as a toast.
        if (code==0){
            Log.i("获取财富一键组合购买数据返回==",JSONObject.toJSONString(object));
            // The data array is written back to a JSON string and reparsed so fastjson can bind
            // each element to ItemGroupBuyBean. replaceData then swaps the whole list instead of
            // appending.
            JSONArray jsonArray = object.getJSONArray("data");
            String array_str = JSONArray.toJSONString(jsonArray);
            List<ItemGroupBuyBean> jsonBeanList = JSONObject.parseArray(array_str, ItemGroupBuyBean.class);
            mQuickAdapter.replaceData(jsonBeanList);
        }else if (code==33){
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME,null));
        }else {
            show_Toast(msg);
        }
    }
    public class  QuickAdapter extends BaseQuickAdapter<ItemGroupBuyBean, BaseViewHolder> {

        public QuickAdapter(){
            super(R.layout.item_groupbuy_progress);
        }
        @Override
        protected void convert(BaseViewHolder helper, ItemGroupBuyBean item) {
            // getCurrencyType is parsed as an integer and used as the index into both arrays;
            // getApplies is a numeric string shown with a percent sign.
            helper.setText(R.id.money_name_tv,currency_name[Integer.valueOf(item.getCurrencyType())])
                  .setText(R.id.percent_num_tv,item.getApplies()+"%");
            ProgressView mPprogressView= helper.getView(R.id.progressBar);
            // The applies value is parsed as a float and rounded because setProgress takes an int;
            // for example "66.5" becomes 67 and "12.4" becomes 12.
            float progress_float = Float.valueOf(item.getApplies());
            int progress = Math.round(progress_float);//四舍五入，转为int型
            Log.i("转为int类型后进度数据===",""+progress);
            mPprogressView.setProgress(progress);
            mPprogressView.setColor(Color.parseColor(color_array[Integer.valueOf(item.getCurrencyType())]));
            // startAnim is called on every bind of a row, including when a row is rebound after
            // scrolling.
            mPprogressView.startAnim();
        }
    }
}

/*
 * Shows a two-level profession picker and reports the chosen entry for the user's profile.
 * makeData builds eleven groups of fixed entries from string resources into itemBeans.
 * QuickAdapter draws one outer row per group, and each row holds an inner list driven by a fresh
 * SmallAdapter. Tapping an inner entry returns its title to the calling screen, then fixProfession
 * builds a signed parameter map from the stored user record, token and language and hands it to
 * the presenter. The presenter replies through callBackFixProfession, which acts only on code 0.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.SmallZhiyeBean;
import com.galberex.mvp.bean.ZhiyeItemBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view side for PVProfessionListImpl. The generic type fixes the class of mPresenter,
 * and the interface lets the presenter call callBackFixProfession back on this activity.
 */
public class VProfessionListActivity extends BaseActivity<PVProfessionListImpl> implements CVProfessionList.IVVaProfessionList {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.out_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Outer adapter, with one row per group in itemBeans; it is created with the activity but gets
     * its data and RecyclerView only in initView.
     */
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Groups in display order, filled once by makeData before mAdapter receives them.
     */
    private List<ZhiyeItemBean> itemBeans = new ArrayList<>();
    /**
     * Entries of group "0". Each listNme field from here through listNme10 holds the entries of
     * one group, in the same order as the groups in itemBeans.
     */
    private List<SmallZhiyeBean> listNme = new ArrayList<>();
    private List<SmallZhiyeBean> listNme1 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme2 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme3 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme4 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme5 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme6 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme7 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme8 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme9 = new ArrayList<>();
    private List<SmallZhiyeBean> listNme10 = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_profession_list;
    }

    @Override
    public void createPresenter() {
        // Passes this activity as the view so results come back through callBackFixProfession;
        // fixProfession calls fix_profession on the mPresenter created here.
        mPresenter = new PVProfessionListImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        //修改状态栏颜色
        StatusBarUtil.StatusBarLightMode(this);
        // makeData must run before replaceData, or the adapter would start with an empty list
        // instead of the eleven groups.
        makeData();
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        //修改状态栏颜色
        StatusBarUtil.StatusBarLightMode(this);

        //返回listener
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
    }

    /**
     * Binds one group per row: its title goes to label_title_tv and its entries fill the nested
     * RecyclerView inner_recyclerview.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhiyeItemBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_zhiye_list);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ZhiyeItemBean item) {
            RecyclerView inner_recyclerview = (RecyclerView) viewHolder.getView(R.id.inner_recyclerview);
            viewHolder.setText(R.id.label_title_tv, item.getZhiye_title());
            // A new SmallAdapter is built on every bind, so a recycled row never keeps the entries
            // of the group it showed before.
            SmallAdapter smallAdapter = new SmallAdapter();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            inner_recyclerview.setLayoutManager(linearLayoutManager);

            // This call replaces the manager set just above; a new LinearLayoutManager is vertical
            // by default, so the inner list is vertical either way.
            inner_recyclerview.setLayoutManager(new LinearLayoutManager(VProfessionListActivity.this));
            inner_recyclerview.setAdapter(smallAdapter);

            // The inner list shows the group's own entry list, e.g. nine entries for group "8" and
            // one for group "10".
            smallAdapter.replaceData(item.getList_name());
            smallAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Renders one selectable profession; a tap sets the screen's result, starts the update request
     * and closes the screen.
     */
    public class SmallAdapter extends BaseQuickAdapter<SmallZhiyeBean, BaseViewHolder> {

        public SmallAdapter() {
            super(R.layout.item_smallzhiye_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, final SmallZhiyeBean item) {
            holder.setText(R.id.zhiye_name_tv, item.getTitle());

            // The listener is set again on every bind and captures the final item, so a tap always
            // acts on the entry the row currently shows.
            holder.setOnClickListener(R.id.small_llayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mytv", item.getTitle());

                    // The caller gets the title under "mytv". The result
                    // is set before fixProfession, so it is returned even if that method skips the
                    // request.
                    setResult(RESULT_OK, new Intent().putExtra("mytv", item.getTitle()));
                    // Joins the parent id and the entry id with a hyphen, e.g. parent "3" and id
                    // "2" give "3-2". Inside makeData each group numbers its entries from "0", so
                    // an entry id alone repeats across groups.
                    fixProfession(item.getParent_id() + "-" + item.getId());
                    // finish follows straight after the request is handed to the presenter, so the
                    // screen closes without waiting for callBackFixProfession.
                    finish();
                }
            });

        }
    }

    /**
     * Builds the whole catalogue in code: eleven groups with ids "0" to "10", and in every entry
     * the third value equals its group's id. Titles come from string resources, so they follow the
     * app's locale. Entries are appended to the field lists and nothing is cleared first.
     */
    private void makeData() {
        listNme.add(new SmallZhiyeBean("0", getResources().getString(R.string.xiaoshou), "0", "0"));
        listNme.add(new SmallZhiyeBean("1", getResources().getString(R.string.shichang), "0", "0"));
        listNme.add(new SmallZhiyeBean("2", getResources().getString(R.string.renli_ziyuan), "0", "0"));
        listNme.add(new SmallZhiyeBean("3", getResources().getString(R.string.xingzheng), "0", "0"));
        listNme.add(new SmallZhiyeBean("4", getResources().getString(R.string.gongguan), "0", "0"));
        listNme.add(new SmallZhiyeBean("5", getResources().getString(R.string.kefu_str), "0", "0"));
        listNme.add(new SmallZhiyeBean("6", getResources().getString(R.string.caigou), "0", "0"));
        listNme.add(new SmallZhiyeBean("7", getResources().getString(R.string.jigong), "0", "0"));
        listNme.add(new SmallZhiyeBean("8", getResources().getString(R.string.gongsi_zhiyuan), "0", "0"));
        listNme.add(new SmallZhiyeBean("9", getResources().getString(R.string.zhiye_jingliren), "0", "0"));
        listNme.add(new SmallZhiyeBean("10", getResources().getString(R.string.siying_yezhu), "0", "0"));
        listNme.add(new SmallZhiyeBean("11", getResources().getString(R.string.mid_manage), "0", "0"));
        listNme.add(new SmallZhiyeBean("12", getResources().getString(R.string.ziyou_zhiye), "0", "0"));
        // Each group is added right after its list is filled, so itemBeans holds the groups in the
        // order "0" through "10".
        itemBeans.add(new ZhiyeItemBean("0", getResources().getString(R.string.tongyong_gangwei),"0", listNme));

        listNme1.add(new SmallZhiyeBean("0", getResources().getString(R.string.gongchengshi), "1", "0"));
        listNme1.add(new SmallZhiyeBean("1", getResources().getString(R.string.ceshi), "1", "0"));
        listNme1.add(new SmallZhiyeBean("2", getResources().getString(R.string.shejishi), "1", "0"));
        listNme1.add(new SmallZhiyeBean("3", getResources().getString(R.string.yunying), "1", "0"));
        listNme1.add(new SmallZhiyeBean("4", getResources().getString(R.string.chanping), "1", "0"));
        listNme1.add(new SmallZhiyeBean("5", getResources().getString(R.string.fengkon), "1", "0"));
        listNme1.add(new SmallZhiyeBean("6", getResources().getString(R.string.wangdian), "1", "0"));
        itemBeans.add(new ZhiyeItemBean("1", getResources().getString(R.string.it_hulianwang),"1", listNme1));

        listNme2.add(new SmallZhiyeBean("0", getResources().getString(R.string.bianji), "2", "0"));
        listNme2.add(new SmallZhiyeBean("1", getResources().getString(R.string.jizhe), "2", "0"));
        listNme2.add(new SmallZhiyeBean("2", getResources().getString(R.string.yiren), "2", "0"));
        listNme2.add(new SmallZhiyeBean("3", getResources().getString(R.string.jingjiren), "2", "0"));
        listNme2.add(new SmallZhiyeBean("4", getResources().getString(R.string.meiti), "2", "0"));
        itemBeans.add(new ZhiyeItemBean("2", getResources().getString(R.string.wenhua_chuanmei),"2", listNme2));

        listNme3.add(new SmallZhiyeBean("0", getResources().getString(R.string.zixun), "3", "0"));
        listNme3.add(new SmallZhiyeBean("1", getResources().getString(R.string.touhang), "3", "0"));
        listNme3.add(new SmallZhiyeBean("2", getResources().getString(R.string.baoxian), "3", "0"));
        listNme3.add(new SmallZhiyeBean("3", getResources().getString(R.string.jinron_fenxi), "3", "0"));
        listNme3.add(new SmallZhiyeBean("4", getResources().getString(R.string.caiwu), "3", "0"));
        listNme3.add(new SmallZhiyeBean("5", getResources().getString(R.string.fengxian_guanli), "3", "0"));
        listNme3.add(new SmallZhiyeBean("6", getResources().getString(R.string.fengxian_touziren), "3", "0"));
        itemBeans.add(new ZhiyeItemBean("3", getResources().getString(R.string.jinron), "3", listNme3));

        listNme4.add(new SmallZhiyeBean("0", getResources().getString(R.string.student), "4", "0"));
        listNme4.add(new SmallZhiyeBean("1", getResources().getString(R.string.liuxuesheng), "4", "0"));
        listNme4.add(new SmallZhiyeBean("2", getResources().getString(R.string.daxuesheng), "4", "0"));
        listNme4.add(new SmallZhiyeBean("3", getResources().getString(R.string.yanjiusheng), "4", "0"));
        listNme4.add(new SmallZhiyeBean("4", getResources().getString(R.string.boshi), "4", "0"));
        listNme4.add(new SmallZhiyeBean("5", getResources().getString(R.string.keyanrenyuan), "4", "0"));
        listNme4.add(new SmallZhiyeBean("6", getResources().getString(R.string.teacher), "4", "0"));
        itemBeans.add(new ZhiyeItemBean("4", getResources().getString(R.string.jiaoyu_peixun), "4", listNme4));

        listNme5.add(new SmallZhiyeBean("0", getResources().getString(R.string.yisheng), "5", "0"));
        listNme5.add(new SmallZhiyeBean("1", getResources().getString(R.string.hushi), "5", "0"));
        listNme5.add(new SmallZhiyeBean("2", getResources().getString(R.string.chunwu_yiyuan), "5", "0"));
        listNme5.add(new SmallZhiyeBean("3", getResources().getString(R.string.yixue_yanjiu), "5", "0"));
        itemBeans.add(new ZhiyeItemBean("5", getResources().getString(R.string.yiliao_shengwu), "5", listNme5));

        listNme6.add(new SmallZhiyeBean("0", getResources().getString(R.string.gongwuyuan), "6", "0"));
        listNme6.add(new SmallZhiyeBean("1", getResources().getString(R.string.shiye_danwei), "6", "0"));
        listNme6.add(new SmallZhiyeBean("2", getResources().getString(R.string.junren), "6", "0"));
        listNme6.add(new SmallZhiyeBean("3", getResources().getString(R.string.lvshi), "6", "0"));
        listNme6.add(new SmallZhiyeBean("4", getResources().getString(R.string.police), "6", "0"));
        listNme6.add(new SmallZhiyeBean("5", getResources().getString(R.string.guoqi), "6", "0"));
        listNme6.add(new SmallZhiyeBean("6", getResources().getString(R.string.sporter), "6", "0"));
        itemBeans.add(new ZhiyeItemBean("6", getResources().getString(R.string.zhegfu_zuzhi), "6", listNme6));

        listNme7.add(new SmallZhiyeBean("0", getResources().getString(R.string.jishu_yanjiu), "7", "0"));
        listNme7.add(new SmallZhiyeBean("1", getResources().getString(R.string.jigong_str), "7", "0"));
        listNme7.add(new SmallZhiyeBean("2", getResources().getString(R.string.zhijian), "7", "0"));
        listNme7.add(new SmallZhiyeBean("3", getResources().getString(R.string.jianzhu_gongren), "7", "0"));
        listNme7.add(new SmallZhiyeBean("4", getResources().getString(R.string.zhuangxiu_gongren), "7", "0"));
        listNme7.add(new SmallZhiyeBean("5", getResources().getString(R.string.jianzhu_sheji), "7", "0"));
        itemBeans.add(new ZhiyeItemBean("7", getResources().getString(R.string.gongye_zhizao), "7", listNme7));

        listNme8.add(new SmallZhiyeBean("0", getResources().getString(R.string.chushi), "8", "0"));
        listNme8.add(new SmallZhiyeBean("1", getResources().getString(R.string.fuwuyuan), "8", "0"));
        listNme8.add(new SmallZhiyeBean("2", getResources().getString(R.string.shouyin), "8", "0"));
        listNme8.add(new SmallZhiyeBean("3", getResources().getString(R.string.daogou), "8", "0"));
        listNme8.add(new SmallZhiyeBean("4", getResources().getString(R.string.baoan), "8", "0"));
        listNme8.add(new SmallZhiyeBean("5", getResources().getString(R.string.chengwuyuan), "8", "0"));
        listNme8.add(new SmallZhiyeBean("6", getResources().getString(R.string.jiashiyuan), "8", "0"));
        listNme8.add(new SmallZhiyeBean("7", getResources().getString(R.string.hangkon), "8", "0"));
        listNme8.add(new SmallZhiyeBean("8", getResources().getString(R.string.kongcheng), "8", "0"));
        itemBeans.add(new ZhiyeItemBean("8", getResources().getString(R.string.canying_chuxing), "8", listNme8));

        listNme9.add(new SmallZhiyeBean("0", getResources().getString(R.string.daoyou), "9", "0"));
        listNme9.add(new SmallZhiyeBean("1", getResources().getString(R.string.kuaidiyuan), "9", "0"));
        listNme9.add(new SmallZhiyeBean("2", getResources().getString(R.string.meiron_meifa), "9", "0"));
        listNme9.add(new SmallZhiyeBean("3", getResources().getString(R.string.jiazheng), "9", "0"));
        listNme9.add(new SmallZhiyeBean("4", getResources().getString(R.string.hunqin), "9", "0"));
        listNme9.add(new SmallZhiyeBean("5", getResources().getString(R.string.jianshen), "9", "0"));
        itemBeans.add(new ZhiyeItemBean("9", getResources().getString(R.string.fuwuye), "9", listNme9));

        // The last group has a single entry; R.string.other is used both for that entry and for
        // the group itself.
        listNme10.add(new SmallZhiyeBean("0", getResources().getString(R.string.other), "10", "0"));
        itemBeans.add(new ZhiyeItemBean("10", getResources().getString(R.string.other), "10", listNme10));

    }

    /**
     * The presenter's loading hooks do nothing on this screen; callBackFixProfession calls
     * loadingView directly instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 职业修改
     */
    private void fixProfession(String profession) {
        // Reads the stored user record as a JSON string. Without it the method returns before any
        // request is made, as it also does below when the token is empty. The result set earlier
        // in the click handler still stands in both cases.
        String user_singlestr = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(user_singlestr)) {
            return;
        }
        JSONObject singlejsobj = JSONObject.parseObject(user_singlestr);

        // The value sent as gateway_uid comes from the record's "uid" key.
        String gateway_uid = singlejsobj.getString("uid");//"gateway_uid"
        //session
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //语言参数
        String langstr = AuthPreferences.getLanguageSet();//从静态配置类里获取语言
        // A saved language choice takes priority; with none saved, the device language from
        // SystemLanguageUtils is sent.
        String lang = "";
        if (TextUtils.isEmpty(langstr)) {
            //用默认的
            lang = SystemLanguageUtils.getSystemLanguage();
        } else {
            //用户选择的语言
            lang = langstr;
        }

        // For the entry with parent "3" and id "2", the map holds token, gateway_uid, profession
        // "3-2" and lang before signing.
        Map<String, String> paramssource = new HashMap<>();
        paramssource.put("token", token);
        paramssource.put("gateway_uid", gateway_uid);
        paramssource.put("profession", profession);
        paramssource.put("lang", lang);

        //封装签名的
        Map<String, String> map = TestSignUtil.signMap(paramssource);
        // Only the key set is logged, so the token and uid values stay out of the log.
        Log.i("封装好的参数为===", "" + map.keySet());

        // The presenter receives the signed map, not paramssource.
        mPresenter.fix_profession(map);
    }


    /**
     * The presenter calls this with the update result. On code 0 it hides the loading view, toasts
     * msg and logs data as JSON. Any other code produces no feedback here.
     */
    @Override
    public void callBackFixProfession(int code, JSONObject data, String msg) {
        if (code == 0) {
            loadingView(false, "");
            ToastUtils.show(msg);
            Log.i("星座修改返回的的参数为===", JSONObject.toJSONString(data));
        }
    }

}

/*
 * Lists five fixed asset types for a recurring investment. Tapping one opens
 * VZichanBuyGroupActivity with its title, icon and type ids and gives a short vibration. The items
 * are built locally in initView, not fetched, and the adapter's click handler records title_name
 * and type_id on the activity. getGroupBuyinfo and callBackGroupBuyInfo form a presenter round
 * trip that sends type_id as "portfolio" and, on success, opens the same screen with the returned
 * data. That round trip needs an earlier item click to have set type_id.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.content.Intent;
import android.os.Vibrator;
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
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ItemTypeBean;
import com.galberex.mvp.module.caifu.VZichanBuyGroupActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description: 选择定投资产类型界面
 */
public class VSeletPropertyActivity extends BaseActivity<PVSeletPropertyImpl> implements CVSeletProperty.IVVSeletProperty {
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    private List<ItemTypeBean> SelectZichanBeans = new ArrayList<>();
    private Vibrator vibrator;
    /**
     * Written by the item click handler and read by getGroupBuyinfo and callBackGroupBuyInfo; both
     * fields are null until an item is tapped.
     */
    private String title_name, type_id;  //返回界面的数据字段

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void createPresenter() {
        mPresenter = new PVSeletPropertyImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vseletproperty;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Kept for the 30 ms tap feedback in the item click handler.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);  //获取震动
        //返回键  点击
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        // Type ids are the strings 0 to 4 in display order; the click handler parses them as
        // integers, so any new entry needs a numeric id.
        SelectZichanBeans.add(new ItemTypeBean("0", R.mipmap.yijianzuhe, getResources().getString(R.string.onekey_group)));
        SelectZichanBeans.add(new ItemTypeBean("1", R.mipmap.dingtou_xinren, getResources().getString(R.string.zhifu_xing)));
        SelectZichanBeans.add(new ItemTypeBean("2", R.mipmap.youxuanzhishu, getResources().getString(R.string.pingtai_xing)));
        SelectZichanBeans.add(new ItemTypeBean("3", R.mipmap.dingtou_mubiao, getResources().getString(R.string.licai_xing)));
        SelectZichanBeans.add(new ItemTypeBean("4", R.mipmap.yinsixing, getResources().getString(R.string.yinsi_xing)));

        // replaceData loads the list into the adapter before the adapter is attached to the
        // RecyclerView.
        mQuickAdapter.replaceData(SelectZichanBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mQuickAdapter);
    }

    //配置item Adapter
    public class QuickAdapter extends BaseQuickAdapter<ItemTypeBean, BaseViewHolder> {
        /**
         * Binds each ItemTypeBean to item_selected_zichan: the name as text, the icon as
         * background, and a click handler on the outer layout.
         */
        public QuickAdapter() {
            super(R.layout.item_selected_zichan);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemTypeBean item) {
            helper.setText(R.id.zichan_name, item.getType_name()).setBackgroundRes(R.id.zichan_imag, item.getResource());
            //点击资产类型中的每一项 事件
            helper.setOnClickListener(R.id.item_outside_rellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    title_name = item.getType_name();
                    type_id = item.getType_id();
                    Intent intent = new Intent(VSeletPropertyActivity.this, VZichanBuyGroupActivity.class);
                    intent.putExtra("title", title_name);
                    intent.putExtra("typ_id", type_id);
                    // Passes the raw id as "typ_id" and the id plus 3 as "type_id"; for example,
                    // item "2" gives typ_id "2" and type_id "5".
                    intent.putExtra("type_id", "" + (Integer.valueOf(type_id) + 3));
                    intent.putExtra("pic_int", (int) item.getResource());
                    startActivity(intent);
                    // Vibrates for 30 ms after the launch request is made.
                    vibrator.vibrate(30);
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Same token and account guards as elsewhere; if no item was tapped yet, type_id is null and
     * goes into the map as the "portfolio" value.
     */
    private void getGroupBuyinfo() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("portfolio", type_id);
        map = TestSignUtil.signMap(map);
        mPresenter.getGroupBuyinfo(map);
        loadingView(true, "");
    }

    @Override
    public void callBackGroupBuyInfo(int code, JSONObject apiResult, String msg) {
        // Loading is hidden first, so every code path clears it. Code 0 opens the buy screen with
        // the "data" array as a JSON string, code 33 posts GOTO_REALNAME on the RxBus for a
        // subscriber to handle, and any other code shows msg as a toast.
        loadingView(false, "");
        if (code == 0) {
            Log.i("获取财富一键组合购买数据返回==", JSONObject.toJSONString(apiResult));
            JSONArray jsonArray = apiResult.getJSONArray("data");
            Intent intent = new Intent(VSeletPropertyActivity.this, VZichanBuyGroupActivity.class);
            intent.putExtra("title", title_name);
            intent.putExtra("data", JSONArray.toJSONString(jsonArray));
            // Uses the same id-plus-3 offset as the item click handler; for example, type_id "0"
            // gives "3".
            intent.putExtra("type_id", "" + (Integer.valueOf(type_id) + 3));
            startActivity(intent);
        } else if (code == 33) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
        } else {
            show_Toast(msg);
        }
    }
}

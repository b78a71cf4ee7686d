/*
 * Shows the user's risk-assessment result as a horizontal row of five level icons, lighting every
 * icon from the lowest level up to the level the passed-in score falls into, and labels that
 * level. initView reads the "RiskValue" intent extra, builds the five RiskValueBean items, marks
 * them by score band, then hands the list to QuickAdapter and wires the back, retest and complete
 * buttons. Retesting sends a signed request through the presenter, whose answer returns in
 * callbackReTestRisk. When the server returns data true, that callback opens
 * VRiskAssessmentActivity and closes this screen. Button clicks are throttled to one per second
 * and their subscriptions are registered with addDisposable.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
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
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.RiskValueBean;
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
 * 我的风险属性
 */
public class VMyRiskTypeActivity extends BaseActivity<PVMyRiskTypeImpl> implements CVMyRiskType.IVVMyRiskType {


    @BindView(R.id.imageback_btn)
    ImageButton imageback_btn;
    @BindView(R.id.risk_type_tv)
    TextView risk_type_tv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.reTest_btn_tv)
    TextView reTest_btn_tv;


    @BindView(R.id.risk_desc)
    TextView risk_desc;
    @BindView(R.id.complete_btn_llayout)
    RelativeLayout complete_btn_llayout;


    /**
     * Five items in ascending level order, so the branches below address each level by its list
     * position (index 0 is the lowest band, index 4 the highest).
     */
    private List<RiskValueBean> itemBeans = new ArrayList<>();
    /**
     * Created with the activity and filled through replaceData only after the item states have
     * been set.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        //1.接收数据信息--风险测评分数
        String riskValue = getIntent().getStringExtra("RiskValue");
        Log.i("风数值为==", riskValue);

        //默认因子类型
        //<250
        itemBeans.add(new RiskValueBean(1, R.mipmap.no_smile, getResources().getString(R.string.jinshen_xing), "250", false));
        //>250 <500
        itemBeans.add(new RiskValueBean(2, R.mipmap.no_smile, getResources().getString(R.string.wenjian_xing), "500", false));
        //> 500 < 750
        itemBeans.add(new RiskValueBean(3, R.mipmap.no_smile, getResources().getString(R.string.pinheng_xing), "750", false));
        //>750 <1000
        itemBeans.add(new RiskValueBean(4, R.mipmap.no_smile, getResources().getString(R.string.jinqu_xing), "1000", false));
        //>1000 <1200
        itemBeans.add(new RiskValueBean(5, R.mipmap.no_smile, getResources().getString(R.string.jijin_xing), "1200", false));


        // A missing or empty score leaves all five icons at no_smile and both text views
        // untouched; a non-empty score must parse as an integer.
        if (!TextUtils.isEmpty(riskValue)) {
            // Bands are 0 < score < 250, then [250,500), [500,750), [750,1000), [1000,1200); a
            // score of 0 or less, or 1200 or more, matches none, so no icon is lit and no text is
            // set. Each band lights its own icon and every lower one, e.g. "600" falls in
            // [500,750), lights indices 0 to 2, shows the third type name and the mid-risk
            // description.
            if (Integer.valueOf(riskValue) > 0 && Integer.valueOf(riskValue) < 250) {
                itemBeans.get(0).setRiskValue_pic(R.mipmap.smile);
                risk_type_tv.setText(itemBeans.get(0).getRiskValue_type());
                risk_desc.setText(itemBeans.get(0).getRiskValue_type());
                risk_desc.setText(getResources().getString(R.string.low_risk));
            } else if (Integer.valueOf(riskValue) >= 250 && Integer.valueOf(riskValue) < 500) {
                itemBeans.get(0).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(1).setRiskValue_pic(R.mipmap.smile);
                risk_type_tv.setText(itemBeans.get(1).getRiskValue_type());
                // The first two bands both end with the low-risk description, the third and fourth
                // share mid-risk, and only the fifth uses high risk.
                risk_desc.setText(getResources().getString(R.string.low_risk));
            } else if (Integer.valueOf(riskValue) >= 500 && Integer.valueOf(riskValue) < 750) {
                itemBeans.get(0).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(1).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(2).setRiskValue_pic(R.mipmap.smile);
                risk_type_tv.setText(itemBeans.get(2).getRiskValue_type());
                risk_desc.setText(getResources().getString(R.string.mid_risk));
            } else if (Integer.valueOf(riskValue) >= 750 && Integer.valueOf(riskValue) < 1000) {
                itemBeans.get(0).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(1).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(2).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(3).setRiskValue_pic(R.mipmap.smile);
                risk_type_tv.setText(itemBeans.get(3).getRiskValue_type());
                risk_desc.setText(getResources().getString(R.string.mid_risk));
            } else if (Integer.valueOf(riskValue) >= 1000 && Integer.valueOf(riskValue) < 1200) {
                itemBeans.get(0).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(1).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(2).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(3).setRiskValue_pic(R.mipmap.smile);
                itemBeans.get(4).setRiskValue_pic(R.mipmap.smile);
                risk_type_tv.setText(itemBeans.get(4).getRiskValue_type());
                risk_desc.setText(getResources().getString(R.string.hight_risk));
            }

        }


        // Item states must be final before this call, since the adapter reads each bean's picture
        // id when it binds its rows.
        mQuickAdapter.replaceData(itemBeans);


        //instantiate RecyclerView-and setupAdapter
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal so the five level icons sit side by side in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mQuickAdapter);


        //关闭页面
        addDisposable(RxView.clicks(imageback_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));

        //重新测试
        addDisposable(RxView.clicks(reTest_btn_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Starts the retest request; its outcome arrives later in callbackReTestRisk.
            reTestRisk();
        }));


        //完成
        addDisposable(RxView.clicks(complete_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(

                o -> finish()));


    }

    @Override
    public void createPresenter() {
        mPresenter = new PVMyRiskTypeImpl(mContext, this);
    }

    /**
     * 重新测试接口
     */
    private void reTestRisk() {
        // Without a stored app token or user account the request is skipped silently, with no
        // message shown to the user.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        //先返回app当前语种
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            // Called only for its side effect when no language is stored; its return value is not
            // used.
            SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> signParams = new HashMap<>();
        // Starts from an empty map, so the signed map carries only the entries TestSignUtil adds.
        signParams = TestSignUtil.signMap(signParams);
        mPresenter.reTestRisk(signParams);

    }

    @Override
    public void callbackReTestRisk(int code, JSONObject data, String errMsg) {
        // The server message is toasted on every response, whether or not the call succeeded.
        showToast(errMsg);
        if (code == 0) {
            // The loading view is switched off only on code 0.
            loadingView(false, "");
            Log.i(TAG, "风险评测重新测试接口数据--->" + JSONObject.toJSONString(data));
            // The "data" field is a boolean; true sends the user to a fresh assessment and closes
            // this screen, while false or an absent field (read as false) keeps this screen open.
            boolean data1 = data.getBooleanValue("data");
            if (data1) {
                startActivity(new Intent(VMyRiskTypeActivity.this, VRiskAssessmentActivity.class));
                finish();
            }
        }

    }


    /**
     * Row adapter for the level icons: each row inflates item_risk_type and shows only the bean's
     * picture.
     */
    public class QuickAdapter extends BaseQuickAdapter<RiskValueBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_risk_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, RiskValueBean item) {
            // The picture id is applied as the view's background, so smile versus no_smile is the
            // only visual difference between rows.
            helper.setBackgroundRes(R.id.riskValue_pic, item.getRiskValue_pic());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        // Layout for this screen; it must contain every view id bound to the fields above.
        return R.layout.activity_vmyrisktype;
    }
}

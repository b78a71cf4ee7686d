/*
 * Shows a pie chart of fund ratios: initView wires the back and next buttons, then asks the
 * presenter for intro data with a signed parameter map that has no other entries. The presenter
 * answers through callBackgetIntro, which turns each recognised fund ratio into a slice and
 * animates the chart. The other two callbacks of the shared view interface are empty here, because
 * this screen only sends the intro request.
 */
package com.galberex.mvp.module.little_goal;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.LittleGoalIntroBean;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.PieEntry;
import com.galberex.widget.PieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VLittelGoalChartActivity extends BaseActivity<PVLittelGoalChartImpl> implements CVLittelGoalChart.IVLittelGoalChart {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.pc_pieChart)
    PieView pieChart;

    @BindView(R.id.next)
    View next;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VLittelGoalDetailActivity.class);
            }
        });

        // Runs after both listeners are set, and the chart stays empty until callBackgetIntro
        // delivers data.
        getIntro();

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vlittel_goal_chart;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVLittelGoalChartImpl(mContext, this);
    }

    private void getIntro() {
        Map<String, String> params = new HashMap<>();
        // The map returned by signMap is the one sent, so the result is reassigned.
        params = TestSignUtil.signMap(params);
        mPresenter.getIntro(params);
        // callBackgetIntro turns the loading view off for every backCode, so a failed request does
        // not leave it showing.
        loadingView(true,"");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackbuyLittleGoal(int backCode, JSONObject jsonObject, String msg) {

    }

    @Override
    public void callBackgetInfo(int backCode, JSONObject jsonObject, String msg) {

    }

    @Override
    public void callBackgetIntro(int backCode, JSONObject jsonObject, String msg) {
        if (backCode == 0) {
            // Round-trips the JSONObject through a JSON string so fastjson can bind it to the bean
            // class.
            LittleGoalIntroBean mInfoBean = JSON.parseObject(JSON.toJSONString(jsonObject), LittleGoalIntroBean.class);
            ArrayList<PieEntry> mPieEntryList = new ArrayList<>();
            // Only the names BTC, ETH, BNB and UMI add a slice, and any other name is skipped. The
            // four checks are independent, so a name that appears twice adds two slices.
            for (int i = 0; i < mInfoBean.getFund_ratio().size(); i++) {
                LittleGoalIntroBean.Fund_ratio fundsBean = mInfoBean.getFund_ratio().get(i);
                if (fundsBean.getFund_name().equals("BTC")) {
                    // The slice weight is the ratio cut to an int, while the label uses
                    // SysUtils.twoNumber on the ratio: a ratio of "33.7" gives weight 33. The
                    // colour string from CryptUtils.getCorlorByName is parsed by Color.parseColor.
                    mPieEntryList.add(new PieEntry(SysUtils.twoNumber(fundsBean.getRatio()) + "%BTC", (int) Double.parseDouble(fundsBean.getRatio()), Color.parseColor(CryptUtils.getCorlorByName("BTC"))));
                }
                if (fundsBean.getFund_name().equals("ETH")) {
                    mPieEntryList.add(new PieEntry(SysUtils.twoNumber(fundsBean.getRatio()) + "%ETH", (int) Double.parseDouble(fundsBean.getRatio()), Color.parseColor(CryptUtils.getCorlorByName("ETH"))));
                }
                if (fundsBean.getFund_name().equals("BNB")) {
                    mPieEntryList.add(new PieEntry(SysUtils.twoNumber(fundsBean.getRatio()) + "%BNB", (int) Double.parseDouble(fundsBean.getRatio()), Color.parseColor(CryptUtils.getCorlorByName("BNB"))));
                }
                if (fundsBean.getFund_name().equals("UMI")) {
                    mPieEntryList.add(new PieEntry(SysUtils.twoNumber(fundsBean.getRatio()) + "%UMI", (int) Double.parseDouble(fundsBean.getRatio()), Color.parseColor(CryptUtils.getCorlorByName("UMI"))));
                }
            }

            // The chart is configured and animated only when backCode is 0, so a failed response
            // leaves it unchanged.
            pieChart.setData(mPieEntryList, "");
            pieChart.setHoleColor(ContextCompat.getColor(mContext, R.color.white));
            pieChart.setPieTxtColorSame(true);
            pieChart.startAnimator();
        }
        loadingView(false,"");
    }
}

/*
 * Shows the risk-assessment answers passed in for confirmation and submits them. initView reads a
 * JSON array of answers and a risk value from the intent, fills twelve fixed question rows, and
 * builds the option string from the same answers. A throttled tap on the submit area runs
 * submitUpdateRisk, which needs a stored token and account, signs the parameters and hands them to
 * PVRiskEnsureSubmitImpl. The presenter answers through callbackSubmitUpdateRisk, which on status
 * 0 opens VMyRiskTypeActivity with the returned risk value and closes this screen.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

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
import com.galberex.mvp.bean.AnswerListBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class VRiskEnsureSubmitActivity extends BaseActivity<PVRiskEnsureSubmitImpl> implements CVRiskEnsureSubmit.IVVRiskEnsureSubmit {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.submit_btn_llayout)
    RelativeLayout submit_btn_llayout;
    @BindView(R.id.mRecyclerView_submit)
    RecyclerView mRecyclerView;
    /**
     * Twelve question rows in fixed order; initView fills their answers by position and the
     * adapter displays them.
     */
    private List<AnswerListBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * JSON object string that maps each 1-based question number to its answer text, sent as the
     * option parameter.
     */
    private String parms_risk;
    /**
     * Taken unchanged from the intent extra and sent as the risk_value parameter.
     */
    private String risk_value;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vriskensuresubmit;
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        risk_value = intent.getStringExtra("risk_value");
        // Each array entry is turned into text with toString and trimmed below, so entries are
        // expected to carry the answer after a dash.
        JSONArray jsonArray = JSONObject.parseArray(data);

        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title1), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title2), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title3), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title4), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title5), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title6), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title7), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title8), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title9), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title10), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title11), ""));
        itemBeans.add(new AnswerListBean("1", getResources().getString(R.string.problem_title12), ""));
        //处理本次
        Map<String, String> maps = new HashMap<>();

        String answercontent = "";
        // Entry i fills question i + 1, so the array is expected to hold no more than the twelve
        // rows above. Everything up to and including the first dash is dropped: for i = 2 and
        // entry "2-B", indexOf gives 1, the substring starts at 2 and yields "B", which becomes
        // row 3's answer and the value for key "3". An entry with no dash gives indexOf -1, so the
        // start is 0 and the whole text is kept.
        for (int i = 0; i < jsonArray.size(); i++) {
            answercontent = jsonArray.get(i).toString();
            answercontent = answercontent.substring(answercontent.indexOf("-") + 1, answercontent.length());
            itemBeans.get(i).setAnswer(answercontent);
            maps.put(i + 1 + "", answercontent);
        }
        Log.i("处理后的数组dfdd==", JSONObject.toJSONString(jsonArray));
        //组成的字符串（"":“”）
        parms_risk = JSONObject.toJSONString(maps);
        Log.i("zuchengde接口参数====", parms_risk);

        // Rows are loaded into the adapter before it is attached, so the list is complete on its
        // first layout.
        mAdapter.replaceData(itemBeans);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        //返回上一页
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                })
        );
        //提交
        addDisposable(RxView.clicks(submit_btn_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clicks are throttled to the first one per second, so a quick double tap
                        // sends a single submission.
                        submitUpdateRisk();
                    }
                })
        );
    }

    //创建P实例对象
    @Override
    public void createPresenter() {
        // The presenter keeps this view so that it can deliver callbackSubmitUpdateRisk.
        mPresenter = new PVRiskEnsureSubmitImpl(mContext, this);
    }

    /**
     * Returns without a request or a message when the token or account is empty; otherwise it
     * sends option and risk_value after TestSignUtil has signed them.
     */
    private void submitUpdateRisk() {
        String xApptoken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(xApptoken)) {
            return;
        }
        String userName = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        String languageset = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageset)) {
            languageset = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("option", parms_risk);
        map.put("risk_value", risk_value);

        // The signed map returned here is what goes to the presenter, not map.
        Map<String, String> finalMap = TestSignUtil.signMap(map);

        Log.i("gfdgfd封装的参数==", map.toString());
        //接口
        mPresenter.submitUpdateRisk(finalMap);
    }

    @Override
    public void callbackSubmitUpdateRisk(int status, JSONObject jsonObject, String msg) {
        showToast(msg);
        if (status == 0) {
            loadingView(false, "");
            Log.i(TAG, "风险评测提交和更新接口数据--->" + JSONObject.toJSONString(jsonObject));
            //跳转到"我的-风险分级"页面
            String RiskValue = jsonObject.getJSONObject("data").getString("RiskValue");
            Intent intent = new Intent(VRiskEnsureSubmitActivity.this, VMyRiskTypeActivity.class);
            intent.putExtra("RiskValue", RiskValue);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Left empty; this screen shows its indicator through loadingView instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Binds each AnswerListBean to an item_answer_submit row, with the question text above the
     * answer text.
     */
    public class QuickAdapter extends BaseQuickAdapter<AnswerListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_answer_submit);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnswerListBean item) {
            helper.setText(R.id.problems_title, item.getProblem())
                    .setText(R.id.answer_content, item.getAnswer());
        }
    }

}

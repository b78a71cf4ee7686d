/*
 * Shows one help-center question by the id it receives in its intent. initView stores the id, then
 * sends a signed request that holds only that id. The callback fills the title, question, time and
 * answer from the response, or shows the error message. The customer-service row opens
 * VmySubmitOrderActivity.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 问题详情
 */
public class VHelpCenterSecondActivity extends BaseActivity<PVHelpCenterSecondImpl> implements CVHelpCenterSecond.IVVHelpCenterSecond {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ques)
    TextView ques;
    @BindView(R.id.answ)
    TextView answ;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.kf_ly)
    View kf_ly;

    private String id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vhelpcentersecond;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVHelpCenterSecondImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // id must be read before getHelpCenter() runs below, because that call puts it into the
        // request.
        id = getIntent().getStringExtra("id");

        //返回
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        getHelpCenter();

        //跳转到客服

        kf_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order screen without passing the question id.
                startActivity(VmySubmitOrderActivity.class);
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //加载问题详情
    private void getHelpCenter() {
        Map<String, String> params = new HashMap<>();

        // The question id is the only parameter, with no token or language.
        params.put("id", id);

        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.getHelpCenterSecond(signParams);
    }

    @Override
    public void callbackHelpCenterSecond(int resultCode, JSONObject jsonObject, String resultMsg) {
        if (resultCode == 0) {
            // The "data" object supplies classify_name, question, create_time and answer. Each one
            // is shown as received.
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            title.setText(jsonObject1.getString("classify_name"));
            ques.setText(jsonObject1.getString("question"));
            time.setText(jsonObject1.getString("create_time"));
            answ.setText(jsonObject1.getString("answer"));
        } else {
            // On failure the server's resultMsg is shown and the views keep their layout text.
            showToast(resultMsg);
        }
    }
}

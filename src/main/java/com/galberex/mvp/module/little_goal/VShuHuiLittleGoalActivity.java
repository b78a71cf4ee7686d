/*
 * Redemption screen for a little goal. Every value shown comes from Intent extras: amount, fene,
 * chengben, rate, periods and time. The redeem button opens XmbShuhuiDialog, and only its onGoto
 * callback sends the redemption request through the presenter. A successful reply opens
 * VXmbSuccessActivity with the amount formatted the same way as on this screen.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.dialog.XmbShuhuiDialog;

import java.util.HashMap;
import java.util.Map;

/*赎回小目标*/
public class VShuHuiLittleGoalActivity extends BaseActivity<PVShuHuiLittleGoalImpl> implements CVShuHuiLittleGoal.IVShuHuiLittleGoal {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.shuhui) View shuhui;
    @BindView(R.id.amount) TextView amount;//总金额
    @BindView(R.id.share) TextView share;//份额
    @BindView(R.id.buy_netvalue) TextView buy_netvalue;//成本净值
    @BindView(R.id.rate) TextView rate;//收益率
    @BindView(R.id.fee) TextView fee;//赎回费用
    @BindView(R.id.periods) TextView periods;//期数
    @BindView(R.id.create_time) TextView create_time;//时间
    @Override
    public int setContentViewId() {
        return R.layout.activity_vshu_hui_little_goal;
    }
    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VShuHuiLittleGoalActivity.this.finish();
            }
        });
        // The amount extra is formatted by SysUtils.twoNumber and prefixed with "$"; fee and the
        // success screen reuse the same extra.
        amount.setText("$"+ SysUtils.twoNumber(getIntent().getStringExtra("amount")));
        share.setText(getIntent().getStringExtra("fene"));
        buy_netvalue.setText(getIntent().getStringExtra("chengben"));
        rate.setText(getIntent().getStringExtra("rate"));
        // Fee is 1% of amount. Example: amount "250" gives Double.valueOf 250.0 × 0.01 = 2.5,
        // which is then formatted by twoNumber. A missing extra makes Double.valueOf throw
        // NullPointerException, and a non-numeric one throws NumberFormatException.
        fee.setText("$"+SysUtils.twoNumber(Double.valueOf(getIntent().getStringExtra("amount"))*0.01));
        // Example: periods "3" is shown as 第3期.
        periods.setText("第"+getIntent().getStringExtra("periods")+"期");
        create_time.setText(getIntent().getStringExtra("time"));

        shuhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the rate extra; nothing is sent unless the user confirms and
                // onGoto runs.
                XmbShuhuiDialog xmbShuhuiDialog = new XmbShuhuiDialog(VShuHuiLittleGoalActivity.this,getIntent().getStringExtra("rate"));
                xmbShuhuiDialog.setOnClickBottomListener(new XmbShuhuiDialog.OnClickBottomListener() {
                    @Override
                    public void onGoto() {
                        xmbShuHui();
                    }
                });
                xmbShuhuiDialog.show();
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVShuHuiLittleGoalImpl(mContext,this);
    }

    //赎回小目标请求
    private void xmbShuHui() {
        // The request carries no fields of its own; the presenter gets only what signMap returns
        // for an empty map.
        Map<String, String> requestParameters = new HashMap<>();
        Map<String, String> params = TestSignUtil.signMap(requestParameters);
        mPresenter.xmbShuHui(params);
    }
    @Override
    public void callBackxmbShuHui(int code, JSONObject jsonObject, String msg) {
        if(code==0){
            // The success screen opens only for code 0 with data true; code 0 with data false
            // shows nothing.
            if(jsonObject.getBoolean("data")){
                VXmbSuccessActivity.start(mContext,"卖出成功","赎回小目标","$"+ SysUtils.twoNumber(getIntent().getStringExtra("amount")));
            }
        }else{
            show_Toast(msg);
        }
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }
}

/*
 * Displays a fund's fee rates and holding period from a FundDetailInfoBean.FundIndexBean passed as
 * the "assets" extra. Type "101" hides the period row and shows a fixed 0.00% hold rate. Other
 * types show a period label and the custody rate. Buy, management and sell rates are formatted
 * with SysUtils.twoNumber and get a percent sign for every type.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.FundDetailInfoBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

public class VTradeRuleActivity extends BaseActivity {

    @BindView(R.id.period_ly)
    View period_ly;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.buy_rate)
    TextView buy_rate;
    @BindView(R.id.hold_rate)
    TextView hold_rate;
    @BindView(R.id.manager_rate)
    TextView manager_rate;
    @BindView(R.id.sell_rate)
    TextView sell_rate;



    FundDetailInfoBean.FundIndexBean bean;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vtrade_rule;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VTradeRuleActivity.this.finish();
            }
        });
        // A missing "assets" extra leaves bean null, and the rate lookups below then throw
        // NullPointerException for every type.
        bean = (FundDetailInfoBean.FundIndexBean)getIntent().getSerializableExtra("assets");
        String tyoe = getIntent().getStringExtra("type");
        if ("101".equals(tyoe)){
            period_ly.setVisibility(View.GONE);
            hold_rate.setText("0.00%");
        }else {
            period_ly.setVisibility(View.VISIBLE);
            period.setText(getProidString(bean.getHold_period()));
            hold_rate.setText(SysUtils.twoNumber(bean.getCustody_rate())+"%");
        }

        buy_rate.setText(SysUtils.twoNumber(bean.getBuy_rate())+"%");

        manager_rate.setText(SysUtils.twoNumber(bean.getManage_rate())+"%");
        sell_rate.setText(SysUtils.twoNumber(bean.getSell_rate())+"%");



    }

    /**
     * Maps hold-period codes "1" to "4" to display labels. The codes are not in order of length:
     * "4" is one month while "1" is seven days. Any other code, null included, returns an empty
     * string and leaves the period text blank.
     */
    private String getProidString(String proid) {
        String strPeriod = "";
        if ("1".equals(proid)) {
            strPeriod = "≧7天";
        } else if ("2".equals(proid)) {
            strPeriod = "≧6个月";
        } else if ("3".equals(proid)) {
            strPeriod = "≧12个月";
        }else if ("4".equals(proid)) {
            strPeriod = "≧1个月";
        }

        return strPeriod;
    }

}

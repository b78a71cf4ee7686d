/*
 * Lets the user choose between two sell paths for one fund, and each path opens SellFundActivity.
 * Both choices forward the "fund_type" value read from this screen's launching intent. The second
 * choice also adds a "tag" extra, which is the only difference between them. The back button only
 * closes this screen.
 */
package com.galberex.mvp.module.caifu.fund.hold;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.fund.buy_sell.SellFundActivity;
import com.galberex.utils.StatusBarUtil;

public class VFundSoldTypeActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.ly1)
    View ly1;
    @BindView(R.id.ly2)
    View ly2;
    /**
     * Same key that HoldFundActivity uses when it starts this screen, so the fund type can pass
     * through unchanged.
     */
    public static final String FUND_TYPE = "fund_type";
    /**
     * Left empty because this screen sends no requests and keeps no presenter.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VFundSoldTypeActivity.this,SellFundActivity.class);
                // Reads the extra from the launching intent at click time. If the extra is absent,
                // it forwards null.
                intent.putExtra(FUND_TYPE,getIntent().getStringExtra(FUND_TYPE));
                startActivity(intent);
            }
        });
        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VFundSoldTypeActivity.this,SellFundActivity.class);
                intent.putExtra(FUND_TYPE,getIntent().getStringExtra(FUND_TYPE));
                // Adds the "tag" extra, which is all that separates this path from the ly1 path.
                intent.putExtra("tag","shuhui");
                startActivity(intent);
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vfund_sold_type;
    }
}

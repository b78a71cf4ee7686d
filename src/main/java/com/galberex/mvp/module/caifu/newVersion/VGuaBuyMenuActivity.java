/*
 * Menu screen that reads the currency type and name from the intent that launched it and routes
 * three tappable rows. The first row closes the screen just like the back button. The second row
 * opens VGuaBuyStep1Activity with both values, and the third opens VGuaBuy_ListActivity with the
 * name only. The views come from view binding, and the layout id comes from setContentViewId.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

public class VGuaBuyMenuActivity extends BaseActivity {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.ly1)
    View ly1;
    @BindView(R.id.ly2)
    View ly2;
    @BindView(R.id.ly3)
    View ly3;

    /**
     * Kept as a field so the click listeners built in initView can read it; currencyType is a
     * local that the second row's listener captures instead.
     */
    String currencyName;


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        // Header of the pull-to-refresh layout, drawn at 35% opacity.
        WaterDropHeader mRefreshHeader = new WaterDropHeader(this);
        mRefreshHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(mRefreshHeader);

        Intent intent = getIntent();
        String currencyType = intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VGuaBuyMenuActivity.this, VGuaBuyStep1Activity.class);
                intent.putExtra("currencyType", currencyType);
                intent.putExtra("currencyName", currencyName);
                startActivity(intent);
            }
        });
        ly3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VGuaBuyMenuActivity.this, VGuaBuy_ListActivity.class);
                intent.putExtra("currencyName", currencyName);
                startActivity(intent);
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_gua_buy;
    }

    /**
     * Left empty: this screen makes no presenter calls.
     */
    @Override
    public void createPresenter() {

    }
}

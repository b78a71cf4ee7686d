/*
 * Shows a menu that reads the currency name, balance and amount from its launching intent and
 * sends taps to other screens. The back button and ly1 both just close the screen. ly2 and ly3
 * open VGuaSoldStep1Activity with the three values plus a "zhiying" extra of "0" or "1". ly4 opens
 * VGuaSold_ListActivity with only the currency name. initView must fill the fields before any
 * click, because the listeners forward whatever values the fields hold at tap time.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

public class VGuaSoldMenuActivity extends BaseActivity {

    private String currencyName;
    private String currencyBalance;
    private String amount;

    @Override
    public void createPresenter() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_gua_sold;
    }

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.ly1)
    View ly1;
    @BindView(R.id.ly2)
    View ly2;
    @BindView(R.id.ly3)
    View ly3;
    @BindView(R.id.ly4)
    View ly4;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        // The keys read here must match what the launching screen put in. getStringExtra gives
        // null for a missing key, and that null is forwarded unchanged to the next screens.
        currencyName = getIntent().getStringExtra("currencyName");
        currencyBalance = getIntent().getStringExtra("balance");
        amount = getIntent().getStringExtra("amount");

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
        //止盈
        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both price-setting entries open the same screen. Only the "zhiying" extra ("0"
                // here, "1" below) decides whether that screen demands a price above or below the
                // current one.
                Intent intent = new Intent(VGuaSoldMenuActivity.this, VGuaSoldStep1Activity.class);
                intent.putExtra("currencyName", currencyName);
                intent.putExtra("balance", currencyBalance);
                intent.putExtra("amount", amount);
                intent.putExtra("zhiying", "0");
                startActivity(intent);
            }
        });
        //止损
        ly3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VGuaSoldMenuActivity.this, VGuaSoldStep1Activity.class);
                intent.putExtra("currencyName", currencyName);
                intent.putExtra("balance", currencyBalance);
                intent.putExtra("amount", amount);
                intent.putExtra("zhiying", "1");
                startActivity(intent);
            }
        });
        ly4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VGuaSoldMenuActivity.this, VGuaSold_ListActivity.class);
                intent.putExtra("currencyName", currencyName);
                startActivity(intent);
            }
        });
    }
}

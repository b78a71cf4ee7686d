/*
 * The next screen in the same id-passing chain. It reads the "id" extra, closes when back is
 * tapped, and when next is tapped opens VFundDetailActivity with that id. The screens therefore
 * run VDQDEActivity, then this one, then the fund detail screen. The bound views must exist before
 * initView sets their listeners.
 */
package com.galberex.mvp.module.new_fund;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.fund_new.VFundDetailActivity;
import com.galberex.utils.StatusBarUtil;

public class VJZPJActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.next)
    View next;
    String id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vjzpjactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // A missing extra leaves id null, and that null is what VFundDetailActivity receives.
        id = getIntent().getStringExtra("id");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VJZPJActivity.this, VFundDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates no presenter, since this screen only navigates.
     */
    @Override
    public void createPresenter() {

    }
}

/*
 * Screen offering two ways to start a complaint about an order. The back button closes it, and
 * each of two rows opens VAddWorkOrderActivity with a different tag extra ("nousds" or "noback")
 * plus the orderid extra this screen was started with. It has no presenter, so createPresenter is
 * empty.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.help_center.VAddWorkOrderActivity;

public class ShensuActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;

    @Override
    protected void initView() {
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShensuActivity.this, VAddWorkOrderActivity.class);
                intent.putExtra("tag", "nousds");
                // orderid is read from this screen's own intent at click time and forwarded
                // unchanged; if that extra is absent, null is forwarded.
                intent.putExtra("orderid", getIntent().getStringExtra("orderid"));
                startActivity(intent);
            }
        });
        lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tag differs from the first row, so the receiving screen is what tells
                // the two complaint kinds apart.
                Intent intent = new Intent(ShensuActivity.this, VAddWorkOrderActivity.class);
                intent.putExtra("tag", "noback");
                intent.putExtra("orderid", getIntent().getStringExtra("orderid"));
                startActivity(intent);
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_shensu;
    }

    @Override
    public void createPresenter() {

    }

}

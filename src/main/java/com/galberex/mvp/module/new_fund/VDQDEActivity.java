/*
 * One step in a chain of screens that passes an id along. It reads the "id" extra from its
 * launching Intent, closes when the back control is tapped, and starts VJZPJActivity with the same
 * id when the next control is tapped. Both view fields must be bound before initView runs, or
 * setting the listeners fails on null.
 */
package com.galberex.mvp.module.new_fund;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

public class VDQDEActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.next)
    View next;
    String id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vdqdeactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // If the extra is missing, id is null and is still forwarded to the next screen as null.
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
                Intent intent = new Intent(VDQDEActivity.this, VJZPJActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates no presenter, since this screen makes no requests and only navigates.
     */
    @Override
    public void createPresenter() {

    }
}

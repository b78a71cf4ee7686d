/*
 * Shows the last screen of the flow, which VKaiHu2Activity opens after a successful submit; its
 * single confirm view closes it, and with no presenter it sends no requests.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

public class VKaiHu3Activity extends BaseActivity {


    @BindView(R.id.ensure)
    View ensure;

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vkai_hu3;
    }

    @Override
    public void createPresenter() {

    }

}

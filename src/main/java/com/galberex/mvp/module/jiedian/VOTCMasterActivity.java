/*
 * Shows the activity_votcmaster layout with a light status bar and a back button that closes the
 * screen.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

public class VOTCMasterActivity extends BaseActivity{
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Creates no presenter, and this screen issues no requests.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_votcmaster;
    }
}

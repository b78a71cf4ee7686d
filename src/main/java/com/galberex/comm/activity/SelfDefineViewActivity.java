/*
 * Screen that shows a layout holding a CircleView, with the status-bar option turned off and no
 * presenter.
 */
package com.galberex.comm.activity;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.widget.selfDefineView.CircleView;

/**
 * Describe:自定义圆形
 */

public class SelfDefineViewActivity extends BaseActivity {

    CircleView circleView;

    @Override
    public int setContentViewId() {
        ifNeedStatus = false;
        return R.layout.self_define;
    }

    @Override
    protected void initView() {
        super.initView();
        // The lookup comes after super.initView(), and the cast throws if R.id.circleView is not a
        // CircleView.
        circleView = (CircleView) findViewById(R.id.circleView);
    }

    @Override
    public void createPresenter() {

    }


}

/*
 * Shows a card ticket detail screen with two tap handlers. The back button closes the activity,
 * and the detail layout passes WebViewActivity to the base class's startActivity overload. No
 * presenter is created and no request is sent. VCardTicketDetailActivity_ViewBinding fills the two
 * view fields from the ids in their @BindView annotations.
 */
package com.galberex.mvp.module.wallet_home;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.WebViewActivity;
import com.galberex.mvp.base.BaseActivity;

import java.util.concurrent.TimeUnit;

public class VCardTicketDetailActivity extends BaseActivity {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.detaile_rellayout)
    RelativeLayout detaile_rellayout;
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_cardticket_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        // throttleFirst keeps the first click and drops any others for one second, so taps at 0 ms
        // and 400 ms give one finish call and a tap at 1200 ms gives another; the detail layout
        // below uses the same throttle.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        addDisposable(RxView.clicks(detaile_rellayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    startActivity(WebViewActivity.class);
                }));

    }

}

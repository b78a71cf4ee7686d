/*
 * Shows a step screen whose next-step row opens a bottom popup as wide as the screen and 395 dp
 * tall. The popup's views are inflated from their own layout and looked up on that view, because
 * they are not part of the activity layout. Its cancel text closes the popup, and its confirm row
 * has a throttled click subscription.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;

import java.util.concurrent.TimeUnit;

/**
 * 涨跌
 */
public class UpAndDownActivity extends BaseActivity {


    /**
     * The only view bound from the activity layout; UpAndDownActivity_ViewBinding fills it in. The
     * other view fields are found on the popup view in initView.
     */
    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;

    TextView price;

    private PopupWindowFactory mPopupWindow;
    TextView quxiao_tvbtn;
    TextView soldout_usdc_num;
    RelativeLayout queren_llayout;
    TextView total_tv;//总计


    @Override
    public int setContentViewId() {
        return R.layout.activity_up_and_down;
    }


    @Override
    protected void initView() {

        // Inflated with no parent because it becomes the popup's content, not part of the
        // activity's view tree.
        View popView = getLayoutInflater().inflate(R.layout.popupwindow_market_up_down, null);
        quxiao_tvbtn = popView.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = popView.findViewById(R.id.soldout_usdc_num);
        queren_llayout = popView.findViewById(R.id.queren_llayout);
        total_tv = popView.findViewById(R.id.total_tv);
        price = popView.findViewById(R.id.price);


        mPopupWindow = new PopupWindowFactory(UpAndDownActivity.this, popView,
                SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 395),
                false, 4);


        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // throttleFirst lets the first click through and drops others for one second. The ifShow
        // check stops a second showAtLocation while the popup is already up.
        addDisposable(RxView.clicks(next_step_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(next_step_llayout, Gravity.BOTTOM, 0, 0);
                    }
                }));

        addDisposable(RxView.clicks(queren_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                }));


    }

    @Override
    public void createPresenter() {

    }

}

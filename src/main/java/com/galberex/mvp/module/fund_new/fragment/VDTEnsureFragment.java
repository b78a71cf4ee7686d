/*
 * Shows a confirmation panel for a recurring-investment action and broadcasts the user's
 * confirmation over RxBus for whoever listens to carry it out. A host fills the amount, time and
 * share text through setTextContent. That method writes into the bound TextViews, so it needs the
 * view bindings in place first; before binding those fields are still null.
 */
package com.galberex.mvp.module.fund_new.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

/**
 * 定投操作确认
 */
public class VDTEnsureFragment extends BaseFragment {


    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it, so all
     * content arrives later through setTextContent.
     */
    public static VDTEnsureFragment newInstance() {

        Bundle args = new Bundle();
        VDTEnsureFragment fragment = new VDTEnsureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.quxiao_tvbtn) TextView quxiao_tvbtn;
    @BindView(R.id.time) TextView time_tv;
    @BindView(R.id.money) TextView money_tv;
    @BindView(R.id.fene) TextView fene_tv;
    @BindView(R.id.queren_llayout) View queren_llayout;

    /**
     * Strings go to the views as given, with no formatting, so callers must pass text that is
     * already ready to display.
     */
    public void setTextContent(String money,String time,String fene){
        money_tv.setText(money);
        time_tv.setText(time);
        fene_tv.setText(fene);
    }

    @Override
    protected void initView() {
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap posts event code DINGTOU_START with a null payload. Subscribers match on this
                // number, so changing it breaks them.
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.DINGTOU_START, null));

            }
        });
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_d_t_ensure;
    }
}

/*
 * Displays two balance figures from one signed request and routes taps on five views to other
 * screens. createPresenter builds a PVZiJinImpl bound to this fragment, and initView sends the
 * first request through it. callBackgetgetInfo writes the two TextViews from the reply, and the
 * refresh handler reuses the same getInfo path. Because getInfo dereferences mPresenter,
 * createPresenter has to run before initView and before any REFRESH_OTC_INFO event arrives.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.jiedian.VKHCSActivity;
import com.galberex.mvp.module.jiedian.VOTCMasterActivity;
import com.galberex.mvp.module.jiedian.VPKDataActivity;
import com.galberex.mvp.module.jiedian.VTransRecordActivity;
import com.galberex.mvp.module.jiedian.VZCTransActivity;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the OTC balance and frozen amount and opens the related screens. Both amounts are fetched
 * when the view is set up and again on refresh event REFRESH_OTC_INFO.
 */
public class VZiJinFragment extends BaseFragment<PVZiJinImpl> implements CVZiJin.IVVZiJin {

    @BindView(R.id.otc_balance) TextView otc_balance;

    @BindView(R.id.otc_frozen) TextView otc_frozen;

    @BindView(R.id.hz)TextView hz;

    @BindView(R.id.pk_data)View pk_data;

    @BindView(R.id.khcs)View khcs;

    @BindView(R.id.hz_record)View hz_record;

    @BindView(R.id.otc_master)View otc_master;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null even though no values are
     * passed.
     */
    public static VZiJinFragment newInstance(){
        VZiJinFragment fragment = new VZiJinFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_zi_jin;
    }

    @Override
    protected void initView() {
        // The request goes out before the listeners are set; its reply comes back through
        // callBackgetgetInfo.
        getInfo();
        hz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button builds its own Intent, so it can pass the string extra "tag" =
                // "1" to VZCTransActivity. The other four use the Class-only startActivity
                // overload inherited from BaseFragment and pass no extras.
                Intent mIntent = new Intent(getActivity(),VZCTransActivity.class);
                mIntent.putExtra("tag","1");
                startActivity(mIntent);
            }
        });
        pk_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VPKDataActivity.class);
            }
        });

        khcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VKHCSActivity.class);
            }
        });
        hz_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VTransRecordActivity.class);
            }
        });
        otc_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VOTCMasterActivity.class);
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVZiJinImpl(mContext,this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        // Only event code REFRESH_OTC_INFO re-fetches the balances. Every other code is ignored. The handler is
        // delivered on the main thread.
        switch (event.what) {
            case RefreshEvent.REFRESH_OTC_INFO:
                getInfo();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Starts from an empty map and keeps the map that signMap returns, so the parameters sent are
     * exactly what signing adds. A fresh map is built on every call, so a refresh never reuses an
     * earlier signed map.
     */
    private void getInfo() {
        Map<String, String> map = new HashMap<>();
        map = TestSignUtil.signMap(map);
        mPresenter.getInfo(map);
    }

    @Override
    public void callBackgetgetInfo(int requestCode, JSONObject json, String err_msg) {
        // Status 0 requires json to hold a "data" object with otc_balance and otc_frozen. Both
        // strings go through SysUtils.twoNumber and get a "$" prefix, and the frozen one also
        // follows a fixed label. Any other code only shows err_msg as a toast and leaves the
        // previous figures on screen.
        if (requestCode == 0) {
            JSONObject data = json.getJSONObject("data");
            otc_balance.setText("$"+ SysUtils.twoNumber(data.getString("otc_balance")));
            otc_frozen.setText("广告冻结 $"+SysUtils.twoNumber(data.getString("otc_frozen")));

        } else {
            show_Toast(err_msg);
        }
    }
}

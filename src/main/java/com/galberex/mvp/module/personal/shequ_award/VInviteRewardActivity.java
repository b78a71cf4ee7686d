/*
 * Shows the user's invite reward summary and a list of reward records. initView sets up the back
 * button and the record list, then sends the summary and list requests, which run independently of
 * each other. Each callback fills its own part only when the reply code is 0. The summary callback
 * also arms the deposit button, which opens VDepositumiActivity with the reward amount as its max
 * extra. The list callback turns the data array into InviteRewardBean items for SmallAdapter,
 * which renders each row and reformats its time with chang_dt.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.InviteRewardBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.NoScrollViewManager;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 邀请奖励
 */
public class VInviteRewardActivity extends BaseActivity<PVInviteRewardImpl> implements CVInviteReward.IVInviteReward {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.cunru_umi)
    TextView cunru_umi;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.invite_code)
    TextView invite_code;
    @BindView(R.id.activi_record_recyclerView)
    RecyclerView activi_record_recyclerView;
    @BindView(R.id.nodata_img)
    View nodata_img;
    /**
     * Created in initView before either request is sent, so the list callback always has an
     * adapter to fill.
     */
    SmallAdapter adapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_invite_rewards;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVInviteRewardImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Back taps are throttled to one per second before the activity finishes.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        adapter = new SmallAdapter();
        NoScrollViewManager noScrollViewManager = new NoScrollViewManager(this);
        // NoScrollViewManager serves as the list's layout manager, with scrolling switched on.
        noScrollViewManager.setScrollEnabled(true);
        activi_record_recyclerView.setLayoutManager(noScrollViewManager);
        activi_record_recyclerView.setAdapter(adapter);
        getRewardInfo();
        getRewardList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //奖励概述信息
    private void getRewardInfo() {
        // Both requests need a stored token and user account and stop silently without either;
        // apart from that, the signed map is empty.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> res = TestSignUtil.signMap(map);
        mPresenter.getrewardInfo(res);
    }

    @Override
    public void callbackgetrewardInfo(int code, JSONObject res, String msg) {
        if (code == 0) {
            // Both amounts pass through threeNumber and get a UMI suffix, and the activation code
            // is appended to a fixed prefix.
            final JSONObject data = res.getJSONObject("data");
            total.setText(SysUtils.threeNumber(data.getString("subscription_amount")) + " UMI");
            jine.setText(SysUtils.threeNumber(data.getString("reward_amount")) + " UMI");
            invite_code.setText("您邀请的预约激活码为：" + data.getString("activation_code"));
            // The deposit button gets a listener only after a successful summary reply; it passes
            // reward_amount unformatted as the max extra.
            cunru_umi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VInviteRewardActivity.this, VDepositumiActivity.class);
                    intent.putExtra("max", data.getString("reward_amount"));
                    startActivity(intent);
                }
            });
        }
    }

    //奖励列表
    private void getRewardList() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> res = TestSignUtil.signMap(map);

        mPresenter.getrewardList(res);
    }

    @Override
    public void callbackgetrewardList(int code, JSONObject res, String msg) {
        if (code == 0) {
            // The array is written back to a JSON string because parseArray maps a string to
            // beans.
            String str = JSONArray.toJSONString(res.getJSONArray("data"));
            List<InviteRewardBean> list = JSONObject.parseArray(str, InviteRewardBean.class);
            // The no-data image shows for a null or empty list and also when the first item is
            // null. Otherwise the adapter's items are replaced with the new list.
            if (list == null || list.size() == 0) {
                nodata_img.setVisibility(View.VISIBLE);
            } else {
                if (list.get(0) != null) {
                    adapter.replaceData(list);
                } else {
                    nodata_img.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each row shows uname followed by name in brackets, the time as a date only, the money
     * through twoNumber plus UMI, and the subscribe status text.
     */
    public class SmallAdapter extends BaseQuickAdapter<InviteRewardBean, BaseViewHolder> {
        public SmallAdapter() {
            super(R.layout.invite_reward_list_item);
        }

        @Override
        protected void convert(final BaseViewHolder helper, InviteRewardBean item) {
            helper.setText(R.id.name, item.getUname() + "(" + item.getName() + ")")
                    .setText(R.id.time, chang_dt(item.getTime()))
                    .setText(R.id.amount, SysUtils.twoNumber(item.getMoney()) + " UMI")
                    .setText(R.id.stauts, item.getSubscribe_status())
            ;

        }
    }

    /**
     * Parses a value in yyyy-MM-dd HH:mm:ss form and returns it as yyyy/MM/dd, so the time of day
     * is dropped and the dashes become slashes.
     */
    private String chang_dt(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (simpleDateFormat1.format(date1));

    }
}

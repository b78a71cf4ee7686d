/*
 * Shows a top-ten contribution ranking. initView wires the back button, asks the presenter for the
 * ranking, then attaches a single-column adapter to the list. The presenter answers through
 * callBackGetTopTenRank, which writes the total bonus text and swaps the ranked entries into the
 * adapter. No request is sent and no loading view is shown when the stored account or the app
 * token is empty.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.ToptenBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;
import com.galberex.widget.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VTopTenRankActivity extends BaseActivity<PVTopTenRankImpl> implements CVTopTenRank.IVVTopTenRank {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.rank_recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.total_jiangli_tv)
    TextView total_jiangli_tv;


    /**
     * Replaced as a whole by each successful reply and handed to the adapter through replaceData,
     * so it only ever holds the latest ranking.
     */
    private List<ToptenBean> itemBeans = new ArrayList<>();
    /**
     * Created together with the activity, so it already exists when initView attaches it and when
     * a reply calls replaceData.
     */
    private QuickAdapter mAdapter = new QuickAdapter();


    @Override
    public int setContentViewId() {
        return R.layout.activity_vtoptenrank;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VTopTenRankActivity.this);
        // throttleFirst passes only the first click in any one-second window, so a quick double
        // tap calls finish once.
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        finish();
                    }
                }));

        //请求排行榜的接口
        getTopTenRank();



        //绑定适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVTopTenRankImpl(mContext, this);
    }




    //Top10排行榜
    private void getTopTenRank() {
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Shown only after both checks pass, so an early return never leaves a loading view up;
        // every branch of callBackGetTopTenRank hides it again.
        loadingView(true,"");

        //封装参数
        HashMap<String, String> map = new HashMap<>();

        // The map is empty, so the presenter receives only what signMap returns for an empty map.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getTopTenRank(signMap);
    }


    @Override
    public void callBackGetTopTenRank(int code, JSONObject body, String msg) {
        // Only code 0 fills the page. Code -2 hides the loading view and sends the user to login.
        // Any other code hides the loading view and shows the message.
        if (code == 0) {

            loadingView(false,"");
            ToastUtils.show(msg);

            Log.i("Top10排行榜接口返回数据为==", JSONObject.toJSONString(body));

            String total_quarterly_bonus_amount = body.getString("total_quarterly_bonus_amount");
            // The amount is shown as returned with a fixed suffix, so "120.5" becomes "120.5UMI".
            total_jiangli_tv.setText(total_quarterly_bonus_amount+"UMI");


            // Round-trips the array through a JSON string so fastjson can bind each element to
            // ToptenBean. replaceData then drops every row the adapter held before.
            itemBeans = JSONArray.parseArray(JSONObject.toJSONString(body.getJSONArray("contribution_ranking_list")), ToptenBean.class);
            mAdapter.replaceData(itemBeans);
        }else {
            if (code == -2) {
                loadingView(false,"");
                toLogin();
            } else {
                loadingView(false,"");
                ToastUtils.show(msg);
            }
        }


    }


    /**
     * Binds one ToptenBean to each row of the item_topten layout.
     */
    public class QuickAdapter extends BaseQuickAdapter<ToptenBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_topten);
        }

        @Override
        protected void convert(BaseViewHolder helper, ToptenBean item) {

            CircleImageView imageView = (CircleImageView) helper.getView(R.id.touxiang_imag);
            LoadImageUrl(imageView, item.getPortrait());

            helper.setText(R.id.user_name, item.getNickname())
                    .setText(R.id.rank_num, item.getRanking() + "th")
                    .setText(R.id.contribution_tv, item.getContribution() + "");

            // The colour follows the row's adapter position, not getRanking. Positions 0, 1 and 2
            // each get their own colour, and every later position shares one. Every branch sets a
            // colour because rows are recycled, and a reused row would otherwise keep its previous
            // colour.
            if (helper.getPosition() == 0) {
                helper.setTextColor(R.id.rank_num, Color.parseColor("#FFA842"));
            } else if (helper.getPosition() == 1) {
                helper.setTextColor(R.id.rank_num, Color.parseColor("#85AFC2"));
            } else if (helper.getPosition() == 2) {
                helper.setTextColor(R.id.rank_num, Color.parseColor("#C78667"));
            } else if (helper.getPosition() > 2) {
                helper.setTextColor(R.id.rank_num, Color.parseColor("#393939"));
            }

        }
    }


    /**
     * Left empty; the loading indicator on this screen is driven by the loadingView calls instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

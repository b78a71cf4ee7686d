/*
 * Shows the user's recurring investment plans in a swipe-menu list, lets the user open, close or
 * delete a plan, and leads to the asset-type picker to add one. Each action builds a signed
 * parameter map and passes it to the presenter. The presenter answers through the matching
 * callBack method, where code 0 means success and code 2 sends the user to login. After any
 * successful open/close or delete the list is fetched again, so the screen is rebuilt from server
 * data rather than patched locally. The mark listener stores open_status and the tapped TextView,
 * and callBackClosedData later reads both, so a mark click must come before its callback.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.DingtouBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.NoScrollViewManager;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.slidingmenu.SlideRecyclerView;
import com.galberex.widget.slidingmenu.TouziSlidingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description: 定期投资
 */
public class VDoubleBuyActivity extends BaseActivity<PVDoubleBuyImpl> implements CVDoubleBuy.IVVDoubleBay {
    /**
     * Replaced as a whole by each successful list response; the adapter is built on this list.
     */
    private List<DingtouBean> itemMessages = new ArrayList<>();

    private TouziSlidingAdapter slidingAdapter;        //适配器
    /**
     * Set by the mark listener before closedData sends it as "state", and read again in
     * callBackClosedData to pick the label; it keeps its last value when the tapped position is
     * neither 0 nor 1.
     */
    private int open_status;  //open_status : 0 关闭  1 开启
    /**
     * Holds the view from the latest mark click so callBackClosedData can relabel it; it stays
     * null until the first mark click.
     */
    private TextView textView;      //标识 开启 关闭的文字

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.touzi_add_imagbtn)
    ImageButton touzi_add_imagbtn;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView_slide)
    SlideRecyclerView mRecyclerView_slide;

    @Override
    public void createPresenter() {
        mPresenter = new PVDoubleBuyImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vdoublebay;
    }

    @Override
    protected void initView() {
        // Both click streams use throttleFirst over one second, so repeated taps within a second
        // of the first are ignored; each subscription is handed to addDisposable.
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        getDingTouList();
        //返回键  点击
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        //添加定期投资  点击
        addDisposable(RxView.clicks(touzi_add_imagbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(VSeletPropertyActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen resumes, so the list reflects changes made on other
        // screens, such as a plan added from the add button's picker.
        getDingTouList();
    }
    //获取定投列表
    private void getDingTouList() {
        // Returns without any request when the token or account is empty, so the shown list stays
        // as it was.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        // The map starts empty, so the list request carries only what signMap adds.
        map = TestSignUtil.signMap(map);
        mPresenter.getDingTouList(map);
    }

    @Override
    public void callBackGetDingTouList(int code, JSONObject apiResult, String msg) {
        // Code 0 parses the "data" array into DingtouBean items and rebuilds the layout manager,
        // adapter and both listeners on every response; code 2 hides loading and goes to login;
        // other codes are not handled here.
        if (code == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取定期投资列表数据接口数据--->" + JSONObject.toJSONString(apiResult));
            // Turns the JSONArray back into a string so fastjson can parse it into typed
            // DingtouBean objects.
            itemMessages = JSONObject.parseArray(JSONArray.toJSONString(apiResult.getJSONArray("data")), DingtouBean.class);
            mRecyclerView_slide.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView_slide.setItemAnimator(new DefaultItemAnimator());
             slidingAdapter = new TouziSlidingAdapter(this, itemMessages);
            mRecyclerView_slide.setAdapter(slidingAdapter);
            NoScrollViewManager noViewPager = new NoScrollViewManager(mContext);
            noViewPager.setScrollEnabled(false);          //禁止滑动
            slidingAdapter.setOnMarkClickListener(new TouziSlidingAdapter.OnMarkClickLister() {
                @Override
                public void onMarkClick(View view, int viewType, String id, int position) {
                    // Kept so the label changes only after the server confirms the switch in
                    // callBackClosedData.
                    textView = (TextView) view;
                    //我的标记点击事件
                    if (position == 0) {   //开启
                        open_status = 1;
                    } else if (position == 1) {  //关闭
                        open_status = 0;
                    }
                    // Sends the new state; the list reload and the relabel happen in
                    // callBackClosedData.
                    closedData(id);
                    mRecyclerView_slide.closeMenu();  //关闭菜单
                }
            });

            // Sends the delete request, then removes the entry at index viewType from the adapter
            // data at once, before the server answers; a successful callBackDeleteData later
            // reloads the whole list.
            slidingAdapter.setOnDeleteClickListener(new TouziSlidingAdapter.OnDeleteClickLister() {
                @Override
                public void onDeleteClick(View view, int viewType, String id) {
                    //删除点击事件
                    deleteData(id);
                    mRecyclerView_slide.closeMenu();  //关闭菜单
                    //处理删除

                    slidingAdapter.getDataAll().remove(viewType);
                    slidingAdapter.notifyDataSetChanged();
                }
            });

        } else if (code == 2) {
            // Code 2 clears loading and sends the user to the login flow.
            loadingView(false, "");
            toLogin();
        }
    }

    //执行开启 / 关闭操作
    private void closedData(String id) {
        // Same token and account guards as the list fetch; if either is empty, nothing is sent and
        // no loading view appears.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("state", open_status + "");  //开启 / 关闭状态
        map.put("id", id);
        // Unlike the list and delete requests, this map carries the token explicitly before
        // signing.
        map.put("token", token);
        map = TestSignUtil.signMap(map);
        mPresenter.closedData(map);
        // Loading is shown after the request is dispatched. The callback hides it for every code.
        loadingView(true, "");
    }

    @Override
    public void callBackClosedData(int code, JSONObject apiResult, String msg) {
        // With code 0 and "data" true, a fresh list is requested and the stored TextView is
        // relabelled from open_status, for example 0 gives closed_str. When "data" is false,
        // nothing changes.
        if (code == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取定期投资列表数据接口数据--->" + JSONObject.toJSONString(apiResult));
            boolean result = apiResult.getBooleanValue("data");
            if (result) {
                getDingTouList();

                if (open_status == 0) {
                    textView.setText(getResources().getString(R.string.closed_str));
                } else if (open_status == 1) {
                    textView.setText(getResources().getString(R.string.opened_str));
                }
                // Redraws with the current data; the reloaded list replaces the adapter when its
                // response arrives.
                slidingAdapter.notifyDataSetChanged();
            }
        } else if (code == 2) {
            loadingView(false, "");
            toLogin();
        } else {
            loadingView(false, "");
        }
    }

    //删除定投操作
    private void deleteData(String id) {
        // The local row removal in the delete listener happens even when these guards return early
        // and no request is sent.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        // The map carries only the plan id plus whatever signMap adds.
        map.put("id", id);  //定投 id
        map = TestSignUtil.signMap(map);
        mPresenter.deleteData(map);
        loadingView(true, "");
    }

    @Override
    public void callBackDeleteData(int code, JSONObject apiResult, String msg) {
        // Reloads the list only when "data" is true; the row already removed locally is not put
        // back on failure.
        if (code == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取定期投资列表数据接口数据--->" + JSONObject.toJSONString(apiResult));
            boolean result = apiResult.getBooleanValue("data");
            if (result) {
                getDingTouList();
            }
        } else if (code == 2) {
            loadingView(false, "");
            toLogin();
        } else {
            loadingView(false, "");
        }
    }

    /**
     * Left empty; this screen drives its spinner through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

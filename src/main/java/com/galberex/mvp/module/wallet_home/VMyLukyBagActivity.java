/*
 * Shows the user's lucky bags in a pull-to-refresh list that loads them in pages of eight rows.
 * getLukyBagList builds signed request parameters and passes them to the presenter. The
 * presenter's answer arrives in callBackLukyBagList, which reads the shared offset field to decide
 * whether to replace the list or append to it. initView, onResume and pull-to-refresh each reset
 * offset to "0", while load-more steps it forward. Tapping a row opens VUnpackLuckybagActivity
 * with that bag's id and type.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.LukyBagBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VMyLukyBagActivity extends BaseActivity<PVMyLukyBagImpl> implements CVMyLukyBag.IVVMyLukyBag {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Holds only the most recently parsed page; each successful response overwrites it before it
     * is handed to the adapter.
     */
    private List<LukyBagBean> item_DataBounse = new ArrayList<>();
    private QuickAdapter quickAdapter = new QuickAdapter();
    /**
     * Start index of the page last requested, stored as a string and parsed with Integer.valueOf
     * wherever it is stepped or compared. It goes "0", "8", "16" as the user loads more pages.
     */
    private String offset = "0";
    /**
     * Id of the bag tapped most recently; each row click sets it before the intent is built.
     */
    String id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmylukybag;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);//黑色字体
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(quickAdapter);
        // throttleFirst keeps the first click in any one-second window and drops the rest, so
        // quick repeated taps call finish only once.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(empty -> finish()));
        // Requests the first page straight away, with offset "0".
        getLukyBagList(offset);

        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull restarts at the first page; the callback then replaces the list and turns
                // load-more back on.
                offset = "0";
                getLukyBagList(offset);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Steps forward by the page size of 8, for example "8" becomes "16". This must
                // stay in line with the "limit" parameter and the step-back in the error branch.
                offset = String.valueOf(Integer.valueOf(offset) + 8);
                getLukyBagList(offset);
            }
        });
    }

    /**
     * 绑定presenter
     */
    @Override
    public void createPresenter() {
        mPresenter = new PVMyLukyBagImpl(mContext, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the activity resumes, the list is fetched again from the first page.
        offset = "0";
        getLukyBagList(offset);
    }

    /**
     * If the token or the account is empty, it returns without calling the presenter, so no
     * callback follows. The parameter shadows the field, and the value sent is the argument.
     */
    private void getLukyBagList(String offset) {
        String token = AuthPreferences.getAppToken();

        if (TextUtils.isEmpty(token)) {
            return;
        }

        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String lagType = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lagType)) {
            // With no language saved in preferences, the system language is sent instead.
            lagType = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("offset", offset);
        map.put("limit", "8");
        map.put("lang", lagType);

        // The presenter receives the map returned by TestSignUtil.signMap, not the raw parameters.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getLukyBagList(signMap);
    }

    @Override
    public void callBackLukyBagList(int code, JSONObject data, String msg) {
        // Code 0 is success and code -2 sends the user to log in. Other codes end the refresh or
        // load-more, step a failed later page's offset back and hide the loading view.
        if (code == 0) {
            loadingView(false, "");
            showToast(msg);

            Log.i("获取福袋列表接口==", JSONObject.toJSONString(data));
            JSONArray jsonArray = data.getJSONArray("data");
            // Turns the "data" array into LukyBagBean objects by writing it back to JSON text and
            // parsing that text as a typed list.
            item_DataBounse = JSONObject.parseArray(JSONArray.toJSONString(jsonArray), LukyBagBean.class);

            // The offset field as it stands when the answer arrives decides the branch. At "0",
            // load-more is turned back on, because reaching the last page turns it off.
            if (Integer.valueOf(offset) == 0) {
                mRefreshLayout.setEnableLoadMore(true);
                if (item_DataBounse == null || item_DataBounse.size() == 0) {
                    quickAdapter.replaceData(new ArrayList<>());
                    mRefreshLayout.finishRefresh();

                } else {
                    quickAdapter.replaceData(item_DataBounse);
                    mRefreshLayout.finishRefresh();
                }

            } else if (Integer.valueOf(offset) > 0) {

                // An empty later page means there are no more rows. Load-more stays off until
                // offset is reset to "0". offset is not stepped back here, so it keeps the value
                // that returned nothing.
                if (item_DataBounse == null || item_DataBounse.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    //已经最后一页
                    show_Toast(getResources().getString(R.string.ondata_text));
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(item_DataBounse);
                    mRefreshLayout.finishLoadMore();
                }
            }

        } else if (code == -2) {
            showToast(msg);
            toLogin();
        } else {
            loadingView(false, "");
            // For example, if the request at "16" fails, offset goes back to "8", and the next
            // load-more asks for "16" again.
            if (Integer.valueOf(offset) > 0) {
                offset = String.valueOf(Integer.valueOf(offset) - 8);
            }
            // Both finish calls run because the failure could belong to either a refresh or a
            // load-more.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds the same signed parameters as the list request, minus paging, and sends them to the
     * presenter's status request. If the account or the token is empty, it returns without a
     * request.
     */
    private void getRealNmeStatus(String card) {


        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String lagType = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lagType)) {
            lagType = SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> maphash = new HashMap<>();
        maphash.put("token", token);
        maphash.put("gateway_uid", uid);
        maphash.put("uid", uid);
        maphash.put("lang", lagType);
        Log.i("封装好的参数为===", maphash.toString());

        Map<String, String> signMap = TestSignUtil.signMap(maphash);
        mPresenter.getRealNmeStatus(signMap);
    }

    @Override
    public void callBackRealNmeStatus(int code, JSONObject data, String msg) {
        if (code == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(data));
            String status = data.getString("verifyStatus");
        }
        // Runs for every result code, so the loading view is hidden on failure as well as on
        // success.
        loadingView(false, "");

    }


    /**
     * Binds each LukyBagBean to one item_fudai row: background, icon and title by bag type, a
     * source description by remark, and a click handler.
     */
    public class QuickAdapter extends BaseQuickAdapter<LukyBagBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_fudai);
        }

        @Override
        protected void convert(BaseViewHolder helper, LukyBagBean item) {

            // Type 0 gets the BTC images and title, and type 1 gets the UMI ones. Any other type
            // sets none of them, so the row keeps whatever its view last showed.
            if (item.getLucky_bag_type() == 0) {
                helper.setBackgroundRes(R.id.out_rellayout, R.mipmap.btc_bag)
                        .setBackgroundRes(R.id.fudai_imag, R.mipmap.btc_imag)
                        .setText(R.id.fudai_type_tv, getResources().getString(R.string.lucky_bag) + "（BTC）");
            } else if (item.getLucky_bag_type() == 1) {
                helper.setBackgroundRes(R.id.out_rellayout, R.mipmap.btclukybag_background)
                        .setBackgroundRes(R.id.fudai_imag, R.mipmap.umi_lukybag)
                        .setText(R.id.fudai_type_tv, getResources().getString(R.string.lucky_bag) + "（UMI）");
            }

            // 福袋来源描述
            helper.setText(R.id.lukybag_desc, "");
            // The description was cleared just before this check, so a recycled row whose new item
            // has a null or empty remark does not keep the previous item's text.
            if (!TextUtils.isEmpty(item.getRemark())) {
                // Remark "0", "1" and "2" choose the source text, and "1" puts remark2 in front of
                // it. Any other value leaves the text empty.
                if (item.getRemark().equals("0")) {
                    //系统奖励
                    helper.setText(R.id.lukybag_desc, getResources().getString(R.string.sys_jiangli));
                } else if (item.getRemark().equals("1")) {
                    //分享他人
                    helper.setText(R.id.lukybag_desc, item.getRemark2() + getResources().getString(R.string.share_title));
                } else if (item.getRemark().equals("2")) {
                    //超级奖励
                    helper.setText(R.id.lukybag_desc, getResources().getString(R.string.super_jiangli));
                }

            }


            // The tag stored under out_rellayout's own id does two jobs. It holds the item
            // currently bound, and it marks that the view already has a click subscription.
            // Because the tag is rewritten on every bind, a recycled view keeps a single
            // subscription that always sees its current item.
            RelativeLayout out_rellayout = helper.getView(R.id.out_rellayout);
            boolean subscribed = out_rellayout.getTag(R.id.out_rellayout) != null;
            out_rellayout.setTag(R.id.out_rellayout, item);
            //获取到福袋id
            if (!subscribed) {
                addDisposable(RxView.clicks(out_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(empty -> {
                    // Reads the bag from the tag at click time instead of capturing item, which
                    // would be stale once the view is reused.
                    LukyBagBean bag = (LukyBagBean) out_rellayout.getTag(R.id.out_rellayout);
                    id = bag.getId();
                    String realname = AuthPreferences.getRealname_Status();
                    //拆福袋页面
                    Intent intent = new Intent(VMyLukyBagActivity.this, VUnpackLuckybagActivity.class);
                    intent.putExtra("id", id);
                    // The type is sent as a string, "0" or "1" for the two known kinds.
                    intent.putExtra("type", String.valueOf(bag.getLucky_bag_type()));
                    startActivity(intent);
                }));
            }

        }

    }
}
